package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable
import unnamed.NavigationKey

// Serializable navigation destinations of the app.
@Serializable
sealed interface Route : NavigationKey{
    // home
    @Serializable
    data object HomeGraphKey : Route

    @Serializable
    data object HomeKey : Route

    @Serializable
    data object GuestHomeKey : Route



    // 系统设置与通知
    @Serializable data object SettingsKey : Route
    @Serializable data object NoticeHomeKey : Route


    /**
     * The argument lives in the key, so it survives serialization; the MAC string is not checked
     * here.
     */
    @Serializable
    data class DeviceDetailKey(val deviceMacAddress: String) : Route

    @Serializable
    data object DeviceManageKey : Route

    // 个人信息与密码修改
    @Serializable data object EditProfileKey : Route
    @Serializable data class EditPassword(val hasSetPassword: Boolean) : Route


    @Serializable
    data class FamilyActivityKey(val groupId: Long) : Route

    // 用户认证
    @Serializable data object LoginKey : Route

    // 诊断页（监护人）
    @Serializable data object DiagnosisKey : Route
}
