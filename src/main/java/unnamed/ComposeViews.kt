/*
 * Attaches composable content to a container view, reusing an existing AndroidComposeView and its
 * ComposeViewHolder when present. Before the first attach, it starts a coroutine fed by a one-slot
 * channel and registers a callback on that channel with ObserverRegistry. The holder is cached in
 * the view's tag, so later calls only replace the content and the frame-end scheduler.
 */
package unnamed

import android.view.ViewGroup

import androidx.compose.ui.platform.AndroidComposeView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

object ComposeViews {

    @JvmField
    val defaultLayoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    @JvmStatic
    fun composeInto(
        parent: ComposeContainer,
        composeViewContext: ViewCompositionContext,
        content: ComposableContent,
    ): ComposeViewHolder {
        // One-time start of the write-observer pump
        if (StartGuard.started.compareAndSet(false, true)) {
            val channel = Channel<Any?>(1)
            @Suppress("UNCHECKED_CAST")
            CoroutineScope(DispatcherHolder.context.value as CoroutineContext).launch(
                block = TaggedSuspendTask(channel, null, 10) as suspend CoroutineScope.() -> Unit,
            )
            val writeObserver = TaggedCallback(6, channel)
            synchronized(ObserverRegistry.lock) {
                // The observer list is replaced under the registry lock by a copy with the
                // callback appended, not changed in place.
                ObserverRegistry.observers = ObserverRegistry.observers + writeObserver
            }
            ObserverRegistry.advance()
        }

        // Only the first child is checked; if it is not an AndroidComposeView a new view is added
        // after it, while an empty parent gets a fresh one.
        val composeView = (if (parent.childCount > 0) {
            parent.getChildAt(0) as? AndroidComposeView
        } else {
            parent.removeAllViews()
            null
        }) ?: AndroidComposeView(parent.context, composeViewContext).also {
            parent.addView(it.view, defaultLayoutParams)
        }

        composeView.composeViewContext = composeViewContext
        if (parent.composeViewContext != null) {
            composeViewContext.markInitialized()
            composeView.composeViewContextIncrementedDuringInit = true
        }

        val holder = (composeView.getTag(R.id.compose_view_holder) as? ComposeViewHolder)
            ?: run {
                val root = RootWrapper(composeView.root)
                val observer = StateObserver(composeViewContext.host, root)
                ComposeViewHolder(composeView, observer).also {
                    composeView.setTag(R.id.compose_view_holder, it)
                }
            }

        holder.setContent(content)
        composeView.frameEndScheduler = FrameEndScheduler(composeViewContext.host, 1)
        return holder
    }
}
