/*
 * Declares actions whose work runs in one suspending execute call.
 */
package unnamed

abstract class SuspendingAction protected constructor() : ActionBase(0) {
    abstract suspend fun execute(): Any?
}
