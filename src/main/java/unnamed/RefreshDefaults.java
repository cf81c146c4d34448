/*
 * Holds shared defaults for a refresh indicator: a text colour, an indicator size, four status
 * strings, and a text style built from that colour at 14 sp.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class RefreshDefaults {
    /**
     * Initialised before the static block runs because it appears earlier in the class; textStyle
     * below depends on it.
     */
    public static final long textColor = ColorUtils.colorOf(4287137928L);
    public static final float indicatorSize;
    public static final List statusTexts;
    public static final NumberPickerStyle textStyle;

    static {
        indicatorSize = 20.0F;
        statusTexts = CollectionsKt.listOf(new String[]{"Pull down to refresh", "Release to refresh", "Refreshing...",
                "Refreshed successfully"});
        long fontSize = TextUnits.sp(14);
        TextWeight weight = TextWeight.defaultWeight;
        textStyle = new NumberPickerStyle(textColor, fontSize, weight, 0L, 0, 0, 0L, 16777208);
    }
}
