/*
 * Opens a platform text input session for a modifier node. establishTextInputSession first checks
 * that the node is attached and that its layout node's locals hold nothing for sessionKey, then
 * passes block to the owning AndroidComposeView. Both functions return Nothing, so they never
 * return normally.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

object TextInputSessions {

    @JvmField
    val sessionKey: LocalKey = LocalKey(1, LocalDefaults(22))

    suspend fun establishTextInputSession(
        node: TextInputModifierNode,
        block: Function2<Any?, Any?, Any?>,
    ): Nothing {
        if (!(node as ModifierNode).node.isAttached) {
            Preconditions.fail("establishTextInputSession called from an unattached node")
        }
        val owner = NodeLookups.ownerOf(node)
        val locals = NodeLookups.layoutNodeOf(node).localMap as LocalMap
        // Refuses to open a session when the node's locals already hold a value for the key.
        if (LocalMaps.lookup(locals, sessionKey) != null) {
            Failures.unsupported()
        }
        startTextInputSession(owner, block)
    }

    suspend fun startTextInputSession(
        host: UiOwner,
        block: Function2<Any?, Any?, Any?>,
    ): Nothing {
        (host as AndroidComposeView).J(block)
    }
}
