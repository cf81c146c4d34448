/*
 * Lifestyle habit kinds for a health record, each carrying a Chinese display description.
 */
package com.sollavik.ancode.data.enums

/**
 * 健康档案习惯类型
 */
enum class ArchiveHabit(val desc: String) {
    SMOKING("吸烟"),
    DRINKING("饮酒"),
    STAY_UP_LATE("经常熬夜"),
    SEDENTARY_LIFESTYLE("久坐不动"),
    GREASY_DIET("饮食油腻"),
    LACK_OF_EXERCISE("缺乏运动"),
}
