/*
 * Writes a GDPR mode string to the file of a GdprModeStore as a background task, replacing the
 * file's contents, and logs the outcome.
 */
package app.storage2;

import app.util.Logger;
import app.messaging.sdk.TextEncoding;
import app.task.NamedRunnable;

import java.io.FileOutputStream;
import java.nio.charset.Charset;

public class GdprModeWriter extends NamedRunnable {

    public final GdprModeStore fileRef;

    public final String gdprMode;

    @Override
    public void execute() {
        // The store's lock is held for the whole write, so code that locks the same object can't
        // run its own locked section while the write is under way.
        synchronized (this.fileRef.lock) {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(this.fileRef.file);
                byte[] bytes;
                // A null mode writes no bytes and leaves the file empty, because opening it
                // without append has already truncated it.
                if (this.gdprMode != null) {
                    bytes = this.gdprMode.getBytes(TextEncoding.CHARSET);
                } else {
                    bytes = new byte[0];
                }
                fos.write(bytes);
                Logger.debug(GdprModeStore.TAG, "Gdpr mode [%s] written to file.", this.gdprMode);
            } catch (Exception e) {
                Logger.error(GdprModeStore.TAG, "Failed to write gdpr mode to file: ", this.fileRef.file.getAbsolutePath());
            } finally {
                Charset charset = TextEncoding.CHARSET;
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    public GdprModeWriter(GdprModeStore fileReference, String format, Object[] args, String gdprMode) {
        super(format, args);
        this.fileRef = fileReference;
        this.gdprMode = gdprMode;
    }
}
