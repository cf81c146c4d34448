/*
 * Handles a click in the spinner's dropdown list. It moves the spinner's selection to the clicked
 * position and forwards the click to the spinner's own item listener, if one is set. It then
 * closes the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropDownItemClickListener implements AdapterView.OnItemClickListener {
    public final SpinnerDropdownPopup this$0;

    public DropDownItemClickListener(SpinnerDropdownPopup dropdownwindow) {
        this.this$0 = dropdownwindow;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int clickedPosition, long id) {
        SpinnerDropdownPopup owner = this.this$0;
        AdapterView spinner = owner.spinner;
        spinner.setSelection(clickedPosition);
        if (spinner.getOnItemClickListener() != null) {
            // The forwarded click reports the adapter's item id for that position, not the id
            // passed in by the dropdown list.
            spinner.performItemClick(view, clickedPosition, owner.adapter.getItemId(clickedPosition));
        }
        owner.dismiss();
    }
}
