package app.storage;

import java.io.File;

/**
 * Lets callers swap how a file under a parent directory is located. The default simply joins the
 * two.
 */
public interface FileResolver {
    File resolve(File parent, String fileName);

    public static final class DefaultFileResolver implements FileResolver {
        @Override
        public File resolve(File parent, String fileName) {
            j.w.c.j_2.e(parent, "parent");
            j.w.c.j_2.e(fileName, "fileName");
            return new File(parent, fileName);
        }
    }
}
