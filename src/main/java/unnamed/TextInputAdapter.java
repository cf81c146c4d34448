/*
 * Supplies Android input connections for a view. It keeps the latest text value, selection, IME
 * options and edit callbacks. Each onCreateInputConnection call fills the EditorInfo from that
 * state and builds a proxy connection over it. Every connection it creates is kept weakly in
 * connections.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;

public final class TextInputAdapter implements InputConnectionProvider {
    public Rect cursorRect;
    public final Lazy lazyHandler;
    public final InputMethodHelper inputService;
    public Handle focusState;
    public TimingSource textRange;
    public final LegacyInputHandler legacyHandler;
    public SheetState inputSession;
    public final View view;
    public Selection2 textFieldValue;
    public Function1 onEditCommand;
    public Function1 onImeAction;
    public ImeOptions imeOptions;
    public final ArrayList connections;

    public TextInputAdapter(View view, InputCallbacks inputCallbacks, InputMethodHelper inputMethodHelper) {
        this.view = view;
        this.inputService = inputMethodHelper;
        // Default edit and IME-action callbacks stand in until real ones are assigned.
        this.onEditCommand = new MiscLambda(12);
        this.onImeAction = new MiscLambda(13);
        // Starts with empty text and a zero selection, so the first connection sees an empty
        // field.
        this.textFieldValue = new Selection2(TextRangeValues.ZERO, 4, "");
        this.imeOptions = ImeOptions.Default;
        this.connections = new ArrayList();
        // The initializer receives this adapter and runs on first access without synchronization,
        // so that access must not race across threads.
        this.lazyHandler = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(23, this));
        this.legacyHandler = new LegacyInputHandler(inputCallbacks, inputMethodHelper);
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        Selection2 current = this.textFieldValue;
        // The EditorInfo is filled from the plain text, selection start and IME options before any
        // connection exists, so the keyboard starts from the current state.
        AnimatableFactory.applyEditorInfo(editorInfo, current.annotatedText.plainText, current.selectionStart, this.imeOptions);
        InputStateTracker tracker = InputStateTrackers.instance;
        // The EditorInfo is recorded only when debug hooks are enabled.
        if (DebugHooks.isEnabled()) {
            DebugHooks.instance().record(editorInfo);
        }
        Selection2 selection2 = this.textFieldValue;
        boolean autoCorrect = this.imeOptions.autoCorrect;
        ContentHolder2 contentHolder2 = new ContentHolder2(28, this);
        SheetState sheetState = this.inputSession;
        Handle handle = this.focusState;
        TimingSource timingSource = this.textRange;
        // The connection is built from the current value, the autocorrect setting, a callback
        // holder bound to this adapter and the session, focus and range objects, which may still
        // be null.
        ProxyInputConnection proxyInputConnection = new ProxyInputConnection(selection2, contentHolder2, autoCorrect, sheetState, handle, timingSource);
        // Weak references keep connections from being held alive by this list, so entries may
        // later point to collected objects.
        this.connections.add(new WeakReference<ProxyInputConnection>(proxyInputConnection));
        return proxyInputConnection;
    }
}
