/*
 * Element that creates an AttachDetachListener owned by focusRequester and, on update, moves an
 * existing node to the current requester.
 */
package unnamed

private data class FocusRequesterElement(val focusRequester: iq2) :
    m55<AttachDetachListener>() {
    override fun create(): AttachDetachListener {
        return AttachDetachListener().apply { owner = focusRequester }
    }

    override fun update(node: AttachDetachListener) {
        // This runs before owner is overwritten, while the old requester is still reachable.
        node.owner.a.j(node)
        node.owner = focusRequester
        focusRequester.a.b(node)
    }

    override fun tg3.inspectableProperties() {
        a = "focusRequester"
        c.a(focusRequester, "focusRequester")
    }
}
