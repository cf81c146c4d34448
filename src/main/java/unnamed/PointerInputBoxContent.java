/*
 * Composes one layout node whose modifier stacks a box with a resolved offset, colours and
 * elevation, then a semantics block and a pointer handler, and runs the caller's content inside
 * it. Elevation is converted to pixels with the composition's current Density, and both callbacks
 * are kept in composer slots so they are made once per position. On insertion the node is created,
 * otherwise reused, and its measure policy, context, key hash and modifier are set before the
 * content runs.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PointerInputBoxContent implements Function2 {
    public final ModifierChain modifier;
    public final BoxAlignmentSpec boxAlignment;
    public final long packedSize;
    public final float strokeWidth;
    public final ColorSet colors;
    public final float elevation;
    public final Function2 content;

    public PointerInputBoxContent(ModifierChain modifier, BoxAlignmentSpec boxAlignment, long packedSize, float strokeWidth, ColorSet colors, float elevation, Function2 content) {
        this.modifier = modifier;
        this.boxAlignment = boxAlignment;
        this.packedSize = packedSize;
        this.strokeWidth = strokeWidth;
        this.colors = colors;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // shouldRun is false only when the low two bits equal 2, as for 2 or 6; 0, 1 and 3 give
        // true.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            long packedSize = BoxCompose.resolveOffset(this.packedSize, this.strokeWidth, impl);
            float elevationPx = ((Density) impl.consume(CompositionLocalProviders.LocalDensity)).toPx(this.elevation);
            ModifierChain modifier = BoxCompose.buildModifier(this.modifier, this.boxAlignment, packedSize, this.colors, elevationPx);
            // The first composition finds the EMPTY marker and stores a new SemanticsCallback, and
            // later ones read it back; the pointer handler below stores the shared CONSUME
            // constant the same way.
            Object rememberedValue = impl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new SemanticsCallback(2);
                impl.updateRememberedValue(rememberedValue);
            }
            ModifierChain semanticsModifier = SemanticsModifier.semantics(modifier, false, (Function1) rememberedValue);
            Unit unit = Unit.INSTANCE;
            Object rememberedValue2 = impl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = PointerHandlers.CONSUME;
                impl.updateRememberedValue(rememberedValue2);
            }
            ModifierChain pointerModifier = PointerInputModifiers.pointerInputWithKey(semanticsModifier, unit, (PointerInputEventHandler) rememberedValue2);
            IntrinsicMeasurePolicy style = CompositionHelpers.getStyle(ComposeUiHelper.TOP_START, true);
            int hash = Long.hashCode(impl.compoundKeyHash);
            ComposeCompositionContext compositionContext = impl.getCompositionContext();
            ModifierChain materializedModifier = AnimatedVector2DefaultsKt.materialize(impl, pointerModifier);
            // Inserting creates the node through NODE_FACTORY, otherwise the current node is
            // reused, and the setters below update it either way.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(ComposeNodeConstructors.NODE_FACTORY);
            } else {
                impl.useNode();
            }
            Updater.set(impl, style, ComposeNodeSetters.MEASURE_POLICY);
            Updater.set(impl, compositionContext, ComposeNodeSetters.COMPOSITION_CONTEXT);
            Updater.set(impl, hash, ComposeNodeSetters.HASH_CODE);
            // Pending updates are applied after the policy, context and hash setters, and the
            // modifier is set last.
            Updater.applyPendingUpdates(impl);
            Updater.set(impl, materializedModifier, ComposeNodeSetters.MODIFIER);
            HashUtils.invokeContent(0, this.content, impl, true);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
