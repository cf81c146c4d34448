/*
 * Forwards Android component callbacks to one of two targets, chosen by kind. Kind 0 treats the
 * target as a ShutterLayer and reacts only to trim levels of 40 or more, by releasing its
 * resources. Any other kind treats the target as a NetworkMonitor. Under that monitor's lock it
 * checks the weakly held Attributes: if the referent is gone, the monitor shuts down; otherwise
 * the loader's caches are trimmed in steps by trim level. onLowMemory reuses the trim path with
 * level 80.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import kotlin.Unit;

public final class ComponentCallbacksAdapter implements ComponentCallbacks2 {
    /**
     * Selects the branch for every callback: 0 for a ShutterLayer target, any other value for a
     * NetworkMonitor target.
     */
    public final int kind;
    /**
     * Cast on use, so a target that does not match kind throws ClassCastException when the first
     * callback reaches a cast.
     */
    public final Object target;

    public ComponentCallbacksAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleConfiguration(Configuration configuration) {
    }

    private final void clearState() {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Kind 0 ignores configuration changes entirely.
        switch (this.kind) {
            case 0:
                return;
            default:
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                synchronized (networkMonitor) {
                    // A configuration change doubles as a liveness check: once the weak reference
                    // is cleared, the monitor shuts itself down.
                    if ((Attributes) ((WeakReference) networkMonitor.loaderReference).get() == null) {
                        networkMonitor.shutdown();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
        }
    }

    @Override
    public final void onLowMemory() {
        switch (this.kind) {
            case 0:
                break;
            default:
                // Level 80 passes the highest threshold in both branches, so low memory gets the
                // fullest clearing.
                onTrimMemory(80);
                break;
        }
    }

    @Override
    public final void onTrimMemory(int i) {
        switch (this.kind) {
            case 0:
                // Levels below 40 leave the ShutterLayer untouched.
                if (i >= 40) {
                    ((ShutterLayer) this.target).releaseResources();
                }
                return;
            default:
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                // Holding the monitor's lock keeps the liveness check, the shutdown and the
                // trimming from interleaving with other synchronized use of the monitor.
                synchronized (networkMonitor) {
                    Attributes attributes = (Attributes) ((WeakReference) networkMonitor.loaderReference).get();
                    if (attributes != null) {
                        LoaderOptions loaderOptions = attributes.options;
                        // Thresholds are tested from highest to lowest so each level gets exactly
                        // one action. For example, 80 or 40 empties both caches, 20 only notifies
                        // the observer, 15 halves the strong cache, and 5 does nothing.
                        if (i >= 40) {
                            ScaleTarget2 realImageLoader = attributes.getCache();
                            if (realImageLoader != null) {
                                // The strong trim and the weak-store reset happen under one lock
                                // acquisition, so no reader sees one cache cleared and the other
                                // still full.
                                synchronized (realImageLoader.lock) {
                                    ((SizedCache) realImageLoader.strongCache.delegate).trimToSize(-1L);
                                    WeakEntryStore realWeakMemoryCache = realImageLoader.weakCache;
                                    // The count is zeroed together with the map clear so the two
                                    // stay consistent.
                                    realWeakMemoryCache.count = 0;
                                    ((LinkedHashMap) realWeakMemoryCache.entries).clear();
                                    Unit unit = Unit.INSTANCE;
                                }
                            }
                        } else if (i >= 20) {
                            ((CacheObserver) networkMonitor.observer).onTrim(loaderOptions.key);
                        } else if (i >= 10) {
                            // A missing cache means there is nothing to halve, and the call is
                            // skipped.
                            ScaleTarget2 realImageLoader2 = attributes.getCache();
                            if (realImageLoader2 != null) {
                                long size;
                                // The size is read and the trim applied under separate lock
                                // acquisitions, so entries added in between count against the
                                // halved limit.
                                synchronized (realImageLoader2.lock) {
                                    size = ((SizedCache) realImageLoader2.strongCache.delegate).size();
                                }
                                // The new limit is half the size just read, using integer
                                // division: 1000 becomes 500, and 7 becomes 3.
                                long i2 = size / 2L;
                                synchronized (realImageLoader2.lock) {
                                    ((SizedCache) realImageLoader2.strongCache.delegate).trimToSize(i2);
                                    Unit unit2 = Unit.INSTANCE;
                                }
                            }
                        }
                    } else {
                        // No live Attributes remains to trim for, so the monitor shuts down
                        // instead.
                        networkMonitor.shutdown();
                    }
                    Unit unit3 = Unit.INSTANCE;
                }
                return;
        }
    }
}
