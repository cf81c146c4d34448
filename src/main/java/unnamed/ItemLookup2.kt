/*
 * Mode 0 maps a key to its item index (-1 if absent), mode 1 tests that index for Dismissed, and
 * any other mode returns that index's key.
 */
package unnamed

class ItemLookup2(private val owner: DismissScheduler, private val mode: Int): Function1<Any, Any> {
  override fun invoke(input: Any): Any {
    val items = owner.items
    return when (mode) {
      0 -> items.indexOfFirst { it.toast.key == input }
      1 -> items[input as Int].state == ToastState.Dismissed
      else -> items[input as Int].toast.key
    }
  }
}
