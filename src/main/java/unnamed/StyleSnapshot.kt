/*
 * Immutable view of a style's sources, layers and images plus scale settings. Construction checks
 * each list for repeated ids and reports the first repeat through StyleErrors. EMPTY is the blank
 * starting value.
 */
package unnamed

internal data class StyleSnapshot(
    val sources: List<SourceState>,
    val layers: List<StyleLayerEntry>,
    val images: List<Input>,
    val animatorDurationScale: Float,
    val fontScale: Float?,
    val imagesPending: Boolean,
) {
    init {
        sources.map { it.id }
            .checkUniqueIds("Source")

        layers.map { it.definition.id }
            .checkUniqueIds("Layer")

        images.map { null }
            .checkUniqueIds("Image")
    }

    companion object {
        val EMPTY = StyleSnapshot(
            sources = emptyList(),
            layers = emptyList(),
            images = emptyList(),
            animatorDurationScale = 1f,
            fontScale = null,
            imagesPending = false,
        )

        private fun List<String?>.checkUniqueIds(typeName: String) {
            // Counts each id, nulls included; for sources with ids a, b, a the report names a, and
            // at most one repeat per list is reported.
            val duplicate = groupingBy { it }.eachCount().entries
                .firstOrNull { it.value > 1 }?.key ?: return
            StyleErrors.report("$typeName ID '$duplicate' is declared more than once")
        }
    }
}
