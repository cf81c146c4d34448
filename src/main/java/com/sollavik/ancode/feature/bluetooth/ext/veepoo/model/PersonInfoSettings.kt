/*
 * Holds personal body data and daily goals, with inclusive range bounds kept in the companion
 * object. validationError reports the first field that is out of range as a message. requireValid
 * turns that message into an exception, or returns the same instance so it can be used inline.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo.model

/**
 * 人体数据设置。
 *
 * [validationError] 按伴生对象中的上下限检查各项取值。
 *
 * @property sex 性别。
 * @property heightCm 身高（厘米）。
 * @property weightKg 体重（千克）。
 * @property ageYears 年龄（岁）。
 * @property stepGoal 目标步数。
 * @property sleepGoalMinutes 目标睡眠时长（分钟）。
 */
data class PersonInfoSettings(
    val sex: PersonSex,
    val heightCm: Int,
    val weightKg: Int,
    val ageYears: Int,
    val stepGoal: Int,
    val sleepGoalMinutes: Int,
) {
    /* ===== 公开操作 ===== */

    fun requireValid(): PersonInfoSettings {
        val error = validationError()
        // Throws IllegalArgumentException carrying the first failing message.
        if (error != null) {
            throw IllegalArgumentException(error)
        }
        return this
    }

    fun validationError(): String? {
        // Fields are checked in this fixed order, and only the first failure is reported: height
        // 300 with age 0 yields just the height message.
        return when {
            heightCm !in MIN_HEIGHT_CM..MAX_HEIGHT_CM ->
                "Height must be between $MIN_HEIGHT_CM and $MAX_HEIGHT_CM cm"
            weightKg !in MIN_WEIGHT_KG..MAX_WEIGHT_KG ->
                "Weight must be between $MIN_WEIGHT_KG and $MAX_WEIGHT_KG kg"
            ageYears !in MIN_AGE..MAX_AGE ->
                "Age must be between $MIN_AGE and $MAX_AGE years"
            stepGoal !in MIN_STEP_GOAL..MAX_STEP_GOAL ->
                "Step goal must be between $MIN_STEP_GOAL and $MAX_STEP_GOAL"
            sleepGoalMinutes !in MIN_SLEEP_GOAL_MINUTES..MAX_SLEEP_GOAL_MINUTES ->
                "Sleep goal must be between $MIN_SLEEP_GOAL_MINUTES and $MAX_SLEEP_GOAL_MINUTES minutes"
            else -> null
        }
    }

    companion object {
        const val MIN_HEIGHT_CM = 55
        const val MAX_HEIGHT_CM = 255
        const val MIN_WEIGHT_KG = 25
        const val MAX_WEIGHT_KG = 255
        const val MIN_AGE = 1
        const val MAX_AGE = 255
        const val MIN_STEP_GOAL = 1
        /**
         * 0xFFFF is 65535.
         */
        const val MAX_STEP_GOAL = 0xFFFF
        /**
         * A sleep goal of zero minutes passes, whereas the step goal must be at least 1.
         */
        const val MIN_SLEEP_GOAL_MINUTES = 0
        /**
         * 24 * 60 = 1440 minutes, one full day.
         */
        const val MAX_SLEEP_GOAL_MINUTES = 24 * 60
    }
}
