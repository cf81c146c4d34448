/*
 * Starts a text input session for a modifier node, refusing when the node is not attached or a
 * value is already registered under sessionKey, then hands the function to the owning Android
 * compose view.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

val sessionKey: MathPlayground = MathPlayground(1, SlotPolicy(10))

suspend fun establishTextInputSession(kb: ModifierNode, function: Function2<*, *, *>) {
    if (!kb.node.isAttached) {
        ThrowUtils.throwIllegalArgumentForMessage("establishTextInputSession called from an unattached node")
        return
    }
    val uv = ownerOf(kb)
    val b = nodeOf(kb).applier as Applier
    // A value already registered under sessionKey is not supported.
    if (LocalsUtil.lookup(b, sessionKey) != null) {
        Unreachable.fail()
        return
    }
    runInputSession(uv, function)
    Unreachable.done()
}

suspend fun runInputSession(uv: AndroidOwner, function: Function2<*, *, *>) {
    (uv as AndroidComposeView).J(function)
    Unreachable.done()
}
