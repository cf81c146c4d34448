/*
 * Provides a Compose map-loading overlay and a query for the graphics backends the map supports.
 * MapLoadingOverlay emits one layout node, calls the caller's content with the loaded flag z, adds
 * a tagged placeholder rectangle after the content while z is false, and leaves a restart block
 * that replays it. getSupportedBackends calls CommonUtils.ensureLoaded, reads a bit set of backend
 * flags and returns it as a kotlin.Result, catching failures instead of throwing them.
 */
package unnamed;

import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.UInt;
import kotlin.collections.SetsKt;

public abstract class MapLoadingKt {
    public static final void MapLoadingOverlay(final boolean z, final MapViewOptions mapViewOptions, ModifierChain modifierChain, final ComposableContent2 composableContent2, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-209948639);
        int changed;
        // Each argument has a slot in i. When the slot is zero, the composer is asked whether the
        // argument changed, and the slot becomes the higher value (4, 32, 256, 2048) if it did or
        // the lower one (2, 16, 128, 1024) if not.
        if ((i & 6) == 0) {
            changed = (composerImpl.changed(z) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composerImpl.changed(mapViewOptions) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composerImpl.changed(modifierChain) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= composerImpl.changedInstance(composableContent2) ? 2048 : 1024;
        }
        // 1171 masks the force bit and each slot's lower bit. Example: changed = 2|16|128|1024
        // gives 1170, so an unforced call skips the body.
        if (composerImpl.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            MeasurePolicy measurePolicy = CompositionHelpers.getStyle(ComposeUiHelper.defaultAlignment, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeCompositionContext localMap = composerImpl.currentCompositionLocalMap();
            ModifierChain materialized = AnimatedVector2DefaultsKt.materializeModifier(composerImpl, modifierChain);
            ComposeCompanion.instance.getClass();
            composerImpl.startReusableNode();
            // A node is created while inserting; on recomposition the existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeNodeConstructors.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeEmitter.set(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeNodeEmitter.set(composerImpl, localMap, ComposeNodeSetters.setCompositionLocalMap);
            ComposeNodeEmitter.set(composerImpl, hashCode, ComposeNodeSetters.setCompositeKeyHash);
            ComposeNodeEmitter.update(composerImpl);
            ComposeNodeEmitter.set(composerImpl, materialized, ComposeNodeSetters.setModifier);
            // The content's flag word is rebuilt from changed: z's 2/4 become 16/32 and the
            // lambda's 1024/2048 become 128/256, and 6 fills the first argument's slot.
            composableContent2.invoke(SizeModifiers.scope, Boolean.valueOf(z), composerImpl, Integer.valueOf(changed >> 3 & 896 | (changed << 3 & 112 | 6)));
            // The placeholder is emitted only while z is false. Separate replace-group keys keep
            // the two branches distinct, and the empty branch still opens its group.
            if (!z) {
                composerImpl.startReplaceGroup(-261023124);
                CompositionHelpers.box(ModifierExtensions.withTag(ModifierExtensions.background(ModifierCompanion.INSTANCE.base(), mapViewOptions.uiOptions.placeholderColor, ModifierExtensions.rectangleShape), "maplibre-map-load-placeholder"), composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-260874169);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope comes back, it gets a restart block that holds the same arguments and i.
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new MapLoadingOverlayRestart(z, mapViewOptions, modifierChain, composableContent2, i);
        }
    }

    public static final Object getSupportedBackends() {
        try {
            CommonUtils.ensureLoaded();
            BackendFlags backendFlags = (BackendFlags) ChatEventBus.runSuspending(null, null, new MapNativeInvoker(17));
            Result.Companion companion = Result.Companion;
            Set backends = SetsKt.createSetBuilder();
            backendFlags.getClass();
            int flags = backendFlags.flags;
            // Bit 1 maps to Metal, bit 2 to Vulkan and bit 4 to OpenGl. Example: flags 6 yields
            // Vulkan and OpenGl.
            int metalBit = UInt.constructor_impl(flags & 1);
            int none = 0;
            if ((metalBit == 1 ? 1 : 0) != 0) {
                backends.add(GraphicsApi.Metal);
            }
            if ((UInt.constructor_impl(flags & 2) == 2 ? 1 : 0) != 0) {
                backends.add(GraphicsApi.Vulkan);
            }
            if ((UInt.constructor_impl(flags & 4) == 4 ? 1 : none) != 0) {
                backends.add(GraphicsApi.OpenGl);
            }
            Set result = SetsKt.build(backends);
            result.getClass();
            return Result.constructor_impl(result);
        } catch (Throwable th) {
            // A VirtualMachineError is rethrown; any other failure, from loading or reading the
            // flags, becomes a failed Result.
            if (th instanceof VirtualMachineError) {
                throw th;
            }
            Result.Companion companion = Result.Companion;
            return Result.constructor_impl(ResultKt.createFailure(th));
        }
    }
}
