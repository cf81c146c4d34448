/*
 * Builds the style of one map layer and reports properties that the layer cannot support. On
 * construction it resolves the layer's properties at the given zoom, readies the context, submits
 * an action built from those properties and actionKey to the StyleController, keeps the returned
 * deferred, and then scans the layer for unsupported properties. diffProperties turns two property
 * maps into PropertyChange entries. The context must be a StyleController, or the casts fail.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

internal class StyleLayerBuilder(
    private val context: StyleTarget,
    private var layer: LayerDefinition,
    actionKey: String,
    private var zoom: Float
) {
    /**
     * The id is captured once, so it stays fixed even though layer is a var.
     */
    private val layerId: String = layer.id
    private var properties: Metadata<JsonElement> = AnalyticsLogger.resolveProperties(layer, context, zoom)
    /**
     * Both warning paths share this set, so each key is logged at most once per builder.
     */
    val seenKeys = LinkedHashSet<String>()
    private val deferred: CompletableDeferred<Any?>

    companion object {
        private val RESERVED_KEYS = setOf("source-layer", "minzoom", "maxzoom", "filter")
    }

    init {
        context.ensureReady()
        
        deferred = (context as StyleController).submit(
            ConcatenatedStringAction(properties, actionKey)
        )
        
        // Runs last because the log messages receive this builder, whose fields are all assigned
        // by then.
        processLayer(layer)
    }
    /**
     * Walks the union of keys from both maps in SortComparator2 order, treating a key that is
     * absent from one side as null. For example, old {a:1} and new {a:1,b:2} yield only b; old
     * {a:1} and a null new map yield a with its default value.
     */
    private fun diffProperties(
        list: MutableList<PropertyChange>,
        oldProps: Metadata<JsonElement>?, 
        newProps: Metadata<JsonElement>?,
        evalContext: ExpressionContext
    ) {
        ((oldProps?.keys.orEmpty() + newProps?.keys.orEmpty()).sortedWith(SortComparator2(15))).forEach { key ->
            val oldValue = oldProps?.get(key)
            val newValue = newProps?.get(key)
            
            if (oldValue != newValue) {
                // A removed key is reset to the default value for evalContext.
                val finalValue = newValue ?: AnalyticsLogger.defaultValue(evalContext, key)
                list.add(
                    PropertyChange(
                        id = layerId,
                        type = layer.type,
                        key = key,
                        value = finalValue,
                        expressionContext = evalContext
                    )
                )
            }
        }
    }
    private fun processLayer(definition: LayerDefinition) {
        // seenKeys.add runs before the styleProvider check, so a key is marked seen even when
        // nothing is logged.
        definition.unsupportedProperties.forEach { (key, value) ->
            if (seenKeys.add(key) && (context as StyleController).styleProvider != null) {
                SafeLogger.log(
                    LogConfig.WARNING,
                    null,
                    UnsupportedPropertyMessage(this, definition, key, value, 0),
                    LogOutput.DEFAULT,
                    null
                )
            }
        }
        
        // Only "layout" and "paint" sections whose value is a JSON object are scanned.
        if (definition.filterUnsupportedProperties) {
            listOf("layout", "paint").forEach { section ->
                definition.value[section]?.let { element ->
                    if (element is Metadata<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val jsonObject = element as Metadata<JsonElement>
                        
                        jsonObject.content.forEach { (key, value) ->
                            val controller = context as StyleController
                            // Transition properties are looked up by their base property name
                            val reason = StyleController.unsupportedReasons[
                                definition.type to key.removeSuffix("-transition")
                            ]
                            
                            // The key is recorded only if it has a reason and a non-null value.
                            // The logged key keeps its suffix, so "fill-color" and
                            // "fill-color-transition" each warn once.
                            if (reason != null && value !is JsonNullValue && seenKeys.add(key) && controller.styleProvider != null) {
                                SafeLogger.log(
                                    LogConfig.WARNING,
                                    null,
                                    UnsupportedPropertyMessage(this, definition, key, reason, 1),
                                    LogOutput.DEFAULT,
                                    null
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
