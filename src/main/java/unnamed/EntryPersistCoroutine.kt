/*
 * Runs one of two editor actions on the owning EditorController, chosen by caseIndex. Index 0
 * waits for ensureReady, then passes the selected entry's text and range to the entry store. Any
 * other index cuts the current selection out of the editor value and puts it on the clipboard.
 * Each path returns early without effect when the data it needs is null.
 */
package unnamed

import kotlin.coroutines.Continuation

class EntryPersistCoroutine(
    val owner: EditorController,
    continuation: Continuation<Any?>?,
    val caseIndex: Int,
) : suspend (Any?) -> Unit {

    // The argument is not used by either variant.
    override suspend fun invoke(arg: Any?) {
        when (caseIndex) {
            0 -> runFirst()
            else -> runSecond()
        }
    }

    private suspend fun runFirst() {
        owner.ensureReady()
        val pair = owner.selectedEntry() ?: return
        val text = pair.first
        val range = pair.second.a
        val store = owner.entryStore ?: return
        store.persist(text, range)
    }

    private suspend fun runSecond() {
        // Text is only removed when the cj8.d check on the selection is false, the controller is
        // editable and its visual state is not ReadOnlyState. Otherwise the result is null and the
        // clipboard is never touched.
        val text = if (!cj8.d(
                owner.currentValue().selection
            ) && owner.isEditable() && owner.visualState !is ReadOnlyState
        ) {
            val selected = DefinitionRegistry.selectedText(owner.currentValue())
            val before = DefinitionRegistry.textBefore(owner.currentValue(), owner.currentValue().annotatedText.text.length)
            val after = DefinitionRegistry.textAfter(owner.currentValue(), owner.currentValue().annotatedText.text.length)
            // The new value is the text before and after the selection joined together, with the
            // cursor collapsed to a zero-length range.
            val builder = TextBuilder(before)
            builder.append(after)
            val remaining = builder.build()
            val cursor = cj8.g(owner.currentValue().selection)
            owner.onValueChange.invoke(
                EditorController.createValue(remaining, UiHelpers3.rangeOf(cursor, cursor))
            )
            owner.setMode(EditorMode.None)
            owner.editState.modified = true
            selected
        } else {
            null
        } ?: return
        val clipboard = owner.clipboard ?: return
        val entry = BitmapUtils.toEntry(text)
        clipboard.setEntry(entry)
    }
}
