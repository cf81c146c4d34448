/*
 * Connects a popup presenter to a dropdown. The presenter answers with the dropdown as its
 * listener and re-applies the text direction and alignment when asked to update.
 */
package unnamed;

public final class TextPopupPresenter extends MenuItemBase {
    public final SpinnerDropdown listener;
    public final androidx.appcompat.widget.a editText;

    public TextPopupPresenter(androidx.appcompat.widget.a spinner, androidx.appcompat.widget.a view, SpinnerDropdown dropdown) {
        super(view);
        // The field holds the first constructor argument, and super receives the second.
        this.editText = spinner;
        this.listener = dropdown;
    }

    @Override // unnamed.MenuItemBase
    public final ShowablePopup getListener() {
        return this.listener;
    }

    @Override // unnamed.MenuItemBase
    public final boolean updateText() {
        androidx.appcompat.widget.a spinner = this.editText;
        // Applies the current text direction and alignment through spinner.f.n only when
        // getInternalPopup().a() is false; otherwise nothing is applied.
        if (!spinner.getInternalPopup().a()) {
            spinner.f.n(spinner.getTextDirection(), spinner.getTextAlignment());
        }
        // Reports true in both cases, whether or not anything was applied.
        return true;
    }
}
