/*
 * Two-argument callback whose kind picks the job. Kind 0 computes a damped scroll position from a
 * current value and a delta. Kinds 1 to 3 pass the stored flag, a composer and an int to one of
 * three composable functions.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.SecureTextFieldKt;
import com.sollavik.ancode.feature.chat.components.ToolCallCardKt;
import com.sollavik.ancode.screen.MapTrackScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ye0 implements Function2 {
    public final int kind;
    public final boolean enabled;

    public ye0(boolean z, int i) {
        this.kind = i;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                float floatValue = ((Float) obj).floatValue();
                float floatValue2 = ((Float) obj2).floatValue();
                boolean f = this.enabled;
                float f2 = floatValue + floatValue2;
                // Damp movement past zero to a tenth of the delta
                if (f2 < 0.0f) {
                    // Below zero only a tenth of the delta applies, capped at 0: current 0 and
                    // delta -50 give -5, while current 10 and delta -30 give 7, capped to 0.
                    f2 = RangesKt.coerceAtMost(floatValue + (0.1f * floatValue2), 0.0f);
                } else if (f2 >= 0.0f && !f) {
                    // When not enabled, a positive delta is cut to a tenth and the result is
                    // floored at 0, e.g. current 0 and delta 20 give 2; when enabled the full sum
                    // stands.
                    f2 = RangesKt.coerceAtLeast((floatValue2 > 0.0f ? floatValue2 * 0.1f : floatValue2) + floatValue, 0.0f);
                }
                return Float.valueOf(f2);
            }
            case 1:
                return MapTrackScreenKt.renderSheetToggle(this.enabled, (d91) obj, ((Integer) obj2).intValue());
            case 2:
                return SecureTextFieldKt.invokeVisibilityIcon(this.enabled, (d91) obj, ((Integer) obj2).intValue());
            default:
                return ToolCallCardKt.OptionsSelectionModeLabel(this.enabled, (d91) obj, ((Integer) obj2).intValue());
        }
    }
}
