package com.sollavik.ancode.resources

import unnamed.StringResource
import unnamed.Resource11StringFunction
import unnamed.StringResourceSupplier2
import unnamed.StringResourceSupplier3
import unnamed.StringResourceSupplier4
import unnamed.StringResourceSupplier5

/**
 * Ends with a slash, so a relative file name appended to it lands inside this package's resource
 * directory with no separator added.
 */
private val MD = "composeResources/com.sollavik.ancode.resources/"

/**
 * Each delegate builds its resource on first read and returns that same instance afterwards. With
 * no mode argument, lazy locks during that first build, so concurrent first readers still get one
 * instance. If the supplier throws, the delegate stays uninitialized and the next read runs the
 * supplier again.
 */
private val report_exception_reason_promptDelegate: Lazy<StringResource> =
    lazy(Resource11StringFunction(26))

private val report_exception_reason_requiredDelegate: Lazy<StringResource> =
    lazy(Resource11StringFunction(28))

/**
 * Entries from here to the working suggestion cycle through the suppliers out of numeric order. In
 * this stretch StringResourceSupplier2 takes 10, 22, 7, 18 and 29, so its run starting at
 * report_fetching_data skips those numbers.
 */
private val report_exception_required_hintDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(10))

private val report_exercise_adviceDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(22))

private val report_existing_daily_confirmDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(4))

private val report_feedback_suggestion_ball_sportsDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(16))

private val report_feedback_suggestion_cardsDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(28))

private val report_feedback_suggestion_cyclingDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier4(10))

private val report_feedback_suggestion_drinkingDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier4(22))

private val report_feedback_suggestion_eatingDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier5(4))

private val report_feedback_suggestion_exerciseDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(7))

private val report_feedback_suggestion_gamingDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(18))

private val report_feedback_suggestion_houseworkDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(29))

private val report_feedback_suggestion_mahjongDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(10))

private val report_feedback_suggestion_meetingDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(21))

private val report_feedback_suggestion_phoneDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier4(2))

private val report_feedback_suggestion_runningDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier4(13))

private val report_feedback_suggestion_sleepingDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier4(24))

private val report_feedback_suggestion_tvDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier5(5))

private val report_feedback_suggestion_walkingDelegate: Lazy<StringResource> =
    lazy(Resource11StringFunction(27))

private val report_feedback_suggestion_workingDelegate: Lazy<StringResource> =
    lazy(Resource11StringFunction(29))

/**
 * From here each supplier's numbers run upward, skipping those already taken above.
 * StringResourceSupplier2 goes 0 to 6, then 8, 9, 11 and on to 28, never reusing 7, 10, 18, 22 or
 * 29. A new entry should take a number not yet paired with its supplier, to keep every pair in
 * this file distinct.
 */
private val report_fetching_dataDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(0))

private val report_filter_statusDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(1))

private val report_filter_titleDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(2))

private val report_genderDelegate: Lazy<StringResource> = lazy(StringResourceSupplier2(3))

private val report_generate_confirmDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(4))

private val report_generating_hintDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(5))

private val report_health_summaryDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(6))

private val report_hexagram_changedDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(8))

private val report_hexagram_originalDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(9))

private val report_insufficient_dataDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(11))

private val report_load_more_failedDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(12))

private val report_loadingDelegate: Lazy<StringResource> = lazy(StringResourceSupplier2(13))

private val report_loading_moreDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(14))

private val report_manager_titleDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(15))

private val report_monthlyDelegate: Lazy<StringResource> = lazy(StringResourceSupplier2(16))

private val report_preview_emptyDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(17))

private val report_preview_empty_hintDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(19))

private val report_preview_load_failedDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(20))

private val report_preview_loadingDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(21))

private val report_preview_loading_hintDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(23))

private val report_reason_analysisDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(24))

private val report_reference_rangeDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(25))

private val report_regenerateDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(26))

private val report_regionDelegate: Lazy<StringResource> = lazy(StringResourceSupplier2(27))

private val report_rest_adviceDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier2(28))

/**
 * StringResourceSupplier3 restarts at 0 here. It already used 4, 10, 16, 21 and 28 above, so the
 * run skips them, for example going from 3 to 5 and from 9 to 11.
 */
private val report_sleep_duration_valueDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(0))

private val report_status_completedDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(1))

private val report_status_failedDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(2))

private val report_status_generatingDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(3))

private val report_syncingDelegate: Lazy<StringResource> = lazy(StringResourceSupplier3(5))

private val report_systolicDelegate: Lazy<StringResource> = lazy(StringResourceSupplier3(6))

private val report_tab_anomaliesDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(7))

private val report_tab_careDelegate: Lazy<StringResource> = lazy(StringResourceSupplier3(8))

private val report_tab_dashboardDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(9))

private val report_tab_summaryDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(11))

private val report_tab_yijingDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(12))

private val report_this_itemDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(13))

private val report_title_dailyDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(14))

private val report_title_monthlyDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(15))

private val report_title_weeklyDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(17))

private val report_valueDelegate: Lazy<StringResource> = lazy(StringResourceSupplier3(18))

private val report_view_detailsDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(19))

private val report_weeklyDelegate: Lazy<StringResource> = lazy(StringResourceSupplier3(20))

private val report_yijing_sectionDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(22))

private val residence_regionDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(23))

private val retryDelegate: Lazy<StringResource> = lazy(StringResourceSupplier3(24))

private val retry_or_delete_failed_attachmentDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(25))

private val retry_shortDelegate: Lazy<StringResource> = lazy(StringResourceSupplier3(26))

private val saveDelegate: Lazy<StringResource> = lazy(StringResourceSupplier3(27))

private val scan_bluetooth_unavailableDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier3(29))

/**
 * StringResourceSupplier4 starts over at 0. Its earlier uses of 2, 10, 13, 22 and 24 explain the
 * gaps, for example the jump from 1 to 3 at scan_connecting_named.
 */
private val scan_check_retryDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier4(0))

private val scan_connectingDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier4(1))

private val scan_connecting_namedDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier4(3))

private val scan_discoverable_hintDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier4(4))

private val scan_do_not_interruptDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier4(5))

private val scan_enable_bluetooth_hintDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier4(6))

private val scan_errorDelegate: Lazy<StringResource> = lazy(StringResourceSupplier4(7))

private val scan_finishedDelegate: Lazy<StringResource> = lazy(StringResourceSupplier4(8))

private val scan_keep_nearDelegate: Lazy<StringResource> = lazy(StringResourceSupplier4(9))

private val scan_no_deviceDelegate: Lazy<StringResource> = lazy(StringResourceSupplier4(11))

private val scan_searchingDelegate: Lazy<StringResource> = lazy(StringResourceSupplier4(12))

private val scan_unknown_errorDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier4(14))

private val score_unitDelegate: Lazy<StringResource> = lazy(StringResourceSupplier4(15))

private val security_badgeDelegate: Lazy<StringResource> = lazy(StringResourceSupplier4(16))

private val security_settingsDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier4(17))

private val select_birth_dateDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier4(18))

private val select_cityDelegate: Lazy<StringResource> = lazy(StringResourceSupplier4(19))

private val select_daily_sleep_goalDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier4(20))

private val select_daily_step_goalDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier4(21))

private val select_dateDelegate: Lazy<StringResource> = lazy(StringResourceSupplier4(23))

private val select_deviceDelegate: Lazy<StringResource> = lazy(StringResourceSupplier4(25))

private val select_diastolic_targetDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier4(26))

private val select_districtDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier4(27))

private val select_drinking_yearsDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier4(28))

private val select_health_deviceDelegate: Lazy<StringResource> =
    lazy(StringResourceSupplier4(29))

/**
 * StringResourceSupplier5 is used only with 0 to 5 in this file. The eating and tv suggestions
 * above hold 4 and 5, so these four entries take 0 to 3.
 */
private val select_heightDelegate: Lazy<StringResource> = lazy(StringResourceSupplier5(0))

private val select_planDelegate: Lazy<StringResource> = lazy(StringResourceSupplier5(1))

private val select_provinceDelegate: Lazy<StringResource> = lazy(StringResourceSupplier5(2))

private val select_regionDelegate: Lazy<StringResource> = lazy(StringResourceSupplier5(3))

// These run the lazy initializers directly, so each call builds a fresh resource
// instead of reading the cached delegate.
public fun createReport_hexagram_original(): StringResource =
    `report_hexagram_original_delegate$lambda$0`()

public fun createReport_manager_title(): StringResource =
    `report_manager_title_delegate$lambda$0`()

public fun createScan_connecting(): StringResource =
    `scan_connecting_delegate$lambda$0`()

public fun createScan_error(): StringResource =
    `scan_error_delegate$lambda$0`()

public fun createSelect_plan(): StringResource =
    `select_plan_delegate$lambda$0`()

public fun createReport_feedback_suggestion_cards(): StringResource =
    `report_feedback_suggestion_cards_delegate$lambda$0`()

public fun createReport_preview_loading_hint(): StringResource =
    `report_preview_loading_hint_delegate$lambda$0`()

public fun createReport_this_item(): StringResource =
    `report_this_item_delegate$lambda$0`()

public fun createReport_generate_confirm(): StringResource =
    `report_generate_confirm_delegate$lambda$0`()

public fun createReport_systolic(): StringResource =
    `report_systolic_delegate$lambda$0`()

public fun createScan_enable_bluetooth_hint(): StringResource =
    `scan_enable_bluetooth_hint_delegate$lambda$0`()

public fun createReport_feedback_suggestion_gaming(): StringResource =
    `report_feedback_suggestion_gaming_delegate$lambda$0`()

public fun createSelect_birth_date(): StringResource =
    `select_birth_date_delegate$lambda$0`()

public fun createSelect_device(): StringResource =
    `select_device_delegate$lambda$0`()

public fun createReport_sleep_duration_value(): StringResource =
    `report_sleep_duration_value_delegate$lambda$0`()

public fun createReport_feedback_suggestion_working(): StringResource =
    `report_feedback_suggestion_working_delegate$lambda$0`()

public fun createReport_insufficient_data(): StringResource =
    `report_insufficient_data_delegate$lambda$0`()

public fun createReport_syncing(): StringResource =
    `report_syncing_delegate$lambda$0`()

public fun createReport_title_weekly(): StringResource =
    `report_title_weekly_delegate$lambda$0`()

public fun createReport_feedback_suggestion_meeting(): StringResource =
    `report_feedback_suggestion_meeting_delegate$lambda$0`()

public fun createReport_status_failed(): StringResource =
    `report_status_failed_delegate$lambda$0`()

public fun createSelect_daily_step_goal(): StringResource =
    `select_daily_step_goal_delegate$lambda$0`()

public fun createSelect_diastolic_target(): StringResource =
    `select_diastolic_target_delegate$lambda$0`()

public fun createReport_loading_more(): StringResource =
    `report_loading_more_delegate$lambda$0`()

public fun createReport_tab_dashboard(): StringResource =
    `report_tab_dashboard_delegate$lambda$0`()

public fun createReport_region(): StringResource =
    `report_region_delegate$lambda$0`()

public fun createReport_feedback_suggestion_eating(): StringResource =
    `report_feedback_suggestion_eating_delegate$lambda$0`()

public fun createReport_exception_reason_prompt(): StringResource =
    `report_exception_reason_prompt_delegate$lambda$0`()

public fun createReport_hexagram_changed(): StringResource =
    `report_hexagram_changed_delegate$lambda$0`()

public fun createReport_preview_load_failed(): StringResource =
    `report_preview_load_failed_delegate$lambda$0`()

public fun createReport_exercise_advice(): StringResource =
    `report_exercise_advice_delegate$lambda$0`()

public fun createReport_value(): StringResource =
    `report_value_delegate$lambda$0`()

public fun createReport_exception_required_hint(): StringResource =
    `report_exception_required_hint_delegate$lambda$0`()

public fun createScan_do_not_interrupt(): StringResource =
    `scan_do_not_interrupt_delegate$lambda$0`()

public fun createRetry(): StringResource =
    `retry_delegate$lambda$0`()

public fun createReport_rest_advice(): StringResource =
    `report_rest_advice_delegate$lambda$0`()

public fun createSelect_province(): StringResource =
    `select_province_delegate$lambda$0`()

public fun createSelect_height(): StringResource =
    `select_height_delegate$lambda$0`()

public fun createReport_feedback_suggestion_housework(): StringResource =
    `report_feedback_suggestion_housework_delegate$lambda$0`()

public fun createSecurity_badge(): StringResource =
    `security_badge_delegate$lambda$0`()

public fun createSelect_district(): StringResource =
    `select_district_delegate$lambda$0`()

public fun createReport_feedback_suggestion_ball_sports(): StringResource =
    `report_feedback_suggestion_ball_sports_delegate$lambda$0`()

public fun createReport_tab_anomalies(): StringResource =
    `report_tab_anomalies_delegate$lambda$0`()

public fun createReport_preview_empty(): StringResource =
    `report_preview_empty_delegate$lambda$0`()

public fun createRetry_or_delete_failed_attachment(): StringResource =
    `retry_or_delete_failed_attachment_delegate$lambda$0`()

public fun createReport_feedback_suggestion_phone(): StringResource =
    `report_feedback_suggestion_phone_delegate$lambda$0`()

public fun createReport_feedback_suggestion_sleeping(): StringResource =
    `report_feedback_suggestion_sleeping_delegate$lambda$0`()

public fun createSave(): StringResource =
    `save_delegate$lambda$0`()

/**
 * Adds this file's 100 string keys to a map that the caller supplies and owns. Nothing is returned
 * and nothing already in the map is cleared. Each key is the resource name as plain text, the same
 * as the delegate name without its Delegate suffix. Calling it twice on the same map leaves the
 * same 100 keys, with each value replaced by what Res.string gives on the second call.
 */
public fun _collectCommonMainString12Resources(map: MutableMap<String, StringResource>) {
    // put replaces the value of an existing key. If another collector fills the same map with a
    // key also listed here, whichever runs last wins. The keys within this function are all
    // distinct, so one call grows the map by at most 100 entries. The list is alphabetical, and
    // that order only shows up when the caller passes an insertion-ordered map such as
    // LinkedHashMap.
    map.put("report_exception_reason_prompt", Res.string.report_exception_reason_prompt)
    map.put("report_exception_reason_required", Res.string.report_exception_reason_required)
    map.put("report_exception_required_hint", Res.string.report_exception_required_hint)
    map.put("report_exercise_advice", Res.string.report_exercise_advice)
    map.put("report_existing_daily_confirm", Res.string.report_existing_daily_confirm)
    map.put("report_feedback_suggestion_ball_sports", Res.string.report_feedback_suggestion_ball_sports)
    map.put("report_feedback_suggestion_cards", Res.string.report_feedback_suggestion_cards)
    map.put("report_feedback_suggestion_cycling", Res.string.report_feedback_suggestion_cycling)
    map.put("report_feedback_suggestion_drinking", Res.string.report_feedback_suggestion_drinking)
    map.put("report_feedback_suggestion_eating", Res.string.report_feedback_suggestion_eating)
    map.put("report_feedback_suggestion_exercise", Res.string.report_feedback_suggestion_exercise)
    map.put("report_feedback_suggestion_gaming", Res.string.report_feedback_suggestion_gaming)
    map.put("report_feedback_suggestion_housework", Res.string.report_feedback_suggestion_housework)
    map.put("report_feedback_suggestion_mahjong", Res.string.report_feedback_suggestion_mahjong)
    map.put("report_feedback_suggestion_meeting", Res.string.report_feedback_suggestion_meeting)
    map.put("report_feedback_suggestion_phone", Res.string.report_feedback_suggestion_phone)
    map.put("report_feedback_suggestion_running", Res.string.report_feedback_suggestion_running)
    map.put("report_feedback_suggestion_sleeping", Res.string.report_feedback_suggestion_sleeping)
    map.put("report_feedback_suggestion_tv", Res.string.report_feedback_suggestion_tv)
    map.put("report_feedback_suggestion_walking", Res.string.report_feedback_suggestion_walking)
    map.put("report_feedback_suggestion_working", Res.string.report_feedback_suggestion_working)
    map.put("report_fetching_data", Res.string.report_fetching_data)
    map.put("report_filter_status", Res.string.report_filter_status)
    map.put("report_filter_title", Res.string.report_filter_title)
    map.put("report_gender", Res.string.report_gender)
    map.put("report_generate_confirm", Res.string.report_generate_confirm)
    map.put("report_generating_hint", Res.string.report_generating_hint)
    map.put("report_health_summary", Res.string.report_health_summary)
    map.put("report_hexagram_changed", Res.string.report_hexagram_changed)
    map.put("report_hexagram_original", Res.string.report_hexagram_original)
    map.put("report_insufficient_data", Res.string.report_insufficient_data)
    map.put("report_load_more_failed", Res.string.report_load_more_failed)
    map.put("report_loading", Res.string.report_loading)
    map.put("report_loading_more", Res.string.report_loading_more)
    map.put("report_manager_title", Res.string.report_manager_title)
    map.put("report_monthly", Res.string.report_monthly)
    map.put("report_preview_empty", Res.string.report_preview_empty)
    map.put("report_preview_empty_hint", Res.string.report_preview_empty_hint)
    map.put("report_preview_load_failed", Res.string.report_preview_load_failed)
    map.put("report_preview_loading", Res.string.report_preview_loading)
    map.put("report_preview_loading_hint", Res.string.report_preview_loading_hint)
    map.put("report_reason_analysis", Res.string.report_reason_analysis)
    map.put("report_reference_range", Res.string.report_reference_range)
    map.put("report_regenerate", Res.string.report_regenerate)
    map.put("report_region", Res.string.report_region)
    map.put("report_rest_advice", Res.string.report_rest_advice)
    map.put("report_sleep_duration_value", Res.string.report_sleep_duration_value)
    map.put("report_status_completed", Res.string.report_status_completed)
    map.put("report_status_failed", Res.string.report_status_failed)
    map.put("report_status_generating", Res.string.report_status_generating)
    map.put("report_syncing", Res.string.report_syncing)
    map.put("report_systolic", Res.string.report_systolic)
    map.put("report_tab_anomalies", Res.string.report_tab_anomalies)
    map.put("report_tab_care", Res.string.report_tab_care)
    map.put("report_tab_dashboard", Res.string.report_tab_dashboard)
    map.put("report_tab_summary", Res.string.report_tab_summary)
    map.put("report_tab_yijing", Res.string.report_tab_yijing)
    map.put("report_this_item", Res.string.report_this_item)
    map.put("report_title_daily", Res.string.report_title_daily)
    map.put("report_title_monthly", Res.string.report_title_monthly)
    map.put("report_title_weekly", Res.string.report_title_weekly)
    map.put("report_value", Res.string.report_value)
    map.put("report_view_details", Res.string.report_view_details)
    map.put("report_weekly", Res.string.report_weekly)
    map.put("report_yijing_section", Res.string.report_yijing_section)
    map.put("residence_region", Res.string.residence_region)
    map.put("retry", Res.string.retry)
    map.put("retry_or_delete_failed_attachment", Res.string.retry_or_delete_failed_attachment)
    map.put("retry_short", Res.string.retry_short)
    map.put("save", Res.string.save)
    map.put("scan_bluetooth_unavailable", Res.string.scan_bluetooth_unavailable)
    map.put("scan_check_retry", Res.string.scan_check_retry)
    map.put("scan_connecting", Res.string.scan_connecting)
    map.put("scan_connecting_named", Res.string.scan_connecting_named)
    map.put("scan_discoverable_hint", Res.string.scan_discoverable_hint)
    map.put("scan_do_not_interrupt", Res.string.scan_do_not_interrupt)
    map.put("scan_enable_bluetooth_hint", Res.string.scan_enable_bluetooth_hint)
    map.put("scan_error", Res.string.scan_error)
    map.put("scan_finished", Res.string.scan_finished)
    map.put("scan_keep_near", Res.string.scan_keep_near)
    map.put("scan_no_device", Res.string.scan_no_device)
    map.put("scan_searching", Res.string.scan_searching)
    map.put("scan_unknown_error", Res.string.scan_unknown_error)
    map.put("score_unit", Res.string.score_unit)
    map.put("security_badge", Res.string.security_badge)
    map.put("security_settings", Res.string.security_settings)
    map.put("select_birth_date", Res.string.select_birth_date)
    map.put("select_city", Res.string.select_city)
    map.put("select_daily_sleep_goal", Res.string.select_daily_sleep_goal)
    map.put("select_daily_step_goal", Res.string.select_daily_step_goal)
    map.put("select_date", Res.string.select_date)
    map.put("select_device", Res.string.select_device)
    map.put("select_diastolic_target", Res.string.select_diastolic_target)
    map.put("select_district", Res.string.select_district)
    map.put("select_drinking_years", Res.string.select_drinking_years)
    map.put("select_health_device", Res.string.select_health_device)
    map.put("select_height", Res.string.select_height)
    map.put("select_plan", Res.string.select_plan)
    map.put("select_province", Res.string.select_province)
    map.put("select_region", Res.string.select_region)
}

/**
 * Top-level declaration order has no effect in Kotlin, so these create functions behave the same
 * as those before the collector, and the note above them applies here too.
 */
public fun createScan_unknown_error(): StringResource =
    `scan_unknown_error_delegate$lambda$0`()

public fun createScan_discoverable_hint(): StringResource =
    `scan_discoverable_hint_delegate$lambda$0`()

public fun createReport_weekly(): StringResource =
    `report_weekly_delegate$lambda$0`()

public fun createReport_existing_daily_confirm(): StringResource =
    `report_existing_daily_confirm_delegate$lambda$0`()

public fun createReport_gender(): StringResource =
    `report_gender_delegate$lambda$0`()

public fun createReport_title_daily(): StringResource =
    `report_title_daily_delegate$lambda$0`()

public fun createReport_status_generating(): StringResource =
    `report_status_generating_delegate$lambda$0`()

public fun createSelect_drinking_years(): StringResource =
    `select_drinking_years_delegate$lambda$0`()

public fun createReport_tab_care(): StringResource =
    `report_tab_care_delegate$lambda$0`()

public fun createReport_health_summary(): StringResource =
    `report_health_summary_delegate$lambda$0`()

public fun createReport_monthly(): StringResource =
    `report_monthly_delegate$lambda$0`()

public fun createReport_loading(): StringResource =
    `report_loading_delegate$lambda$0`()

public fun createReport_filter_status(): StringResource =
    `report_filter_status_delegate$lambda$0`()
