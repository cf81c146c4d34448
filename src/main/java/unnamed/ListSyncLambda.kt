/*
 * Waits for one pointer event from scope and, by its type, passes the items found under the
 * pointer to callback, using the key sets from viewState. Type 1 notifies press keys at the start
 * and drag keys on each move. On release it notifies release keys, and click keys as well if the
 * pointer never went past touch slop. Types 4 and 5 send each removal target or each addition's
 * items. Type 3 compares the items now under the pointer with selection, stores the new list, and
 * notifies enter and exit keys. Other types do nothing.
 */
package unnamed

/**
 * Pointer input logic that dispatches item callbacks.
 *
 * @param viewState State.
 * @param positionMapper Position mapper.
 * @param callback Callback.
 */
internal class ListSyncLambda<T>(
    private val viewState: PrefsConfig,
    private val positionMapper: (Offset) -> List<T?>,
    private val callback: (T?) -> Unit,
    private val removals: List<RemovedItem<T>>,
    private val additions: List<SerializedItemsHolder<T>>,
    private val active: Boolean,
    private val selection: MutableValue<List<T?>>,
) {
    /**
     * Runs this function.
     *
     * @param scope Coroutine scope.
     */
    suspend operator fun invoke(scope: CoroutineScope2) {
        val orderedItemKeys = viewState.pressKeys
        val addedItemKeys = viewState.clickKeys
        val removedItemKeys = viewState.releaseKeys
        val event = scope.awaitEvent()
        // Dispatch by pointer event type.
        when (event.type) {
            1 -> {
                // Drag keys are not checked here, so if only drag keys are set the press is
                // ignored.
                if (addedItemKeys.isEmpty() && orderedItemKeys.isEmpty() && removedItemKeys.isEmpty()) {
                    return
                }
                val startEvent = event.events.first()
                val startOffset = startEvent.position
                val startOrderedItems = positionMapper(startOffset)
                notifyKeys(orderedItemKeys, startOrderedItems, callback)
                var hasDragged = false
                // The loop ends only on a change whose pressed flag is false.
                while (true) {
                    val moveEvent = scope.awaitEvent()
                    val changeEvent = moveEvent.events.first()
                    val moveOffset = changeEvent.position
                    if (!changeEvent.pressed) {
                        val endOrderedItems = positionMapper(moveOffset)
                        notifyKeys(removedItemKeys, endOrderedItems, callback)
                        // A click needs both conditions. Example: with slop 8, pressing at (0,0),
                        // moving to (10,0) and releasing at (2,0) sets hasDragged, so no click is
                        // sent.
                        if ((moveOffset - startOffset).getDistance() < scope.viewConfiguration.touchSlop && !hasDragged) {
                            notifyKeys(addedItemKeys, endOrderedItems, callback)
                        }
                        return
                    }
                    // A distance exactly equal to touchSlop does not count as dragging.
                    if ((moveOffset - startOffset).getDistance() > scope.viewConfiguration.touchSlop) {
                        hasDragged = true
                    }
                    val dragOrderedItems = positionMapper(moveOffset)
                    notifyKeys(viewState.dragKeys, dragOrderedItems, callback)
                    if (!changeEvent.pressed) {
                        return
                    }
                }
            }

            4 -> {
                for (result in removals) callback(result.target)
            }

            5 -> {
                for (result in additions) callback(result.items)
            }

            3 -> {
                if (!active) {
                    return
                }
                // An event with no changes returns and leaves selection untouched.
                val moveEvent = event.events.firstOrNull() ?: return
                val position = moveEvent.position
                val items = positionMapper(position)
                // The first list holds items newly under the pointer and the second holds items
                // that left. Example: an old selection [A,B] and a current [B,C] give an enter
                // list [C] and an exit list [A].
                val previousItems = items - selection.value
                val willBeSelected = selection.value - items
                selection.value = items
                notifyHoverKeys(
                    viewState.enterKeys,
                    previousItems,
                    callback,
                )
                notifyHoverKeys(
                    viewState.exitKeys,
                    willBeSelected,
                    callback,
                )
            }
        }
    }
}
