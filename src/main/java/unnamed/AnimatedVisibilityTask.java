/*
 * Reacts to the start and end of the action-mode fade animations. The kind given at construction
 * picks which host object this$0 holds and which steps run. On start it shows the host's
 * contextView. On end it either restores full opacity or hides the view and tears down the popup.
 * Each end path then drops the host's fadeAnim reference.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class AnimatedVisibilityTask extends NoOpListener3 {
    /**
     * kind picks the branch in each callback and the type this$0 is cast to: ShowActionModeTask
     * for 0, ActionModeHost for 1, and ActionModeCallback for any other value.
     */
    public final int kind;
    public final Object this$0;

    public AnimatedVisibilityTask(int type, Object parent) {
        this.kind = type;
        this.this$0 = parent;
    }

    @Override
    public void onStop() {
        // Only kinds 0 and 1 act on start, and any other kind returns at once. Visibility 0 is
        // View.VISIBLE.
        switch (this.kind) {
            case 0:
                ((ShowActionModeTask) this.this$0).host.contextView.setVisibility(0);
                return;
            case 1:
                ActionModeHost renderScript2 = (ActionModeHost) this.this$0;
                renderScript2.contextView.setVisibility(0);
                // The parent is asked to reapply insets only when it is a View; any other parent
                // leaves insets untouched.
                if (renderScript2.contextView.getParent() instanceof View) {
                    View view = (View) renderScript2.contextView.getParent();
                    WeakHashMap weakHashMap = ViewCompatRegistry.animators;
                    view.requestApplyInsets();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onEnd() {
        switch (this.kind) {
            case 0:
                ActionModeHost owner = ((ShowActionModeTask) this.this$0).host;
                // Opacity goes back to 1 and this listener is detached before fadeAnim is dropped.
                // That way the finished animator holds no callback into the host, and fadeAnim is
                // null before the next fade starts.
                owner.contextView.setAlpha(1.0f);
                owner.fadeAnim.setListener(null);
                owner.fadeAnim = null;
                return;
            case 1:
                ActionModeHost renderScript = (ActionModeHost) this.this$0;
                renderScript.contextView.setAlpha(1.0f);
                renderScript.fadeAnim.setListener(null);
                renderScript.fadeAnim = null;
                return;
            default:
                ActionModeHost renderScript2 = (ActionModeHost) ((ActionModeCallback) this.this$0).host;
                // Visibility 8 is View.GONE. When a popup exists it is dismissed, and the parent
                // is not asked for new insets in that case.
                renderScript2.contextView.setVisibility(8);
                PopupWindow popupWindow = renderScript2.popup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (renderScript2.contextView.getParent() instanceof View) {
                    View view = (View) renderScript2.contextView.getParent();
                    WeakHashMap weakHashMap = ViewCompatRegistry.animators;
                    view.requestApplyInsets();
                }
                // The view is reset and fadeAnim cleared before the decorView is asked to reapply
                // insets, whether or not a popup was present.
                renderScript2.contextView.reset();
                renderScript2.fadeAnim.setListener(null);
                renderScript2.fadeAnim = null;
                View view2 = renderScript2.decorView;
                WeakHashMap weakHashMap2 = ViewCompatRegistry.animators;
                view2.requestApplyInsets();
                return;
        }
    }
}
