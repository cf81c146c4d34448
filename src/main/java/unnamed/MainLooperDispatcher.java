/*
 * Holds a CacheKey2 as dispatcher; INSTANCE is built at class load from CacheKey2(5) and the main
 * thread's Looper.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperDispatcher {
    public static final MainLooperDispatcher INSTANCE = new MainLooperDispatcher(new CacheKey2(5), Looper.getMainLooper());
    public final CacheKey2 dispatcher;

    public MainLooperDispatcher(CacheKey2 cacheKey2, Looper looper) {
        this.dispatcher = cacheKey2;
    }
}
