/*
 * Supplies a ViewModel store, a default factory and default creation extras for one owner, all
 * fixed at construction. The two getters return the stored store and factory as they are.
 * getDefaultViewModelCreationExtras builds a new MutableCreationExtras from the stored extras on
 * each call. It then adds a merged arguments Bundle and this owner under MapHolder keys.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class BackStackEntryOwner implements ViewModelStoreProvider, ViewModelCreationOwner {
    public final ViewModelStore viewModelStore;
    public final ViewModelProviderFactory defaultViewModelProviderFactory;
    public final CreationExtras creationExtras;
    public final Bundle arguments;

    public BackStackEntryOwner(ViewModelStore viewModelStore, ViewModelProviderFactory viewModelProviderFactory, CreationExtras creationExtras, Bundle arguments) {
        this.viewModelStore = viewModelStore;
        this.defaultViewModelProviderFactory = viewModelProviderFactory;
        this.creationExtras = creationExtras;
        this.arguments = arguments;
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        CreationExtras mutableCreationExtras = new MutableCreationExtras(this.creationExtras);
        ExtrasKey argumentsKey = MapHolder.currentKey;
        // The map is empty, so pairs becomes a zero-length array and createBundle starts from a
        // Bundle with no keys.
        Map map = MapsKt.emptyMap();
        Pair[] pairs;
        if (map.isEmpty()) {
            pairs = new Pair[0];
        } else {
            ArrayList list = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                list.add(TuplesKt.to((String) entry.getKey(), entry.getValue()));
            }
            pairs = (Pair[]) list.toArray(new Pair[0]);
        }
        Bundle arguments = ChannelUtils.createBundle(Arrays.copyOf(pairs, pairs.length));
        LinkedHashMap extrasMap = mutableCreationExtras.a;
        Bundle existingArguments = (Bundle) extrasMap.get(argumentsKey);
        // Arguments already in the extras go in first and this.arguments second, so on a shared
        // key the owner's value wins. For example, existing id=1 and owner id=2 give id=2.
        if (existingArguments != null) {
            arguments.putAll(existingArguments);
        }
        arguments.putAll(this.arguments);
        extrasMap.put(argumentsKey, arguments);
        // Stores this owner itself under targetKey, next to the merged arguments under
        // argumentsKey.
        extrasMap.put(MapHolder.targetKey, this);
        return mutableCreationExtras;
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return this.defaultViewModelProviderFactory;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }
}
