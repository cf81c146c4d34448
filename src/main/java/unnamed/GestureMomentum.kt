/*
 * Groups a pan state with zoom, bearing and pitch momentum.
 */
package unnamed

data class GestureMomentum(
    val pan: PanState,
    val zoom: AnchoredMomentum,
    val bearing: AnchoredMomentum,
    val pitch: AnchoredMomentum
)
