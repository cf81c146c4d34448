/*
 * Applies a drag delta to an anchored offset, keeps the result within the anchors' minimum and
 * maximum, and reports how much of the delta was consumed.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class SliderDeltaHandler implements ScrollEvent {
    public final AnchorUpdater valueSetter;
    public final ExpandState sliderState;

    public SliderDeltaHandler(ExpandState sliderState, AnchorUpdater valueSetter) {
        this.sliderState = sliderState;
        this.valueSetter = valueSetter;
    }

    @Override
    public final float applyDelta(float delta) {
        AnchorState anchorState = this.sliderState.anchoredState;
        float currentValue = anchorState.getOffset();
        // A NaN offset is treated as 0.
        if (Float.isNaN(currentValue)) {
            currentValue = 0.0f;
        } else {
            currentValue = anchorState.getOffset();
        }

        float newValue = RangesKt.coerceIn(currentValue + delta, ((SampleProcessor) anchorState.getAnchors()).minValue(), ((SampleProcessor) anchorState.getAnchors()).maxValue());

        float offset = currentValue;

        AnchorUpdater.applyValue(this.valueSetter, newValue);
        // Returns the consumed part: with offset 90, delta 20 and range 0..100, the new value is
        // 100 and the method returns 10.
        return newValue - offset;
    }
}
