/*
 * Immutable pair of an int kind and an untyped payload.
 */
package unnamed;

public final class TaggedValue2 {
    public final int kind;
    public final Object payload;

    public TaggedValue2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
