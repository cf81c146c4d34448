/*
 * Layout helpers built around alignments. Content emits one node with the fixed DefaultShape
 * policy, the given modifier chain and the current composition context. createNodeSwatches
 * prebuilds one lh0 per standard alignment, and getStyle serves those shared instances.
 * drawWithOffset$BoxKt places a child at the offset its alignment computes. Both maps are filled
 * once at class load, one for each propagateMinConstraints value.
 */
package unnamed;

public abstract class CompositionHelpers {
    /**
     * ShadowNone holds the true variant and ShadowDefault the false one; getStyle depends on this
     * pairing.
     */
    public static final SparseObjectMap ShadowNone = createNodeSwatches(true);
    public static final SparseObjectMap ShadowDefault = createNodeSwatches(false);
    public static final PresetMeasurePolicy DefaultShape = PresetMeasurePolicy.lazyLayout;

    public static final void Content(ModifierChain material, d91 composer, int changed) {
        int $dirty = changed;
        ow2 $composer = (ow2) composer;
        $composer.i0(-211209833);
        // Only when the caller left the material bits (mask 6) unset does the composer check
        // material: 4 when h returns true, 2 when it returns false.
        if ((changed & 6) == 0) {
            $dirty |= $composer.h(material) ? 4 : 2;
        }
        if ($composer.Y($dirty & 1, ($dirty & 3) != 2)) {
            int offset = Long.hashCode($composer.U);
            ModifierChain modifier = AnimatedVector2DefaultsKt.x($composer, material);
            ComposeCompositionContext materialized = $composer.n();
            ComposeCompanion.b0.getClass();
            $composer.k0();
            // T chooses between m, which gets the node constructor, and t0; then the policy,
            // context, modifier and hashed U value are applied through their setters, with D
            // between context and modifier, and s(true) closes the node.
            if ($composer.T) {
                $composer.m(ComposeNodeConstructors.S);
            } else {
                $composer.t0();
            }
            ComposeNodeEmitter.F($composer, DefaultShape, ComposeNodeSetters.n);
            ComposeNodeEmitter.F($composer, materialized, ComposeNodeSetters.m);
            ComposeNodeEmitter.D($composer);
            ComposeNodeEmitter.F($composer, modifier, ComposeNodeSetters.l);
            ComposeNodeEmitter.F($composer, offset, ComposeNodeSetters.o);
            $composer.s(true);
        } else {
            $composer.b0();
        }
        cq6 scopeUpdateScope = $composer.w();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new gc(material, changed);
        }
    }

    /**
     * Builds a nine-entry map keyed by the nine ComposeUiHelper alignment constants, each mapped
     * to an lh0 of that alignment carrying the given flag.
     */
    public static final SparseObjectMap createNodeSwatches(boolean propagateMinConstraints) {
        SparseObjectMap swatches = new SparseObjectMap(9);
        Alignment4 translateX = ComposeUiHelper.TOP_START;
        swatches.m(translateX, new lh0(translateX, propagateMinConstraints));
        Alignment4 translateY = ComposeUiHelper.TOP_CENTER;
        swatches.m(translateY, new lh0(translateY, propagateMinConstraints));
        swatches.m(ComposeUiHelper.TOP_END, new lh0(ComposeUiHelper.TOP_END, propagateMinConstraints));
        Alignment4 notify = ComposeUiHelper.CENTER_START;
        swatches.m(notify, new lh0(notify, propagateMinConstraints));
        Alignment4 locked = ComposeUiHelper.CENTER;
        swatches.m(locked, new lh0(locked, propagateMinConstraints));
        swatches.m(ComposeUiHelper.CENTER_END, new lh0(ComposeUiHelper.CENTER_END, propagateMinConstraints));
        Alignment4 assignments = ComposeUiHelper.BOTTOM_START;
        swatches.m(assignments, new lh0(assignments, propagateMinConstraints));
        Alignment4 created = ComposeUiHelper.BOTTOM_CENTER;
        swatches.m(created, new lh0(created, propagateMinConstraints));
        Alignment4 trackingId = ComposeUiHelper.BOTTOM_END;
        swatches.m(trackingId, new lh0(trackingId, propagateMinConstraints));
        return swatches;
    }

    public static final gv4 getStyle(LongCombiner anchorAlignment, boolean propagateMinConstraints) {
        // Example: getStyle(CENTER, true) returns the shared lh0 from ShadowNone; an alignment
        // outside the nine gets a new lh0 on every call, and it is not stored.
        gv4 combined = (gv4) (propagateMinConstraints ? ShadowNone : ShadowDefault).d(anchorAlignment);
        return combined == null ? new lh0(anchorAlignment, propagateMinConstraints) : combined;
    }

    public static final void drawWithOffset$BoxKt(m96 $this$drawWithOffset_u24BoxKt, n96 placeable, ScalarSource measurables$iv, x04 layoutDirection, int constraints$iv, int constraints$iv2, LongCombiner alignment) {
        // currentValue() supplies the child's attached data; anything that is not a
        // ModifierNodeAdapter counts as no data.
        Object data$iv = measurables$iv.currentValue();
        ModifierNodeAdapter childData$iv;
        if (data$iv instanceof ModifierNodeAdapter) {
            childData$iv = (ModifierNodeAdapter) data$iv;
        } else {
            childData$iv = null;
        }
        // A child's own alignment takes precedence over the box alignment.
        LongCombiner childAlignment;
        if (childData$iv == null || (childAlignment = childData$iv.delegate) == null) {
            childAlignment = alignment;
        }
        // Values are packed with the first in the high 32 bits; masking the second stops a
        // negative int from filling the high half, so a=100, b=50 gives (100L << 32) | 50.
        long packedValue$iv = (long) placeable.a << 32 | placeable.b & 0xFFFFFFFFL;
        long packedValue$iv2 = (long) constraints$iv << 32 | constraints$iv2 & 0xFFFFFFFFL;
        // combine yields the placement offset, which m96.y then uses to place the child.
        long offsetFromChild = childAlignment.combine(packedValue$iv, packedValue$iv2, layoutDirection);
        m96.y($this$drawWithOffset_u24BoxKt, placeable, offsetFromChild);
    }
}
