/*
 * Turns a series of raw sleep packets into SleepPrecisionData objects. parse first packs each
 * packet's body into fixed 16-byte slots and splits the result at A1 markers. It then cuts each A1
 * block into tagged segments and builds one result per block from the A3 main record, the A4/A7
 * insomnia records and the A5 curve. The A3 fields must be parsed before the curve, because the
 * curve reads accurateType, allSleepTime and onePointDuration from them. A block that throws
 * anywhere is left out of the result list.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.core.bluethooth.data.InsomniaTimeData
import com.sollavik.ancode.core.bluethooth.data.SleepPrecisionData
import com.sollavik.ancode.core.util.now
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.util.intToTwoBytes
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.util.twoByteToUnsignedInt

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.number

/**
 * 精准睡眠解析器
 *
 * <p>设计要点：
 * <ul>
 * <li><b>分段解析</b>：A1分包入口 → 按起始标记(A2/A3/A4/A5/A6/A7)将Payload拆为多个Block</li>
 * <li><b>长度规则</b>：标记长度（A2/A3/A4/A6/A7：1字节；A5：2字节LE）；A3末字节为2时A5长度按4向上取整</li>
 * <li><b>曲线映射</b>：类型2每字节按2bit拆为4个值；曲线每2字节取高3位作为状态值(最大为4)</li>
 * <li><b>数据模型</b>：{@link SleepPrecisionData} + {@link InsomniaTimeData}</li>
 * </ul>
 *
 * @property day 当天日期索引
 */
class PrecisionSleepParser(override val day: Int) : IParse {

    // ------------------------------------------------------------------------
    // 对外入口：parse 返回具体对象列表（按block逐个构建）
    // ------------------------------------------------------------------------

    /** 便捷构建接口：传入各段原始Payload（四个业务块 + 主包含的Reserved已忽略），返回构建好的对象。 */
    fun buildPrecisionData(
        day: Int,
        a3: List<Byte>,
        a4: List<Byte>,
        a7: List<Byte>,
        a5: List<Byte>
    ): SleepPrecisionData {
        // Segments that are missing arrive as empty lists, and each parse step then returns early
        // on its length check.
        val resultData = SleepPrecisionData()
        parseMain(day, resultData, a3.toByteArray())
        parseInsomniaV1(resultData, a4.toByteArray())
        // V2 runs after V1, so when both A4 and A7 are present, the A7 values overwrite the shared
        // insomnia fields.
        parseInsomniaV2(resultData, a7.toByteArray())
        // Only type 2 curves are widened to 2-byte values first, so that parseCurve can read both
        // types the same way.
        val curveBytes = if (resultData.accurateType == 2) convertCurve(a5) else a5
        parseCurve(resultData, curveBytes)
        return resultData
    }

    override fun parse(packets: List<ByteArray>): List<SleepPrecisionData> {
        val mergedPayload = mergePayloads(packets)
        // mapNotNull drops blocks whose parsing threw, so the list can be shorter than the number
        // of A1 blocks.
        return parseA1Blocks(mergedPayload).mapNotNull { blockPayload ->
            try {
                val block = parseBlock(blockPayload)
                val precisionData = buildPrecisionData(
                    day,
                    block.a3,
                    block.a4,
                    block.a7,
                    block.a5
                )
                // 透传 laster/next 给上层
                precisionData.laster = block.laster
                precisionData.next = block.next
                precisionData
            } catch (e: Exception) {
                // 单个Block解析失败时跳过
                null
            }
        }
    }

    /**
     * 从汇总Payload中按A1标记拆出各分包内容。
     *
     * @param data 汇总后的“业务Payload”
     * @return 每个A1分包去掉头部后的内容列表
     */
    fun parseA1Blocks(data: ByteArray): List<ByteArray> {
        val blocks = mutableListOf<ByteArray>()
        var idx = 0
        val dataLen = data.size

        while (idx < dataLen) {
            // Bytes that are not A1, including the zero padding left by mergePayloads, are stepped
            // over one at a time.
            val keyTag = data[idx].toInt() and 0xFF
            idx += 1
            when (keyTag) {
                0xA1 -> {
                    // An A1 with fewer than two bytes after it is ignored.
                    if (idx + 1 < dataLen) {
                        val byteHigh = data[idx]
                        var contentLength = twoByteToUnsignedInt(data[idx + 1], byteHigh)
                        idx += 2
                        // The content length is the declared value minus 3; a declared 0x0014
                        // yields 17 content bytes.
                        contentLength -= 3
                        // A block that would run past the end, or that has a negative length, is
                        // not emitted, but the index still moves past its claimed length.
                        if (idx + contentLength <= dataLen && contentLength >= 0) {
                            blocks += data.copyOfRange(idx, idx + contentLength)
                        }
                        // 长度非法时不回退，避免重复读取同一标记
                        idx += maxOf(contentLength, 0)
                    }
                }
                else -> {
                    // 非 A1 跳过，避免误判
                }
            }
        }
        return blocks
    }

    /**
     * 在 A1 内部，按标签(A2/A3/A5/A4/A6/A7)解析并收集各段的【原始】Payload。
     */
    fun parseBlock(data: ByteArray): Block {
        val res = Block()
        var index = 0
        val dataLen: Int = data.size
        var has40 = false
        while (index < dataLen) {
            // Tags are read one after another. A repeated tag replaces the earlier segment, and an
            // unknown byte is skipped on its own.
            val tag: Int = data[index++].toInt() and 0xFF
            when (tag) {
                0xA2 -> {
                    val lenRes = readPayload(data, index, twoByteLen = false, ceilDiv4 = false)
                    index = lenRes.first
                    res.a2 = lenRes.second.toList()
                }

                0xA3 -> {
                    val lenRes = readPayload(data, index, twoByteLen = false, ceilDiv4 = false)
                    index = lenRes.first
                    res.a3 = lenRes.second.toList()
                    // has40 only changes the A5 length rule if A3 comes before A5 in the block.
                    has40 = res.a3.isNotEmpty() && res.a3[res.a3.size - 1] == 0x02.toByte()
                }

                0xA4 -> {
                    val lenRes = readPayload(data, index, twoByteLen = false, ceilDiv4 = false)
                    index = lenRes.first
                    res.a4 = lenRes.second.toList()
                }

                0xA5 -> {
                    val lenRes = readPayload(data, index, twoByteLen = true, ceilDiv4 = has40)
                    index = lenRes.first
                    res.a5 = lenRes.second.toList()
                }

                0xA6 -> {
                    val lenRes = readPayload(data, index, twoByteLen = false, ceilDiv4 = false)
                    index = lenRes.first
                    val bytes = lenRes.second
                    // Each A6 byte becomes an unsigned value from 0 to 255; the first byte goes to
                    // laster and the second to next.
                    val values = bytes.map { it.toHexString().toInt(16) }
                    if (values.isNotEmpty()) res.laster = values[0]
                    if (values.size >= 2) res.next = values[1]
                }

                0xA7 -> {
                    val lenRes = readPayload(data, index, twoByteLen = false, ceilDiv4 = false)
                    index = lenRes.first
                    res.a7 = lenRes.second.toList()
                }

                else -> { /* 未识别标签：跳过 */
                }
            }
        }
        return res
    }

    /**
     * 轻量读取：根据标签规则读取长度与内容，按需将长度除以4并向上取整。
     *
     * @param data 目标原始数据全集
     * @param startPos 当前读位置
     * @param twoByteLen 长度是否为2字节（小端）
     * @param ceilDiv4 长度是否需要除以4并向上取整
     * @return Pair(新位置, 内容bytes)
     */
    fun readPayload(
        data: ByteArray,
        startPos: Int,
        twoByteLen: Boolean,
        ceilDiv4: Boolean
    ): Pair<Int, ByteArray> {
        return try {
            var index = startPos
            val contentLength: Int = if (twoByteLen) {
                // The two-byte length is little-endian, so bytes 0x10, 0x01 give 0x0110 = 272.
                val lo = data[index++].toInt() and 0xFF
                val hi = data[index++].toInt() and 0xFF
                (hi shl 8) or lo
            } else {
                data[index++].toInt() and 0xFF
            }

            val total = if (ceilDiv4) {
                val q = contentLength / 4
                val r = contentLength % 4
                // This is a ceiling division by 4, so a length of 10 gives 3 bytes and a length of
                // 8 gives 2.
                q + if (r == 0) 0 else 1
            } else contentLength

            // On a short segment the index still advances past the length bytes. This keeps the
            // tag loop moving forward while the segment comes back empty.
            if (index + total > data.size) {
                // 不足以读取完整数据段，退出返回已消费位置
                return (index to byteArrayOf())
            }
            val value = data.copyOfRange(index, index + total)
            index += total
            (index to value)
        } catch (e: Exception) {
            // 异常时返回起始位置与空数据，避免抛出导致调用方断流
            (startPos to byteArrayOf())
        }
    }

    /**
     * 多个分包 → 拼出总长度 list.size*16，
     * 每包从索引4开始的数据拷贝到目标数组对应位置。
     */
    fun mergePayloads(list: List<ByteArray>): ByteArray {
        if (list.isEmpty()) return byteArrayOf()

        // 预分配结果数组，长度为“包数 × 16”
        val finalData = ByteArray(list.size * 16)

        var index = 0
        for (packet in list) {
            index += 1

            val start = (index - 1) * 16
            if (packet.size - 4 >= 0) {
                // Each packet's bytes from index 4 onward go into slot i × 16, so two 20-byte
                // packets give 32 bytes. A packet with more than 20 bytes would not fit its slot.
                packet.copyInto(finalData, start, 4)
            }
        }
        return finalData
    }

    /**
     * 将类型2曲线的每字节按2bit拆为4个值，每个值左移13位后转换为二字节输出。
     *
     * @param source 原始曲线数据
     * @return 扩展后的曲线数据（每字节扩展为8个字节）
     */
    private fun convertCurve(source: List<Byte>): List<Byte> {
        if (source.isEmpty()) return source

        val outAll = ByteArray(source.size * 8)
        // 转换为HEX字符串列表
        val stHexList = source.map { it.toHexString() }
        for (i in source.indices) {
            // A byte 0xE4 splits into the pairs 3, 2, 1, 0. Shifted left by 13, these become
            // 0x6000, 0x4000, 0x2000 and 0.
            val curveByte = stHexList[i].toInt(16)

            // 依次取bit7~6、bit5~4、bit3~2、bit1~0，每个值左移13位
            val bytesBit76 = intToTwoBytes(((curveByte and 0xC0) shr 6) shl 13)
            val bytesBit54 = intToTwoBytes(((curveByte and 0x30) shr 4) shl 13)
            val bytesBit32 = intToTwoBytes(((curveByte and 0x0C) shr 2) shl 13)
            val bytesBit10 = intToTwoBytes((curveByte and 0x03) shl 13)

            val newStart = i * 8
            // 扩展为4个值，每个值为2字节
            outAll[newStart] = bytesBit76[0]
            outAll[newStart + 1] = bytesBit76[1]

            outAll[newStart + 2] = bytesBit54[0]
            outAll[newStart + 3] = bytesBit54[1]

            outAll[newStart + 4] = bytesBit32[0]
            outAll[newStart + 5] = bytesBit32[1]

            outAll[newStart + 6] = bytesBit10[0]
            outAll[newStart + 7] = bytesBit10[1]
        }
        return outAll.toList()
    }

    /** 解析 A5 曲线 */
    private fun parseCurve(resultData: SleepPrecisionData, data: List<Byte>) {
        if (data.isEmpty()) return
        val allBytes = data.map { it.toHexString() }
        val oneDataLength = 2
        // 类型1时需判断数据长度是否合法
        var isOk = true
        // Only type 1 requires an even byte count. For other types, a trailing odd byte is dropped
        // by the integer division below.
        if (resultData.accurateType == 1) isOk = allBytes.size % 2 == 0

        if (isOk) {
            var sourceStr = ""
            var sleepLine = ""
            var listSize = allBytes.size / oneDataLength
            var wakeCount = 0
            for (i in 0 until listSize) {
                val align = (2 * i..2 * i + 1)
                val twoByte: String = allBytes[align.first] + allBytes[align.last]
                // The state is the top 3 bits of each big-endian pair; 0x6000 masked with 0xE000
                // and shifted right 13 gives 3.
                var state: Int = (twoByte.toInt(16) and 57344) shr 13
                // In type 2, state 3 is mapped to 4 before counting, so wakeCount only grows for
                // other types.
                if (resultData.accurateType == 2 && state == 3) {
                    state = 4
                }
                if (state > 4) state = 4
                if (state == 3) wakeCount++
                sleepLine += state
            }
            for (hex in allBytes) {
                sourceStr += hex
            }
            resultData.sleepSourceStr = sourceStr
            try {
                // The line is cut to allSleepTime points. If allSleepTime is larger than the line,
                // substring throws and the full line is kept.
                sleepLine = sleepLine.substring(0, resultData.allSleepTime)
            } catch (_: Exception) {
            }
            resultData.sleepLine = sleepLine
            // Integer division: an onePointDuration of 60 with 5 wake points gives 5.
            resultData.insomniaDuration = (resultData.onePointDuration * wakeCount / 60)
        }
    }

    /** A4（失眠数据V1）*/
    private fun parseInsomniaV1(resultData: SleepPrecisionData, payload: ByteArray) {
        // Layout: four single-byte header fields, ten 2-byte little-endian start times at 4–23,
        // and ten end times at 24–43.
        if (payload.size < 44) return

        val insomniaList = payload.map { it.toHexString() }
        val insomniaValueList = insomniaList.map { it.toInt(16) }
        var offset = 0
        resultData.insomniaTag = insomniaValueList[offset]
        offset++
        resultData.insomniaScore = insomniaValueList[offset]
        offset++
        resultData.insomniaTimes = insomniaValueList[offset]
        offset++
        resultData.insomniaLength = insomniaValueList[offset]
        val insomniaTimeList = mutableListOf<InsomniaTimeData>()
        var wakeStartHHMM: Int
        var wakeEndHHMM: Int
        offset = 4
        for (i in 0..9) {
            // Each time value counts minutes past midnight; bytes 0x1E, 0x00 give 30, which is
            // 00:30. A value of 1440 or more makes LocalTime throw, and parse then drops the whole
            // block.
            wakeStartHHMM = (insomniaList[offset + i * 2 + 1] + insomniaList[offset + i * 2]).toInt(16)
            offset = 24
            wakeEndHHMM = (insomniaList[offset + i * 2 + 1] + insomniaList[offset + i * 2]).toInt(16)
            val wakeStartHHMY = LocalTime(wakeStartHHMM / 60, wakeStartHHMM % 60, 0, 0)
            val wakeEndHHMY = LocalTime(wakeEndHHMM / 60, wakeEndHHMM % 60, 0, 0)
            val insomniaTimeBean = InsomniaTimeData(wakeStartHHMY, wakeEndHHMY)
            insomniaTimeList.add(insomniaTimeBean)
            // The offset is reset because the end-time read above switched it to 24.
            offset = 4
        }
        resultData.insomniaBeanList = insomniaTimeList
    }

    /** A7（失眠数据V2）*/
    private fun parseInsomniaV2(resultData: SleepPrecisionData, payload: ByteArray) {
        // This layout matches V1 except that the length is 2 bytes little-endian at 3–4. That
        // moves the start times to 5–24 and the end times to 25–44.
        if (payload.size < 45) return

        val insomniaList = payload.map { it.toHexString() }
        val insomniaValueList = insomniaList.map { it.toInt(16) }
        var offset = 0
        resultData.insomniaTag = insomniaValueList[offset]
        offset++
        resultData.insomniaScore = insomniaValueList[offset]
        offset++
        resultData.insomniaTimes = insomniaValueList[offset]
        offset++
        resultData.insomniaLength = (insomniaList[offset + 1] + insomniaList[offset]).toInt(16)
        val insomniaTimeList = mutableListOf<InsomniaTimeData>()
        var wakeStartHHMM: Int
        var wakeEndHHMM: Int
        offset = 5
        for (i in 0..9) {
            wakeStartHHMM = (insomniaList[offset + i * 2 + 1] + insomniaList[offset + i * 2]).toInt(16)
            offset = 25
            wakeEndHHMM = (insomniaList[offset + i * 2 + 1] + insomniaList[offset + i * 2]).toInt(16)
            val wakeStartHHMY = LocalTime(wakeStartHHMM / 60, wakeStartHHMM % 60, 0, 0)
            val wakeEndHHMY = LocalTime(wakeEndHHMM / 60, wakeEndHHMM % 60, 0, 0)
            val insomniaTimeBean = InsomniaTimeData(wakeStartHHMY, wakeEndHHMY)
            insomniaTimeList.add(insomniaTimeBean)
            offset = 5
        }
        resultData.insomniaBeanList = insomniaTimeList
    }

    /** A3（主要睡眠）*/
    private fun parseMain(baseDay: Int, sleepData: SleepPrecisionData, payload: ByteArray) {
        // Layout: start month/day/hour/minute at 0–3, end at 4–7, tag at 8, eight single-byte
        // fields at 9–16, and nine 2-byte little-endian values at 17–34.
        if (payload.size < 35) return

        val firstSleepList = payload.map { it.toHexString() }
        val firstSleepRes = firstSleepList.map { it.toInt(16) }
        val now = LocalDateTime.now()
        val currentYear = now.year
        val currentMonth = now.month.number
        // 当前为1月而数据月份大于1时，数据属于上一年
        val startYear = if (currentMonth == 1 && firstSleepRes[0] > currentMonth) currentYear - 1 else currentYear
        val endYear = if (currentMonth == 1 && firstSleepRes[4] > currentMonth) currentYear - 1 else currentYear
        var dataIndex = 0
        val sleepStartTime =
            LocalDateTime(startYear, firstSleepRes[dataIndex], firstSleepRes[dataIndex + 1], firstSleepRes[dataIndex + 2], firstSleepRes[dataIndex + 3])
        dataIndex += 4
        val sleepEndTime =
            LocalDateTime(endYear, firstSleepRes[dataIndex], firstSleepRes[dataIndex + 1], firstSleepRes[dataIndex + 2], firstSleepRes[dataIndex + 3])
        dataIndex += 4
        val sleepTag = firstSleepRes[dataIndex]
        dataIndex++

        sleepData.setPrecisionDate(sleepStartTime, sleepEndTime)
        sleepData.sleepTag = sleepTag
        sleepData.getUpScore = firstSleepRes[dataIndex++]
        sleepData.deepScore = firstSleepRes[dataIndex++]
        sleepData.sleepEfficiencyScore = firstSleepRes[dataIndex++]
        sleepData.fallAsleepScore = firstSleepRes[dataIndex++]
        sleepData.sleepTimeScore = firstSleepRes[dataIndex++]
        sleepData.exitSleepMode = firstSleepRes[dataIndex++]
        sleepData.sleepQuality = firstSleepRes[dataIndex++]
        sleepData.wakeCount = firstSleepRes[dataIndex++]
        // The low byte comes first; bytes 0x1C, 0x02 give 0x021C = 540.
        var sunValue = (firstSleepList[dataIndex + 1] + firstSleepList[dataIndex]).toInt(16)
        sleepData.deepAndLightMode = sunValue
        dataIndex += 2
        sunValue = (firstSleepList[dataIndex + 1] + firstSleepList[dataIndex]).toInt(16)
        sleepData.deepSleepTime = sunValue
        dataIndex += 2
        sunValue = (firstSleepList[dataIndex + 1] + firstSleepList[dataIndex]).toInt(16)
        sleepData.lowSleepTime = sunValue
        dataIndex += 2
        sunValue = (firstSleepList[dataIndex + 1] + firstSleepList[dataIndex]).toInt(16)
        sleepData.otherDuration = sunValue
        dataIndex += 2
        sunValue = (firstSleepList[dataIndex + 1] + firstSleepList[dataIndex]).toInt(16)
        sleepData.allSleepTime = sunValue
        dataIndex += 2
        sunValue = (firstSleepList[dataIndex + 1] + firstSleepList[dataIndex]).toInt(16)
        sleepData.firstDeepDuration = sunValue
        dataIndex += 2
        sunValue = (firstSleepList[dataIndex + 1] + firstSleepList[dataIndex]).toInt(16)
        sleepData.getUpDuration = sunValue
        dataIndex += 2
        sunValue = (firstSleepList[dataIndex + 1] + firstSleepList[dataIndex]).toInt(16)
        sleepData.getUpToDeepAve = sunValue
        dataIndex += 2
        sunValue = (firstSleepList[dataIndex + 1] + firstSleepList[dataIndex]).toInt(16)
        sleepData.onePointDuration = sunValue
        dataIndex += 2
        // accurateType is read only when a byte 35 exists; otherwise the value set on
        // SleepPrecisionData is left unchanged.
        if (dataIndex < firstSleepRes.size) sleepData.accurateType = firstSleepRes[dataIndex]
    }

    /**
     * Holds one A1 block's raw segments. Every segment defaults to empty, so a tag that is absent
     * leads the build methods to skip it.
     */
    class Block {
        var laster: Int = 0                  // A6 前
        var next: Int = 0                    // A6 后
        var a2: List<Byte> = emptyList()     // A2
        var a3: List<Byte> = emptyList()     // A3 主要睡眠
        var a4: List<Byte> = emptyList()     // A4 失眠数据V1
        var a7: List<Byte> = emptyList()     // A7 失眠数据V2
        var a5: List<Byte> = emptyList()     // A5 曲线
    }
}
