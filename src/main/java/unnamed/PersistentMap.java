/*
 * Mutable map builder over a persistent hash trie. Lookups and edits go to the root node, passing
 * the key hash, shift 0 and this builder. Put and remove read the previous value back through
 * pendingValue. Each root change drops the cached snapshot, which getOrCreateEntries rebuilds on
 * demand. putAll and equals take fast paths when the other map shares the same node type.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.collections.AbstractMutableMap;

public final class PersistentMap extends AbstractMutableMap implements MutableMapBuilder {
    public PersistentNode root;
    /**
     * Cached immutable view of the current root, cleared by setRoot whenever the root changes.
     */
    public PersistentSnapshot entries;
    public int size;
    public int modCount;
    public int structureVersion;
    /**
     * Reset to null before put and remove(key) and returned after them, so whatever the node calls
     * leave here becomes the previous value reported to the caller.
     */
    public Object pendingValue;
    public CacheKey2 ownership;

    public final PersistentSnapshot getOrCreateEntries() {
        PersistentSnapshot persistentSnapshot = this.entries;
        if (persistentSnapshot == null) {
            // The snapshot captures the current root and size, and a fresh ownership token
            // replaces the old one each time a snapshot is made.
            persistentSnapshot = new PersistentSnapshot(this.root, this.size());
            this.entries = persistentSnapshot;
            this.ownership = new CacheKey2(26);
        }
        return persistentSnapshot;
    }

    public final void setRoot(PersistentNode persistentNode) {
        // Compared by identity, so an edit that returns the same node keeps the cached snapshot.
        if (persistentNode != this.root) {
            this.root = persistentNode;
            this.entries = null;
        }
    }

    public final void updateSize(int newSize) {
        this.size = newSize;
        // Both counters move even when newSize equals the old size, so putAll calls this only when
        // the size changed.
        ++this.modCount;
        ++this.structureVersion;
    }

    @Override
    public final void clear() {
        this.setRoot(PersistentNode.EMPTY);
        this.updateSize(0);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final boolean containsKey(Object key) {
        // A null key hashes to 0, matching get, put and remove.
        return this.root.containsKeyAt(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Map)) {
            return false;
        }
        Map map = (Map) object;
        if (this.size() != map.size()) {
            return false;
        }
        // Sizes already match here. For the trie-based map types, roots are compared directly,
        // with a ValueEquality variant chosen per type, instead of iterating entries.
        if (map instanceof PersistentSnapshot) {
            return this.root.sameEntries(((PersistentSnapshot)object).root, new ValueEquality(3));
        }
        if (map instanceof PersistentMap) {
            return this.root.sameEntries(((PersistentMap)object).root, new ValueEquality(4));
        }
        if (map instanceof DefaultExtra) {
            return this.root.sameEntries(((DefaultExtra)object).store.root, new ValueEquality(5));
        }
        if (map instanceof OrderedMutableMap) {
            return this.root.sameEntries(((OrderedMutableMap)object).hashMap.root, new ValueEquality(6));
        }
        return super.equals(object);
    }

    @Override
    public final Object get(Object key) {
        return this.root.getAt(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public final Set getEntries() {
        return new MapEntrySetView(this, 0);
    }

    @Override
    public final Set getKeys() {
        return new KeySetView(this, 0);
    }

    @Override
    public final Collection getValues() {
        return new ValueCollectionView(this, 0);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.pendingValue = null;
        this.setRoot(this.root.putAt(key != null ? key.hashCode() : 0, key, value, 0, this));
        return this.pendingValue;
    }

    @Override
    public final void putAll(Map map) {
        if (!map.isEmpty()) {
            PersistentSnapshot snapshot = null;
            // A snapshot is used as is, while another builder supplies its cached or newly created
            // snapshot. Any other map falls back to entry-by-entry insertion.
            PersistentSnapshot direct = map instanceof PersistentSnapshot ? (PersistentSnapshot) map : null;
            if (direct == null) {
                PersistentMap builder = map instanceof PersistentMap ? (PersistentMap) map : null;
                if (builder != null) {
                    snapshot = builder.getOrCreateEntries();
                }
            } else {
                snapshot = direct;
            }
            if (snapshot == null) {
                super.putAll(map);
                return;
            }
            // The merge counts keys present in both maps, so newSize = other size + old size -
            // shared. For example, 3 + 4 - 2 shared = 5.
            DeltaCounter counter = new DeltaCounter();
            counter.count = 0;
            int oldSize = this.size();
            PersistentNode current = this.root;
            PersistentNode other = snapshot.root;
            this.setRoot(current.mergeAt(other, 0, counter, this));
            int newSize = snapshot.size() + oldSize - counter.count;
            if (oldSize != newSize) {
                this.updateSize(newSize);
            }
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int oldSize = this.size();
        PersistentNode node = this.root.removeEntryAt(key != null ? key.hashCode() : 0, key, value, 0, this);
        // A null node means the trie became empty, so it is replaced with the shared EMPTY node.
        if (node == null) {
            node = PersistentNode.EMPTY;
        }
        this.setRoot(node);
        // Success is judged by a change in size, which the node removal updates through this
        // builder.
        return oldSize != this.size();
    }

    @Override
    public final Object remove(Object key) {
        this.pendingValue = null;
        PersistentNode node = this.root.removeAt(key != null ? key.hashCode() : 0, key, 0, this);
        if (node == null) {
            node = PersistentNode.EMPTY;
        }
        this.setRoot(node);
        return this.pendingValue;
    }
}
