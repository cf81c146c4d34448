/*
 * Turns UiMessage values into on-screen notices. FeedMessageEffect shows one message in a
 * caller-supplied SnackbarHostState and reports its id through a callback. FeedMessageEffectGlobal
 * watches GlobalUiMessageBus, shows the first queued message as a toast and then calls markShown
 * with its id. Both resolve text during composition, preferring the string resource plus arguments
 * and falling back to the raw message.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.dokar.sonner.ToastType
import com.dokar.sonner.Toaster
import com.dokar.sonner.rememberToasterState
import org.jetbrains.compose.resources.stringResource

@Composable
fun FeedMessageEffect(
    message: UiMessage?,
    snackbarHostState: SnackbarHostState,
    onMessageShown: (Long) -> Unit
) {
    // stringResource is composable, so it is resolved here rather than inside the effect; the
    // arguments are spread as varargs.
    val resolveString = message?.messageResource?.let { key ->
        stringResource(key, *message.resourceArguments.toTypedArray())
    }
    val renderedMessage = resolveString ?: message?.message
    val messageId = message?.id

    // Keyed on the id, so recomposing with the same message does not show it again. A new id
    // cancels the pending snackbar, and because showSnackbar suspends until dismissal,
    // onMessageShown then never runs for the old one.
    LaunchedEffect(messageId) {
        if (message != null) {
            snackbarHostState.showSnackbar(
                message = renderedMessage.orEmpty(),
                duration = SnackbarDuration.Short
            )
            onMessageShown(message.id)
        }
    }
}

@Composable
fun FeedMessageEffectGlobal() {
    val toastState = rememberToasterState { }
    val messages by GlobalUiMessageBus.messages.collectAsState()
    // Only the head of the list is shown in each composition; later messages wait until the head
    // changes.
    val message = messages.firstOrNull()
    val resolveString = message?.messageResource?.let { key ->
        stringResource(key, *message.resourceArguments.toTypedArray())
    }
    val renderedMessage = resolveString ?: message?.message
    val messageId = message?.id

    // A change in the resolved text for the same id also restarts the effect and shows the toast
    // again.
    LaunchedEffect(messageId, renderedMessage) {
        if (message != null) {
            toastState.show(
                message = renderedMessage.orEmpty(),
                id = message.id,
                type = getToastType(message.type),
                duration = message.duration,
            )
            GlobalUiMessageBus.markShown(message.id)
        }
    }

    Toaster(state = toastState, richColors = true)
}

/**
 * The when has no else branch, so any new UiMessageType value must be mapped here before this
 * compiles.
 */
private fun getToastType(type: UiMessageType): ToastType = when (type) {
    UiMessageType.SUCCESS -> ToastType.Success
    UiMessageType.ERROR -> ToastType.Error
    UiMessageType.INFO -> ToastType.Info
}
