/*
 * Pairs a LookupKey with an arbitrary value in two final fields, both set once by the constructor.
 */
package unnamed;

public final class TypedValueHolder {
    public final LookupKey key;
    public final Object value;

    public TypedValueHolder(LookupKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
