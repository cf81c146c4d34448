/*
 * Surface-style composables that add a tonal elevation to the elevation read from the shared
 * LocalElevation, then provide that sum and a content colour to their content. ShadowedBox and
 * ClickableBox fill defaulted parameters from bits in defaults and read the enclosing elevation
 * through the composer. They then pass both provided values and a wrapped content lambda to
 * provideLocals. applyBorder builds a modifier chain of shadow, border, background and clip.
 * tonalColor blends the theme's surface tint over the surface colour by an amount that grows with
 * elevation.
 */
package unnamed;

import kotlin.ULong;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class LayoutDefaults {
    public static final ComposeCompositionLocal LocalElevation;

    static {
        DefaultLambdas defaultFactory = new DefaultLambdas(20);
        LocalElevation = new ComposeCompositionLocal(0, defaultFactory);
    }

    /**
     * Each set bit in defaults picks a default for one parameter: 1 modifier, 2 shape, 8 content
     * colour, 0x10 tonal elevation, 0x20 shadow elevation, 0x40 border. No bit is tested for
     * color, so color is used as passed.
     */
    public static final void ShadowedBox(ComposeModifier modifier, ComposeShape shape, long color, long contentColor, float tonalElevation, float shadowElevation, PaintTarget border, Function2 content, ComposeScope composer, int changed, int defaults) {
        ComposeModifier modifier1 = (defaults & 1) != 0 ? EmptyModifier.INSTANCE : modifier;
        ComposeShape shape1 = (defaults & 2) != 0 ? CacheResult.rectangle : shape;
        // The default content colour is derived from the background color through the composer, so
        // it follows the current theme.
        long contentColor1 = (defaults & 8) != 0 ? ColorModel.contentColorFor(color, composer) : contentColor;
        float tonalElevation1 = (defaults & 0x10) != 0 ? 0.0F : tonalElevation;
        float shadowElevation1 = (defaults & 0x20) != 0 ? 0.0F : shadowElevation;
        PaintTarget border1 = (defaults & 0x40) != 0 ? null : border;
        ComposeSurface[] values = new ComposeSurface[2];
        ComposeComposer composerImpl = (ComposeComposer) composer;
        ComposeCompositionLocal local = LayoutDefaults.LocalElevation;
        // Elevation adds up through nesting: if the enclosing provided value is 2 and
        // tonalElevation is 3, absoluteElevation is 5, and that value is then provided to the
        // content below.
        float absoluteElevation = tonalElevation1 + ((Dp) composerImpl.consume(local)).value;
        values[0] = LocalProviders.provideColor(contentColor1, ContentColorLocal.local);
        values[1] = local.provides(new Dp(absoluteElevation));
        // The content lambda captures absoluteElevation, not the raw tonal value, so the shadow
        // and tonal colour inside see the summed elevation.
        ComposeFunctions.provideLocals(values, ChannelUtils.rememberLambda(421772006, new ShadowedBoxContent(modifier1, shape1, color, absoluteElevation, border1, shadowElevation1, content), composerImpl), composerImpl, 56);
    }

    /**
     * Only bits 4 (enabled, default true), 0x40 (tonal elevation) and 0x100 (border) are checked
     * here. Modifier, shape, both colours, shadow elevation and content are always used as passed.
     */
    public static final void ClickableBox(Function0 onClick, ComposeModifier modifier, boolean enabled, ComposeShape shape, long color, long contentColor, float tonalElevation, float shadowElevation, PaintTarget border, ComposeBehavior interactionSource, Color content, ComposeScope composer, int changed, int defaults) {
        boolean enabled1 = (defaults & 4) != 0 ? true : enabled;
        float tonalElevation1 = (defaults & 0x40) != 0 ? 0.0F : tonalElevation;
        PaintTarget border1 = (defaults & 0x100) != 0 ? null : border;
        ComposeComposer composerImpl = (ComposeComposer) composer;
        ComposeBehavior interactionSource1;
        // With no interaction source from the caller, the composer's remembered slot is used, and
        // a new source is created only when that slot still holds EMPTY. Each branch opens its own
        // replace group with a distinct key.
        if (interactionSource == null) {
            composerImpl.startReplaceGroup(-1701074900);
            Object remembered = composerImpl.rememberedValue();
            interactionSource1 = (ComposeBehavior) (remembered == ComposerEmpty.EMPTY ? InteractionSources.createRemembered(composerImpl) : remembered);
            composerImpl.endGroup(false);
        } else {
            composerImpl.startReplaceGroup(2023335947);
            composerImpl.endGroup(false);
            interactionSource1 = interactionSource;
        }
        ComposeSurface[] values = new ComposeSurface[2];
        ComposeComposer composerImpl1 = (ComposeComposer) composer;
        ComposeCompositionLocal local = LayoutDefaults.LocalElevation;
        // Same summing as in ShadowedBox: an enclosing 4 plus a tonal 1 provides 5.
        float absoluteElevation = ((Dp) composerImpl1.consume(local)).value + tonalElevation1;
        values[0] = LocalProviders.provideColor(contentColor, ContentColorLocal.local);
        values[1] = local.provides(new Dp(absoluteElevation));
        ComposeFunctions.provideLocals(values, ChannelUtils.rememberLambda(849208527, new ClickableBoxContent(modifier, interactionSource1, shape, color, absoluteElevation, border1, enabled1, onClick, shadowElevation, content), composerImpl1), composerImpl1, 56);
    }

    /**
     * Order of the chain: modifier, then a graphics layer with shadowElevation and shape (only if
     * shadowElevation is above zero), then a border from border's width and brush (only if border
     * is non-null), then a background in color clipped to shape, then a clip to shape. Parts that
     * are left out add EmptyModifier.
     */
    public static final ComposeModifier applyBorder(ComposeModifier modifier, ComposeShape shape, long color, PaintTarget border, float shadowElevation) {
        ComposeModifier empty = EmptyModifier.INSTANCE;
        return ComposeFunctions.clipTo(BackgroundModifiers.background(modifier.then(shadowElevation > 0.0F ? ComposeHost.graphicsLayer(empty, 0.0F, 0.0F, 0.0F, shadowElevation, 0.0F, shape, false, 1042399) : empty)
                .then(border != null ? ChannelUtils.border(empty, border.width, border.brush, shape) : empty), color, shape), shape);
    }

    /**
     * Only a colour equal to the theme surface is changed, and only while the tonal-elevation
     * local is true. Any other colour comes back unchanged.
     */
    public static final long tonalColor(long color, float elevation, ComposeComposer composer) {
        ThemeColors colors = ((ThemeState) composer.consume(ThemeLocals.local)).colors;
        boolean tonalEnabled = (Boolean) composer.consume(ColorModel.tonalElevationEnabled);
        long surface = colors.surface;
        int colorFlags = ColorValues.flags;
        if (ULong.equals_impl0(color, surface) && tonalEnabled) {
            // Zero elevation returns the plain surface colour without compositing.
            if (Dp.areEqual(elevation, 0.0F)) {
                return surface;
            }
            // alpha = (4.5 * ln(elevation + 1) + 2) / 100. For elevation 1 this gives (4.5 * 0.693
            // + 2) / 100 ≈ 0.051, so about 5% of the surface tint is laid over the surface.
            float alpha = ((float) Math.log(elevation + 1.0F) * 4.5F + 2.0F) / 100.0F;
            color = ComposeHost.compositeOver(ColorValues.withAlpha(colors.surfaceTint, alpha), surface);
        }
        return color;
    }
}
