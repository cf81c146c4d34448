/*
 * Exposes the resources visible to a class loader as a read-only file system. Each incoming path
 * is resolved against the root and turned into a relative string. That string is then tried under
 * each (file system, root path) pair in the lazily built roots list. list merges the answers of
 * all roots, while metadataOrNull and openReadOnly stop at the first root that answers. source
 * skips the roots and asks the class loader for a URL directly. Every mutating operation fails
 * with an IOException saying the file system is read-only, thrown unchecked through rethrow.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * 包装给定的类加载器，以便读取其 jar 包和其他资源。
 */
public final class ClassLoaderFileSystem extends FileSystemProvider {
    /**
     * The root path that incoming paths are resolved against and then made relative to, before
     * being looked up under each root.
     */
    public static final ArchivePath ROOT;

    public final ClassLoader classLoader;
    public final FileSystemProvider fileSystem;
    /**
     * Computed on the first getValue call. Holds the Pair list of file system and root path that
     * list, metadataOrNull and openReadOnly walk in order, so earlier pairs win for the
     * single-answer lookups.
     */
    public final Lazy roots;

    static {
        String separator = ArchivePath.DIRECTORY_SEPARATOR;
        ROOT = ModeOperations.fromString("/", false);
    }

    public ClassLoaderFileSystem(ClassLoader classLoader) {
        this.classLoader = classLoader;
        this.fileSystem = FileSystemProvider.SYSTEM;
        this.roots = LazyKt.lazy(new ProviderFunction(11, this));
    }

    @Override
    public final FileSink appendingSink(ArchivePath path) {
        // Mutating operations always fail. Throwing inside the try and passing the exception
        // through rethrow lets the checked IOException leave a method whose signature declares
        // none.
        try {
            throw new IOException(this + " is read-only");
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    @Override
    public final void atomicMove(ArchivePath source, ArchivePath target) {
        try {
            throw new IOException(this + " is read-only");
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    @Override
    public final void createDirectory(ArchivePath dir) {
        try {
            throw new IOException(this + " is read-only");
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    @Override
    public final void delete(ArchivePath path) {
        try {
            throw new IOException(this + " is read-only");
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    @Override
    public final List list(ArchivePath dir) {
        try {
            // Turns dir into a path string relative to ROOT, used as the child name under every
            // root.
            String relStr = PathUtils.resolve(ROOT, dir, true).relativeTo(ROOT).bytes.utf8();
            // A LinkedHashSet keeps first-seen order and holds each path once, so a name found
            // under several roots appears a single time.
            LinkedHashSet result = new LinkedHashSet();
            // Becomes true once any root lists the directory, even if that listing is empty; in
            // that case an empty list is returned instead of failing.
            boolean found = false;

            for (Pair root : (List<Pair>) this.roots.getValue()) {
                FileSystemProvider fs = (FileSystemProvider) root.component1();
                ArchivePath rootPath = (ArchivePath) root.component2();

                try {
                    // Lets the checked IOException be caught below; list() rethrows it unchecked.
                    if (false) {
                        throw (IOException) null;
                    }
                    Iterable children = fs.list(rootPath.child(relStr));
                    ArrayList arrayList = new ArrayList();

                    for (Object element : children) {
                        // Only entries passing isResourcePath are returned, the same check
                        // metadataOrNull and openReadOnly apply to their input path.
                        if (TimeMath.isResourcePath((ArchivePath) element)) {
                            arrayList.add(element);
                        }
                    }

                    // 去掉绝对路径的前缀（rootPath 部分）
                    ArrayList mapped = new ArrayList(CollectionsKt.m(arrayList));
                    for (ArchivePath it3 : (ArrayList<ArchivePath>) arrayList) {
                        String rootStr = rootPath.bytes.utf8();
                        mapped.add(ROOT.child(StringsKt.R(StringsKt.N(it3.bytes.utf8(), rootStr), '\\', '/')));
                    }

                    CollectionsKt.c(result, mapped);
                    found = true;
                } catch (IOException e) {
                    // Roots that cannot list this directory are skipped.
                }
            }

            // Fails only when no root could list the directory at all; one root throwing
            // IOException is not enough.
            if (!found) {
                throw new FileNotFoundException(StringHelper.concat("file not found: ", dir));
            }
            return CollectionsKt.toList(result);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    @Override
    public final FileMetadata metadataOrNull(ArchivePath path) {
        // Paths rejected by isResourcePath report as absent instead of throwing.
        if (!TimeMath.isResourcePath(path)) {
            return null;
        }

        String relStr = PathUtils.resolve(ROOT, path, true).relativeTo(ROOT).bytes.utf8();

        // Roots are asked in order and the first non-null metadata wins. An exception from a root
        // is not caught here and propagates to the caller.
        for (Pair root : (List<Pair>) roots.getValue()) {
            FileMetadata metadata = ((FileSystemProvider) root.component1()).metadataOrNull(((ArchivePath) root.component2()).child(relStr));
            if (metadata != null) {
                return metadata;
            }
        }

        return null;
    }

    @Override
    public final FileHandle openReadOnly(ArchivePath path) {
        try {
            // Rejected paths raise FileNotFoundException, which the outer catch passes on
            // unchecked.
            if (!TimeMath.isResourcePath(path)) {
                throw new FileNotFoundException(StringHelper.concat("file not found: ", path));
            }

            String relStr = PathUtils.resolve(ROOT, path, true).relativeTo(ROOT).bytes.utf8();

            // The first root that opens the file wins. Only FileNotFoundException moves on to the
            // next root; any other IOException ends the search and propagates.
            for (Pair root : (List<Pair>) this.roots.getValue()) {
                FileSystemProvider fs = (FileSystemProvider) root.component1();
                ArchivePath rootPath = (ArchivePath) root.component2();
                try {
                    // Lets the checked FileNotFoundException be caught below.
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    return fs.openReadOnly(rootPath.child(relStr));
                } catch (FileNotFoundException e) {
                    // Try the next root.
                }
            }

            // Reached when every root reported the file missing, or when the roots list is empty.
            throw new FileNotFoundException(StringHelper.concat("file not found: ", path));
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    @Override
    public final FileSink sink(ArchivePath path, boolean mustCreate) {
        try {
            throw new IOException(this + " is read-only");
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    @Override
    public final FileSource source(ArchivePath path) {
        try {
            if (!TimeMath.isResourcePath(path)) {
                throw new FileNotFoundException(StringHelper.concat("file not found: ", path));
            }

            // This lookup passes false to resolve and asks the class loader directly, without
            // consulting roots.
            String relStr = PathUtils.resolve(ROOT, path, false).relativeTo(ROOT).bytes.utf8();
            // getResource returns null when no resource of that name is visible, and that case is
            // reported as FileNotFoundException.
            URL resource = this.classLoader.getResource(relStr);
            if (resource == null) {
                throw new FileNotFoundException(StringHelper.concat("file not found: ", path));
            }

            URLConnection urlConn = resource.openConnection();
            // For jar URLs, turning caches off makes the connection open its own JarFile instead
            // of sharing the JVM-wide cached one.
            if (urlConn instanceof JarURLConnection) {
                ((JarURLConnection) urlConn).setUseCaches(false);
            }
            InputStream inputStream = urlConn.getInputStream();
            // The returned source reads from the stream opened here.
            return MathHelper.toSource(inputStream);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    /**
     * The cast to the type variable T is erased, so any Throwable, checked or not, is thrown as is
     * without wrapping. The RuntimeException return type only lets callers write throw rethrow(e),
     * so the compiler sees that path end; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
