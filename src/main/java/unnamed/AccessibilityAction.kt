package unnamed

import kotlin.Function

/**
 * An accessibility action with an optional label.
 */
data class AccessibilityAction<T : Function<*>>(
    val label: String?,
    val action: T?,
)
