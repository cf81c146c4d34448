/*
 * Connected state tied to a coroutine scope. Two instances are equal exactly when their scopes are
 * equal, and hashCode uses the scope's hash to match.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ConnectedState(
    val scope: CoroutineScope,
) : ConnectionState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectedState) {
            return false
        }
        val that = other as ConnectedState
        if (scope != that.scope) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return (scope.hashCode())
    }

    override fun toString(): String {
        return "Connected"
    }
}
