/*
 * ValueProvider3 that passes code to its superclass and returns the same stored reference from
 * every compute call.
 */
package unnamed;

public final class ValueHolder2 extends ValueProvider3 {
    public final Object value;

    public ValueHolder2(int code, Object value) {
        super(code);
        this.value = value;
    }

    @Override
    public final Object compute() {
        return this.value;
    }
}
