/*
 * Exposes each string key as a read-only extension property on Res.string whose getter returns a
 * cached a18 object. Every key pairs a private Lazy<Any> field with a public getter. The field is
 * built from one of four initializer classes and an integer argument, and the getter reads that
 * field's value and casts it to a18. A caller's property read goes to the getter, then to
 * Lazy.value, which runs the initializer only on the first read and stores its result for later
 * reads. The JvmName annotation fixes the JVM facade class name, so Java callers reach these
 * getters as static methods of String13_commonMainKt.
 */
@file:JvmName("String13_commonMainKt")

package com.sollavik.ancode.resources

import unnamed.SendStringInitializer
import unnamed.SignalStringInitializer
import unnamed.SleepGoalStringInitializer
import unnamed.SleepStringInitializer
import unnamed.a18

// String resource accessors for the keys from "selected" through "suggestion_recipe".
// Each resource handle is created lazily on first access and then reused.
private val selected_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(14))

/**
 * The initializer class and its integer together decide what a delegate produces; the number alone
 * does not. SleepGoalStringInitializer(14) for selected and SleepStringInitializer(14) for
 * sleep_awake both appear, while within any one class no number repeats here.
 */
private val send_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(26))

/**
 * lazy with no mode argument uses synchronized mode, so if several threads read send_cancelled at
 * once, SendStringInitializer(8) is invoked at most once per successful initialization and all
 * readers see the same stored object.
 */
private val send_cancelled_delegate: Lazy<Any> = lazy(SendStringInitializer(8))

private val send_failed_delegate: Lazy<Any> = lazy(SendStringInitializer(20))

/**
 * If an initializer throws, the exception reaches the caller of the getter and nothing is stored,
 * so the next read of sending calls SignalStringInitializer(2) again rather than returning a
 * cached failure.
 */
private val sending_delegate: Lazy<Any> = lazy(SignalStringInitializer(2))

private val server_playback_delegate: Lazy<Any> = lazy(SignalStringInitializer(14))

/**
 * The field is typed Lazy<Any>, not Lazy<a18>, so the a18 type is enforced only by the cast in the
 * matching getter; an initializer returning another type would make that getter throw
 * ClassCastException on every read, not when the class loads.
 */
private val set_delegate: Lazy<Any> = lazy(SleepStringInitializer(17))

private val set_password_heading_delegate: Lazy<Any> = lazy(SleepStringInitializer(28))

private val set_password_title_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(9))

private val short_nap_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(20))

/**
 * Loading the facade class creates the Lazy wrappers and the initializer objects passed to them,
 * but no initializer is invoked until its own getter is first read, so reading show_network never
 * triggers any other key's initializer.
 */
private val show_network_delegate: Lazy<Any> = lazy(SendStringInitializer(1))

private val showing_device_health_data_delegate: Lazy<Any> = lazy(SendStringInitializer(12))

private val signal_good_delegate: Lazy<Any> = lazy(SendStringInitializer(23))

private val signal_poor_delegate: Lazy<Any> = lazy(SignalStringInitializer(4))

private val signal_strength_delegate: Lazy<Any> = lazy(SignalStringInitializer(15))

private val signal_strong_delegate: Lazy<Any> = lazy(SleepStringInitializer(7))

private val signal_unknown_delegate: Lazy<Any> = lazy(SleepStringInitializer(9))

private val signal_weak_delegate: Lazy<Any> = lazy(SleepStringInitializer(10))

/**
 * Fields from sleep through sleep_evaluation_insufficient use SleepStringInitializer with
 * arguments rising in key order; giving a new key a class and number pair distinct from every
 * existing pair keeps two keys from sharing one initializer setup.
 */
private val sleep_delegate: Lazy<Any> = lazy(SleepStringInitializer(11))

private val sleep_average_bedtime_delegate: Lazy<Any> = lazy(SleepStringInitializer(12))

private val sleep_average_waketime_delegate: Lazy<Any> = lazy(SleepStringInitializer(13))

private val sleep_awake_delegate: Lazy<Any> = lazy(SleepStringInitializer(14))

private val sleep_bedtime_delegate: Lazy<Any> = lazy(SleepStringInitializer(15))

private val sleep_data_delegate: Lazy<Any> = lazy(SleepStringInitializer(16))

private val sleep_day_total_delegate: Lazy<Any> = lazy(SleepStringInitializer(18))

private val sleep_deep_delegate: Lazy<Any> = lazy(SleepStringInitializer(19))

private val sleep_detail_load_failed_delegate: Lazy<Any> = lazy(SleepStringInitializer(21))

private val sleep_details_heading_delegate: Lazy<Any> = lazy(SleepStringInitializer(22))

private val sleep_duration_heading_delegate: Lazy<Any> = lazy(SleepStringInitializer(23))

private val sleep_duration_hours_delegate: Lazy<Any> = lazy(SleepStringInitializer(24))

private val sleep_duration_hours_minutes_delegate: Lazy<Any> = lazy(SleepStringInitializer(25))

private val sleep_duration_minutes_delegate: Lazy<Any> = lazy(SleepStringInitializer(26))

private val sleep_evaluation_fair_delegate: Lazy<Any> = lazy(SleepStringInitializer(27))

private val sleep_evaluation_insufficient_delegate: Lazy<Any> = lazy(SleepStringInitializer(29))

/**
 * From sleep_evaluation_sufficient onward the class switches to SleepGoalStringInitializer
 * starting at 0, so a key's place in the alphabetical list does not tell which class backs it;
 * check the field declaration before reordering or inserting keys.
 */
private val sleep_evaluation_sufficient_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(0))

private val sleep_goal_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(1))

private val sleep_goal_hours_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(3))

private val sleep_goal_reached_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(4))

private val sleep_goal_remaining_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(5))

private val sleep_light_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(6))

private val sleep_list_view_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(7))

private val sleep_month_earliest_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(8))

private val sleep_month_latest_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(10))

private val sleep_nap_index_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(11))

private val sleep_nap_label_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(12))

private val sleep_no_chart_data_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(13))

private val sleep_no_data_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(15))

private val sleep_no_record_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(16))

private val sleep_no_reported_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(17))

private val sleep_primary_label_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(18))

private val sleep_quality_excellent_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(19))

private val sleep_quality_fair_delegate: Lazy<Any> = lazy(SleepGoalStringInitializer(21))

/**
 * Each getter ignores its receiver value, so Res.string only scopes the name. For example, the
 * first read of Res.string.selected invokes SleepGoalStringInitializer(14) through
 * selected_delegate, casts the result to a18 and returns it; a second read returns that same
 * stored object without invoking the initializer.
 */
public val Res.string.selected: a18
  get() = selected_delegate.value as a18

/**
 * On the JVM an extension property compiles to a static getter that takes the receiver as its
 * parameter, so renaming a property here changes the method Java code calls on
 * String13_commonMainKt.
 */
public val Res.string.send: a18
  get() = send_delegate.value as a18

public val Res.string.send_cancelled: a18
  get() = send_cancelled_delegate.value as a18

public val Res.string.send_failed: a18
  get() = send_failed_delegate.value as a18

public val Res.string.sending: a18
  get() = sending_delegate.value as a18

public val Res.string.server_playback: a18
  get() = server_playback_delegate.value as a18

/**
 * The getter for set returns whatever SleepStringInitializer(17) produced, so changing the
 * argument in set_delegate changes this public result with no change to the getter.
 */
public val Res.string.set: a18
  get() = set_delegate.value as a18

public val Res.string.set_password_heading: a18
  get() = set_password_heading_delegate.value as a18

public val Res.string.set_password_title: a18
  get() = set_password_title_delegate.value as a18

public val Res.string.short_nap: a18
  get() = short_nap_delegate.value as a18

public val Res.string.show_network: a18
  get() = show_network_delegate.value as a18

public val Res.string.showing_device_health_data: a18
  get() = showing_device_health_data_delegate.value as a18

public val Res.string.signal_good: a18
  get() = signal_good_delegate.value as a18

public val Res.string.signal_poor: a18
  get() = signal_poor_delegate.value as a18

public val Res.string.signal_strength: a18
  get() = signal_strength_delegate.value as a18

public val Res.string.signal_strong: a18
  get() = signal_strong_delegate.value as a18

public val Res.string.signal_unknown: a18
  get() = signal_unknown_delegate.value as a18

public val Res.string.signal_weak: a18
  get() = signal_weak_delegate.value as a18

/**
 * sleep and the sleep_ keys below each read a separate delegate, so values for related keys such
 * as sleep_duration_hours and sleep_duration_minutes are produced and cached independently.
 */
public val Res.string.sleep: a18
  get() = sleep_delegate.value as a18

public val Res.string.sleep_average_bedtime: a18
  get() = sleep_average_bedtime_delegate.value as a18

public val Res.string.sleep_average_waketime: a18
  get() = sleep_average_waketime_delegate.value as a18

public val Res.string.sleep_awake: a18
  get() = sleep_awake_delegate.value as a18

public val Res.string.sleep_bedtime: a18
  get() = sleep_bedtime_delegate.value as a18

public val Res.string.sleep_data: a18
  get() = sleep_data_delegate.value as a18

public val Res.string.sleep_day_total: a18
  get() = sleep_day_total_delegate.value as a18

public val Res.string.sleep_deep: a18
  get() = sleep_deep_delegate.value as a18

public val Res.string.sleep_detail_load_failed: a18
  get() = sleep_detail_load_failed_delegate.value as a18

public val Res.string.sleep_details_heading: a18
  get() = sleep_details_heading_delegate.value as a18

public val Res.string.sleep_duration_heading: a18
  get() = sleep_duration_heading_delegate.value as a18

/**
 * The three sleep_duration getters differ only in which delegate they read; each one casts on
 * every call, which checks the stored object's type and does not rerun the initializer.
 */
public val Res.string.sleep_duration_hours: a18
  get() = sleep_duration_hours_delegate.value as a18

public val Res.string.sleep_duration_hours_minutes: a18
  get() = sleep_duration_hours_minutes_delegate.value as a18

public val Res.string.sleep_duration_minutes: a18
  get() = sleep_duration_minutes_delegate.value as a18

public val Res.string.sleep_evaluation_fair: a18
  get() = sleep_evaluation_fair_delegate.value as a18

public val Res.string.sleep_evaluation_insufficient: a18
  get() = sleep_evaluation_insufficient_delegate.value as a18

public val Res.string.sleep_evaluation_sufficient: a18
  get() = sleep_evaluation_sufficient_delegate.value as a18

public val Res.string.sleep_goal: a18
  get() = sleep_goal_delegate.value as a18

public val Res.string.sleep_goal_hours: a18
  get() = sleep_goal_hours_delegate.value as a18

public val Res.string.sleep_goal_reached: a18
  get() = sleep_goal_reached_delegate.value as a18

public val Res.string.sleep_goal_remaining: a18
  get() = sleep_goal_remaining_delegate.value as a18

public val Res.string.sleep_light: a18
  get() = sleep_light_delegate.value as a18

public val Res.string.sleep_list_view: a18
  get() = sleep_list_view_delegate.value as a18

public val Res.string.sleep_month_earliest: a18
  get() = sleep_month_earliest_delegate.value as a18

public val Res.string.sleep_month_latest: a18
  get() = sleep_month_latest_delegate.value as a18

public val Res.string.sleep_nap_index: a18
  get() = sleep_nap_index_delegate.value as a18

public val Res.string.sleep_nap_label: a18
  get() = sleep_nap_label_delegate.value as a18

public val Res.string.sleep_no_chart_data: a18
  get() = sleep_no_chart_data_delegate.value as a18

public val Res.string.sleep_no_data: a18
  get() = sleep_no_data_delegate.value as a18

public val Res.string.sleep_no_record: a18
  get() = sleep_no_record_delegate.value as a18

public val Res.string.sleep_no_reported: a18
  get() = sleep_no_reported_delegate.value as a18

public val Res.string.sleep_primary_label: a18
  get() = sleep_primary_label_delegate.value as a18

public val Res.string.sleep_quality_excellent: a18
  get() = sleep_quality_excellent_delegate.value as a18

public val Res.string.sleep_quality_fair: a18
  get() = sleep_quality_fair_delegate.value as a18

/**
 * Getters from here on keep the same contract: each reads the file-private delegate named after
 * its key, returns its value cast to a18, and caches per key.
 */
public val Res.string.sleep_quality_good: a18
  get() = sleep_quality_good_delegate.value as a18

public val Res.string.sleep_quality_poor: a18
  get() = sleep_quality_poor_delegate.value as a18

public val Res.string.sleep_ratio_deep: a18
  get() = sleep_ratio_deep_delegate.value as a18

public val Res.string.sleep_ratio_light: a18
  get() = sleep_ratio_light_delegate.value as a18

public val Res.string.sleep_ratio_rem: a18
  get() = sleep_ratio_rem_delegate.value as a18

/**
 * Long key names such as sleep_recommended_range_accessibility serve unchanged as the Kotlin
 * property name, and the getter refers to its _delegate field by name, so a key rename must update
 * both together or compilation fails.
 */
public val Res.string.sleep_recommended_range_accessibility: a18
  get() = sleep_recommended_range_accessibility_delegate.value as a18

public val Res.string.sleep_reference: a18
  get() = sleep_reference_delegate.value as a18

public val Res.string.sleep_regularity_heading: a18
  get() = sleep_regularity_heading_delegate.value as a18

public val Res.string.sleep_rem: a18
  get() = sleep_rem_delegate.value as a18

public val Res.string.sleep_rem_full: a18
  get() = sleep_rem_full_delegate.value as a18

public val Res.string.sleep_ring_view: a18
  get() = sleep_ring_view_delegate.value as a18

public val Res.string.sleep_score_label: a18
  get() = sleep_score_label_delegate.value as a18

public val Res.string.sleep_stage_heading: a18
  get() = sleep_stage_heading_delegate.value as a18

public val Res.string.sleep_structure_heading: a18
  get() = sleep_structure_heading_delegate.value as a18

public val Res.string.sleep_target_short: a18
  get() = sleep_target_short_delegate.value as a18

public val Res.string.sleep_title: a18
  get() = sleep_title_delegate.value as a18

public val Res.string.sleep_total_duration: a18
  get() = sleep_total_duration_delegate.value as a18

public val Res.string.sleep_waketime: a18
  get() = sleep_waketime_delegate.value as a18

public val Res.string.sleep_week_earliest: a18
  get() = sleep_week_earliest_delegate.value as a18

public val Res.string.sleep_week_latest: a18
  get() = sleep_week_latest_delegate.value as a18

public val Res.string.smart_band: a18
  get() = smart_band_delegate.value as a18

public val Res.string.smart_watch: a18
  get() = smart_watch_delegate.value as a18

public val Res.string.smoking_years: a18
  get() = smoking_years_delegate.value as a18

public val Res.string.stale_data_warning: a18
  get() = stale_data_warning_delegate.value as a18

public val Res.string.start_subtitle: a18
  get() = start_subtitle_delegate.value as a18

public val Res.string.start_title: a18
  get() = start_title_delegate.value as a18

public val Res.string.start_title_2: a18
  get() = start_title_2_delegate.value as a18

public val Res.string.step_unit: a18
  get() = step_unit_delegate.value as a18

public val Res.string.steps: a18
  get() = steps_delegate.value as a18

public val Res.string.steps_detail_load_failed: a18
  get() = steps_detail_load_failed_delegate.value as a18

public val Res.string.steps_with_unit: a18
  get() = steps_with_unit_delegate.value as a18

/**
 * There is no required call order among getters; since each delegate initializes on its own first
 * read, stop_generating and stop_voice can be read in either order or never.
 */
public val Res.string.stop_generating: a18
  get() = stop_generating_delegate.value as a18

public val Res.string.stop_voice: a18
  get() = stop_voice_delegate.value as a18

public val Res.string.streaming: a18
  get() = streaming_delegate.value as a18

public val Res.string.submit: a18
  get() = submit_delegate.value as a18

public val Res.string.submitting: a18
  get() = submitting_delegate.value as a18

public val Res.string.suggestion_activity: a18
  get() = suggestion_activity_delegate.value as a18

public val Res.string.suggestion_health_report: a18
  get() = suggestion_health_report_delegate.value as a18

/**
 * suggestion_recipe is the last key here; like the others, its getter throws ClassCastException if
 * its delegate's value is not an a18 and otherwise returns the cached value unchanged.
 */
public val Res.string.suggestion_recipe: a18
  get() = suggestion_recipe_delegate.value as a18
