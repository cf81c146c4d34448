package unnamed

/**
 * Camera configuration.
 *
 * @property settings The pan, zoom, rotate and tilt gesture configuration
 */
data class CameraConfiguration(
	val settings: ConfigValues = ConfigValues(
		pan = PanCameraConfiguration(true, Momentum(PanDefaults.momentum)),
		zoom = ZoomCameraConfiguration(true, Momentum(CameraDefaults.zoomMomentum), CameraDefaults.zoomSettings),
		rotate = RotateCameraConfiguration(true, Momentum(CameraDefaults.rotateMomentum), CameraDefaults.rotateSettings, listOf(RotateGestureOption())),
		tilt = PitchCameraConfiguration(true, Momentum(CameraDefaults.tiltMomentum), CameraDefaults.tiltSettings),
	),
	val onStart: Map<Any?, Any?> = mapOf(),
)
