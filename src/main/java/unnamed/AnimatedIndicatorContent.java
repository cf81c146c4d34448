/*
 * Composes a bordered card whose width is capped. A box sized from indicatorSize wraps a centered
 * outer column, which holds an inner weighted column followed by an optional content slot. Each of
 * the three layout nodes opens the same way: start a reusable node, create it when the composer is
 * inserting or reuse it otherwise, then push measure policy, locals, key hash and modifier. The
 * nodes close through end(true) in reverse order. The trailing, footer and leading slots all
 * receive header and the composer, and the order of their calls decides which node each lands in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

public final class AnimatedIndicatorContent implements Function3 {
    public final float indicatorSize;
    public final IndicatorShape shape;
    /**
     * Supplies primary and secondary to drawBackground.
     */
    public final ColorSet padding;
    /**
     * Passed to withBorder, drawBackground and thenHoverable alike.
     */
    public final BoxAlignmentSpec colors;
    /**
     * startOffset and endOffset are used only as withBorder arguments.
     */
    public final long startOffset;
    public final long endOffset;
    public final ShapeDrawer border;
    public final ScaleProvider clip;
    /**
     * Optional; when null, an empty replace group is emitted in its place.
     */
    public final Function4 content;
    /**
     * Passed as the first argument to every slot lambda, content included.
     */
    public final TimedKey header;
    public final Function3 leading;
    public final Function3 trailing;
    public final Function3 footer;


    /**
     * Arguments arrive untyped as (column scope, composer, changed flags) and are cast in that
     * order.
     */
    @Override
    public Object invoke(Object v1, Object v2, Object v3) {
        ColumnContentScope columnScope = (ColumnContentScope) v1;
        ComposerHandle composer = (ComposerHandle) v2;
        int changed = (Integer) v3;
        Integer zero = 0;
        // Skipping is possible only when bit 4 of changed is set and bit 0 is clear. Changed 16
        // masks to 16 and may skip; changed 17 masks to 17 and always runs. shouldExecute makes
        // the final decision using bit 0.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerRuntime c = (ComposerRuntime) composer;
        if (c.shouldExecute(forceFlag, shouldRun)) {
            float touchTarget = this.indicatorSize;

            // For indicatorSize 4 this is max(6, 10) = 10, and for 8 it is max(12, 10) = 12, so
            // the box never requires less than 10.
            float minSize = Math.max(1.5F * touchTarget, 10.0F);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier box = ModifierExtensions2.requiredMinSize(modifierCompanion, minSize);

            IntrinsicMeasurePolicy boxPolicy = CompositionHelpers.getStyle(
                    ComposeUiHelper.TOP_START,
                    false);

            int boxKeyHash = Long.hashCode(c.compoundKeyHash);

            ComposeCompositionContext boxLocals = c.currentLocals();

            UiModifier modifier = AnimatedVector2DefaultsKt.materialize(c, box);

            ComposeCompanion.Companion.getClass();

            c.startReusableNode();
            boolean inserting = c.inserting;
            ProviderFactory2 constructor = ComposeNodeConstructors.CONSTRUCTOR;
            if (inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }

            ComposeSlotLambda setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeNodeEmitter.update(c, boxPolicy, setMeasurePolicy);

            ComposeSlotLambda setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposeNodeEmitter.update(c, boxLocals, setLocals);

            Integer boxKeyHashValue = boxKeyHash;
            ComposeSlotLambda setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            ComposeNodeEmitter.update(c, boxKeyHashValue, setKeyHash);
            ComposeNodeEmitter.completeKeyHash(c);

            ComposeSlotLambda setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeNodeEmitter.update(c, modifier, setModifier);

            this.shape.getClass();

            // NaN leaves the minimum width open, and the 380 cap is applied before fillMaxWidth.
            // The card therefore fills narrow parents but stops growing at 380.
            UiModifier sized = SizeModifiers.fillMaxWidth(
                    SizeModifiers.widthIn(modifierCompanion, Float.NaN, 380.0F),
                    1.0F);

            BoxAlignmentSpec colors = this.colors;

            UiModifier bordered = UiUtils2.withBorder(sized, touchTarget, colors, this.startOffset, this.endOffset, 4);

            ColorSet padding = this.padding;
            // Each step wraps the previous modifier in this order: border, then background from
            // padding, then hoverable with border, then applyScale with clip.
            UiModifier decorated = ModifierExtensions2.applyScale(
                    ComposeUtils2.thenHoverable(
                            ModifierExtensions2.drawBackground(bordered, padding.primary, padding.secondary, colors),
                            this.border,
                            colors,
                            4),
                    this.clip);

            Alignment3 centerHorizontally = ComposeUiHelper.HORIZONTAL_BIAS_CENTER;

            ColumnLayoutHelper outerColumn = LayoutMeasurer2.columnPolicy(
                    Arrangements.CENTER,
                    centerHorizontally,
                    c,
                    54);

            int outerKeyHash = Long.hashCode(c.compoundKeyHash);

            ComposeCompositionContext outerLocals = c.currentLocals();

            UiModifier outerModifier = AnimatedVector2DefaultsKt.materialize(c, decorated);

            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }

            ComposeNodeEmitter.update(c, outerColumn, setMeasurePolicy);
            ComposeNodeEmitter.update(c, outerLocals, setLocals);
            ResourceUtils.configureTwo(outerKeyHash, c, setKeyHash, c);
            ComposeNodeEmitter.update(c, outerModifier, setModifier);

            // coerceAtMost(1, MAX_VALUE) leaves the weight value at 1.
            LayoutWeightSpec weight = new LayoutWeightSpec(
                    RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE),
                    false);

            ColumnLayoutHelper innerColumn = LayoutMeasurer2.columnPolicy(
                    Arrangements.TOP,
                    centerHorizontally,
                    c,
                    48);

            int innerKeyHash = Long.hashCode(c.compoundKeyHash);

            ComposeCompositionContext innerLocals = c.currentLocals();

            UiModifier innerModifier = AnimatedVector2DefaultsKt.materialize(c, weight);

            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }

            ComposeNodeEmitter.update(c, innerColumn, setMeasurePolicy);
            ComposeNodeEmitter.update(c, innerLocals, setLocals);
            ResourceUtils.configureTwo(innerKeyHash, c, setKeyHash, c);
            ComposeNodeEmitter.update(c, innerModifier, setModifier);

            Function3 trailing = this.trailing;
            TimedKey header = this.header;

            // Trailing and then footer fill the inner column. The end(true) after them closes that
            // column, so leading, called next, lands in the outer column after it.
            trailing.invoke(header, c, zero);
            this.footer.invoke(header, c, zero);
            c.end(true);

            this.leading.invoke(header, c, zero);
            c.end(true);

            Function4 content = this.content;
            if (content != null) {
                // The two branches use different replace-group keys, so switching between having
                // and lacking content replaces the group's slots instead of reusing them.
                c.startReplaceGroup(-461615881);
                Integer six = 6;
                // content receives DefaultColumnScope rather than the incoming column scope.
                content.invoke(DefaultColumnScope.INSTANCE, header, c, six);
                c.end(false);
            } else {
                c.startReplaceGroup(-461567831);
                c.end(false);
            }

            // Closes the box opened first; the three end(true) calls pair with the three
            // startReusableNode calls.
            c.end(true);
        } else {
            // When skipping, the group's earlier output is kept as it was.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public AnimatedIndicatorContent(float indicatorSize, IndicatorShape shape, BoxAlignmentSpec colors, long startOffset, long endOffset, ColorSet padding, ShapeDrawer border, ScaleProvider clip, Function4 content, TimedKey header, Function3 leading, Function3 trailing, Function3 footer) {
        this.indicatorSize = indicatorSize;
        this.shape = shape;
        this.colors = colors;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.padding = padding;
        this.border = border;
        this.clip = clip;
        this.content = content;
        this.header = header;
        this.leading = leading;
        this.trailing = trailing;
        this.footer = footer;
    }
}
