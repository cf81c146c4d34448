/*
 * Starts one coroutine per layer in the given scope, so all layers animate their alpha at the same
 * time.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnimateLayerAlphasAction(
    private val alphas: List<Number>,
    private val layers: SnapshotStateList<Animatable2>,
    private val immediate: Boolean,
    private val spec: AnimationHolder
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        alphas.forEachIndexed { i, n ->
            if (i < layers.size) {
                val layer = layers[i]
                val alpha = n.toFloat().coerceIn(0f, 1f)
                scope.launch {
                    animateLayerAlpha(immediate, layer, alpha, spec)
                }
            }
        }
    }
}
