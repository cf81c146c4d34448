/*
 * Associates a value and an index with a fixed RecomposeTarget; index and value stay mutable so
 * they can be updated later.
 */
package unnamed;

public final class ValueHolder5 {
    public final RecomposeTarget source;
    public int index;
    public Object value;

    public ValueHolder5(RecomposeTarget source, int index, Object value) {
        this.source = source;
        this.index = index;
        this.value = value;
    }
}
