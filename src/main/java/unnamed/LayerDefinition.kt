/*
 * Reads the layer's id, type and source from a JSON object once, at construction. A non-string id
 * fails the cast, a missing type becomes empty and a missing source becomes null.
 */
package unnamed

data class LayerDefinition(
    val value: ForeignMembers,
    val unsupportedProperties: Map<String, Any?>,
    val filterUnsupportedProperties: Boolean,
) {
    val layerId: String = (value.getValue("id") as JsonString).content()
    val type: String = (value["type"] as? JsonString)?.content().orEmpty()
    val source: String? = (value["source"] as? JsonString)?.content()
}
