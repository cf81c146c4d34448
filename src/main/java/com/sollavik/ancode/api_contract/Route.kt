/*
 * Defines the app's navigation destinations as one closed set of serializable keys for the
 * Navigation 3 runtime. A screen that needs no input is a data object, and a screen that takes
 * input is a data class whose properties carry the arguments the destination reads. Because every
 * key shares the sealed Route type, kotlinx.serialization can encode any of them polymorphically
 * and restore the exact subtype. The empty companion object exists only as a receiver, so the
 * extension properties at the end can be reached as Route.indexIndex and its siblings, each
 * building a RouteKeyParentPair.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey
import com.sollavik.ancode.api_contract.vo.SportType

@Serializable
sealed interface Route : NavKey {
    /**
     * Kept empty as a hook for extension members; removing it would break Route.indexIndex and the
     * other extensions at the end.
     */
    companion object;

    /*-----------------------------About-----------------------------*/
    @Serializable
    data object About : Route

    /*-----------------------------Login-----------------------------*/
    /*-----------------------------ArchiveManage-----------------------------*/
    @Serializable
    data object ArchiveManageEditKey : Route

    /*-----------------------------BleSetting-----------------------------*/
    /*-----------------------------Health-----------------------------*/
    @Serializable
    data class BloodPressureDetail(
        val deviceMacAddress: String? = null, val date: String? = null
    ) : Route

    /**
     * Like the other detail keys with a nullable mac address and date, both arguments default to
     * null. The key can be built with no arguments, and decoding still succeeds when either field
     * is absent.
     */
    @Serializable
    data class CalorieDetail(
        val deviceMacAddress: String? = null, val date: String? = null
    ) : Route

    /*-----------------------------Index-----------------------------*/
    /*-----------------------------Setting-----------------------------*/
    /*-----------------------------TheMeasure-----------------------------*/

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
     * Unlike the health detail keys, the address here is required, so this destination cannot be
     * opened without one.
     */
    @Serializable
    data class DeviceDetailKey(val deviceMacAddress: String) : Route

    @Serializable
    data object DeviceManageKey : Route

    // 个人信息与密码修改
    @Serializable data object EditProfileKey : Route
    /**
     * Data class equality covers the flag, so EditPassword(true) and EditPassword(false) are
     * different keys.
     */
    @Serializable data class EditPassword(val hasSetPassword: Boolean) : Route


    @Serializable
    data class FamilyActivityKey(val groupId: Long) : Route

    // 用户认证
    @Serializable data object LoginKey : Route

    // 诊断页（监护人）
    @Serializable data object DiagnosisKey : Route

    @Serializable
    data class FamilyGroupKey(val groupId: Long) : Route

    @Serializable
    data class FamilyGroupEditKey(val groupId: Long) : Route

    @Serializable
    data object FamilyCreateKey : Route

    /**
     * Both ids are required, and keys with the same pair compare equal, so two entries for the
     * same member cannot be told apart by value.
     */
    @Serializable
    data class FamilyArchiveKey(
        val groupId: Long,
        val memberId: Long,
    ) : Route

    @Serializable
    data class FamilyArchiveEditKey(
        val groupId: Long,
        val memberId: Long,
    ) : Route

    /// 家庭
    @Serializable
    data class FamilyMemberLocationKey(
        val groupId: Long,
        val memberId: Long,
        val memberName: String? = null
    ) : Route

    @Serializable
    data class FamilyMemberDevicesKey(
        val groupId: Long,
        val memberId: Long,
        val memberName: String? = null
    ) : Route

    @Serializable
    data class FamilyMemberReportsKey(
        val groupId: Long,
        val memberId: Long,
        val memberName: String? = null
    ) : Route


    @Serializable
    data class GlucoseDetail(
        val deviceMacAddress: String? = null,
        val date: String? = null
    ) : Route

    @Serializable
    data class FamilyShareSettingsKey(
        val groupId: Long
    ) : Route

    @Serializable
    data object FamilyScanKey : Route

    @Serializable
    data object FamilyRequestsKey : Route

    /**
     * The title is nullable but has no default, so callers must pass it even when it is null.
     */
    @Serializable
    data class H5WebView(val url: String, val title: String?) :
        Route

    @Serializable
    data object HealthReportManagerKey : Route
    @Serializable
    data class HealthReportDailyDetailKey(val id: Long) : Route

    @Serializable
    data class HealthReportDailyDataPreviewKey(
        val date: String,
        val deviceMacAddress: String? = null
    ) : Route

    @Serializable
    data class HealthDashboard(
        val deviceMacAddress: String? = null
    ) : Route

    @Serializable
    data object HealthDeviceSelect : Route


    /**
     * Login and LoginKey are distinct types and never equal as keys; the same holds for Home and
     * HomeKey and for About and AboutKey. The override fixes toString to this literal, independent
     * of the serial name.
     */
    @Serializable
    data object Login : Route {
        override fun toString(): String {
            return "Login"
        }
    }

    @Serializable
    data object Home : Route {
        override fun toString(): String {
            return "Home"
        }
    }

    @Serializable
    data object KeepAlive : Route {
        override fun toString(): String {
            return "KeepAlive"
        }
    }

    @Serializable
    data object KeepAliveGuide : Route {
        override fun toString(): String {
            return "KeepAliveGuide"
        }
    }

    /**
     * Every argument is optional: with none given, the key holds a null record id, startOnOpen
     * false and no sport type. SportType must itself be serializable for this class to compile.
     */
    @Serializable
    data class MapTrack(
        val recordId: Long? = null,
        val startOnOpen: Boolean = false,
        val sportType: SportType? = null,
    ) : Route

    @Serializable
    data object MapTrackRecords : Route {
        override fun toString(): String {
            return "MapTrackRecords"
        }
    }

    @Serializable
    data class HeartRateDetail(val deviceMacAddress: String? = null, val date: String? = null) :
        Route

    @Serializable
    data object WelcomeKey : Route

    @Serializable
    data object VerifyRealNameKey : Route

    @Serializable
    data object RegisterKey : Route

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

    /**
     * 启动页
     */
    @Serializable
    data object Splash : Route

    /**
     * 倒计时广告页
     */
    @Serializable
    data object AdPage : Route

    /**
     * PrivacyPolicyType has to be serializable for the generated serializer of this key.
     */
    @Serializable
    data class PrivacyPolicyKey(val type: PrivacyPolicyType) : Route

    @Serializable
    data object ScanDevice : Route

    @Serializable
    data class SleepDetail(
        val deviceMacAddress: String? = null,
        val date: String? = null,
    ) : Route

    @Serializable
    data class Spo2Detail(
        val deviceMacAddress: String? = null,
        val date: String? = null,
    ) : Route


    @Serializable
    data object UsageBillsKey : Route

    /**
     * Both values are plain strings with no defaults, so any format check on scope or date happens
     * wherever they are read, not in the key.
     */
    @Serializable
    data class StepCalendar(
        val scope: String,
        val date: String
    ) : Route

    @Serializable
    data class StepDetail(
        val deviceMacAddress: String? = null,
        val date: String? = null,
    ) : Route

    @Serializable
    data class TemperatureDetail(
        val deviceMacAddress: String? = null,
        val date: String? = null,
    ) : Route


    @Serializable
    @SerialName("ancode/onboarding")
    data object OnboardingKey : Route

    @Serializable
    @SerialName("ancode/map")
    data object MapKey : Route

    @Serializable
    @SerialName("ancode/settings/privacy-password")
    data object PrivacyPasswordKey : Route

    // ── Safe Zones ──
    @Serializable
    @SerialName("ancode/safe-zones")
    data object SafeZonesKey : Route

    @Serializable
    @SerialName("ancode/safe-zones/add")
    data object SafeZoneAddKey : Route

    /**
     * zoneId is a String, while the group and member ids elsewhere in this set are Long.
     */
    @Serializable
    @SerialName("ancode/safe-zones/edit")
    data class SafeZoneEditKey(val zoneId: String) : Route

    @Serializable
    @SerialName("ancode/safe-zones/events")
    data object SafeZoneEventsKey : Route

    @Serializable
    data object FamilyKey : Route

    @Serializable
    data class FamilyMemberDetailKey(
        val groupId: Long,
        val memberId: Long,
        val memberName: String? = null
    ) : Route

    @Serializable
    data class FamilyInviteKey(
        val groupId: Long
    ) : Route

    @Serializable
    data class FamilyJoinKey(val code: String) : Route

    @Serializable
    data class FamilyLocationsKey(val groupId: Long) : Route

    @Serializable
    @SerialName("ancode/privacy")
    data object PrivacyKey : Route

    @Serializable data object CustomerSupport : Route

    @Serializable data object ContactKey : Route
}

/**
 * Each of these extension properties has a getter and no backing field, so every read builds a new
 * RouteKeyParentPair. They differ only in the second argument, taken from Index.
 */
val Route.Companion.indexIndex: RouteKeyParentPair
    get() = RouteKeyParentPair(Index, Index.Index)
val Route.Companion.healthIndex: RouteKeyParentPair
    get() = RouteKeyParentPair(Index, Index.Health)
val Route.Companion.theMeasureIndex: RouteKeyParentPair
    get() = RouteKeyParentPair(Index, Index.TheMeasure)
val Route.Companion.settingIndex: RouteKeyParentPair
    get() = RouteKeyParentPair(Index, Index.Setting)
