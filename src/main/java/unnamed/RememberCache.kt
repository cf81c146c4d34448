/*
 * Supplies a MotionCache for a spec and preference pair. The default pair always gets one shared
 * static instance, and any other pair gets an instance remembered in the composition, which is
 * rebuilt only when either key changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object RememberCache {

    @JvmField
    val DEFAULT_CACHE = MotionCache(MotionSpecs.standard, ComposeColorScheme.defaultPreference)

    @JvmStatic
    @Composable
    fun rememberCached(animationSpec: MotionSpec, reduceMotion: MotionPreference): MotionCache {
        if (animationSpec == MotionSpecs.standard && reduceMotion == ComposeColorScheme.defaultPreference) {
            return DEFAULT_CACHE
        }
        return remember(animationSpec, reduceMotion) { MotionCache(animationSpec, reduceMotion) }
    }
}
