package com.sollavik.ancode.resources

import unnamed.StringLookupA
import unnamed.StringLookupB
import unnamed.StringLookupC
import unnamed.StringLookupD
import unnamed.a18

private const val MD = "composeResources/com.sollavik.ancode.resources/"

/**
 * Each string is a lazily delegated extension property. The lookup object passed to lazy is the
 * initializer, so it runs at most once, on first read, under lazy's default synchronized mode, and
 * later reads return the cached a18. If the initializer throws, nothing is cached and the next
 * read tries again.
 */
val Res.string.select_smoking_years: a18 by lazy(StringLookupA(6))

/**
 * Lookup/index pairs are spread across the four lookups out of key order, but no pair is used
 * twice in this file. StringLookupA takes 6 to 29, StringLookupB and StringLookupC take 0 to 29,
 * and StringLookupD takes 0 to 15, for one hundred entries in all. A new string here needs a pair
 * not already taken, plus a matching entry in the collect function below.
 */
val Res.string.select_street: a18 by lazy(StringLookupA(8))

val Res.string.select_systolic_target: a18 by lazy(StringLookupA(20))

val Res.string.select_weight: a18 by lazy(StringLookupB(2))

val Res.string.selected: a18 by lazy(StringLookupB(14))

val Res.string.send: a18 by lazy(StringLookupB(26))

val Res.string.send_cancelled: a18 by lazy(StringLookupC(8))

val Res.string.send_failed: a18 by lazy(StringLookupC(20))

val Res.string.sending: a18 by lazy(StringLookupD(2))

val Res.string.server_playback: a18 by lazy(StringLookupD(14))

val Res.string.set: a18 by lazy(StringLookupA(17))

val Res.string.set_password_heading: a18 by lazy(StringLookupA(28))

val Res.string.set_password_title: a18 by lazy(StringLookupB(9))

val Res.string.short_nap: a18 by lazy(StringLookupB(20))

val Res.string.show_network: a18 by lazy(StringLookupC(1))

val Res.string.showing_device_health_data: a18 by lazy(StringLookupC(12))

val Res.string.signal_good: a18 by lazy(StringLookupC(23))

val Res.string.signal_poor: a18 by lazy(StringLookupD(4))

val Res.string.signal_strength: a18 by lazy(StringLookupD(15))

val Res.string.signal_strong: a18 by lazy(StringLookupA(7))

val Res.string.signal_unknown: a18 by lazy(StringLookupA(9))

val Res.string.signal_weak: a18 by lazy(StringLookupA(10))

val Res.string.sleep: a18 by lazy(StringLookupA(11))

val Res.string.sleep_average_bedtime: a18 by lazy(StringLookupA(12))

val Res.string.sleep_average_waketime: a18 by lazy(StringLookupA(13))

val Res.string.sleep_awake: a18 by lazy(StringLookupA(14))

val Res.string.sleep_bedtime: a18 by lazy(StringLookupA(15))

val Res.string.sleep_data: a18 by lazy(StringLookupA(16))

val Res.string.sleep_day_total: a18 by lazy(StringLookupA(18))

val Res.string.sleep_deep: a18 by lazy(StringLookupA(19))

val Res.string.sleep_detail_load_failed: a18 by lazy(StringLookupA(21))

val Res.string.sleep_details_heading: a18 by lazy(StringLookupA(22))

val Res.string.sleep_duration_heading: a18 by lazy(StringLookupA(23))

val Res.string.sleep_duration_hours: a18 by lazy(StringLookupA(24))

val Res.string.sleep_duration_hours_minutes: a18 by lazy(StringLookupA(25))

val Res.string.sleep_duration_minutes: a18 by lazy(StringLookupA(26))

val Res.string.sleep_evaluation_fair: a18 by lazy(StringLookupA(27))

val Res.string.sleep_evaluation_insufficient: a18 by lazy(StringLookupA(29))

val Res.string.sleep_evaluation_sufficient: a18 by lazy(StringLookupB(0))

val Res.string.sleep_goal: a18 by lazy(StringLookupB(1))

val Res.string.sleep_goal_hours: a18 by lazy(StringLookupB(3))

val Res.string.sleep_goal_reached: a18 by lazy(StringLookupB(4))

val Res.string.sleep_goal_remaining: a18 by lazy(StringLookupB(5))

val Res.string.sleep_light: a18 by lazy(StringLookupB(6))

val Res.string.sleep_list_view: a18 by lazy(StringLookupB(7))

val Res.string.sleep_month_earliest: a18 by lazy(StringLookupB(8))

val Res.string.sleep_month_latest: a18 by lazy(StringLookupB(10))

val Res.string.sleep_nap_index: a18 by lazy(StringLookupB(11))

val Res.string.sleep_nap_label: a18 by lazy(StringLookupB(12))

val Res.string.sleep_no_chart_data: a18 by lazy(StringLookupB(13))

val Res.string.sleep_no_data: a18 by lazy(StringLookupB(15))

val Res.string.sleep_no_record: a18 by lazy(StringLookupB(16))

val Res.string.sleep_no_reported: a18 by lazy(StringLookupB(17))

val Res.string.sleep_primary_label: a18 by lazy(StringLookupB(18))

val Res.string.sleep_quality_excellent: a18 by lazy(StringLookupB(19))

val Res.string.sleep_quality_fair: a18 by lazy(StringLookupB(21))

val Res.string.sleep_quality_good: a18 by lazy(StringLookupB(22))

val Res.string.sleep_quality_poor: a18 by lazy(StringLookupB(23))

val Res.string.sleep_ratio_deep: a18 by lazy(StringLookupB(24))

val Res.string.sleep_ratio_light: a18 by lazy(StringLookupB(25))

val Res.string.sleep_ratio_rem: a18 by lazy(StringLookupB(27))

val Res.string.sleep_recommended_range_accessibility: a18 by lazy(StringLookupB(28))

val Res.string.sleep_reference: a18 by lazy(StringLookupB(29))

val Res.string.sleep_regularity_heading: a18 by lazy(StringLookupC(0))

val Res.string.sleep_rem: a18 by lazy(StringLookupC(2))

val Res.string.sleep_rem_full: a18 by lazy(StringLookupC(3))

val Res.string.sleep_ring_view: a18 by lazy(StringLookupC(4))

val Res.string.sleep_score_label: a18 by lazy(StringLookupC(5))

val Res.string.sleep_stage_heading: a18 by lazy(StringLookupC(6))

val Res.string.sleep_structure_heading: a18 by lazy(StringLookupC(7))

val Res.string.sleep_target_short: a18 by lazy(StringLookupC(9))

val Res.string.sleep_title: a18 by lazy(StringLookupC(10))

val Res.string.sleep_total_duration: a18 by lazy(StringLookupC(11))

val Res.string.sleep_waketime: a18 by lazy(StringLookupC(13))

val Res.string.sleep_week_earliest: a18 by lazy(StringLookupC(14))

val Res.string.sleep_week_latest: a18 by lazy(StringLookupC(15))

val Res.string.smart_band: a18 by lazy(StringLookupC(16))

val Res.string.smart_watch: a18 by lazy(StringLookupC(17))

val Res.string.smoking_years: a18 by lazy(StringLookupC(18))

val Res.string.stale_data_warning: a18 by lazy(StringLookupC(19))

val Res.string.start_subtitle: a18 by lazy(StringLookupC(21))

val Res.string.start_title: a18 by lazy(StringLookupC(22))

val Res.string.start_title_2: a18 by lazy(StringLookupC(24))

val Res.string.step_unit: a18 by lazy(StringLookupC(25))

val Res.string.steps: a18 by lazy(StringLookupC(26))

val Res.string.steps_detail_load_failed: a18 by lazy(StringLookupC(27))

val Res.string.steps_with_unit: a18 by lazy(StringLookupC(28))

val Res.string.stop_generating: a18 by lazy(StringLookupC(29))

val Res.string.stop_voice: a18 by lazy(StringLookupD(0))

val Res.string.streaming: a18 by lazy(StringLookupD(1))

val Res.string.submit: a18 by lazy(StringLookupD(3))

val Res.string.submitting: a18 by lazy(StringLookupD(5))

val Res.string.suggestion_activity: a18 by lazy(StringLookupD(6))

val Res.string.suggestion_health_report: a18 by lazy(StringLookupD(7))

val Res.string.suggestion_recipe: a18 by lazy(StringLookupD(8))

val Res.string.suggestion_workout: a18 by lazy(StringLookupD(9))

val Res.string.support_account_issue: a18 by lazy(StringLookupD(10))

val Res.string.support_feature_issue: a18 by lazy(StringLookupD(11))

val Res.string.support_other_issue: a18 by lazy(StringLookupD(12))

val Res.string.support_privacy_security: a18 by lazy(StringLookupD(13))

/**
 * Adds all one hundred strings of this file to map, keyed by their property names. Reading each
 * property here forces its lazy initializer, so a single call builds every a18 in the file, not
 * only the ones later asked for. If map already holds one of these keys, put replaces the old
 * value. Nothing is cleared first, so entries already in map under other keys stay.
 */
internal fun _collectCommonMainString13Resources(map: MutableMap<String, a18>) {
    // Keys run in alphabetical order and each one is spelled exactly as its property. A key that
    // drifts from the property name is still inserted, just under a name that a lookup by property
    // name will not find.
    map.put("select_smoking_years", Res.string.select_smoking_years)
    map.put("select_street", Res.string.select_street)
    map.put("select_systolic_target", Res.string.select_systolic_target)
    map.put("select_weight", Res.string.select_weight)
    map.put("selected", Res.string.selected)
    map.put("send", Res.string.send)
    map.put("send_cancelled", Res.string.send_cancelled)
    map.put("send_failed", Res.string.send_failed)
    map.put("sending", Res.string.sending)
    map.put("server_playback", Res.string.server_playback)
    map.put("set", Res.string.set)
    map.put("set_password_heading", Res.string.set_password_heading)
    map.put("set_password_title", Res.string.set_password_title)
    map.put("short_nap", Res.string.short_nap)
    map.put("show_network", Res.string.show_network)
    map.put("showing_device_health_data", Res.string.showing_device_health_data)
    map.put("signal_good", Res.string.signal_good)
    map.put("signal_poor", Res.string.signal_poor)
    map.put("signal_strength", Res.string.signal_strength)
    map.put("signal_strong", Res.string.signal_strong)
    map.put("signal_unknown", Res.string.signal_unknown)
    map.put("signal_weak", Res.string.signal_weak)
    map.put("sleep", Res.string.sleep)
    map.put("sleep_average_bedtime", Res.string.sleep_average_bedtime)
    map.put("sleep_average_waketime", Res.string.sleep_average_waketime)
    map.put("sleep_awake", Res.string.sleep_awake)
    map.put("sleep_bedtime", Res.string.sleep_bedtime)
    map.put("sleep_data", Res.string.sleep_data)
    map.put("sleep_day_total", Res.string.sleep_day_total)
    map.put("sleep_deep", Res.string.sleep_deep)
    map.put("sleep_detail_load_failed", Res.string.sleep_detail_load_failed)
    map.put("sleep_details_heading", Res.string.sleep_details_heading)
    map.put("sleep_duration_heading", Res.string.sleep_duration_heading)
    map.put("sleep_duration_hours", Res.string.sleep_duration_hours)
    map.put("sleep_duration_hours_minutes", Res.string.sleep_duration_hours_minutes)
    map.put("sleep_duration_minutes", Res.string.sleep_duration_minutes)
    map.put("sleep_evaluation_fair", Res.string.sleep_evaluation_fair)
    map.put("sleep_evaluation_insufficient", Res.string.sleep_evaluation_insufficient)
    map.put("sleep_evaluation_sufficient", Res.string.sleep_evaluation_sufficient)
    map.put("sleep_goal", Res.string.sleep_goal)
    map.put("sleep_goal_hours", Res.string.sleep_goal_hours)
    map.put("sleep_goal_reached", Res.string.sleep_goal_reached)
    map.put("sleep_goal_remaining", Res.string.sleep_goal_remaining)
    map.put("sleep_light", Res.string.sleep_light)
    map.put("sleep_list_view", Res.string.sleep_list_view)
    map.put("sleep_month_earliest", Res.string.sleep_month_earliest)
    map.put("sleep_month_latest", Res.string.sleep_month_latest)
    map.put("sleep_nap_index", Res.string.sleep_nap_index)
    map.put("sleep_nap_label", Res.string.sleep_nap_label)
    map.put("sleep_no_chart_data", Res.string.sleep_no_chart_data)
    map.put("sleep_no_data", Res.string.sleep_no_data)
    map.put("sleep_no_record", Res.string.sleep_no_record)
    map.put("sleep_no_reported", Res.string.sleep_no_reported)
    map.put("sleep_primary_label", Res.string.sleep_primary_label)
    map.put("sleep_quality_excellent", Res.string.sleep_quality_excellent)
    map.put("sleep_quality_fair", Res.string.sleep_quality_fair)
    map.put("sleep_quality_good", Res.string.sleep_quality_good)
    map.put("sleep_quality_poor", Res.string.sleep_quality_poor)
    map.put("sleep_ratio_deep", Res.string.sleep_ratio_deep)
    map.put("sleep_ratio_light", Res.string.sleep_ratio_light)
    map.put("sleep_ratio_rem", Res.string.sleep_ratio_rem)
    map.put("sleep_recommended_range_accessibility",
        Res.string.sleep_recommended_range_accessibility)
    map.put("sleep_reference", Res.string.sleep_reference)
    map.put("sleep_regularity_heading", Res.string.sleep_regularity_heading)
    map.put("sleep_rem", Res.string.sleep_rem)
    map.put("sleep_rem_full", Res.string.sleep_rem_full)
    map.put("sleep_ring_view", Res.string.sleep_ring_view)
    map.put("sleep_score_label", Res.string.sleep_score_label)
    map.put("sleep_stage_heading", Res.string.sleep_stage_heading)
    map.put("sleep_structure_heading", Res.string.sleep_structure_heading)
    map.put("sleep_target_short", Res.string.sleep_target_short)
    map.put("sleep_title", Res.string.sleep_title)
    map.put("sleep_total_duration", Res.string.sleep_total_duration)
    map.put("sleep_waketime", Res.string.sleep_waketime)
    map.put("sleep_week_earliest", Res.string.sleep_week_earliest)
    map.put("sleep_week_latest", Res.string.sleep_week_latest)
    map.put("smart_band", Res.string.smart_band)
    map.put("smart_watch", Res.string.smart_watch)
    map.put("smoking_years", Res.string.smoking_years)
    map.put("stale_data_warning", Res.string.stale_data_warning)
    map.put("start_subtitle", Res.string.start_subtitle)
    map.put("start_title", Res.string.start_title)
    map.put("start_title_2", Res.string.start_title_2)
    map.put("step_unit", Res.string.step_unit)
    map.put("steps", Res.string.steps)
    map.put("steps_detail_load_failed", Res.string.steps_detail_load_failed)
    map.put("steps_with_unit", Res.string.steps_with_unit)
    map.put("stop_generating", Res.string.stop_generating)
    map.put("stop_voice", Res.string.stop_voice)
    map.put("streaming", Res.string.streaming)
    map.put("submit", Res.string.submit)
    map.put("submitting", Res.string.submitting)
    map.put("suggestion_activity", Res.string.suggestion_activity)
    map.put("suggestion_health_report", Res.string.suggestion_health_report)
    map.put("suggestion_recipe", Res.string.suggestion_recipe)
    map.put("suggestion_workout", Res.string.suggestion_workout)
    map.put("support_account_issue", Res.string.support_account_issue)
    map.put("support_feature_issue", Res.string.support_feature_issue)
    map.put("support_other_issue", Res.string.support_other_issue)
    map.put("support_privacy_security", Res.string.support_privacy_security)
}
