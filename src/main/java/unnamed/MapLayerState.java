/*
 * Mutable holder for a surface view layer and a long update time.
 */
package unnamed;

public final class MapLayerState extends MapUtils2 {
   public SurfaceView layer;
   public long updateTime;
}
