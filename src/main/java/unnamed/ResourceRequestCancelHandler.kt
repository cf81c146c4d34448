/*
 * Data class holding a single CancelCallback; equality and hash follow that callback.
 */
package unnamed

data class ResourceRequestCancelHandler(val callback: CancelCallback)
