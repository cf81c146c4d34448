/*
 * Cuts a byte payload into 400-byte chunks, each with a two-byte header; split calls build once
 * for each sequence number.
 */
package com.sollavik.ancode.feature.iot.antong

object OtaChunk {

    const val SIZE: Int = 400

    fun split(json: ByteArray): List<ByteArray> {
        // Ceiling division, e.g. 401 bytes gives 2 chunks, the last holding 1 byte.
        val total = (json.size + SIZE - 1) / SIZE
        return (0 until total).map { build(json, it) }
    }

    // Chunk layout: [sequence number, last-chunk flag, payload...]
    fun build(json: ByteArray, seq: Int): ByteArray {
        val total = (json.size + SIZE - 1) / SIZE
        val start = seq * SIZE
        val end = minOf(start + SIZE, json.size)
        val out = ByteArray(2 + (end - start))
        out[0] = seq.toByte()
        out[1] = if (seq == total - 1) 1 else 0
        System.arraycopy(json, start, out, 2, end - start)
        return out
    }
}
