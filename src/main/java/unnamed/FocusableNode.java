/*
 * Reports the focus state of the view that backs this node to a VisibilityListener when an event
 * arrives.
 */
package unnamed;

import android.view.View;

public final class FocusableNode extends ModifierNode implements EventHandler {
    @Override // unnamed.EventHandler
    public final void onEvent(VisibilityListener visibilityListener) {
        View interopView = ValueFactory.getInteropView(this);
        // The listener is enabled only while the node is attached and the interop view has a
        // focusable descendant.
        visibilityListener.setEnabled(getNode().isAttached() && ValueFactory.getInteropView(this).hasFocusable());
        View viewFindFocus = interopView.findFocus();
        // When nothing inside the interop view holds focus, no rectangle is reported and only the
        // enabled flag changes.
        if (viewFindFocus != null) {
            visibilityListener.onEvent(FocusUtils2.computeFocusRect(viewFindFocus, interopView));
        }
    }
}
