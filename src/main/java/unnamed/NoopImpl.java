/*
 * Stateless Variant implementation exposed as one shared instance.
 */
package unnamed;

public final class NoopImpl implements Variant {
    public static final NoopImpl INSTANCE = new NoopImpl();
}
