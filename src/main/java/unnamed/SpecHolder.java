/*
 * Immutable triple of a value, a layout spec and a count. The value is accepted as SpecValue but
 * stored as Object.
 */
package unnamed;

public final class SpecHolder {
    public final Object value;
    public final LayoutSpec spec;
    public final int count;

    public SpecHolder(SpecValue value, LayoutSpec spec, int count) {
        this.value = value;
        this.spec = spec;
        this.count = count;
    }
}
