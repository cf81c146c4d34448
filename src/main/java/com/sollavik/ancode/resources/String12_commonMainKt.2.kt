package com.sollavik.ancode.resources

import kotlin.Lazy
import unnamed.a18

// Lazily created string resources and their Res.string accessors for report, scan
// and related labels.

private val report_exception_reason_prompt_delegate: Lazy<a18> = lazy { a18(
  "string:report_exception_reason_prompt",
  "report_exception_reason_prompt",
  setOf(
    "values",
  ),
) }

/**
 * Every delegate here has the same shape. The first argument is "string:" followed by the key, the
 * second is the bare key, and the third is a set holding only "values". Renaming an entry means
 * changing both strings, the delegate name and its accessor together. If any one is missed, the
 * accessor hands back an a18 whose key no longer matches its own name.
 */
private val report_exception_reason_required_delegate: Lazy<a18> = lazy { a18(
  "string:report_exception_reason_required",
  "report_exception_reason_required",
  setOf(
    "values",
  ),
) }

/**
 * lazy runs in its default synchronized mode. If several threads read the same accessor for the
 * first time at once, the block still runs only once and they all receive the same a18 instance.
 */
private val report_exception_required_hint_delegate: Lazy<a18> = lazy { a18(
  "string:report_exception_required_hint",
  "report_exception_required_hint",
  setOf(
    "values",
  ),
) }

private val report_exercise_advice_delegate: Lazy<a18> = lazy { a18(
  "string:report_exercise_advice",
  "report_exercise_advice",
  setOf(
    "values",
  ),
) }

private val report_existing_daily_confirm_delegate: Lazy<a18> = lazy { a18(
  "string:report_existing_daily_confirm",
  "report_existing_daily_confirm",
  setOf(
    "values",
  ),
) }

/**
 * There is one key per activity rather than a single shared suggestion key. Adding another
 * activity needs its own delegate declared here and a matching accessor below.
 */
private val report_feedback_suggestion_ball_sports_delegate: Lazy<a18> = lazy { a18(
  "string:report_feedback_suggestion_ball_sports",
  "report_feedback_suggestion_ball_sports",
  setOf(
    "values",
  ),
) }

private val report_feedback_suggestion_cards_delegate: Lazy<a18> = lazy { a18(
  "string:report_feedback_suggestion_cards",
  "report_feedback_suggestion_cards",
  setOf(
    "values",
  ),
) }

private val report_feedback_suggestion_cycling_delegate: Lazy<a18> = lazy { a18(
  "string:report_feedback_suggestion_cycling",
  "report_feedback_suggestion_cycling",
  setOf(
    "values",
  ),
) }

private val report_feedback_suggestion_drinking_delegate: Lazy<a18> = lazy { a18(
  "string:report_feedback_suggestion_drinking",
  "report_feedback_suggestion_drinking",
  setOf(
    "values",
  ),
) }

private val report_feedback_suggestion_eating_delegate: Lazy<a18> = lazy { a18(
  "string:report_feedback_suggestion_eating",
  "report_feedback_suggestion_eating",
  setOf(
    "values",
  ),
) }

private val report_feedback_suggestion_exercise_delegate: Lazy<a18> = lazy { a18(
  "string:report_feedback_suggestion_exercise",
  "report_feedback_suggestion_exercise",
  setOf(
    "values",
  ),
) }

private val report_feedback_suggestion_gaming_delegate: Lazy<a18> = lazy { a18(
  "string:report_feedback_suggestion_gaming",
  "report_feedback_suggestion_gaming",
  setOf(
    "values",
  ),
) }

private val report_feedback_suggestion_housework_delegate: Lazy<a18> = lazy { a18(
  "string:report_feedback_suggestion_housework",
  "report_feedback_suggestion_housework",
  setOf(
    "values",
  ),
) }

private val report_feedback_suggestion_mahjong_delegate: Lazy<a18> = lazy { a18(
  "string:report_feedback_suggestion_mahjong",
  "report_feedback_suggestion_mahjong",
  setOf(
    "values",
  ),
) }

private val report_feedback_suggestion_meeting_delegate: Lazy<a18> = lazy { a18(
  "string:report_feedback_suggestion_meeting",
  "report_feedback_suggestion_meeting",
  setOf(
    "values",
  ),
) }

private val report_feedback_suggestion_phone_delegate: Lazy<a18> = lazy { a18(
  "string:report_feedback_suggestion_phone",
  "report_feedback_suggestion_phone",
  setOf(
    "values",
  ),
) }

private val report_feedback_suggestion_running_delegate: Lazy<a18> = lazy { a18(
  "string:report_feedback_suggestion_running",
  "report_feedback_suggestion_running",
  setOf(
    "values",
  ),
) }

private val report_feedback_suggestion_sleeping_delegate: Lazy<a18> = lazy { a18(
  "string:report_feedback_suggestion_sleeping",
  "report_feedback_suggestion_sleeping",
  setOf(
    "values",
  ),
) }

private val report_feedback_suggestion_tv_delegate: Lazy<a18> = lazy { a18(
  "string:report_feedback_suggestion_tv",
  "report_feedback_suggestion_tv",
  setOf(
    "values",
  ),
) }

private val report_feedback_suggestion_walking_delegate: Lazy<a18> = lazy { a18(
  "string:report_feedback_suggestion_walking",
  "report_feedback_suggestion_walking",
  setOf(
    "values",
  ),
) }

private val report_feedback_suggestion_working_delegate: Lazy<a18> = lazy { a18(
  "string:report_feedback_suggestion_working",
  "report_feedback_suggestion_working",
  setOf(
    "values",
  ),
) }

private val report_fetching_data_delegate: Lazy<a18> = lazy { a18(
  "string:report_fetching_data",
  "report_fetching_data",
  setOf(
    "values",
  ),
) }

private val report_filter_status_delegate: Lazy<a18> = lazy { a18(
  "string:report_filter_status",
  "report_filter_status",
  setOf(
    "values",
  ),
) }

private val report_filter_title_delegate: Lazy<a18> = lazy { a18(
  "string:report_filter_title",
  "report_filter_title",
  setOf(
    "values",
  ),
) }

private val report_gender_delegate: Lazy<a18> = lazy { a18(
  "string:report_gender",
  "report_gender",
  setOf(
    "values",
  ),
) }

private val report_generate_confirm_delegate: Lazy<a18> = lazy { a18(
  "string:report_generate_confirm",
  "report_generate_confirm",
  setOf(
    "values",
  ),
) }

private val report_generating_hint_delegate: Lazy<a18> = lazy { a18(
  "string:report_generating_hint",
  "report_generating_hint",
  setOf(
    "values",
  ),
) }

private val report_health_summary_delegate: Lazy<a18> = lazy { a18(
  "string:report_health_summary",
  "report_health_summary",
  setOf(
    "values",
  ),
) }

private val report_hexagram_changed_delegate: Lazy<a18> = lazy { a18(
  "string:report_hexagram_changed",
  "report_hexagram_changed",
  setOf(
    "values",
  ),
) }

private val report_hexagram_original_delegate: Lazy<a18> = lazy { a18(
  "string:report_hexagram_original",
  "report_hexagram_original",
  setOf(
    "values",
  ),
) }

private val report_insufficient_data_delegate: Lazy<a18> = lazy { a18(
  "string:report_insufficient_data",
  "report_insufficient_data",
  setOf(
    "values",
  ),
) }

private val report_load_more_failed_delegate: Lazy<a18> = lazy { a18(
  "string:report_load_more_failed",
  "report_load_more_failed",
  setOf(
    "values",
  ),
) }

private val report_loading_delegate: Lazy<a18> = lazy { a18(
  "string:report_loading",
  "report_loading",
  setOf(
    "values",
  ),
) }

private val report_loading_more_delegate: Lazy<a18> = lazy { a18(
  "string:report_loading_more",
  "report_loading_more",
  setOf(
    "values",
  ),
) }

private val report_manager_title_delegate: Lazy<a18> = lazy { a18(
  "string:report_manager_title",
  "report_manager_title",
  setOf(
    "values",
  ),
) }

private val report_monthly_delegate: Lazy<a18> = lazy { a18(
  "string:report_monthly",
  "report_monthly",
  setOf(
    "values",
  ),
) }

/**
 * report_preview_empty and report_preview_empty_hint are separate entries, so a screen can show
 * the empty label with or without the hint. Renaming one has no effect on the other.
 */
private val report_preview_empty_delegate: Lazy<a18> = lazy { a18(
  "string:report_preview_empty",
  "report_preview_empty",
  setOf(
    "values",
  ),
) }

private val report_preview_empty_hint_delegate: Lazy<a18> = lazy { a18(
  "string:report_preview_empty_hint",
  "report_preview_empty_hint",
  setOf(
    "values",
  ),
) }

private val report_preview_load_failed_delegate: Lazy<a18> = lazy { a18(
  "string:report_preview_load_failed",
  "report_preview_load_failed",
  setOf(
    "values",
  ),
) }

private val report_preview_loading_delegate: Lazy<a18> = lazy { a18(
  "string:report_preview_loading",
  "report_preview_loading",
  setOf(
    "values",
  ),
) }

private val report_preview_loading_hint_delegate: Lazy<a18> = lazy { a18(
  "string:report_preview_loading_hint",
  "report_preview_loading_hint",
  setOf(
    "values",
  ),
) }

private val report_reason_analysis_delegate: Lazy<a18> = lazy { a18(
  "string:report_reason_analysis",
  "report_reason_analysis",
  setOf(
    "values",
  ),
) }

private val report_reference_range_delegate: Lazy<a18> = lazy { a18(
  "string:report_reference_range",
  "report_reference_range",
  setOf(
    "values",
  ),
) }

private val report_regenerate_delegate: Lazy<a18> = lazy { a18(
  "string:report_regenerate",
  "report_regenerate",
  setOf(
    "values",
  ),
) }

private val report_region_delegate: Lazy<a18> = lazy { a18(
  "string:report_region",
  "report_region",
  setOf(
    "values",
  ),
) }

private val report_rest_advice_delegate: Lazy<a18> = lazy { a18(
  "string:report_rest_advice",
  "report_rest_advice",
  setOf(
    "values",
  ),
) }

/**
 * The value is used as-is; nothing here fills in a number or formats it. Whatever formatting
 * happens is up to the caller that reads this a18.
 */
private val report_sleep_duration_value_delegate: Lazy<a18> = lazy { a18(
  "string:report_sleep_duration_value",
  "report_sleep_duration_value",
  setOf(
    "values",
  ),
) }

private val report_status_completed_delegate: Lazy<a18> = lazy { a18(
  "string:report_status_completed",
  "report_status_completed",
  setOf(
    "values",
  ),
) }

private val report_status_failed_delegate: Lazy<a18> = lazy { a18(
  "string:report_status_failed",
  "report_status_failed",
  setOf(
    "values",
  ),
) }

/**
 * Each accessor is a get-only extension property on Res.string that simply returns its delegate's
 * value. No a18 is built until a screen first reads that label, and every later read returns the
 * same object instead of constructing a new one.
 */
public val Res.string.report_exception_reason_prompt: a18
  get() = report_exception_reason_prompt_delegate.value

public val Res.string.report_exception_reason_required: a18
  get() = report_exception_reason_required_delegate.value

public val Res.string.report_exception_required_hint: a18
  get() = report_exception_required_hint_delegate.value

public val Res.string.report_exercise_advice: a18
  get() = report_exercise_advice_delegate.value

public val Res.string.report_existing_daily_confirm: a18
  get() = report_existing_daily_confirm_delegate.value

public val Res.string.report_feedback_suggestion_ball_sports: a18
  get() = report_feedback_suggestion_ball_sports_delegate.value

public val Res.string.report_feedback_suggestion_cards: a18
  get() = report_feedback_suggestion_cards_delegate.value

public val Res.string.report_feedback_suggestion_cycling: a18
  get() = report_feedback_suggestion_cycling_delegate.value

public val Res.string.report_feedback_suggestion_drinking: a18
  get() = report_feedback_suggestion_drinking_delegate.value

public val Res.string.report_feedback_suggestion_eating: a18
  get() = report_feedback_suggestion_eating_delegate.value

public val Res.string.report_feedback_suggestion_exercise: a18
  get() = report_feedback_suggestion_exercise_delegate.value

public val Res.string.report_feedback_suggestion_gaming: a18
  get() = report_feedback_suggestion_gaming_delegate.value

public val Res.string.report_feedback_suggestion_housework: a18
  get() = report_feedback_suggestion_housework_delegate.value

public val Res.string.report_feedback_suggestion_mahjong: a18
  get() = report_feedback_suggestion_mahjong_delegate.value

public val Res.string.report_feedback_suggestion_meeting: a18
  get() = report_feedback_suggestion_meeting_delegate.value

public val Res.string.report_feedback_suggestion_phone: a18
  get() = report_feedback_suggestion_phone_delegate.value

public val Res.string.report_feedback_suggestion_running: a18
  get() = report_feedback_suggestion_running_delegate.value

public val Res.string.report_feedback_suggestion_sleeping: a18
  get() = report_feedback_suggestion_sleeping_delegate.value

public val Res.string.report_feedback_suggestion_tv: a18
  get() = report_feedback_suggestion_tv_delegate.value

public val Res.string.report_feedback_suggestion_walking: a18
  get() = report_feedback_suggestion_walking_delegate.value

public val Res.string.report_feedback_suggestion_working: a18
  get() = report_feedback_suggestion_working_delegate.value

/**
 * Keys are listed in alphabetical order, both among the delegates and among the accessors. Putting
 * a new entry in its sorted place keeps the two lists aligned and makes a missing half easy to
 * spot.
 */
public val Res.string.report_fetching_data: a18
  get() = report_fetching_data_delegate.value

public val Res.string.report_filter_status: a18
  get() = report_filter_status_delegate.value

public val Res.string.report_filter_title: a18
  get() = report_filter_title_delegate.value

public val Res.string.report_gender: a18
  get() = report_gender_delegate.value

public val Res.string.report_generate_confirm: a18
  get() = report_generate_confirm_delegate.value

public val Res.string.report_generating_hint: a18
  get() = report_generating_hint_delegate.value

public val Res.string.report_health_summary: a18
  get() = report_health_summary_delegate.value

public val Res.string.report_hexagram_changed: a18
  get() = report_hexagram_changed_delegate.value

public val Res.string.report_hexagram_original: a18
  get() = report_hexagram_original_delegate.value

public val Res.string.report_insufficient_data: a18
  get() = report_insufficient_data_delegate.value

public val Res.string.report_load_more_failed: a18
  get() = report_load_more_failed_delegate.value

public val Res.string.report_loading: a18
  get() = report_loading_delegate.value

public val Res.string.report_loading_more: a18
  get() = report_loading_more_delegate.value

public val Res.string.report_manager_title: a18
  get() = report_manager_title_delegate.value

public val Res.string.report_monthly: a18
  get() = report_monthly_delegate.value

public val Res.string.report_preview_empty: a18
  get() = report_preview_empty_delegate.value

public val Res.string.report_preview_empty_hint: a18
  get() = report_preview_empty_hint_delegate.value

public val Res.string.report_preview_load_failed: a18
  get() = report_preview_load_failed_delegate.value

public val Res.string.report_preview_loading: a18
  get() = report_preview_loading_delegate.value

public val Res.string.report_preview_loading_hint: a18
  get() = report_preview_loading_hint_delegate.value

public val Res.string.report_reason_analysis: a18
  get() = report_reason_analysis_delegate.value

public val Res.string.report_reference_range: a18
  get() = report_reference_range_delegate.value

public val Res.string.report_regenerate: a18
  get() = report_regenerate_delegate.value

public val Res.string.report_region: a18
  get() = report_region_delegate.value

public val Res.string.report_rest_advice: a18
  get() = report_rest_advice_delegate.value

public val Res.string.report_sleep_duration_value: a18
  get() = report_sleep_duration_value_delegate.value

public val Res.string.report_status_completed: a18
  get() = report_status_completed_delegate.value

public val Res.string.report_status_failed: a18
  get() = report_status_failed_delegate.value

public val Res.string.report_status_generating: a18
  get() = report_status_generating_delegate.value

public val Res.string.report_syncing: a18
  get() = report_syncing_delegate.value

public val Res.string.report_systolic: a18
  get() = report_systolic_delegate.value

public val Res.string.report_tab_anomalies: a18
  get() = report_tab_anomalies_delegate.value

public val Res.string.report_tab_care: a18
  get() = report_tab_care_delegate.value

public val Res.string.report_tab_dashboard: a18
  get() = report_tab_dashboard_delegate.value

public val Res.string.report_tab_summary: a18
  get() = report_tab_summary_delegate.value

public val Res.string.report_tab_yijing: a18
  get() = report_tab_yijing_delegate.value

public val Res.string.report_this_item: a18
  get() = report_this_item_delegate.value

public val Res.string.report_title_daily: a18
  get() = report_title_daily_delegate.value

public val Res.string.report_title_monthly: a18
  get() = report_title_monthly_delegate.value

public val Res.string.report_title_weekly: a18
  get() = report_title_weekly_delegate.value

public val Res.string.report_value: a18
  get() = report_value_delegate.value

public val Res.string.report_view_details: a18
  get() = report_view_details_delegate.value

public val Res.string.report_weekly: a18
  get() = report_weekly_delegate.value

public val Res.string.report_yijing_section: a18
  get() = report_yijing_section_delegate.value

/**
 * Keys without the report_ or scan_ prefix, such as this one, retry and save, use exactly the same
 * accessor form. Nothing in this file reads or depends on a key's prefix.
 */
public val Res.string.residence_region: a18
  get() = residence_region_delegate.value

public val Res.string.retry: a18
  get() = retry_delegate.value

public val Res.string.retry_or_delete_failed_attachment: a18
  get() = retry_or_delete_failed_attachment_delegate.value

public val Res.string.retry_short: a18
  get() = retry_short_delegate.value

public val Res.string.save: a18
  get() = save_delegate.value

public val Res.string.scan_bluetooth_unavailable: a18
  get() = scan_bluetooth_unavailable_delegate.value

public val Res.string.scan_check_retry: a18
  get() = scan_check_retry_delegate.value

public val Res.string.scan_connecting: a18
  get() = scan_connecting_delegate.value

public val Res.string.scan_connecting_named: a18
  get() = scan_connecting_named_delegate.value

public val Res.string.scan_discoverable_hint: a18
  get() = scan_discoverable_hint_delegate.value

public val Res.string.scan_do_not_interrupt: a18
  get() = scan_do_not_interrupt_delegate.value

public val Res.string.scan_enable_bluetooth_hint: a18
  get() = scan_enable_bluetooth_hint_delegate.value

public val Res.string.scan_error: a18
  get() = scan_error_delegate.value

public val Res.string.scan_finished: a18
  get() = scan_finished_delegate.value

public val Res.string.scan_keep_near: a18
  get() = scan_keep_near_delegate.value

public val Res.string.scan_no_device: a18
  get() = scan_no_device_delegate.value

public val Res.string.scan_searching: a18
  get() = scan_searching_delegate.value

public val Res.string.scan_unknown_error: a18
  get() = scan_unknown_error_delegate.value

public val Res.string.score_unit: a18
  get() = score_unit_delegate.value

public val Res.string.security_badge: a18
  get() = security_badge_delegate.value
