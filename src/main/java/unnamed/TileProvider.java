/*
 * Contract for creating a painter from a float and a density, with a shared default companion.
 */
package unnamed;

public interface TileProvider {
    public static final TileProviderCompanion defaults = TileProviderCompanion.INSTANCE;

    ShapeDrawer createPainter(float f, Density4 density4);

    StrokeJoin getPainterConfig();
}
