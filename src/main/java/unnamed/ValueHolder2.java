package unnamed;

public final class ValueHolder2 extends ValueProvider3 {
    public final Object value;

    public ValueHolder2(int i, Object obj) {
        super(i);
        this.value = obj;
    }

    @Override
    public final Object compute() {
        // Returns the value given at construction, unchanged on every call.
        return this.value;
    }
}
