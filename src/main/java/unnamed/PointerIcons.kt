/*
 * Resolves a PointerIconSpec to an Android system pointer icon and installs it on a view through
 * applyPointerIcon, which calls resolveIcon.
 */
package unnamed

import android.content.Context
import android.view.PointerIcon
import android.view.View

object PointerIcons
{
    /**
     * Always throws.
     */
    @JvmStatic
    fun bindPointerInput(
        view: View,
        handler: PointerInputHandler,
        frame: PointerInputParams
    ): Boolean {
        throw NullPointerException()
    }
    
    /**
     * Applies a pointer icon to a view.
     */
    @JvmStatic
    fun applyPointerIcon(
        view: View,
        icon: PointerIconSpec
    ) {
        val pointerIcon = resolveIcon(view.context, icon)
        // Skips the setter when the resolved icon equals the view's current one.
        if (view.pointerIcon != pointerIcon) {
            view.pointerIcon = pointerIcon
        }
    }
    
    @JvmStatic
    fun resolveIcon(context: Context, spec: PointerIconSpec): PointerIcon {
        // Only PointerIcon2 supplies a system icon type; every other spec falls back to the arrow.
        return if (spec is PointerIcon2) {
            PointerIcon.getSystemIcon(context, spec.type)
        } else {
            // Default fallback
            PointerIcon.getSystemIcon(context, PointerIcon.TYPE_ARROW)
        }
    }
}
