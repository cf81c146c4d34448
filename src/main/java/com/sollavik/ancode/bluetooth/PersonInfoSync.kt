/*
 * Fetches the user's health archive, converts it into watch person settings, and sends them over
 * the BLE session. syncPersonInfoToDevice checks the server code and payload, builds the settings
 * from today's date in the system time zone, then reads deviceSettingsState to confirm that the
 * watch acknowledged them. Every failure is raised through error() as an IllegalStateException.
 */
package com.sollavik.ancode.bluetooth

import com.sollavik.ancode.api_contract.vo.HealthArchiveVO
import com.sollavik.ancode.data.enums.Gender
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.PersonInfoSettings
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.PersonSex
import com.sollavik.ancode.network.ServerApi
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.todayIn

/**
 * 读取当前用户健康档案，转换为手表 SDK 字段并等待手表回执确认。
 */
@OptIn(ExperimentalTime::class)
suspend fun syncPersonInfoToDevice(
    api: ServerApi,
    session: BleOperationViewModel,
) {
    val resp = api.getMyArchive()
    if (resp.code != 200) {
        error(resp.message ?: "读取健康档案失败")
    }
    val archive = resp.data

    if (archive == null) {
        error("尚未建立健康档案，无法同步个人信息")
    }

    val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
    val settings = archive.toPersonInfoSettings(today)

    session.syncPersonInfo(settings)
    val finalState = session.deviceSettingsState.value
    // Success needs both a null personInfoError and a lastSuccessfulPersonInfo equal to the
    // settings just sent, so a leftover acknowledgement of different values still fails.
    finalState.personInfoError?.let { error ->
        error("手表个人信息同步失败：$error")
    }
    if (finalState.lastSuccessfulPersonInfo != settings) {
        error("手表未确认个人信息同步")
    }
}

fun HealthArchiveVO.toPersonInfoSettings(today: LocalDate): PersonInfoSettings {
    // Weight is checked first, then gender, then validationError, so the first problem found is
    // the one reported.
    val weightKg = weightKg ?: error("健康档案缺少体重，请先完善健康档案")

    val sex = when (gender) {
        Gender.MAN -> PersonSex.MAN
        Gender.WOMAN -> PersonSex.WOMEN
        Gender.UNKNOWN -> {
            error("健康档案性别未知，无法同步到手表")
        }
    }

    // sleepGoalMinutes is in minutes: an 8-hour goal gives 480.
    val settings = PersonInfoSettings(
        sex = sex,
        heightCm = height,
        weightKg = weightKg,
        ageYears = calculateAge(birthDate, today),
        stepGoal = dailyStepGoal,
        sleepGoalMinutes = dailySleepGoalHours * 60,
    )
    settings.validationError()?.let { error ->
        error("健康档案信息无法同步到手表：$error")
    }
    return settings
}

/**
 * 按周岁计算年龄：今年生日未到则减一岁。
 */
fun calculateAge(birthDate: LocalDate, today: LocalDate): Int {
    val todayMonth = today.month.number
    val birthMonth = birthDate.month.number
    val hadBirthday = todayMonth >= birthMonth &&
        (todayMonth != birthMonth || today.day >= birthDate.day)
    // Example: born 2000-03-15 and today 2024-03-14 is the same month with 14 < 15, so there is no
    // birthday yet and the age is 2024 - 2000 - 1 = 23.
    return today.year - birthDate.year - if (hadBirthday) 0 else 1
}
