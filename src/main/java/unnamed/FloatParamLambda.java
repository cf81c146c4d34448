/*
 * Wraps one float and a mode so that a single Function1 class can serve several single-argument
 * lambdas. invoke casts its argument to the type the mode expects and applies the float to it.
 * Modes 1, 3, 5 and 6 return Unit, while modes 0, 2, 4 and the default return whatever their
 * branch computes.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.picker.components.PickerWheelKt;
import com.sollavik.ancode.feature.chat.components.MessageRowKt;
import com.sollavik.ancode.screen.component.SleepDashboardCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class FloatParamLambda implements Function1 {
    public final float value;
    public final int mode;

    public FloatParamLambda(float value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object target) {
        switch (this.mode) {
            case 0: {
                final Vec2 range = (Vec2) target;
                // getClass() acts as a null check, throwing NullPointerException before the range
                // is read.
                range.getClass();
                // Returns 1 when the value is below x, -1 when above y and 0 when within them,
                // bounds included. Example: value 5 with x=2 and y=4 gives -1, and value 2 gives
                // 0.
                return this.value < range.x ? 1 : this.value > range.y ? -1 : 0;
            }
            case 1: {
                final LottieDrawerState clip = (LottieDrawerState) target;
                float start = ColorTokens.scaleNumerator(this.value, clip);
                float duration = ColorTokens.scaleDenominator(this.value, clip);
                // A zero denominator falls back to scale 1 instead of dividing by zero.
                clip.setScale(duration != 0.0f ? start / duration : 1.0f);
                clip.setTransformOrigin(UiUtils2.packFloatPairRaw(0.5f, 0.0f));
                return Unit.INSTANCE;
            }
            case 2: {
                return MessageRowKt.applyVoiceScale(this.value, (LottieDrawerState) target);
            }
            case 3: {
                final InspectorEntry modifierSpec = (InspectorEntry) target;
                // Records the float under the name padding, wrapped as a DpValue.
                modifierSpec.name = "padding";
                modifierSpec.value = new DpValue(this.value);
                return Unit.INSTANCE;
            }
            case 4: {
                return PickerWheelKt.setGraphicsAlpha(this.value, (LottieDrawerState) target);
            }
            // Modes 5 and 6 do the same thing: both attach range info holding the value with
            // bounds 0 to 1.
            case 5: {
                final EventDispatcher configContent = (EventDispatcher) target;

                configContent.getClass();
                final RangeInfo action = new RangeInfo(this.value, RangesKt.rangeTo(0.0f, 1.0f));

                PropertyTable.setRangeInfo(configContent, action);
                return Unit.INSTANCE;
            }
            case 6: {
                final EventDispatcher configContent = (EventDispatcher) target;

                configContent.getClass();
                PropertyTable.setRangeInfo(configContent, new RangeInfo(this.value, RangesKt.rangeTo(0.0f, 1.0f)));
                return Unit.INSTANCE;
            }
            // Every mode above 6 lands here and expects a DrawScope3 argument.
            default: {
                return SleepDashboardCardKt.drawAdequacyRing(this.value, (DrawScope3) target);
            }
        }
    }
}
