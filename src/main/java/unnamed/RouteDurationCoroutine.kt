/*
 * A suspend function object that maps its first argument, a list of DataState, to durations
 * through the scope's durationOf. With one argument it builds directly with RouteBuilder; with
 * more it runs measureState().measure using a RouteNodeBuilder.
 */
package unnamed

internal class RouteDurationCoroutine(
    private val namedItem: namedItem,
    private val useGeometry : Boolean,
    private val preferFastest: Boolean,
): suspend (FlowContext, List<Any>) -> Any? {
    override suspend operator fun invoke(scope: FlowContext, s: List<Any>): Any? = with(scope){
        val geometries: List<DataState> = s[0] as List<DataState>
        val durations = geometries.map<DataState, Number?> {
            this.durationOf(it)
        }

        // Length is the second item's duration, or elapsed time in seconds when that is absent or
        // null, so 2500 ms gives 2.5f.
        val second = s.getOrNull(1) as DataState?
        val length = (if (second != null) this.durationOf(second) else null)
            ?: (measureState().elapsed().inWholeMilliseconds / 1000f)

        if (s.size < 2) {
            RouteBuilder.build(scope, namedItem, durations, measureState(), useGeometry, preferFastest)
        } else {
            measureState()
                .measure(
                    lengthMeters = length.toFloat(),
                    visitor = RouteNodeBuilder(scope, namedItem, durations, useGeometry, preferFastest)
                ) as DataState
        }
    }
}
