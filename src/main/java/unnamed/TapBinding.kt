/*
 * Immutable tap settings; defaults are enabled, null pointer types, no mappings and zoom step 1.0.
 */
package unnamed

data class TapBinding(
    val enabled: Boolean = true,
    val pointerTypes: Set<Int>? = null,
    val mappings: List<Flags> = emptyList(),
    val anchor: InputMode = InputMode.Input,
    val zoomStepLevels: Double = 1.0,
)
