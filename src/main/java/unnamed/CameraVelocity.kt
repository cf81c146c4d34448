/*
 * Camera motion rates for pan, zoom, bearing and pitch.
 */
package unnamed

data class CameraVelocity(val pan: ScreenPoint, val zoom: Double, val bearing: Double, val pitch: Double)
