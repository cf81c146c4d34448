/*
 * Reads step, distance and calorie totals from a sport packet into SportData with calcType 2. Each
 * value is a 4-byte field rebuilt by joining the two-character hex of its bytes in reverse order:
 * bytes 2 to 5 hold steps, 6 to 9 distance and 10 to 13 calories.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.core.bluethooth.data.SportData
import com.sollavik.ancode.core.util.roundToScale

object NewProtocolSportParse : BaseParse() {
    private fun getStep(list: List<String>): Int {
        val bin6 = list[5]
        val bin5 = list[4]
        val bin4 = list[3]
        val bin3 = list[2]
        // Byte 5 comes first, so bytes 10 27 00 00 give "00002710", which is 10000 steps.
        val binS = bin6 + bin5 + bin4 + bin3
        return binS.hexToInt()
    }

    private fun getDis(list: List<String>): Double {
        val bin6 = list[9]
        val bin5 = list[8]
        val bin4 = list[7]
        val bin3 = list[6]
        val binS = bin6 + bin5 + bin4 + bin3
        // Distance is scaled by 1000 and kept to 3 decimals, while calories are scaled by 10 and
        // kept to 1.
        var dis = binS.hexToInt() / 1000.0
        dis = roundToScale(dis, 3)
        return dis
    }

    private fun getKcal(list: List<String>): Double {
        val bin6 = list[13]
        val bin5 = list[12]
        val bin4 = list[11]
        val bin3 = list[10]
        val binS = bin6 + bin5 + bin4 + bin3
        var kcal = binS.hexToInt() / 10.0
        kcal = roundToScale(kcal, 1)
        return kcal
    }

    override fun main(data: ByteArray): SportData? {
        val sportData = SportData()
        val hexStrList = arrayListOf<String>()
        for (byte in data) {
            hexStrList.add(byte.toHexString())
        }
        sportData.step = getStep(hexStrList)
        sportData.dis = getDis(hexStrList)
        sportData.kcal = getKcal(hexStrList)
        sportData.calcType = 2
        return sportData
    }
}
