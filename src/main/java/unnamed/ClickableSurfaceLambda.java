/*
 * Composable body that draws a clickable surface around caller content. invoke first decides from
 * the changed flags whether to run or skip. When it runs, it layers the stored modifier with
 * sizing, surface styling and a click handler with an indication. It then emits one layout node
 * holding that modifier and composes the stored content inside it. All captured values come in
 * through the constructor and stay fixed for the lambda's lifetime.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableSurfaceLambda implements Function2 {
    public final /* synthetic */ Modifier $this_surfaceModifier;
    public final /* synthetic */ CoroutineOwner $shape;
    public final /* synthetic */ BoxAlignmentSpec $interactionSource;
    public final /* synthetic */ long $backgroundColor;
    public final /* synthetic */ float $elevation;
    public final /* synthetic */ ColorSet $onClickLabel;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ float $cornerRadius;
    public final /* synthetic */ ComposableContent2 $content;

    public ClickableSurfaceLambda(Modifier thisRef, CoroutineOwner enabled, BoxAlignmentSpec mutableInteractionSource, long backgroundColor, float elevation, ColorSet role, boolean isEnabled, Function0 onClick, float shouldArchiveSession, ComposableContent2 this_surface) {
        this.$this_surfaceModifier = thisRef;
        this.$shape = enabled;
        this.$interactionSource = mutableInteractionSource;
        this.$backgroundColor = backgroundColor;
        this.$elevation = elevation;
        this.$onClickLabel = role;
        this.$enabled = isEnabled;
        this.$onClick = onClick;
        this.$cornerRadius = shouldArchiveSession;
        this.$content = this_surface;
    }

    @Override
    public final Object invoke(Object thisRef, Object editedMessage) {
        Composer $composer = (Composer) thisRef;
        int $changed = (Integer) editedMessage;
        // Example: $changed = 2 makes this false, while 0 or 3 make it true; shouldExecute also
        // gets the low bit, and when it returns false the whole body is skipped via
        // skipToGroupEnd.
        boolean shouldCompose = ($changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute($changed & 1, shouldCompose)) {
            SurfaceDefault surfaceDefault = SurfaceDefaults.DEFAULT;
            InteractiveSizeModifier interactiveSize = InteractiveSizeModifier.INSTANCE;
            Modifier surfaceModifier = this.$this_surfaceModifier.then(interactiveSize);
            CompositionLocalKey localIndication = IndicationSupport.localIndication;
            ((IndicationTheme) composerImpl.consume(localIndication)).getClass();
            Modifier baseModifier = surfaceModifier.then(EmptyModifier.INSTANCE);
            long surfaceColor = SurfaceModifiers.elevatedColor(this.$backgroundColor, this.$elevation, composerImpl);
            // The stored corner radius is converted with toPx of the current local density, so the
            // pixel value is recomputed on every run.
            float radiusPx = ((DensityScope) composerImpl.consume(CompositionLocals.localDensity)).toPx(this.$cornerRadius);
            BoxAlignmentSpec shape = this.$interactionSource;
            Modifier styledModifier = SurfaceModifiers.applySurface(baseModifier, shape, surfaceColor, this.$onClickLabel, radiusPx);
            ((IndicationTheme) composerImpl.consume(localIndication)).getClass();
            IndicationHandle indication = IndicationSupport.createIndication(0L, shape, 215);
            // Clickable is applied after the surface styling, with $shape as its second argument
            // and the indication built from the surface shape as its third; the result then goes
            // through ButtonComponent.wrap.
            Modifier clickableModifier = ButtonComponent.wrap(ButtonHelper.clickable(styledModifier, this.$shape, indication, this.$enabled, null, this.$onClick, 24));
            BoxMeasurePolicy measurePolicy = CompositionHelpers.getStyle(Alignment2.TopStart, true);
            int materializeModifier = Long.hashCode(composerImpl.compositeKeyHash);
            ComposeCompositionContext current = composerImpl.getCurrentLocalMap();
            Modifier modifier = AnimatedVector2DefaultsKt.materialize(composerImpl, clickableModifier);
            ComposeCompanion.instance.getClass();
            composerImpl.startReusableNode();
            // A new node is created only while the composer is inserting; otherwise the existing
            // node at this position is reused, and the setters below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeNodeConstructors.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeEmitter.update(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeNodeEmitter.update(composerImpl, current, ComposeNodeSetters.setCompositionLocalMap);
            ComposeNodeEmitter.update(composerImpl, materializeModifier, ComposeNodeSetters.setCompositeKeyHash);
            ComposeNodeEmitter.flush(composerImpl);
            ComposeNodeEmitter.update(composerImpl, modifier, ComposeNodeSetters.setModifier);
            Integer childChanged = 0;
            // Content runs inside the node with changed flags of 0; endGroup(true) then closes the
            // node group opened by startReusableNode.
            this.$content.invoke(composerImpl, childChanged);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
