package com.sollavik.ancode.resources

import unnamed.a18
import unnamed.StringResourceGetter
import unnamed.StringProvider1
import unnamed.StringProvider2
import unnamed.StringResourceSet9
import unnamed.IndexedValueProvider

/**
 * Private, so no other file can read this prefix. It ends with a slash, so a name can be appended
 * to it without adding another separator.
 */
private const val MD: String = "composeResources/com.sollavik.ancode.resources/"

/**
 * A delegated extension property keeps its delegate in one file-level field, not per receiver, so
 * this lazy value is shared by every use of Res.string.login and built at most once per process.
 * The default lazy mode is synchronized, so racing first reads still run the initializer only
 * once.
 */
public val Res.string.login: a18 by lazy(StringResourceGetter(29))

/**
 * lazy() takes a function, so each of these constructor calls must yield something callable with
 * no arguments that returns a18. Only the constructor argument changes between entries.
 */
public val Res.string.login_password: a18 by lazy(StringProvider1(1))

public val Res.string.login_register: a18 by lazy(StringProvider1(13))

public val Res.string.logout: a18 by lazy(StringProvider1(25))

public val Res.string.logout_confirm: a18 by lazy(StringProvider2(7))

public val Res.string.mac_address: a18 by lazy(StringProvider2(19))

public val Res.string.mac_value: a18 by lazy(StringResourceSet9(1))

public val Res.string.makeup_sleep: a18 by lazy(StringResourceSet9(13))

public val Res.string.manage_devices: a18 by lazy(StringResourceSet9(25))

/**
 * In this file each number is used once per class. StringProvider1, StringProvider2 and
 * StringResourceSet9 each take 0 to 29, IndexedValueProvider takes 0 to 8, and
 * StringResourceGetter only 29. A new entry that reuses a pair already listed would repeat an
 * existing call.
 */
public val Res.string.manufacturer: a18 by lazy(IndexedValueProvider(7))

/**
 * Long names are split over lines only for width; the delegate works the same as the one-line
 * form.
 */
public val Res.string.map_track_background_service_failed: a18 by lazy(
    StringProvider1(10)
)

public val Res.string.map_track_delete_confirm_keep: a18 by lazy(
    StringProvider1(21)
)

public val Res.string.map_track_delete_confirm_message: a18 by lazy(
    StringProvider2(2)
)

public val Res.string.map_track_delete_confirm_title: a18 by lazy(
    StringProvider2(13)
)

public val Res.string.map_track_delete_failed: a18 by lazy(StringProvider2(24))

public val Res.string.map_track_exit_confirm_finish: a18 by lazy(
    StringResourceSet9(5)
)

public val Res.string.map_track_exit_confirm_keep: a18 by lazy(
    StringResourceSet9(16)
)

public val Res.string.map_track_exit_confirm_message: a18 by lazy(
    StringResourceSet9(27)
)

public val Res.string.map_track_exit_confirm_title: a18 by lazy(
    IndexedValueProvider(8)
)

/**
 * The same number can appear with different classes. For example, 0 goes to StringProvider1 here,
 * StringProvider2 for map_track_locate_me and StringResourceSet9 for map_track_sport_hiking, so
 * the number alone does not identify a property.
 */
public val Res.string.map_track_finish_confirm_message: a18 by lazy(
    StringProvider1(0)
)

public val Res.string.map_track_finish_confirm_title: a18 by lazy(
    StringProvider1(2)
)

public val Res.string.map_track_finish_pace: a18 by lazy(StringProvider1(3))

public val Res.string.map_track_finish_title: a18 by lazy(StringProvider1(4))

public val Res.string.map_track_fit_track: a18 by lazy(StringProvider1(5))

public val Res.string.map_track_go_hint: a18 by lazy(StringProvider1(6))

public val Res.string.map_track_gps_accuracy: a18 by lazy(StringProvider1(7))

public val Res.string.map_track_gps_details_action: a18 by lazy(
    StringProvider1(8)
)

public val Res.string.map_track_gps_signal_acquiring: a18 by lazy(
    StringProvider1(9)
)

public val Res.string.map_track_gps_signal_fair: a18 by lazy(StringProvider1(11))

public val Res.string.map_track_gps_signal_good: a18 by lazy(StringProvider1(12))

public val Res.string.map_track_gps_signal_lost: a18 by lazy(StringProvider1(14))

public val Res.string.map_track_gps_signal_weak: a18 by lazy(StringProvider1(15))

public val Res.string.map_track_health_hourly_note: a18 by lazy(
    StringProvider1(16)
)

public val Res.string.map_track_health_load_failed: a18 by lazy(
    StringProvider1(17)
)

public val Res.string.map_track_health_no_data: a18 by lazy(StringProvider1(18))

public val Res.string.map_track_health_no_device: a18 by lazy(StringProvider1(19))

public val Res.string.map_track_health_partial_failed: a18 by lazy(
    StringProvider1(20)
)

public val Res.string.map_track_health_retry: a18 by lazy(StringProvider1(22))

public val Res.string.map_track_health_trend: a18 by lazy(StringProvider1(23))

public val Res.string.map_track_health_trend_hide: a18 by lazy(
    StringProvider1(24)
)

public val Res.string.map_track_health_trend_title: a18 by lazy(
    StringProvider1(26)
)

public val Res.string.map_track_km_word: a18 by lazy(StringProvider1(27))

public val Res.string.map_track_load_failed: a18 by lazy(StringProvider1(28))

public val Res.string.map_track_loading_map: a18 by lazy(StringProvider1(29))

public val Res.string.map_track_locate_me: a18 by lazy(StringProvider2(0))

public val Res.string.map_track_location_load_failed: a18 by lazy(
    StringProvider2(1)
)

public val Res.string.map_track_location_waiting: a18 by lazy(StringProvider2(3))

public val Res.string.map_track_map_load_failed: a18 by lazy(StringProvider2(4))

public val Res.string.map_track_overlay: a18 by lazy(StringProvider2(5))

public val Res.string.map_track_overlay_disable: a18 by lazy(StringProvider2(6))

public val Res.string.map_track_overlay_disabled: a18 by lazy(StringProvider2(8))

public val Res.string.map_track_overlay_display_failed: a18 by lazy(
    StringProvider2(9)
)

public val Res.string.map_track_overlay_enabled: a18 by lazy(StringProvider2(10))

public val Res.string.map_track_overlay_permission_hint: a18 by lazy(
    StringProvider2(11)
)

public val Res.string.map_track_overlay_waiting_permission: a18 by lazy(
    StringProvider2(12)
)

public val Res.string.map_track_permission_denied: a18 by lazy(StringProvider2(14))

public val Res.string.map_track_records_address_unknown: a18 by lazy(
    StringProvider2(15)
)

public val Res.string.map_track_records_empty: a18 by lazy(StringProvider2(16))

public val Res.string.map_track_records_empty_hint: a18 by lazy(
    StringProvider2(17)
)

public val Res.string.map_track_records_empty_title: a18 by lazy(
    StringProvider2(18)
)

public val Res.string.map_track_records_long_press_hint: a18 by lazy(
    StringProvider2(20)
)

public val Res.string.map_track_records_title: a18 by lazy(StringProvider2(21))

public val Res.string.map_track_retry: a18 by lazy(StringProvider2(22))

public val Res.string.map_track_save_failed: a18 by lazy(StringProvider2(23))

public val Res.string.map_track_sheet_collapse_cd: a18 by lazy(
    StringProvider2(25)
)

public val Res.string.map_track_sheet_expand_cd: a18 by lazy(StringProvider2(26))

public val Res.string.map_track_sheet_expand_end_hint: a18 by lazy(
    StringProvider2(27)
)

public val Res.string.map_track_speed_unit_word: a18 by lazy(StringProvider2(28))

public val Res.string.map_track_sport_cycling: a18 by lazy(StringProvider2(29))

public val Res.string.map_track_sport_hiking: a18 by lazy(StringResourceSet9(0))

public val Res.string.map_track_sport_running: a18 by lazy(StringResourceSet9(2))

public val Res.string.map_track_sport_walking: a18 by lazy(StringResourceSet9(3))

public val Res.string.map_track_start_workout_cd: a18 by lazy(
    StringResourceSet9(4)
)

public val Res.string.map_track_stat_avg_pace: a18 by lazy(StringResourceSet9(6))

public val Res.string.map_track_stat_avg_speed: a18 by lazy(StringResourceSet9(7))

public val Res.string.map_track_stat_calories: a18 by lazy(StringResourceSet9(8))

public val Res.string.map_track_stat_count: a18 by lazy(StringResourceSet9(9))

public val Res.string.map_track_stat_distance: a18 by lazy(StringResourceSet9(10))

public val Res.string.map_track_stat_duration: a18 by lazy(StringResourceSet9(11))

public val Res.string.map_track_stat_duration_short: a18 by lazy(
    StringResourceSet9(12)
)

public val Res.string.map_track_stat_live_pace: a18 by lazy(StringResourceSet9(14))

public val Res.string.map_track_stat_live_speed: a18 by lazy(StringResourceSet9(15))

public val Res.string.map_track_stat_max_speed: a18 by lazy(StringResourceSet9(17))

public val Res.string.map_track_stat_session_distance: a18 by lazy(
    StringResourceSet9(18)
)

public val Res.string.map_track_stat_unknown_value: a18 by lazy(
    StringResourceSet9(19)
)

public val Res.string.map_track_status_recording: a18 by lazy(
    StringResourceSet9(20)
)

public val Res.string.map_track_stop: a18 by lazy(StringResourceSet9(21))

public val Res.string.map_track_summary_load_failed: a18 by lazy(
    StringResourceSet9(22)
)

public val Res.string.map_track_summary_title: a18 by lazy(StringResourceSet9(23))

public val Res.string.map_track_title: a18 by lazy(StringResourceSet9(24))

public val Res.string.map_track_too_few_points: a18 by lazy(StringResourceSet9(26))

public val Res.string.map_track_total_distance: a18 by lazy(StringResourceSet9(28))

public val Res.string.map_track_unit_calories: a18 by lazy(StringResourceSet9(29))

public val Res.string.map_track_unit_distance: a18 by lazy(IndexedValueProvider(0))

public val Res.string.map_track_unit_pace: a18 by lazy(IndexedValueProvider(1))

public val Res.string.map_track_unit_speed: a18 by lazy(IndexedValueProvider(2))

public val Res.string.map_track_unit_times: a18 by lazy(IndexedValueProvider(3))

public val Res.string.map_track_view_records: a18 by lazy(IndexedValueProvider(4))

public val Res.string.map_track_view_track: a18 by lazy(IndexedValueProvider(5))

public val Res.string.map_track_web_unsupported: a18 by lazy(IndexedValueProvider(6))

/**
 * Reading each Res.string property here runs its lazy initializer, so one call builds all 100
 * values in this file, not only the ones a caller later uses. The caller owns the map and it is
 * changed in place; put replaces any entry already stored under the same key.
 */
internal fun _collectCommonMainString9Resources(map: MutableMap<String, a18>) {
  // Each key is exactly the property name, so renaming a property without changing its key string
  // leaves lookups by the old name in place. A typo here is not caught by the compiler.
  map.put("login", Res.string.login)
  map.put("login_password", Res.string.login_password)
  map.put("login_register", Res.string.login_register)
  map.put("logout", Res.string.logout)
  map.put("logout_confirm", Res.string.logout_confirm)
  map.put("mac_address", Res.string.mac_address)
  map.put("mac_value", Res.string.mac_value)
  map.put("makeup_sleep", Res.string.makeup_sleep)
  map.put("manage_devices", Res.string.manage_devices)
  map.put("manufacturer", Res.string.manufacturer)
  map.put("map_track_background_service_failed", Res.string.map_track_background_service_failed)
  map.put("map_track_delete_confirm_keep", Res.string.map_track_delete_confirm_keep)
  map.put("map_track_delete_confirm_message", Res.string.map_track_delete_confirm_message)
  map.put("map_track_delete_confirm_title", Res.string.map_track_delete_confirm_title)
  map.put("map_track_delete_failed", Res.string.map_track_delete_failed)
  map.put("map_track_exit_confirm_finish", Res.string.map_track_exit_confirm_finish)
  map.put("map_track_exit_confirm_keep", Res.string.map_track_exit_confirm_keep)
  map.put("map_track_exit_confirm_message", Res.string.map_track_exit_confirm_message)
  map.put("map_track_exit_confirm_title", Res.string.map_track_exit_confirm_title)
  map.put("map_track_finish_confirm_message", Res.string.map_track_finish_confirm_message)
  map.put("map_track_finish_confirm_title", Res.string.map_track_finish_confirm_title)
  map.put("map_track_finish_pace", Res.string.map_track_finish_pace)
  map.put("map_track_finish_title", Res.string.map_track_finish_title)
  map.put("map_track_fit_track", Res.string.map_track_fit_track)
  map.put("map_track_go_hint", Res.string.map_track_go_hint)
  map.put("map_track_gps_accuracy", Res.string.map_track_gps_accuracy)
  map.put("map_track_gps_details_action", Res.string.map_track_gps_details_action)
  map.put("map_track_gps_signal_acquiring", Res.string.map_track_gps_signal_acquiring)
  map.put("map_track_gps_signal_fair", Res.string.map_track_gps_signal_fair)
  map.put("map_track_gps_signal_good", Res.string.map_track_gps_signal_good)
  map.put("map_track_gps_signal_lost", Res.string.map_track_gps_signal_lost)
  map.put("map_track_gps_signal_weak", Res.string.map_track_gps_signal_weak)
  map.put("map_track_health_hourly_note", Res.string.map_track_health_hourly_note)
  map.put("map_track_health_load_failed", Res.string.map_track_health_load_failed)
  map.put("map_track_health_no_data", Res.string.map_track_health_no_data)
  map.put("map_track_health_no_device", Res.string.map_track_health_no_device)
  map.put("map_track_health_partial_failed", Res.string.map_track_health_partial_failed)
  map.put("map_track_health_retry", Res.string.map_track_health_retry)
  map.put("map_track_health_trend", Res.string.map_track_health_trend)
  map.put("map_track_health_trend_hide", Res.string.map_track_health_trend_hide)
  map.put("map_track_health_trend_title", Res.string.map_track_health_trend_title)
  map.put("map_track_km_word", Res.string.map_track_km_word)
  map.put("map_track_load_failed", Res.string.map_track_load_failed)
  map.put("map_track_loading_map", Res.string.map_track_loading_map)
  map.put("map_track_locate_me", Res.string.map_track_locate_me)
  map.put("map_track_location_load_failed", Res.string.map_track_location_load_failed)
  map.put("map_track_location_waiting", Res.string.map_track_location_waiting)
  map.put("map_track_map_load_failed", Res.string.map_track_map_load_failed)
  map.put("map_track_overlay", Res.string.map_track_overlay)
  map.put("map_track_overlay_disable", Res.string.map_track_overlay_disable)
  map.put("map_track_overlay_disabled", Res.string.map_track_overlay_disabled)
  map.put("map_track_overlay_display_failed", Res.string.map_track_overlay_display_failed)
  map.put("map_track_overlay_enabled", Res.string.map_track_overlay_enabled)
  map.put("map_track_overlay_permission_hint", Res.string.map_track_overlay_permission_hint)
  map.put("map_track_overlay_waiting_permission", Res.string.map_track_overlay_waiting_permission)
  map.put("map_track_permission_denied", Res.string.map_track_permission_denied)
  map.put("map_track_records_address_unknown", Res.string.map_track_records_address_unknown)
  map.put("map_track_records_empty", Res.string.map_track_records_empty)
  map.put("map_track_records_empty_hint", Res.string.map_track_records_empty_hint)
  map.put("map_track_records_empty_title", Res.string.map_track_records_empty_title)
  map.put("map_track_records_long_press_hint", Res.string.map_track_records_long_press_hint)
  map.put("map_track_records_title", Res.string.map_track_records_title)
  map.put("map_track_retry", Res.string.map_track_retry)
  map.put("map_track_save_failed", Res.string.map_track_save_failed)
  map.put("map_track_sheet_collapse_cd", Res.string.map_track_sheet_collapse_cd)
  map.put("map_track_sheet_expand_cd", Res.string.map_track_sheet_expand_cd)
  map.put("map_track_sheet_expand_end_hint", Res.string.map_track_sheet_expand_end_hint)
  map.put("map_track_speed_unit_word", Res.string.map_track_speed_unit_word)
  map.put("map_track_sport_cycling", Res.string.map_track_sport_cycling)
  map.put("map_track_sport_hiking", Res.string.map_track_sport_hiking)
  map.put("map_track_sport_running", Res.string.map_track_sport_running)
  map.put("map_track_sport_walking", Res.string.map_track_sport_walking)
  map.put("map_track_start_workout_cd", Res.string.map_track_start_workout_cd)
  map.put("map_track_stat_avg_pace", Res.string.map_track_stat_avg_pace)
  map.put("map_track_stat_avg_speed", Res.string.map_track_stat_avg_speed)
  map.put("map_track_stat_calories", Res.string.map_track_stat_calories)
  map.put("map_track_stat_count", Res.string.map_track_stat_count)
  map.put("map_track_stat_distance", Res.string.map_track_stat_distance)
  map.put("map_track_stat_duration", Res.string.map_track_stat_duration)
  map.put("map_track_stat_duration_short", Res.string.map_track_stat_duration_short)
  map.put("map_track_stat_live_pace", Res.string.map_track_stat_live_pace)
  map.put("map_track_stat_live_speed", Res.string.map_track_stat_live_speed)
  map.put("map_track_stat_max_speed", Res.string.map_track_stat_max_speed)
  map.put("map_track_stat_session_distance", Res.string.map_track_stat_session_distance)
  map.put("map_track_stat_unknown_value", Res.string.map_track_stat_unknown_value)
  map.put("map_track_status_recording", Res.string.map_track_status_recording)
  map.put("map_track_stop", Res.string.map_track_stop)
  map.put("map_track_summary_load_failed", Res.string.map_track_summary_load_failed)
  map.put("map_track_summary_title", Res.string.map_track_summary_title)
  map.put("map_track_title", Res.string.map_track_title)
  map.put("map_track_too_few_points", Res.string.map_track_too_few_points)
  map.put("map_track_total_distance", Res.string.map_track_total_distance)
  map.put("map_track_unit_calories", Res.string.map_track_unit_calories)
  map.put("map_track_unit_distance", Res.string.map_track_unit_distance)
  map.put("map_track_unit_pace", Res.string.map_track_unit_pace)
  map.put("map_track_unit_speed", Res.string.map_track_unit_speed)
  map.put("map_track_unit_times", Res.string.map_track_unit_times)
  map.put("map_track_view_records", Res.string.map_track_view_records)
  map.put("map_track_view_track", Res.string.map_track_view_track)
  // This is the last of 100 puts, one for each property above, in the same alphabetical order. A
  // property added above but not here is still usable directly, but it will not appear in the map.
  map.put("map_track_web_unsupported", Res.string.map_track_web_unsupported)
}
