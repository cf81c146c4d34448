/*
 * Builds an Android InputConnection for the editor each time the platform asks for one. Each call
 * creates a fresh EditorBuffer over the shared EditorState. It combines that buffer with the
 * stored layout source, callbacks, scope, view configuration and toolbar host into a MapStyleState
 * session. It then fills the caller's EditorInfo from the state's current value, selection and
 * keyboard configuration, and returns the session wrapped together with that same EditorInfo.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InputConnectionFactory implements InputConnectionProvider {
   public final EditorState state;
   public final KeyboardConfig keyboardConfig;
   public final TextLayoutSource layoutSource;
   public final Function1 onCommit;
   public final InputScope scope;
   public final ViewConfig viewConfig;
   public final Function0 onRestart;
   public final ToolbarHost toolbarHost;
   public final Function1 onEdit;

   public InputConnectionFactory(EditorState state, KeyboardConfig keyboardConfig, TextLayoutSource layoutSource, Function1 onCommit, InputScope scope, ViewConfig viewConfig, Function0 onRestart, ToolbarHost toolbarHost, Function1 onEdit) {
      this.state = state;
      this.keyboardConfig = keyboardConfig;
      this.layoutSource = layoutSource;
      this.onCommit = onCommit;
      this.scope = scope;
      this.viewConfig = viewConfig;
      this.onRestart = onRestart;
      this.toolbarHost = toolbarHost;
      this.onEdit = onEdit;
   }

   @Override
   public final InputConnection createInputConnection(EditorInfo info) {
      EditorState state = this.state;
      // Each connection gets its own buffer, while every connection made by this factory reads the
      // same EditorState.
      EditorBuffer buffer = new EditorBuffer(state);
      MapStyleState session = new MapStyleState(buffer, state, this.layoutSource, this.onCommit, this.scope, this.viewConfig, this.onRestart, this.toolbarHost, this.onEdit);
      // info is filled in place before it is handed to the wrapper, so the wrapper and the caller
      // see the same settings.
      RectConverter.fillEditorInfo(info, state.currentValue(), state.currentValue().selection, this.keyboardConfig);
      return new WrappedInputConnection(session, info);
   }
}
