/*
 * Builds, during composition, a key-event modifier for the editor. It remembers one KeyState and
 * one KeyBuffer per call site, builds a KeyEventProcessor from them and the captured editor
 * settings, and hands the processor's process method to ButtonComponent.onKeyEvent. The first
 * invoke argument is never read; the second must be the ComposerImpl, and the result is the new
 * Modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class KeyEventModifierFactory implements Function3 {
    public final EditorState editorState;
    public final Handle handle;
    public final EditorStrokeConfig strokeConfig;
    public final boolean editable;
    public final boolean singleLine;
    public final IndexMapper indexMapper;
    public final FocusState focusState;
    public final Function1 onValueChange;
    public final int action;

    @Override
    public final Object invoke(Object p0, Object object, Object p1) {
        Composer composer = (Composer)object;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        // Every path reaches endGroup(false) below, which keeps this group balanced.
        composerImpl.startGroup(851809892);
        // Remembered values are created once and reused on later compositions
        Object object2 = composerImpl.rememberedValue();
        EmptySentinel empty = ComposerEmpty.SENTINEL;
        if (object2 == empty) {
            object2 = new KeyState();
            composerImpl.updateRememberedValue(object2);
        }
        final KeyState keyState = (KeyState)object2;
        Object object3 = composerImpl.rememberedValue();
        if (object3 == empty) {
            object3 = new KeyBuffer();
            composerImpl.updateRememberedValue(object3);
        }
        final KeyBuffer keyBuffer = (KeyBuffer)object3;
        // A new processor is built on every invoke, but the remembered state and buffer inside it
        // carry over.
        KeyEventProcessor processor = new KeyEventProcessor(this.editorState, this.handle, this.strokeConfig, this.editable, this.singleLine, keyState, this.indexMapper, this.focusState, keyBuffer, this.onValueChange, this.action);
        // The function reference is rebuilt only when the composer reports that the processor
        // changed or when nothing is remembered yet, so an unchanged processor keeps the same
        // reference across compositions.
        boolean bl = composerImpl.changed(processor);
        Object object4 = composerImpl.rememberedValue();
        if (bl || object4 == empty) {
            SwitchFunctionReference reference = new SwitchFunctionReference(1, processor, KeyEventProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 7);
            composerImpl.updateRememberedValue(reference);
            object4 = reference;
        }
        // onKeyEvent is applied to the empty Modifier companion, so the result carries only this
        // handler.
        Modifier modifier = ButtonComponent.onKeyEvent(ModifierCompanion.INSTANCE, (Function1)((KFunction)object4));
        composerImpl.endGroup(false);
        return modifier;
    }

    public KeyEventModifierFactory(EditorState editorState, Handle handle, EditorStrokeConfig editorStrokeConfig, boolean bl, boolean bl2, IndexMapper indexMapper, FocusState focusState, Function1 function1, int n) {
        this.editorState = editorState;
        this.handle = handle;
        this.strokeConfig = editorStrokeConfig;
        this.editable = bl;
        this.singleLine = bl2;
        this.indexMapper = indexMapper;
        this.focusState = focusState;
        this.onValueChange = function1;
        this.action = n;
    }
}
