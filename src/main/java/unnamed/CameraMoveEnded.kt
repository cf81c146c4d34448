/*
 * Camera event marking the end of a move, with a nullable animated flag.
 */
package unnamed

data class CameraMoveEnded(
    val animated: Boolean?,
) : CameraEvent
