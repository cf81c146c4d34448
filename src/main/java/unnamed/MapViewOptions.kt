/*
 * Bundles insets, camera limits, rendering, interactions and UI options for a map view, with value
 * equality.
 */
package unnamed

data class MapViewOptions(
    val viewportInsets: ViewportInsets,
    val cameraConstraints: CameraConstraints,
    val renderOptions: RenderOptions2,
    val interactions: Interactions,
    val uiOptions: MapUiOptions,
)
