/*
 * Takes each emitted list of selected indices and starts or cancels each item's job on the
 * TimerHost, depending on the selection mode.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ListSelectionCollector(
  val state: TimerHost,
  val mode: SelectionMode,
  val maxSelected: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    val selected = value as List<*>
    val jobs = state.jobs
    val snapshot = state.items


    // An empty snapshot or an empty selection leaves every job as it is.
    if (snapshot.isNotEmpty() && selected.isNotEmpty()) {
      when (mode.ordinal) {
        0 -> {
          // Starts every item, whatever indices were selected.
          snapshot.forEach { p -> state.start(p.entry.key) }
        }

        1 -> {
          // Only the last selected index is kept: [1, 3] keeps item 3 and cancels all others.
          val topIndex = (selected.last() as Number).toInt()
          val keep = snapshot[topIndex].entry.key
          state.start(keep)
          for (i in snapshot.indices) {
            // Items that have no job in the map are skipped.
            if (i != topIndex) jobs[snapshot[i].entry.key]?.cancel()
          }
        }

        2 -> {
          // Keeps the last maxSelected indices: [0, 2, 5] with a limit of 2 keeps [2, 5].
          val keepIndices =
            if (selected.size > maxSelected) selected.subList(
              selected.size - maxSelected,
              selected.size
            )
            else selected
          keepIndices.forEach { i -> state.start(snapshot[(i as Number).toInt()].entry.key) }
          val keepSet = keepIndices.map { (it as Number).toInt() }.toSet()
          for (i in snapshot.indices) {
            if (i !in keepSet) jobs[snapshot[i].entry.key]?.cancel()
          }
        }

        else -> throw NoWhenBranchMatchedException()
      }
    }
  }
}
