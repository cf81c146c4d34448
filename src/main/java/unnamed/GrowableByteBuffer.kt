/*
 * Append-only byte store that can be read at any position. append and read take a spin flag from
 * lock.state (0 is free, 1 is held), so growing, copying and size changes never overlap a read.
 * The array doubles when it fills up. size counts the valid bytes, which getIndices and length
 * report without taking the flag.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

class GrowableByteBuffer(
    private val format: AudioFormat,
    initialCapacityBytes: Long,
) : BufferInterface {
    private val lock = SpinLock(19)
    /**
     * The initial capacity is clamped into 0..Int.MAX_VALUE and raised to at least 256. For
     * example, a request for 100 bytes gives 256, and 10,000,000,000 gives Int.MAX_VALUE.
     */
    private val buffer =
        AtomicReference(
            ByteArray(
                initialCapacityBytes
                    .coerceIn(0L, Int.MAX_VALUE.toLong())
                    .toInt()
                    .coerceAtLeast(256),
            ),
        )
    private val size = AtomicLong(0)

    override fun getFormat(): AudioFormat = format

    override fun getIndices(): LongRange = 0L..<size.get()

    override fun length(): Long = size.get()

    override fun append(bytes: ByteArray) {
        if (bytes.isEmpty()) return
        var flag: AtomicInteger
        // Spin until the lock flag is taken.
        do {
            // lock.state must be an AtomicInteger. The flag is kept in a variable so that finally
            // releases the same object.
            flag = lock.state as AtomicInteger
        } while (!flag.compareAndSet(0, 1))
        try {
            ensureCapacity(size.get() + bytes.size)
            bytes.copyInto(destination = buffer.get(), destinationOffset = size.get().toInt())
            // size grows only after the copy, so unlocked readers of length and getIndices never
            // count bytes that have not been written.
            size.addAndGet(bytes.size.toLong())
        } finally {
            flag.set(0)
        }
    }

    override fun read(
        dst: ByteArray,
        length: Int,
        position: Long,
    ): Int {
        require(length in 0..dst.size) {
            "dst bounds offset=0 length=$length size=${dst.size}"
        }
        if (length == 0) return 0

        var flag: AtomicInteger
        do {
            flag = lock.state as AtomicInteger
        } while (!flag.compareAndSet(0, 1))
        try {
            val bytesAvailable = size.get()
            // A position at or beyond the end returns 0. For example, position 10 with size 10
            // reads nothing.
            if (position < 0L || position >= bytesAvailable) return 0

            val input = buffer.get()
            // Reads at most the bytes left. For example, size 10, position 7 and length 5 copy 3
            // bytes.
            val bytesRead = minOf(length.toLong(), bytesAvailable - position).toInt()
            input.copyInto(
                destination = dst,
                destinationOffset = 0,
                startIndex = position.toInt(),
                endIndex = position.toInt() + bytesRead,
            )
            return bytesRead
        } finally {
            flag.set(0)
        }
    }

    private fun ensureCapacity(capacityNeeded: Long) {
        // Throws when the appended total would not fit in an Int-indexed array.
        if (capacityNeeded > Int.MAX_VALUE) throw IllegalArgumentException("growable buffer exceeds Int.MAX_VALUE ($capacityNeeded)")
        val input = buffer.get()
        if (capacityNeeded <= input.size) return
        // Double the size until it fits, capped at Int.MAX_VALUE.
        var newSize = input.size.coerceAtLeast(1)
        while (newSize < capacityNeeded) {
            val doubled = newSize * 2L
            newSize = if (doubled > Int.MAX_VALUE) Int.MAX_VALUE else doubled.toInt()
        }
        val newArray = input.copyOf(newSize)
        buffer.set(newArray)
        Loggers.logger.log(LogLevel.Debug) {
            "SpeakerContext position=$capacityNeeded buffer=${input.size} newSize=$newSize"
        }
    }
}
