package unnamed;

public final class ErrorMessageException extends Exception {
    /**
     * Stored separately so getMessage returns exactly the constructor string, even null.
     */
    public final String message;

    public ErrorMessageException(final String s) {
        super(s);
        this.message = s;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
