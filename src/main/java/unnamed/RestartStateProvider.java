/*
 * Acts as a StateSaver in one of two modes, chosen by the constructor. Built from a StateHolder,
 * saveState calls prepareSave on it and returns a Bundle with no entries. Built from a
 * StateRegistry, it registers itself under the androidx.savedstate.Restarter key and keeps a
 * LinkedHashSet as source. In that mode saveState writes the set's class names under
 * classes_to_restore.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class RestartStateProvider implements StateSaver {

    public final int kind; // 0 = state holder, 1 = set of class names to restore
    public final Object source;

    public RestartStateProvider(StateHolder holder) {
        kind = 0;
        source = holder;
    }

    public RestartStateProvider(StateRegistry savedStateRegistry) {
        kind = 1;
        source = new LinkedHashSet();
        // source is set before this object is handed to the registry, so any early saveState call
        // already finds the set.
        savedStateRegistry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        switch (kind) {
            case 0:
                {
                    Bundle bundle = new Bundle();
                    ((StateHolder) source).prepareSave();
                    return bundle;
                }
            default:
                {
                    // Saves the names of the classes to restore
                    Map map = MapsKt.emptyMap();
                    Pair[] pairArray;
                    if (map.isEmpty()) {
                        pairArray = new Pair[0];
                    } else {
                        ArrayList pairs = new ArrayList(map.size());
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            pairs.add(TuplesKt.to((String) entry.getKey(), entry.getValue()));
                        }
                        pairArray = (Pair[]) pairs.toArray(new Pair[0]);
                    }
                    // bundleOf gets a copy of the pair array; with an empty map the Bundle starts
                    // with no entries.
                    Bundle bundle = ModifierExtensions2.bundleOf(Arrays.copyOf(pairArray, pairArray.length));
                    LinkedHashSet classes = (LinkedHashSet) source;
                    // toList takes a snapshot in the set's insertion order. The list is wrapped in
                    // a new ArrayList only when it isn't one already, since putStringArrayList
                    // takes an ArrayList.
                    List list = CollectionsKt.toList(classes);
                    ArrayList nameList = list instanceof ArrayList ? (ArrayList) list : new ArrayList(list);
                    bundle.putStringArrayList("classes_to_restore", nameList);
                    return bundle;
                }
        }
    }
}
