package unnamed;

public abstract class StringArrayHolder {
    public final String[] values;

    public StringArrayHolder(String... values) {
        // With varargs, a caller that passes an existing array has that array stored as is.
        this.values = values;
    }
}
