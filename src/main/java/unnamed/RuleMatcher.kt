/*
 * Two-argument predicate that returns true at the first ParseState marker provider, cast to
 * ResultSource, that matches the given pair, and false otherwise.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class RuleMatcher(private val state: ParseState) : Lambda<Boolean>(2), Function2<InputMatcher, MdConstraintSet, Boolean> {
    override fun invoke(p1: InputMatcher, p2: MdConstraintSet): Boolean {
        val nj = p1
        val js = p2

        for (element in state.markerProviders) {
            val au = element as ResultSource
            if (au.matches(nj, js)) {
                return true
            }
        }
        return false
    }
}
