/*
 * A view holder contract that exposes both a drawable and the view it belongs to.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface DrawableView extends ViewHolderBase {

    public abstract Drawable getDrawable();

    public abstract View getView();
}
