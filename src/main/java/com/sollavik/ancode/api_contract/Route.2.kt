/*
 * Defines each in-app navigation destination as a subtype of one serializable sealed interface
 * that extends NavigationKey. Screens without arguments are data objects, and screens that need
 * input are classes whose constructor properties carry it, some with defaults so callers can omit
 * them. Because the hierarchy is sealed and @Serializable, the serialization plugin can encode and
 * decode any Route through its sealed serializer, so every property type must be serializable too.
 * A new destination goes inside this interface, and any exhaustive when over Route must then
 * handle it.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable
import unnamed.NavigationKey

/**
 * App内路由
 */
@Serializable
sealed interface Route : NavigationKey {
    // Auth / General
    @Serializable data object Login : Route

    @Serializable data object Home : Route

    // Dashboard
    @Serializable class H5WebView(val url: String, val title: String) : Route

    /**
     * metricCode defaults to an empty string so callers may omit it, and the detail routes below
     * follow the same pattern.
     */
    @Serializable class HealthDashboard(val metricCode: String = "") : Route

    /**
     * Both bounds are nullable and default to null, so either may be left out.
     */
    @Serializable class HealthReportDailyDetailKey(val dateStart: Long? = null, val dateEnd: Long? = null) : Route

    @Serializable class HealthReportDailyDataPreviewKey(val metricCode: String, val dateStart: Long? = null, val dateEnd: Long? = null) : Route

    @Serializable class StepDetail(val metricCode: String = "") : Route

    @Serializable class HeartRateDetail(val metricCode: String = "") : Route

    @Serializable class CalorieDetail(val metricCode: String = "") : Route

    @Serializable class Spo2Detail(val metricCode: String = "") : Route

    @Serializable class SleepDetail(val metricCode: String = "") : Route

    @Serializable class TemperatureDetail(val metricCode: String = "") : Route

    @Serializable class BloodPressureDetail(val metricCode: String = "") : Route

    @Serializable class GlucoseDetail(val metricCode: String = "") : Route

    @Serializable class StepCalendar(val metricCode: String = "") : Route

    // Map Track
    @Serializable class MapTrack(
        val memberId: String,
        val memberName: String,
        val date: Long,
        val recordId: String? = null // 轨迹记录 ID，非空表示查看历史回放模式
    ) : Route

    @Serializable data object MapTrackRecords : Route

    @Serializable data object PersonCenterKey : Route

    /**
     * value is nullable but defaults to an empty string, so a receiver may get either null or an
     * empty value.
     */
    @Serializable class PrivacyPolicyKey(val type: Int = 0, val value: String? = "") : Route

    @Serializable data object NoticeCenterKey : Route

    /**
     * The whole SystemMessageResp is part of the key and is serialized along with it.
     */
    @Serializable class NoticeDetailKey(val message: SystemMessageResp) : Route

    @Serializable data object About : Route

    // UsageBillsKey
    @Serializable data object UsageBillsKey : Route

    // PlanCenterKey
    @Serializable data object PlanCenterKey : Route

    @Serializable data object PlanOrderRecordsKey : Route

    /**
     * Both fields are optional, so the key may carry a package, an order id, both or neither.
     */
    @Serializable class PlanPayKey(
        val packageInfo: PackageResp? = null,
        val orderId: String? = null
    ) : Route

    /**
     * All three identifiers are optional and default to null, so the route can be built with no
     * arguments.
     */
    @Serializable class EditPassword(
        val accountNumber: String? = null,
        val userId: String? = null,
        val mobile: String? = null
    ) : Route

    @Serializable data object CustomerSupport : Route

    @Serializable data object ContactKey : Route

    @Serializable data object MyFeedback : Route

    @Serializable data object EditProfileKey : Route

    // KeepAliveGuide
    @Serializable data object KeepAliveGuide : Route

    // KeepAlive
    @Serializable data object KeepAlive : Route

    @Serializable data object FamilyKey : Route

    @Serializable data object FamilyRequestsKey : Route

    @Serializable class FamilyJoinKey(val rq: String? = null) : Route

    @Serializable data object FamilyCreateKey : Route

    @Serializable data object FamilyScanKey : Route

    /**
     * groupId is required, while groupName falls back to an empty string.
     */
    @Serializable class FamilyGroupKey(val groupId: Long, val groupName: String = "") : Route

    @Serializable class FamilyInviteKey(val groupId: Long) : Route

    @Serializable class FamilyActivityKey(val groupId: Long, val includeAll: Boolean = false) : Route

    @Serializable class FamilyShareSettingsKey(val groupId: Long) : Route

    @Serializable class FamilyLocationsKey(val groupId: Long) : Route

    @Serializable class FamilyGroupEditKey(val groupId: Long) : Route

    @Serializable class FamilyMemberDetailKey(val memberId: String) : Route

    @Serializable class FamilyMemberReportsKey(val memberId: String, val memberName: String) : Route

    @Serializable class FamilyMemberDevicesKey(val memberId: String) : Route

    @Serializable class FamilyMemberLocationKey(val memberId: String) : Route

    /**
     * archiveId defaults to an empty string here, while the edit route below defaults it to null.
     */
    @Serializable class FamilyArchiveKey(val memberId: String, val archiveId: String = "", val hasLocation: Boolean = false) : Route

    @Serializable class FamilyArchiveEditKey(val memberId: String, val archiveId: String? = null) : Route

    @Serializable data object ArchiveManageEditKey : Route

    @Serializable data object MessageNotificationSettingsKey : Route

    @Serializable class DeviceDetailKey(val deviceId: String) : Route

    // DeviceManage
    @Serializable data object DeviceManageKey : Route

    @Serializable data object ScanDevice : Route

    @Serializable data object HealthDeviceSelect : Route

    // Health Report Manager
    @Serializable data object HealthReportManagerKey : Route
}
