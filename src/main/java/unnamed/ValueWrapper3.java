/*
 * ValueProvider3 that holds a fixed object; the id goes to the superclass, and getValue returns
 * the stored value, which may be null.
 */
package unnamed;

public final class ValueWrapper3 extends ValueProvider3 {
    public final Object value;

    public ValueWrapper3(int id, Object value) {
        super(id);
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
