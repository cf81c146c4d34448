/*
 * Disposable whose dispose has no effect, however many times it is called.
 */
package unnamed;

public final class NoOpDisposable implements v38 {
    @Override
    public final void dispose() {
    }
}
