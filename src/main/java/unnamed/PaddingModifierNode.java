/*
 * Lays out a single child inside padding: it measures the child with constraints shrunk by the
 * padding. It reports the child's size plus the padding, clamped to the incoming constraints, and
 * places the child offset by the leading and top amounts.
 */
package unnamed;

public final class PaddingModifierNode extends ModifierNode implements IntrinsicMeasurePolicy2 {
    public ScaleProvider paddingValues;

    @Override // unnamed.IntrinsicMeasurePolicy2
    public final MeasureResult measure(SizedLayoutFactory sizedLayoutFactory, ScalarSource scalarSource, long j) {
        float px = this.paddingValues.toPx(sizedLayoutFactory.getLayoutDirection());
        float fDensity = this.paddingValues.density();
        float dp = this.paddingValues.toDp(sizedLayoutFactory.getLayoutDirection());
        float fScale = this.paddingValues.scale();
        // All four values must be zero or more, or RequireChecks.a is called with the message. The
        // non-short-circuit & evaluates every comparison.
        if (!((Dimens.a(px, 0.0F) >= 0) & (Dimens.a(fDensity, 0.0F) >= 0) & (Dimens.a(dp, 0.0F) >= 0) & (Dimens.a(fScale, 0.0F) >= 0))) {
            RequireChecks.a("Padding must be non-negative");
        }
        int iS0 = sizedLayoutFactory.S0(px);
        // Horizontal total is the px value plus the dp value, each turned into whole pixels by S0;
        // the vertical total adds the density and scale values the same way. For example, 8 and 4
        // give a total of 12.
        int iS02 = sizedLayoutFactory.S0(dp) + iS0;
        int iS03 = sizedLayoutFactory.S0(fDensity);
        int iS04 = sizedLayoutFactory.S0(fScale) + iS03;
        // Shrinks the incoming constraints by both totals, passed as negative deltas, before
        // measuring the child.
        Placeable placeableU = scalarSource.U(ConstraintsFactory.i(-iS02, -iS04, j));
        // Each reported dimension is the child's a or b plus its total, limited by g or f against
        // the original constraints; the child is placed at (iS0, iS03).
        return SizedLayoutFactory.createSizedDefault(sizedLayoutFactory, ConstraintsFactory.g(placeableU.a + iS02, j), ConstraintsFactory.f(placeableU.b + iS04, j), new PlacementBlock(placeableU, iS0, iS03, 2));
    }
}
