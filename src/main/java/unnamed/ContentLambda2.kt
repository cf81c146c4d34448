/*
 * A captured composable call that runs PermissionRationale.render again with the same arguments
 * whenever it is invoked.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ContentLambda2(
    val state: Snapshot,
    val onValueChange: ((Any?) -> Unit)?,
    val modifier: ComposeModifier,
    val colors: ContentColors,
    val shape: ContentShape,
    val typography: Color,
    val flags: Int,
) : Lambda<Unit>(2), (ComposeScope, Int) -> Unit {
    override fun invoke(composer: ComposeScope, changedFlags: Int) {
        // The composer's changedFlags are ignored. The stored flags, with the low bit set, go
        // through RecomposeFlags.update.
        val changed = RecomposeFlags.update(flags or 1)
        PermissionRationale.render(state, onValueChange, modifier, colors, shape, typography, composer, changed)
    }
}
