/*
 * Checks whether a FloatTransform lies inside any known insets ruler area, or, in any other mode,
 * calls the owner host's getInsetsListener. For mode 0 it lazily creates and stores an InsetsCache
 * on the owner, returns false while the watcher has no insets, then tests, in order, the hashed
 * entry map, per-type ruler maps, an extra entry and a fixed ruler array. The first containment
 * found returns true.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsetsVisibilityChecker implements Function1 {
    public final int mode;
    public final InsetsOwner owner;

    public InsetsVisibilityChecker(InsetsOwner insetsOwner, int mode) {
        this.mode = mode;
        owner = insetsOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        int currentMode = mode;
        InsetsOwner insetsOwner = owner;
        switch (currentMode) {
            case 0:
                FloatTransform pixelRect = (FloatTransform) obj;
                // The cache is created once per owner and stored back on it. requireNonNull throws
                // if the host has no insets watcher at that moment.
                InsetsCache cache = insetsOwner.cache;
                if (cache == null) {
                    InsetsCache newCache = new InsetsCache(Objects.requireNonNull(insetsOwner.host.getInsetsWatcher()));
                    insetsOwner.cache = newCache;
                    cache = newCache;
                }
                // No insets means nothing can match, so false is returned before any ruler is
                // examined.
                if (cache.watcher.getInsets() == null) {
                    return false;
                }
                boolean done = false;
                boolean matched = false;
                // The entry map, per-type maps and ruler array are static members of InsetsCache.
                // The cache instance only supplies its watcher.
                ObjectMap objectMap = InsetsCache.entries;
                int[] keys = objectMap.keys;
                Object[] values = objectMap.values;
                long[] metadata = objectMap.metadata;
                // Metadata holds one byte per slot, eight per long. A map with no metadata groups
                // skips the scan and goes straight to the extra-entry checks.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // only groups that may hold occupied slots are scanned
                        if ((word & (~word << 7) & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Each group scans eight slots except the last, which scans seven. For
                            // example, with lastGroup 2, group 0 gives ~(-2) = 1 and shifts to 0,
                            // so 8 slots, while group 2 gives ~0 = -1 and shifts to 1, so 7 slots.
                            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A metadata byte below 128 marks an occupied slot. Other bytes
                                // are skipped, but the word still shifts to the next slot.
                                if ((word & 255) < 128) {
                                    int index = (group << 3) + slot;
                                    int type = keys[index];
                                    InsetsEntry insetsEntry = (InsetsEntry) values[index];
                                    // An entry matches through its current or its maximum rulers.
                                    // Only if neither contains the rect is the key's type
                                    // consulted.
                                    if (InsetsCache.contains(pixelRect, insetsEntry.current) || InsetsCache.contains(pixelRect, insetsEntry.maximum)) {
                                        matched = true;
                                        done = true;
                                    } else if (type != -1) {
                                        RectRulers rectRulers = (RectRulers) InsetsCache.currentByType.get(type);
                                        if (rectRulers != null) {
                                            if (InsetsCache.contains(pixelRect, rectRulers)) {
                                                matched = true;
                                                done = true;
                                            } else {
                                                RectRulers maximumRulers = (RectRulers) InsetsCache.maximumByType.get(type);
                                                if (maximumRulers != null && InsetsCache.contains(pixelRect, maximumRulers)) {
                                                    matched = true;
                                                    done = true;
                                                }
                                            }
                                        }
                                    }
                                    // The first match ends the whole search with true. Misses keep
                                    // scanning.
                                    if (done) {
                                        return Boolean.valueOf(matched);
                                    }
                                }
                                word >>= 8;
                            }
                            // Only the shorter last group leaves the loop here. Full groups
                            // continue to the next group.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                InsetsRulers.Companion.getClass();
                InsetsEntry extraEntry = InsetsConstants.extraEntry;
                // After the map, the extra entry is tried, then each ruler in InsetsCache.rulers
                // until one contains the rect.
                matched = InsetsCache.contains(pixelRect, extraEntry.current) || InsetsCache.contains(pixelRect, extraEntry.maximum);
                if (!matched) {
                    RectRulers[] rectRulersArr = InsetsCache.rulers;
                    for (RectRulers rulers : rectRulersArr) {
                        if (InsetsCache.contains(pixelRect, rulers)) {
                            matched = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(matched);
            // Any mode other than 0 calls getInsetsListener on the host and returns Unit instead
            // of a Boolean.
            default:
                insetsOwner.host.getInsetsListener();
                return Unit.INSTANCE;
        }

    }
}
