/*
 * A Throwable with a fixed message for a requested result that could not be found.
 */
package unnamed;

/**
 * It extends Throwable directly, so catch (Exception) blocks do not catch it.
 */
public final class ResultNotFoundException extends Throwable {
    public ResultNotFoundException() {
        super("Unable to find requested result.");
    }
}
