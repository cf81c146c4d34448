/*
 * Abstract Android View base implementing TouchTarget, whose constructor only passes the Context
 * up to View.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseTouchView
extends View
implements TouchTarget {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new TouchHelper(4);
    }

    protected BaseTouchView(Context context) {
        super(context);
    }
}
