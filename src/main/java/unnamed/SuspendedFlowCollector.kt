/*
 * A suspend block that collects audio chunks from a callback flow built for the owning recorder
 * and forwards them to a shared flow. It creates one IntRef and passes it to both the forwarder
 * and the final debug log lambda, so the log reports whatever the forwarder stored there.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.jvm.internal.Ref

public class SuspendedFlowCollector(
    private val owner: AudioRecorderBase,
    private val sharedFlow: MutableSharedFlow<ByteArray>
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        // Debug-level log check: when debug logging is enabled, any registered writer yields the thrown error
        val minLevel = LogSettings.minLevel
        if (minLevel != LogLevel.None && LogLevel.Debug.ordinal >= LogSettings.minLevel.ordinal) {
            val writers = LogSettings.writers
            if (!writers.isEmpty()) {
                val iterator = writers.iterator()
                if (iterator.hasNext()) {
                    throw Throwables.fromIterator(iterator)
                }
            }
        }

        val totalBytes = Ref.IntRef()
        val audioFlow = callbackFlow(ScopedSuspendBlock(owner, null, 7))
        // collect suspends until the callback flow completes, so the debug log below runs only
        // after collection ends.
        audioFlow.collect(SharedFlowForwarder(totalBytes, owner, sharedFlow))

        MapLibreComposeHelpers.baseRecordingTag.log(LogLevel.Debug, CapturingLambda(14, totalBytes))
    }
}
