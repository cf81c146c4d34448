/*
 * Computes a step count, distance, calories and three signed 16-bit axis readings from one raw
 * sport packet, using a step length chosen by body height (175 cm when none is given). The
 * one-argument main always takes the older calorie path; distance and calories are both built on
 * getStepLength.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.core.bluethooth.data.SportData
import com.sollavik.ancode.core.util.roundToScale

object OldProtocolSportParse : BaseParse() {
    private const val DEFAULT_PERSON_HEIGHT_CM = 175.0

    fun getDistance3(stepCount: Int, personHeight: Double): Double {
        return getDistance(stepCount, personHeight, 3)
    }

    private fun getDistance(step: Int, personHeight: Double, precision: Int): Double {
        // Multiplies the step count by the step length and divides by 1000; at 175 cm, 1000 steps
        // give 0.792.
        return roundToScale(step * getStepLength(personHeight) / 1000.0, precision)
    }

    private fun getKcal(step: Int, personHeight: Double, precision: Int, isNew: Boolean): Double {
        // Calories are distance times 65.4. The new path uses a three-place distance and the old
        // path a one-place one: for example 0.792 × 65.4 = 51.797 against 0.8 × 65.4 = 52.32.
        return roundToScale((if (isNew) getDistance(step, personHeight, 3) else getDistance(step, personHeight, 1)) * 65.4, precision)
    }

    private fun getStep(data: List<String>): Int {
        // Bytes 1 to 4 are joined as hex text into one big-endian number. With 4 or fewer bytes,
        // the result is 0.
        return if (4 >= data.size) {
            0
        } else {
            (data[1] + data[2] + data[3] + data[4]).hexToInt()
        }
    }

    private fun getStepLength(personHeight: Double): Double {
        val stepLength: Double = when {
            personHeight < 155.0 -> {
                20 * personHeight
            }

            personHeight < 174.0 -> {
                13 * personHeight
            }

            else -> {
                19 * personHeight
            }
        }
        // The divisor is 42 for the short and tall bands and 28 for the middle band, for example
        // 19 × 175 / 42 / 100 = 0.792.
        return roundToScale(stepLength / (if (personHeight < 155.0 || personHeight >= 174.0) 42.0 else 28.0) / 100.0, 3)
    }

    fun main(data: ByteArray, isNewCalcSportSupported: Boolean, personHeightCm: Int? = null): SportData {
        val step: Int
        val sportData = SportData()
        val dataStrings = data.map { it.toHexString() }
        // Steps are counted only when the packet has more than 6 bytes and byte 5 is zero.
        step = if (6 >= dataStrings.size || dataStrings[5] != "00") 0 else getStep(dataStrings)
        val height = personHeightCm?.toDouble() ?: DEFAULT_PERSON_HEIGHT_CM
        sportData.step = step
        sportData.kcal = getKcal(step, height, 3, isNewCalcSportSupported)
        sportData.dis = getDistance3(step, height)
        if (isNewCalcSportSupported) {
            sportData.calcType = 1
        } else {
            sportData.calcType = 0
        }
        // The high byte keeps its sign and the low byte is masked, so each axis is signed 16-bit;
        // data needs at least 14 bytes here.
        sportData.triaxialX = data[11].toInt() shl 8 or (data[6].toInt() and 0xFF)
        sportData.triaxialY = data[12].toInt() shl 8 or (data[7].toInt() and 0xFF)
        sportData.triaxialZ = data[13].toInt() shl 8 or (data[8].toInt() and 0xFF)
        return sportData
    }

    override fun main(data: ByteArray): SportData {
        return main(data, isNewCalcSportSupported = false)
    }
}
