// Stand-in for the renamed audio library's PCM format types (only what the chat TTS client uses).
package unnamed

import kotlinx.coroutines.flow.Flow

enum class BitDepth(val bytes: Int) { Sixteen(2) }

enum class Channels(val count: Int) { Mono(1) }

class SampleFormat(val bitDepth: BitDepth, val flags: Int)

class AudioFormat(val sampleRate: Int, val channels: Channels, val sampleFormat: SampleFormat) {
    val frameSize: Int get() = channels.count * sampleFormat.bitDepth.bytes
    override fun toString(): String = "AudioFormat(sampleRate=$sampleRate, channels=$channels, bits=${sampleFormat.bitDepth})"
}

/** A PCM stream in [format]; [size] is the total byte count when known. */
class FlowPair(val format: AudioFormat, val flow: Flow<ByteArray>, val size: Long?)
