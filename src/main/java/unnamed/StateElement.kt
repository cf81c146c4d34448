package unnamed

/**
 * Equality comes from the three data class fields.
 */
private data class StateElement(
    val state: ItemProviderState,
    val config: ItemListHolder2,
    val mode: Orientation2,
) : m55<LazyListLayoutModifier>() {
    /**
     * Applies fields through update, so create and update set identical properties.
     */
    override fun create(): LazyListLayoutModifier = LazyListLayoutModifier().also(::update)

    override fun update(node: LazyListLayoutModifier) {
        node.itemProvider = state
        node.lazyListState = config
        node.orientation = mode
    }

    override fun tg3.inspectableProperties(): Unit = Unit

    // The hash also folds in a constant false flag between config and mode.
    override fun hashCode(): Int =
        ((state.hashCode() * 31 + config.hashCode()) * 31 + false.hashCode()) * 31 + mode.hashCode()
}
