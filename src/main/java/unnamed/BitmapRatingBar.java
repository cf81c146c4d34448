/*
 * A RatingBar whose ProgressBarHelper may keep a bitmap tile. When a tile is present, measuring
 * widens the bar to the tile width times the number of stars.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public final class BitmapRatingBar extends RatingBar {
    public final ProgressBarHelper bitmapDrawer;

    public BitmapRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130903394);
        ThemeChecks.verify(getContext(), this);
        ProgressBarHelper helper = new ProgressBarHelper(this);
        this.bitmapDrawer = helper;
        // The helper is given the same default style attribute as the super call, so both read the
        // same styled values.
        helper.loadFromAttributes(attributeSet, 2130903394);
    }

    @Override
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = (Bitmap) this.bitmapDrawer.sampleTile;
        if (bitmap != null) {
            // resolveSizeAndState keeps the wanted width within the constraint in i. For example,
            // a 24-pixel tile and 5 stars ask for 120 pixels, and the height stays as measured.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
