/*
 * Measures its single child with constraints adjusted by per-side differences taken from b and a,
 * and adds the same totals back onto the child's measured values before fitting them to the
 * incoming constraints. It then places the child through OffsetPlacementLambda with the start and
 * top differences. wrapModifier pairs an incoming SizeHolder with modifierChild in a
 * MaxMeasurePolicy. onAttach acts only when isAttached() is already true.
 */
package unnamed;

public class InsetsModifierNode extends PaddingNodeBase implements IntrinsicMeasurePolicy2 {
    public SizeHolder modifierChild;

    public InsetsModifierNode(SizeHolder modifierChild) {
        this.modifierChild = modifierChild;
    }

    @Override
    public final MeasureResult measure(SizedLayoutFactory scopeRef, Measurable measurableRef, long constraints) {
        // differences between the two size holders on each side
        int startDelta = b.d(scopeRef, scopeRef.getLayoutDirection()) - a.d(scopeRef, scopeRef.getLayoutDirection());
        int topDelta = b.a(scopeRef) - a.a(scopeRef);
        int endDelta = b.b(scopeRef, scopeRef.getLayoutDirection()) - a.b(scopeRef, scopeRef.getLayoutDirection());
        int bottomDelta = b.c(scopeRef) - a.c(scopeRef);
        // Opposite sides are summed. For example, a start of 4 and an end of 6 give horizontal 10.
        int horizontal = endDelta + startDelta;
        int vertical = bottomDelta + topDelta;

        // The totals are passed negated, so with horizontal 10 and vertical 8,
        // ConstraintsFactory.i receives -10 and -8.
        long childConstraints = ConstraintsFactory.i(-horizontal, -vertical, constraints);

        Placeable placeable = measurableRef.U(childConstraints);

        // The totals are added back to placeable.a and placeable.b before ConstraintsFactory.g and
        // f combine them with the original constraints.
        int width = ConstraintsFactory.g(placeable.a + horizontal, constraints);
        int height = ConstraintsFactory.f(placeable.b + vertical, constraints);

        // Only the start and top differences reach placement; end and bottom affect only the size.
        MeasureFunction placement = new OffsetPlacementLambda(placeable, startDelta, topDelta, 0);

        return SizedLayoutFactory.createSizedDefault_1r3slc9(
                scopeRef,
                width,
                height,
                placement
        );
    }

    @Override
    public final SizeHolder wrapModifier(SizeHolder inner) {
        SizeHolder child = this.modifierChild;
        return new MaxMeasurePolicy(inner, child);
    }

    @Override
    public final void onAttach() {
        // super.onAttach and the F call both run only when the node reports itself attached.
        boolean attached = this.isAttached();
        if (attached) {
            super.onAttach();
            NodeAccess.g(this).F();
        }
    }
}
