/*
 * Responds to each emitted list of indices into the coordinator's items. According to the mode, it
 * schedules some items for dismissal and cancels the jobs of the rest. Jobs are looked up by each
 * item's toast value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SelectionCancelCollector(
    private val node: JobTimeoutCancelCoordinator,
    private val type: JobTimeoutMode,
    private val amount: Int
): FlowCollector<List<Int>> {

    override suspend fun emit(value: List<Int>) {
        val current = node.items
        val currentJobs = node.jobs
        // Nothing happens when either the item list or the index list is empty.
        if(current.isEmpty()) return
        if(value.isEmpty()) return
        when(type) {
            JobTimeoutMode.ALL -> {
                // ALL schedules dismissal of every item and cancels no jobs.
                current.forEach {
                    node.scheduleDismiss(it.toast.value)
                }
            }
            JobTimeoutMode.FIRST -> {
                // FIRST keeps only the item at the last emitted index and cancels the job of every
                // other item that has one.
                val download = value.last()
                node.scheduleDismiss(current[download].toast.value)
                for(i in current.indices) {
                    if(i == download) continue
                    currentJobs[current[i].toast.value]?.cancel()
                }
            }
            JobTimeoutMode.LAST -> {
                // LAST keeps at most amount indices from the end. With amount 2 and indices [0, 3,
                // 5], items 3 and 5 are dismissed and the jobs of all other items are cancelled.
                val trimmed = if(value.size > amount) {
                    value.subList(
                        value.size - amount,
                        value.size
                    )
                } else value
                trimmed.forEach {
                    node.scheduleDismiss(current[it].toast.value)
                }
                val blackList = trimmed.toSet()
                for(i in current.indices) {
                    if(i !in blackList) {
                        currentJobs[current[i].toast.value]?.cancel()
                    }
                }
            }
        }
    }
}
