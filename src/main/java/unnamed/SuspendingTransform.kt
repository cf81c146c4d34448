/*
 * Adds a suspending step that handles one pointer event with a dispatcher.
 */
package unnamed

interface SuspendingTransform : LayoutChangeListener {
    suspend fun process(pointerEvent: PointerEvent, dispatcher: LambdaDispatcher3): Any?
}
