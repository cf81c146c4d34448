/*
 * Channel capacity marker whose shared ERROR instance uses capacity 40 and prints as "Error".
 */
package unnamed;

public final class ErrorBufferPolicy extends ChannelCapacity {
    public static final ErrorBufferPolicy ERROR;

    static {
        ERROR = new ErrorBufferPolicy(40);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality ignores capacity, so any two ErrorBufferPolicy objects compare equal, which
        // agrees with the fixed hash code.
        return this == other ? true : other instanceof ErrorBufferPolicy ? true : false;
    }

    @Override
    public final int hashCode() {
        return -454645053;
    }

    @Override
    public final String toString() {
        return "Error";
    }

    public ErrorBufferPolicy(int capacity) {
        super(capacity);
    }
}
