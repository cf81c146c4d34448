/*
 * Exposes a HashTrieMap as a set: mode 0 treats the elements as map entries, and any other mode
 * treats them as keys. Both modes report the map's size. Both iterate by walking the trie from its
 * root with an eight-slot array of node iterators, and the two modes differ only in the mode given
 * to each iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.AbstractSet;

public final class MapEntrySet extends AbstractSet {
    public final int mode;
    public final HashTrieMap map;

    public MapEntrySet(HashTrieMap map, int mode) {
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.mode) {
            case 0:
                // Elements that are not entries return false without touching the map.
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                return ComposeUtils.mapContainsEntry(this.map, (Map.Entry) element);
            default:
                HashTrieMap map = this.map;
                // Key mode delegates straight to containsKey.
                return map.containsKey(element);
        }
    }

    @Override
    public final int getSize() {
        switch (this.mode) {
            case 0:
                // Both branches report the size of the same map, since entries and keys are equal
                // in number.
                return this.map.size();
            default:
                return this.map.size();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0: {
                TrieNode root = this.map.root;
                root.getClass();
                // The path array is filled with fresh iterators before it is handed over, so
                // HashTrieMapIterator never meets an empty slot.
                TrieNodeIterator[] path = new TrieNodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    // The iterator mode matches the set's mode, so entries and keys come from the
                    // same traversal.
                    path[i] = new TrieNodeModeIterator(0);
                }
                return new HashTrieMapIterator(root, path);
            }
            default: {
                TrieNode root = this.map.root;
                root.getClass();
                TrieNodeIterator[] path = new TrieNodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    path[i] = new TrieNodeModeIterator(1);
                }
                return new HashTrieMapIterator(root, path);
            }
        }
    }
}
