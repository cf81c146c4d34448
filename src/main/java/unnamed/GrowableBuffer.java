/*
 * Abstract growable storage whose subclasses report size, grow capacity on demand and copy out
 * their contents; reserveNext asks for capacity of size plus one.
 */
package unnamed;

public abstract class GrowableBuffer {
    public abstract void ensureCapacity(int minCapacity);

    public abstract int size();

    public abstract Object toArray();

    // Makes room for one more element
    public static void reserveNext(GrowableBuffer growableBuffer) {
        growableBuffer.ensureCapacity(growableBuffer.size() + 1);
    }
}
