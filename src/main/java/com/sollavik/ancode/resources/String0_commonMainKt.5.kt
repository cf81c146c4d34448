/*
 * Exposes a set of string resources as read-only extension properties on Res.string, each of type
 * a18. Every property forwards to its own private Lazy, and that Lazy builds the value by calling
 * string with a key whose text equals the property name. Only the first read of a property does
 * the lookup; later reads get back the object the Lazy cached. The create functions reach a
 * resource by calling a per-key lambda function instead of reading these properties. Nothing in
 * the file has to be called in a set order: each lookup happens on first use and does not depend
 * on the others.
 */
package com.sollavik.ancode.resources

import unnamed.a18

/**
 * The getter stores no field and reads the delegate's value on every access. The first read of
 * this property runs string("auth_login_failed"), and later reads return that same result. The
 * getter can name a delegate declared further down because the delegate is only touched when the
 * getter runs, and by then the file's top-level initialization has finished.
 */
internal val Res.string.auth_login_failed: a18
  get() = auth_login_failed_delegate.value

/**
 * Every property and delegate in this file follows the same naming pattern. The property X reads
 * X_delegate, which calls string("X"), so renaming one part of the trio without the others breaks
 * the build or changes which key is looked up.
 */
internal val Res.string.auth_verification_send_failed: a18
  get() = auth_verification_send_failed_delegate.value

/**
 * For example, reading Res.string.avatar goes to avatar_delegate and resolves the key "avatar". A
 * second read in the same process skips string entirely.
 */
internal val Res.string.avatar: a18
  get() = avatar_delegate.value

internal val Res.string.avatar_crop_failed: a18
  get() = avatar_crop_failed_delegate.value

internal val Res.string.avatar_crop_hint: a18
  get() = avatar_crop_hint_delegate.value

internal val Res.string.avatar_uploading: a18
  get() = avatar_uploading_delegate.value

internal val Res.string.average: a18
  get() = average_delegate.value

/**
 * back and ble_back are separate keys with separate delegates. Each is resolved and cached on its
 * own, even if their texts turn out to be the same.
 */
internal val Res.string.back: a18
  get() = back_delegate.value

internal val Res.string.back_to_bottom: a18
  get() = back_to_bottom_delegate.value

internal val Res.string.basic_information: a18
  get() = basic_information_delegate.value

internal val Res.string.battery_charging: a18
  get() = battery_charging_delegate.value

internal val Res.string.battery_estimate_unavailable: a18
  get() = battery_estimate_unavailable_delegate.value

internal val Res.string.battery_estimated_days: a18
  get() = battery_estimated_days_delegate.value

internal val Res.string.battery_percent_text: a18
  get() = battery_percent_text_delegate.value

/**
 * Like every property here, this one does not take arguments. Any values a caller needs to fill
 * into the text have to be supplied by whatever consumes the returned a18, not by this getter.
 */
internal val Res.string.battery_percentage_accessibility: a18
  get() = battery_percentage_accessibility_delegate.value

internal val Res.string.battery_remaining: a18
  get() = battery_remaining_delegate.value

internal val Res.string.battery_status_good: a18
  get() = battery_status_good_delegate.value

internal val Res.string.battery_status_low: a18
  get() = battery_status_low_delegate.value

internal val Res.string.battery_status_moderate: a18
  get() = battery_status_moderate_delegate.value

internal val Res.string.benefits_credited: a18
  get() = benefits_credited_delegate.value

internal val Res.string.best_value: a18
  get() = best_value_delegate.value

internal val Res.string.bind_device: a18
  get() = bind_device_delegate.value

internal val Res.string.bind_device_hint: a18
  get() = bind_device_hint_delegate.value

internal val Res.string.bind_or_scan_device: a18
  get() = bind_or_scan_device_delegate.value

internal val Res.string.birth_date: a18
  get() = birth_date_delegate.value

internal val Res.string.ble_add_device: a18
  get() = ble_add_device_delegate.value

internal val Res.string.ble_add_device_hint: a18
  get() = ble_add_device_hint_delegate.value

internal val Res.string.ble_added_count: a18
  get() = ble_added_count_delegate.value

internal val Res.string.ble_added_devices: a18
  get() = ble_added_devices_delegate.value

internal val Res.string.ble_back: a18
  get() = ble_back_delegate.value

internal val Res.string.ble_battery_label: a18
  get() = ble_battery_label_delegate.value

/**
 * ble_battery_rssi and ble_battery_rssi_colon differ only by suffix but are distinct keys. Reading
 * one never fills the other's cache.
 */
internal val Res.string.ble_battery_rssi: a18
  get() = ble_battery_rssi_delegate.value

internal val Res.string.ble_battery_rssi_colon: a18
  get() = ble_battery_rssi_colon_delegate.value

internal val Res.string.ble_cancel: a18
  get() = ble_cancel_delegate.value

internal val Res.string.ble_clear_all: a18
  get() = ble_clear_all_delegate.value

internal val Res.string.ble_clear_all_confirm_message: a18
  get() = ble_clear_all_confirm_message_delegate.value

internal val Res.string.ble_clear_all_confirm_title: a18
  get() = ble_clear_all_confirm_title_delegate.value

internal val Res.string.ble_confirm: a18
  get() = ble_confirm_delegate.value

internal val Res.string.ble_connect: a18
  get() = ble_connect_delegate.value

internal val Res.string.ble_connected: a18
  get() = ble_connected_delegate.value

internal val Res.string.ble_connected_count: a18
  get() = ble_connected_count_delegate.value

internal val Res.string.ble_connected_initializing: a18
  get() = ble_connected_initializing_delegate.value

internal val Res.string.ble_connecting: a18
  get() = ble_connecting_delegate.value

internal val Res.string.ble_copy: a18
  get() = ble_copy_delegate.value

internal val Res.string.ble_copy_all: a18
  get() = ble_copy_all_delegate.value

internal val Res.string.ble_device_functions: a18
  get() = ble_device_functions_delegate.value

internal val Res.string.ble_device_id: a18
  get() = ble_device_id_delegate.value

internal val Res.string.ble_device_name: a18
  get() = ble_device_name_delegate.value

/**
 * Each device-type label has its own delegate. Reading one type's label leaves the other two
 * unresolved until they are read themselves.
 */
internal val Res.string.ble_device_type_an_tong: a18
  get() = ble_device_type_an_tong_delegate.value

internal val Res.string.ble_device_type_hband_watch: a18
  get() = ble_device_type_hband_watch_delegate.value

internal val Res.string.ble_device_type_yucheng: a18
  get() = ble_device_type_yucheng_delegate.value

internal val Res.string.ble_disconnect: a18
  get() = ble_disconnect_delegate.value

internal val Res.string.ble_disconnect_all: a18
  get() = ble_disconnect_all_delegate.value

internal val Res.string.ble_disconnect_all_confirm_message: a18
  get() = ble_disconnect_all_confirm_message_delegate.value

internal val Res.string.ble_disconnect_all_confirm_title: a18
  get() = ble_disconnect_all_confirm_title_delegate.value

internal val Res.string.ble_disconnect_connection: a18
  get() = ble_disconnect_connection_delegate.value

internal val Res.string.ble_disconnected: a18
  get() = ble_disconnected_delegate.value

internal val Res.string.ble_disconnected_count: a18
  get() = ble_disconnected_count_delegate.value

internal val Res.string.ble_disconnecting: a18
  get() = ble_disconnecting_delegate.value

internal val Res.string.ble_dropdown: a18
  get() = ble_dropdown_delegate.value

internal val Res.string.ble_empty_data: a18
  get() = ble_empty_data_delegate.value

internal val Res.string.ble_empty_devices: a18
  get() = ble_empty_devices_delegate.value

internal val Res.string.ble_empty_operation: a18
  get() = ble_empty_operation_delegate.value

internal val Res.string.ble_home_title: a18
  get() = ble_home_title_delegate.value

internal val Res.string.ble_json_array_summary: a18
  get() = ble_json_array_summary_delegate.value

internal val Res.string.ble_json_object_summary: a18
  get() = ble_json_object_summary_delegate.value

/**
 * The key text here is "ble_json_preview", spelled exactly like the property.
 */
internal val Res.string.ble_json_preview: a18
  get() = ble_json_preview_delegate.value

// These run a resource's initializer directly each time, without going through its cached delegate.
internal fun createAuthVerificationSendFailed(): a18 =
    auth_verification_send_failed_delegate_lambda_0()

/**
 * These are plain top-level functions rather than extensions on Res.string, so callers invoke them
 * by name with no receiver. They return whatever the matching lambda function produces, with no
 * caching layer added in this file.
 */
internal fun createBleCopyAll(): a18 = ble_copy_all_delegate_lambda_0()

/**
 * The property Res.string.ble_disconnect reaches the same resource through
 * ble_disconnect_delegate. This function goes through ble_disconnect_delegate_lambda_0 instead, so
 * its result is not taken from that delegate's cache.
 */
internal fun createBleDisconnect(): a18 = ble_disconnect_delegate_lambda_0()

internal fun createBindDeviceHint(): a18 = bind_device_hint_delegate_lambda_0()

internal fun createBleClearAllConfirmMessage(): a18 =
    ble_clear_all_confirm_message_delegate_lambda_0()

internal fun createBleAddedCount(): a18 = ble_added_count_delegate_lambda_0()

/**
 * The name is the property name converted to camel case with a create prefix. For example,
 * battery_charging becomes createBatteryCharging.
 */
internal fun createBatteryCharging(): a18 = battery_charging_delegate_lambda_0()

internal fun createAboutWebsite(): a18 = about_website_delegate_lambda_0()

internal fun createAddAttachment(): a18 = add_attachment_delegate_lambda_0()

internal fun createBleConnect(): a18 = ble_connect_delegate_lambda_0()

internal fun createAiGenerated(): a18 = ai_generated_delegate_lambda_0()

internal fun createAlbum(): a18 = album_delegate_lambda_0()

internal fun createAddImage(): a18 = add_image_delegate_lambda_0()

internal fun createBleAddedDevices(): a18 = ble_added_devices_delegate_lambda_0()

internal fun createAiConversationAgreement(): a18 =
    ai_conversation_agreement_delegate_lambda_0()

internal fun createBleDisconnecting(): a18 = ble_disconnecting_delegate_lambda_0()

internal fun createAnnouncements(): a18 = announcements_delegate_lambda_0()

internal fun createArchiveWeightRequired(): a18 =
    archive_weight_required_delegate_lambda_0()

internal fun createAvatarUploading(): a18 = avatar_uploading_delegate_lambda_0()

internal fun createAboutIcp(): a18 = about_icp_delegate_lambda_0()

internal fun createBatteryStatusModerate(): a18 =
    battery_status_moderate_delegate_lambda_0()

internal fun createAttachmentTypeLimit(): a18 =
    attachment_type_limit_delegate_lambda_0()

internal fun createBleEmptyDevices(): a18 = ble_empty_devices_delegate_lambda_0()

internal fun createBleEmptyData(): a18 = ble_empty_data_delegate_lambda_0()

internal fun createArchiveComplete(): a18 = archive_complete_delegate_lambda_0()

internal fun createBleDisconnected(): a18 = ble_disconnected_delegate_lambda_0()

internal fun createBasicInformation(): a18 = basic_information_delegate_lambda_0()

internal fun createBirthDate(): a18 = birth_date_delegate_lambda_0()

internal fun createBleAddDeviceHint(): a18 = ble_add_device_hint_delegate_lambda_0()

internal fun createActivateNow(): a18 = activate_now_delegate_lambda_0()

internal fun createBleBatteryLabel(): a18 = ble_battery_label_delegate_lambda_0()

internal fun createActivity(): a18 = activity_delegate_lambda_0()

internal fun createAiDailyCredits(): a18 = ai_daily_credits_delegate_lambda_0()

internal fun createBleDeviceTypeAnTong(): a18 =
    ble_device_type_an_tong_delegate_lambda_0()

internal fun createBleEmptyOperation(): a18 = ble_empty_operation_delegate_lambda_0()

internal fun createBleBatteryRssi(): a18 = ble_battery_rssi_delegate_lambda_0()

internal fun createArchiveSaveFailed(): a18 = archive_save_failed_delegate_lambda_0()

/**
 * Nothing in this file stores the returned object. Each call produces its own result from the
 * lambda, and a second call does not see the first call's result.
 */
internal fun createBleDisconnectAllConfirmTitle(): a18 =
    ble_disconnect_all_confirm_title_delegate_lambda_0()

/**
 * lazy without an explicit mode uses LazyThreadSafetyMode.SYNCHRONIZED. Concurrent first reads
 * therefore run string("auth_login_failed") once and share the result. If the initializer throws,
 * the exception reaches the reader, nothing is cached, and the next read tries again.
 */
private val auth_login_failed_delegate: Lazy<a18> = lazy { string("auth_login_failed") }

/**
 * The line break inside the braces is layout only. The initializer still makes a single call to
 * string with the full key.
 */
private val auth_verification_send_failed_delegate: Lazy<a18> = lazy {
    string("auth_verification_send_failed")
}

/**
 * Creating the Lazy object here does not call string. The lookup waits until Res.string.avatar is
 * first read, so loading this file resolves no resources.
 */
private val avatar_delegate: Lazy<a18> = lazy { string("avatar") }

private val avatar_crop_failed_delegate: Lazy<a18> = lazy {
    string("avatar_crop_failed")
}

private val avatar_crop_hint_delegate: Lazy<a18> = lazy { string("avatar_crop_hint") }

private val avatar_uploading_delegate: Lazy<a18> = lazy { string("avatar_uploading") }

private val average_delegate: Lazy<a18> = lazy { string("average") }

/**
 * The cached value lives in this Lazy for as long as the file's top-level state lives. There is no
 * way to clear it here, so a changed resource is not reloaded into an already-read property.
 */
private val back_delegate: Lazy<a18> = lazy { string("back") }

private val back_to_bottom_delegate: Lazy<a18> = lazy { string("back_to_bottom") }

private val basic_information_delegate: Lazy<a18> = lazy { string("basic_information")
    }

private val battery_charging_delegate: Lazy<a18> = lazy { string("battery_charging") }

/**
 * This delegate backs Res.string.battery_estimate_unavailable. If that property is never read,
 * string("battery_estimate_unavailable") is never called.
 */
private val battery_estimate_unavailable_delegate: Lazy<a18> = lazy {
    string("battery_estimate_unavailable")
}

private val battery_estimated_days_delegate: Lazy<a18> = lazy {
    string("battery_estimated_days")
}

private val battery_percent_text_delegate: Lazy<a18> = lazy {
    string("battery_percent_text")
}

/**
 * The key is as long as the property name, since the two must match for the naming pattern to
 * hold.
 */
private val battery_percentage_accessibility_delegate: Lazy<a18> = lazy {
    string("battery_percentage_accessibility")
}

private val battery_remaining_delegate: Lazy<a18> = lazy { string("battery_remaining")
    }

private val battery_status_good_delegate: Lazy<a18> = lazy { string("battery_status_good")
    }

private val battery_status_low_delegate: Lazy<a18> = lazy { string("battery_status_low")
    }

private val battery_status_moderate_delegate: Lazy<a18> = lazy {
    string("battery_status_moderate")
}

private val benefits_credited_delegate: Lazy<a18> = lazy { string("benefits_credited")
    }

private val best_value_delegate: Lazy<a18> = lazy { string("best_value") }

private val bind_device_delegate: Lazy<a18> = lazy { string("bind_device") }

/**
 * This delegate backs Res.string.bind_device_hint. createBindDeviceHint does not use it; that
 * function calls bind_device_hint_delegate_lambda_0 instead.
 */
private val bind_device_hint_delegate: Lazy<a18> = lazy { string("bind_device_hint") }

private val bind_or_scan_device_delegate: Lazy<a18> = lazy { string("bind_or_scan_device")
    }

private val birth_date_delegate: Lazy<a18> = lazy { string("birth_date") }

private val ble_add_device_delegate: Lazy<a18> = lazy { string("ble_add_device") }

private val ble_add_device_hint_delegate: Lazy<a18> = lazy { string("ble_add_device_hint")
    }

private val ble_added_count_delegate: Lazy<a18> = lazy { string("ble_added_count") }

private val ble_added_devices_delegate: Lazy<a18> = lazy { string("ble_added_devices") }

/**
 * This delegate backs Res.string.ble_back and is unrelated to back_delegate. The two caches fill
 * independently.
 */
private val ble_back_delegate: Lazy<a18> = lazy { string("ble_back") }

private val ble_battery_label_delegate: Lazy<a18> = lazy { string("ble_battery_label") }

private val ble_battery_rssi_delegate: Lazy<a18> = lazy { string("ble_battery_rssi") }

private val ble_battery_rssi_colon_delegate: Lazy<a18> = lazy {
    string("ble_battery_rssi_colon")
}

private val ble_cancel_delegate: Lazy<a18> = lazy { string("ble_cancel") }

private val ble_clear_all_delegate: Lazy<a18> = lazy { string("ble_clear_all") }

private val ble_clear_all_confirm_message_delegate: Lazy<a18> = lazy {
    string("ble_clear_all_confirm_message")
}

private val ble_clear_all_confirm_title_delegate: Lazy<a18> = lazy {
    string("ble_clear_all_confirm_title")
}

/**
 * ble_confirm and ble_cancel each have their own delegate. A dialog that shows both labels
 * triggers two separate first-time lookups.
 */
private val ble_confirm_delegate: Lazy<a18> = lazy { string("ble_confirm") }

private val ble_connect_delegate: Lazy<a18> = lazy { string("ble_connect") }

private val ble_connected_delegate: Lazy<a18> = lazy { string("ble_connected") }

private val ble_connected_count_delegate: Lazy<a18> = lazy { string("ble_connected_count")
    }

private val ble_connected_initializing_delegate: Lazy<a18> = lazy {
    string("ble_connected_initializing")
}

private val ble_connecting_delegate: Lazy<a18> = lazy { string("ble_connecting") }

private val ble_copy_delegate: Lazy<a18> = lazy { string("ble_copy") }

private val ble_copy_all_delegate: Lazy<a18> = lazy { string("ble_copy_all") }

private val ble_device_functions_delegate: Lazy<a18> = lazy { string("ble_device_functions")
    }

private val ble_device_id_delegate: Lazy<a18> = lazy { string("ble_device_id") }

private val ble_device_name_delegate: Lazy<a18> = lazy { string("ble_device_name") }

/**
 * The key keeps the underscore between an and tong exactly as the property name does. Changing the
 * key's spelling without changing the name would break the one-to-one naming the getters rely on.
 */
private val ble_device_type_an_tong_delegate: Lazy<a18> = lazy {
    string("ble_device_type_an_tong")
}

private val ble_device_type_hband_watch_delegate: Lazy<a18> = lazy {
    string("ble_device_type_hband_watch")
}

private val ble_device_type_yucheng_delegate: Lazy<a18> = lazy {
    string("ble_device_type_yucheng")
}

/**
 * This delegate backs Res.string.ble_disconnect. It is independent of the ble_disconnect_all
 * delegates, so reading one label never resolves the other.
 */
private val ble_disconnect_delegate: Lazy<a18> = lazy { string("ble_disconnect") }
