package com.sollavik.ancode.resources

import unnamed.StringResource

// Base path of this module's compose resources.
private const val MD: String = "composeResources/com.sollavik.ancode.resources/"

/**
 * The lazy delegate defers building the StringResource until the property is first read. Kotlin's
 * default lazy mode is synchronized, so concurrent first reads from several threads still yield
 * one shared instance. The delegate is private, so the getter is the only way to reach it and
 * every caller receives that same object.
 */
private val ble_my_devices_delegate = lazy {
    // The path is MD followed by "values/strings.commonMain.cvr". MD ends in a slash and the
    // relative part starts without one, so exactly one separator falls between them. Dropping the
    // trailing slash from MD would join the module folder name to "values" in every entry of this
    // file. The id carries a "string:" prefix and the key is the bare name, so the two never
    // compare equal and cannot stand in for each other.
    StringResource("string:ble_my_devices", "ble_my_devices", "${MD}values/strings.commonMain.cvr")
}

/**
 * The getter reads the delegate on every access. Only the first read runs the initializer, and
 * later reads return the stored instance, so two reads of the same property are the same object by
 * identity.
 */
val Res.string.ble_my_devices: StringResource
    get() = ble_my_devices_delegate.value

/**
 * Every delegate from here on repeats the first with its own name. The property name, the id after
 * "string:" and the key must stay identical. The key must also match the one given to map.put in
 * the collector below. Otherwise a lookup in the map by key returns an object whose own key
 * differs from the one used to find it.
 */
private val ble_next_page_delegate = lazy {
    StringResource("string:ble_next_page", "ble_next_page", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_next_page: StringResource
    get() = ble_next_page_delegate.value

private val ble_no_connected_devices_delegate = lazy {
    StringResource("string:ble_no_connected_devices", "ble_no_connected_devices", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_no_connected_devices: StringResource
    get() = ble_no_connected_devices_delegate.value

/**
 * A name that extends another, as this hint extends ble_no_connected_devices, is a separate entry
 * with its own delegate and map key. Map keys compare as whole strings, so a shared prefix never
 * lets one entry shadow or replace the other, and renaming one leaves the other untouched.
 */
private val ble_no_connected_devices_hint_delegate = lazy {
    StringResource("string:ble_no_connected_devices_hint", "ble_no_connected_devices_hint", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_no_connected_devices_hint: StringResource
    get() = ble_no_connected_devices_hint_delegate.value

private val ble_no_device_found_delegate = lazy {
    StringResource("string:ble_no_device_found", "ble_no_device_found", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_no_device_found: StringResource
    get() = ble_no_device_found_delegate.value

private val ble_no_device_found_hint_delegate = lazy {
    StringResource("string:ble_no_device_found_hint", "ble_no_device_found_hint", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_no_device_found_hint: StringResource
    get() = ble_no_device_found_hint_delegate.value

private val ble_no_matches_delegate = lazy {
    StringResource("string:ble_no_matches", "ble_no_matches", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_no_matches: StringResource
    get() = ble_no_matches_delegate.value

private val ble_operate_delegate = lazy {
    StringResource("string:ble_operate", "ble_operate", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_operate: StringResource
    get() = ble_operate_delegate.value

private val ble_operation_title_delegate = lazy {
    StringResource("string:ble_operation_title", "ble_operation_title", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_operation_title: StringResource
    get() = ble_operation_title_delegate.value

private val ble_page_size_delegate = lazy {
    StringResource("string:ble_page_size", "ble_page_size", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_page_size: StringResource
    get() = ble_page_size_delegate.value

private val ble_previous_page_delegate = lazy {
    StringResource("string:ble_previous_page", "ble_previous_page", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_previous_page: StringResource
    get() = ble_previous_page_delegate.value

private val ble_read_health_delegate = lazy {
    StringResource("string:ble_read_health", "ble_read_health", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_read_health: StringResource
    get() = ble_read_health_delegate.value

private val ble_read_sleep_delegate = lazy {
    StringResource("string:ble_read_sleep", "ble_read_sleep", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_read_sleep: StringResource
    get() = ble_read_sleep_delegate.value

private val ble_read_steps_delegate = lazy {
    StringResource("string:ble_read_steps", "ble_read_steps", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_read_steps: StringResource
    get() = ble_read_steps_delegate.value

private val ble_reconnect_delegate = lazy {
    StringResource("string:ble_reconnect", "ble_reconnect", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_reconnect: StringResource
    get() = ble_reconnect_delegate.value

private val ble_remove_delegate = lazy {
    StringResource("string:ble_remove", "ble_remove", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_remove: StringResource
    get() = ble_remove_delegate.value

private val ble_remove_device_confirm_message_delegate = lazy {
    StringResource("string:ble_remove_device_confirm_message", "ble_remove_device_confirm_message", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_remove_device_confirm_message: StringResource
    get() = ble_remove_device_confirm_message_delegate.value

private val ble_remove_device_confirm_title_delegate = lazy {
    StringResource("string:ble_remove_device_confirm_title", "ble_remove_device_confirm_title", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_remove_device_confirm_title: StringResource
    get() = ble_remove_device_confirm_title_delegate.value

private val ble_rename_device_delegate = lazy {
    StringResource("string:ble_rename_device", "ble_rename_device", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_rename_device: StringResource
    get() = ble_rename_device_delegate.value

private val ble_rescan_delegate = lazy {
    StringResource("string:ble_rescan", "ble_rescan", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_rescan: StringResource
    get() = ble_rescan_delegate.value

private val ble_retry_delegate = lazy {
    StringResource("string:ble_retry", "ble_retry", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_retry: StringResource
    get() = ble_retry_delegate.value

private val ble_rssi_unit_delegate = lazy {
    StringResource("string:ble_rssi_unit", "ble_rssi_unit", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_rssi_unit: StringResource
    get() = ble_rssi_unit_delegate.value

private val ble_save_delegate = lazy {
    StringResource("string:ble_save", "ble_save", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_save: StringResource
    get() = ble_save_delegate.value

private val ble_scan_complete_delegate = lazy {
    StringResource("string:ble_scan_complete", "ble_scan_complete", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_scan_complete: StringResource
    get() = ble_scan_complete_delegate.value

private val ble_scan_complete_count_delegate = lazy {
    StringResource("string:ble_scan_complete_count", "ble_scan_complete_count", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_scan_complete_count: StringResource
    get() = ble_scan_complete_count_delegate.value

private val ble_scan_error_delegate = lazy {
    StringResource("string:ble_scan_error", "ble_scan_error", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_scan_error: StringResource
    get() = ble_scan_error_delegate.value

private val ble_scan_failed_delegate = lazy {
    StringResource("string:ble_scan_failed", "ble_scan_failed", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_scan_failed: StringResource
    get() = ble_scan_failed_delegate.value

private val ble_scan_page_title_delegate = lazy {
    StringResource("string:ble_scan_page_title", "ble_scan_page_title", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_scan_page_title: StringResource
    get() = ble_scan_page_title_delegate.value

private val ble_scan_ready_delegate = lazy {
    StringResource("string:ble_scan_ready", "ble_scan_ready", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_scan_ready: StringResource
    get() = ble_scan_ready_delegate.value

private val ble_scan_ready_hint_delegate = lazy {
    StringResource("string:ble_scan_ready_hint", "ble_scan_ready_hint", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_scan_ready_hint: StringResource
    get() = ble_scan_ready_hint_delegate.value

private val ble_scan_start_hint_delegate = lazy {
    StringResource("string:ble_scan_start_hint", "ble_scan_start_hint", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_scan_start_hint: StringResource
    get() = ble_scan_start_hint_delegate.value

private val ble_scan_start_prompt_delegate = lazy {
    StringResource("string:ble_scan_start_prompt", "ble_scan_start_prompt", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_scan_start_prompt: StringResource
    get() = ble_scan_start_prompt_delegate.value

private val ble_scan_title_delegate = lazy {
    StringResource("string:ble_scan_title", "ble_scan_title", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_scan_title: StringResource
    get() = ble_scan_title_delegate.value

private val ble_scanning_delegate = lazy {
    StringResource("string:ble_scanning", "ble_scanning", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_scanning: StringResource
    get() = ble_scanning_delegate.value

private val ble_scanning_nearby_delegate = lazy {
    StringResource("string:ble_scanning_nearby", "ble_scanning_nearby", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_scanning_nearby: StringResource
    get() = ble_scanning_nearby_delegate.value

private val ble_search_delegate = lazy {
    StringResource("string:ble_search", "ble_search", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_search: StringResource
    get() = ble_search_delegate.value

private val ble_session_closed_delegate = lazy {
    StringResource("string:ble_session_closed", "ble_session_closed", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_session_closed: StringResource
    get() = ble_session_closed_delegate.value

private val ble_signal_label_delegate = lazy {
    StringResource("string:ble_signal_label", "ble_signal_label", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_signal_label: StringResource
    get() = ble_signal_label_delegate.value

private val ble_start_scan_delegate = lazy {
    StringResource("string:ble_start_scan", "ble_start_scan", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_start_scan: StringResource
    get() = ble_start_scan_delegate.value

private val ble_status_overview_delegate = lazy {
    StringResource("string:ble_status_overview", "ble_status_overview", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_status_overview: StringResource
    get() = ble_status_overview_delegate.value

private val ble_tab_all_delegate = lazy {
    StringResource("string:ble_tab_all", "ble_tab_all", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_tab_all: StringResource
    get() = ble_tab_all_delegate.value

private val ble_total_count_delegate = lazy {
    StringResource("string:ble_total_count", "ble_total_count", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_total_count: StringResource
    get() = ble_total_count_delegate.value

private val ble_unknown_device_delegate = lazy {
    StringResource("string:ble_unknown_device", "ble_unknown_device", "${MD}values/strings.commonMain.cvr")
}

val Res.string.ble_unknown_device: StringResource
    get() = ble_unknown_device_delegate.value

private val blood_glucose_delegate = lazy {
    StringResource("string:blood_glucose", "blood_glucose", "${MD}values/strings.commonMain.cvr")
}

val Res.string.blood_glucose: StringResource
    get() = blood_glucose_delegate.value

private val blood_oxygen_delegate = lazy {
    StringResource("string:blood_oxygen", "blood_oxygen", "${MD}values/strings.commonMain.cvr")
}

val Res.string.blood_oxygen: StringResource
    get() = blood_oxygen_delegate.value

private val blood_pressure_delegate = lazy {
    StringResource("string:blood_pressure", "blood_pressure", "${MD}values/strings.commonMain.cvr")
}

val Res.string.blood_pressure: StringResource
    get() = blood_pressure_delegate.value

private val blood_pressure_detail_load_failed_delegate = lazy {
    StringResource("string:blood_pressure_detail_load_failed", "blood_pressure_detail_load_failed", "${MD}values/strings.commonMain.cvr")
}

val Res.string.blood_pressure_detail_load_failed: StringResource
    get() = blood_pressure_detail_load_failed_delegate.value

/**
 * bluetooth_off and bluetooth_on are independent entries and nothing here links them. A text for
 * another state needs its own delegate, property and put rather than a change to either of these.
 */
private val bluetooth_off_delegate = lazy {
    StringResource("string:bluetooth_off", "bluetooth_off", "${MD}values/strings.commonMain.cvr")
}

val Res.string.bluetooth_off: StringResource
    get() = bluetooth_off_delegate.value

private val bluetooth_off_description_delegate = lazy {
    StringResource("string:bluetooth_off_description", "bluetooth_off_description", "${MD}values/strings.commonMain.cvr")
}

val Res.string.bluetooth_off_description: StringResource
    get() = bluetooth_off_description_delegate.value

private val bluetooth_on_delegate = lazy {
    StringResource("string:bluetooth_on", "bluetooth_on", "${MD}values/strings.commonMain.cvr")
}

val Res.string.bluetooth_on: StringResource
    get() = bluetooth_on_delegate.value

private val body_temperature_delegate = lazy {
    StringResource("string:body_temperature", "body_temperature", "${MD}values/strings.commonMain.cvr")
}

val Res.string.body_temperature: StringResource
    get() = body_temperature_delegate.value

private val bound_devices_count_delegate = lazy {
    StringResource("string:bound_devices_count", "bound_devices_count", "${MD}values/strings.commonMain.cvr")
}

val Res.string.bound_devices_count: StringResource
    get() = bound_devices_count_delegate.value

private val bp_private_description_delegate = lazy {
    StringResource("string:bp_private_description", "bp_private_description", "${MD}values/strings.commonMain.cvr")
}

val Res.string.bp_private_description: StringResource
    get() = bp_private_description_delegate.value

private val bp_private_mode_delegate = lazy {
    StringResource("string:bp_private_mode", "bp_private_mode", "${MD}values/strings.commonMain.cvr")
}

val Res.string.bp_private_mode: StringResource
    get() = bp_private_mode_delegate.value

private val bp_private_target_delegate = lazy {
    StringResource("string:bp_private_target", "bp_private_target", "${MD}values/strings.commonMain.cvr")
}

val Res.string.bp_private_target: StringResource
    get() = bp_private_target_delegate.value

private val bp_private_title_delegate = lazy {
    StringResource("string:bp_private_title", "bp_private_title", "${MD}values/strings.commonMain.cvr")
}

val Res.string.bp_private_title: StringResource
    get() = bp_private_title_delegate.value

private val bp_target_note_delegate = lazy {
    StringResource("string:bp_target_note", "bp_target_note", "${MD}values/strings.commonMain.cvr")
}

val Res.string.bp_target_note: StringResource
    get() = bp_target_note_delegate.value

private val bside_management_delegate = lazy {
    StringResource("string:bside_management", "bside_management", "${MD}values/strings.commonMain.cvr")
}

val Res.string.bside_management: StringResource
    get() = bside_management_delegate.value

private val calendar_day_caption_delegate = lazy {
    StringResource("string:calendar_day_caption", "calendar_day_caption", "${MD}values/strings.commonMain.cvr")
}

val Res.string.calendar_day_caption: StringResource
    get() = calendar_day_caption_delegate.value

private val calendar_month_caption_delegate = lazy {
    StringResource("string:calendar_month_caption", "calendar_month_caption", "${MD}values/strings.commonMain.cvr")
}

val Res.string.calendar_month_caption: StringResource
    get() = calendar_month_caption_delegate.value

private val calendar_month_cell_delegate = lazy {
    StringResource("string:calendar_month_cell", "calendar_month_cell", "${MD}values/strings.commonMain.cvr")
}

val Res.string.calendar_month_cell: StringResource
    get() = calendar_month_cell_delegate.value

private val calendar_range_caption_delegate = lazy {
    StringResource("string:calendar_range_caption", "calendar_range_caption", "${MD}values/strings.commonMain.cvr")
}

val Res.string.calendar_range_caption: StringResource
    get() = calendar_range_caption_delegate.value

private val calendar_scope_day_delegate = lazy {
    StringResource("string:calendar_scope_day", "calendar_scope_day", "${MD}values/strings.commonMain.cvr")
}

val Res.string.calendar_scope_day: StringResource
    get() = calendar_scope_day_delegate.value

private val calendar_scope_month_delegate = lazy {
    StringResource("string:calendar_scope_month", "calendar_scope_month", "${MD}values/strings.commonMain.cvr")
}

val Res.string.calendar_scope_month: StringResource
    get() = calendar_scope_month_delegate.value

private val calendar_scope_week_delegate = lazy {
    StringResource("string:calendar_scope_week", "calendar_scope_week", "${MD}values/strings.commonMain.cvr")
}

val Res.string.calendar_scope_week: StringResource
    get() = calendar_scope_week_delegate.value

private val calendar_title_delegate = lazy {
    StringResource("string:calendar_title", "calendar_title", "${MD}values/strings.commonMain.cvr")
}

val Res.string.calendar_title: StringResource
    get() = calendar_title_delegate.value

private val calendar_today_delegate = lazy {
    StringResource("string:calendar_today", "calendar_today", "${MD}values/strings.commonMain.cvr")
}

val Res.string.calendar_today: StringResource
    get() = calendar_today_delegate.value

private val calories_delegate = lazy {
    StringResource("string:calories", "calories", "${MD}values/strings.commonMain.cvr")
}

val Res.string.calories: StringResource
    get() = calories_delegate.value

private val camera_delegate = lazy {
    StringResource("string:camera", "camera", "${MD}values/strings.commonMain.cvr")
}

val Res.string.camera: StringResource
    get() = camera_delegate.value

private val cancel_delegate = lazy {
    StringResource("string:cancel", "cancel", "${MD}values/strings.commonMain.cvr")
}

val Res.string.cancel: StringResource
    get() = cancel_delegate.value

private val cancel_order_confirm_delegate = lazy {
    StringResource("string:cancel_order_confirm", "cancel_order_confirm", "${MD}values/strings.commonMain.cvr")
}

val Res.string.cancel_order_confirm: StringResource
    get() = cancel_order_confirm_delegate.value

private val cancel_order_title_delegate = lazy {
    StringResource("string:cancel_order_title", "cancel_order_title", "${MD}values/strings.commonMain.cvr")
}

val Res.string.cancel_order_title: StringResource
    get() = cancel_order_title_delegate.value

private val cancelling_order_delegate = lazy {
    StringResource("string:cancelling_order", "cancelling_order", "${MD}values/strings.commonMain.cvr")
}

val Res.string.cancelling_order: StringResource
    get() = cancelling_order_delegate.value

private val cashier_delegate = lazy {
    StringResource("string:cashier", "cashier", "${MD}values/strings.commonMain.cvr")
}

val Res.string.cashier: StringResource
    get() = cashier_delegate.value

private val change_avatar_delegate = lazy {
    StringResource("string:change_avatar", "change_avatar", "${MD}values/strings.commonMain.cvr")
}

val Res.string.change_avatar: StringResource
    get() = change_avatar_delegate.value

private val change_password_heading_delegate = lazy {
    StringResource("string:change_password_heading", "change_password_heading", "${MD}values/strings.commonMain.cvr")
}

val Res.string.change_password_heading: StringResource
    get() = change_password_heading_delegate.value

private val change_password_title_delegate = lazy {
    StringResource("string:change_password_title", "change_password_title", "${MD}values/strings.commonMain.cvr")
}

val Res.string.change_password_title: StringResource
    get() = change_password_title_delegate.value

private val chat_attachment_type_conflict_delegate = lazy {
    StringResource("string:chat_attachment_type_conflict", "chat_attachment_type_conflict", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_attachment_type_conflict: StringResource
    get() = chat_attachment_type_conflict_delegate.value

private val chat_attachment_upload_failed_delegate = lazy {
    StringResource("string:chat_attachment_upload_failed", "chat_attachment_upload_failed", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_attachment_upload_failed: StringResource
    get() = chat_attachment_upload_failed_delegate.value

private val chat_collapse_thinking_delegate = lazy {
    StringResource("string:chat_collapse_thinking", "chat_collapse_thinking", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_collapse_thinking: StringResource
    get() = chat_collapse_thinking_delegate.value

private val chat_conversation_delete_failed_delegate = lazy {
    StringResource("string:chat_conversation_delete_failed", "chat_conversation_delete_failed", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_conversation_delete_failed: StringResource
    get() = chat_conversation_delete_failed_delegate.value

private val chat_conversation_rename_failed_delegate = lazy {
    StringResource("string:chat_conversation_rename_failed", "chat_conversation_rename_failed", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_conversation_rename_failed: StringResource
    get() = chat_conversation_rename_failed_delegate.value

private val chat_conversations_load_failed_delegate = lazy {
    StringResource("string:chat_conversations_load_failed", "chat_conversations_load_failed", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_conversations_load_failed: StringResource
    get() = chat_conversations_load_failed_delegate.value

private val chat_copied_delegate = lazy {
    StringResource("string:chat_copied", "chat_copied", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_copied: StringResource
    get() = chat_copied_delegate.value

private val chat_default_delegate = lazy {
    StringResource("string:chat_default", "chat_default", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_default: StringResource
    get() = chat_default_delegate.value

private val chat_document_feature_upgrading_delegate = lazy {
    StringResource("string:chat_document_feature_upgrading", "chat_document_feature_upgrading", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_document_feature_upgrading: StringResource
    get() = chat_document_feature_upgrading_delegate.value

private val chat_expand_thinking_delegate = lazy {
    StringResource("string:chat_expand_thinking", "chat_expand_thinking", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_expand_thinking: StringResource
    get() = chat_expand_thinking_delegate.value

private val chat_feature_upgrading_delegate = lazy {
    StringResource("string:chat_feature_upgrading", "chat_feature_upgrading", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_feature_upgrading: StringResource
    get() = chat_feature_upgrading_delegate.value

private val chat_feedback_reason_required_delegate = lazy {
    StringResource("string:chat_feedback_reason_required", "chat_feedback_reason_required", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_feedback_reason_required: StringResource
    get() = chat_feedback_reason_required_delegate.value

private val chat_feedback_submit_failed_delegate = lazy {
    StringResource("string:chat_feedback_submit_failed", "chat_feedback_submit_failed", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_feedback_submit_failed: StringResource
    get() = chat_feedback_submit_failed_delegate.value

private val chat_feedback_success_delegate = lazy {
    StringResource("string:chat_feedback_success", "chat_feedback_success", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_feedback_success: StringResource
    get() = chat_feedback_success_delegate.value

private val chat_feedback_unsupported_delegate = lazy {
    StringResource("string:chat_feedback_unsupported", "chat_feedback_unsupported", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_feedback_unsupported: StringResource
    get() = chat_feedback_unsupported_delegate.value

private val chat_file_expired_delegate = lazy {
    StringResource("string:chat_file_expired", "chat_file_expired", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_file_expired: StringResource
    get() = chat_file_expired_delegate.value

private val chat_follow_up_title_delegate = lazy {
    StringResource("string:chat_follow_up_title", "chat_follow_up_title", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_follow_up_title: StringResource
    get() = chat_follow_up_title_delegate.value

private val chat_generation_stopped_delegate = lazy {
    StringResource("string:chat_generation_stopped", "chat_generation_stopped", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_generation_stopped: StringResource
    get() = chat_generation_stopped_delegate.value

private val chat_guide_menu_delegate = lazy {
    StringResource("string:chat_guide_menu", "chat_guide_menu", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_guide_menu: StringResource
    get() = chat_guide_menu_delegate.value

private val chat_history_load_failed_delegate = lazy {
    StringResource("string:chat_history_load_failed", "chat_history_load_failed", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_history_load_failed: StringResource
    get() = chat_history_load_failed_delegate.value

private val chat_image_feature_upgrading_delegate = lazy {
    StringResource("string:chat_image_feature_upgrading", "chat_image_feature_upgrading", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_image_feature_upgrading: StringResource
    get() = chat_image_feature_upgrading_delegate.value

private val chat_local_playback_fallback_delegate = lazy {
    StringResource("string:chat_local_playback_fallback", "chat_local_playback_fallback", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_local_playback_fallback: StringResource
    get() = chat_local_playback_fallback_delegate.value

/**
 * This is the last entry declared in this file. A resource added after it needs both a property
 * here and a matching put in the collector. A property without a put still works when read
 * directly but is missing from the map.
 */
private val chat_name_delegate = lazy {
    StringResource("string:chat_name", "chat_name", "${MD}values/strings.commonMain.cvr")
}

val Res.string.chat_name: StringResource
    get() = chat_name_delegate.value

// Registers every string resource of this file under its key.
internal fun _collectCommonMainString1Resources(map: MutableMap<String, StringResource>) {
    // Each put reads the public getter, which runs that delegate's initializer, so after this call
    // all 100 resources of this file exist, not only those read elsewhere. The function adds to
    // the map it is given and never clears it. A put on a key that is already present replaces the
    // old value, and the returned previous value is dropped. So if another collector registers the
    // same key in the same map, whichever runs later wins without any error. Calling this twice
    // puts the same instances under the same keys and leaves the map as it was.
    map.put("ble_my_devices", Res.string.ble_my_devices)
    map.put("ble_next_page", Res.string.ble_next_page)
    map.put("ble_no_connected_devices", Res.string.ble_no_connected_devices)
    map.put("ble_no_connected_devices_hint", Res.string.ble_no_connected_devices_hint)
    map.put("ble_no_device_found", Res.string.ble_no_device_found)
    map.put("ble_no_device_found_hint", Res.string.ble_no_device_found_hint)
    map.put("ble_no_matches", Res.string.ble_no_matches)
    map.put("ble_operate", Res.string.ble_operate)
    map.put("ble_operation_title", Res.string.ble_operation_title)
    map.put("ble_page_size", Res.string.ble_page_size)
    map.put("ble_previous_page", Res.string.ble_previous_page)
    map.put("ble_read_health", Res.string.ble_read_health)
    map.put("ble_read_sleep", Res.string.ble_read_sleep)
    map.put("ble_read_steps", Res.string.ble_read_steps)
    map.put("ble_reconnect", Res.string.ble_reconnect)
    map.put("ble_remove", Res.string.ble_remove)
    map.put("ble_remove_device_confirm_message", Res.string.ble_remove_device_confirm_message)
    map.put("ble_remove_device_confirm_title", Res.string.ble_remove_device_confirm_title)
    map.put("ble_rename_device", Res.string.ble_rename_device)
    map.put("ble_rescan", Res.string.ble_rescan)
    map.put("ble_retry", Res.string.ble_retry)
    map.put("ble_rssi_unit", Res.string.ble_rssi_unit)
    map.put("ble_save", Res.string.ble_save)
    map.put("ble_scan_complete", Res.string.ble_scan_complete)
    map.put("ble_scan_complete_count", Res.string.ble_scan_complete_count)
    map.put("ble_scan_error", Res.string.ble_scan_error)
    map.put("ble_scan_failed", Res.string.ble_scan_failed)
    map.put("ble_scan_page_title", Res.string.ble_scan_page_title)
    map.put("ble_scan_ready", Res.string.ble_scan_ready)
    map.put("ble_scan_ready_hint", Res.string.ble_scan_ready_hint)
    map.put("ble_scan_start_hint", Res.string.ble_scan_start_hint)
    map.put("ble_scan_start_prompt", Res.string.ble_scan_start_prompt)
    map.put("ble_scan_title", Res.string.ble_scan_title)
    map.put("ble_scanning", Res.string.ble_scanning)
    map.put("ble_scanning_nearby", Res.string.ble_scanning_nearby)
    map.put("ble_search", Res.string.ble_search)
    map.put("ble_session_closed", Res.string.ble_session_closed)
    map.put("ble_signal_label", Res.string.ble_signal_label)
    map.put("ble_start_scan", Res.string.ble_start_scan)
    map.put("ble_status_overview", Res.string.ble_status_overview)
    map.put("ble_tab_all", Res.string.ble_tab_all)
    map.put("ble_total_count", Res.string.ble_total_count)
    map.put("ble_unknown_device", Res.string.ble_unknown_device)
    // The keys leave the ble_ group here, but the map is flat and the prefixes carry no structure.
    // All 100 keys share one namespace with each other and with whatever else the caller's map
    // already holds.
    map.put("blood_glucose", Res.string.blood_glucose)
    map.put("blood_oxygen", Res.string.blood_oxygen)
    map.put("blood_pressure", Res.string.blood_pressure)
    map.put("blood_pressure_detail_load_failed", Res.string.blood_pressure_detail_load_failed)
    map.put("bluetooth_off", Res.string.bluetooth_off)
    map.put("bluetooth_off_description", Res.string.bluetooth_off_description)
    map.put("bluetooth_on", Res.string.bluetooth_on)
    map.put("body_temperature", Res.string.body_temperature)
    map.put("bound_devices_count", Res.string.bound_devices_count)
    map.put("bp_private_description", Res.string.bp_private_description)
    map.put("bp_private_mode", Res.string.bp_private_mode)
    map.put("bp_private_target", Res.string.bp_private_target)
    map.put("bp_private_title", Res.string.bp_private_title)
    map.put("bp_target_note", Res.string.bp_target_note)
    map.put("bside_management", Res.string.bside_management)
    map.put("calendar_day_caption", Res.string.calendar_day_caption)
    map.put("calendar_month_caption", Res.string.calendar_month_caption)
    map.put("calendar_month_cell", Res.string.calendar_month_cell)
    map.put("calendar_range_caption", Res.string.calendar_range_caption)
    map.put("calendar_scope_day", Res.string.calendar_scope_day)
    map.put("calendar_scope_month", Res.string.calendar_scope_month)
    map.put("calendar_scope_week", Res.string.calendar_scope_week)
    map.put("calendar_title", Res.string.calendar_title)
    map.put("calendar_today", Res.string.calendar_today)
    map.put("calories", Res.string.calories)
    map.put("camera", Res.string.camera)
    map.put("cancel", Res.string.cancel)
    map.put("cancel_order_confirm", Res.string.cancel_order_confirm)
    map.put("cancel_order_title", Res.string.cancel_order_title)
    map.put("cancelling_order", Res.string.cancelling_order)
    map.put("cashier", Res.string.cashier)
    map.put("change_avatar", Res.string.change_avatar)
    map.put("change_password_heading", Res.string.change_password_heading)
    map.put("change_password_title", Res.string.change_password_title)
    map.put("chat_attachment_type_conflict", Res.string.chat_attachment_type_conflict)
    map.put("chat_attachment_upload_failed", Res.string.chat_attachment_upload_failed)
    map.put("chat_collapse_thinking", Res.string.chat_collapse_thinking)
    map.put("chat_conversation_delete_failed", Res.string.chat_conversation_delete_failed)
    map.put("chat_conversation_rename_failed", Res.string.chat_conversation_rename_failed)
    map.put("chat_conversations_load_failed", Res.string.chat_conversations_load_failed)
    map.put("chat_copied", Res.string.chat_copied)
    map.put("chat_default", Res.string.chat_default)
    map.put("chat_document_feature_upgrading", Res.string.chat_document_feature_upgrading)
    map.put("chat_expand_thinking", Res.string.chat_expand_thinking)
    map.put("chat_feature_upgrading", Res.string.chat_feature_upgrading)
    map.put("chat_feedback_reason_required", Res.string.chat_feedback_reason_required)
    map.put("chat_feedback_submit_failed", Res.string.chat_feedback_submit_failed)
    map.put("chat_feedback_success", Res.string.chat_feedback_success)
    map.put("chat_feedback_unsupported", Res.string.chat_feedback_unsupported)
    map.put("chat_file_expired", Res.string.chat_file_expired)
    map.put("chat_follow_up_title", Res.string.chat_follow_up_title)
    map.put("chat_generation_stopped", Res.string.chat_generation_stopped)
    map.put("chat_guide_menu", Res.string.chat_guide_menu)
    map.put("chat_history_load_failed", Res.string.chat_history_load_failed)
    map.put("chat_image_feature_upgrading", Res.string.chat_image_feature_upgrading)
    map.put("chat_local_playback_fallback", Res.string.chat_local_playback_fallback)
    // The puts follow declaration order. With distinct keys the final map contents do not depend
    // on that order, and only a map that keeps insertion order would show it when iterated.
    map.put("chat_name", Res.string.chat_name)
}
