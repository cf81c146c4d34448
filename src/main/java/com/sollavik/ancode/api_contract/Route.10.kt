package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable
import unnamed.NavKey

@Serializable
sealed interface Route : NavKey {
    @Serializable
    data object WelcomeKey : Route

    @Serializable
    data object VerifyRealNameKey : Route

    @Serializable
    data object LoginKey : Route

    @Serializable
    data object RegisterKey : Route

    /**
     * The null default lets this key be built, and decoded, without a mobile.
     */
    @Serializable
    data class FindPwdKey(val mobile: String? = null) : Route

    @Serializable
    data object ForumKey : Route

    @Serializable
    data object SlotKey : Route

    @Serializable
    data object PersonCenterKey : Route

    @Serializable
    data object AboutKey : Route

    @Serializable
    data object CancellationKey : Route

    @Serializable
    data object NoticeCenterKey : Route

    @Serializable
    data class NoticeDetailKey(val noticeId: Long) : Route

    @Serializable
    data object MyFeedback : Route

    @Serializable
    data object FeedbackSubmitKey : Route

    @Serializable
    data object FeedbackDetailRedirectKey : Route

    @Serializable
    data class FeedbackDetailKey(val feedbackId: String) : Route

    @Serializable
    data object MessageNotificationSettingsKey : Route

    @Serializable
    data object AccountSecurityKey : Route

    @Serializable
    data object ChangePwdKey : Route

    @Serializable
    data object PlanCenterKey : Route

    @Serializable
    data class PlanOptionCenterKey(val planId: Long) : Route

    @Serializable
    data class PlanPrivilegesKey(val planOptionId: Long) : Route

    @Serializable
    data class PlanPrivilegeDetailKey(val planPrivilegeId: Long) : Route

    @Serializable
    data object PlanOrderRecordsKey : Route

    /**
     * Data class keys compare by every property, so PlanPayKey(1) equals another PlanPayKey(1) but
     * not one carrying an orderNo.
     */
    @Serializable
    data class PlanPayKey(val planId: Long, val orderNo: String? = null) : Route

    @Serializable
    data object PlanApplyKey : Route

    @Serializable
    data class CardListKey(val planOptionId: Long) : Route

    @Serializable
    data class CarrierPlanListKey(val planOptionId: Long) : Route

    @Serializable
    data class RechargeRecordsKey(val cardNo: String) : Route

    @Serializable
    data class CheckoutKey(val productId: String, val cardNo: String? = null) : Route

    @Serializable
    data class IndoorNavKey(val floorCode: String? = null) : Route

    @Serializable
    data object ReaderHelpKey : Route

    @Serializable
    data object DeviceListKey : Route

    @Serializable
    data class DeviceBindingKey(val deviceType: String, val scanValue: String) : Route

    @Serializable
    data class DeviceParamSettingsKey(val deviceId: Long) : Route

    @Serializable
    data class UpdateDeviceNameKey(val deviceId: Long) : Route
}
