/*
 * Groups the padding, optional bearing and optional pitch used to fit a camera.
 */
package unnamed

data class CameraFitOptions(val padding: EdgeInsets, val bearing: Double?, val pitch: Double?)
