/*
 * Declares one string-resource handle per key as an extension property on Res.string, each backed
 * by a private Lazy that builds an unnamed.StringResource from an id of the form "string:<key>",
 * the key itself and an empty set. Reading a property such as Res.string.login forwards to its
 * delegate, so the object is created on the first read and the same instance is returned on every
 * later read. Each private delegate and its public property form a pair that must be added,
 * renamed or removed together. The opt-in annotation applies to the whole file, and entries are
 * kept in ascending key order.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package com.sollavik.ancode.resources

import unnamed.StringResource

/**
 * Extension properties cannot hold backing fields, so the Lazy lives in this file-level private
 * val and the public property below delegates to it. The receiver instance is never consulted, so
 * every Res.string value yields this one object. Kotlin's default lazy mode is synchronized, so
 * two threads reading login for the first time at once still run the initializer only once. If the
 * initializer throws, the exception reaches the reader and the next read runs it again.
 */
private val login_delegate = lazy { unnamed.StringResource("string:login", "login", setOf()) }

/**
 * Reading this calls the standard Lazy.getValue operator on login_delegate. The declared type
 * StringResource must match what the lazy block returns, or the delegation does not compile.
 */
public val Res.string.login: StringResource by login_delegate

/**
 * The id is the key with "string:" in front, so key "login_password" gives id
 * "string:login_password". Nothing in this file checks that the two arguments agree, so a rename
 * has to change both by hand.
 */
private val login_password_delegate = lazy { unnamed.StringResource("string:login_password", "login_password", setOf()) }

public val Res.string.login_password: StringResource by login_password_delegate

private val login_register_delegate = lazy { unnamed.StringResource("string:login_register", "login_register", setOf()) }

public val Res.string.login_register: StringResource by login_register_delegate

/**
 * "logout" sorts after "login_register" because the fourth characters differ and 'i' comes before
 * 'o'.
 */
private val logout_delegate = lazy { unnamed.StringResource("string:logout", "logout", setOf()) }

public val Res.string.logout: StringResource by logout_delegate

/**
 * A key that extends another, as logout_confirm extends logout, still gets its own delegate, id
 * and object. The two objects share nothing but the prefix of their key strings.
 */
private val logout_confirm_delegate = lazy { unnamed.StringResource("string:logout_confirm", "logout_confirm", setOf()) }

public val Res.string.logout_confirm: StringResource by logout_confirm_delegate

/**
 * Delegate names are private top-level vals in one file, so a second mac_address_delegate here
 * would be a conflicting declaration. A second public Res.string.mac_address in this package would
 * be rejected at compile time in the same way.
 */
private val mac_address_delegate = lazy { unnamed.StringResource("string:mac_address", "mac_address", setOf()) }

public val Res.string.mac_address: StringResource by mac_address_delegate

private val mac_value_delegate = lazy { unnamed.StringResource("string:mac_value", "mac_value", setOf()) }

public val Res.string.mac_value: StringResource by mac_value_delegate

/**
 * makeup_sleep sits between mac_value and manage_devices because the third characters compare as
 * 'c' < 'k' < 'n' ("mac", "mak", "man").
 */
private val makeup_sleep_delegate = lazy { unnamed.StringResource("string:makeup_sleep", "makeup_sleep", setOf()) }

public val Res.string.makeup_sleep: StringResource by makeup_sleep_delegate

private val manage_devices_delegate = lazy { unnamed.StringResource("string:manage_devices", "manage_devices", setOf()) }

public val Res.string.manage_devices: StringResource by manage_devices_delegate

/**
 * manufacturer precedes every map_track_ key because, at the third character, 'n' comes before
 * 'p'.
 */
private val manufacturer_delegate = lazy { unnamed.StringResource("string:manufacturer", "manufacturer", setOf()) }

public val Res.string.manufacturer: StringResource by manufacturer_delegate

/**
 * From here on, every key begins with map_track_. Long keys are not shortened anywhere: this key
 * is 35 characters, so its id is 42 characters once the seven-character "string:" prefix is added.
 */
private val map_track_background_service_failed_delegate = lazy { unnamed.StringResource("string:map_track_background_service_failed", "map_track_background_service_failed", setOf()) }

public val Res.string.map_track_background_service_failed: StringResource by map_track_background_service_failed_delegate

/**
 * Each entry in the delete_confirm group has its own Lazy, so reading this one does not build the
 * message or title objects. An entry that is never read never allocates its StringResource at all.
 */
private val map_track_delete_confirm_keep_delegate = lazy { unnamed.StringResource("string:map_track_delete_confirm_keep", "map_track_delete_confirm_keep", setOf()) }

public val Res.string.map_track_delete_confirm_keep: StringResource by map_track_delete_confirm_keep_delegate

private val map_track_delete_confirm_message_delegate = lazy { unnamed.StringResource("string:map_track_delete_confirm_message", "map_track_delete_confirm_message", setOf()) }

public val Res.string.map_track_delete_confirm_message: StringResource by map_track_delete_confirm_message_delegate

private val map_track_delete_confirm_title_delegate = lazy { unnamed.StringResource("string:map_track_delete_confirm_title", "map_track_delete_confirm_title", setOf()) }

public val Res.string.map_track_delete_confirm_title: StringResource by map_track_delete_confirm_title_delegate

private val map_track_delete_failed_delegate = lazy { unnamed.StringResource("string:map_track_delete_failed", "map_track_delete_failed", setOf()) }

public val Res.string.map_track_delete_failed: StringResource by map_track_delete_failed_delegate

/**
 * The exit_confirm entries are independent objects with no link to the delete_confirm ones, even
 * though both groups end in similar segments. finish sorts before keep here because 'f' < 'k'.
 */
private val map_track_exit_confirm_finish_delegate = lazy { unnamed.StringResource("string:map_track_exit_confirm_finish", "map_track_exit_confirm_finish", setOf()) }

public val Res.string.map_track_exit_confirm_finish: StringResource by map_track_exit_confirm_finish_delegate

private val map_track_exit_confirm_keep_delegate = lazy { unnamed.StringResource("string:map_track_exit_confirm_keep", "map_track_exit_confirm_keep", setOf()) }

public val Res.string.map_track_exit_confirm_keep: StringResource by map_track_exit_confirm_keep_delegate

private val map_track_exit_confirm_message_delegate = lazy { unnamed.StringResource("string:map_track_exit_confirm_message", "map_track_exit_confirm_message", setOf()) }

public val Res.string.map_track_exit_confirm_message: StringResource by map_track_exit_confirm_message_delegate

private val map_track_exit_confirm_title_delegate = lazy { unnamed.StringResource("string:map_track_exit_confirm_title", "map_track_exit_confirm_title", setOf()) }

public val Res.string.map_track_exit_confirm_title: StringResource by map_track_exit_confirm_title_delegate

private val map_track_finish_confirm_message_delegate = lazy { unnamed.StringResource("string:map_track_finish_confirm_message", "map_track_finish_confirm_message", setOf()) }

public val Res.string.map_track_finish_confirm_message: StringResource by map_track_finish_confirm_message_delegate

private val map_track_finish_confirm_title_delegate = lazy { unnamed.StringResource("string:map_track_finish_confirm_title", "map_track_finish_confirm_title", setOf()) }

public val Res.string.map_track_finish_confirm_title: StringResource by map_track_finish_confirm_title_delegate

/**
 * finish_pace and finish_title follow finish_confirm_title because the characters after "finish_"
 * compare as 'c' < 'p' < 't'.
 */
private val map_track_finish_pace_delegate = lazy { unnamed.StringResource("string:map_track_finish_pace", "map_track_finish_pace", setOf()) }

public val Res.string.map_track_finish_pace: StringResource by map_track_finish_pace_delegate

private val map_track_finish_title_delegate = lazy { unnamed.StringResource("string:map_track_finish_title", "map_track_finish_title", setOf()) }

public val Res.string.map_track_finish_title: StringResource by map_track_finish_title_delegate

/**
 * fit_track comes after finish_title because "fin" and "fit" differ at the third character and 'n'
 * < 't'.
 */
private val map_track_fit_track_delegate = lazy { unnamed.StringResource("string:map_track_fit_track", "map_track_fit_track", setOf()) }

public val Res.string.map_track_fit_track: StringResource by map_track_fit_track_delegate

private val map_track_go_hint_delegate = lazy { unnamed.StringResource("string:map_track_go_hint", "map_track_go_hint", setOf()) }

public val Res.string.map_track_go_hint: StringResource by map_track_go_hint_delegate

private val map_track_gps_accuracy_delegate = lazy { unnamed.StringResource("string:map_track_gps_accuracy", "map_track_gps_accuracy", setOf()) }

public val Res.string.map_track_gps_accuracy: StringResource by map_track_gps_accuracy_delegate

private val map_track_gps_details_action_delegate = lazy { unnamed.StringResource("string:map_track_gps_details_action", "map_track_gps_details_action", setOf()) }

public val Res.string.map_track_gps_details_action: StringResource by map_track_gps_details_action_delegate

/**
 * The five gps_signal keys run acquiring, fair, good, lost, weak, which is plain alphabetical
 * order. Their position here implies no ranking among them.
 */
private val map_track_gps_signal_acquiring_delegate = lazy { unnamed.StringResource("string:map_track_gps_signal_acquiring", "map_track_gps_signal_acquiring", setOf()) }

public val Res.string.map_track_gps_signal_acquiring: StringResource by map_track_gps_signal_acquiring_delegate

private val map_track_gps_signal_fair_delegate = lazy { unnamed.StringResource("string:map_track_gps_signal_fair", "map_track_gps_signal_fair", setOf()) }

public val Res.string.map_track_gps_signal_fair: StringResource by map_track_gps_signal_fair_delegate

private val map_track_gps_signal_good_delegate = lazy { unnamed.StringResource("string:map_track_gps_signal_good", "map_track_gps_signal_good", setOf()) }

public val Res.string.map_track_gps_signal_good: StringResource by map_track_gps_signal_good_delegate

private val map_track_gps_signal_lost_delegate = lazy { unnamed.StringResource("string:map_track_gps_signal_lost", "map_track_gps_signal_lost", setOf()) }

public val Res.string.map_track_gps_signal_lost: StringResource by map_track_gps_signal_lost_delegate

private val map_track_gps_signal_weak_delegate = lazy { unnamed.StringResource("string:map_track_gps_signal_weak", "map_track_gps_signal_weak", setOf()) }

public val Res.string.map_track_gps_signal_weak: StringResource by map_track_gps_signal_weak_delegate

/**
 * The health group is ordered hourly_note, load_failed, no_data, no_device, partial_failed, retry,
 * trend, trend_hide, trend_title. trend comes before its two longer forms because a key that is a
 * prefix of another sorts first.
 */
private val map_track_health_hourly_note_delegate = lazy { unnamed.StringResource("string:map_track_health_hourly_note", "map_track_health_hourly_note", setOf()) }

public val Res.string.map_track_health_hourly_note: StringResource by map_track_health_hourly_note_delegate

private val map_track_health_load_failed_delegate = lazy { unnamed.StringResource("string:map_track_health_load_failed", "map_track_health_load_failed", setOf()) }

public val Res.string.map_track_health_load_failed: StringResource by map_track_health_load_failed_delegate

private val map_track_health_no_data_delegate = lazy { unnamed.StringResource("string:map_track_health_no_data", "map_track_health_no_data", setOf()) }

public val Res.string.map_track_health_no_data: StringResource by map_track_health_no_data_delegate

private val map_track_health_no_device_delegate = lazy { unnamed.StringResource("string:map_track_health_no_device", "map_track_health_no_device", setOf()) }

public val Res.string.map_track_health_no_device: StringResource by map_track_health_no_device_delegate

private val map_track_health_partial_failed_delegate = lazy { unnamed.StringResource("string:map_track_health_partial_failed", "map_track_health_partial_failed", setOf()) }

public val Res.string.map_track_health_partial_failed: StringResource by map_track_health_partial_failed_delegate

private val map_track_health_retry_delegate = lazy { unnamed.StringResource("string:map_track_health_retry", "map_track_health_retry", setOf()) }

public val Res.string.map_track_health_retry: StringResource by map_track_health_retry_delegate

private val map_track_health_trend_delegate = lazy { unnamed.StringResource("string:map_track_health_trend", "map_track_health_trend", setOf()) }

public val Res.string.map_track_health_trend: StringResource by map_track_health_trend_delegate

private val map_track_health_trend_hide_delegate = lazy { unnamed.StringResource("string:map_track_health_trend_hide", "map_track_health_trend_hide", setOf()) }

public val Res.string.map_track_health_trend_hide: StringResource by map_track_health_trend_hide_delegate

private val map_track_health_trend_title_delegate = lazy { unnamed.StringResource("string:map_track_health_trend_title", "map_track_health_trend_title", setOf()) }

public val Res.string.map_track_health_trend_title: StringResource by map_track_health_trend_title_delegate

/**
 * km_word follows the health group because, after the shared map_track_ prefix, 'h' < 'k'. It
 * precedes load_failed because 'k' < 'l'.
 */
private val map_track_km_word_delegate = lazy { unnamed.StringResource("string:map_track_km_word", "map_track_km_word", setOf()) }

public val Res.string.map_track_km_word: StringResource by map_track_km_word_delegate

private val map_track_load_failed_delegate = lazy { unnamed.StringResource("string:map_track_load_failed", "map_track_load_failed", setOf()) }

public val Res.string.map_track_load_failed: StringResource by map_track_load_failed_delegate

/**
 * loading_map follows load_failed because, after "load", '_' (code 95) sorts before 'i' (code 105)
 * in character-code order.
 */
private val map_track_loading_map_delegate = lazy { unnamed.StringResource("string:map_track_loading_map", "map_track_loading_map", setOf()) }

public val Res.string.map_track_loading_map: StringResource by map_track_loading_map_delegate

private val map_track_locate_me_delegate = lazy { unnamed.StringResource("string:map_track_locate_me", "map_track_locate_me", setOf()) }

public val Res.string.map_track_locate_me: StringResource by map_track_locate_me_delegate

/**
 * location_load_failed sorts after locate_me because "locat" is shared and then 'e' < 'i'.
 * location_waiting comes next because 'l' < 'w'.
 */
private val map_track_location_load_failed_delegate = lazy { unnamed.StringResource("string:map_track_location_load_failed", "map_track_location_load_failed", setOf()) }

public val Res.string.map_track_location_load_failed: StringResource by map_track_location_load_failed_delegate

private val map_track_location_waiting_delegate = lazy { unnamed.StringResource("string:map_track_location_waiting", "map_track_location_waiting", setOf()) }

public val Res.string.map_track_location_waiting: StringResource by map_track_location_waiting_delegate

private val map_track_map_load_failed_delegate = lazy { unnamed.StringResource("string:map_track_map_load_failed", "map_track_map_load_failed", setOf()) }

public val Res.string.map_track_map_load_failed: StringResource by map_track_map_load_failed_delegate

/**
 * The overlay entries start with the bare key, since a prefix sorts before its extensions.
 * overlay_disable precedes overlay_disabled for the same reason, and overlay_display_failed
 * follows both because 'b' < 'p' in "disa" versus "disp".
 */
private val map_track_overlay_delegate = lazy { unnamed.StringResource("string:map_track_overlay", "map_track_overlay", setOf()) }

public val Res.string.map_track_overlay: StringResource by map_track_overlay_delegate

private val map_track_overlay_disable_delegate = lazy { unnamed.StringResource("string:map_track_overlay_disable", "map_track_overlay_disable", setOf()) }

public val Res.string.map_track_overlay_disable: StringResource by map_track_overlay_disable_delegate

private val map_track_overlay_disabled_delegate = lazy { unnamed.StringResource("string:map_track_overlay_disabled", "map_track_overlay_disabled", setOf()) }

public val Res.string.map_track_overlay_disabled: StringResource by map_track_overlay_disabled_delegate

private val map_track_overlay_display_failed_delegate = lazy { unnamed.StringResource("string:map_track_overlay_display_failed", "map_track_overlay_display_failed", setOf()) }

public val Res.string.map_track_overlay_display_failed: StringResource by map_track_overlay_display_failed_delegate

private val map_track_overlay_enabled_delegate = lazy { unnamed.StringResource("string:map_track_overlay_enabled", "map_track_overlay_enabled", setOf()) }

public val Res.string.map_track_overlay_enabled: StringResource by map_track_overlay_enabled_delegate

private val map_track_overlay_permission_hint_delegate = lazy { unnamed.StringResource("string:map_track_overlay_permission_hint", "map_track_overlay_permission_hint", setOf()) }

public val Res.string.map_track_overlay_permission_hint: StringResource by map_track_overlay_permission_hint_delegate

/**
 * overlay_waiting_permission comes after overlay_permission_hint because 'p' < 'w'.
 * map_track_permission_denied then follows every overlay_ key because 'o' < 'p'.
 */
private val map_track_overlay_waiting_permission_delegate = lazy { unnamed.StringResource("string:map_track_overlay_waiting_permission", "map_track_overlay_waiting_permission", setOf()) }

public val Res.string.map_track_overlay_waiting_permission: StringResource by map_track_overlay_waiting_permission_delegate

private val map_track_permission_denied_delegate = lazy { unnamed.StringResource("string:map_track_permission_denied", "map_track_permission_denied", setOf()) }

public val Res.string.map_track_permission_denied: StringResource by map_track_permission_denied_delegate

/**
 * The records keys run address_unknown, empty, empty_hint, empty_title, long_press_hint, title.
 * The three empty entries are separate objects even though their keys overlap.
 */
private val map_track_records_address_unknown_delegate = lazy { unnamed.StringResource("string:map_track_records_address_unknown", "map_track_records_address_unknown", setOf()) }

public val Res.string.map_track_records_address_unknown: StringResource by map_track_records_address_unknown_delegate

private val map_track_records_empty_delegate = lazy { unnamed.StringResource("string:map_track_records_empty", "map_track_records_empty", setOf()) }

public val Res.string.map_track_records_empty: StringResource by map_track_records_empty_delegate

private val map_track_records_empty_hint_delegate = lazy { unnamed.StringResource("string:map_track_records_empty_hint", "map_track_records_empty_hint", setOf()) }

public val Res.string.map_track_records_empty_hint: StringResource by map_track_records_empty_hint_delegate

private val map_track_records_empty_title_delegate = lazy { unnamed.StringResource("string:map_track_records_empty_title", "map_track_records_empty_title", setOf()) }

public val Res.string.map_track_records_empty_title: StringResource by map_track_records_empty_title_delegate

private val map_track_records_long_press_hint_delegate = lazy { unnamed.StringResource("string:map_track_records_long_press_hint", "map_track_records_long_press_hint", setOf()) }

public val Res.string.map_track_records_long_press_hint: StringResource by map_track_records_long_press_hint_delegate

private val map_track_records_title_delegate = lazy { unnamed.StringResource("string:map_track_records_title", "map_track_records_title", setOf()) }

public val Res.string.map_track_records_title: StringResource by map_track_records_title_delegate

/**
 * map_track_retry is a different entry from map_track_health_retry: each has its own id, delegate
 * and object, even though the last segment is the same.
 */
private val map_track_retry_delegate = lazy { unnamed.StringResource("string:map_track_retry", "map_track_retry", setOf()) }

public val Res.string.map_track_retry: StringResource by map_track_retry_delegate

private val map_track_save_failed_delegate = lazy { unnamed.StringResource("string:map_track_save_failed", "map_track_save_failed", setOf()) }

public val Res.string.map_track_save_failed: StringResource by map_track_save_failed_delegate

/**
 * sheet_collapse_cd sorts before sheet_expand_cd because 'c' < 'e'. sheet_expand_end_hint follows
 * sheet_expand_cd because, after "sheet_expand_", 'c' < 'e'.
 */
private val map_track_sheet_collapse_cd_delegate = lazy { unnamed.StringResource("string:map_track_sheet_collapse_cd", "map_track_sheet_collapse_cd", setOf()) }

public val Res.string.map_track_sheet_collapse_cd: StringResource by map_track_sheet_collapse_cd_delegate

private val map_track_sheet_expand_cd_delegate = lazy { unnamed.StringResource("string:map_track_sheet_expand_cd", "map_track_sheet_expand_cd", setOf()) }

public val Res.string.map_track_sheet_expand_cd: StringResource by map_track_sheet_expand_cd_delegate

private val map_track_sheet_expand_end_hint_delegate = lazy { unnamed.StringResource("string:map_track_sheet_expand_end_hint", "map_track_sheet_expand_end_hint", setOf()) }

public val Res.string.map_track_sheet_expand_end_hint: StringResource by map_track_sheet_expand_end_hint_delegate

/**
 * speed_unit_word precedes the sport entries because 'e' < 'o'. The sport entries then precede
 * start_workout_cd because 'p' < 't'.
 */
private val map_track_speed_unit_word_delegate = lazy { unnamed.StringResource("string:map_track_speed_unit_word", "map_track_speed_unit_word", setOf()) }

public val Res.string.map_track_speed_unit_word: StringResource by map_track_speed_unit_word_delegate

/**
 * The four sport keys are alphabetical: cycling, hiking, running, walking. Each is built on its
 * own first read and none depends on another.
 */
private val map_track_sport_cycling_delegate = lazy { unnamed.StringResource("string:map_track_sport_cycling", "map_track_sport_cycling", setOf()) }

public val Res.string.map_track_sport_cycling: StringResource by map_track_sport_cycling_delegate

private val map_track_sport_hiking_delegate = lazy { unnamed.StringResource("string:map_track_sport_hiking", "map_track_sport_hiking", setOf()) }

public val Res.string.map_track_sport_hiking: StringResource by map_track_sport_hiking_delegate

private val map_track_sport_running_delegate = lazy { unnamed.StringResource("string:map_track_sport_running", "map_track_sport_running", setOf()) }

public val Res.string.map_track_sport_running: StringResource by map_track_sport_running_delegate

private val map_track_sport_walking_delegate = lazy { unnamed.StringResource("string:map_track_sport_walking", "map_track_sport_walking", setOf()) }

public val Res.string.map_track_sport_walking: StringResource by map_track_sport_walking_delegate

private val map_track_start_workout_cd_delegate = lazy { unnamed.StringResource("string:map_track_start_workout_cd", "map_track_start_workout_cd", setOf()) }

public val Res.string.map_track_start_workout_cd: StringResource by map_track_start_workout_cd_delegate

/**
 * The stat entries run avg_pace, avg_speed, calories, count, distance. avg_pace precedes avg_speed
 * because 'p' < 's', and calories precedes count because 'a' < 'o'.
 */
private val map_track_stat_avg_pace_delegate = lazy { unnamed.StringResource("string:map_track_stat_avg_pace", "map_track_stat_avg_pace", setOf()) }

public val Res.string.map_track_stat_avg_pace: StringResource by map_track_stat_avg_pace_delegate

private val map_track_stat_avg_speed_delegate = lazy { unnamed.StringResource("string:map_track_stat_avg_speed", "map_track_stat_avg_speed", setOf()) }

public val Res.string.map_track_stat_avg_speed: StringResource by map_track_stat_avg_speed_delegate

private val map_track_stat_calories_delegate = lazy { unnamed.StringResource("string:map_track_stat_calories", "map_track_stat_calories", setOf()) }

public val Res.string.map_track_stat_calories: StringResource by map_track_stat_calories_delegate

private val map_track_stat_count_delegate = lazy { unnamed.StringResource("string:map_track_stat_count", "map_track_stat_count", setOf()) }

public val Res.string.map_track_stat_count: StringResource by map_track_stat_count_delegate

/**
 * This is the last entry. A key that sorts after map_track_stat_distance goes below it as a
 * private delegate followed by its public property, using the same id rule and three-argument
 * shape.
 */
private val map_track_stat_distance_delegate = lazy { unnamed.StringResource("string:map_track_stat_distance", "map_track_stat_distance", setOf()) }

public val Res.string.map_track_stat_distance: StringResource by map_track_stat_distance_delegate
