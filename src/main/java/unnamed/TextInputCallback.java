/*
 * Function1 callbacks for a text field that share one TextFieldController and pick their behaviour
 * by classId. Id 0 applies an autofill value, id 1 adds grid info to a list, and id 2 replaces the
 * text with the given text. The default branch inserts text at the selection. Edits pass through
 * TextFieldController.applyTextUpdate or the state's value listener, and the edit branches pass or
 * check the controller's readOnly and enabled flags.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TextInputCallback implements Function1 {
    public final int classId;
    public final TextFieldController controller;

    /**
     * Fixes classId to 3, which lands in the default insert branch.
     */
    public TextInputCallback(TextFieldController controller, EventDispatcher dispatcher) {
        this.classId = 3;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextFieldController controller = this.controller;
        switch (this.classId) {
            case 0: {
                AutofillInput it = (AutofillInput) obj;
                ((MutableState) controller.state.isPressed).setValue(Boolean.TRUE);
                ((MutableState) controller.state.isSettling).setValue(Boolean.TRUE);
                TextEditState state = controller.state;
                AutofillValue autofillValue = it.value;
                // A non-text autofill value leaves the sequence null, so applyTextUpdate receives
                // null instead of a string.
                CharSequence sequence = null;
                if (autofillValue.isText()) {
                    sequence = autofillValue.getTextValue();
                }
                TextFieldController.applyTextUpdate(state, sequence != null ? sequence.toString() : null, controller.readOnly, controller.enabled);
                return Boolean.TRUE;
            }
            case 1: {
                List it2 = (List) obj;
                // Returns TRUE only when a current value exists and its grid info was appended;
                // otherwise the list is left untouched and FALSE is returned.
                if (controller.state.currentValue() != null) {
                    CoordinateMapper mapper = controller.state.currentValue();
                    it2.add(mapper.gridInfo);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 2: {
                AnnotatedText text = (AnnotatedText) obj;
                TextFieldController.applyTextUpdate(controller.state, text.text, controller.readOnly, controller.enabled);
                return Boolean.TRUE;
            }
            default: {
                AnnotatedText text2 = (AnnotatedText) obj;
                // Insertion is refused with FALSE when the field is read-only or disabled.
                if (!controller.readOnly && controller.enabled) {
                    InputSession session = controller.state.inputSession;
                    if (session != null) {
                        // The edit processor applies the finish-composing command and then the
                        // commit, in list order.
                        List commands = CollectionsKt.listOf(new EditCommand[]{new FinishComposingCommand(), new CommitTextCommand(text2, 1)});
                        TextEditState state = controller.state;
                        EditProcessor processor = state.editProcessor;
                        ValueChangeListener onValueChange = state.pen;
                        Selection2 newValue = processor.apply(commands);
                        // The input session gets the new value before the listener is notified.
                        session.updateState(null, newValue);
                        onValueChange.invoke(newValue);
                    } else {
                        // No input session: replace the selected range directly
                        Selection2 selection24 = controller.value;
                        // The selection packs its start in the high 32 bits and its end in the low
                        // 32 bits.
                        String str = selection24.annotatedText.text;
                        long j2 = selection24.selection;
                        int marker = TextInputWrapper.marker;
                        // Example: text "hello" with selection start 1 and end 3, inserting "XY",
                        // gives "hXYlo".
                        String replaced = StringsKt.replaceRange(str, (int) (j2 >> 32), (int) (j2 & 4294967295L), text2).toString();
                        int selectionStart = (int) (controller.value.selection >> 32);
                        // The cursor collapses to start plus inserted length, which is 1 + 2 = 3
                        // in the example, packed as the range (3, 3).
                        int length = text2.text.length() + selectionStart;
                        controller.state.pen.invoke(new Selection2(UiHelpers3.packTextRange(length, length), 4, replaced));
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        }
    }

    public TextInputCallback(TextFieldController controller, int classId) {
        this.classId = classId;
        this.controller = controller;
    }
}
