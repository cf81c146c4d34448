/*
 * Composable lambda that maps a TimedKey to a Color2: a highlighted key takes the colors for its
 * own mode, and any other key takes the colors for Priority.Normal.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ColorLambda implements Function3 {
    public final boolean highlighted;

    public ColorLambda(boolean bl) {
        this.highlighted = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        TimedKey timedKey = (TimedKey)object;
        d91 composer = (d91)object2;
        ((Number)object3).intValue();
        // getClass() only forces a NullPointerException when the key is null; the integer third
        // argument is unboxed and then ignored.
        timedKey.getClass();
        ow2 composerImpl = (ow2)composer;
        composerImpl.h0(578622528);
        ColorDefaults colorDefaults = ColorDefaults.INSTANCE;
        long l = NotificationColors.colorsFor(this.highlighted ? timedKey.mode : Priority.Normal).color;
        composerImpl.s(false);
        return new Color2(l);
    }
}
