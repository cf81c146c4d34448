/*
 * Error type for cache failures, optionally carrying the underlying cause.
 */
package unnamed;

public final class CacheError extends Error {
    public CacheError(String message) {
        super(message);
    }

    public CacheError(String message, Throwable cause) {
        super(message, cause);
    }
}
