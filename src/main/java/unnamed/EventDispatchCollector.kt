/*
 * Implements one FlowCollector whose emit behaviour is chosen by kind, with four untyped slots
 * reinterpreted per branch. Kind 0 reacts to a UI state's status by restarting or replacing a
 * listen job, then clears the status; kind 1 feeds a point and progress into an interpolator and
 * refreshes dependent state. Kind 2 starts or stops a session's channel from a running flag. Every
 * other kind routes through dispatchEvent, which tracks observers on three holders and mirrors
 * their presence in flags.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EventDispatchCollector(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
) : FlowCollector<Any?> {

    /**
     * Start events (Reset, Signal, Toggle) add themselves as observers and set their flag to true;
     * the matching value events remove the observer and set the flag from whether that holder
     * still has a value. Flag 1 follows primary, flag 2 tertiary and flag 4 quaternary.
     */
    suspend fun dispatchEvent(event: FlowValue) {
        val mCooldown = quaternary as ObserverHolder
        val mManualOverride = tertiary as ObserverHolder
        val mAutomationState = primary as ObserverHolder
        val mUiStateManager = secondary as CollectorHolder
        when (event) {
            is ResetEvent -> {
                mAutomationState.addObserver(event)
                mUiStateManager.flags.set(1, true)
            }

            is ValueSetEvent -> {
                mAutomationState.removeObserver(event.observer)
                mUiStateManager.flags.set(
                    1,
                    mAutomationState.value != null
                )
            }

            is ValueClearEvent -> {
                mAutomationState.removeObserver(event.observer)
                mUiStateManager.flags.set(
                    1,
                    mAutomationState.value != null
                )
            }

            is SignalEvent -> {
                mManualOverride.addObserver(event)
                mUiStateManager.flags.set(2, true)
            }

            is SignalValueEvent -> {
                mManualOverride.removeObserver(event.observer)
                mUiStateManager.flags.set(
                    2,
                    mManualOverride.value != null
                )
            }

            is ToggleEvent -> {
                mCooldown.addObserver(event)
                mUiStateManager.flags.set(4, true)
            }

            is ToggleValueEvent -> {
                mCooldown.removeObserver(event.observer)
                mUiStateManager.flags.set(
                    4,
                    mCooldown.value != null
                )
            }

            else -> for (entry in mUiStateManager.registry.listeners) {
                val listenerInfo = (entry as Map.Entry<*, *>).key as ListenerKey
            }
        }
    }

    suspend fun applyProgress(pair: Pair<*, *>) {
        // The pair must hold a MapPoint first and a Number second, or the casts fail; the refresh
        // runs only after the interpolator update.
        val (point, number) = pair
        (primary as Interpolator).update(point as MapPoint, (number as Number).toFloat())
        DynamicRuntimeValue.refresh(
            secondary as ComposeState,
            tertiary as ScopeHolder,
            quaternary as (Any?) -> Any?
        )
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as UiState
                val factory = tertiary as ListenJobFactory
                // Ordinal 0 does nothing; 1 restarts through the factory, with any exception
                // captured by runCatching; 2 cancels the old job before starting a new one.
                when (state.status.ordinal) {
                    0 -> Unit
                    1 -> runCatching { ListenJobFactory.restart(factory) }
                    2 -> {
                        ListenJob.cancel(secondary as ListenJob)
                        factory.start()
                    }

                    else -> {
                        CoroutineUtils.noWhenBranchMatched()
                        // An unknown ordinal returns here, which skips the status reset below.
                        return
                    }
                }
                val holder = quaternary as ViewModelHolder
                val stateRef = holder.uiState
                // Only clear the status if no newer state was published meanwhile.
                if ((stateRef as ObservableState).value as UiState == state) {
                    stateRef.value = UiState.withNoneStatus(state)
                }
            }

            1 -> applyProgress(value as Pair<*, *>)

            2 -> {
                val isRunning = value as Boolean
                val clipState = tertiary as ClipState
                val session = primary as Session
                // Starts only when the flag is true and the session is active; every other
                // combination calls stop, including running with an inactive session.
                if (isRunning && session.isActive()) {
                    ChannelUtils.start(
                        secondary as Subscription,
                        session,
                        clipState.sessionState(),
                        quaternary as Callback3,
                        clipState.mainDispatcher
                    )
                } else {
                    ChannelUtils.stop(session)
                }
            }

            else -> dispatchEvent(value as FlowValue)
        }
    }
}
