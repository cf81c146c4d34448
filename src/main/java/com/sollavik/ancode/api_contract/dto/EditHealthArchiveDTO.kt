/*
 * Carries the fields used to edit a health archive: gender, birth date and height, plus optional
 * weight, step and sleep goals, region ids, medical history, habits, smoking and drinking years,
 * and a private blood pressure mode with its own thresholds.
 */
package com.sollavik.ancode.api_contract.dto

import com.sollavik.ancode.api_contract.annotations.Schema
import com.sollavik.ancode.data.enums.ArchiveHabit
import com.sollavik.ancode.data.enums.Gender
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization, fields with defaults can be left out of input and take those
 * defaults: empty lists, private mode off, and thresholds of 120 over 80 mmHg. smokingYears and
 * drinkingYears are nullable but have no default, so the constructor still needs them, even as
 * null.
 */
@Serializable
data class EditHealthArchiveDTO(
    @Schema(description = "性别")
    val gender: Gender,
    @Schema(description = "出生日期")
    val birthDate: LocalDate,
    @Schema(description = "身高")
    val height: Int,
    @Schema(description = "体重 (kg)")
    val weightKg: Int? = null,
    @Schema(description = "每日步数目标")
    val dailyStepGoal: Int? = null,
    @Schema(description = "每日睡眠目标 (小时)")
    val dailySleepGoalHours: Int? = null,
    @Schema(description = "所在区域")
    val regionIdList: List<Long> = emptyList(),
    @Schema(description = "医疗历史")
    val medicalHistory: List<String> = emptyList(),
    @Schema(description = "生活习惯")
    val habits: List<ArchiveHabit> = emptyList(),

    @Schema(description = "吸烟年限")
    val smokingYears: Int?,
    @Schema(description = "饮酒年限")
    val drinkingYears: Int?,
    @Schema(description = "血压私人模式开关")
    val bpPrivateMode: Boolean = false,
    @Schema(description = "私人模式收缩压阈值 (mmHg)")
    val bpPrivateSystolic: Int = 120,
    @Schema(description = "私人模式舒张压阈值 (mmHg)")
    val bpPrivateDiastolic: Int = 80,
)
