/*
 * Adapts two kinds of action item to the MenuItemBase contract: kind 0 wraps an ActionMenuItemView
 * and kind 1 an ActionItemHost. Each override switches on kind to cast view back to the matching
 * type and reach its state. resolveAction finds the item's ActionStatus through an ActionRef,
 * performAction uses that status for kind 0, and tryCollapse adds behavior only for kind 1.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionMenuItemState extends MenuItemBase {
    /**
     * Set once by the constructor that was used, and every cast of view relies on it: kind 0
     * always holds an ActionMenuItemView and kind 1 an ActionItemHost.
     */
    public final int kind;
    public final View view;

    public ActionMenuItemState(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.kind = 0;
        this.view = actionMenuItemView;
    }

    public ActionMenuItemState(ActionItemHost actionItemHost, ActionItemHost anchor) {
        // The base class receives anchor while view keeps the host, and the two arguments may
        // differ.
        super(anchor);
        this.kind = 1;
        this.view = actionItemHost;
    }

    @Override
    public final ActionStatus resolveAction() {
        ActionRef actionRef;
        switch (this.kind) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.view;
                Object obj = actionMenuItemView.mPopupCallback;
                // A missing popup callback or a missing action ref yields null. A callback that is
                // not a MenuItemWrapper throws ClassCastException.
                return (obj == null || (actionRef = ((MenuItemWrapper) obj).delegate.actionButtonRef) == null) ? null : actionRef.resolve();
            default:
                ActionItemHost actionItemHost = (ActionItemHost) this.view;
                return actionItemHost.presenter.actionRef != null ? actionItemHost.presenter.actionRef.resolve() : null;
        }
    }

    @Override
    public final boolean performAction() {
        switch (this.kind) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.view;
                ActionInvoker actionInvoker = actionMenuItemView.mItemInvoker;
                // Returns true only when the invoker accepts the item data and the resolved status
                // is enabled. This branch itself invokes nothing.
                if (actionInvoker != null && actionInvoker.canInvoke(actionMenuItemView.mItemData)) {
                    ActionStatus actionStatus = resolveAction();
                    if (actionStatus != null && actionStatus.isEnabled()) {
                        return true;
                    }
                }
                return false;
            default:
                ((ActionItemHost) this.view).presenter.activate();
                // Kind 1 activates the presenter and reports success without any check.
                return true;
        }
    }

    @Override
    public boolean tryCollapse() {
        switch (this.kind) {
            case 1:
                ActionItemHost actionItemHost = (ActionItemHost) this.view;
                ActionItemPresenter actionItemPresenter = actionItemHost.presenter;
                // An expandedView that is already set makes this return false without expanding
                // again.
                if (actionItemPresenter.expandedView != null) {
                    return false;
                }
                actionItemPresenter.expand();
                return true;
            default:
                return super.tryCollapse();
        }
    }
}
