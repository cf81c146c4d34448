/*
 * Saves and restores a merged Bundle for a lazily created entry store. restoreState runs once per
 * save cycle: it merges any earlier restored bundle with what the registry returns under a fixed
 * key, then marks itself restored. saveState starts from that merged bundle, overlays each entry's
 * own non-empty saved bundle under the entry key, and clears the flag so the next restoreState
 * consults the registry again.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SavedStateHandleHolder implements BundleSaver {
    public final Lazy components;
    public final SavedStateRegistry registry;
    public Bundle restoredState;
    public boolean restored;

    public SavedStateHandleHolder(SavedStateRegistry registry, final ViewModelStoreOwner owner) {
        registry.getClass();
        this.registry = registry;
        // The store is built from the owner on the first getValue, not in the constructor.
        this.components = LazyKt.lazy(new DispatchFunction0(17, owner));
    }

    @Override
    public Bundle saveState() {
        Map defaultFactories = MapsKt.emptyMap();
        Pair[] pairs;
        // An empty map gives zero pairs, so bundleOf starts from an empty Bundle.
        if (defaultFactories.isEmpty()) {
            pairs = new Pair[0];
        } else {
            ArrayList list = new ArrayList<>(defaultFactories.size());
            for (Map.Entry entry : (Set<Map.Entry>) defaultFactories.entrySet()) {
                list.add(TuplesKt.to((String) entry.getKey(), entry.getValue()));
            }
            pairs = (Pair[]) list.toArray(new Pair[0]);
        }

        Bundle bundle = ModifierExtensions2.bundleOf(Arrays.copyOf(pairs, pairs.length));
        Bundle cachedBundle = this.restoredState;

        if (cachedBundle != null) {
            bundle.putAll(cachedBundle);
        }

        // Entries are written after the cached bundle, so for a shared key the entry's fresh
        // bundle replaces the cached one; an entry that saves an empty bundle is skipped, and any
        // cached value under its key survives.
        for (Map.Entry entry : (Set<Map.Entry>) ((OrderedEntryStore) this.components.getValue()).entries.entrySet()) {
            String key = (String) entry.getKey();
            Bundle saved = ((BundleSource) ((HandleEntry) entry.getValue()).state.provider).saveState();

            if (!saved.isEmpty()) {
                key.getClass();
                bundle.putBundle(key, saved);
            }
        }

        this.restored = false;
        return bundle;
    }

    public void restoreState() {
        if (!this.restored) {
            Bundle storedState = this.registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Map defaultFactories = MapsKt.emptyMap();
            Pair[] pairs;
            if (defaultFactories.isEmpty()) {
                pairs = new Pair[0];
            } else {
                ArrayList list = new ArrayList<>(defaultFactories.size());
                for (Map.Entry entry : (Set<Map.Entry>) defaultFactories.entrySet()) {
                    list.add(TuplesKt.to((String) entry.getKey(), entry.getValue()));
                }
                pairs = (Pair[]) list.toArray(new Pair[0]);
            }

            final Bundle cachedBundle2 = ModifierExtensions2.bundleOf(Arrays.copyOf(pairs, pairs.length));
            Bundle cachedBundle = this.restoredState;

            if (cachedBundle != null) {
                cachedBundle2.putAll(cachedBundle);
            }

            // Registry state is merged last and wins on duplicate keys; a null result leaves the
            // earlier cached values as they are.
            if (storedState != null) {
                cachedBundle2.putAll(storedState);
            }

            this.restoredState = cachedBundle2;
            this.restored = true;
            // Reading the lazy value makes the store exist once restoration is done.
            final OrderedEntryStore orderedEntryStore = (OrderedEntryStore) this.components.getValue();
        }
    }
}
