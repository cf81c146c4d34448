/*
 * OrderedItem singleton with order 20 whose text form is "Info". Equality ignores order: every
 * InfoDescriptor equals every other, which matches the fixed hash code.
 */
package unnamed;

public final class InfoDescriptor extends OrderedItem {
    public static final InfoDescriptor DEFAULT;

    public InfoDescriptor(int order) {
        super(order);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof InfoDescriptor && true);
    }

    @Override
    public final int hashCode() {
        return 123996307;
    }

    @Override
    public final String toString() {
        return "Info";
    }

    static {
        DEFAULT = new InfoDescriptor(20);
    }
}
