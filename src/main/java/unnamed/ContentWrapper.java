/*
 * Composes a clickable surface. It extends the modifier chain, computes a background colour from
 * the elevation, and converts tonal elevation to pixels with the current density. It then applies
 * shape, border, click handling and indication. Finally it emits a single layout node with a
 * top-start measure policy and composes the content inside it. When the composer reports nothing
 * to do, the whole group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final long background;
    public final ColorSet border;
    public final ComposableContent2 content;
    public final boolean enabled;
    public final float elevation;
    public final CoroutineOwner interactionSource;
    public final ModifierChain modifier;
    public final Function0 onClick;
    public final BoxAlignmentSpec shape;
    public final boolean selected;
    public final float tonalElevation;

    public ContentWrapper(ModifierChain modifierChain, CoroutineOwner coroutineOwner, BoxAlignmentSpec boxAlignmentSpec, long background, float elevation, ColorSet colorSet, boolean enabled, boolean selected, Function0 function0, float tonalElevation, ComposableContent2 composableContent2) {
        this.modifier = modifierChain;
        this.interactionSource = coroutineOwner;
        this.shape = boxAlignmentSpec;
        this.background = background;
        this.elevation = elevation;
        this.border = colorSet;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = function0;
        this.tonalElevation = tonalElevation;
        this.content = composableContent2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ModifierSource emptySource = ModifierSources.EMPTY;
            ModifierChain withElement = this.modifier.then(ElementSource.EMPTY);
            ProvidableCompositionLocal localShape = SurfaceDefaults.clipSpec;
            ((ShapeValue) composerImpl.consume(localShape)).getClass();
            ModifierChain withCompanion = withElement.then(ModifierCompanion.INSTANCE);
            // Background colour depends on both the base colour and elevation, read through the
            // composer.
            long backgroundColor = SurfaceHelpers.computeBackground(this.background, this.elevation, composerImpl);
            // Density comes from the composition local, so the pixel value follows the current
            // screen density.
            float tonalPx = ((Density) composerImpl.consume(CompositionLocalProviders.LocalDensity)).toPx(this.tonalElevation);
            BoxAlignmentSpec surfaceShape = this.shape;
            ModifierChain surface = SurfaceHelpers.createSurface(withCompanion, surfaceShape, backgroundColor, this.border, tonalPx);
            ((ShapeValue) composerImpl.consume(localShape)).getClass();
            IndicationNodeFactory indication = SurfaceDefaults.createDefault(0L, surfaceShape, 215);
            // Click handling receives enabled, selected, the interaction source and onClick, so
            // disabling the surface goes through this one call.
            ModifierChain clickable = ButtonComponent.wrapContent(ComposableLambdas.clickable(surface, this.enabled, this.interactionSource, indication, this.selected, null, this.onClick));
            MeasurePolicy measurePolicy = CompositionHelpers.getStyle(ComposeUiHelper.TOP_START, true);
            // Hash of the compound key, stored on the node so its position in composition can be
            // identified.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext context = composerImpl.getCompositionContext();
            ModifierChain materialized = AnimatedVector2DefaultsKt.materialize(composerImpl, clickable);
            ComposeCompanion.Companion.getClass();
            // Opening the node group must come first: when inserting, a fresh node is created, and
            // on recomposition the existing one is reused.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeNodeConstructors.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            // Node properties are set in this order, with the modifier applied only after
            // applyNode.
            ComposeNodeEmitter.setNodeValue(composerImpl, measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
            ComposeNodeEmitter.setNodeValue(composerImpl, context, ComposeNodeSetters.SetCompositionContext);
            ComposeNodeEmitter.setNodeValue(composerImpl, hashCode, ComposeNodeSetters.SetHashCode);
            ComposeNodeEmitter.applyNode(composerImpl);
            ComposeNodeEmitter.setNodeValue(composerImpl, materialized, ComposeNodeSetters.SetModifier);
            Integer zero = 0;
            // Children are composed inside the open node with changed flags 0.
            this.content.invoke(composerImpl, zero);
            // Closes the node group opened by startNode; the two calls must stay paired.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
