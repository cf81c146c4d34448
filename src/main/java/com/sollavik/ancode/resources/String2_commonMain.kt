package com.sollavik.ancode.resources

import unnamed.StringResource

/**
 * Every path below is built on this prefix, so changing it moves the lookup of every entry in this
 * file at once. It ends in a slash because entries append "values/..." directly. For example, MD +
 * "values/strings.commonMain.cvr" gives
 * "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr".
 */
private const val MD: String = "composeResources/com.sollavik.ancode.resources/"

/**
 * Every entry follows the same three-part rule. The first argument is "string:" followed by the
 * key, the second is the bare key, and the key equals the property name. Renaming only one of the
 * three makes them disagree, and lookups by key then no longer match the property.
 */
public val Res.string.chat_option_confirm: StringResource by lazy { StringResource("string:chat_option_confirm", "chat_option_confirm", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.chat_option_custom_label: StringResource by lazy { StringResource("string:chat_option_custom_label", "chat_option_custom_label", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.chat_option_custom_placeholder: StringResource by lazy { StringResource("string:chat_option_custom_placeholder", "chat_option_custom_placeholder", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.chat_option_multiple: StringResource by lazy { StringResource("string:chat_option_multiple", "chat_option_multiple", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.chat_option_single: StringResource by lazy { StringResource("string:chat_option_single", "chat_option_single", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.chat_option_submitted: StringResource by lazy { StringResource("string:chat_option_submitted", "chat_option_submitted", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.chat_privacy_placeholder: StringResource by lazy { StringResource("string:chat_privacy_placeholder", "chat_privacy_placeholder", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.chat_reply_failed: StringResource by lazy { StringResource("string:chat_reply_failed", "chat_reply_failed", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.chat_reply_in_progress: StringResource by lazy { StringResource("string:chat_reply_in_progress", "chat_reply_in_progress", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.chat_switch_to_keyboard: StringResource by lazy { StringResource("string:chat_switch_to_keyboard", "chat_switch_to_keyboard", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

/**
 * The four chat_time_* keys form one family and sit next to each other only because of
 * alphabetical order. Each is a separate resource, and all four are registered individually below.
 */
public val Res.string.chat_time_full_date: StringResource by lazy { StringResource("string:chat_time_full_date", "chat_time_full_date", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.chat_time_same_year: StringResource by lazy { StringResource("string:chat_time_same_year", "chat_time_same_year", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.chat_time_today: StringResource by lazy { StringResource("string:chat_time_today", "chat_time_today", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.chat_time_yesterday: StringResource by lazy { StringResource("string:chat_time_yesterday", "chat_time_yesterday", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.chat_upload_succeeded: StringResource by lazy { StringResource("string:chat_upload_succeeded", "chat_upload_succeeded", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.chat_voice_broadcast_upgrading: StringResource by lazy { StringResource("string:chat_voice_broadcast_upgrading", "chat_voice_broadcast_upgrading", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.chat_voice_message_sent: StringResource by lazy { StringResource("string:chat_voice_message_sent", "chat_voice_message_sent", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.chat_voice_playback_failed: StringResource by lazy { StringResource("string:chat_voice_playback_failed", "chat_voice_playback_failed", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.chat_voice_transcription_failed: StringResource by lazy { StringResource("string:chat_voice_transcription_failed", "chat_voice_transcription_failed", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.chat_welcome: StringResource by lazy { StringResource("string:chat_welcome", "chat_welcome", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.choose_avatar_from_album: StringResource by lazy { StringResource("string:choose_avatar_from_album", "choose_avatar_from_album", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.clear_cache: StringResource by lazy { StringResource("string:clear_cache", "clear_cache", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.close: StringResource by lazy { StringResource("string:close", "close", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

/**
 * The key is the only identifier carried here; this entry has no argument list or count type.
 * Entries built this way differ only in their key text.
 */
public val Res.string.collected_anomaly_count: StringResource by lazy { StringResource("string:collected_anomaly_count", "collected_anomaly_count", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.coming_soon_payment: StringResource by lazy { StringResource("string:coming_soon_payment", "coming_soon_payment", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.complete_password_setup: StringResource by lazy { StringResource("string:complete_password_setup", "complete_password_setup", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.complete_payment_within: StringResource by lazy { StringResource("string:complete_payment_within", "complete_payment_within", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.completed: StringResource by lazy { StringResource("string:completed", "completed", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

/**
 * Short keys such as "confirm", "close", "copy" and "delete" share one namespace with every other
 * string key. A new key with the same text in another file would map to the same registration key.
 */
public val Res.string.confirm: StringResource by lazy { StringResource("string:confirm", "confirm", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.confirm_cancel: StringResource by lazy { StringResource("string:confirm_cancel", "confirm_cancel", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.confirm_change_password: StringResource by lazy { StringResource("string:confirm_change_password", "confirm_change_password", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.confirm_new_password_prompt: StringResource by lazy { StringResource("string:confirm_new_password_prompt", "confirm_new_password_prompt", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.connected_bluetooth: StringResource by lazy { StringResource("string:connected_bluetooth", "connected_bluetooth", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.connected_bluetooth_battery: StringResource by lazy { StringResource("string:connected_bluetooth_battery", "connected_bluetooth_battery", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.connected_synced: StringResource by lazy { StringResource("string:connected_synced", "connected_synced", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.connecting_nearby: StringResource by lazy { StringResource("string:connecting_nearby", "connecting_nearby", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.contact_customer_service: StringResource by lazy { StringResource("string:contact_customer_service", "contact_customer_service", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.continue_payment: StringResource by lazy { StringResource("string:continue_payment", "continue_payment", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.conversation_history: StringResource by lazy { StringResource("string:conversation_history", "conversation_history", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.copy: StringResource by lazy { StringResource("string:copy", "copy", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.create_new_conversation: StringResource by lazy { StringResource("string:create_new_conversation", "create_new_conversation", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.current_bp_target: StringResource by lazy { StringResource("string:current_bp_target", "current_bp_target", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.current_device: StringResource by lazy { StringResource("string:current_device", "current_device", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.current_in_use: StringResource by lazy { StringResource("string:current_in_use", "current_in_use", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.daily_average_calories: StringResource by lazy { StringResource("string:daily_average_calories", "daily_average_calories", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.daily_average_distance: StringResource by lazy { StringResource("string:daily_average_distance", "daily_average_distance", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.daily_average_steps: StringResource by lazy { StringResource("string:daily_average_steps", "daily_average_steps", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.daily_health_report: StringResource by lazy { StringResource("string:daily_health_report", "daily_health_report", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.daily_sleep_goal: StringResource by lazy { StringResource("string:daily_sleep_goal", "daily_sleep_goal", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.daily_sleep_goal_note: StringResource by lazy { StringResource("string:daily_sleep_goal_note", "daily_sleep_goal_note", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.daily_step_goal: StringResource by lazy { StringResource("string:daily_step_goal", "daily_step_goal", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.daily_step_goal_invalid: StringResource by lazy { StringResource("string:daily_step_goal_invalid", "daily_step_goal_invalid", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.daily_step_goal_note: StringResource by lazy { StringResource("string:daily_step_goal_note", "daily_step_goal_note", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.dashboard_data_load_failed: StringResource by lazy { StringResource("string:dashboard_data_load_failed", "dashboard_data_load_failed", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.dashboard_device_not_selected: StringResource by lazy { StringResource("string:dashboard_device_not_selected", "dashboard_device_not_selected", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.dashboard_devices_error: StringResource by lazy { StringResource("string:dashboard_devices_error", "dashboard_devices_error", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.dashboard_loading_devices: StringResource by lazy { StringResource("string:dashboard_loading_devices", "dashboard_loading_devices", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.dashboard_loading_health: StringResource by lazy { StringResource("string:dashboard_loading_health", "dashboard_loading_health", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.dashboard_sync_devices: StringResource by lazy { StringResource("string:dashboard_sync_devices", "dashboard_sync_devices", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.data_sync: StringResource by lazy { StringResource("string:data_sync", "data_sync", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.date_range: StringResource by lazy { StringResource("string:date_range", "date_range", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.date_single: StringResource by lazy { StringResource("string:date_single", "date_single", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.date_time: StringResource by lazy { StringResource("string:date_time", "date_time", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.deep_sleep_duration: StringResource by lazy { StringResource("string:deep_sleep_duration", "deep_sleep_duration", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.default_off: StringResource by lazy { StringResource("string:default_off", "default_off", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.delete: StringResource by lazy { StringResource("string:delete", "delete", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.delete_conversation: StringResource by lazy { StringResource("string:delete_conversation", "delete_conversation", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.delete_conversation_confirm: StringResource by lazy { StringResource("string:delete_conversation_confirm", "delete_conversation_confirm", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_bind_failed_retry: StringResource by lazy { StringResource("string:device_bind_failed_retry", "device_bind_failed_retry", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_bind_success_connecting: StringResource by lazy { StringResource("string:device_bind_success_connecting", "device_bind_success_connecting", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_bluetooth_off_paused: StringResource by lazy { StringResource("string:device_bluetooth_off_paused", "device_bluetooth_off_paused", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_bluetooth_on_resuming: StringResource by lazy { StringResource("string:device_bluetooth_on_resuming", "device_bluetooth_on_resuming", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_connect_failed_nearby: StringResource by lazy { StringResource("string:device_connect_failed_nearby", "device_connect_failed_nearby", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_connect_first: StringResource by lazy { StringResource("string:device_connect_first", "device_connect_first", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_connected: StringResource by lazy { StringResource("string:device_connected", "device_connected", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_connecting: StringResource by lazy { StringResource("string:device_connecting", "device_connecting", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

/**
 * This entry has the same shape as every other entry in this file, with the same two files and the
 * "string:" prefix. The file gives it no special handling.
 */
public val Res.string.device_count: StringResource by lazy { StringResource("string:device_count", "device_count", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_detail: StringResource by lazy { StringResource("string:device_detail", "device_detail", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_detail_load_failed_retry: StringResource by lazy { StringResource("string:device_detail_load_failed_retry", "device_detail_load_failed_retry", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_disconnect_confirm: StringResource by lazy { StringResource("string:device_disconnect_confirm", "device_disconnect_confirm", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_disconnected: StringResource by lazy { StringResource("string:device_disconnected", "device_disconnected", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_disconnecting: StringResource by lazy { StringResource("string:device_disconnecting", "device_disconnecting", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_enable_bluetooth: StringResource by lazy { StringResource("string:device_enable_bluetooth", "device_enable_bluetooth", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_find_failed: StringResource by lazy { StringResource("string:device_find_failed", "device_find_failed", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_find_finding: StringResource by lazy { StringResource("string:device_find_finding", "device_find_finding", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_find_found: StringResource by lazy { StringResource("string:device_find_found", "device_find_found", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_find_in_progress: StringResource by lazy { StringResource("string:device_find_in_progress", "device_find_in_progress", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_find_not_connected: StringResource by lazy { StringResource("string:device_find_not_connected", "device_find_not_connected", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_find_not_ready: StringResource by lazy { StringResource("string:device_find_not_ready", "device_find_not_ready", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_find_not_supported: StringResource by lazy { StringResource("string:device_find_not_supported", "device_find_not_supported", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

/**
 * The device_find_* keys are thirteen separate resources that share a prefix. Each one has its own
 * property and its own registration line below, so adding or removing one means touching both
 * places.
 */
public val Res.string.device_find_start: StringResource by lazy { StringResource("string:device_find_start", "device_find_start", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_find_status_unknown: StringResource by lazy { StringResource("string:device_find_status_unknown", "device_find_status_unknown", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_find_stop: StringResource by lazy { StringResource("string:device_find_stop", "device_find_stop", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_find_stopped: StringResource by lazy { StringResource("string:device_find_stopped", "device_find_stopped", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_find_support_unknown: StringResource by lazy { StringResource("string:device_find_support_unknown", "device_find_support_unknown", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_icon: StringResource by lazy { StringResource("string:device_icon", "device_icon", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_icon_description: StringResource by lazy { StringResource("string:device_icon_description", "device_icon_description", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_info_expired_refresh: StringResource by lazy { StringResource("string:device_info_expired_refresh", "device_info_expired_refresh", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_info_load_failed: StringResource by lazy { StringResource("string:device_info_load_failed", "device_info_load_failed", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

public val Res.string.device_info_not_loaded: StringResource by lazy { StringResource("string:device_info_not_loaded", "device_info_not_loaded", setOf(MD + "values/strings.commonMain.cvr", MD + "values/strings.androidMain.cvr")) }

// Registers each string resource of this file under its key.
internal fun _collectCommonMainString2Resources(map: MutableMap<String, StringResource>) {
  // map.put replaces any earlier value under the same key, so calling this function twice, or with
  // a map that already holds these keys, leaves one entry per key with the latest value. Reading
  // each Res.string property here forces its lazy initializer, so after this call every resource
  // in this file has been built.
  map.put("chat_option_confirm", Res.string.chat_option_confirm)
  map.put("chat_option_custom_label", Res.string.chat_option_custom_label)
  map.put("chat_option_custom_placeholder", Res.string.chat_option_custom_placeholder)
  map.put("chat_option_multiple", Res.string.chat_option_multiple)
  map.put("chat_option_single", Res.string.chat_option_single)
  map.put("chat_option_submitted", Res.string.chat_option_submitted)
  map.put("chat_privacy_placeholder", Res.string.chat_privacy_placeholder)
  map.put("chat_reply_failed", Res.string.chat_reply_failed)
  map.put("chat_reply_in_progress", Res.string.chat_reply_in_progress)
  map.put("chat_switch_to_keyboard", Res.string.chat_switch_to_keyboard)
  map.put("chat_time_full_date", Res.string.chat_time_full_date)
  map.put("chat_time_same_year", Res.string.chat_time_same_year)
  map.put("chat_time_today", Res.string.chat_time_today)
  map.put("chat_time_yesterday", Res.string.chat_time_yesterday)
  map.put("chat_upload_succeeded", Res.string.chat_upload_succeeded)
  map.put("chat_voice_broadcast_upgrading", Res.string.chat_voice_broadcast_upgrading)
  map.put("chat_voice_message_sent", Res.string.chat_voice_message_sent)
  map.put("chat_voice_playback_failed", Res.string.chat_voice_playback_failed)
  map.put("chat_voice_transcription_failed", Res.string.chat_voice_transcription_failed)
  map.put("chat_welcome", Res.string.chat_welcome)
  map.put("choose_avatar_from_album", Res.string.choose_avatar_from_album)
  map.put("clear_cache", Res.string.clear_cache)
  // The registration key is given as literal text rather than read from the resource. Renaming the
  // property without editing this string keeps the old key in the map.
  map.put("close", Res.string.close)
  map.put("collected_anomaly_count", Res.string.collected_anomaly_count)
  map.put("coming_soon_payment", Res.string.coming_soon_payment)
  map.put("complete_password_setup", Res.string.complete_password_setup)
  map.put("complete_payment_within", Res.string.complete_payment_within)
  map.put("completed", Res.string.completed)
  map.put("confirm", Res.string.confirm)
  map.put("confirm_cancel", Res.string.confirm_cancel)
  map.put("confirm_change_password", Res.string.confirm_change_password)
  map.put("confirm_new_password_prompt", Res.string.confirm_new_password_prompt)
  map.put("connected_bluetooth", Res.string.connected_bluetooth)
  map.put("connected_bluetooth_battery", Res.string.connected_bluetooth_battery)
  map.put("connected_synced", Res.string.connected_synced)
  map.put("connecting_nearby", Res.string.connecting_nearby)
  map.put("contact_customer_service", Res.string.contact_customer_service)
  map.put("continue_payment", Res.string.continue_payment)
  map.put("conversation_history", Res.string.conversation_history)
  map.put("copy", Res.string.copy)
  map.put("create_new_conversation", Res.string.create_new_conversation)
  map.put("current_bp_target", Res.string.current_bp_target)
  map.put("current_device", Res.string.current_device)
  map.put("current_in_use", Res.string.current_in_use)
  map.put("daily_average_calories", Res.string.daily_average_calories)
  map.put("daily_average_distance", Res.string.daily_average_distance)
  map.put("daily_average_steps", Res.string.daily_average_steps)
  map.put("daily_health_report", Res.string.daily_health_report)
  map.put("daily_sleep_goal", Res.string.daily_sleep_goal)
  map.put("daily_sleep_goal_note", Res.string.daily_sleep_goal_note)
  map.put("daily_step_goal", Res.string.daily_step_goal)
  map.put("daily_step_goal_invalid", Res.string.daily_step_goal_invalid)
  map.put("daily_step_goal_note", Res.string.daily_step_goal_note)
  map.put("dashboard_data_load_failed", Res.string.dashboard_data_load_failed)
  map.put("dashboard_device_not_selected", Res.string.dashboard_device_not_selected)
  map.put("dashboard_devices_error", Res.string.dashboard_devices_error)
  map.put("dashboard_loading_devices", Res.string.dashboard_loading_devices)
  map.put("dashboard_loading_health", Res.string.dashboard_loading_health)
  map.put("dashboard_sync_devices", Res.string.dashboard_sync_devices)
  map.put("data_sync", Res.string.data_sync)
  map.put("date_range", Res.string.date_range)
  map.put("date_single", Res.string.date_single)
  map.put("date_time", Res.string.date_time)
  map.put("deep_sleep_duration", Res.string.deep_sleep_duration)
  map.put("default_off", Res.string.default_off)
  map.put("delete", Res.string.delete)
  map.put("delete_conversation", Res.string.delete_conversation)
  map.put("delete_conversation_confirm", Res.string.delete_conversation_confirm)
  map.put("device_bind_failed_retry", Res.string.device_bind_failed_retry)
  map.put("device_bind_success_connecting", Res.string.device_bind_success_connecting)
  map.put("device_bluetooth_off_paused", Res.string.device_bluetooth_off_paused)
  map.put("device_bluetooth_on_resuming", Res.string.device_bluetooth_on_resuming)
  map.put("device_connect_failed_nearby", Res.string.device_connect_failed_nearby)
  map.put("device_connect_first", Res.string.device_connect_first)
  map.put("device_connected", Res.string.device_connected)
  map.put("device_connecting", Res.string.device_connecting)
  map.put("device_count", Res.string.device_count)
  map.put("device_detail", Res.string.device_detail)
  map.put("device_detail_load_failed_retry", Res.string.device_detail_load_failed_retry)
  map.put("device_disconnect_confirm", Res.string.device_disconnect_confirm)
  map.put("device_disconnected", Res.string.device_disconnected)
  map.put("device_disconnecting", Res.string.device_disconnecting)
  map.put("device_enable_bluetooth", Res.string.device_enable_bluetooth)
  map.put("device_find_failed", Res.string.device_find_failed)
  map.put("device_find_finding", Res.string.device_find_finding)
  map.put("device_find_found", Res.string.device_find_found)
  map.put("device_find_in_progress", Res.string.device_find_in_progress)
  map.put("device_find_not_connected", Res.string.device_find_not_connected)
  map.put("device_find_not_ready", Res.string.device_find_not_ready)
  map.put("device_find_not_supported", Res.string.device_find_not_supported)
  map.put("device_find_start", Res.string.device_find_start)
  map.put("device_find_status_unknown", Res.string.device_find_status_unknown)
  map.put("device_find_stop", Res.string.device_find_stop)
  map.put("device_find_stopped", Res.string.device_find_stopped)
  map.put("device_find_support_unknown", Res.string.device_find_support_unknown)
  map.put("device_icon", Res.string.device_icon)
  map.put("device_icon_description", Res.string.device_icon_description)
  map.put("device_info_expired_refresh", Res.string.device_info_expired_refresh)
  map.put("device_info_load_failed", Res.string.device_info_load_failed)
  // This is the last entry of this file. The map receives exactly one put per property declared
  // above, one hundred in all. A property added above without a matching put here is still
  // reachable as Res.string.<name> but is absent from the map.
  map.put("device_info_not_loaded", Res.string.device_info_not_loaded)
}
