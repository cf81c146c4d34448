/*
 * Keeps an observable list of composable slots. addContent appends a ComposableContent2 wrapping a
 * HealthDataLambda built from a block, optional content and a dispose callback. renderSlots
 * invokes every slot in list order with the same ContextMenuColors. When impl.w() returns a scope,
 * renderSlots stores in it a SwitchedLambda capturing this host, the colors and the original
 * flags.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SlotHost {

    /**
     * Slots are only ever appended here; nothing shown removes them.
     */
    public final SnapshotStateList slots = new SnapshotStateList();

    public static void addContent(SlotHost host, Function2 block, ComposableContent2 content, Function0 onDispose, int flags) {
        // bit 8 of the default mask means no content was passed
        ComposableContent2 localContent2 = (flags & 8) != 0 ? null : content;
        SnapshotStateList slots = host.slots;
        HealthDataLambda lambda = new HealthDataLambda(block, host, localContent2, onDispose);
        ComposableContent2 item = new ComposableContent2(-1789283891, true, lambda);
        slots.add(item);
    }

    public final void renderSlots(ContextMenuColors contextMenuColors, Composer composer, int flags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.i0(-798501095);
        // Adds 4 or 2 depending on impl.h(contextMenuColors), and 32 or 16 depending on
        // impl.h(this). For example, flags 0 with both true gives 36.
        int mergedFlags = (impl.h(contextMenuColors) ? 4 : 2) | flags | (impl.h(this) ? 32 : 16);
        // With 36, the value 36 & 19 is 0, which is not 18, so the slots run; only a masked result
        // of exactly 18 makes this argument false.
        if (impl.Y(mergedFlags & 1, (mergedFlags & 19) != 18)) {
            // The slot count is read once before the loop.
            PersistentListBase list = StateListReader.b(this.slots).c;
            int count = list.size();
            for (int i = 0; i < count; i++) {
                Function3 slot = (Function3) list.get(i);
                // Only bits 1 to 3 are forwarded, so 36 & 14 passes 4 to each slot.
                slot.invoke(contextMenuColors, impl, mergedFlags & 14);
            }
        } else {
            impl.b0();
        }
        // The stored lambda keeps the caller's original flags, not mergedFlags.
        RestartScope scope = impl.w();
        if (scope != null) {
            scope.d = new SwitchedLambda(this, contextMenuColors, flags, 17);
        }
    }
}
