/*
 * Packs one of six deferred computations into a no-argument Kotlin function. An int code picks the
 * branch, and a payload object plus an int index feed it. invoke() casts the payload to the type
 * its branch expects, so a payload that does not match its code fails only on invocation, with a
 * ClassCastException. The branches build debug text for audio playback or tile setup, drop an
 * epoch entry from a player's map, ask the notice view model for a failure message, create a lazy
 * int state, or read a measured grid value.
 */
package unnamed;

import com.sollavik.ancode.vm.notice.NoticeListViewModel;
import com.sollavik.ancode.vm.notice.NoticeTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object payload;
    public final int index;

    /**
     * Kind 3: the index becomes the initial value of the LazyIntState built on each invoke, and
     * the initializer is handed to it along with it.
     */
    public DeferredAction(int index, Function0 initializer) {
        this.kind = 3;
        this.index = index;
        this.payload = initializer;
    }

    /**
     * Kind 1: the index is the epoch key that invoke removes from the player's map.
     */
    public DeferredAction(PlayerState payload, int index, ReleaseContext marker) {
        this.kind = 1;
        this.payload = payload;
        this.index = index;
    }

    public DeferredAction(Object payload, int index, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                FlowPair flow = (FlowPair) payload;
                int epoch = index;
                return "play(): audioFlow.format=" + flow.format + ", epoch=" + epoch + " (transport)";
            }
            case 1: {
                PlayerState player = (PlayerState) payload;
                int epoch = index;
                // Dereferences guard first, so a null guard throws NullPointerException before the
                // lock is taken or the map is touched.
                player.guard.getClass();
                // Locks on the player object itself, so the removal cannot interleave with other
                // code that synchronizes on the same player.
                synchronized (player) {
                    player.epochMap.remove(epoch);
                }
                return Unit.INSTANCE;
            }
            case 2:
                return NoticeListViewModel.fetchPageFailureMessage((NoticeTab) payload, index);
            case 3:
                int initialValue = index;
                Function0 initializer = (Function0) payload;
                return new LazyIntState(initialValue, 0.0f, initializer);
            case 4: {
                SelectionInfo selection = (SelectionInfo) payload;
                int value = index;
                // Kind 4 requires the selection's layout to be a GridInfo and looks up its measure
                // at the index.
                return ((GridInfo) selection.layout).measure.get(value);
            }
            default: {
                TileManagerState state = (TileManagerState) payload;
                int epoch = index;
                // Default kind: the index is reported in the text as maxSampleSize, between the
                // sizes and the sorted tile grid.
                String imageSizeText = ValueFactory.sizeToString(state.imageSize.packed);
                String contentSizeText = ValueFactory.sizeToString(state.contentSize);
                String preferredTileSizeText = ValueFactory.sizeToString(state.preferredTileSize);
                String sortedGridText = SubsamplingUtils.joinList(state.sortedTileGridMap);
                String sourceName = state.source.describe();
                return MessageFormatter.format(
                        HashUtils.buildPrefix("TileManager. init. imageSize=", imageSizeText,
                                        ", contentSize=", contentSizeText, ", preferredTileSize=")
                                .append(preferredTileSizeText).append(", maxSampleSize=").append(epoch).append(", sortedTileGridMap="),
                        sortedGridText, ". '", sourceName, "'");
            }
        }
    }
}
