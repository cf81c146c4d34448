/*
 * An IllegalStateException carrying only a message, with no cause.
 */
package unnamed;

public final class SimpleStateException extends IllegalStateException {
    public SimpleStateException(String message) {
        super(message);
    }
}
