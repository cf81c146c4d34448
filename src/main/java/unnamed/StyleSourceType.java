/*
 * Int-backed source kind with ten named constants for the values 0 to 9. Instances compare and
 * hash by value, and toString gives the constant's name or, for any other value, the number in
 * unsigned form.
 */
package unnamed;

import kotlin.UInt;

public final class StyleSourceType {

    public static final StyleSourceType UNKNOWN = new StyleSourceType(0);
    public static final StyleSourceType VECTOR = new StyleSourceType(1);
    public static final StyleSourceType RASTER = new StyleSourceType(2);
    public static final StyleSourceType RASTER_DEM = new StyleSourceType(3);
    public static final StyleSourceType GEO_JSON = new StyleSourceType(4);
    public static final StyleSourceType IMAGE = new StyleSourceType(5);
    public static final StyleSourceType VIDEO = new StyleSourceType(6);
    public static final StyleSourceType ANNOTATIONS = new StyleSourceType(7);
    public static final StyleSourceType CUSTOM_GEOMETRY = new StyleSourceType(8);
    public static final StyleSourceType CUSTOM_VECTOR = new StyleSourceType(9);
    public final int value;

    /**
     * Any int is accepted, not only the named ones.
     */
    public StyleSourceType(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality uses the value alone, so new StyleSourceType(1) equals VECTOR.
        return (obj instanceof StyleSourceType) && ((StyleSourceType) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        switch (this.value) {
            case 0:
                return "UNKNOWN";
            case 1:
                return "VECTOR";
            case 2:
                return "RASTER";
            case 3:
                return "RASTER_DEM";
            case 4:
                return "GEO_JSON";
            case 5:
                return "IMAGE";
            case 6:
                return "VIDEO";
            case 7:
                return "ANNOTATIONS";
            case 8:
                return "CUSTOM_GEOMETRY";
            case 9:
                return "CUSTOM_VECTOR";
            default:
                // Values outside 0 to 9 print unsigned: 10 gives "StyleSourceType(10)" and -1
                // gives "StyleSourceType(4294967295)".
                return "StyleSourceType(" + Integer.toUnsignedString(this.value) + ")";
        }
    }
}
