/*
 * Caches one instance per key type for a scope, creating each lazily with double-checked locking.
 * A plain ConcurrentHashMap read comes first, then a second read and creation inside
 * synchronized(this). instances must be assigned before resolve or clear is called, since both
 * dereference it with !!.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class ScopedInstanceRegistry(scope: ScopeDefinition) : InstanceHolder(scope) {
    var instances: ConcurrentHashMap<Any, Any>? = null

    override fun resolve(context: InstanceContext): Any? {
        // A request passes if either the key's scope or the context's scope equals this scope's
        // qualifier.
        if (context.key.scope != scope.qualifier &&
            context.scope != scope.qualifier
        ) {
            Preconditions2.throwIllegalStateWithThreeValues(
                "Wrong Scope qualifier: trying to open instance for ",
                context.key.type,
                " in ",
                scope
            )
            return null
        }

        var result = instances!![context.key.type]
        if (result != null) return result

        synchronized(this) {
            result = instances!![context.key.type]
            // Re-checking under the lock keeps two threads that both missed the first read from
            // creating two instances; a null from createInstance fails at the !!.
            if (result == null) {
                result = createInstance(context)
                instances!![context.key.type] = result!!
            }
        }

        return result
    }

    override fun clear() {
        synchronized(this) {
            // clear also locks, so it cannot interleave with a creation in progress.
            if (!instances!!.isEmpty()) instances!!.clear()
        }
    }
}
