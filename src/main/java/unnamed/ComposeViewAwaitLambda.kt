/*
 * Two suspending extensions on ComposeViewHolder, each making one suspending call through a
 * different member of its view.
 */
package unnamed

suspend fun ComposeViewHolder.awaitViewKind0() {
    view.y.i()
}

suspend fun ComposeViewHolder.awaitViewKind1() {
    view.z.a()
}
