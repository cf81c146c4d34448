/*
 * Holds a Delegate in a final field to present it as a ServiceHolder.
 */
package unnamed;

public final class DelegatingWrapper implements ServiceHolder {
    public final Delegate delegate;

    public DelegatingWrapper(Delegate delegate) {
        this.delegate = delegate;
    }
}
