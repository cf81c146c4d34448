/*
 * Collects source.flow through a ChannelForwarder into a ResultCollector, then wraps its result
 * with source.format.
 */
package unnamed

suspend fun collectFlow(source: FlowPair): TimedHandler {
    val collector = ResultCollector()
    val forwarder = ChannelForwarder(2, collector)
    source.flow.collect(forwarder)
    return TimedHandler(collector, source.format, collector.результат)
}
