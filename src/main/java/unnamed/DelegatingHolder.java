/*
 * A concrete BaseHolder that only passes its delegate to the superclass constructor.
 */
package unnamed;

public final class DelegatingHolder extends BaseHolder {
    public DelegatingHolder(Delegate delegate) {
        super(delegate);
    }
}
