package com.sollavik.ancode.resources

import unnamed.StringResource
import unnamed.StringResourceGetter0
import unnamed.StringResourceGetter1
import unnamed.StringResourceGetter2
import unnamed.StringResourceProvider3

/**
 * Each backing resource is built lazily in Kotlin's default synchronized mode. The first read from
 * any thread runs the initializer once, and every later read returns that same instance. lazy
 * takes a no-argument function returning StringResource, so StringResourceGetter1(14) is an object
 * of that function type, not a StringResource itself. If the initializer throws, lazy passes the
 * exception on and runs the initializer again on the next read rather than keeping the failure.
 */
private val membership_gift: Lazy<StringResource> = lazy(StringResourceGetter1(14))

/**
 * The public accessor hangs off Res.string, so callers write Res.string.membership_gift. It holds
 * no state and only forwards to the private lazy value above. The extension and the private val
 * share one name, so the body uses the full package path. That path makes the getter read the
 * top-level Lazy instead of resolving the name against the Res.string receiver.
 */
val Res.string.membership_gift: StringResource
  get() = 
    com.sollavik.ancode.resources.membership_gift.value

/**
 * Reading the accessor is what triggers creation. Entries that are never read never run their
 * initializer, so unused keys cost nothing beyond the small Lazy holder.
 */
private val menu_archive_edit: Lazy<StringResource> = lazy(StringResourceGetter1(26))

val Res.string.menu_archive_edit: StringResource
  get() = 
    com.sollavik.ancode.resources.menu_archive_edit.value

/**
 * The same number appears under different getter classes. For example, 14 is used with
 * StringResourceGetter1 for membership_gift and with StringResourceGetter0 for minutes_unit. An
 * entry is therefore identified by the class and the number together, never by the number alone.
 * Changing either half makes the accessor build whatever that other pair produces, so keep the
 * pair unchanged when renaming or moving an entry.
 */
private val menu_data_center: Lazy<StringResource> = lazy(StringResourceProvider3(8))

val Res.string.menu_data_center: StringResource
  get() = 
    com.sollavik.ancode.resources.menu_data_center.value

private val menu_device_manage: Lazy<StringResource> = lazy(StringResourceProvider3(20))

val Res.string.menu_device_manage: StringResource
  get() = 
    com.sollavik.ancode.resources.menu_device_manage.value

private val menu_health_dashboard: Lazy<StringResource> = lazy(StringResourceGetter2(2))

val Res.string.menu_health_dashboard: StringResource
  get() = 
    com.sollavik.ancode.resources.menu_health_dashboard.value

private val menu_health_reports: Lazy<StringResource> = lazy(StringResourceGetter2(14))

val Res.string.menu_health_reports: StringResource
  get() = 
    com.sollavik.ancode.resources.menu_health_reports.value

/**
 * Numbers under one getter class do not follow the alphabetical order of the property names. Under
 * StringResourceGetter0, menu_person_center takes 17 between multi_select at 18 and
 * move_up_to_cancel at 16, and message_notification takes 28 ahead of nap at 26. A key's
 * alphabetical position therefore says nothing about its number.
 */
private val menu_person_center: Lazy<StringResource> = lazy(StringResourceGetter0(17))

val Res.string.menu_person_center: StringResource
  get() = 
    com.sollavik.ancode.resources.menu_person_center.value

private val message_notification: Lazy<StringResource> = lazy(StringResourceGetter0(28))

val Res.string.message_notification: StringResource
  get() = 
    com.sollavik.ancode.resources.message_notification.value

private val message_notification_settings_title: Lazy<StringResource> = lazy(StringResourceGetter1(9))

val Res.string.message_notification_settings_title: StringResource
  get() = 
    com.sollavik.ancode.resources.message_notification_settings_title.value

private val metric_average_blood_glucose: Lazy<StringResource> = lazy(StringResourceGetter1(20))

val Res.string.metric_average_blood_glucose: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_average_blood_glucose.value

private val metric_average_blood_oxygen: Lazy<StringResource> = lazy(StringResourceProvider3(1))

val Res.string.metric_average_blood_oxygen: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_average_blood_oxygen.value

private val metric_average_blood_pressure: Lazy<StringResource> = lazy(StringResourceProvider3(12))

val Res.string.metric_average_blood_pressure: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_average_blood_pressure.value

private val metric_average_heart_rate: Lazy<StringResource> = lazy(StringResourceProvider3(23))

val Res.string.metric_average_heart_rate: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_average_heart_rate.value

private val metric_blood_glucose_range: Lazy<StringResource> = lazy(StringResourceGetter2(4))

val Res.string.metric_blood_glucose_range: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_blood_glucose_range.value

private val metric_blood_oxygen_range: Lazy<StringResource> = lazy(StringResourceGetter2(15))

val Res.string.metric_blood_oxygen_range: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_blood_oxygen_range.value

/**
 * The declaration order here is alphabetical by key while the getter classes interleave. Moving an
 * entry within the file does not change what it builds, because only the class and number passed
 * to lazy matter.
 */
private val metric_blood_pressure_records: Lazy<StringResource> = lazy(StringResourceGetter0(7))

val Res.string.metric_blood_pressure_records: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_blood_pressure_records.value

private val metric_distance: Lazy<StringResource> = lazy(StringResourceGetter0(9))

val Res.string.metric_distance: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_distance.value

private val metric_heart_rate_range: Lazy<StringResource> = lazy(StringResourceGetter0(10))

val Res.string.metric_heart_rate_range: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_heart_rate_range.value

private val metric_sleep_duration: Lazy<StringResource> = lazy(StringResourceGetter0(11))

val Res.string.metric_sleep_duration: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_sleep_duration.value

private val metric_sleep_score: Lazy<StringResource> = lazy(StringResourceGetter0(12))

val Res.string.metric_sleep_score: StringResource
  get() = 
    com.sollavik.ancode.resources.metric_sleep_score.value

private val microphone_required: Lazy<StringResource> = lazy(StringResourceGetter0(13))

val Res.string.microphone_required: StringResource
  get() = 
    com.sollavik.ancode.resources.microphone_required.value

private val minutes_unit: Lazy<StringResource> = lazy(StringResourceGetter0(14))

val Res.string.minutes_unit: StringResource
  get() = 
    com.sollavik.ancode.resources.minutes_unit.value

private val month_day_time: Lazy<StringResource> = lazy(StringResourceGetter0(15))

val Res.string.month_day_time: StringResource
  get() = 
    com.sollavik.ancode.resources.month_day_time.value

private val move_up_to_cancel: Lazy<StringResource> = lazy(StringResourceGetter0(16))

val Res.string.move_up_to_cancel: StringResource
  get() = 
    com.sollavik.ancode.resources.move_up_to_cancel.value

private val multi_select: Lazy<StringResource> = lazy(StringResourceGetter0(18))

val Res.string.multi_select: StringResource
  get() = 
    com.sollavik.ancode.resources.multi_select.value

private val my_device_tag: Lazy<StringResource> = lazy(StringResourceGetter0(19))

val Res.string.my_device_tag: StringResource
  get() = 
    com.sollavik.ancode.resources.my_device_tag.value

private val my_devices: Lazy<StringResource> = lazy(StringResourceGetter0(21))

val Res.string.my_devices: StringResource
  get() = 
    com.sollavik.ancode.resources.my_devices.value

private val my_feedback: Lazy<StringResource> = lazy(StringResourceGetter0(22))

val Res.string.my_feedback: StringResource
  get() = 
    com.sollavik.ancode.resources.my_feedback.value

private val my_personal_devices: Lazy<StringResource> = lazy(StringResourceGetter0(23))

val Res.string.my_personal_devices: StringResource
  get() = 
    com.sollavik.ancode.resources.my_personal_devices.value

private val my_plan: Lazy<StringResource> = lazy(StringResourceGetter0(24))

val Res.string.my_plan: StringResource
  get() = 
    com.sollavik.ancode.resources.my_plan.value

private val my_services: Lazy<StringResource> = lazy(StringResourceGetter0(25))

val Res.string.my_services: StringResource
  get() = 
    com.sollavik.ancode.resources.my_services.value

private val nap: Lazy<StringResource> = lazy(StringResourceGetter0(26))

val Res.string.nap: StringResource
  get() = 
    com.sollavik.ancode.resources.nap.value

private val new_password_prompt: Lazy<StringResource> = lazy(StringResourceGetter0(27))

val Res.string.new_password_prompt: StringResource
  get() = 
    com.sollavik.ancode.resources.new_password_prompt.value

private val new_title: Lazy<StringResource> = lazy(StringResourceGetter0(29))

val Res.string.new_title: StringResource
  get() = 
    com.sollavik.ancode.resources.new_title.value

/**
 * The Lazy holders are private, so other files can reach a resource only through the matching
 * Res.string extension. Making a holder public would let callers read or keep the Lazy itself,
 * bypassing the accessor.
 */
private val new_version_found: Lazy<StringResource> = lazy(StringResourceGetter1(0))

val Res.string.new_version_found: StringResource
  get() = 
    com.sollavik.ancode.resources.new_version_found.value

private val night_sleep: Lazy<StringResource> = lazy(StringResourceGetter1(1))

val Res.string.night_sleep: StringResource
  get() = 
    com.sollavik.ancode.resources.night_sleep.value

private val no_active_plan: Lazy<StringResource> = lazy(StringResourceGetter1(3))

val Res.string.no_active_plan: StringResource
  get() = 
    com.sollavik.ancode.resources.no_active_plan.value

private val no_bound_device_dashboard: Lazy<StringResource> = lazy(StringResourceGetter1(4))

val Res.string.no_bound_device_dashboard: StringResource
  get() = 
    com.sollavik.ancode.resources.no_bound_device_dashboard.value

private val no_bound_devices: Lazy<StringResource> = lazy(StringResourceGetter1(5))

val Res.string.no_bound_devices: StringResource
  get() = 
    com.sollavik.ancode.resources.no_bound_devices.value

private val no_cache_refresh: Lazy<StringResource> = lazy(StringResourceGetter1(6))

val Res.string.no_cache_refresh: StringResource
  get() = 
    com.sollavik.ancode.resources.no_cache_refresh.value

private val no_devices: Lazy<StringResource> = lazy(StringResourceGetter1(7))

val Res.string.no_devices: StringResource
  get() = 
    com.sollavik.ancode.resources.no_devices.value

private val no_health_data_today: Lazy<StringResource> = lazy(StringResourceGetter1(8))

val Res.string.no_health_data_today: StringResource
  get() = 
    com.sollavik.ancode.resources.no_health_data_today.value

private val no_images: Lazy<StringResource> = lazy(StringResourceGetter1(10))

val Res.string.no_images: StringResource
  get() = 
    com.sollavik.ancode.resources.no_images.value

private val no_latest_health_report: Lazy<StringResource> = lazy(StringResourceGetter1(11))

val Res.string.no_latest_health_report: StringResource
  get() = 
    com.sollavik.ancode.resources.no_latest_health_report.value

private val no_more: Lazy<StringResource> = lazy(StringResourceGetter1(12))

val Res.string.no_more: StringResource
  get() = 
    com.sollavik.ancode.resources.no_more.value

private val no_purchase_records: Lazy<StringResource> = lazy(StringResourceGetter1(13))

val Res.string.no_purchase_records: StringResource
  get() = 
    com.sollavik.ancode.resources.no_purchase_records.value

private val no_sync_records: Lazy<StringResource> = lazy(StringResourceGetter1(15))

val Res.string.no_sync_records: StringResource
  get() = 
    com.sollavik.ancode.resources.no_sync_records.value

/**
 * none is an ordinary Kotlin identifier, so Res.string.none compiles as written. It names a string
 * entry like any other and does not stand for an absent value or null.
 */
private val none: Lazy<StringResource> = lazy(StringResourceGetter1(16))

val Res.string.none: StringResource
  get() = 
    com.sollavik.ancode.resources.none.value

private val not_included: Lazy<StringResource> = lazy(StringResourceGetter1(17))

val Res.string.not_included: StringResource
  get() = 
    com.sollavik.ancode.resources.not_included.value

private val not_set: Lazy<StringResource> = lazy(StringResourceGetter1(18))

val Res.string.not_set: StringResource
  get() = 
    com.sollavik.ancode.resources.not_set.value

private val notice_center_title: Lazy<StringResource> = lazy(StringResourceGetter1(19))

val Res.string.notice_center_title: StringResource
  get() = 
    com.sollavik.ancode.resources.notice_center_title.value

private val notice_detail_title: Lazy<StringResource> = lazy(StringResourceGetter1(21))

val Res.string.notice_detail_title: StringResource
  get() = 
    com.sollavik.ancode.resources.notice_detail_title.value

private val notice_empty: Lazy<StringResource> = lazy(StringResourceGetter1(22))

val Res.string.notice_empty: StringResource
  get() = 
    com.sollavik.ancode.resources.notice_empty.value

/**
 * The accessors from here on follow the same shape. Each one reads a package-level lazy value by
 * its qualified name, and once that value exists each read is a plain property access with no
 * further work.
 */
val Res.string.notice_mark_all_read: StringResource
  get() = 
    com.sollavik.ancode.resources.notice_mark_all_read.value

val Res.string.notice_permission_guide_confirm: StringResource
  get() = 
    com.sollavik.ancode.resources.notice_permission_guide_confirm.value

val Res.string.notice_permission_guide_message: StringResource
  get() = 
    com.sollavik.ancode.resources.notice_permission_guide_message.value

val Res.string.notice_permission_guide_title: StringResource
  get() = 
    com.sollavik.ancode.resources.notice_permission_guide_title.value

val Res.string.notice_retry: StringResource
  get() = 
    com.sollavik.ancode.resources.notice_retry.value

val Res.string.notice_tab_all: StringResource
  get() = 
    com.sollavik.ancode.resources.notice_tab_all.value

val Res.string.notice_tab_announcement: StringResource
  get() = 
    com.sollavik.ancode.resources.notice_tab_announcement.value

val Res.string.notice_tab_message: StringResource
  get() = 
    com.sollavik.ancode.resources.notice_tab_message.value

val Res.string.notice_top: StringResource
  get() = 
    com.sollavik.ancode.resources.notice_top.value

val Res.string.notice_unread_count: StringResource
  get() = 
    com.sollavik.ancode.resources.notice_unread_count.value

val Res.string.official_reply: StringResource
  get() = 
    com.sollavik.ancode.resources.official_reply.value

val Res.string.old_password_prompt: StringResource
  get() = 
    com.sollavik.ancode.resources.old_password_prompt.value

val Res.string.open_file: StringResource
  get() = 
    com.sollavik.ancode.resources.open_file.value

val Res.string.optional_details: StringResource
  get() = 
    com.sollavik.ancode.resources.optional_details.value

val Res.string.order_cancel_failed: StringResource
  get() = 
    com.sollavik.ancode.resources.order_cancel_failed.value

val Res.string.order_cancel_success: StringResource
  get() = 
    com.sollavik.ancode.resources.order_cancel_success.value

val Res.string.order_closed: StringResource
  get() = 
    com.sollavik.ancode.resources.order_closed.value

val Res.string.order_number: StringResource
  get() = 
    com.sollavik.ancode.resources.order_number.value

val Res.string.order_paid: StringResource
  get() = 
    com.sollavik.ancode.resources.order_paid.value

val Res.string.order_pending: StringResource
  get() = 
    com.sollavik.ancode.resources.order_pending.value

val Res.string.order_records_load_failed: StringResource
  get() = 
    com.sollavik.ancode.resources.order_records_load_failed.value

val Res.string.other_history_prompt: StringResource
  get() = 
    com.sollavik.ancode.resources.other_history_prompt.value

val Res.string.oxygen_detail_load_failed: StringResource
  get() = 
    com.sollavik.ancode.resources.oxygen_detail_load_failed.value

val Res.string.oxygen_saturation: StringResource
  get() = 
    com.sollavik.ancode.resources.oxygen_saturation.value

val Res.string.part_upload_failed: StringResource
  get() = 
    com.sollavik.ancode.resources.part_upload_failed.value

val Res.string.password_change_failed: StringResource
  get() = 
    com.sollavik.ancode.resources.password_change_failed.value

val Res.string.password_prompt: StringResource
  get() = 
    com.sollavik.ancode.resources.password_prompt.value

val Res.string.password_relogin_hint: StringResource
  get() = 
    com.sollavik.ancode.resources.password_relogin_hint.value

val Res.string.password_rule_hint: StringResource
  get() = 
    com.sollavik.ancode.resources.password_rule_hint.value

val Res.string.pay_now: StringResource
  get() = 
    com.sollavik.ancode.resources.pay_now.value

val Res.string.pay_now_price: StringResource
  get() = 
    com.sollavik.ancode.resources.pay_now_price.value

val Res.string.payment_cancel: StringResource
  get() = 
    com.sollavik.ancode.resources.payment_cancel.value

val Res.string.payment_cashier: StringResource
  get() = 
    com.sollavik.ancode.resources.payment_cashier.value

val Res.string.payment_complete: StringResource
  get() = 
    com.sollavik.ancode.resources.payment_complete.value

val Res.string.payment_continue_failed: StringResource
  get() = 
    com.sollavik.ancode.resources.payment_continue_failed.value

val Res.string.payment_done: StringResource
  get() = 
    com.sollavik.ancode.resources.payment_done.value

val Res.string.payment_expired: StringResource
  get() = 
    com.sollavik.ancode.resources.payment_expired.value

val Res.string.payment_method: StringResource
  get() = 
    com.sollavik.ancode.resources.payment_method.value

val Res.string.payment_method_wechat: StringResource
  get() = 
    com.sollavik.ancode.resources.payment_method_wechat.value
