/*
 * Composable entry points that wrap caller content in a surface, in a flipped layout direction, or
 * in a dialog-hosted scaffold. Each function opens a restart group and folds per-parameter change
 * checks into an int. The int has three bits per parameter from bit 1 upward: a slot's lowest bit
 * marks an unchanged value and its middle bit a changed one, and bit 0 comes from the caller. Each
 * function then either runs its body or skips to the group end. ScaffoldWithContent passes its
 * content to ApplySlotContent, which hands it to DialogHost.dialog. After endRestartGroup every
 * function stores a restart block holding its arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComposableWrappersKt {
    /**
     * Built with 16.0F as the fourth value; the trailing 7 sets the low three bits, matching the
     * three leading 0.0F arguments.
     */
    public static final ContentPadding DefaultInsets;

    static {
        ModifierExtensions2.paddingValues(0.0F, 0.0F, 0.0F, 16.0F, 7);
        DefaultInsets = ModifierExtensions2.paddingValues(0.0F, 0.0F, 0.0F, 16.0F, 7);
    }

    /**
     * Draws a surface on ModifierRoot.INSTANCE whose content is a remembered
     * ProvideSurfaceContentBody built from topContent, bottomContent, the trailing longs and
     * topBar. The content parameter is used only as the modifier handed to the restart block when
     * the body is skipped.
     */
    public static final void ProvideSurfaceContent(ComposableContent2 topBar, ModifierChain content, Function2 topContent, Function2 bottomContent, BoxAlignmentSpec bottomBarColor, long containerColor, float scrollContent, long tonalElevation, long contentColor, long shadowElevation, long borderWidth, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1378716401);
        // Slot 1 is fixed at 0x30 without comparing content, and slot 2 compares null. Slots 3 to
        // 9 hold topContent through contentColor, so contentColor's flags sit at bits 28-30.
        int dirty = $changed | 0x30 | (composer.changedInstance(null) ? 256 : 128)
                | (composer.changedInstance(topContent) ? 2048 : 1024)
                | (composer.changedInstance(bottomContent) ? 16384 : 8192)
                | (composer.changed(bottomBarColor) ? 131072 : 65536)
                | (composer.changedLong(containerColor) ? 1048576 : 524288)
                | (composer.changedFloat(scrollContent) ? 8388608 : 4194304)
                | (composer.changedLong(tonalElevation) ? 67108864 : 33554432)
                | (composer.changedLong(contentColor) ? 536870912 : 268435456);
        int dirty1 = (composer.changedLong(shadowElevation) ? 4 : 2) | (composer.changedLong(borderWidth) ? 32 : 16);
        ModifierChain modifier;
        // The body runs unless bit 0 is clear and every slot in both words carries its unchanged
        // bit. 0x12492493 picks bit 0 plus the lowest bit of slots 0-9, and 306783378 (0x12492492)
        // is that mask without bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            ComposableContent2 surfaceContent = ComposableLambdas.remember(-652798794,
                    new ProvideSurfaceContentBody(topContent, bottomContent, contentColor, shadowElevation, borderWidth, tonalElevation, topBar),
                    composer);
            int shifted = dirty >> 12;
            ModifierRoot root = ModifierRoot.INSTANCE;
            // dirty >> 12 moves bottomBarColor's slot (bits 16-18) to bits 4-6 and
            // containerColor's slot (bits 19-21) to bits 7-9. dirty >> 9 moves scrollContent's
            // slot (bits 22-24) to bits 13-15, which matches surface's parameter order. 0xc00006
            // fills the slots of root and the content lambda, and 104 sets bits 3, 5 and 6, where
            // the literal 0L, 0.0F and null are passed.
            SurfaceComposables.surface(root, bottomBarColor, containerColor, 0L, scrollContent, 0.0F, null, surfaceContent, composer,
                    shifted & 0x380 | (shifted & 0x70 | 0xc00006) | dirty >> 9 & 0xe000, 104);
            modifier = root;
        } else {
            composer.skipToGroupEnd();
            // The restart block gets ModifierRoot.INSTANCE after a run and the incoming content
            // after a skip.
            modifier = content;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Stores the caller's $changed rather than dirty, together with every argument; the
            // chosen modifier takes content's place.
            recomposeScope.block = new ProvideSurfaceContentRestart(topBar, modifier, topContent, bottomContent, bottomBarColor,
                    containerColor, scrollContent, tonalElevation, contentColor, shadowElevation, borderWidth, $changed);
        }
    }

    /**
     * Flips the current layout direction for content: ordinal 0 becomes Rtl and ordinal 1 becomes
     * Ltr.
     */
    public static final void LayoutDirectionAware(float topBar, ComposableContent2 content, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-917637668);
        // Slot 0 compares the constant 8.0F rather than a parameter, slot 1 holds topBar, and slot
        // 2 (content) comes only from $changed.
        int dirty = (composer.changedFloat(8.0F) ? 4 : 2) | $changed | (composer.changedFloat(topBar) ? 32 : 16);
        // 0x93 picks bit 0 and the unchanged bits of slots 0-2; only the value 146 (0x92) skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            CompositionLocalKey localDirection = CompositionLocalProviders.LocalLayoutDirection;
            LayoutDirection direction = (LayoutDirection) composer.consume(localDirection);
            int ordinal = direction.ordinal();
            LayoutDirection swapped;
            // Any ordinal other than 0 or 1 reports an unmatched branch and returns at once.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    WhenErrors.noWhenBranchMatched();
                    return;
                }
                swapped = LayoutDirection.Ltr;
            } else {
                swapped = LayoutDirection.Rtl;
            }
            // The body receives topBar, the direction read before the swap, and content, while the
            // swapped value is provided to LocalLayoutDirection for everything composed inside.
            LocalProviders.provide(localDirection.provides(swapped),
                    ComposableLambdas.remember(-1986402020, new LayoutDirectionAwareBody(topBar, direction, content), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new LayoutDirectionAwareRestart(topBar, content, $changed);
        }
    }

    /**
     * Builds a ScaffoldWithContentBody from the bar contents, colors and elevations, and shows it
     * through ApplySlotContent together with onClick, content and properties.
     */
    public static final void ScaffoldWithContent(Function0 onClick, Function2 containerColor, ModifierChain content, Function2 tonalElevation, Function2 topContent, Function2 bottomContent, BoxAlignmentSpec bottomBarColor, long scrollContent, long borderWidth, long tonalElevation2, long shadowElevation, float elevation, ShapeDrawer properties, Composer $composer, int $changed, int $changed1) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-867616355);
        int dirty;
        // A slot is compared only when the caller left it zero; otherwise the caller's bits are
        // kept as given. Here slot 0 is onClick.
        if (($changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(containerColor) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changed(content) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(tonalElevation) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            // Slot 4 compares null, not a parameter.
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.changedInstance(topContent) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(bottomContent) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            dirty |= composer.changed(bottomBarColor) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            dirty |= composer.changedLong(scrollContent) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            dirty |= composer.changedLong(borderWidth) ? 536870912 : 268435456;
        }
        int dirty1;
        // The second word fills slots 0-3 from $changed1 in the same way, with tonalElevation2,
        // shadowElevation, elevation and properties.
        if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | (composer.changedLong(tonalElevation2) ? 4 : 2);
        } else {
            dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            dirty1 |= composer.changedLong(shadowElevation) ? 32 : 16;
        }
        if (($changed1 & 0x180) == 0) {
            dirty1 |= composer.changedFloat(elevation) ? 256 : 128;
        }
        int dirty2 = ($changed1 & 0xc00) == 0 ? dirty1 | (composer.changed(properties) ? 2048 : 1024) : dirty1;
        // Skips only when bit 0 is clear and slots 0-9 of dirty and slots 0-3 of dirty2 are all
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            // onClick keeps slot 0, and content moves from slot 2 to slot 1 through >> 3.
            // properties moves from dirty2's slot 3 to slot 2, and 0xc00 fills slot 3 for the
            // remembered lambda.
            ApplySlotContent(onClick, content, properties,
                    ComposableLambdas.remember(527420759,
                            new ScaffoldWithContentBody(topContent, bottomContent, bottomBarColor, scrollContent, elevation,
                                    borderWidth, tonalElevation2, shadowElevation, containerColor, tonalElevation),
                            composer),
                    composer, dirty & 0xe | 0xc00 | dirty >> 3 & 0x70 | dirty2 >> 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ScaffoldWithContentRestart(onClick, containerColor, content, tonalElevation, topContent,
                    bottomContent, bottomBarColor, scrollContent, borderWidth, tonalElevation2, shadowElevation, elevation,
                    properties, $changed, $changed1);
        }
    }

    /**
     * Opens DialogHost.dialog with onClick and modifier, and composes content and emitter inside a
     * remembered ApplySlotContentBody.
     */
    public static final void ApplySlotContent(Function0 onClick, ModifierChain content, ShapeDrawer modifier, ComposableContent2 emitter, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(24925658);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(emitter) ? 2048 : 1024;
        }
        // 0x493 against 1170 (0x492): the body is skipped only when bit 0 is clear and all four
        // slots are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // modifier's flags move from slot 2 to slot 1 with >> 3, and 0x180 fills slot 2 for
            // the lambda; content's flags are not passed on.
            DialogHost.dialog(onClick, modifier,
                    ComposableLambdas.remember(784693091, new ApplySlotContentBody(content, emitter), composer),
                    composer, dirty & 0xe | 0x180 | dirty >> 3 & 0x70, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ApplySlotContentRestart(onClick, content, modifier, emitter, $changed, 0);
        }
    }
}
