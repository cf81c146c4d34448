/*
 * Runs one flow pipeline over OptionsState, chosen by kind. Kinds 0, 2 and 3 observe snapshot
 * state through OptionsChangeFlow, and kind 1 emits the current query into holder.events. Any
 * other kind collects those events through ModeFlow. Each pipeline except kind 1 debounces before
 * passing values to an OptionsCollector, numbered 0 to 3 in branch order.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan

class StateFlowCollector(
    val kind: Int,
    val owner: OptionsState
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                owner.store
                val flow = MappedFlow(snapshotFlow(OptionsChangeFlow(owner, 1)), 10)
                    .debounce(DebounceTimeouts.inputDebounce)

                flow.collect(OptionsCollector(owner, 0))
            }

            1 -> {
                owner.holder.events.emit(owner.query)
            }

            2 -> {
                owner.store
                // drop(1) skips the value emitted on first collection, so each later change emits
                // the query immediately, while the collector sees it only after changeDebounce.
                val flow = snapshotFlow(OptionsChangeFlow(owner, 2))
                    .drop(1)
                    .onEach {
                         StateFlowCollector(1, owner).run()
                    }.debounce(DebounceTimeouts.changeDebounce)

                flow.collect(OptionsCollector(owner, 1))
            }

            3 -> {
                owner.store
                val flow = MappedFlow(
                    snapshotFlow(OptionsChangeFlow(owner, 3))
                        .scan(Pair(false, false)) { old, value ->
                            val newOld = if (old.first && !value) old.first else old.second
                            Pair(value, newOld)
                        },
                    11
                ).debounce(DebounceTimeouts.toggleDebounce)

                flow.collect(OptionsCollector(owner, 2))
            }

            else -> {
                owner.store
                // These are the same events that kind 1 emits into.
                val flow = ModeFlow(owner.holder.events.asSharedFlow(), owner, 3)
                    .debounce(DebounceTimeouts.changeDebounce)

                flow.collect(OptionsCollector(owner, 3))
            }
        }
    }
}
