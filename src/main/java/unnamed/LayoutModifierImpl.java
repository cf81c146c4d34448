/*
 * Modifier node that measures by calling a settable measureBlock, wrapping the raw constraints
 * long in a ConstraintsValue first. measureBlock must be set before measure runs.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class LayoutModifierImpl extends ModifierNode implements IntrinsicMeasurePolicy2 {
    public Function3 measureBlock;

    @Override // unnamed.IntrinsicMeasurePolicy2
    public final LayoutResult measure(SizedLayoutFactory measureScope, ScalarSource measurable, long constraints) {
        return (LayoutResult) this.measureBlock.invoke(measureScope, measurable, new ConstraintsValue(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
