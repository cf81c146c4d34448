package unnamed;

import android.graphics.Paint;

/**
 * One mutable Paint is shared by all users, so changing it affects every drawer.
 */
public abstract class SharedPaints {
    // Anti-aliased paint with bitmap filtering.
    public static final Paint paint = new Paint(3);
}
