/*
 * Tap handler for the editor. Given a tap Offset, it requests focus or stops the running
 * animation. Then, if the state reports isAnimating and the handler is enabled, it either moves
 * the cursor to the tapped character or passes the tap to the selection handle. It always returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionPointerHandler implements Function1 {
    public final EditorState editorState;
    public final FocusRequester focusRequester;
    public final boolean readOnly;
    public final boolean enabled;
    public final Handle handle;
    public final IndexMapper indexMapper;

    public SelectionPointerHandler(EditorState editorState, FocusRequester focusRequester, boolean bl, boolean bl2, Handle handle, IndexMapper indexMapper) {
        this.editorState = editorState;
        this.focusRequester = focusRequester;
        this.readOnly = bl;
        this.enabled = bl2;
        this.handle = handle;
        this.indexMapper = indexMapper;
    }

    @Override
    public final Object invoke(Object object) {
        Offset offset = (Offset)object;
        EditorState state = this.editorState;
        // Focus is requested only when isAnimating is false; otherwise a non-read-only handler
        // stops the animation controller if one exists.
        if (!state.isAnimating()) {
            FocusRequester.requestFocus(this.focusRequester);
        } else if (!this.readOnly) {
            AnimationController animationSpec = state.animationSpec;
            if (animationSpec != null) {
                ((AnimationHandle)animationSpec).stop();
            }
        }
        // isAnimating is read again here, after the stop call above.
        if (state.isAnimating() && this.enabled) {
            if (state.getDragState() != EditorMode.Selection) {
                TextLayoutHolder layout = state.getCurrentValue();
                if (layout != null) {
                    long packedValue = offset.packedValue;
                    EditStateHolder density = state.density;
                    ValueCallback onValueChange = state.onValueChange;
                    // The layout index is mapped through indexMapper before the new value is
                    // built, so the cursor lands on the mapped position; a null layout leaves the
                    // value untouched.
                    int layoutIndex = layout.getIndexForOffset(packedValue, true);
                    int index = this.indexMapper.toIndex(layoutIndex);
                    // Collapse the selection to a cursor at the tapped position
                    onValueChange.invoke(EditorStrokeConfig.copy(density.editState, null, IntRange2.packTextRange(index, index), 5));
                    // Cursor mode is set only when the text is not empty.
                    if (((AnnotatedText)state.config.value).text.length() > 0) {
                        EditorMode mode = EditorMode.Cursor;
                        ((SnapshotState)state.dragStateHolder).setValue(mode);
                    }
                }
            } else {
                this.handle.onTap(offset);
            }
        }
        return Unit.INSTANCE;
    }
}
