package unnamed;

/**
 * A single-method source of a value, read on each call to get.
 */
public interface ValueProvider {
    /**
     * @return The current value.
     */
    Object get();
}
