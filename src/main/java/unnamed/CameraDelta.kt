package unnamed

/**
 * Update to apply to the map camera.
 */
public data class CameraDelta(
    val offset: ScreenPoint? = null,
    val scale: Double? = null,
    val bearing: Double? = null,
    val pitch: Double? = null,
    val anchor: ScreenPoint? = null,
    val momentum: GestureMomentum? = null,
    val animation: SymbolOptions = SymbolOptions(),
    val gesturePhase: ChatActionHandler
)
