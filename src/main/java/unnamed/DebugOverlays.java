/*
 * Immutable pair of debug overlay switches, with equals, hashCode and toString based only on the
 * two fields.
 */
package unnamed;

/**
 * Debug overlay toggles; tile timestamps and parse status are always off.
 */
public final class DebugOverlays {
    public final boolean tileBorders;
    public final boolean collisionBoxes;

    public static final DebugOverlays DEFAULT = new DebugOverlays(
            false, // tileBorders
            false // collisionBoxes
    );

    public DebugOverlays(boolean tileBorders, boolean collisionBoxes) {
        this.tileBorders = tileBorders;
        this.collisionBoxes = collisionBoxes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DebugOverlays)) return false;
        DebugOverlays that = (DebugOverlays) o;
        return tileBorders == that.tileBorders
                && collisionBoxes == that.collisionBoxes;
    }

    @Override
    public int hashCode() {
        // Mixes tileBorders, collisionBoxes and the constant false, then adds
        // Boolean.hashCode(false). It reads only the two fields that equals compares, so equal
        // objects get equal hashes.
        int result = HashCodes.mix(HashCodes.mix(Boolean.hashCode(tileBorders) * 31, 31, collisionBoxes), 31, false);
        return Boolean.hashCode(false) + result;
    }

    @Override
    public String toString() {
        // The two flags that are always off are printed as literal false, so the text lists all
        // four overlays.
        return "DebugOverlays("
                + "tileBorders=" + tileBorders + ", "
                + "collisionBoxes=" + collisionBoxes + ", "
                + "tileTimestamps=" + false + ", "
                + "tileParseStatus=" + false
                + ")";
    }
}
