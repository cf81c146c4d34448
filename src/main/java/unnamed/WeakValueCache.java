/*
 * Weak-value cache whose removeCollectedEntries walks every full slot of its HashSlotMap while
 * holding the lock. It removes each entry whose KeyedWeakReference has been cleared. The metadata
 * holds one long per group of 8 slots, with one control byte per slot.
 */
package unnamed;

import java.lang.ref.Reference;

import kotlin.Unit;

public final class WeakValueCache {
    public final Object lock = new Object();
    public final HashSlotMap entries = new HashSlotMap();

    public final void removeCollectedEntries() {
        synchronized (this.lock) {
            HashSlotMap map = this.entries;
            long[] metadata = map.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;

                while (true) {
                    long slots = metadata[group];
                    // Skip groups in which every slot is empty or deleted
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // The last group covers only 7 slots. For example, with lastGroup 3,
                        // groups 0 to 2 get 8 slots and group 3 gets 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for (int slot = 0; slot < slotCount; ++slot) {
                            // A control byte below 128 has its high bit clear, which marks a full
                            // slot.
                            if ((slots & 0XFFL) < 128L) {
                                int index = (group << 3) + slot;
                                Object key = map.keys[index];
                                Reference reference = (KeyedWeakReference) map.values[index];
                                CacheEntryKey wrapper = (CacheEntryKey) key;
                                if (reference.get() == null) {
                                    map.removeValueAt(index);
                                }
                            }

                            // Moves the next slot's control byte into the low 8 bits.
                            slots >>= 8;
                        }

                        if (slotCount != 8) {
                            break;
                        }
                    }

                    if (group == lastGroup) {
                        break;
                    }

                    ++group;
                }
            }

            Unit unit = Unit.INSTANCE;
        }
    }
}
