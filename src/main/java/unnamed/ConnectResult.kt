/*
 * Holds a plan with an optional next plan and an optional throwable.
 */
package unnamed

data class ConnectResult(
    val plan: Plan,
    val nextPlan: Plan? = null,
    val throwable: Throwable? = null
)
