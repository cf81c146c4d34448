/*
 * Tracks sources added to and removed from a StyleController, and the background jobs those
 * changes start. addLayer and removeLayer update the controller's source table and queue each job
 * with its failure callback in pendingJobs. flush awaits queued jobs until none remain, and
 * refetches the layer list only when dirty was set and style is still the loaded controller passed
 * in. The companion resolves layer anchors and neighbouring layer ids used for placing layers.
 */
package unnamed

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

internal class LayerManager {
    /**
     * Makes flush refetch layers. Without it, flush returns false even after awaiting jobs.
     */
    var dirty: Boolean = false
    /**
     * flush refreshes layers only when this is the same instance it was given.
     */
    var style: ResultHolder2? = null
    var zoom: Float? = null
    val pendingAdds: LinkedHashMap<String, Any?> = LinkedHashMap()
    val removedLayers: LinkedHashMap<String, Any?> = LinkedHashMap()
    /**
     * Holds sources whose id was already registered when addLayer was called.
     */
    val updatedSources: LinkedHashMap<String, Any?> = LinkedHashMap()
    val sourceStates: LinkedHashMap<String, Any?> = LinkedHashMap()
    /**
     * flush removes every key that is not the id of a freshly fetched layer.
     */
    val layerStates: LinkedHashMap<String, Any?> = LinkedHashMap()
    val activeLayers: LinkedHashMap<String, Any?> = LinkedHashMap()
    /**
     * Each job is paired with the callback that receives its SourceOperationException.
     */
    val pendingJobs: ArrayList<Pair<Deferred<*>, (SourceOperationException) -> Unit>> = ArrayList()

    fun addLayer(
        i: ResultHolder2,
        n: SourceState,
    ) {
        // A duplicate id is not registered again. The warning is logged only while currentMap() is
        // non-null.
        if ((i as StyleController).state.sources.containsKey(n.getId())) {
            updatedSources[n.getId()] = n
            if (i.currentMap() != null) {
                SafeLogger.log(LogLevel.WARN, null, SourceMessage(2, n), LogTarget.DEFAULT, null)
            }
            return
        }
        val gj = ResourceHandle2(i, n)
        // Stored before the attribution check, so the unexpected-case branch below leaves this
        // handle here without a SourceInfo or a queued job.
        sourceStates[n.getId()] = gj
        val sources = i.state.sources
        val sourceId = n.getId()
        val sourceData = ComposeHelpers.sourceData(null, n)
        val sourceAttribution =
            when (n) {
                is SourceEntryLike -> {
                    // Uses the "attribution" option only when it is a bv3 and not a uu3.
                    val attribution = n.options["attribution"] as? bv3
                    if (attribution != null && attribution !is uu3) attribution.b() else null
                }
                is OtherSource -> throw NullPointerException()
                is OtherSource2 -> n.definition.sourceAttribution
                else -> {
                    ErrorReporter.unexpectedCase()
                    return
                }
            }
        // A missing attribution is stored as an empty string.
        sources[sourceId] = SourceInfo(sourceData, sourceAttribution ?: "")
        pendingJobs.add(
            element =
                Pair(
                    gj.loadJob,
                    TaskCallback(26, this, i, n, gj)
                )
        )
    }

    fun removeLayer(
        i: ResultHolder2,
        gj: ResourceHandle2,
    ) {
        val sourceId = gj.sourceId
        sourceStates.remove(sourceId)
        val info = (i as StyleController).state.sources.remove(sourceId)
        // Checks the handle's style before it is cast and its registry and loaders are touched.
        gj.style.checkState()
        val style = gj.style as StyleController
        style.registry.store.items.remove(sourceId)
        style.registry.store.items.remove(sourceId)
        val feature = style.loaders[sourceId] as GeoJsonSourceLoader?
        if (style.removalJobs[sourceId] == null) {
            val job = style.submit(ActionDispatcher(sourceId, 26))
            job.invokeOnCompletion(LambdaDispatch2(style, sourceId, feature, 14))
            pendingJobs.add(Pair(job, TaskCallback(27, i, this, info, gj)))
        } else {
            Unreachable.failCheck()
        }
    }

    suspend fun flush(i: ResultHolder2): Boolean {
        while (true) {
            if (pendingJobs.isEmpty()) {
                if (!dirty) {
                    return false
                } else {
                    dirty = false
                }
            } else {
                // Works on a copy and clears the queue, so jobs queued by callbacks during this
                // pass land in pendingJobs and are handled by the next loop pass.
                val snapshot = ArrayList(pendingJobs)
                pendingJobs.clear()

                snapshot.forEach { (job, action) ->
                    try {
                        job.await()
                    } catch (e: SourceOperationException) {
                        action(e)
                    } catch (e: CancellationException) {
                        // Rethrows only if the flushing coroutine itself is cancelled. A cancelled
                        // job is otherwise skipped without calling its callback.
                        coroutineContext.ensureActive()
                    }
                }
                continue
            }

            if (style !== i || !(i as StyleController).isLoaded()) {
                return false
            }

            val controller = i as StyleController
            // Fetch the layers again if the generation changed while they were loading.
            while (true) {
                // The generation is read before fetching so that a change made meanwhile is
                // detected.
                val h = controller.state.generation
                val layers = StyleController.fetchLayers(controller)
                // Style and load state are checked again after fetching.
                if (style !== controller || !controller.isLoaded()) {
                    return false
                }
                val state = controller.state
                if (h == state.generation) {
                    state.layers.clear()
                    state.layers.addAll(layers)
                    // Bumping the generation makes any fetch that started before this point retry.
                    state.generation += 1L
                    val ids = HashSet<Any?>()
                    for (layer in layers) {
                        ids.add(layer.id)
                    }
                    layerStates.keys.retainAll(ids)
                    return true
                }
            }
        }
    }

    companion object {
        /**
         * Builds one AtlasAuthToken2 per snapshot entry with an anchor cached per entry.layer, so
         * entries sharing a layer share one lookup. A Layer2 gets TopAnchor. Any other layer type
         * reports an unexpected case and makes the whole method return null.
         */
        fun createStyleModel(
            q: ResultHolder2,
            f: StyleSnapshot,
        ): StyleModel? {
            q.checkState()

            val createdMarkers = HashMap<Any?, Any?>()
            val updatedStates =
                ArrayList<AtlasAuthToken2>(
                    f.entries.size,
                ).also {
                    f.entries.forEach { entry: AppModel ->
                        it.add(
                            AtlasAuthToken2(
                                entry,
                                createdMarkers.getOrPut(
                                    key = entry.layer,
                                    defaultValue = {
                                        when (entry.layer) {
                                            is Layer2 -> TopAnchor
                                            else -> {
                                                ErrorReporter.unexpectedCase()
                                                return null
                                            }
                                        }
                                    },
                                ) as LayerAnchor,
                            )
                        )
                    }
                }

            return StyleModel(
                (q as StyleController).registry,
                f,
                updatedStates,
            )
        }

        /**
         * hasSource is true when the definition names no source, otherwise it is whether the
         * controller has that source registered.
         */
        fun createLayerInfo(
            q: ResultHolder2,
            qz: LayerDefinition,
            s: String?
        ): LayerInfo {
            val f = qz.source
            val hasSource = if (f != null) (q as StyleController).state.sources.containsKey(f) else true
            return LayerInfo(qz, s, hasSource)
        }

        /**
         * Returns the id after element, or "" when element is last: for ["a", "b"], "a" gives "b"
         * and "b" gives "". An absent element goes to Unreachable.fail and yields null.
         */
        fun nextLayerId(layerIds: ArrayList<Any?>, element: String): String? {
            val index = layerIds.indexOf(element)
            if (index >= 0) {
                return layerIds.getOrNull(index + 1) as String? ?: ""
            }
            Unreachable.fail("Layer ID '$element' not found in style")
            return null
        }

        fun resolveLayerId(
            layerIds: ArrayList<Any?>,
            anchor: LayerAnchor,
            n: String?
        ): String? {
            // An explicit layer id places relative to the layer that follows it.
            if (n != null) {
                return nextLayerId(layerIds = layerIds, element = n)
            }
            // Without an explicit layer id the anchor decides: nothing for the top, the first layer for the bottom.
            return when (anchor) {
                TopAnchor -> ""
                BottomAnchor -> layerIds.firstOrNull() as String? ?: ""
                else -> {
                    // An unknown anchor is reported and yields null.
                    ErrorReporter.unexpectedCase()
                    null
                }
            }
        }
    }
}
