/*
 * Lazily builds one ContextClient and caches it in the singleton. The singleton's monitor guards
 * creation, so concurrent first calls create it only once.
 */
package unnamed;

import android.content.Context;

public final class RfHolder {
    public static final RfHolder INSTANCE;
    public ContextClient cache = null;

    static {
        RfHolder rfHolder = new RfHolder();
        rfHolder.cache = null;
        INSTANCE = rfHolder;
    }

    public static ContextClient getInstance(Context context) {
        RfHolder rfHolder = INSTANCE;
        synchronized (rfHolder) {
            try {
                if (rfHolder.cache == null) {
                    // The application context is preferred when it is non-null. Calls after the
                    // first ignore their context argument and return the cached client.
                    if (context.getApplicationContext() != null) {
                        context = context.getApplicationContext();
                    }
                    rfHolder.cache = new ContextClient(context, 2);
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        return rfHolder.cache;
    }
}
