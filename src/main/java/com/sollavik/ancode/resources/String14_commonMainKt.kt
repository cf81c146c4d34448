@file:JvmName("String14_commonMainKt")

package com.sollavik.ancode.resources

import unnamed.StringFactoryA
import unnamed.StringFactoryB
import unnamed.StringFactoryC
import unnamed.StringFactoryD
import unnamed.a18

// Lazily created string resource delegates and the extension properties on Res.string that
// read them.

private val switch_to_selected_dashboard_delegate: Lazy<a18> = lazy(StringFactoryB(24))

/**
 * Only the factory call is deferred. Each StringFactory object is built as soon as this file's
 * top-level values are initialised, along with the Lazy that wraps it, so a constructor that
 * throws fails that whole initialisation rather than a single property read.
 */
private val sync_data_delegate: Lazy<a18> = lazy(StringFactoryC(6))

/**
 * Plain lazy uses the synchronized mode. The factory runs at most once, on the first read of the
 * matching Res.string property, even if threads race on that first read. Every later read returns
 * the same a18 instance. If the factory throws, nothing is cached and the next read calls it
 * again.
 */
private val sync_date_at_delegate: Lazy<a18> = lazy(StringFactoryC(18))

/**
 * A delegate is told apart from the others only by its factory class and integer argument. The
 * arguments do not follow name order: sync_date_at uses StringFactoryC(18) while sync_yesterday_at
 * uses StringFactoryC(0). Edit an entry by its name, never by its position in the list.
 */
private val sync_device_data_delegate: Lazy<a18> = lazy(StringFactoryD(0))

/**
 * Among the delegates declared in this file, no factory class and argument pair appears twice. A
 * new entry should pick a pair that is not already in use here.
 */
private val sync_just_now_delegate: Lazy<a18> = lazy(StringFactoryD(12))

private val sync_latest_delegate: Lazy<a18> = lazy(StringFactoryD(24))

private val sync_minutes_ago_delegate: Lazy<a18> = lazy(StringFactoryA(27))

private val sync_selected_device_delegate: Lazy<a18> = lazy(StringFactoryB(8))

private val sync_today_at_delegate: Lazy<a18> = lazy(StringFactoryB(19))

private val sync_yesterday_at_delegate: Lazy<a18> = lazy(StringFactoryC(0))

private val syncing_delegate: Lazy<a18> = lazy(StringFactoryC(11))

private val syncing_health_delegate: Lazy<a18> = lazy(StringFactoryC(22))

private val syncing_health_data_delegate: Lazy<a18> = lazy(StringFactoryD(3))

private val system_settings_delegate: Lazy<a18> = lazy(StringFactoryD(14))

private val systolic_target_delegate: Lazy<a18> = lazy(StringFactoryD(25))

private val take_photo_delegate: Lazy<a18> = lazy(StringFactoryA(17))

private val tap_to_retry_delegate: Lazy<a18> = lazy(StringFactoryA(19))

private val tap_to_switch_delegate: Lazy<a18> = lazy(StringFactoryA(20))

private val temperature_detail_load_failed_delegate: Lazy<a18> = lazy(StringFactoryA(21))

private val think_again_delegate: Lazy<a18> = lazy(StringFactoryA(22))

private val thinking_delegate: Lazy<a18> = lazy(StringFactoryA(23))

private val this_month_delegate: Lazy<a18> = lazy(StringFactoryA(24))

private val this_week_delegate: Lazy<a18> = lazy(StringFactoryA(25))

private val times_unit_delegate: Lazy<a18> = lazy(StringFactoryA(26))

/**
 * today and today_calories use StringFactoryA(28) and StringFactoryA(29), but sync_minutes_ago
 * takes StringFactoryA(27) between them. Neighbouring names therefore do not guarantee
 * neighbouring arguments.
 */
private val today_delegate: Lazy<a18> = lazy(StringFactoryA(28))

private val today_calories_delegate: Lazy<a18> = lazy(StringFactoryA(29))

private val today_clock_updated_delegate: Lazy<a18> = lazy(StringFactoryB(1))

private val today_data_overview_delegate: Lazy<a18> = lazy(StringFactoryB(2))

private val today_distance_delegate: Lazy<a18> = lazy(StringFactoryB(3))

private val today_insight_sample_delegate: Lazy<a18> = lazy(StringFactoryB(4))

private val today_steps_delegate: Lazy<a18> = lazy(StringFactoryB(5))

private val today_time_delegate: Lazy<a18> = lazy(StringFactoryB(6))

private val today_total_delegate: Lazy<a18> = lazy(StringFactoryB(7))

private val toggle_password_visibility_delegate: Lazy<a18> = lazy(StringFactoryB(9))

private val tool_called_delegate: Lazy<a18> = lazy(StringFactoryB(10))

private val tool_current_time_delegate: Lazy<a18> = lazy(StringFactoryB(11))

private val tool_doctor_search_delegate: Lazy<a18> = lazy(StringFactoryB(13))

private val tool_image_recognition_delegate: Lazy<a18> = lazy(StringFactoryB(14))

private val tool_knowledge_search_delegate: Lazy<a18> = lazy(StringFactoryB(15))

private val tool_latest_health_report_delegate: Lazy<a18> = lazy(StringFactoryB(16))

private val total_calories_delegate: Lazy<a18> = lazy(StringFactoryB(17))

private val total_distance_delegate: Lazy<a18> = lazy(StringFactoryB(18))

private val total_steps_delegate: Lazy<a18> = lazy(StringFactoryB(20))

private val transcribing_delegate: Lazy<a18> = lazy(StringFactoryB(21))

private val trend_average_high_pressure_delegate: Lazy<a18> = lazy(StringFactoryB(22))

private val trend_average_low_pressure_delegate: Lazy<a18> = lazy(StringFactoryB(23))

private val trend_average_metric_delegate: Lazy<a18> = lazy(StringFactoryB(25))

private val trend_high_pressure_delegate: Lazy<a18> = lazy(StringFactoryB(26))

private val trend_low_pressure_delegate: Lazy<a18> = lazy(StringFactoryB(27))

private val trend_max_high_pressure_delegate: Lazy<a18> = lazy(StringFactoryB(28))

private val trend_max_metric_delegate: Lazy<a18> = lazy(StringFactoryB(29))

private val trend_metric_blood_glucose_delegate: Lazy<a18> = lazy(StringFactoryC(1))

private val trend_metric_blood_oxygen_delegate: Lazy<a18> = lazy(StringFactoryC(2))

/**
 * An extension property cannot have a backing field, so each getter reads a file-level Lazy rather
 * than building a fresh a18 on every call. The getter does nothing besides reading value.
 */
val Res.string.sync_minutes_ago: a18 get() = sync_minutes_ago_delegate.value

val Res.string.sync_selected_device: a18 get() = sync_selected_device_delegate.value

/**
 * The getters are listed in a different order from the delegates above. Each getter is tied to its
 * delegate only by the name it reads, so reordering either list changes nothing.
 */
val Res.string.switch_to_selected_dashboard: a18 get() =
    switch_to_selected_dashboard_delegate.value

val Res.string.sync_data: a18 get() = sync_data_delegate.value

val Res.string.sync_date_at: a18 get() = sync_date_at_delegate.value

val Res.string.sync_device_data: a18 get() = sync_device_data_delegate.value

val Res.string.sync_just_now: a18 get() = sync_just_now_delegate.value

val Res.string.sync_latest: a18 get() = sync_latest_delegate.value

val Res.string.sync_today_at: a18 get() = sync_today_at_delegate.value

val Res.string.sync_yesterday_at: a18 get() = sync_yesterday_at_delegate.value

val Res.string.syncing: a18 get() = syncing_delegate.value

val Res.string.syncing_health: a18 get() = syncing_health_delegate.value

val Res.string.syncing_health_data: a18 get() = syncing_health_data_delegate.value

val Res.string.system_settings: a18 get() = system_settings_delegate.value

val Res.string.systolic_target: a18 get() = systolic_target_delegate.value

val Res.string.take_photo: a18 get() = take_photo_delegate.value

val Res.string.tap_to_retry: a18 get() = tap_to_retry_delegate.value

val Res.string.tap_to_switch: a18 get() = tap_to_switch_delegate.value

val Res.string.temperature_detail_load_failed: a18 get() =
    temperature_detail_load_failed_delegate.value

val Res.string.think_again: a18 get() = think_again_delegate.value

val Res.string.thinking: a18 get() = thinking_delegate.value

val Res.string.this_month: a18 get() = this_month_delegate.value

val Res.string.this_week: a18 get() = this_week_delegate.value

val Res.string.times_unit: a18 get() = times_unit_delegate.value

/**
 * The getter name and its delegate name differ only by the _delegate suffix. When renaming a
 * string, change both together so the pairing stays readable.
 */
val Res.string.today: a18 get() = today_delegate.value

val Res.string.today_calories: a18 get() = today_calories_delegate.value

val Res.string.today_clock_updated: a18 get() = today_clock_updated_delegate.value

val Res.string.today_data_overview: a18 get() = today_data_overview_delegate.value

val Res.string.today_distance: a18 get() = today_distance_delegate.value

val Res.string.today_insight_sample: a18 get() = today_insight_sample_delegate.value

val Res.string.today_steps: a18 get() = today_steps_delegate.value

val Res.string.today_time: a18 get() = today_time_delegate.value

val Res.string.today_total: a18 get() = today_total_delegate.value

val Res.string.toggle_password_visibility: a18 get() =
    toggle_password_visibility_delegate.value

val Res.string.tool_called: a18 get() = tool_called_delegate.value

val Res.string.tool_current_time: a18 get() = tool_current_time_delegate.value

val Res.string.tool_doctor_search: a18 get() = tool_doctor_search_delegate.value

val Res.string.tool_image_recognition: a18 get() = tool_image_recognition_delegate.value

val Res.string.tool_knowledge_search: a18 get() = tool_knowledge_search_delegate.value

val Res.string.tool_latest_health_report: a18 get() =
    tool_latest_health_report_delegate.value

val Res.string.total_calories: a18 get() = total_calories_delegate.value

val Res.string.total_distance: a18 get() = total_distance_delegate.value

val Res.string.total_steps: a18 get() = total_steps_delegate.value

val Res.string.transcribing: a18 get() = transcribing_delegate.value

val Res.string.trend_average_high_pressure: a18 get() =
    trend_average_high_pressure_delegate.value

val Res.string.trend_average_low_pressure: a18 get() =
    trend_average_low_pressure_delegate.value

val Res.string.trend_average_metric: a18 get() = trend_average_metric_delegate.value

val Res.string.trend_high_pressure: a18 get() = trend_high_pressure_delegate.value

val Res.string.trend_low_pressure: a18 get() = trend_low_pressure_delegate.value

val Res.string.trend_max_high_pressure: a18 get() =
    trend_max_high_pressure_delegate.value

val Res.string.trend_max_metric: a18 get() = trend_max_metric_delegate.value

val Res.string.trend_metric_blood_glucose: a18 get() =
    trend_metric_blood_glucose_delegate.value

val Res.string.trend_metric_blood_oxygen: a18 get() =
    trend_metric_blood_oxygen_delegate.value

/**
 * The getters from here on read delegates that have no declaration in this file. Those names must
 * resolve within the same package, because the delegates above are private and cannot serve them.
 */
val Res.string.trend_metric_blood_pressure: a18 get() =
    trend_metric_blood_pressure_delegate.value

val Res.string.trend_metric_heart_rate: a18 get() = trend_metric_heart_rate_delegate.value

val Res.string.trend_metric_temperature: a18 get() =
    trend_metric_temperature_delegate.value

val Res.string.trend_min_low_pressure: a18 get() = trend_min_low_pressure_delegate.value

val Res.string.trend_min_metric: a18 get() = trend_min_metric_delegate.value

val Res.string.trend_unit_bpm: a18 get() = trend_unit_bpm_delegate.value

val Res.string.try_again_later: a18 get() = try_again_later_delegate.value

val Res.string.turn_on_bluetooth: a18 get() = turn_on_bluetooth_delegate.value

val Res.string.unbind: a18 get() = unbind_delegate.value

val Res.string.unknown_device: a18 get() = unknown_device_delegate.value

val Res.string.update_notes: a18 get() = update_notes_delegate.value

val Res.string.update_now: a18 get() = update_now_delegate.value

val Res.string.updated_just_now: a18 get() = updated_just_now_delegate.value

val Res.string.updated_minutes_ago: a18 get() = updated_minutes_ago_delegate.value

val Res.string.upload_evidence_optional: a18 get() =
    upload_evidence_optional_delegate.value

val Res.string.upload_failed_retry: a18 get() = upload_failed_retry_delegate.value

val Res.string.uploading: a18 get() = uploading_delegate.value

val Res.string.usage_bills_empty: a18 get() = usage_bills_empty_delegate.value

val Res.string.usage_bills_load_failed: a18 get() = usage_bills_load_failed_delegate.value

val Res.string.usage_bills_title: a18 get() = usage_bills_title_delegate.value

val Res.string.usage_chat_credits: a18 get() = usage_chat_credits_delegate.value

val Res.string.usage_per_use: a18 get() = usage_per_use_delegate.value

val Res.string.usage_pricing_chat: a18 get() = usage_pricing_chat_delegate.value

val Res.string.usage_pricing_plan: a18 get() = usage_pricing_plan_delegate.value

val Res.string.usage_pricing_reports: a18 get() = usage_pricing_reports_delegate.value

val Res.string.usage_pricing_title: a18 get() = usage_pricing_title_delegate.value

val Res.string.usage_report_credits: a18 get() = usage_report_credits_delegate.value

val Res.string.usage_total_consumed: a18 get() = usage_total_consumed_delegate.value

val Res.string.use_current_location: a18 get() = use_current_location_delegate.value

val Res.string.user_agreement: a18 get() = user_agreement_delegate.value

val Res.string.user_privacy_agreement: a18 get() = user_privacy_agreement_delegate.value

val Res.string.username: a18 get() = username_delegate.value

val Res.string.username_prompt: a18 get() = username_prompt_delegate.value

val Res.string.verification_code_prompt: a18 get() =
    verification_code_prompt_delegate.value

val Res.string.version_updating: a18 get() = version_updating_delegate.value

val Res.string.view_all: a18 get() = view_all_delegate.value

val Res.string.view_details: a18 get() = view_details_delegate.value

val Res.string.view_feedback_progress: a18 get() = view_feedback_progress_delegate.value
