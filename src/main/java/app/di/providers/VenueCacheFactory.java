/*
 * Builds a VenueCache from an Android Context, a Moshi instance and a FileResolver. get() resolves
 * the three providers and checks the module. It then reads the app cache directory and
 * AssetManager from the Context before creating the cache.
 */
package app.di.providers;

import android.content.Context;
import android.content.res.AssetManager;

import app.storage.FileResolver;
import app.storage.cache.VenueCache;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.util.Objects;

import javax.inject.Provider;

public final class VenueCacheFactory implements Provider {
   public final AppModule module;
   public final Provider<Context> contextProvider;
   public final Provider<Moshi> moshiProvider;
   public final Provider<FileResolver> fileCreatorProvider;

   public VenueCacheFactory(AppModule module, Provider<Context> contextProvider, Provider<Moshi> moshiProvider, Provider<FileResolver> fileCreatorProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.moshiProvider = moshiProvider;
      this.fileCreatorProvider = fileCreatorProvider;
   }

   @Override
   public Object get() {
      Context context = this.contextProvider.get();
      Moshi moshi = this.moshiProvider.get();
      FileResolver fileCreator = this.fileCreatorProvider.get();
      Objects.requireNonNull(this.module);
      // getCacheDir() and getAssets() are read on every call, so the Context must be usable at
      // that point; a null Context fails here with NullPointerException.
      File cacheDir = context.getCacheDir();
      AssetManager assets = context.getAssets();
      // The two fixed strings are passed unchanged alongside the directory, Moshi, FileResolver
      // and assets.
      return new VenueCache("venues", "venues.json", cacheDir, moshi, fileCreator, assets);
   }
}
