/*
 * Handles values emitted to a SubsamplingController, with kind choosing the reaction. Content
 * sizes update either the preferred tile size or the stored content size and decoder, while
 * transform changes and other named triggers refresh the tiles. The branches read and write
 * controller fields such as preferredTileSize and contentSize, so every collector built on one
 * controller shares that state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateChangeCollector implements FlowCollector {
    public final SubsamplingController state;
    public final int kind;

    public StateChangeCollector(SubsamplingController subsamplingController, int i) {
        this.kind = i;
        this.state = subsamplingController;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SubsamplingController controller = this.state;
        switch (this.kind) {
            case 0: {
                long contentSize = ((ContentSize) obj).packed;
                long oldTileSize = controller.preferredTileSize;
                // The preferred tile size is half the content size in each dimension
                long newTileSize = SizeUtils.packInts((int) (contentSize >> 32) / 2, (int) (contentSize & 4294967295L) / 2);
                // The cast happens before the division, so each side is halved with integer
                // division: content 1001 × 800 gives a tile size of 500 × 400.
                boolean changed;
                // An empty new size never counts as a change. If only the old size is empty, any
                // non-empty new size does count.
                if (SizeUtils.isEmpty(newTileSize)) {
                    changed = false;
                } else if (SizeUtils.isEmpty(oldTileSize)) {
                    changed = true;
                } else {
                    // Counts as changed once a side grows by its full old length or shrinks by half
                    int newWidth = (int) (newTileSize >> 32);
                    int oldWidth = (int) (oldTileSize >> 32);
                    // With a new size of 500 × 400 and an old size of 250 × 200, the width grows
                    // by 250 ≥ 250, so it changes. With an old size of 600 × 400, the width
                    // shrinks by 100 < 300 and the height is equal, so it does not change.
                    if (Math.abs(newWidth - oldWidth) >= oldWidth * (newWidth > oldWidth ? 1.0F : 0.5F)) {
                        changed = true;
                    } else {
                        int newHeight = (int) (newTileSize & 4294967295L);
                        int oldHeight = (int) (oldTileSize & 4294967295L);
                        changed = Math.abs(newHeight - oldHeight) >= oldHeight * (newHeight > oldHeight ? 1.0F : 0.5F);
                    }
                }
                ZoomLogger logger = controller.logger;
                TileSizeLogMessage message = new TileSizeLogMessage(controller, changed, oldTileSize, newTileSize, contentSize);
                // The debug message is logged on every emission, changed or not.
                logger.log(LogLevel.Debug, message);
                if (changed) {
                    // Written before updateTileManager is called, so the controller already holds
                    // the new size during that call.
                    controller.preferredTileSize = newTileSize;
                    controller.updateTileManager("preferredTileSizeChanged");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                long contentSize = ((ContentSize) obj).packed;
                // An equal size is ignored, so repeated emissions of the same size do not call
                // updateDecoder again.
                if (!ContentSize.equalsPacked(controller.contentSize, contentSize)) {
                    controller.contentSize = contentSize;
                    ZoomLogger logger = controller.logger;
                    LogLevel level = LogLevel.Debug;
                    // The message string is only built when debug logging is enabled.
                    if (logger.isLoggable(level)) {
                        String message = TextConcat.concat5("SubsamplingState. contentSize=", SizeUtils.format(contentSize), ". '", controller.describe(), "'");
                        LogPrinter.print(level, logger.output, message);
                    }
                    controller.updateDecoder("contentSizeChanged");
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TransformInfo transformInfo = (TransformInfo) obj;
                // Any emitted transform triggers a tile refresh with this reason.
                SubsamplingController.refreshTiles(controller, "transformChanged");
                return Unit.INSTANCE;
            }
            case 3:
                ((Number) obj).intValue();
                SubsamplingController.refreshTiles(controller, "continuousTransformTypeChanged");
                return Unit.INSTANCE;
            default:
                // Other kinds receive the refresh reason itself as the emitted String.
                SubsamplingController.refreshTiles(controller, (String) obj);
                return Unit.INSTANCE;
        }
    }
}
