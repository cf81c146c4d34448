/*
 * Reads one boolean from a TextView's styled attributes and passes it to a helper object built
 * around the same view.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewAttributeHelper {
    public final ContentHolder2 fontHelper;
    public final TextView view;

    public TextViewAttributeHelper(TextView view) {
        super();
        this.view = view;
        this.fontHelper = new ContentHolder2(view);
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        boolean z;
        TypedArray a = this.view.getContext().obtainStyledAttributes(attrs, ThemeAttributeIds.TEXT_VIEW, defStyleAttr, 0);
        try {
            // Index 14 gives true when it is absent, and getBoolean's default is also true.
            if(a.hasValue(14)) {
                z = a.getBoolean(14, true);
            }
            else {
                z = true;
            }
        }
        finally {
            // Recycling in finally, before the value is applied, releases the array even when
            // reading throws.
            a.recycle();
        }
        // Goes through applyEnabled, while setAllCaps calls applyAllCaps, so the two paths reach
        // different helper methods.
        this.setAllCapsInternal(z);
    }

    public final void setAllCaps(boolean allCaps) {
        ((ViewModelEffects)this.fontHelper.helper).applyAllCaps(allCaps);
    }

    public final void setAllCapsInternal(boolean allCaps) {
        ((ViewModelEffects)this.fontHelper.helper).applyEnabled(allCaps);
    }
}
