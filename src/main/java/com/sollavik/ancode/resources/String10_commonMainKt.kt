package com.sollavik.ancode.resources

import unnamed.a18
import unnamed.StringResourceGetter0
import unnamed.StringResourceProvider1
import unnamed.StringResourceProvider2
import unnamed.StringResourceProvider3

/**
 * Path prefix for this package's folder under composeResources. It ends with a slash, so a file
 * name can be appended directly: MD + "a.xml" gives
 * "composeResources/com.sollavik.ancode.resources/a.xml".
 */
private const val MD = "composeResources/com.sollavik.ancode.resources/"

/**
 * Each entry sits behind a lazy delegate, so nothing is built until its key is first read.
 * Kotlin's default lazy mode is synchronized: the first read on any thread runs the initializer
 * once, and every later read returns that same instance. If the initializer throws, the exception
 * reaches the caller and the next read tries again.
 */
private val mapTrackWebUnsupportedHintDelegate: Lazy<a18> = lazy(StringResourceGetter0(6))

/**
 * No class-and-number pair is used twice in this file. StringResourceGetter0 takes 6 through 29,
 * StringResourceProvider1 and StringResourceProvider3 each take 0 through 29, and
 * StringResourceProvider2 takes 0 through 15. A new delegate that repeats a pair would share its
 * initializer with an existing one.
 */
private val maxCharactersDelegate: Lazy<a18> = lazy(StringResourceGetter0(8))

private val maxImagesAllowedDelegate: Lazy<a18> = lazy(StringResourceGetter0(20))

private val medicalHistoryDelegate: Lazy<a18> = lazy(StringResourceProvider1(2))

private val membershipGiftDelegate: Lazy<a18> = lazy(StringResourceProvider1(14))

private val menuArchiveEditDelegate: Lazy<a18> = lazy(StringResourceProvider1(26))

/**
 * The numbers are not in alphabetical key order. menu_data_center uses StringResourceProvider3(8),
 * while the next Provider3 entry in key order, metric_average_blood_oxygen, uses 1. When renaming
 * or reordering, match each delegate by its pair, not by its position.
 */
private val menuDataCenterDelegate: Lazy<a18> = lazy(StringResourceProvider3(8))

private val menuDeviceManageDelegate: Lazy<a18> = lazy(StringResourceProvider3(20))

/**
 * StringResourceProvider2 only appears with arguments 0 through 15 here.
 */
private val menuHealthDashboardDelegate: Lazy<a18> = lazy(StringResourceProvider2(2))

private val menuHealthReportsDelegate: Lazy<a18> = lazy(StringResourceProvider2(14))

private val menuPersonCenterDelegate: Lazy<a18> = lazy(StringResourceGetter0(17))

private val messageNotificationDelegate: Lazy<a18> = lazy(StringResourceGetter0(28))

private val messageNotificationSettingsTitleDelegate: Lazy<a18> = lazy(StringResourceProvider1(9))

private val metricAverageBloodGlucoseDelegate: Lazy<a18> = lazy(StringResourceProvider1(20))

private val metricAverageBloodOxygenDelegate: Lazy<a18> = lazy(StringResourceProvider3(1))

private val metricAverageBloodPressureDelegate: Lazy<a18> = lazy(StringResourceProvider3(12))

private val metricAverageHeartRateDelegate: Lazy<a18> = lazy(StringResourceProvider3(23))

private val metricBloodGlucoseRangeDelegate: Lazy<a18> = lazy(StringResourceProvider2(4))

private val metricBloodOxygenRangeDelegate: Lazy<a18> = lazy(StringResourceProvider2(15))

private val metricBloodPressureRecordsDelegate: Lazy<a18> = lazy(StringResourceGetter0(7))

private val metricDistanceDelegate: Lazy<a18> = lazy(StringResourceGetter0(9))

private val metricHeartRateRangeDelegate: Lazy<a18> = lazy(StringResourceGetter0(10))

private val metricSleepDurationDelegate: Lazy<a18> = lazy(StringResourceGetter0(11))

private val metricSleepScoreDelegate: Lazy<a18> = lazy(StringResourceGetter0(12))

private val microphoneRequiredDelegate: Lazy<a18> = lazy(StringResourceGetter0(13))

private val minutesUnitDelegate: Lazy<a18> = lazy(StringResourceGetter0(14))

private val monthDayTimeDelegate: Lazy<a18> = lazy(StringResourceGetter0(15))

private val moveUpToCancelDelegate: Lazy<a18> = lazy(StringResourceGetter0(16))

private val multiSelectDelegate: Lazy<a18> = lazy(StringResourceGetter0(18))

private val myDeviceTagDelegate: Lazy<a18> = lazy(StringResourceGetter0(19))

private val myDevicesDelegate: Lazy<a18> = lazy(StringResourceGetter0(21))

private val myFeedbackDelegate: Lazy<a18> = lazy(StringResourceGetter0(22))

private val myPersonalDevicesDelegate: Lazy<a18> = lazy(StringResourceGetter0(23))

private val myPlanDelegate: Lazy<a18> = lazy(StringResourceGetter0(24))

private val myServicesDelegate: Lazy<a18> = lazy(StringResourceGetter0(25))

private val napDelegate: Lazy<a18> = lazy(StringResourceGetter0(26))

private val newPasswordPromptDelegate: Lazy<a18> = lazy(StringResourceGetter0(27))

private val newTitleDelegate: Lazy<a18> = lazy(StringResourceGetter0(29))

private val newVersionFoundDelegate: Lazy<a18> = lazy(StringResourceProvider1(0))

private val nightSleepDelegate: Lazy<a18> = lazy(StringResourceProvider1(1))

private val noActivePlanDelegate: Lazy<a18> = lazy(StringResourceProvider1(3))

private val noBoundDeviceDashboardDelegate: Lazy<a18> = lazy(StringResourceProvider1(4))

private val noBoundDevicesDelegate: Lazy<a18> = lazy(StringResourceProvider1(5))

private val noCacheRefreshDelegate: Lazy<a18> = lazy(StringResourceProvider1(6))

private val noDevicesDelegate: Lazy<a18> = lazy(StringResourceProvider1(7))

private val noHealthDataTodayDelegate: Lazy<a18> = lazy(StringResourceProvider1(8))

private val noImagesDelegate: Lazy<a18> = lazy(StringResourceProvider1(10))

private val noLatestHealthReportDelegate: Lazy<a18> = lazy(StringResourceProvider1(11))

private val noMoreDelegate: Lazy<a18> = lazy(StringResourceProvider1(12))

private val noPurchaseRecordsDelegate: Lazy<a18> = lazy(StringResourceProvider1(13))

private val noSyncRecordsDelegate: Lazy<a18> = lazy(StringResourceProvider1(15))

private val noneDelegate: Lazy<a18> = lazy(StringResourceProvider1(16))

private val notIncludedDelegate: Lazy<a18> = lazy(StringResourceProvider1(17))

private val notSetDelegate: Lazy<a18> = lazy(StringResourceProvider1(18))

private val noticeCenterTitleDelegate: Lazy<a18> = lazy(StringResourceProvider1(19))

private val noticeDetailTitleDelegate: Lazy<a18> = lazy(StringResourceProvider1(21))

private val noticeEmptyDelegate: Lazy<a18> = lazy(StringResourceProvider1(22))

private val noticeMarkAllReadDelegate: Lazy<a18> = lazy(StringResourceProvider1(23))

private val noticePermissionGuideConfirmDelegate: Lazy<a18> = lazy(StringResourceProvider1(24))

private val noticePermissionGuideMessageDelegate: Lazy<a18> = lazy(StringResourceProvider1(25))

private val noticePermissionGuideTitleDelegate: Lazy<a18> = lazy(StringResourceProvider1(27))

private val noticeRetryDelegate: Lazy<a18> = lazy(StringResourceProvider1(28))

private val noticeTabAllDelegate: Lazy<a18> = lazy(StringResourceProvider1(29))

private val noticeTabAnnouncementDelegate: Lazy<a18> = lazy(StringResourceProvider3(0))

private val noticeTabMessageDelegate: Lazy<a18> = lazy(StringResourceProvider3(2))

private val noticeTopDelegate: Lazy<a18> = lazy(StringResourceProvider3(3))

private val noticeUnreadCountDelegate: Lazy<a18> = lazy(StringResourceProvider3(4))

private val officialReplyDelegate: Lazy<a18> = lazy(StringResourceProvider3(5))

private val oldPasswordPromptDelegate: Lazy<a18> = lazy(StringResourceProvider3(6))

private val openFileDelegate: Lazy<a18> = lazy(StringResourceProvider3(7))

private val optionalDetailsDelegate: Lazy<a18> = lazy(StringResourceProvider3(9))

private val orderCancelFailedDelegate: Lazy<a18> = lazy(StringResourceProvider3(10))

private val orderCancelSuccessDelegate: Lazy<a18> = lazy(StringResourceProvider3(11))

private val orderClosedDelegate: Lazy<a18> = lazy(StringResourceProvider3(13))

private val orderNumberDelegate: Lazy<a18> = lazy(StringResourceProvider3(14))

private val orderPaidDelegate: Lazy<a18> = lazy(StringResourceProvider3(15))

private val orderPendingDelegate: Lazy<a18> = lazy(StringResourceProvider3(16))

private val orderRecordsLoadFailedDelegate: Lazy<a18> = lazy(StringResourceProvider3(17))

private val otherHistoryPromptDelegate: Lazy<a18> = lazy(StringResourceProvider3(18))

private val oxygenDetailLoadFailedDelegate: Lazy<a18> = lazy(StringResourceProvider3(19))

private val oxygenSaturationDelegate: Lazy<a18> = lazy(StringResourceProvider3(21))

private val partUploadFailedDelegate: Lazy<a18> = lazy(StringResourceProvider3(22))

private val passwordChangeFailedDelegate: Lazy<a18> = lazy(StringResourceProvider3(24))

private val passwordPromptDelegate: Lazy<a18> = lazy(StringResourceProvider3(25))

private val passwordReloginHintDelegate: Lazy<a18> = lazy(StringResourceProvider3(26))

private val passwordRuleHintDelegate: Lazy<a18> = lazy(StringResourceProvider3(27))

private val payNowDelegate: Lazy<a18> = lazy(StringResourceProvider3(28))

private val payNowPriceDelegate: Lazy<a18> = lazy(StringResourceProvider3(29))

private val paymentCancelDelegate: Lazy<a18> = lazy(StringResourceProvider2(0))

private val paymentCashierDelegate: Lazy<a18> = lazy(StringResourceProvider2(1))

private val paymentCompleteDelegate: Lazy<a18> = lazy(StringResourceProvider2(3))

private val paymentContinueFailedDelegate: Lazy<a18> = lazy(StringResourceProvider2(5))

private val paymentDoneDelegate: Lazy<a18> = lazy(StringResourceProvider2(6))

private val paymentExpiredDelegate: Lazy<a18> = lazy(StringResourceProvider2(7))

private val paymentMethodDelegate: Lazy<a18> = lazy(StringResourceProvider2(8))

private val paymentMethodWechatDelegate: Lazy<a18> = lazy(StringResourceProvider2(9))

private val paymentMethodsComingSoonDelegate: Lazy<a18> = lazy(StringResourceProvider2(10))

private val paymentOrderCreateFailedDelegate: Lazy<a18> = lazy(StringResourceProvider2(11))

private val paymentPlanUnavailableDelegate: Lazy<a18> = lazy(StringResourceProvider2(12))

private val paymentPlansLoadFailedDelegate: Lazy<a18> = lazy(StringResourceProvider2(13))

/**
 * Reading this property is what triggers the delegate's initializer. Two reads always return the
 * same object, so identity comparisons between them hold.
 */
public val Res.string.map_track_web_unsupported_hint: a18
    get() = mapTrackWebUnsupportedHintDelegate.value

public val Res.string.max_characters: a18
    get() = maxCharactersDelegate.value

public val Res.string.max_images_allowed: a18
    get() = maxImagesAllowedDelegate.value

public val Res.string.medical_history: a18
    get() = medicalHistoryDelegate.value

// Registers every string resource of this group under its resource key.
public fun _collectCommonMainString10Resources(map: MutableMap<String, a18>) {
  // Every put reads a property, so one call to this function builds all of this group's entries at
  // once instead of on first use. put replaces any value already stored under the same key, so a
  // key with this name added earlier by another group is overwritten. A second call stores the
  // same instances again and leaves the contents unchanged. The map is changed in place with no
  // locking, so concurrent calls need a map that tolerates concurrent writes.
  map.put("map_track_web_unsupported_hint", Res.string.map_track_web_unsupported_hint)
  // Each key string must match the snake_case property name it is paired with. A lookup by key
  // only finds an entry whose spelling is identical, and a typo here gives no compile error.
  map.put("max_characters", Res.string.max_characters)
  map.put("max_images_allowed", Res.string.max_images_allowed)
  map.put("medical_history", Res.string.medical_history)
  map.put("membership_gift", Res.string.membership_gift)
  map.put("menu_archive_edit", Res.string.menu_archive_edit)
  map.put("menu_data_center", Res.string.menu_data_center)
  map.put("menu_device_manage", Res.string.menu_device_manage)
  map.put("menu_health_dashboard", Res.string.menu_health_dashboard)
  map.put("menu_health_reports", Res.string.menu_health_reports)
  map.put("menu_person_center", Res.string.menu_person_center)
  map.put("message_notification", Res.string.message_notification)
  map.put("message_notification_settings_title", Res.string.message_notification_settings_title)
  map.put("metric_average_blood_glucose", Res.string.metric_average_blood_glucose)
  map.put("metric_average_blood_oxygen", Res.string.metric_average_blood_oxygen)
  map.put("metric_average_blood_pressure", Res.string.metric_average_blood_pressure)
  map.put("metric_average_heart_rate", Res.string.metric_average_heart_rate)
  map.put("metric_blood_glucose_range", Res.string.metric_blood_glucose_range)
  map.put("metric_blood_oxygen_range", Res.string.metric_blood_oxygen_range)
  map.put("metric_blood_pressure_records", Res.string.metric_blood_pressure_records)
  map.put("metric_distance", Res.string.metric_distance)
  map.put("metric_heart_rate_range", Res.string.metric_heart_rate_range)
  map.put("metric_sleep_duration", Res.string.metric_sleep_duration)
  map.put("metric_sleep_score", Res.string.metric_sleep_score)
  map.put("microphone_required", Res.string.microphone_required)
  map.put("minutes_unit", Res.string.minutes_unit)
  map.put("month_day_time", Res.string.month_day_time)
  map.put("move_up_to_cancel", Res.string.move_up_to_cancel)
  map.put("multi_select", Res.string.multi_select)
  map.put("my_device_tag", Res.string.my_device_tag)
  map.put("my_devices", Res.string.my_devices)
  map.put("my_feedback", Res.string.my_feedback)
  map.put("my_personal_devices", Res.string.my_personal_devices)
  map.put("my_plan", Res.string.my_plan)
  map.put("my_services", Res.string.my_services)
  map.put("nap", Res.string.nap)
  map.put("new_password_prompt", Res.string.new_password_prompt)
  map.put("new_title", Res.string.new_title)
  map.put("new_version_found", Res.string.new_version_found)
  map.put("night_sleep", Res.string.night_sleep)
  map.put("no_active_plan", Res.string.no_active_plan)
  map.put("no_bound_device_dashboard", Res.string.no_bound_device_dashboard)
  map.put("no_bound_devices", Res.string.no_bound_devices)
  map.put("no_cache_refresh", Res.string.no_cache_refresh)
  map.put("no_devices", Res.string.no_devices)
  map.put("no_health_data_today", Res.string.no_health_data_today)
  map.put("no_images", Res.string.no_images)
  map.put("no_latest_health_report", Res.string.no_latest_health_report)
  map.put("no_more", Res.string.no_more)
  map.put("no_purchase_records", Res.string.no_purchase_records)
  map.put("no_sync_records", Res.string.no_sync_records)
  // "none" is an ordinary resource key like the others. It does not mark a missing or empty entry.
  map.put("none", Res.string.none)
  map.put("not_included", Res.string.not_included)
  map.put("not_set", Res.string.not_set)
  map.put("notice_center_title", Res.string.notice_center_title)
  map.put("notice_detail_title", Res.string.notice_detail_title)
  map.put("notice_empty", Res.string.notice_empty)
  map.put("notice_mark_all_read", Res.string.notice_mark_all_read)
  map.put("notice_permission_guide_confirm", Res.string.notice_permission_guide_confirm)
  map.put("notice_permission_guide_message", Res.string.notice_permission_guide_message)
  map.put("notice_permission_guide_title", Res.string.notice_permission_guide_title)
  map.put("notice_retry", Res.string.notice_retry)
  map.put("notice_tab_all", Res.string.notice_tab_all)
  map.put("notice_tab_announcement", Res.string.notice_tab_announcement)
  map.put("notice_tab_message", Res.string.notice_tab_message)
  map.put("notice_top", Res.string.notice_top)
  map.put("notice_unread_count", Res.string.notice_unread_count)
  map.put("official_reply", Res.string.official_reply)
  map.put("old_password_prompt", Res.string.old_password_prompt)
  map.put("open_file", Res.string.open_file)
  map.put("optional_details", Res.string.optional_details)
  map.put("order_cancel_failed", Res.string.order_cancel_failed)
  map.put("order_cancel_success", Res.string.order_cancel_success)
  map.put("order_closed", Res.string.order_closed)
  map.put("order_number", Res.string.order_number)
  map.put("order_paid", Res.string.order_paid)
  map.put("order_pending", Res.string.order_pending)
  map.put("order_records_load_failed", Res.string.order_records_load_failed)
  map.put("other_history_prompt", Res.string.other_history_prompt)
  map.put("oxygen_detail_load_failed", Res.string.oxygen_detail_load_failed)
  map.put("oxygen_saturation", Res.string.oxygen_saturation)
  map.put("part_upload_failed", Res.string.part_upload_failed)
  map.put("password_change_failed", Res.string.password_change_failed)
  map.put("password_prompt", Res.string.password_prompt)
  map.put("password_relogin_hint", Res.string.password_relogin_hint)
  map.put("password_rule_hint", Res.string.password_rule_hint)
  map.put("pay_now", Res.string.pay_now)
  map.put("pay_now_price", Res.string.pay_now_price)
  map.put("payment_cancel", Res.string.payment_cancel)
  map.put("payment_cashier", Res.string.payment_cashier)
  map.put("payment_complete", Res.string.payment_complete)
  map.put("payment_continue_failed", Res.string.payment_continue_failed)
  map.put("payment_done", Res.string.payment_done)
  map.put("payment_expired", Res.string.payment_expired)
  map.put("payment_method", Res.string.payment_method)
  map.put("payment_method_wechat", Res.string.payment_method_wechat)
  map.put("payment_methods_coming_soon", Res.string.payment_methods_coming_soon)
  map.put("payment_order_create_failed", Res.string.payment_order_create_failed)
  map.put("payment_plan_unavailable", Res.string.payment_plan_unavailable)
  // This is the last key of the group. Any entry added to the group also needs a put here, or it
  // cannot be found by its key even though its property still works.
  map.put("payment_plans_load_failed", Res.string.payment_plans_load_failed)
}
