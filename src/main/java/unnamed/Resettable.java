package unnamed;

/**
 * Reports whether something is enabled and offers a reset that does nothing unless overridden.
 */
public interface Resettable {
    boolean isEnabled();

    default void reset() {
    }
}
