/*
 * Checked exception whose getMessage returns the message field, the same text handed to the
 * superclass.
 */
package unnamed;

public final class ErrorMessageException extends Exception {
    public final String message;

    public ErrorMessageException(final String message) {
        super(message);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
