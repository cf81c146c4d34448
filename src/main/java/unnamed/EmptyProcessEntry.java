/*
 * Stands in as a process entry with id -1 and a fixed label. Its fallback state ignores the time
 * range and the filter and returns the catalog's shared empty result.
 */
package unnamed;

public final class EmptyProcessEntry extends ProcessEntry {
    public final ProcessCatalog catalog;

    public EmptyProcessEntry(ProcessCatalog catalog) {
        super(catalog, -1, "Empty Process");
        this.catalog = catalog;
    }

    @Override
    public final SequencedTask getFallbackState(long fromTime, long toTime, String filter) {
        // Throws if catalog is null, even though the value returned is static.
        this.catalog.getClass();
        return ProcessCatalog.emptyResult;
    }
}
