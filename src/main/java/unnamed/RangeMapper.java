/*
 * Single-argument callback tied to a selection handle. By variant, it creates a dispose action,
 * reports a tap, or computes the selection's bounding rectangle in the caller's coordinates. The
 * rectangle path reads the handle's sheet state, index mapper and current selection, maps the
 * selection indexes to layout offsets, and converts handle positions and cursor tops to root
 * coordinates. The finished rectangle is then transformed from the state's active coordinates into
 * the coordinates passed to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RangeMapper implements Function1 {
    public final int variant;
    public final Handle owner;

    public RangeMapper(Handle handle, int i) {
        this.variant = i;
        this.owner = handle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Handle handle = this.owner;
        switch (i) {
            case 0:
                // Variant 0 ignores its argument and returns a fresh DisposeAction built around
                // the handle.
                return new DisposeAction(10, handle);
            case 1:
                // Variant 1 ignores its argument, notifies the handle of a tap and returns Unit.
                handle.onTapped();
                return Unit.INSTANCE;
            default: {
                // Any other variant expects the argument to be layout coordinates, which serve as
                // the target of the final transform.
                LayoutCoordinatesLike targetCoordinates = (LayoutCoordinatesLike) obj;
                SheetState sheetState = handle.state;
                FloatRect floatRect;
                if (sheetState != null) {
                    // An initialized state is treated like a missing one and leads to
                    // FloatRect.ZERO. Only a present, uninitialized state produces a real
                    // rectangle.
                    if (sheetState.isInitialized) {
                        sheetState = null;
                    }
                    if (sheetState != null) {
                        IndexMapper indexMapper = handle.indexMapper;
                        // The selection long holds one index in its high 32 bits and the other in
                        // its low 32 bits. Each index is mapped through the index mapper to a
                        // layout offset.
                        long packed = handle.currentValue().selection;
                        int defaultIndex = TextStyleHolder.DEFAULT_INDEX;
                        int offset = indexMapper.toOffset((int) (packed >> 32));
                        int offset2 = handle.indexMapper.toOffset((int) (handle.currentValue().selection & 4294967295L));
                        SheetState startState = handle.state;
                        long end = 0L;
                        LayoutCoordinatesLike startCoordinates;
                        long start;
                        // A handle position is converted to root coordinates only when the state
                        // has active coordinates. Otherwise the packed value stays 0L, which reads
                        // back as 0.0f on both axes.
                        if (startState != null && (startCoordinates = startState.getActiveAnimation()) != null) {
                            start = startCoordinates.localToRoot(handle.handlePosition(true));
                        } else {
                            start = 0L;
                        }
                        SheetState endState = handle.state;
                        if (endState != null) {
                            LayoutCoordinatesLike endCoordinates = endState.getActiveAnimation();
                            if (endCoordinates != null) {
                                end = endCoordinates.localToRoot(handle.handlePosition(false));
                            }
                        }
                        SheetState topStartState = handle.state;
                        float topEnd = 0.0f;
                        LayoutCoordinatesLike topStartCoordinates;
                        float topStart;
                        // The top edge uses the cursor top at each offset. That top is packed with
                        // x = 0 as raw float bits, converted to root, and the low 32 bits of the
                        // result are read back as the root y.
                        if (topStartState != null && (topStartCoordinates = topStartState.getActiveAnimation()) != null) {
                            CoordinateMapper mapper = sheetState.getCurrentValue();
                            // Without a current layout value, the cursor top falls back to 0.
                            float cursorTop = mapper != null ? mapper.gridInfo.cursorBoundsAt(offset).top : 0.0f;
                            topStart = Float.intBitsToFloat((int) (topStartCoordinates.localToRoot(((long) Float.floatToRawIntBits(0.0f) << 32)
                                    | (Float.floatToRawIntBits(cursorTop) & 4294967295L)) & 4294967295L));
                        } else {
                            topStart = 0.0f;
                        }
                        SheetState topEndState = handle.state;
                        if (topEndState != null) {
                            LayoutCoordinatesLike topEndCoordinates = topEndState.getActiveAnimation();
                            if (topEndCoordinates != null) {
                                CoordinateMapper mapper2 = sheetState.getCurrentValue();
                                float cursorTop2 = mapper2 != null ? mapper2.gridInfo.cursorBoundsAt(offset2).top : 0.0f;
                                topEnd = Float.intBitsToFloat((int) (topEndCoordinates.localToRoot(((long) Float.floatToRawIntBits(0.0f) << 32)
                                        | (Float.floatToRawIntBits(cursorTop2) & 4294967295L)) & 4294967295L));
                            }
                        }
                        // Positions keep x in the high half and y in the low half as raw float
                        // bits. Taking min and max of the two x values keeps left ≤ right
                        // whichever handle lies further left.
                        int startX = (int) (start >> 32);
                        float startXValue = Float.intBitsToFloat(startX);
                        int endX = (int) (end >> 32);
                        float left = Math.min(startXValue, Float.intBitsToFloat(endX));
                        float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        float top = Math.min(topStart, topEnd);
                        // The top is the smaller of the two cursor tops, and maxY is the larger
                        // handle y. For example, handle ys of 100 and 140 at density 2 give a
                        // bottom of 140 + 50 = 190.
                        float maxY = Math.max(Float.intBitsToFloat((int) (start & 4294967295L)),
                                Float.intBitsToFloat((int) (end & 4294967295L)));
                        // The bottom edge is extended by 25dp below the lower handle.
                        float bottom = ((DensityScope2) sheetState.config.density).getDensity() * 25.0f + maxY;
                        floatRect = new FloatRect(left, top, right, bottom);
                    } else {
                        floatRect = FloatRect.ZERO;
                    }
                } else {
                    floatRect = FloatRect.ZERO;
                }
                // The rectangle built above, including ZERO, is mapped from the state's active
                // coordinates into the target. When there is no state or no active coordinates,
                // null is returned instead.
                SheetState sheetState2 = handle.state;
                if (sheetState2 != null) {
                    LayoutCoordinatesLike layoutCoordinatesLike = sheetState2.getActiveAnimation();
                    if (layoutCoordinatesLike != null) {
                        return CardHelper.transformRect(floatRect, layoutCoordinatesLike, targetCoordinates);
                    }
                }
                return null;
            }
        }
    }
}
