/*
 * When invoked, moves an ExpandState by one step chosen by the mode fixed at construction. Each
 * state change is launched on the scope, and onDone is called either directly or when the launched
 * job completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExpandAction(
    private val state: ExpandState,
    private val scope: CoroutineScope,
    private val onDone: () -> Unit,
    private val mode: Int,
) : () -> Unit {
    /**
     * Fixes mode 0, which shows when hidden, expands when collapsed and just calls onDone when
     * already expanded.
     */
    constructor(
        expandState: ExpandState,
        onFinished: () -> Unit,
        coroutineScope: CoroutineScope
    ) : this(expandState, coroutineScope, onFinished, 0)

    override fun invoke() {
        when (mode) {
            0 -> {
                when (state.currentMode()) {
                    ExpandMode.Hidden -> {
                        scope.launch { state.show() }
                    }
                    ExpandMode.Expanded -> {
                        onDone()
                    }
                    ExpandMode.Collapsed -> {
                        scope.launch { state.expand() }
                    }
                }
            }
            1 -> {
                // Hides only when the Hidden target is allowed, and calls onDone after the job
                // completes only if the state is no longer visible.
                if (state.canTransition(ExpandMode.Hidden)) {
                    scope.launch { state.hide() }
                        .invokeOnCompletion { if (!state.isVisible) onDone() }
                }
            }
            2 -> {
                if (state.canTransition(ExpandMode.Hidden)) {
                    scope.launch { state.hide() }
                        .invokeOnCompletion { if (!state.isVisible) onDone() }
                }
            }
            else -> {
                // Other modes step down: from Expanded they partially expand when canExpand allows
                // and otherwise hide. From any other mode they hide, calling onDone after the hide
                // job completes whatever the visibility.
                when (state.currentMode()) {
                    ExpandMode.Expanded -> {
                        if (state.canExpand()) {
                            scope.launch { state.partialExpand() }
                        } else {
                            scope.launch { state.hide() }.invokeOnCompletion { onDone() }
                        }
                    }
                    else -> {
                        scope.launch { state.hide() }.invokeOnCompletion { onDone() }
                    }
                }
            }
        }
    }
}
