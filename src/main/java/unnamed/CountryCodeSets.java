/*
 * Holds two constant sets of uppercase two-letter country code strings, built once when the class
 * loads.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class CountryCodeSets {
    public static final Set usTerritoryCodes = SetsKt.setOf((Object[]) new String[]{"US", "AS", "GU", "MP", "PR", "VI", "FM", "MH", "PW", "LR"});
    /**
     * Lookups match exact uppercase strings only, since the sets store these literals as given.
     */
    public static final Set ukTerritoryCodes = SetsKt.setOf((Object[]) new String[]{"GB", "AI", "BM", "FK", "GG", "GI", "GS", "IM", "IO", "JE", "KY", "MS", "PN", "SH", "TC", "VG", "BS", "BZ", "GD", "KN", "VC", "MM"});
}
