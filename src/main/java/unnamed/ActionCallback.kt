/*
 * Handles results for a search field, chosen by kind. Kind 0 takes an autofill event: it copies
 * any text into the owner's text state, sets the autofilled flag and launches a submit with skipUi
 * in the owner's coroutine scope. Kind 1 replaces the text with the result, and any other kind
 * inserts it. When disabled, every path returns false without acting; otherwise it returns true.
 */
package unnamed

import kotlinx.coroutines.launch

class ActionCallback(
    val enabled: Boolean,
    val owner: SearchViewState,
    val kind: Int,
) : (Any?) -> Boolean {
    override fun invoke(result: Any?): Boolean {
        return when (kind) {
            0 -> {
                val event = result as AutofillEvent
                if (!enabled) return false
                // A non-text autofill value leaves the text unchanged, but the flag is still set
                // and the submit still launches.
                val text = event.value.takeIf { it.isText }?.textValue
                text?.let {
                    owner.textState.setText(it)
                }
                owner.autofilled.value = true
                owner.coroutineScope.launch {
                    owner.submit(skipUi = true)
                }
                true
            }
            1 -> {
                val value = result as AnnotatedText
                val annotatedText = value
                if (!enabled) return false
                owner.textState.setText(annotatedText)
                true
            }
            else -> {
                val value = result as AnnotatedText
                val annotatedText = value
                if (!enabled) return false
                owner.textState.insertText(annotatedText)
                true
            }
        }
    }
}
