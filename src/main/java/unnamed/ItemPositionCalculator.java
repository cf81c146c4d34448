/*
 * Computes, from an animated list's items and its progress value, either the items now in
 * transition or the transition spec to use, depending on which constructor built it. Each item's
 * integer position comes from the keys map, and items absent from it are ignored. Per-item
 * transition data falls back to the shared fallback when none is found, and weights and specs are
 * read by casting that data to ParamsHolder. Each invoke rereads the state, so the result reflects
 * the values at call time.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ItemPositionCalculator implements Function0 {
    public final int mode;
    public final AnimatedListState state;
    public final BackingSet keys;
    public final TransitionData fallback;

    /**
     * Argument order picks the mode: fallback before keys builds mode 0, which returns the list of
     * items in range.
     */
    public ItemPositionCalculator(AnimatedListState animatedListState, TransitionData transitionSpec, BackingSet modeKeyMap) {
        this.mode = 0;
        this.state = animatedListState;
        this.fallback = transitionSpec;
        this.keys = modeKeyMap;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                float progress = ((Number) this.state.progress.e()).floatValue();
                SnapshotStateList allItems = this.state.items;
                // max starts at the fallback's weight and grows to the largest weight among the
                // item transitions, so it is never below the fallback's; it bounds how far past an
                // item the progress may be while that item still counts.
                float max = ((ParamsHolder) this.fallback).weight;
                int lastIndex = allItems.size();
                for (int i = 0; i < lastIndex; i++) {
                    TransitionData transition = hd5.g((RouteHost) allItems.get(i));
                    if (transition == null) {
                        transition = this.fallback;
                    }
                    float f = ((ParamsHolder) transition).weight;
                    if (f > max) {
                        max = f;
                    }
                }
                List list = null;
                int lastSeen = allItems.size();
                for (int i2 = 0; i2 < lastSeen; i2++) {
                    RouteHost item = (RouteHost) allItems.get(i2);
                    Integer key = (Integer) this.keys.get(item.key);
                    if (key != null) {
                        int modeIndex = key;
                        float distance = progress - modeIndex;
                        // An item stays while progress lies in (index - 1, index + max]; e.g.
                        // progress 2.3 and max 1.0 keep indices 2 (distance 0.3) and 3 (-0.7) but
                        // drop 1 (1.3) and 4 (-1.7).
                        if (distance > -1.0f && distance <= max) {
                            // The list is allocated only on the first match, so when nothing
                            // matches an empty list is returned.
                            if (list == null) {
                                list = new ArrayList<>(allItems.size());
                            }
                            // Keep the list ordered by key while inserting
                            int insertAt = list.size();
                            // Walks back past entries with larger keys; stopping at the first key
                            // <= modeIndex places equal keys after earlier ones, keeping input
                            // order among ties. A listed item whose key is no longer in the map
                            // counts as -1.
                            while (insertAt > 0) {
                                Integer existingKey = (Integer) this.keys.get(((RouteHost) list.get(insertAt - 1)).key);
                                if ((existingKey != null ? existingKey.intValue() : -1) <= modeIndex) {
                                    break;
                                }
                                insertAt--;
                            }
                            list.add(insertAt, item);
                        }
                    }
                }
                return list == null ? CollectionsKt.emptyList() : list;
            }
            // Mode 1 picks the item with the largest key, the first one on ties because the
            // comparison is strict, and returns its transition's spec; the fallback's spec is used
            // when no item has a key or the chosen item has no transition.
            default: {
                SnapshotStateList allItems = this.state.items;
                int maxKey = -1;
                RouteHost maxItem = null;
                int length = allItems.size();
                for (int i = 0; i < length; i++) {
                    Integer route2 = (Integer) this.keys.get(((RouteHost) allItems.get(i)).key);
                    if (route2 != null) {
                        int hostKey = route2;
                        if (hostKey > maxKey) {
                            maxKey = hostKey;
                            maxItem = (RouteHost) allItems.get(i);
                        }
                    }
                }
                TransitionData t = maxItem != null ? hd5.g(maxItem) : null;
                if (t == null) {
                    t = this.fallback;
                }
                return ((ParamsHolder) t).spec;
            }
        }
    }

    /**
     * Keys before fallback selects mode 1.
     */
    public ItemPositionCalculator(AnimatedListState animatedListState, BackingSet modeKeyMap, TransitionData transitionSpec) {
        this.mode = 1;
        this.state = animatedListState;
        this.keys = modeKeyMap;
        this.fallback = transitionSpec;
    }
}
