/*
 * Immutable value grouping an ArchivePath result, its LoadSource and an Exception, stored exactly
 * as passed.
 */
package unnamed;

public final class LoadResult2 {
    public final ArchivePath result;
    public final LoadSource source;
    public final Exception exception;

    public LoadResult2(ArchivePath archivePath, LoadSource loadSource, Exception exception) {
        this.result = archivePath;
        this.source = loadSource;
        this.exception = exception;
    }
}
