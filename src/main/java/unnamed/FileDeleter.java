/*
 * Static file helpers built on FileAccess and ArchivePath. createIfMissing makes an empty file
 * only when the path does not exist. deleteRecursively removes everything beneath a directory,
 * depth first. deleteRecursively rethrows checked exceptions through sneakyThrow, so its signature
 * declares none.
 */
package unnamed;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public abstract class FileDeleter {
    /**
     * The file is made by opening a sink and closing it straight away. Exceptions from close other
     * than RuntimeException are dropped.
     */
    public static void createIfMissing(FileAccess fileAccess, ArchivePath file) {
        if (!fileAccess.exists(file)) {
            Closeable closeable = fileAccess.sink(file, false);
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception unused) {
            }
        }
    }

    /**
     * The given path itself is not deleted, only what lies beneath it. A path whose listing throws
     * FileNotFoundException counts as already gone and returns quietly.
     */
    public static final void deleteRecursively(FileAccess fileAccess, ArchivePath path) {
        try {
            List children;
            try {
                // Lets javac accept the catch below; the call can throw it without declaring it.
                if (false) {
                    throw (FileNotFoundException) null;
                }
                children = fileAccess.list(path);
            } catch (FileNotFoundException unused) {
                return;
            }
            IOException exception1 = null;
            // Every child is attempted even after a failure, and only the first IOException is
            // kept and thrown after the loop. For example, if two of five children fail, the other
            // three are still deleted and the first failure surfaces.
            for (ArchivePath child : (List<ArchivePath>) children) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Subdirectories are emptied before delete is called on them.
                    if (fileAccess.metadata(child).isDirectory) {
                        deleteRecursively(fileAccess, child);
                    }
                    fileAccess.delete(child);
                } catch (IOException exception2) {
                    if (exception1 == null) {
                        exception1 = exception2;
                    }
                }
            }
            if (exception1 != null) {
                throw exception1;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable escapes unchanged while Java
     * treats the call as throwing nothing checked. The RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
