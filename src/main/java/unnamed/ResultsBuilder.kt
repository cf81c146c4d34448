/*
 * Produces StyleSnapshot results for a style source on demand. The ConnectionRegistry calls
 * invalidate, which marks the results dirty and notifies the owner. build then turns each pending
 * LayerPlan into a LayerSnapshot. For plans with key filters, bound values are merged into a copy
 * of the base JSON. Each value comes from the binding's listener when its dependencies are
 * resolved, and from the last built definition otherwise. A snapshot is returned only when it
 * differs from the last one returned.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

/**
 * source must be a StyleController, since it is cast as one during construction and again in
 * build.
 */
class ResultsBuilder(
    private val source: StyleTarget,
    scope: CoroutineScope,
    selectedIds: LinkedHashSet<LayerId>,
    layersToPopulate: LinkedHashSet<LayerId>,
    private val invalidateCallback: () -> Unit
) : ResultsSource {

    // The last emitted result.
    private var lastResult: StyleSnapshot? = null

    private var lastScale: Float? = null

    private var hasPendingUpdate = false

    // Tracks whether the results need to be rebuilt.
    private var isDirty = false

    private val entries = mutableListOf<LayerGroup>()

    // Ids of the source's layers that are not in [layersToPopulate].
    private val excludedKeys = (source as StyleController).layers.mapTo(LinkedHashSet()) { it.id } - layersToPopulate

    // Keys of the source's properties that are not in [selectedIds].
    private val availableKeys = (source as StyleController).sourceProperties.keys - selectedIds

    private val attributeGroups = LogTags()

    private val cachedValues = mutableMapOf<Registration, ResultMap>()

    // Plans that the next result is built from.
    private var pendingPlans: List<LayerPlan> = emptyList()

    private var currentPlans: List<LayerPlan> = emptyList()

    private var scale: Float = 1f

    private val invalidator = ConnectionRegistry(scope, ReplayBuffer(2), ::invalidate)

    // Marks the results as stale and notifies the owner.
    private fun invalidate() {
        // The flag is set before the callback, so a build triggered from the callback already sees
        // the results as stale.
        isDirty = true
        invalidateCallback()
    }

    override fun build(): StyleSnapshot? {
        // Returning before the flag is cleared keeps the invalidation alive while an update is
        // pending.
        if (hasPendingUpdate || !isDirty) {
            return null
        }

        // The flag is cleared before the loaded check, so a build on an unloaded source consumes
        // the invalidation.
        isDirty = false

        if (!(source as StyleController).isLoaded) {
            return null
        }

        val registry = invalidator

        // No registered dependency holds a loaded value here, so nothing is resolved.
        val resolved = emptyMap<DependencyKey, DependencyValue>()
        // As resolved is empty, listeners always receive an empty map.
        val resolvedValues: Map<DependencyKey, Any?> = resolved.mapValues { null }

        val currentPlans = currentPlans
        val nextPlans = pendingPlans
        val builders = nextPlans.map { builder ->
            val definition: LayerDefinition
            if (builder.keyFilters.isEmpty()) {
                builder.resultMap = emptyMap()
                definition = builder.definition
            } else {
                val previousValues = LinkedHashMap<Registration, List<DependencyValue>>()
                val resultMaps: MutableMap<String, JsonElement> = builder.definition.value.toMutableMap()
                for ((registration, binding) in builder.keyFilters) {
                    // all is true on an empty list, so with nothing resolved only bindings without
                    // dependencies reach the listener. The rest fall back to earlier values.
                    val value: JsonElement? = if (binding.dependencies.all { it in resolved }) {
                        // All dependencies are loaded, so the value is computed from them.
                        previousValues[registration] = binding.dependencies.map { resolved.getValue(it) }
                        binding.listener(resolvedValues) as JsonElement?
                    } else {
                        // Otherwise the value of the previous definition is kept.
                        builder.resultMap[registration]?.let {
                            // Earlier dependency values are carried forward so that this
                            // registration stays in the new result map.
                            previousValues[registration] = it
                        }
                        builder.lastDefinition?.let { last ->
                            val namespace = registration.namespace
                            // For namespace "paint" and name "color" the lookup is
                            // last.value["paint"]["color"]. A missing or non-object namespace
                            // gives no value.
                            val container = if (namespace != null) last.value[namespace] as? JsonObject else last.value
                            container?.get(registration.name)
                        }
                    }
                    if (value != null) {
                        val name = registration.name
                        val namespace = registration.namespace

                        if (namespace == null) {
                            resultMaps[name] = value
                        } else {
                            val target = ((resultMaps[namespace] as? JsonObject) ?: emptyMap()).toMutableMap()
                            // Inside a namespace, JsonNull is not stored and the base's entry for
                            // that name stays. At top level, JsonNull is written as is.
                            if (value != JsonNull) {
                                target[name] = value
                            }
                            resultMaps[registration.namespace] = JsonObject(target)
                        }
                    }
                }

                // Registrations with neither computed nor carried values drop out of the map here.
                builder.resultMap = previousValues

                val base = builder.definition
                definition = LayerDefinition(
                    JsonObject(resultMaps),
                    base.unsupportedProperties,
                    base.filterUnsupportedProperties
                )
            }
            builder.lastDefinition = definition
            LayerSnapshot(
                definition,
                builder.id,
                builder.sourceId,
                builder.sourceLayer,
                builder.minZoom,
                builder.maxZoom,
                builder.type
            )
        }

        // Deduplicated so each previous value is kept once.
        val groups = nextPlans.flatMap { it.resultMap.values.flatten() }.distinct()

        // requiresInvalidation is true whenever the registry holds any registration.
        val nextResult = StyleSnapshot(
            entries = currentPlans,
            indices = builders,
            prefixes = groups,
            nextScale = scale,
            activeScale = lastScale,
            requiresInvalidation = registry.registrations.values.any()
        )

        // Runs on each build that reaches this point, even when the snapshot is not returned.
        registry.resetPending(groups)

        // Only a changed result is emitted.
        if (nextResult != lastResult) {
            lastResult = nextResult
            return nextResult
        }

        return null
    }
}
