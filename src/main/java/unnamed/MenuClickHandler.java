/*
 * Menu item click listener with two behaviours, chosen by the variant. One runs a text context
 * menu item's callback; the other launches a text classification's intent. Both paths report the
 * click as handled by returning true.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickHandler implements MenuItem.OnMenuItemClickListener {
    public final int variant;
    public final Object first;
    public final Object second;

    public MenuClickHandler(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.variant;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ((TextContextMenuItem) obj2).onItemClick.invoke(((ClassificationHolder) obj).value);
                return true;
            default:
                // Other variants expect first to be a Context and second a TextClassification.
                TextClassification classification = (TextClassification) obj;
                String text = classification.getText();
                // The request code is the classified text's hash, or 0 when the text is null, so
                // the same text always yields the same request code.
                PendingIntentHelper.send(PendingIntent.getActivity((Context) obj2, text != null ? text.hashCode() : 0, classification.getIntent(), 201326592));
                return true;
        }
    }
}
