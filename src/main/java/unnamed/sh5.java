/*
 * A file system built on java.nio.file. It offers an atomic move and a metadata lookup that turns
 * BasicFileAttributes into a ck2 record. Paths are built from the t() text of each n26's a field.
 * Checked NIO exceptions are rethrown unchecked through sneakyThrow, so callers can get
 * IOException without a throws clause.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class sh5 extends pv3 {
    // A zero time means the value is not available.
    public static Long z(FileTime fileTime) {
        // For example, a FileTime at the epoch becomes null, while any other instant gives its
        // millisecond count.
        long millis = fileTime.toMillis();
        Long boxed = millis;
        if (millis != 0L) {
            return boxed;
        }
        return null;
    }

    @Override
    public final void f(n26 source, n26 target) {
        try {
            try {
                Path path = Paths.get(source.a.t());
                Path path2 = Paths.get(target.a.t());
                // Asks for an atomic rename that may replace an existing target.
                Files.move(path, path2, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
                return;
            } catch (NoSuchFileException e) {
                // A missing file is reported as FileNotFoundException with the same message.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException e) {
                // If the platform cannot move atomically, nj9.a gets this message, and the method
                // returns if that call does.
                nj9.a("atomic move not supported");
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    @Override
    public final ck2 u(n26 file) {
        try {
            Path path = Paths.get(file.a.t());
            Long none = null;
            BasicFileAttributes attributes;
            try {
                // NOFOLLOW_LINKS reads the link itself, so a symlink reports its own attributes,
                // including isSymbolicLink, instead of its target's.
                LinkOption[] linkOptions = {LinkOption.NOFOLLOW_LINKS};
                attributes = Files.readAttributes(path, BasicFileAttributes.class, linkOptions);
            } catch (FileSystemException e) {
                // A path whose attributes cannot be read, including one that does not exist
                // (NoSuchFileException is a FileSystemException), gives null instead of an
                // exception.
                return null;
            }
            Path linkTarget;
            if (attributes.isSymbolicLink()) {
                linkTarget = Files.readSymbolicLink(path);
            } else {
                linkTarget = null;
            }
            boolean isRegularFile = attributes.isRegularFile();
            boolean isDirectory = attributes.isDirectory();
            n26 symlinkTarget;
            if (linkTarget != null) {
                String separator = n26.b;
                symlinkTarget = pi5.f(linkTarget.toString(), false);
            } else {
                symlinkTarget = null;
            }
            Long size = attributes.size();
            FileTime creationTime = attributes.creationTime();
            Long createdAt = creationTime != null ? z(creationTime) : null;
            FileTime lastModifiedTime = attributes.lastModifiedTime();
            Long modifiedAt = lastModifiedTime != null ? z(lastModifiedTime) : null;
            FileTime lastAccessTime = attributes.lastAccessTime();
            Long accessedAt = lastAccessTime != null ? z(lastAccessTime) : none;
            return new ck2(isRegularFile, isDirectory, symlinkTarget, size, createdAt, modifiedAt, accessedAt, null, 128);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
