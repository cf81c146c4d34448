/*
 * A shared gd5 operation that, when applied, registers an observer for the modifier's current set
 * under the slot key from the selection info, then queues an effect for that observer.
 */
package unnamed;

import java.util.Set;

public final class SetCacheModifier extends gd5 {
    public static final SetCacheModifier INSTANCE = new SetCacheModifier(0, 1, 1);

    @Override
    public final void apply(SelectionInfo selectionInfo, TreeApplier applier, v67 writer, Modifier2 modifier2, Block block) {
        SlotKey key = (SlotKey) selectionInfo.valueAt(0);
        Set set = (Set) modifier2.currentSet;
        // When there is no current set, nothing is registered or queued.
        if (set != null) {
            RememberedSetObserver observer = new RememberedSetObserver(set);
            SaveableKeyRegistry slotTable = (SaveableKeyRegistry) modifier2.registry;
            // The registry is created lazily on first use and stored back on the modifier, so
            // later calls reuse it.
            if (slotTable == null) {
                long[] emptyLongs = ArrayUtils.EMPTY_LONGS;
                slotTable = new SaveableKeyRegistry();
                modifier2.registry = slotTable;
            }
            slotTable.put(key, observer);
            ((Listener) modifier2.listener).add(new Effect2(observer, -1));
        }
    }

    public SetCacheModifier(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
