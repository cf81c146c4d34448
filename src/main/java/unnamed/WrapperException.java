/*
 * DecodingException carrying a message and a cause. equals is true for any other WrapperException
 * whatever its message or cause, and hashCode is a constant, so all instances compare and hash as
 * equal.
 */
package unnamed;

public final class WrapperException extends DecodingException {

    public WrapperException(String text, Throwable cause) {
        super(text, cause);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WrapperException;
    }

    @Override
    public final int hashCode() {
        return -357000598;
    }
}
