/*
 * Implements one Disposable that releases many kinds of objects, with the integer kind choosing
 * both how target is cast and what teardown steps run. The single dispose method switches on kind,
 * casts target to the type that branch expects, and runs the release steps in a fixed order. A
 * target of the wrong type for its kind fails with a ClassCastException at the cast. Kinds 0 to 28
 * each have their own branch, and every other value goes to the Stoppable2 fallback.
 */
package unnamed

import android.os.Build
import kotlin.jvm.functions.Function0

/** Releases [target] in the way selected by [kind]. */
class DisposeAction(
    val kind: Int,
    val target: Any
) : Disposable {
    override fun dispose() {
        when (kind) {
            // A null launcher is not unregistered and is instead passed to ThrowUtils along with
            // the message.
            0 -> {
                (target as LauncherHolder).launcher?.unregister()
                    ?: ThrowUtils.throwIllegalStateForMessage("Launcher has not been initialized")
            }
            1 -> {
                // The dialog is dismissed first, and only then is its handle closed.
                val dialog = target as DialogHolder2
                dialog.dismiss()
                dialog.handle.close()
            }
            2 -> {
                val map = target as MapRuntime2
                map.close()
            }
            3 -> {
                val view = target as OverlayView
                // Calls handle(), clears both view tags, and removes the view from the window
                // right away before closing its navigation dispatcher.
                view.handle()
                view.setTag(R.id.viewmodel_holder_tag, null)
                view.setTag(R.id.navigation_dispatcher_tag, null)
                view.windowManager.removeViewImmediate(view)
                view.navigationEventDispatcher.close()
            }
            4 -> {
                val holder = target as ActionModeHolder
                val controller = holder.controller
                // The session, if any, is ended before the controller is cleared.
                controller.session?.end()
                controller.clear()
                holder.actionMode?.finish()
                // Nulling actionMode after finish means a repeated dispose finds nothing left to
                // finish.
                holder.actionMode = null
            }
            5 -> {
                val state = target as TabListState
                state.isAnimating = true
            }
            6 -> {
                val state = target as StateHolder5
                // A null state value is skipped, but a non-null value that is not a Closeable2
                // throws at this cast.
                val value = state.state.value as Closeable2?
                value?.close()
            }
            7 -> {
                val handle = target as EditingState
                // The job is cancelled only if both cardJob and its job exist, and the field is
                // then nulled so it is not cancelled twice.
                handle.holder.cardJob?.let {
                    it.job?.let { job ->
                        job.cancel()
                        it.job = null
                    }
                }
                handle.callback = null
            }
            8 -> {
                val guard = target as ScopedFlagGuard
                // If no continuation is stored, nothing happens.
                guard.continuation?.cancel()
            }
            9 -> {
                val controller = target as MomentumController
                // Clears the three references the controller holds.
                controller.density = null
                controller.layoutInfo = null
                controller.velocityTracker = null
            }
            10 -> {
                val handle = target as Handle
                handle.release()
            }
            11 -> {
                val view = target as BackCallbackView
                view.hide()
                // Back callbacks on the dispatcher only exist from API 33 on
                if (Build.VERSION.SDK_INT >= 33) {
                    val callback = view.backCallback
                    if (callback != null) {
                        view.dispatcher?.unregisterOnBackInvokedCallback(callback)
                    }
                    view.backCallback = null
                    view.dispatcher = null
                }
                view.setTag(R.id.viewmodel_holder_tag, null)
                view.setTag(R.id.window_owner_tag, null)
                // The view is its own global layout listener, so that registration is removed from
                // the anchor.
                view.anchorView.viewTreeObserver.removeOnGlobalLayoutListener(view)
                view.windowManager.removeViewImmediate(view)
                view.attached = false
            }
            12 -> {
                val state = target as OptionsState
                // Removes only the listener entry keyed by this state's query.
                state.holder.listeners.remove(state.query)
            }
            13 -> {
                val controller = target as ScopedController
                controller.stop()
            }
            14 -> {
                val animator = target as CameraAnimator
                animator.reset()
            }
            15 -> {
                val holder = target as ListenerHolder
                holder.listener = null
            }
            16 -> {
                val prefetcher = target as PrefetchScheduler
                prefetcher.root?.active = false
                prefetcher.root = null
            }
            17 -> {
                val pinnable = target as PinnableItem
                // disposed is set and pinCount is zeroed before the item's own dispose is called.
                pinnable.disposed = true
                pinnable.pinCount = 0
                pinnable.dispose()
            }
            18 -> {
                val resource = target as Releasable
                resource.release()
            }
            19 -> {
                val state = target as MapState
                val controller = state.cameraController
                // compareAndSet lets only the first call dispatch: it moves false to true and
                // dispatches, and any later or concurrent call sees true and skips.
                if (controller.closed.compareAndSet(false, true)) {
                    controller.dispatch(ErrorLogger(0, controller))
                }
            }
            20 -> {
                val holder = target as BooleanStateHolder
                val toggle = holder.shown
                // The state is written only when it is true, so an already-false toggle gets no
                // write.
                if (toggle.value) {
                    toggle.value = false
                }
            }
            21 -> {
                val holder = target as BooleanStateHolder2
                val toggle = holder.shown
                if (toggle.value) {
                    toggle.value = false
                }
            }
            22 -> {
                // The state's value must be a Function0, and it is invoked for its side effects.
                val state = target as MutableState2<*>
                (state.value as Function0<*>).invoke()
            }
            23 -> {
                val dialog = target as DialogWrapper
                dialog.dismiss()
                dialog.handle.close()
            }
            24 -> {
                val disposable = target as Dismissable
                // An IllegalStateException from dismiss is ignored, while any other exception
                // propagates.
                try {
                    disposable.dismiss()
                } catch (e: IllegalStateException) {
                }
            }
            25 -> {
                val sequencer = target as ChannelSequencer
                sequencer.shutdown()
            }
            26 -> {
                val manager = target as AsyncStateManager
                // Both jobs are cancelled and nulled, so a second dispose finds no jobs.
                manager.workJob?.cancel()
                manager.workJob = null
                manager.loadJob?.cancel()
                manager.loadJob = null
                val span = manager.currentSession
                if (span != null) {
                    val recorder = span.engine as AudioRecorderBase
                    val state = recorder.state.value
                    // stopRecording runs only when the recorder is in a LoadingState2.
                    if (state is LoadingState2<*>) {
                        recorder.stopRecording()
                    } else {
                        recorder.state.value
                    }
                    // The span's source and result are cleared before the recorder is reset.
                    span.source = null
                    span.result = null
                    recorder.reset()
                }
                // currentSession is nulled even when it was already null.
                manager.currentSession = null
            }
            27 -> {
                val state = target as ContinuationHolder3
                state.continuation?.cancel()
            }
            28 -> {
                val state = target as AnimatedLongState
                state.stop()
            }
            else -> {
                // Reached for every kind outside 0 to 28, including negative values.
                val state = target as Stoppable2
                state.stop()
            }
        }
    }
}
