/*
 * Gives each feature a Revealable tied to where this node sits on screen, and registers it in a
 * shared MutexOwner registry. When the node is positioned, applyStyle builds a LayoutPosition from
 * the node's root position and measured size and hands it to every new item. Expected features
 * that are not yet visible are sorted into the visible list; all other features are appended to
 * it. All lateinit fields must be set before applyStyle runs, and onDetach later releases every
 * feature from the same registry.
 */
package unnamed

internal class FeatureListProvider : ModifierNode(), PositionObserverNode {
    override fun applyStyle(coordinates: InputHandler) {
        val width = coordinates as PlacedNode
        
        // Takes the node's position relative to the root, with a zero offset, and its measured
        // size converted to a Size.
        val size = LayoutPosition(width.positionInRoot(0L), ComposeHelpers.toSize(width.measuredSize))
        
        this.viewport = size
        addFeatures(size)
    }

    override fun onDetach() {
        // Releases each feature from the registry, then clears the stored viewport, so a later
        // applyStyle starts from scratch.
        features.forEach(dataRegistry::release)
        viewport = null
    }

    private fun addFeatures(viewport: LayoutPosition) {
        features.forEach { feature ->
            val registry = dataRegistry
            val item = Revealable(
                feature = feature,
                context = context,
                scheduler = scheduler,
                renderer = renderer,
                stateFlow = stateFlow,
                viewport = viewport
            )
            val expectedKeys = registry.expectedKeys
            // Stores the item by its feature, replacing any item already stored under an equal
            // key.
            registry.itemsByKey[feature] = item
            // An expected feature that is not visible yet is inserted in order below. Every other
            // item is added to both the visible and the full list.
            val orderedInsert = !registry.allVisible && expectedKeys.contains(feature) &&
                registry.visibleItems().none { it.feature == feature }
            if (!orderedInsert) {
                registry.visibleState.value = MutexOwner.withItem(registry.visibleItems(), item)
            }
            registry.itemsState.value = MutexOwner.withItem(registry.itemsState.value as List<Revealable>, item)
            if (orderedInsert) {
                registry.visibleState.value =
                    (registry.visibleItems() + item).sortedWith(OrderComparator(1, registry))
                // Ordered insertion stops once the visible count reaches the expected count. For
                // example, with three expected keys, the third sorted insert gives size 3 == 3,
                // and later items are simply appended.
                registry.allVisible = registry.visibleItems().size == expectedKeys.size
            }
        }
    }

    lateinit var features: List<Any?>
    lateinit var dataRegistry: MutexOwner
    lateinit var context: StyleSet
    lateinit var scheduler: ContentPadding
    lateinit var renderer: ColorSet
    lateinit var stateFlow: ListenerWrapper
    private var viewport: LayoutPosition? = null
}
