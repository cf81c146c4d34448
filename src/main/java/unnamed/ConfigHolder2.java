/*
 * Holds an empty list layout result, plus a composable helper that remembers a tile source. The
 * helper rebuilds the tile source factory whenever the tracked arguments are flagged as changed.
 * It then saves the result with the tile source saver.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ConfigHolder2 {

    /**
     * Shared placeholder result with no items, zero sizes and offsets, vertical orientation and
     * the default density.
     */
    public static final LazyListLayoutResult EMPTY = new LazyListLayoutResult(null, 0, false, 0.0f, new MeasureResultStub(0), 0.0f, false, CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), CommonUtils.defaultDensity(), ConstraintsFactory.create(0, 0, 0, 0, 15), 0, null, null, CollectionsKt.emptyList(), 0, 0, 0, LayoutOrientation.Vertical, 0, 0);

    public static final TileSource rememberState(int firstIndex, int changed, ComposeContext composer, int defaults) {
        // Bit 1 of defaults marks the first index as not supplied, so it falls back to 0.
        if ((defaults & 1) != 0) {
            firstIndex = 0;
        }
        Object[] inputs = new Object[0];
        TileSourceKey tileSourceKey = TileSource.SAVER;
        // Recreate the factory when either remembered argument changed.
        int invalid = (((changed & 0xe) ^ 6) > 4 && ((ComposerState) composer).changed(firstIndex) || (changed & 6) == 4 ? 1 : 0)
                | ((((changed & 0x70) ^ 0x30) <= 32 || !((ComposerState) composer).changed(0)) && (changed & 0x30) != 32 ? 0 : 1);
        ComposerState composerState = (ComposerState) composer;
        Object factory = composerState.rememberedValue();
        // A new factory is built when either argument is flagged changed or the slot still holds
        // the empty marker, so the stored factory follows the current first index.
        if (invalid != 0 || factory == ComposerDefaults.EMPTY) {
            factory = new CachedLambda(firstIndex, 3);
            composerState.updateRememberedValue(factory);
        }
        return (TileSource) RememberHelper.rememberSavedWith(inputs, tileSourceKey, (Function0) factory, composerState, 0);
    }
}
