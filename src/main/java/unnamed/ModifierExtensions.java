/*
 * Provides shared weight and align modifiers, each appending one node to an existing ModifierChain
 * through then.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class ModifierExtensions implements LayoutScope, ContextMarker {
  public static final ModifierExtensions INSTANCE = new ModifierExtensions();

  @Override
  public final ModifierChain weight(ModifierChain then, float weight, boolean fill) {
    // The negated comparison also rejects NaN; a weight of positive infinity passes and is then
    // clamped to Float.MAX_VALUE by coerceAtMost.
    if (!(weight > 0.0)) {
      ArgumentChecks.reportInvalidArgument("invalid weight; must be greater than zero");
    }
    SegmentBuilder segmentBuilder = new SegmentBuilder(RangesKt.coerceAtMost(weight, Float.MAX_VALUE), fill);
    ModifierChain then2 = then.then(segmentBuilder);
    return then2;
  }

  @Override
  public final ModifierChain align(ModifierChain then, Alignment3 alignment) {
    ViewOffsetNode viewOffsetNode = new ViewOffsetNode(alignment);
    ModifierChain then2 = then.then(viewOffsetNode);
    return then2;
  }
}
