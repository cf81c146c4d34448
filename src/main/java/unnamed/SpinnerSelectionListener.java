/*
 * Selection listener that makes the host popup's drop-down list show its selection again when an
 * item is chosen.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ListPopup host;

    public SpinnerSelectionListener(ListPopup self) {
        this.host = self;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        ScrollableList list;
        // -1 is AdapterView's invalid position and is ignored; a null drop-down list also leaves
        // nothing to update.
        if (pos != -1 && (list = this.host.dropDownList) != null) {
            list.setListSelectionHidden(false);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
