/*
 * Holds a user's health archive as a serializable value object: gender, birth date, height,
 * weight, daily step and sleep goals, regions, medical history, habits, smoking and drinking
 * years, private-mode blood pressure settings and timestamps. Omitted goal and blood pressure
 * values fall back to the shared defaults objects, and each Schema annotation pairs a field with a
 * description and an example.
 */
package com.sollavik.ancode.api_contract.vo

import com.sollavik.ancode.api_contract.annotations.Schema
import com.sollavik.ancode.data.enums.ArchiveHabit
import com.sollavik.ancode.data.enums.Gender
import com.sollavik.ancode.data.vo.BpPrivateModeDefaults
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * isRequiredCompleted has no backing field, so it is recomputed on every read and is not
 * serialized. It is true only when weightKg is set, both goals fall inside their inclusive
 * min-to-max ranges, and regionIdList has at least one id; regionList is not checked.
 */
@Serializable
data class HealthArchiveVO(
    @Schema("用户ID", "123456") val userId: Long,
    @Schema("性别","MALE") val gender: Gender,
    @Schema("出生日期","2000-01-01") val birthDate: LocalDate,
    @Schema("身高","180") val height: Int,
    @Schema("体重 (kg)","65") val weightKg: Int? = null,
    @Schema("每日步数目标","10000") val dailyStepGoal: Int = HealthArchiveDefaults.DAILY_STEP_GOAL,
    @Schema("每日睡眠目标 (小时)","8") val dailySleepGoalHours: Int = HealthArchiveDefaults.DAILY_SLEEP_GOAL_HOURS,
    @Schema("所在区域","[1, 2, 3]")  val regionIdList: List<Long> = emptyList(),
    val regionList: List<RegionVO> = emptyList(),
    @Schema("医疗历史","[\"高血压\", \"糖尿病\"]") val medicalHistory: List<String> = emptyList(),
    @Schema("生活习惯","[\"早睡早起\", \"运动\"]") val habits: List<ArchiveHabit> = emptyList(),
    @Schema("吸烟年限","5")val smokingYears: Int?,
    @Schema("饮酒年限","3") val drinkingYears: Int?,

    @Schema(
        description = "开启后在血压趋势图中显示个人参考线，便于观察日常变化",
        example = "false"
    )
    val bpPrivateMode: Boolean = BpPrivateModeDefaults.ENABLED,

    @Schema(
        description = "私人模式收缩压阈值 (mmHg)",
        example = "120"
    )
    val bpPrivateSystolic: Int = BpPrivateModeDefaults.SYSTOLIC,

    @Schema(
        description = "私人模式舒张压阈值 (mmHg)",
        example = "80"
    )
    val bpPrivateDiastolic: Int = BpPrivateModeDefaults.DIASTOLIC,
    @Schema("创建时间","2023-01-01 12:00:00") val createTime: LocalDateTime,
    @Schema("更新时间","2023-01-01 12:00:00") val updateTime: LocalDateTime)
{
    // 是否已完成必填信息
    val isRequiredCompleted: Boolean
        get() = weightKg != null && dailyStepGoal in (HealthArchiveDefaults.MIN_DAILY_STEP_GOAL..HealthArchiveDefaults.MAX_DAILY_STEP_GOAL) &&
                dailySleepGoalHours in HealthArchiveDefaults.MIN_DAILY_SLEEP_GOAL_HOURS..HealthArchiveDefaults.MAX_DAILY_SLEEP_GOAL_HOURS && regionIdList.isNotEmpty()
}
