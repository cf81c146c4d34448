/*
 * Reads byte 5 as an unsigned key and, when sport-model parsing is on, computes its bucket as key
 * / 32, so key 70 is bucket 2.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

class OldParse(val isParseSportModel: Boolean) {
    fun main(data: ByteArray) {

        val key = data[5].toHexString().toInt(16)

        if (isParseSportModel) {
            getBucketIndex(key)
        }
    }

    // 定位哪个bucket
    private fun getBucketIndex(key: Int): Int {
        return key / 32
    }

    // 定位具体位索引
    private fun getBitOffset(key: Int): Int {
        return key % 32
    }
}
