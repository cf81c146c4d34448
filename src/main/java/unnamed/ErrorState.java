/*
 * An OrderedItem with order 40 whose toString is Error. Any two ErrorState objects are equal and
 * share one fixed hash code.
 */
package unnamed;

public final class ErrorState extends OrderedItem {

    public static final ErrorState instance = new ErrorState(40);

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        return obj instanceof ErrorState;
    }

    @Override
    public int hashCode() {
        return -454645053;
    }

    @Override
    public String toString() {
        return "Error";
    }

    public ErrorState(int order) {
        super(order);
    }

}
