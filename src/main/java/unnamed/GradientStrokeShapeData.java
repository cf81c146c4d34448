/*
 * Describes an animated gradient stroke shape that a generated serializer can build and that draws
 * itself by putting a gradient shader on the inherited paint. The mask constructor fills fields
 * from decoded data and uses defaults for absent optional ones, while the plain constructor takes
 * every value and serves deepCopy. Before each draw the shader is rebuilt from the fill and stroke
 * vectors, gradient colors, fill rule and dash values for the current animation state.
 * collectBounds pushes that state into the same animated parts.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.shapes.GradientStrokeShape$$serializer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

@ii7
public final class GradientStrokeShapeData extends StrokeShapeBase {
    public static final GradientStrokeShapeDataCompanion Companion = new GradientStrokeShapeDataCompanion();
    /**
     * One slot per serialized field in bit order; only index 8, the dashes list at bit 0x100, has
     * a child serializer, built lazily in PUBLICATION mode so that concurrent first uses may each
     * build one but all see a single published value.
     */
    public static final Lazy[] childSerializers;
    public final AnimatedVector2 fill;
    /**
     * fillRule, capType and joinType hold the value bytes of their enum-like sources, not the
     * source objects.
     */
    public final byte fillRule;
    public final AnimatedVector2 stroke;
    public final GradientColors trim;
    public final AnimatedScalar endValue;
    public final List dashes;
    public final String shapeId;
    public final String name;
    public final boolean hidden;
    public final byte capType;
    public final byte joinType;
    public final float strokeWidth;
    public final AnimatedScalar startValue;
    public final AnimatedScalar dashStart;
    public final AnimatedScalar dashEnd;

    static {
        childSerializers =
                new Lazy[] {
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerInit(23)),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                };
    }

    /**
     * Deserializing constructor: bit n of seen says whether the n-th field in parameter order was
     * decoded, from bit 0 for shapeId to bit 14 (0x4000) for fillRuleSource.
     */
    public GradientStrokeShapeData(
            int seen,
            String shapeId,
            String name,
            boolean hidden,
            StrokeCapType capTypeSource,
            StrokeJoinType joinTypeSource,
            float strokeWidth,
            AnimatedScalar startValue,
            AnimatedScalar endValue,
            List dashes,
            AnimatedVector2 fill,
            AnimatedVector2 stroke,
            AnimatedScalar dashStart,
            AnimatedScalar dashEnd,
            GradientColors trim,
            GradientType fillRuleSource) {
        byte fillRule;
        // Bits of the required fields must all be present
        if (9856 != (seen & 0x2680)) {
            // The required bits are 0x80 endValue, 0x200 fill, 0x400 stroke and 0x2000 trim, which
            // add up to 9856; seen 0x2681 passes, while 0x2600 lacks endValue and is reported
            // against the serializer descriptor.
            ComposeSupport.throwInvalidMaskIndices(
                    GradientStrokeShape$$serializer.INSTANCE.getDescriptor(), seen, 9856);
            throw null;
        }
        super();
        if ((seen & 1) == 0) this.shapeId = null;
        else this.shapeId = shapeId;
        if ((seen & 2) == 0) this.name = null;
        else this.name = name;
        if ((seen & 4) == 0) this.hidden = false;
        else this.hidden = hidden;
        // An absent cap or join defaults to value 2 and an absent fill rule to 1 further down; an
        // absent width is 0.
        if ((seen & 8) == 0) {
            StrokeCapType.Companion.getClass();
            this.capType = 2;
        } else this.capType = capTypeSource.value;
        if ((seen & 0x10) == 0) {
            StrokeJoinType.Companion.getClass();
            this.joinType = 2;
        } else this.joinType = joinTypeSource.value;
        if ((seen & 0x20) == 0) this.strokeWidth = 0.0f;
        else this.strokeWidth = strokeWidth;
        // A missing start value comes from AnimatedDefaults instead of null.
        if ((seen & 0x40) == 0) this.startValue = AnimatedDefaults.defaultValue(AnimatedScalar.Companion);
        else this.startValue = startValue;
        // Required fields are assigned without a mask test, because the check above guarantees
        // their bits.
        this.endValue = endValue;
        if ((seen & 0x100) == 0) this.dashes = null;
        else this.dashes = dashes;
        this.fill = fill;
        this.stroke = stroke;
        if ((seen & 0x800) == 0) this.dashStart = null;
        else this.dashStart = dashStart;
        if ((seen & 0x1000) == 0) this.dashEnd = null;
        else this.dashEnd = dashEnd;
        this.trim = trim;
        if ((seen & 0x4000) == 0) {
            GradientType.Companion.getClass();
            fillRule = 1;
        } else fillRule = fillRuleSource.value;
        this.fillRule = fillRule;
    }

    /**
     * Direct constructor used by deepCopy: startValue, endValue, fill and stroke are null-checked
     * via getClass, and the rest may be null.
     */
    public GradientStrokeShapeData(
            String shapeId,
            String name,
            boolean hidden,
            byte capType,
            byte joinType,
            float strokeWidth,
            AnimatedScalar startValue,
            AnimatedScalar endValue,
            ArrayList dashes,
            AnimatedVector2 fill,
            AnimatedVector2 stroke,
            AnimatedScalar dashStart,
            AnimatedScalar dashEnd,
            GradientColors trim,
            byte fillRule) {
        startValue.getClass();
        endValue.getClass();
        fill.getClass();
        stroke.getClass();
        super();
        this.shapeId = shapeId;
        this.name = name;
        this.hidden = hidden;
        this.capType = capType;
        this.joinType = joinType;
        this.strokeWidth = strokeWidth;
        this.startValue = startValue;
        this.endValue = endValue;
        this.dashes = dashes;
        this.fill = fill;
        this.stroke = stroke;
        this.dashStart = dashStart;
        this.dashEnd = dashEnd;
        this.trim = trim;
        this.fillRule = fillRule;
    }

    @Override
    public final void drawTo(
            DrawScope3 drawScope, float[] values, float alpha, SwipeAnimState animState) {
        drawScope.getClass();
        values.getClass();
        animState.getClass();
        // The shader is replaced on every call before the base drawTo runs, and it is built with
        // the identity matrix and this shape's contextProvider; the factory receives dashEnd ahead
        // of dashStart.
        Paint2 paint = getPaint();
        float[] identity = Mat4Utils.IDENTITY;
        ContextProvider provider = this.contextProvider;
        paint.setShader(
                GradientShaderFactory.create(
                        this.fillRule,
                        this.fill,
                        this.stroke,
                        this.trim,
                        animState,
                        this.dashEnd,
                        this.dashStart,
                        identity,
                        provider));
        super.drawTo(drawScope, values, alpha, animState);
    }

    @Override
    public final boolean isHidden() {
        return this.hidden;
    }

    @Override
    public final void collectBounds(SwipeAnimState animState) {
        animState.getClass();
        // The base state is applied first, then fill, stroke, the dash values when present, and
        // finally the gradient's animated colors.
        super.collectBounds(animState);
        this.fill.applyState(animState);
        this.stroke.applyState(animState);
        Visitable dashStartNode = this.dashStart;
        if (dashStartNode != null) {
            dashStartNode.applyState(animState);
        }
        Visitable dashEndNode = this.dashEnd;
        if (dashEndNode != null) {
            dashEndNode.applyState(animState);
        }
        GradientColors colors = this.trim;
        colors.getClass();
        colors.animatedColors.applyState(animState);
    }

    @Override
    public final CompanionSerializerSourceAlt deepCopy() {
        // Every animated part goes through its copy method, while shape id, name, flags, bytes and
        // width are reused as they are.
        AnimatedScalar startCopy = this.startValue.copy();
        AnimatedScalar endCopy = this.endValue.copy();
        AnimatedScalar none = null;
        Iterable dashList = this.dashes;
        ArrayList list;
        // A null dashes list stays null; otherwise each entry is rebuilt with its names and key
        // and a copy of its dash.
        if (dashList != null) {
            list = new ArrayList(CollectionsKt.m(dashList));
            for (StrokeDashData entry : (Iterable<StrokeDashData>) dashList) {
                list.add(
                        new StrokeDashData(
                                entry.primaryName,
                                entry.secondaryName,
                                entry.key,
                                entry.dash.copy()));
            }
        } else {
            list = null;
        }
        AnimatedVector2 fillCopy = this.fill.copy();
        AnimatedVector2 strokeCopy = this.stroke.copy();
        AnimatedScalar dashStartNode = this.dashStart;
        AnimatedScalar dashStartCopy = dashStartNode != null ? dashStartNode.copy() : null;
        AnimatedScalar dashEndNode = this.dashEnd;
        AnimatedScalar dashEndCopy = dashEndNode != null ? dashEndNode.copy() : none;
        GradientColors colors;
        // The gradient colors are rebuilt from copied animated colors with the same count and
        // offset.
        GradientColors colorsCopy =
                new GradientColors(
                        (colors = this.trim).animatedColors.copy(), colors.count, colors.offset);
        return new GradientStrokeShapeData(
                this.shapeId,
                this.name,
                this.hidden,
                this.capType,
                this.joinType,
                this.strokeWidth,
                startCopy,
                endCopy,
                list,
                fillCopy,
                strokeCopy,
                dashStartCopy,
                dashEndCopy,
                colorsCopy,
                this.fillRule);
    }

    @Override
    public final byte getCapType() {
        return this.capType;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final byte getJoinType() {
        return this.joinType;
    }

    @Override
    public final AnimatedScalar getStartValue() {
        return this.startValue;
    }

    @Override
    public final List getDashes() {
        return this.dashes;
    }

    /**
     * Width is 0 when the decoded data had no width.
     */
    @Override
    public final float getWidth() {
        return this.strokeWidth;
    }

    @Override
    public final AnimatedScalar getEndValue() {
        return this.endValue;
    }
}
