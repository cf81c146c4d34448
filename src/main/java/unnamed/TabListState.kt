/*
 * Tracks a list of tabs with its selection, pending index and focus in Compose snapshot state.
 * removeItem adjusts the selection and then replaces itemsState with a copy that lacks the item.
 * selectItem keeps selectedItem and selectedIndex in step and resets the focus kind to None.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class TabListState(items: ArrayList<ObservableStateHolder>) {

    var isAnimating: Boolean = false
    var updateCounter: Int = 0
    @JvmField
    val items = items
    val selectedItem = mutableStateOf<ObservableStateHolder?>(null)
    val selectedIndex = mutableIntStateOf(-1)
    val pendingIndex = mutableIntStateOf(-1)
    var shouldAnimate: Boolean = true
    val focusState = mutableStateOf(FocusState(0, FocusKind.None))
    val isVisible = mutableStateOf(false)
    val itemsState = mutableStateOf<List<ObservableStateHolder>>(items)

    fun requestFocus() {
        // The counter grows on every call, so each request yields a FocusState with a new number
        // even when the kind stays Focused.
        updateCounter += 1
        focusState.value = FocusState(updateCounter, FocusKind.Focused)
    }

    fun getItems(): List<ObservableStateHolder> {
        return itemsState.value
    }

    fun removeItem(item: ObservableStateHolder) {
        val newInfo = getItems().toMutableList()
        val removedIndex = newInfo.indexOf(item)
        if (removedIndex != -1) {
            val selectedIndexBefore = newInfo.indexOf(selectedItem.value)

            // With [A, B, C] and C selected, removing C selects B and sets pendingIndex to 1.
            // Removing A keeps C selected but still sets pendingIndex to 1 and turns off
            // animation.
            if (selectedIndexBefore == newInfo.lastIndex && selectedIndexBefore > 0) {
                if (removedIndex == newInfo.lastIndex) {
                    selectItem(newInfo[removedIndex - 1])
                }
                shouldAnimate = false
                pendingIndex.intValue = selectedIndexBefore - 1
            } else if (item == selectedItem.value && removedIndex < newInfo.lastIndex) {
                selectItem(newInfo[removedIndex + 1])
            }

            newInfo.remove(item)
            itemsState.value = newInfo
        }
    }

    fun selectItem(item: ObservableStateHolder?) {
        if (item != null) {
            focusState.value = focusState.value.copy(kind = FocusKind.None)
        }
        selectedItem.value = item
        val index = getItems().indexOf(item)
        selectedIndex.intValue = index
    }
}
