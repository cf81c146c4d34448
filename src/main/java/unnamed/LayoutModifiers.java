/*
 * Stateless singleton that appends weight or alignment modifiers to a modifier chain.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class LayoutModifiers implements WeightScope {
    public static final LayoutModifiers INSTANCE = new LayoutModifiers();

    @Override
    public final ModifierChain weight(ModifierChain modifier, float weight, boolean fill) {
        // The negated comparison also catches NaN, because NaN > 0 is false; zero and negative
        // weights are caught too.
        if (!(weight > 0.0d)) {
            ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // An infinite weight is capped to Float.MAX_VALUE before the modifier is built.
        return modifier.then(new WeightModifier(RangesKt.coerceAtMost(weight, Float.MAX_VALUE), fill));
    }

    @Override
    public final ModifierChain alignBy(ModifierChain modifier, Alignment3 alignmentLineBlock) {
        return modifier.then(new AlignModifierNode(alignmentLineBlock));
    }
}
