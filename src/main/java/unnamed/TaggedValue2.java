package unnamed;

/**
 * An immutable int tag paired with an untyped payload.
 */
public final class TaggedValue2 {
    public final int kind;
    public final Object payload;

    public TaggedValue2(int n, Object object) {
        this.kind = n;
        this.payload = object;
    }
}
