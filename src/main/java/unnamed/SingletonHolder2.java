/*
 * Lazily builds one shared UiHost from the application context and keeps it in an AtomicReference,
 * so later calls get it without locking. Threads that race on the first call may each build a
 * host, but all of them return whichever host was stored first.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SingletonHolder2 {
    public static final AtomicReference instanceRef = new AtomicReference(null);

    public static final UiHost getInstance(Context context) {
        AtomicReference atomicReference = instanceRef;
        Object current = atomicReference.get();
        UiHost uihost = current instanceof UiHost ? (UiHost) current : null;
        if (uihost != null) {
            return uihost;
        }
        UiHost created = null;
        // Publish a host with compare-and-set; if another thread stored one first, that one wins.
        while (true) {
            Object observed = atomicReference.get();
            UiHost fallback;
            // If another thread has already stored a host, that host is the one returned, and any
            // host built here is held in fallback.
            if (observed instanceof UiHost) {
                fallback = created;
                created = (UiHost) observed;
            } else {
                if (created == null) {
                    Context applicationContext = context.getApplicationContext();
                    // Reading the field initialises UiHostRegistry before the host is created.
                    UiHostOptions options = UiHostRegistry.options;
                    created = UiHostFactory.createUiHost(applicationContext);
                }
                fallback = created;
            }
            // The swap is retried while the reference still holds observed; otherwise the outer
            // loop re-reads it.
            do {
                if (atomicReference.compareAndSet(observed, created)) {
                    return created;
                }
            } while (atomicReference.get() == observed);
            // Keeping the host built in this call means a later round reuses it instead of
            // creating another.
            created = fallback;
        }
    }
}
