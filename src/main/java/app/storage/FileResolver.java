/*
 * Turns a parent directory and a file name into a File; the default implementation just joins them
 * with new File and does not touch the disk.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

public interface FileResolver {
    File resolve(File parent, String fileName);

    public static final class DefaultFileResolver implements FileResolver {
        @Override
        public File resolve(File parent, String fileName) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            return new File(parent, fileName);
        }
    }
}
