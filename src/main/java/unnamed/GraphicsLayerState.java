/*
 * Mutable transform values for a graphics layer: no rotation or translation, unit scale, camera
 * distance 8 and a default centre origin.
 */
package unnamed;

public final class GraphicsLayerState {
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float translationX;
    public float translationY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float cameraDistance = 8.0f;
    public long transformOrigin;

    public GraphicsLayerState() {
        int companionMarker = OriginDefaults.companionMarker;
        transformOrigin = OriginDefaults.center;
    }
}
