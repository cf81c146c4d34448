/*
 * Runs one of three deferred actions, chosen by `receiver`, and reuses the same six constructor
 * fields with a different type in each branch, so the arguments must match that branch's casts or
 * `invoke` throws a ClassCastException. With `receiver` 0 it finds the cached tile entry for the
 * context's name and launches an `Action` coroutine with its items and three states. With 1 it
 * copies new source, key, data, value and inputs into a `MapContext` and restarts its job only
 * when source or key changed. Any other value builds a one-line diagnostic of tile draw counts.
 * The first two branches return `Unit` and the third returns the string.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class DeferredTileAction(
    val context: Any,
    val podcatcherStateRef: Any,
    val gridConfig: Any,
    val targetPlacement0: Any,
    val targetPlacement1: Any,
    val targetPlacement2: Any,
    val receiver: Int    // which deferred closure type
) : Function0<Any> {

    override fun invoke(): Any {
        when (receiver) {
            0 -> {
                val ctx = context as PageEntry2
                val podcatcherState = podcatcherStateRef as State<*>
                val scope = gridConfig as CoroutineScope
                val targetPlacement0 = this.targetPlacement0 as ComposeState
                val targetPlacement1 = this.targetPlacement1 as ComposeState
                val targetPlacement2 = this.targetPlacement2 as ComposeState

                val podStateVal = podcatcherState.value as PageCache
                // The lookup is keyed by `ctx.name`; when no entry exists nothing is launched and
                // the branch still returns `Unit`.
                val tileEntryForPlacement = podStateVal.entries[ctx.name] as TileEntry?

                if (tileEntryForPlacement != null) {
                    val tileSpec = tileEntryForPlacement.items

                    // `invoke` does not wait for the launched coroutine; it returns as soon as
                    // `launch` has scheduled it on `scope`.
                    scope.launch(
                        block = Action(
                            tileSpec,
                            targetPlacement0,
                            targetPlacement1,
                            targetPlacement2,
                            null,
                            15
                        )
                    )
                }
                return Unit
            }
            1 -> {
                val targetPlacement0 = context as MapContext
                val addonGeometry = podcatcherStateRef as TileData
                val addonGeometryBox = gridConfig as TileSource
                val tileEntityFindResult = this.targetPlacement0 as String
                val equalResult = targetPlacement2 as Array<*>

                // The source is compared by reference, so a new `TileSource` instance counts as a
                // change even if it equals the old one.
                val addonHasChanged = targetPlacement0.flag !== addonGeometryBox
                if (addonHasChanged) {
                    targetPlacement0.flag = addonGeometryBox
                }
                // The key, unlike the source, is compared with `equals`, so an equal string with
                // the same text is not a change.
                val tileIndexHasChanged = targetPlacement0.container0 != tileEntityFindResult
                if (tileIndexHasChanged) {
                    targetPlacement0.container0 = tileEntityFindResult
                }
                // `tileData`, `value` and `inputs` are overwritten on every call but never cause a
                // restart by themselves.
                val tileInfoHasChanged = tileIndexHasChanged || addonHasChanged
                targetPlacement0.tileData = addonGeometry
                targetPlacement0.value = targetPlacement1
                targetPlacement0.inputs = equalResult
                val targetPlacement3 = targetPlacement0.job

                // When no job exists, the fields are only updated and nothing is started.
                if (targetPlacement3 != null) {
                    if (tileInfoHasChanged) {
                        // Restart the running job after a source or key change
                        (targetPlacement3 as JobCoordinator).dispose()
                        // The job is disposed before its reference is cleared, so the old job is
                        // not left running without a holder.
                        targetPlacement0.job = null
                        targetPlacement0.start()
                    }
                }
                return Unit
            }
            else -> {
                val targetPlacement0 = context as List<*>
                val targetPlacement1 = podcatcherStateRef as Ref.IntRef
                val targetPlacement2 = gridConfig as Ref.IntRef
                val targetPlacement3 = this.targetPlacement0 as Ref.IntRef
                val sizeCandidate0 = this.targetPlacement1 as Ref.IntRef
                val targetPlacement4 = this.targetPlacement2 as TileView
                val tilesListSize = targetPlacement0.size
                val insideLoadCount = targetPlacement1.element
                val outsideLoadCount = targetPlacement2.element
                val realDrawCount = targetPlacement3.element
                val backgroundCount = sizeCandidate0.element
                val targetPlacement5 = targetPlacement4.state
                val equalResult = targetPlacement5.source.image
                // With no image the key is null, and `StringBuilder` appends it as the text
                // "null".
                val sizeCandidate1 = equalResult?.key()
                // For example, 12 tiles, inside 3, outside 1, real 10, background 2 and key "k"
                // give "SubsamplingState. drawTiles. tiles=12, insideLoadCount=3,
                // outsideLoadCount=1, realDrawCount=10, backgroundCount=2. 'k'".
                val sizeCandidate2 = StringBuilder()
                    .append("SubsamplingState. drawTiles. tiles=")
                    .append(tilesListSize)
                    .append(", insideLoadCount=")
                    .append(insideLoadCount)
                    .append(", outsideLoadCount=")
                    .append(outsideLoadCount)
                    .append(", realDrawCount=")
                    .append(realDrawCount)
                    .append(", backgroundCount=")
                    .append(backgroundCount)
                    .append(". '")
                    .append(sizeCandidate1)
                    .append("'")
                    .toString()
                return sizeCandidate2
            }
        }
    }
}
