/*
 * A suspend two-argument function whose mode picks the work: 0 evaluates the context through the
 * owner and wraps the match with that context, 1 looks up a child by path, and 2 or any other
 * value cancels a supervisor job's children and returns a handle's current value.
 */
package unnamed

import kotlinx.coroutines.cancelChildren

class FindChildLambda(private val owner: Any?, private val mode: Int) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val b = p1 as EvalContext
                EvalResults.withValue((owner as FindChildOwner).evaluate(EvalResults.resolve(b)).matched, b)
            }
            1 -> {
                // An empty segment list gives no first segment, so the lambda returns null without
                // searching; with several matching children, the first in children() order wins.
                val b = p2 as List<*>
                // the first segment's text is matched against a child's name or alternate name
                val name = (b.getOrNull(0) as PathSegment?)?.let {
                    it.toString()
                } ?: return null
                (owner as ChildListOwner).children().find { vz -> (vz as NamedChild).getName() == name || vz.alternateName() == name }
            }
            2 -> {
                val b = p1 as SupervisedScope
                b.supervisorJob.cancelChildren()
                (p2 as FlowHandleImpl).currentValue
            }
            else -> {
                val b = p1 as MonitoredPermission
                b.supervisorJob.cancelChildren()
                (p2 as PermissionHandlerImpl).currentValue
            }
        }
    }
}
