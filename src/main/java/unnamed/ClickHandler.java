/*
 * Turns a view click into one of three actions, chosen by an int code fixed at construction: run
 * an ActionRunner, post a message to a handler, or collapse a toolbar's expanded action view. The
 * target object is cast only when the click arrives, so a target whose type does not match its
 * code fails then with a ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ClickHandler implements View.OnClickListener {
    public final int kind; // 0 = ActionRunner, 1 = SessionRequest, otherwise collapse the toolbar's expanded action view
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ((ActionRunner) target).run();
                return;
            }
            case 1: {
                SessionRequest request = (SessionRequest) target;
                ((ToolbarHandler) request.handler).obtainMessage(1, (MenuItemState) request.menuItem).sendToTarget();
                return;
            }
            default: {
                ToolbarHolder holder = ((Toolbar) target).mExpandedMenuPresenter;
                ActionView actionView;
                // A toolbar with no expanded-menu presenter, or a presenter with no action view,
                // makes the click do nothing.
                if (holder == null) {
                    actionView = null;
                } else {
                    actionView = holder.actionView;
                }
                if (actionView != null) {
                    actionView.collapseActionView();
                }
                return;
            }
        }
    }
}
