/*
 * Shared static state and lifecycle contract for per-activity delegates. The base class keeps a
 * weak-reference set of active delegates guarded by delegateLock, locale fields guarded by
 * localeLock, and a lazily cached flag read from a service's metadata. Subclasses supply the view,
 * window-feature, title and night-mode operations.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class DelegateRegistry {
    public static final int DEFAULT_NIGHT_MODE = -100;
    /**
     * Every read or change of activeDelegates is expected to hold this lock.
     */
    public static final Object delegateLock = new Object();
    public static LocaleSet requestedLocales = null;
    public static LocaleSet appLocales = null;
    /**
     * Tri-state cache: null means the metadata has not been read yet. Once it is set, later calls
     * return it without querying the package manager again.
     */
    public static Boolean autoStoreLocales = null;
    public static boolean localesInitialized = false;
    /**
     * Holds WeakReference entries, so a delegate that has been collected shows up as a null
     * referent and is pruned during unregisterDelegate.
     */
    public static final CompactArraySet activeDelegates = new CompactArraySet(0);
    public static final Object localeLock = new Object();
    public static final LocaleStore defaultLocaleStore = new LocaleStore(new LocaleStoreBackend());

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void onCreate();

    public abstract void onDestroy();

    public abstract void onStart();

    public abstract boolean requestFeature(int i);

    public abstract void setContentView(View view);

    public abstract void setLocalNightMode(int i);

    public abstract void setTitle(CharSequence charSequence);

    public static boolean isAutoStoreLocalesEnabled(Context context) {
        if (autoStoreLocales == null) {
            // Reads the boolean "autoStoreLocales" from the service's metadata bundle. A missing
            // bundle counts as false.
            try {
                int holderValue = vt.value;
                BaseBundle bundle = context.getPackageManager().getServiceInfo(new ComponentName(context, (Class<?>) vt.class), 640).metaData;
                if (bundle != null) {
                    autoStoreLocales = Boolean.valueOf(bundle.getBoolean("autoStoreLocales"));
                } else {
                    autoStoreLocales = Boolean.FALSE;
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.d("AppCompatDelegate", "Checking for metadata for AppLocalesMetadataHolderService : Service not found");
                autoStoreLocales = Boolean.FALSE;
            }
        }
        return autoStoreLocales.booleanValue();
    }

    /**
     * Walks the weak set under delegateLock. It removes the given delegate and every entry whose
     * referent has been cleared, so stale references go away as a side effect.
     */
    public static void unregisterDelegate(DelegateRegistryImpl delegate) {
        Object obj = delegateLock;
        synchronized (obj) {
            CompactArraySet delegates = activeDelegates;
            delegates.getClass();
            IndexedIterator indexedIterator = new IndexedIterator(delegates);
            while (indexedIterator.hasNext()) {
                DelegateRegistry delegateRegistry = (DelegateRegistry) ((WeakReference) indexedIterator.next()).get();
                // The identity comparison removes only this exact instance, not an equal one. The
                // null check prunes delegates that have already been collected.
                if (delegateRegistry == delegate || delegateRegistry == null) {
                    indexedIterator.remove();
                }
            }
        }
    }
}
