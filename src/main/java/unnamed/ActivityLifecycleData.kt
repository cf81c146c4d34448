package unnamed

import kotlinx.serialization.Serializable

/**
 * Captures information related to the Android activity lifecycle.
 */
@Serializable
public data class ActivityLifecycleData(
    val type: String,
    val class_name: String,
    val intent: String? = null,
    val saved_instance_state: Boolean = false,
)
