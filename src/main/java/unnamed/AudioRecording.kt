/*
 * Holds recorded audio as a list of byte chunks, with its format and an optional duration. The
 * total size, a joined byte copy and a fallback duration are each computed lazily on first use.
 * Equality compares format, then total size, then the joined bytes, while hashing uses only format
 * and size.
 */
package unnamed

import kotlin.time.Duration

public class AudioRecording(
    public val format: RecordingFormat,
    duration: Duration?,
    public val chunks: List<ByteArray>,
) {
    /**
     * toString uses this only when no duration was given. It is derived from the format and the
     * total chunk size.
     */
    private val lazyDuration: Duration? by lazy {
        format.calculateDuration(size)
    }

    public val size: Long by lazy {
        chunks.sumOf { it.size.toLong() }
    }

    public val duration: Duration? = duration

    internal val lazyBytes: ByteArray by lazy(::toByteArray)

    public fun toByteArray(): ByteArray {
        return when (chunks.size) {
            0 -> ByteArray(0)
            // Each branch returns a new array, so callers may change the result without touching
            // chunks.
            1 -> chunks.single().copyOf()
            else -> ByteArray(size.toInt()).also { buffer ->
                var offset = 0
                chunks.forEach {
                    System.arraycopy(it, 0, buffer, offset, it.size)
                    offset += it.size
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioRecording) return false
        if (format != other.format) return false
        if (size != other.size) return false

        return toByteArray() contentEquals other.toByteArray()
    }

    override fun hashCode(): Int {
        var result = format.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "AudioRecording(" +
                "format=$format, " +
                "duration=${(duration ?: lazyDuration) ?: Duration.ZERO}, " +
                "size=$size bytes)"
    }

    public companion object
}
