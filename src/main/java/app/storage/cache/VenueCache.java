/*
 * Reads and writes the club's venue list as a JSON:API array document in one cache file. load
 * prefers that file and falls back to the bundled asset of the same name. store writes the file,
 * so later loads read it instead of the asset.
 */
package app.storage.cache;

import android.content.res.AssetManager;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.weldalor.seven.network.core.models.Venue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import app.storage.ApiConfig;
import app.storage.FileResolver;
import app.ui.util.Logger;
import moe.banana.jsonapi2.ArrayDocument;
import okio.BufferedSource;
import okio.Okio;

/**
 * The venue list as a JSON:API document in a file under the cache directory
 * (directory/fileName); before the first sync it reads the copy bundled in the assets under
 * fileName, if there is one.
 */
public final class VenueCache implements ApiConfig {
    public final File file;
    public final String fileName;
    public final AssetManager assets;
    public final JsonAdapter<ArrayDocument<Venue>> adapter;

    public VenueCache(String directory, String fileName, File cacheDir, Moshi moshi, FileResolver fileCreator, AssetManager assets) {
        this.file = fileCreator.resolve(new File(cacheDir, directory), fileName);
        this.fileName = fileName;
        this.assets = assets;
        this.adapter = moshi.adapter(Types.newParameterizedType(ArrayDocument.class, Venue.class));
    }

    @Override
    public synchronized List<Venue> load() {
        try {
            InputStream in = file.exists() ? new java.io.FileInputStream(file) : assets.open(fileName);
            try (BufferedSource source = Okio.buffer(Okio.source(in))) {
                ArrayDocument<Venue> document = adapter.fromJson(source);
                // A document that parses to null gives an empty list rather than null.
                return document == null ? Collections.<Venue>emptyList() : document.get();
            }
        } catch (IOException e) {
            // Nothing stored yet and nothing bundled.
            return Collections.emptyList();
        }
    }

    @Override
    public synchronized void store(List<Venue> venues) {
        File parent = file.getParentFile();
        // The cache subdirectory may not exist yet at the first store.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The sink writes the file from its start rather than appending to it.
        try (okio.BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            adapter.toJson(sink, new ArrayDocument<>(venues));
        } catch (IOException e) {
            // A failed write is only logged; the caller is not told, and later loads read whatever
            // the file then holds.
            Logger.log("VenueCache", e.toString());
        }
    }
}
