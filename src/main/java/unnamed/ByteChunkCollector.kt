/*
 * Counts each incoming audio chunk in a shared counter, logs a sample of them, appends the chunk
 * to the owner's raw chunk list, then re-emits it on the shared flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.jvm.internal.Ref

internal class ByteChunkCollector(
  private val emitCount: Ref.IntRef,
  private val owner: AudioRecorderBase,
  private val sharedFlow: MutableSharedFlow<ByteArray>,
) : FlowCollector<ByteArray> {
  override suspend fun emit(value: ByteArray) {
    emitCount.element++
    if (emitCount.element <= 3 || emitCount.element % 50 == 0) {
      // Logs only chunks 1, 2 and 3 and every 50th after that, such as 50 and 100.
      baseRecordingTag.logLazily(LogLevel.Debug) { "Emitting audio chunk #${emitCount.element}: size=${value.size}" }
    }
    owner._rawAudioChunks.add(value)
    sharedFlow.emit(value)
  }
}
