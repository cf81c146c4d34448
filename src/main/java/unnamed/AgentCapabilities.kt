/*
 * Holds optional capability flags and an extensions list, each null unless set.
 */
package unnamed

@ii7
data class AgentCapabilities(
    val streaming: Boolean? = null,
    val pushNotifications: Boolean? = null,
    val stateTransitionHistory: Boolean? = null,
    val extensions: List<Any?>? = null,
)
