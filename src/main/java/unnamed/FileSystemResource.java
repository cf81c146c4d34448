/*
 * Gives access to a file at a path within a file system provider. It opens a buffered source on
 * the first getSource call and returns that same source afterwards. getPath, getSource and close
 * all hold the lock object, so they do not interleave, and after close the first two throw
 * IllegalStateException. close releases the opened source, if there is one, and then the extra
 * AutoCloseable passed to the constructor.
 */
package unnamed;

public final class FileSystemResource implements FileResource {
    public final AutoCloseable closeable;
    /**
     * Guards closed and source across threads.
     */
    public final Object lock;
    public final ArchivePath path;
    public BufferedSource3 source;
    public final String metadata;
    /**
     * Set by close and never cleared; read only under the lock.
     */
    public boolean closed;
    public final FileSystemProvider fileSystem;

    public FileSystemResource(ArchivePath archivePath, FileSystemProvider fileSystemProvider, String str, AutoCloseable autoCloseable) {
        this.path = archivePath;
        this.fileSystem = fileSystemProvider;
        this.metadata = str;
        this.closeable = autoCloseable;
        this.lock = new Object();
    }

    @Override
    public final ArchivePath getPath() {
        ArchivePath path;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            path = this.path;
        }
        return path;
    }

    @Override
    public final ContentResolverSource getSource() {
        BufferedSource3 source;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            source = this.source;
            if (source == null) {
                // opened lazily on first request
                return this.source = SourceBuffers.buffer(this.fileSystem.source(this.path));
            }
        }
        return source;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            this.closed = true;
            BufferedSource3 source = this.source;
            if (source != null) {
                try {
                    source.close();
                } catch (RuntimeException e) {
                    // A RuntimeException here leaves the method before the extra closeable below
                    // is closed.
                    throw e;
                } catch (Exception e) {
                    // checked close failures are ignored
                }
            }
            AutoCloseable closeable = this.closeable;
            if (closeable != null) {
                try {
                    ResourceCloser.close(closeable);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    // checked close failures are ignored
                }
            }
        }
    }

    @Override
    public final FileSystemProvider getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final SourceMetadata getMetadata() {
        return null;
    }
}
