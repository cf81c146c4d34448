/*
 * A three-argument Compose lambda whose invoke picks one of three bodies by kind. Kind 0 measures
 * and places a child at a computed height. Kind 1 renders sync progress from a DeviceDetailState.
 * Any other value renders a skeleton card body around a wrapped composable. The content field
 * holds whatever object the chosen body needs, and offset is the dp value passed to it.
 */
package unnamed;

import com.sollavik.ancode.screen.device.DeviceDetailKt;
import com.sollavik.ancode.screen.family.FamilyArchiveScreenKt;
import com.sollavik.ancode.vm.DeviceDetailState;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class DeviceDetailLambda implements Function3 {
    public final float offset;
    public final int kind;
    public final Object content;

    /**
     * The generic form: kind chooses the body, so content must be a Function1 or null for kind 0
     * and a Function3 for kinds other than 0 and 1.
     */
    public DeviceDetailLambda(Function function, float f, int i) {
        this.kind = i;
        this.content = function;
        this.offset = f;
    }

    public DeviceDetailLambda(float offsetDp, DeviceDetailState state) {
        this.kind = 1;
        this.offset = offsetDp;
        this.content = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                Function1 content = (Function1) this.content;
                MeasureScope BoxWithConstraints = (MeasureScope) arg1;
                Measurable measurable = (Measurable) arg2;
                ConstraintsKt m = (ConstraintsKt) arg3;
                // The extra height i is content applied to the max width, then rounded. It is 0
                // when content is null or the width is unbounded.
                int i = content != null && ConstraintsKt.hasBoundedWidth(m.value)
                        ? MathKt.roundToInt(((Number) content.invoke(Integer.valueOf(ConstraintsKt.getMaxWidth(m.value)))).floatValue())
                        : 0;
                long value = m.value;
                // A fixed height is kept as is. Otherwise offset in pixels plus i is clamped to
                // the min and max height. Example: 16dp at density 2 is 32px, plus i of 10 gives
                // 42, which clamped into 0..30 becomes 30.
                int j = ConstraintsKt.hasFixedHeight(value) ? ConstraintsKt.getMaxHeight(value) : RangesKt.coerceIn(BoxWithConstraints.roundToPx(this.offset) + i, ConstraintsKt.getMinHeight(value), ConstraintsKt.getMaxHeight(value));
                Placeable placeableU = measurable.measure(ConstraintsKt.copy(m.value, 0, 0, j, j, 3));
                return MeasureScope.layout(
                        BoxWithConstraints,
                        placeableU.width,
                        placeableU.height,
                        new RenderLambda(placeableU, 4)
                );
            }
            case 1:
                return DeviceDetailKt.renderSyncProgressContent(this.offset, (DeviceDetailState) this.content, (BoxScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            default:
                return FamilyArchiveScreenKt.skeletonCardBody((Function3) this.content, this.offset, (ColumnScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
        }
    }
}
