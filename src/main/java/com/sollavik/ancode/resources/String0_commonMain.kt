@file:OptIn(InternalResourceApi::class)

package com.sollavik.ancode.resources

import org.jetbrains.compose.resources.InternalResourceApi
import unnamed.StringResource

/**
 * Each property below pairs an id with a key of the same text, plus an empty third argument. The
 * `lazy` delegate builds the StringResource on first read and returns that same instance on every
 * later read. The default lazy mode synchronizes, so concurrent first reads still end up with one
 * instance. The delegate lives at file level, not per receiver, so every use of `Res.string`
 * shares the one cached value. This entry is `internal`, unlike the public ones that follow, so
 * code outside this module cannot name `Res.string.about` directly. It can still reach the same
 * instance through the map filled by `_collectCommonMainString0Resources` under the key "about".
 */
internal val Res.string.about: StringResource by lazy { StringResource("about", "about", setOf()) }
/**
 * The id and key strings must stay identical to the property name and to the map key used for it
 * further down. Renaming only one of them leaves a by-name lookup returning a resource whose id no
 * longer matches.
 */
public val Res.string.about_icp: StringResource by lazy { StringResource("about_icp", "about_icp", setOf()) }
public val Res.string.about_website: StringResource by lazy { StringResource("about_website", "about_website", setOf()) }
public val Res.string.about_wechat_service: StringResource by lazy { StringResource("about_wechat_service", "about_wechat_service", setOf()) }
public val Res.string.activate_now: StringResource by lazy { StringResource("activate_now", "activate_now", setOf()) }
public val Res.string.active_energy_steps_trend: StringResource by lazy { StringResource("active_energy_steps_trend", "active_energy_steps_trend", setOf()) }
public val Res.string.activity: StringResource by lazy { StringResource("activity", "activity", setOf()) }
public val Res.string.activity_and_calories: StringResource by lazy { StringResource("activity_and_calories", "activity_and_calories", setOf()) }
public val Res.string.add_attachment: StringResource by lazy { StringResource("add_attachment", "add_attachment", setOf()) }
public val Res.string.add_device: StringResource by lazy { StringResource("add_device", "add_device", setOf()) }
public val Res.string.add_image: StringResource by lazy { StringResource("add_image", "add_image", setOf()) }
public val Res.string.ai_conversation_agreement: StringResource by lazy { StringResource("ai_conversation_agreement", "ai_conversation_agreement", setOf()) }
public val Res.string.ai_daily_credits: StringResource by lazy { StringResource("ai_daily_credits", "ai_daily_credits", setOf()) }
public val Res.string.ai_generated: StringResource by lazy { StringResource("ai_generated", "ai_generated", setOf()) }
public val Res.string.album: StringResource by lazy { StringResource("album", "album", setOf()) }
public val Res.string.announcements: StringResource by lazy { StringResource("announcements", "announcements", setOf()) }
public val Res.string.app_name: StringResource by lazy { StringResource("app_name", "app_name", setOf()) }
public val Res.string.apply_partner: StringResource by lazy { StringResource("apply_partner", "apply_partner", setOf()) }
public val Res.string.archive_complete: StringResource by lazy { StringResource("archive_complete", "archive_complete", setOf()) }
public val Res.string.archive_edit: StringResource by lazy { StringResource("archive_edit", "archive_edit", setOf()) }
public val Res.string.archive_goals_title: StringResource by lazy { StringResource("archive_goals_title", "archive_goals_title", setOf()) }
public val Res.string.archive_health_tags_title: StringResource by lazy { StringResource("archive_health_tags_title", "archive_health_tags_title", setOf()) }
public val Res.string.archive_none: StringResource by lazy { StringResource("archive_none", "archive_none", setOf()) }
public val Res.string.archive_save_failed: StringResource by lazy { StringResource("archive_save_failed", "archive_save_failed", setOf()) }
public val Res.string.archive_save_success: StringResource by lazy { StringResource("archive_save_success", "archive_save_success", setOf()) }
public val Res.string.archive_view_bp_desc: StringResource by lazy { StringResource("archive_view_bp_desc", "archive_view_bp_desc", setOf()) }
public val Res.string.archive_view_bp_note: StringResource by lazy { StringResource("archive_view_bp_note", "archive_view_bp_note", setOf()) }
public val Res.string.archive_view_bp_off: StringResource by lazy { StringResource("archive_view_bp_off", "archive_view_bp_off", setOf()) }
public val Res.string.archive_view_bp_on: StringResource by lazy { StringResource("archive_view_bp_on", "archive_view_bp_on", setOf()) }
public val Res.string.archive_weight_required: StringResource by lazy { StringResource("archive_weight_required", "archive_weight_required", setOf()) }
public val Res.string.assistant_typing: StringResource by lazy { StringResource("assistant_typing", "assistant_typing", setOf()) }
public val Res.string.attachment_type_limit: StringResource by lazy { StringResource("attachment_type_limit", "attachment_type_limit", setOf()) }
public val Res.string.attachment_uploading: StringResource by lazy { StringResource("attachment_uploading", "attachment_uploading", setOf()) }
public val Res.string.auth_login_failed: StringResource by lazy { StringResource("auth_login_failed", "auth_login_failed", setOf()) }
public val Res.string.auth_verification_send_failed: StringResource by lazy { StringResource("auth_verification_send_failed", "auth_verification_send_failed", setOf()) }
public val Res.string.avatar: StringResource by lazy { StringResource("avatar", "avatar", setOf()) }
public val Res.string.avatar_crop_failed: StringResource by lazy { StringResource("avatar_crop_failed", "avatar_crop_failed", setOf()) }
public val Res.string.avatar_crop_hint: StringResource by lazy { StringResource("avatar_crop_hint", "avatar_crop_hint", setOf()) }
public val Res.string.avatar_uploading: StringResource by lazy { StringResource("avatar_uploading", "avatar_uploading", setOf()) }
public val Res.string.average: StringResource by lazy { StringResource("average", "average", setOf()) }
public val Res.string.back: StringResource by lazy { StringResource("back", "back", setOf()) }
public val Res.string.back_to_bottom: StringResource by lazy { StringResource("back_to_bottom", "back_to_bottom", setOf()) }
public val Res.string.basic_information: StringResource by lazy { StringResource("basic_information", "basic_information", setOf()) }
public val Res.string.battery_charging: StringResource by lazy { StringResource("battery_charging", "battery_charging", setOf()) }
public val Res.string.battery_estimate_unavailable: StringResource by lazy { StringResource("battery_estimate_unavailable", "battery_estimate_unavailable", setOf()) }
public val Res.string.battery_estimated_days: StringResource by lazy { StringResource("battery_estimated_days", "battery_estimated_days", setOf()) }
public val Res.string.battery_percent_text: StringResource by lazy { StringResource("battery_percent_text", "battery_percent_text", setOf()) }
public val Res.string.battery_percentage_accessibility: StringResource by lazy { StringResource("battery_percentage_accessibility", "battery_percentage_accessibility", setOf()) }
public val Res.string.battery_remaining: StringResource by lazy { StringResource("battery_remaining", "battery_remaining", setOf()) }
public val Res.string.battery_status_good: StringResource by lazy { StringResource("battery_status_good", "battery_status_good", setOf()) }
public val Res.string.battery_status_low: StringResource by lazy { StringResource("battery_status_low", "battery_status_low", setOf()) }
public val Res.string.battery_status_moderate: StringResource by lazy { StringResource("battery_status_moderate", "battery_status_moderate", setOf()) }
public val Res.string.benefits_credited: StringResource by lazy { StringResource("benefits_credited", "benefits_credited", setOf()) }
public val Res.string.best_value: StringResource by lazy { StringResource("best_value", "best_value", setOf()) }
public val Res.string.bind_device: StringResource by lazy { StringResource("bind_device", "bind_device", setOf()) }
public val Res.string.bind_device_hint: StringResource by lazy { StringResource("bind_device_hint", "bind_device_hint", setOf()) }
public val Res.string.bind_or_scan_device: StringResource by lazy { StringResource("bind_or_scan_device", "bind_or_scan_device", setOf()) }
public val Res.string.birth_date: StringResource by lazy { StringResource("birth_date", "birth_date", setOf()) }
public val Res.string.ble_add_device: StringResource by lazy { StringResource("ble_add_device", "ble_add_device", setOf()) }
public val Res.string.ble_add_device_hint: StringResource by lazy { StringResource("ble_add_device_hint", "ble_add_device_hint", setOf()) }
public val Res.string.ble_added_count: StringResource by lazy { StringResource("ble_added_count", "ble_added_count", setOf()) }
public val Res.string.ble_added_devices: StringResource by lazy { StringResource("ble_added_devices", "ble_added_devices", setOf()) }
public val Res.string.ble_back: StringResource by lazy { StringResource("ble_back", "ble_back", setOf()) }
public val Res.string.ble_battery_label: StringResource by lazy { StringResource("ble_battery_label", "ble_battery_label", setOf()) }
public val Res.string.ble_battery_rssi: StringResource by lazy { StringResource("ble_battery_rssi", "ble_battery_rssi", setOf()) }
public val Res.string.ble_battery_rssi_colon: StringResource by lazy { StringResource("ble_battery_rssi_colon", "ble_battery_rssi_colon", setOf()) }
public val Res.string.ble_cancel: StringResource by lazy { StringResource("ble_cancel", "ble_cancel", setOf()) }
public val Res.string.ble_clear_all: StringResource by lazy { StringResource("ble_clear_all", "ble_clear_all", setOf()) }
public val Res.string.ble_clear_all_confirm_message: StringResource by lazy { StringResource("ble_clear_all_confirm_message", "ble_clear_all_confirm_message", setOf()) }
public val Res.string.ble_clear_all_confirm_title: StringResource by lazy { StringResource("ble_clear_all_confirm_title", "ble_clear_all_confirm_title", setOf()) }
public val Res.string.ble_confirm: StringResource by lazy { StringResource("ble_confirm", "ble_confirm", setOf()) }
public val Res.string.ble_connect: StringResource by lazy { StringResource("ble_connect", "ble_connect", setOf()) }
public val Res.string.ble_connected: StringResource by lazy { StringResource("ble_connected", "ble_connected", setOf()) }
public val Res.string.ble_connected_count: StringResource by lazy { StringResource("ble_connected_count", "ble_connected_count", setOf()) }
public val Res.string.ble_connected_initializing: StringResource by lazy { StringResource("ble_connected_initializing", "ble_connected_initializing", setOf()) }
public val Res.string.ble_connecting: StringResource by lazy { StringResource("ble_connecting", "ble_connecting", setOf()) }
public val Res.string.ble_copy: StringResource by lazy { StringResource("ble_copy", "ble_copy", setOf()) }
public val Res.string.ble_copy_all: StringResource by lazy { StringResource("ble_copy_all", "ble_copy_all", setOf()) }
public val Res.string.ble_device_functions: StringResource by lazy { StringResource("ble_device_functions", "ble_device_functions", setOf()) }
public val Res.string.ble_device_id: StringResource by lazy { StringResource("ble_device_id", "ble_device_id", setOf()) }
public val Res.string.ble_device_name: StringResource by lazy { StringResource("ble_device_name", "ble_device_name", setOf()) }
/**
 * The three `ble_device_type_*` entries follow the same id-equals-key pattern as the rest. Adding
 * another device type means adding both a property here and a matching `map.put` below.
 */
public val Res.string.ble_device_type_an_tong: StringResource by lazy { StringResource("ble_device_type_an_tong", "ble_device_type_an_tong", setOf()) }
public val Res.string.ble_device_type_hband_watch: StringResource by lazy { StringResource("ble_device_type_hband_watch", "ble_device_type_hband_watch", setOf()) }
public val Res.string.ble_device_type_yucheng: StringResource by lazy { StringResource("ble_device_type_yucheng", "ble_device_type_yucheng", setOf()) }
public val Res.string.ble_disconnect: StringResource by lazy { StringResource("ble_disconnect", "ble_disconnect", setOf()) }
public val Res.string.ble_disconnect_all: StringResource by lazy { StringResource("ble_disconnect_all", "ble_disconnect_all", setOf()) }
public val Res.string.ble_disconnect_all_confirm_message: StringResource by lazy { StringResource("ble_disconnect_all_confirm_message", "ble_disconnect_all_confirm_message", setOf()) }
public val Res.string.ble_disconnect_all_confirm_title: StringResource by lazy { StringResource("ble_disconnect_all_confirm_title", "ble_disconnect_all_confirm_title", setOf()) }
public val Res.string.ble_disconnect_connection: StringResource by lazy { StringResource("ble_disconnect_connection", "ble_disconnect_connection", setOf()) }
public val Res.string.ble_disconnected: StringResource by lazy { StringResource("ble_disconnected", "ble_disconnected", setOf()) }
public val Res.string.ble_disconnected_count: StringResource by lazy { StringResource("ble_disconnected_count", "ble_disconnected_count", setOf()) }
public val Res.string.ble_disconnecting: StringResource by lazy { StringResource("ble_disconnecting", "ble_disconnecting", setOf()) }
public val Res.string.ble_dropdown: StringResource by lazy { StringResource("ble_dropdown", "ble_dropdown", setOf()) }
public val Res.string.ble_empty_data: StringResource by lazy { StringResource("ble_empty_data", "ble_empty_data", setOf()) }
public val Res.string.ble_empty_devices: StringResource by lazy { StringResource("ble_empty_devices", "ble_empty_devices", setOf()) }
public val Res.string.ble_empty_operation: StringResource by lazy { StringResource("ble_empty_operation", "ble_empty_operation", setOf()) }
public val Res.string.ble_home_title: StringResource by lazy { StringResource("ble_home_title", "ble_home_title", setOf()) }
public val Res.string.ble_json_array_summary: StringResource by lazy { StringResource("ble_json_array_summary", "ble_json_array_summary", setOf()) }
public val Res.string.ble_json_object_summary: StringResource by lazy { StringResource("ble_json_object_summary", "ble_json_object_summary", setOf()) }
public val Res.string.ble_json_preview: StringResource by lazy { StringResource("ble_json_preview", "ble_json_preview", setOf()) }

private const val MD: String = "composeResources/com.sollavik.ancode.resources/"

/**
 * Adds every string resource declared in this file to the caller's map, keyed by the same text as
 * its id. The caller owns the map: nothing is cleared first, so entries already present under
 * other keys stay. An existing entry under one of these keys is replaced, because `put`
 * overwrites. Reading each property here forces its lazy initializer, so one call creates all of
 * this file's StringResource instances at once, not on demand. Calling it twice puts the same
 * cached instances back under the same keys, leaving the map unchanged. The calls run in
 * alphabetical key order, matching the declarations above. Order has no effect on the result,
 * since each key is distinct.
 */
fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // The string key must match the first constructor argument of the property it maps to. A
  // mismatch makes lookup by name disagree with the resource's own id.
  map.put("about", Res.string.about)
  map.put("about_icp", Res.string.about_icp)
  map.put("about_website", Res.string.about_website)
  map.put("about_wechat_service", Res.string.about_wechat_service)
  map.put("activate_now", Res.string.activate_now)
  map.put("active_energy_steps_trend", Res.string.active_energy_steps_trend)
  map.put("activity", Res.string.activity)
  map.put("activity_and_calories", Res.string.activity_and_calories)
  map.put("add_attachment", Res.string.add_attachment)
  map.put("add_device", Res.string.add_device)
  map.put("add_image", Res.string.add_image)
  map.put("ai_conversation_agreement", Res.string.ai_conversation_agreement)
  map.put("ai_daily_credits", Res.string.ai_daily_credits)
  map.put("ai_generated", Res.string.ai_generated)
  map.put("album", Res.string.album)
  map.put("announcements", Res.string.announcements)
  map.put("app_name", Res.string.app_name)
  map.put("apply_partner", Res.string.apply_partner)
  map.put("archive_complete", Res.string.archive_complete)
  map.put("archive_edit", Res.string.archive_edit)
  map.put("archive_goals_title", Res.string.archive_goals_title)
  map.put("archive_health_tags_title", Res.string.archive_health_tags_title)
  map.put("archive_none", Res.string.archive_none)
  map.put("archive_save_failed", Res.string.archive_save_failed)
  map.put("archive_save_success", Res.string.archive_save_success)
  map.put("archive_view_bp_desc", Res.string.archive_view_bp_desc)
  map.put("archive_view_bp_note", Res.string.archive_view_bp_note)
  map.put("archive_view_bp_off", Res.string.archive_view_bp_off)
  map.put("archive_view_bp_on", Res.string.archive_view_bp_on)
  map.put("archive_weight_required", Res.string.archive_weight_required)
  map.put("assistant_typing", Res.string.assistant_typing)
  map.put("attachment_type_limit", Res.string.attachment_type_limit)
  map.put("attachment_uploading", Res.string.attachment_uploading)
  map.put("auth_login_failed", Res.string.auth_login_failed)
  map.put("auth_verification_send_failed", Res.string.auth_verification_send_failed)
  // The keys `avatar`, `avatar_crop_failed`, `avatar_crop_hint` and `avatar_uploading` are
  // separate entries. A shared prefix does not group or nest them, so each needs its own line
  // here.
  map.put("avatar", Res.string.avatar)
  map.put("avatar_crop_failed", Res.string.avatar_crop_failed)
  map.put("avatar_crop_hint", Res.string.avatar_crop_hint)
  map.put("avatar_uploading", Res.string.avatar_uploading)
  map.put("average", Res.string.average)
  // `back` and `ble_back` are distinct keys with distinct resources. Both map entries are needed
  // for both names to resolve.
  map.put("back", Res.string.back)
  map.put("back_to_bottom", Res.string.back_to_bottom)
  map.put("basic_information", Res.string.basic_information)
  map.put("battery_charging", Res.string.battery_charging)
  map.put("battery_estimate_unavailable", Res.string.battery_estimate_unavailable)
  map.put("battery_estimated_days", Res.string.battery_estimated_days)
  map.put("battery_percent_text", Res.string.battery_percent_text)
  map.put("battery_percentage_accessibility", Res.string.battery_percentage_accessibility)
  map.put("battery_remaining", Res.string.battery_remaining)
  map.put("battery_status_good", Res.string.battery_status_good)
  map.put("battery_status_low", Res.string.battery_status_low)
  map.put("battery_status_moderate", Res.string.battery_status_moderate)
  map.put("benefits_credited", Res.string.benefits_credited)
  map.put("best_value", Res.string.best_value)
  map.put("bind_device", Res.string.bind_device)
  map.put("bind_device_hint", Res.string.bind_device_hint)
  map.put("bind_or_scan_device", Res.string.bind_or_scan_device)
  map.put("birth_date", Res.string.birth_date)
  // From here on, every `ble_*` key pairs with the property of the same name above. A property
  // added above without a line here cannot be found through the map. A line here whose property is
  // missing will not compile.
  map.put("ble_add_device", Res.string.ble_add_device)
  map.put("ble_add_device_hint", Res.string.ble_add_device_hint)
  map.put("ble_added_count", Res.string.ble_added_count)
  map.put("ble_added_devices", Res.string.ble_added_devices)
  map.put("ble_back", Res.string.ble_back)
  map.put("ble_battery_label", Res.string.ble_battery_label)
  map.put("ble_battery_rssi", Res.string.ble_battery_rssi)
  map.put("ble_battery_rssi_colon", Res.string.ble_battery_rssi_colon)
  map.put("ble_cancel", Res.string.ble_cancel)
  map.put("ble_clear_all", Res.string.ble_clear_all)
  map.put("ble_clear_all_confirm_message", Res.string.ble_clear_all_confirm_message)
  map.put("ble_clear_all_confirm_title", Res.string.ble_clear_all_confirm_title)
  map.put("ble_confirm", Res.string.ble_confirm)
  map.put("ble_connect", Res.string.ble_connect)
  map.put("ble_connected", Res.string.ble_connected)
  map.put("ble_connected_count", Res.string.ble_connected_count)
  map.put("ble_connected_initializing", Res.string.ble_connected_initializing)
  map.put("ble_connecting", Res.string.ble_connecting)
  map.put("ble_copy", Res.string.ble_copy)
  map.put("ble_copy_all", Res.string.ble_copy_all)
  map.put("ble_device_functions", Res.string.ble_device_functions)
  map.put("ble_device_id", Res.string.ble_device_id)
  map.put("ble_device_name", Res.string.ble_device_name)
  map.put("ble_device_type_an_tong", Res.string.ble_device_type_an_tong)
  map.put("ble_device_type_hband_watch", Res.string.ble_device_type_hband_watch)
  map.put("ble_device_type_yucheng", Res.string.ble_device_type_yucheng)
  map.put("ble_disconnect", Res.string.ble_disconnect)
  map.put("ble_disconnect_all", Res.string.ble_disconnect_all)
  map.put("ble_disconnect_all_confirm_message", Res.string.ble_disconnect_all_confirm_message)
  map.put("ble_disconnect_all_confirm_title", Res.string.ble_disconnect_all_confirm_title)
  map.put("ble_disconnect_connection", Res.string.ble_disconnect_connection)
  map.put("ble_disconnected", Res.string.ble_disconnected)
  map.put("ble_disconnected_count", Res.string.ble_disconnected_count)
  map.put("ble_disconnecting", Res.string.ble_disconnecting)
  map.put("ble_dropdown", Res.string.ble_dropdown)
  map.put("ble_empty_data", Res.string.ble_empty_data)
  map.put("ble_empty_devices", Res.string.ble_empty_devices)
  map.put("ble_empty_operation", Res.string.ble_empty_operation)
  map.put("ble_home_title", Res.string.ble_home_title)
  map.put("ble_json_array_summary", Res.string.ble_json_array_summary)
  map.put("ble_json_object_summary", Res.string.ble_json_object_summary)
  // This is the last entry for this file. After the call, the map holds one entry for each of the
  // hundred declarations from `about` through `ble_json_preview`.
  map.put("ble_json_preview", Res.string.ble_json_preview)
}
