/*
 * Supplies a position, an alignment-line map and single alignment-line values for a ViewState,
 * reading them from one of two sources chosen by mode. Mode 0 reads from the state itself,
 * including its layer transform. Every other mode reads from the state's nestedState instead. The
 * three overrides share this split so that a given instance always answers from the same source.
 */
package unnamed;

import java.util.Map;

public final class OffsetModifier extends MeasureCache {
    public final int mode;

    public OffsetModifier(MeasureOwner parent, int mode) {
        super(parent);
        this.mode = mode;
    }

    @Override
    public final long computeBounds(ViewState viewState, long offset) {
        switch (mode) {
            case 0: {
                // In mode 0, the offset is first mapped through the layer matrix unless the layer
                // sets skipTransform, and then the state's position is added. Without a layer,
                // only the position is added.
                LayerHandle source = viewState.layer;
                if (source != null) {
                    RenderLayer layerData = (RenderLayer) source;
                    float[] matrix = layerData.matrix();
                    if (!layerData.skipTransform) {
                        offset = MatrixUtils.map(offset, matrix);
                    }
                }
                return OffsetUtils.plus(offset, viewState.position);
            }
            default: {
                NestedMeasure nested = viewState.nestedState();
                // Modes other than 0 need a nested state; a null from nestedState fails here with
                // a NullPointerException.
                nested.getClass();
                // The nested position's two 32-bit halves are repacked into one long, which
                // DurationValue.add combines with the incoming offset.
                long bits = nested.position;
                long high = Float.floatToRawIntBits((int) (bits >> 32));
                return DurationValue.add(Float.floatToRawIntBits((int) (bits & 0xffffffffL)) & 0xffffffffL | high << 32, offset);
            }
        }
    }

    @Override
    public final Map getValueMap(ViewState viewState) {
        switch (mode) {
            case 0:
                // Mode 0 takes its alignment lines from the state's own measure result.
                return viewState.measureResult().alignmentLines();
            default: {
                NestedMeasure nested = viewState.nestedState();
                nested.getClass();
                return nested.measureResult().alignmentLines();
            }
        }
    }

    @Override
    public final int getPropertyValue(ViewState viewState, AlignmentKey property) {
        switch (mode) {
            case 0:
                // Mode 0 answers from the state's own alignment lines, while other modes ask the
                // nested state, matching getValueMap.
                return viewState.alignmentLine(property);
            default: {
                MeasureScopeNode slotHolder = viewState.nestedState();
                slotHolder.getClass();
                return slotHolder.alignmentLine(property);
            }
        }
    }
}
