package com.sollavik.ancode.core.bluethooth.data

import kotlinx.serialization.Serializable

/**
 * 睡眠CRC信息
 * @param baseSleepCrc 基本睡眠CRC
 * @param insomniaCrc 失眠CRC
 * @param sleepCurveCrc 睡眠曲线CRC
 * @param allSleepCrc 所有睡眠CRC
 * */
@Serializable
data class SleepCrcData(
    val baseSleepCrc: Int,
    val insomniaCrc: Int,
    val sleepCurveCrc: Int,
    val allSleepCrc: Int,
)
