/*
 * Wraps an okio source and rejects null at construction with NullPointerException.
 */
package unnamed;

import okio.Source;

public final class NonNullHolder {
    public final Source underlying;

    public NonNullHolder(Source delegate) {
        delegate.getClass();
        underlying = delegate;
    }
}
