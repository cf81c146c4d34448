/*
 * Supplies a lifecycle, saved-state registry, view-model store, default factory and creation
 * extras in one of two modes fixed at construction. Mode 0 wraps a Fragment and builds its
 * lifecycle registry and saved-state controller lazily on first access through initSavedState,
 * which then runs the fragment task. Mode 1 returns the objects handed to its constructor. The
 * untyped fields change meaning with the mode: lifecycleRegistry holds a LifecycleRegistry or a
 * CreationExtras2, and savedStateController holds a SavedStateController or a Bundle.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ViewModelOwnerDelegate implements ViewModelOwner, SavedStateOwner, ViewModelStoreOwner {
    /**
     * 0 comes from the fragment constructor and 1 from the registry constructor; every switch
     * treats any non-zero value as mode 1.
     */
    public final int mode;
    public Object lifecycleRegistry;
    public Object savedStateController;
    public final Object owner;
    public final ViewModelStore viewModelStore;
    public final Object lifecycleOrRunnable;
    /**
     * In mode 0 this caches the factory chosen by getDefaultViewModelProviderFactory; in mode 1 it
     * is given directly.
     */
    public ViewModelProviderFactory viewModelFactory;

    public ViewModelOwnerDelegate(Fragment fragment, ViewModelStore viewModelStore, FragmentLifecycleTask fragmentLifecycleTask) {
        this.mode = 0;
        this.lifecycleRegistry = null;
        this.savedStateController = null;
        this.owner = fragment;
        this.viewModelStore = viewModelStore;
        this.lifecycleOrRunnable = fragmentLifecycleTask;
    }

    public ViewModelOwnerDelegate(SavedStateRegistry savedStateRegistry, ViewModelStore viewModelStore, Lifecycle lifecycle, ViewModelProviderFactory viewModelProviderFactory, CreationExtras2 creationExtras2, Bundle bundle) {
        this.mode = 1;
        this.owner = savedStateRegistry;
        this.viewModelStore = viewModelStore;
        this.lifecycleOrRunnable = lifecycle;
        this.viewModelFactory = viewModelProviderFactory;
        this.lifecycleRegistry = creationExtras2;
        this.savedStateController = bundle;
        // Saved-state handles are attached only when the registry has no provider under that key,
        // so a second delegate on the same registry does not attach them again.
        if (savedStateRegistry.b("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            ColorFactory.attachSavedStateHandles(this);
        }
    }

    public void initSavedState() {
        // A null registry marks the first call; later calls return at once, so the fragment task
        // runs only once.
        if (((LifecycleRegistry) this.lifecycleRegistry) == null) {
            this.lifecycleRegistry = new LifecycleRegistry(this, true);
            SavedStateRegistryImpl savedStateRegistryImpl = new SavedStateRegistryImpl(this, new ProviderFunction(18, this));
            SavedStateController savedStateController = new SavedStateController(savedStateRegistryImpl);
            this.savedStateController = savedStateController;
            // The controller is attached before the fragment task is run.
            savedStateController.performAttach();
            ((FragmentLifecycleTask) this.lifecycleOrRunnable).run();
        }
    }

    @Override
    public final CreationExtras2 getDefaultViewModelCreationExtras() {
        switch (this.mode) {
            case 0:
                Fragment fragment = (Fragment) this.owner;
                Context applicationContext = fragment.v().getApplicationContext();
                // Unwraps ContextWrapper layers until an Application is found. A context that is
                // not a wrapper ends the walk with null, and the application key is then left out.
                while (true) {
                    if (!(applicationContext instanceof ContextWrapper)) {
                        applicationContext = null;
                        break;
                    }
                    if (applicationContext instanceof Application) {
                        break;
                    }
                    applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
                }
                Application application = (Application) applicationContext;
                CreationExtrasImpl creationExtrasImpl = new CreationExtrasImpl(0);
                LinkedHashMap linkedHashMap = creationExtrasImpl.map;
                if (application != null) {
                    linkedHashMap.put(ApplicationViewModelFactory.applicationKey, application);
                }
                linkedHashMap.put(ColorFactory.FRAGMENT_KEY, fragment);
                linkedHashMap.put(ColorFactory.OWNER_KEY, this);
                // Fragment arguments are added only when present.
                Bundle bundle = fragment.f;
                if (bundle != null) {
                    linkedHashMap.put(ColorFactory.ARGS_KEY, bundle);
                }
                return creationExtrasImpl;
            default:
                // Copies the stored extras, then builds a Bundle from an empty map as the base for
                // the merged arguments.
                CreationExtrasImpl creationExtrasImpl2 = new CreationExtrasImpl((CreationExtras2) this.lifecycleRegistry);
                Bundle bundle2 = (Bundle) this.savedStateController;
                Clock2 clock2 = ColorFactory.ARGS_KEY;
                Map map = MapsKt.emptyMap();
                Pair[] pairArr = map.isEmpty() ? new Pair[0] : new Pair[map.size()];
                Iterator it = map.entrySet().iterator();
                int i = 0;
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    int i2 = i + 1;
                    pairArr[i] = TuplesKt.to((String) entry.getKey(), entry.getValue());
                    i = i2;
                }
                Bundle bundle3 = ModifierExtensions2.toBundle(Arrays.copyOf(pairArr, pairArr.length));
                LinkedHashMap linkedHashMap2 = creationExtrasImpl2.map;
                Bundle bundle4 = (Bundle) linkedHashMap2.get(clock2);
                if (bundle4 != null) {
                    // Existing arguments go in first and the delegate's bundle second, so the
                    // delegate wins on a shared key: {a=1} followed by {a=2, b=3} gives {a=2,
                    // b=3}.
                    bundle3.putAll(bundle4);
                }
                bundle3.putAll(bundle2);
                linkedHashMap2.put(clock2, bundle3);
                // In this mode, both the fragment key and the owner key point at the delegate
                // itself.
                linkedHashMap2.put(ColorFactory.FRAGMENT_KEY, this);
                linkedHashMap2.put(ColorFactory.OWNER_KEY, this);
                return creationExtrasImpl2;
        }
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        switch (this.mode) {
            case 0:
                Fragment fragment = (Fragment) this.owner;
                ViewModelProviderFactory defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
                // A fragment factory other than fragment.R is used and cached. Otherwise the
                // cached factory is reused, or a ViewModelFactory is built once from the
                // application (null if none is found), the fragment and its arguments.
                if (defaultViewModelProviderFactory != fragment.R) {
                    this.viewModelFactory = defaultViewModelProviderFactory;
                    return defaultViewModelProviderFactory;
                }
                ViewModelProviderFactory viewModelProviderFactory = this.viewModelFactory;
                if (viewModelProviderFactory != null) {
                    return viewModelProviderFactory;
                }
                Context applicationContext = fragment.v().getApplicationContext();
                Application application = null;
                while (true) {
                    if (!(applicationContext instanceof ContextWrapper)) {
                        break;
                    }
                    if (applicationContext instanceof Application) {
                        application = (Application) applicationContext;
                        break;
                    }
                    applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
                }
                return this.viewModelFactory = new ViewModelFactory(application, fragment, fragment.f);
            default:
                // Mode 1 returns the factory passed to the constructor, which may be null.
                return this.viewModelFactory;
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        switch (this.mode) {
            case 0:
                // Each mode 0 getter calls initSavedState first, so the lazily built objects exist
                // before they are returned.
                initSavedState();
                return (LifecycleRegistry) this.lifecycleRegistry;
            default:
                return (Lifecycle) this.lifecycleOrRunnable;
        }
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        switch (this.mode) {
            case 0:
                initSavedState();
                return ((SavedStateController) this.savedStateController).registry;
            default:
                return (SavedStateRegistry) this.owner;
        }
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        switch (this.mode) {
            case 0:
                // The store is not built lazily, but initialization still runs so the lifecycle
                // and registry are ready alongside it.
                initSavedState();
                return this.viewModelStore;
            default:
                return this.viewModelStore;
        }
    }
}
