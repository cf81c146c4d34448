package unnamed

/**
 * A snapshot of the state of a pointer at a moment in time.
 */
public data class GesturePointerSample(
    val uptimeMillis: Long,
    val screenOffset: PointOffset,
    val position: LatLngTarget?,
    val pointerTypes: Set<PointerType>,
    val buttons: Set<PointerButton>,
    val modifierKeys: Set<KeyInputModifier>,
)
