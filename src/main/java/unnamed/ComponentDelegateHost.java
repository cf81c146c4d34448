/*
 * Owns one FixupList. dispatch hands the four arguments to its executeAll, and release clears the
 * list.
 */
package unnamed;

public final class ComponentDelegateHost extends ComposeUtils {
    public final FixupList delegate = new FixupList();

    public final void dispatch(ContentSlot contentSlot, GapBuffer gapBuffer, EditCallback editCallback, ItemProvider itemProvider) {
        this.delegate.executeAll(contentSlot, gapBuffer, editCallback, itemProvider);
    }

    public final void release() {
        this.delegate.clear();
    }
}
