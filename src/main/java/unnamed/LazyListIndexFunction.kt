/*
 * Serves two lookups on a lazy list's current items, chosen by operation. Operation 0 maps a key
 * to its index, and any other value scrolls to an index. Each call reads the item provider afresh.
 */
package unnamed

import kotlinx.coroutines.launch

class LazyListIndexFunction(val state: LazyListState, val operation: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (operation) {
            0 -> return run {
                val provider = state.itemProvider.invoke() as LazyItemProvider
                // Returns -1 when no item's key equals p. With duplicate keys, the first match
                // wins.
                var index = -1
                for (i in 0 until provider.itemCount()) {
                    if (provider.getKey(i) == p) {
                        index = i
                        break
                    }
                }
                index
            }

            else -> return run {
                val index = p as Int
                val provider = state.itemProvider.invoke() as LazyItemProvider
                // An out-of-range index goes to Preconditions.fail. A valid index launches the
                // scroll in the state's scope and returns true without waiting for it.
                if (index < 0 || index >= provider.itemCount()) {
                    Preconditions.fail(
                        "Can't scroll to index $index, it is out of bounds [0, ${provider.itemCount()})"
                    )
                }
                state.coroutineScope.launch(block = ScrollToIndexBlock(index, null, 2, state))
                true
            }
        }
    }
}
