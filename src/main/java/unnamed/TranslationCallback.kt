/*
 * Lets the platform's view translation switch Compose text between its translated and original
 * forms. Each callback casts the view to AndroidComposeView and records the new translation status
 * on its content capture manager. It then walks every semantics node and invokes the node's
 * text-substitution action where the node's current state needs changing. All three callbacks
 * return true.
 */
package unnamed

import android.view.View
import android.view.translation.ViewTranslationCallback

import androidx.compose.ui.platform.AndroidComposeView

object TranslationCallback : ViewTranslationCallback {
        override fun onShowTranslation(view: View): Boolean {
            // The cast throws ClassCastException if this callback is registered on any other type
            // of view.
            val contentCaptureManager = (view as AndroidComposeView).contentCaptureManager
            contentCaptureManager.translationStatus = TranslationStatus.SHOW_TRANSLATED
            contentCaptureManager.getSemanticsNodes().forEach { _, semanticsNode ->
                val config = semanticsNode.node.semantics.config
                // Only nodes that report false are switched. Nodes without the property yield null
                // and are skipped, and so are nodes already showing the substitution.
                if (config.getOrNull(SemanticsPropertyKeys.IsShowingTextSubstitution) == false) {
                    val action: AccessibilityAction<(Boolean) -> Boolean>? =
                            config.getOrNull(SemanticsActionKeys.ShowTextSubstitution)
                    action?.action?.invoke(true)
                }
            }
            return true
        }

        override fun onHideTranslation(view: View): Boolean {
            val contentCaptureManager = (view as AndroidComposeView).contentCaptureManager
            contentCaptureManager.translationStatus = TranslationStatus.SHOW_ORIGINAL
            contentCaptureManager.getSemanticsNodes().forEach { _, semanticsNode ->
                val config = semanticsNode.node.semantics.config
                // This mirrors the show callback: only nodes currently showing the substitution
                // (true) are switched back.
                if (config.getOrNull(SemanticsPropertyKeys.IsShowingTextSubstitution) == true) {
                    val action: AccessibilityAction<(Boolean) -> Boolean>? =
                            config.getOrNull(SemanticsActionKeys.ShowTextSubstitution)
                    action?.action?.invoke(false)
                }
            }
            return true
        }

        override fun onClearTranslation(view: View): Boolean {
            val contentCaptureManager = (view as AndroidComposeView).contentCaptureManager
            contentCaptureManager.translationStatus = TranslationStatus.SHOW_ORIGINAL
            contentCaptureManager.getSemanticsNodes().forEach { _, semanticsNode ->
                val config = semanticsNode.node.semantics.config
                // Any node that has the property is cleared, whether it is shown or not. As in
                // hide, the status is set to the original text.
                if (config.getOrNull(SemanticsPropertyKeys.IsShowingTextSubstitution) != null) {
                    val action: AccessibilityAction<() -> Boolean>? =
                            config.getOrNull(SemanticsActionKeys.ClearTextSubstitution)
                    action?.action?.invoke()
                }
            }
            return true
        }
    }
