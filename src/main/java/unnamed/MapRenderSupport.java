/*
 * Asks the native MapLibre library which render backends it supports and returns the answer as a
 * Kotlin Result. Also hosts a composable box that shows caller content, plus a placeholder while
 * the map is not visible. supportedRenderBackends keeps the NativeRenderBackend entries whose mask
 * bit appears in a native mask and maps each one to a RenderBackend. MapLoadingContent works out
 * which arguments changed, emits a box layout node and calls content with the map's visibility. It
 * also registers a restart block so the composer can run it again with the same arguments.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public abstract class MapRenderSupport {
    /**
     * Returns a boxed Result. On success it holds a set of RenderBackend values in entry order. On
     * failure it holds the Throwable thrown by ensureLoaded, the native call or the mapping.
     */
    public static final Object supportedRenderBackends() {
        try {
            NetworkStatusGuard.ensureLoaded();
            Result.Companion companion = Result.Companion;
            NetworkStatusGuard.ensureLoaded();
            NativeRenderBackendCompanion backendCompanion = NativeRenderBackend.Companion;
            // An entry is kept when its mask shares a set bit with this native mask. For example,
            // an entry mask of 2 against a native mask of 6 is kept, and an entry mask of 1 is
            // not.
            int mln_supported_render_backend_mask = MaplibreNativeC.mln_supported_render_backend_mask();
            Iterable entries = NativeRenderBackend.entries;
            // LinkedHashSet keeps the order of entries and drops duplicates.
            LinkedHashSet supported = new LinkedHashSet<>();
            for (Object entry : entries) {
                if ((((NativeRenderBackend) entry).mask & mln_supported_render_backend_mask) != 0) {
                    supported.add(entry);
                }
            }
            Collection backends = new LinkedHashSet<>();
            Iterator iterator = supported.iterator();
            while (iterator.hasNext()) {
                int ordinal = ((NativeRenderBackend) iterator.next()).ordinal();
                RenderBackend backend;
                // Ordinals 0, 1 and 2 map to Metal, Vulkan and OpenGl. Ordinal 3 maps to null and
                // is left out of the result. Any other ordinal throws
                // NoWhenBranchMatchedException, which the catch below turns into a failure Result.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            backend = null;
                        } else {
                            backend = RenderBackend.OpenGl;
                        }
                    } else {
                        backend = RenderBackend.Vulkan;
                    }
                } else {
                    backend = RenderBackend.Metal;
                }
                if (backend != null) {
                    backends.add(backend);
                }
            }
            return Result.constructor_impl(backends);
        } catch (Throwable th) {
            // VirtualMachineError is rethrown, not wrapped; every other Throwable becomes a
            // failure value.
            if (th instanceof VirtualMachineError) {
                throw th;
            }
            Result.Companion companion2 = Result.Companion;
            return Result.constructor_impl(ResultKt.createFailure(th));
        }
    }

    /**
     * changed holds the caller's flags for each parameter in the groups 6, 0x30, 0x180 and 0xc00.
     * For each group left at zero, the composer is asked whether that argument changed, and dirty
     * gets the "changed" value (4, 32, 256, 2048) or the "same" value (2, 16, 128, 1024). For the
     * controller, bit 8 picks changedInstance instead of changed.
     */
    public static final void MapLoadingContent(MapController controller, MapPresentationInput presentation, ComposeModifier modifier, Color content, ComposeScope composer, int changed) {
        ComposeComposer composerImpl = (ComposeComposer) composer;
        composerImpl.startRestartGroup(1172423941);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(controller) : composerImpl.changedInstance(controller)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(presentation) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // dirty & 0x493 equals 1170 only when all four arguments are marked same (2 + 16 + 128 +
        // 1024) and bit 0 is clear. In that case the second argument is false and the body may be
        // skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Visibility is read once, so the content call and the placeholder branch agree within
            // one composition.
            boolean isMapVisible = controller.isVisible();
            ComposeBrush measurePolicy = ComposeColor.boxMeasurePolicy(ColorScheme.defaultAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeKey localMap = composerImpl.currentLocalMap();
            ComposeModifier materialized = ComposeHost.materialize(composerImpl, modifier);
            composerImpl.startReusableNode();
            // A new node is created only while inserting. Otherwise the existing node is reused,
            // and the Updater calls below update its measure policy, locals, key hash and
            // modifier.
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeNode.constructorLambda);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, measurePolicy, ComposeSetter.setMeasurePolicy);
            Updater.set(composerImpl, localMap, ComposeSetter.setLocalMap);
            Updater.set(composerImpl, keyHash, ComposeSetter.setCompositeKeyHash);
            Updater.markUpdated(composerImpl);
            Updater.set(composerImpl, materialized, ComposeSetter.setModifier);
            // The flags passed to content move content's own group bits from the 0xc00 range down
            // to 0x380 and OR in 6 for the scope argument.
            content.invoke(SizeModifiers.scope, Boolean.valueOf(isMapVisible), composerImpl, Integer.valueOf(dirty >> 3 & 0x380 | 6));
            // While the map is not visible, a full-size box in the presentation's background
            // colour, with a test tag, is placed after the content inside the box.
            if (!isMapVisible) {
                composerImpl.startReplaceGroup(-340027491);
                ComposeColor.emptyBox(PermissionRationale.testTag(BackgroundModifiers.background(FillModifiers.INSTANCE.fillSize(), presentation.colors.background, CacheResult.rectangle), "maplibre-map-load-placeholder"), composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-339879497);
                composerImpl.endGroup(false);
            }
            // Closes the node group opened by startReusableNode.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null result lets the composer restart this function later. The block stores every
        // argument and the original changed value, not dirty.
        Cancellable cancellable = composerImpl.endRestartGroup();
        if (cancellable != null) {
            cancellable.updateBlock = new RestartLambdas(controller, presentation, modifier, content, changed, 9);
        }
    }
}
