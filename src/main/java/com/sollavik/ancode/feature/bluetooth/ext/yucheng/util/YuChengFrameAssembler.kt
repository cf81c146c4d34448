/*
 * Collects incoming byte chunks and cuts them into frames using the little-endian total length at
 * bytes 2-3. Bytes of an unfinished frame stay in buffer between feed calls, so chunks must be fed
 * in arrival order. reset drops any such leftover bytes.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.util

/**
 * 字节流帧组装器
 */
class YuChengFrameAssembler(private val maxBuffer: Int = 8192) {
    private var buffer = ByteArray(0)

    /** 喂入一段字节流，返回按长度切出的完整帧。 */
    fun feed(chunk: ByteArray): List<YuChengFrame> {
        if (chunk.isEmpty()) return emptyList()
        buffer += chunk
        // Going over maxBuffer discards everything, including any complete frames still in the
        // buffer.
        if (buffer.size > maxBuffer) {
            // 异常累积超上限——丢弃
            buffer = ByteArray(0); return emptyList()
        }

        val out = ArrayList<YuChengFrame>()
        while (buffer.size >= HEADER_SIZE) {
            val frameLen = (buffer[2].toInt() and 0xFF) or ((buffer[3].toInt() and 0xFF) shl 8)
            if (frameLen < HEADER_SIZE) {
                // 帧长度字段非法（< 6） — 丢掉重新对齐
                buffer = ByteArray(0); break
            }
            if (buffer.size < frameLen) break  // 等下一包

            val raw = buffer.copyOfRange(0, frameLen)
            // The tail after this frame is kept, and the loop looks for the next frame in it.
            buffer = buffer.copyOfRange(frameLen, buffer.size)
            out += YuChengFrame(
                group = raw[0].toInt() and 0xFF,
                key = raw[1].toInt() and 0xFF,
                payload = raw.copyOfRange(4, frameLen - 2),
                raw = raw,
            )
        }
        return out
    }

    fun reset() { buffer = ByteArray(0) }

    private companion object {
        const val HEADER_SIZE = 6
    }
}
