/*
 * Connects a menu shown in an AppDialog to its ListPresenter. A click performs the chosen item.
 * Menu and Back keys close the menu. Dismissing the dialog tells the presenter that all menus are
 * closing. The menu, dialog and presenter fields must be set before the dialog is shown, because
 * the handlers read them without null checks.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class DialogMenuListener
    implements DialogInterface.OnKeyListener,
        DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener,
        MenuCallback {
  public MenuModel menu;
  public AppDialog dialog;
  public ListPresenter presenter;

  @Override
  public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
    // The dialog is dismissed when every menu is closing, or when the closed menu is the one this
    // dialog shows. A closing submenu of another menu leaves it open.
    if (allMenusAreClosing || menu == this.menu) {
      AppDialog dialog = this.dialog;
      if (dialog != null) {
        dialog.dismiss();
      }
    }
  }

  @Override
  public boolean onOpenSubMenu(MenuModel subMenu) {
    return false;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    presenter.onCloseMenu(menu, true);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    MenuModel menu = this.menu;
    ListPresenter presenter = this.presenter;
    MenuAdapter adapter = presenter.adapter;
    // The presenter's adapter is created on first use
    if (adapter == null) {
      adapter = new MenuAdapter(presenter);
      presenter.adapter = adapter;
    }
    // The clicked position is mapped to a menu item through the presenter's adapter.
    menu.performItemAction(adapter.getItem(which), null, 0);
  }

  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    MenuModel menu = this.menu;
    // 82 and 4 are the Android keycodes for Menu and Back. Action 0 is key down and action 1 is
    // key up.
    if ((keyCode == 82 || keyCode == 4)) {
      if (event.getAction() == 0 && event.getRepeatCount() == 0) {
        Window win = this.dialog.getWindow();
        if (win != null) {
          View decor = win.getDecorView();
          if (decor != null) {
            KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
            if (ds != null) {
              // Tracking the first key down lets only a matching up event close the menu. A press
              // that started elsewhere is ignored.
              ds.startTracking(event, this);
              return true;
            }
          }
        }
      } else if (event.getAction() == 1 && !event.isCanceled()) {
        Window win = this.dialog.getWindow();
        if (win != null) {
          View decor = win.getDecorView();
          if (decor != null) {
            KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
            if (ds != null && ds.isTracking(event)) {
              menu.close(true);
              dialog.dismiss();
              return true;
            }
          }
        }
      }
    }
    // All other keys are tried as menu shortcuts, which returns false when no item matches.
    return menu.performShortcut(keyCode, event, 0);
  }
}
