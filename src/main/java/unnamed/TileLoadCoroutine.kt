/*
 * Filters the receiver's elements, out of `module.thisValue()`, with a script callback and returns
 * the kept ones as a new list value. Each element that is not an `IdleState` is passed with its
 * boxed index and the receiver to the callback, and it is kept only when the result converts to
 * false. A receiver that is a Kotlin `List` is indexed directly; for any other receiver,
 * `TileCounter.count` gives the length and elements are fetched through `getProperty`. A null
 * receiver yields an empty list.
 */
package unnamed

internal suspend fun tileLoadCoroutine(
    module: FlowContext,
    input: List<DataState>
): Any {
    val inTiles0 = module.thisValue()
    val loadIndexState = module.thisValue()
    // The count only presizes the result list; a null receiver gives capacity 0.
    val loadIndexInt = if (loadIndexState != null) TileCounter.count(loadIndexState, module) else 0
    val callback = SignalDispatcher.toFunction(input[0], module)
    // The callback's this-argument is the second input when one is given, otherwise the receiver.
    val module0 = if (1 < input.size) input[1] else module.thisValue()

    val result = buildList<DataState>(loadIndexInt) {
        val receivedObject = module.thisValue()
        if (receivedObject != null) {
            if (receivedObject is List<*>) {
                val tilesList: List<*> = receivedObject
                val tilesSize = tilesList.size

                var index = 0
                while (index < tilesSize) {
                    val tile = tilesList[index] as DataState
                    // Idle elements are skipped entirely: the callback is not called for them and
                    // they never appear in the result.
                    if (tile is IdleState) {
                        index++
                    } else {
                        // Callback receives the element, its index and the receiver value
                        val callArgs = listOf<DataState?>(
                            tile,
                            LayoutUtils.fromInt(index),
                            inTiles0
                        )
                        val response = callback.call(module0, callArgs, module)

                        // The element is kept only when the callback result tests false
                        if (!module.toBoolean(response)) {
                            add(tile)
                        }
                        index++
                    }
                }
            } else {
                // For example, a count of 3 fetches properties at indices 0, 1 and 2, so elements
                // [a, idle, b] with a callback that returns true only for b give [a].
                val count = TileCounter.count(receivedObject, module)

                var index = 0
                while (index < count) {
                    val tile = receivedObject.getProperty(LayoutUtils.fromInt(index), module)
                    if (tile is IdleState) {
                        index++
                    } else {
                        val callArgs = listOf<DataState?>(
                            tile,
                            LayoutUtils.fromInt(index),
                            inTiles0
                        )
                        val response = callback.call(module0, callArgs, module)

                        if (!module.toBoolean(response)) {
                            add(tile)
                        }
                        index++
                    }
                }
            }
        }
    }

    // The Kotlin list is wrapped back into a script list value before it is returned.
    return LayoutUtils.fromList(result)
}
