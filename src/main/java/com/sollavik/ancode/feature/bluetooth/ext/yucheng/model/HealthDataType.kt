/*
 * Maps each health data category to a key code, an ackKey code and a display label; fromKey turns
 * a key code back into its category.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.model

enum class HealthDataType(
    val key: Int,
    val ackKey: Int,
    val displayName: String
) {
    SPORT(0x02, 0x11, "运动"),
    SLEEP(0x04, 0x13, "睡眠"),
    HEART(0x06, 0x15, "心率"),
    BLOOD_PRESSURE(0x08, 0x17, "血压"),
    ALL(0x09, 0x18, "综合数据"),
    BLOOD_OXYGEN(0x1A, 0x22, "血氧"),
    TEMP_AND_HUMIDITY(0x1C, 0x24, "体温湿度"),
    TEMPERATURE(0x1E, 0x26, "体温"),
    AMBIENT_LIGHT(0x20, 0x28, "环境光"),
    FALL(0x29, 0x2A, "跌倒报警"),
    HEALTH_MONITORING(0x2B, 0x2C, "健康监测"),
    SPORT_MODE(0x2D, 0x2E, "运动模式"),
    COMPREHENSIVE(0x2F, 0x30, "综合测量");

    companion object {
        /**
         * Does a linear search of entries, so 0x08 gives BLOOD_PRESSURE and a key matching no
         * entry gives null.
         */
        fun fromKey(key: Int): HealthDataType? {
            return entries.find { it.key == key }
        }
    }
}
