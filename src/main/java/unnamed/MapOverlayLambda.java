/*
 * Composable body called with a composer and change flags. It emits a column node laid out by
 * arrangement and centered horizontally. Inside the column, it first emits a box aligned by a bias
 * derived from densityHolder, where contentSlot receives a remembered function built over
 * enabledState. After the box closes, enabledState's current value drives
 * ModifierExtensions2.Surface, whose enter and exit come from onChange and sizeLambda applied to
 * contentScope and whose content is ScreenBodyLambda. Each startNode is followed by
 * create-or-reuse and then the setters, and the end calls close the box before the column.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class MapOverlayLambda implements Function2 {
    public final VerticalArrangement arrangement;
    public final LongCombiner densityHolder;
    public final AngleState titleState;
    public final AngleState subtitleState;
    public final ShapeSpec shapeSpec;
    public final Alignment4 contentScope;
    public final Function3 contentSlot;
    public final MutableState2 enabledState;
    public final LayoutDirection layoutDirection;
    public final Function4 contentBuilder;
    public final Function1 onChange;
    public final Function1 sizeLambda;

    public MapOverlayLambda(VerticalArrangement arrangement, LongCombiner densityHolder, Function1 onChange, Alignment4 contentScope, Function1 sizeLambda, Function3 contentSlot, MutableState2 enabledState, LayoutDirection layoutDirection, Function4 contentBuilder, ShapeSpec shapeSpec, AngleState titleState, AngleState subtitleState) {
        this.arrangement = arrangement;
        this.densityHolder = densityHolder;
        this.onChange = onChange;
        this.contentScope = contentScope;
        this.sizeLambda = sizeLambda;
        this.contentSlot = contentSlot;
        this.enabledState = enabledState;
        this.layoutDirection = layoutDirection;
        this.contentBuilder = contentBuilder;
        this.shapeSpec = shapeSpec;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        final Composer composer2 = (Composer) composer;
        final int changed = (Integer) n;
        // The second argument is false exactly when the low two bits of changed equal 2; when
        // shouldExecute declines, the whole body is skipped to the group end and only Unit is
        // returned.
        if (((ComposerImpl)composer2).shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
            final Alignment3 horizontalBiasCenter = ComposeUiHelper.HORIZONTAL_BIAS_CENTER;
            final ColumnLayoutHelper measurePolicy = LayoutMeasurer2.rememberMeasurePolicy(this.arrangement, horizontalBiasCenter, composer2, 0x30);
            // The key hash, local map and materialized modifier are read before startNode, then
            // written onto the node once it is created or reused.
            final int hash = Long.hashCode(((ComposerImpl)composer2).compositeKeyHash);
            final ComposeCompositionContext n2 = ((ComposerImpl)composer2).currentCompositionLocalMap();
            final ModifierChain materialize = ComposeUtils2.materialize(composer2, ModifierCompanion.Default);
            ComposeCompanion.Instance.getClass();
            ((ComposerImpl)composer2).startNode();
            final boolean inserting = ((ComposerImpl)composer2).inserting;
            final NodeFactory nodeFactory = ComposeNodeConstructors.nodeFactory;
            // inserting is true on first composition, when a node is created from nodeFactory;
            // otherwise the existing node is reused and the setters below update it.
            if (inserting) {
                ((ComposerImpl)composer2).createNode(nodeFactory);
            } else {
                ((ComposerImpl)composer2).useNode();
            }
            final NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            // The measure policy, locals and key hash are applied before the modifier; the same
            // nodeFactory and setters are reused for the inner box.
            ComposeNodeEmitter.set(composer2, measurePolicy, setMeasurePolicy);
            final NodeSetter setLocalMap = ComposeNodeSetters.setCompositionLocalMap;
            ComposeNodeEmitter.set(composer2, n2, setLocalMap);
            final Integer hashValue = hash;
            final NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            ComposeNodeEmitter.set(composer2, hashValue, setKeyHash);
            ComposeNodeEmitter.endNode(composer2);
            final NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeEmitter.set(composer2, materialize, setModifier);

            // Bias derived from the low 32 bits of the combined value.
            final float bias = (int) (this.densityHolder.combine(0L, 4304967296L, LayoutDirection.Ltr) & 0xFFFFFFFFL) / 5.0E6f - 1.0f;
            // The bias becomes an Alignment3 inside an AlignModifierNode, which serves as the
            // inner box's modifier.
            final AlignModifierNode alignModifier = new AlignModifierNode(new Alignment3(bias));
            final BoxLayoutPolicy boxPolicy = CompositionHelpers.getStyle(ComposeUiHelper.TOP_START, false);
            final int hash2 = Long.hashCode(((ComposerImpl)composer2).compositeKeyHash);
            final ComposeCompositionContext n3 = ((ComposerImpl)composer2).currentCompositionLocalMap();
            final ModifierChain materialize2 = ComposeUtils2.materialize(composer2, alignModifier);
            ((ComposerImpl)composer2).startNode();
            if (((ComposerImpl)composer2).inserting) {
                ((ComposerImpl)composer2).createNode(nodeFactory);
            } else {
                ((ComposerImpl)composer2).useNode();
            }
            ComposeNodeEmitter.set(composer2, boxPolicy, setMeasurePolicy);
            ComposeNodeEmitter.set(composer2, n3, setLocalMap);
            ResourceUtils.configureTwo(hash2, composer2, setKeyHash, composer2);
            ComposeNodeEmitter.set(composer2, materialize2, setModifier);
            // The StateLambda2 over enabledState is created only when the slot holds the EMPTY
            // marker and is then stored, so contentSlot receives the same function object on later
            // recompositions.
            Object rememberedValue = ((ComposerImpl)composer2).rememberedValue();
            final EmptyMarker empty = ComposerEmpty.EMPTY;
            final MutableState2 enabledState = this.enabledState;
            if (rememberedValue == empty) {
                rememberedValue = new StateLambda2(1, enabledState);
                ((ComposerImpl)composer2).updateRememberedValue(rememberedValue);
            }
            final Function0 function = (Function0) rememberedValue;
            // contentSlot runs inside the box with the remembered function and change flags 6; the
            // following end(true) closes the box.
            this.contentSlot.invoke(function, composer2, Integer.valueOf(6));
            ((ComposerImpl)composer2).end(true);

            // Visibility is the Boolean value enabledState holds at this moment, the same state
            // the remembered function wraps; a non-Boolean value would fail the cast.
            final boolean visible = (Boolean) enabledState.getValue();
            final AlignModifierNode centerModifier = new AlignModifierNode(horizontalBiasCenter);
            Alignment4 lambda$selectContent$lambda$14 = this.contentScope;
            // Enter and exit are built anew on each execution by applying onChange and sizeLambda
            // to contentScope; results of any other type throw ClassCastException.
            final EnterAnimation enter = (EnterAnimation) this.onChange.invoke(lambda$selectContent$lambda$14);
            final ExitAnimation exit = (ExitAnimation) this.sizeLambda.invoke(lambda$selectContent$lambda$14);
            // The content is a composable lambda with a fixed key around ScreenBodyLambda variant
            // 1, and null is passed in the fifth position; the final end(true) closes the outer
            // column.
            ModifierExtensions2.Surface(visible, centerModifier, enter, exit, null, ComposableLambdas.composableLambda(726214821, new ScreenBodyLambda(this.layoutDirection, this.contentBuilder, this.shapeSpec, this.titleState, this.subtitleState, 1), composer2), composer2, 0x180006, 0x10);
            ((ComposerImpl)composer2).end(true);
        } else {
            ((ComposerImpl)composer2).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
