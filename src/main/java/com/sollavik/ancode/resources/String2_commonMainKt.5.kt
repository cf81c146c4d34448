/*
 * Declares, for each string key, a private lazy holder that builds one a18 value from that key,
 * and a public extension property on Res.string that reads through the holder. Data flows one way:
 * reading a property such as Res.string.copy calls Lazy.getValue on its delegate. That runs the
 * a18(...) block on the first read only and hands back the cached instance on every later read.
 * Entries share no state beyond the receiver type; each key has its own Lazy, so reading one
 * property never builds another key's value. No call order is required, because building is
 * deferred to first access rather than done when the file loads.
 */
package com.sollavik.ancode.resources

import unnamed.a18

/**
 * Kotlin's lazy with no mode argument is synchronized. If two threads read
 * Res.string.confirm_new_password_prompt for the first time together, the block still runs once
 * and both get the same a18 instance. Until that first read, this top-level val holds only the
 * unevaluated Lazy.
 */
private val confirmNewPasswordPromptDelegate = lazy {
  // The three arguments follow the pattern used by every delegate above the properties: the key
  // with a "string:" prefix, the bare key, and an empty set. Here the key
  // confirm_new_password_prompt gives "string:confirm_new_password_prompt" and
  // "confirm_new_password_prompt". Renaming a key means changing both strings together, because
  // nothing here derives one from the other.
  a18(
    "string:confirm_new_password_prompt",
    "confirm_new_password_prompt",
    setOf(),
  )
}

private val connectedBluetoothDelegate = lazy {
  a18(
    "string:connected_bluetooth",
    "connected_bluetooth",
    setOf(),
  )
}

/**
 * The key connected_bluetooth_battery starts with connected_bluetooth but gets its own Lazy and
 * its own a18 instance; both strings are passed whole, so no prefix is shared between the two
 * entries.
 */
private val connectedBluetoothBatteryDelegate = lazy {
  a18(
    "string:connected_bluetooth_battery",
    "connected_bluetooth_battery",
    setOf(),
  )
}

private val connectedSyncedDelegate = lazy {
  a18(
    "string:connected_synced",
    "connected_synced",
    setOf(),
  )
}

private val connectingNearbyDelegate = lazy {
  a18(
    "string:connecting_nearby",
    "connecting_nearby",
    setOf(),
  )
}

private val contactCustomerServiceDelegate = lazy {
  a18(
    "string:contact_customer_service",
    "contact_customer_service",
    setOf(),
  )
}

private val continuePaymentDelegate = lazy {
  a18(
    "string:continue_payment",
    "continue_payment",
    setOf(),
  )
}

private val conversationHistoryDelegate = lazy {
  a18(
    "string:conversation_history",
    "conversation_history",
    setOf(),
  )
}

private val copyDelegate = lazy {
  // setOf() with no elements yields an empty read-only set whose element type is inferred from the
  // third parameter of a18; each delegate in this block passes it the same way.
  a18(
    "string:copy",
    "copy",
    setOf(),
  )
}

private val createNewConversationDelegate = lazy {
  a18(
    "string:create_new_conversation",
    "create_new_conversation",
    setOf(),
  )
}

private val currentBpTargetDelegate = lazy {
  a18(
    "string:current_bp_target",
    "current_bp_target",
    setOf(),
  )
}

private val currentDeviceDelegate = lazy {
  a18(
    "string:current_device",
    "current_device",
    setOf(),
  )
}

private val currentInUseDelegate = lazy {
  a18(
    "string:current_in_use",
    "current_in_use",
    setOf(),
  )
}

private val dailyAverageCaloriesDelegate = lazy {
  a18(
    "string:daily_average_calories",
    "daily_average_calories",
    setOf(),
  )
}

private val dailyAverageDistanceDelegate = lazy {
  a18(
    "string:daily_average_distance",
    "daily_average_distance",
    setOf(),
  )
}

private val dailyAverageStepsDelegate = lazy {
  a18(
    "string:daily_average_steps",
    "daily_average_steps",
    setOf(),
  )
}

private val dailyHealthReportDelegate = lazy {
  a18(
    "string:daily_health_report",
    "daily_health_report",
    setOf(),
  )
}

private val dailySleepGoalDelegate = lazy {
  a18(
    "string:daily_sleep_goal",
    "daily_sleep_goal",
    setOf(),
  )
}

private val dailySleepGoalNoteDelegate = lazy {
  a18(
    "string:daily_sleep_goal_note",
    "daily_sleep_goal_note",
    setOf(),
  )
}

private val dailyStepGoalDelegate = lazy {
  a18(
    "string:daily_step_goal",
    "daily_step_goal",
    setOf(),
  )
}

/**
 * daily_step_goal_invalid is a key separate from daily_step_goal. Because the block only builds
 * its a18 on first read, a key that is never read costs just the Lazy wrapper.
 */
private val dailyStepGoalInvalidDelegate = lazy {
  a18(
    "string:daily_step_goal_invalid",
    "daily_step_goal_invalid",
    setOf(),
  )
}

private val dailyStepGoalNoteDelegate = lazy {
  a18(
    "string:daily_step_goal_note",
    "daily_step_goal_note",
    setOf(),
  )
}

/**
 * The dashboard_* keys sit together only through the alphabetical order of the entries; each still
 * gets an independent Lazy, so their first reads may happen in any order.
 */
private val dashboardDataLoadFailedDelegate = lazy {
  a18(
    "string:dashboard_data_load_failed",
    "dashboard_data_load_failed",
    setOf(),
  )
}

private val dashboardDeviceNotSelectedDelegate = lazy {
  a18(
    "string:dashboard_device_not_selected",
    "dashboard_device_not_selected",
    setOf(),
  )
}

private val dashboardDevicesErrorDelegate = lazy {
  a18(
    "string:dashboard_devices_error",
    "dashboard_devices_error",
    setOf(),
  )
}

private val dashboardLoadingDevicesDelegate = lazy {
  a18(
    "string:dashboard_loading_devices",
    "dashboard_loading_devices",
    setOf(),
  )
}

private val dashboardLoadingHealthDelegate = lazy {
  a18(
    "string:dashboard_loading_health",
    "dashboard_loading_health",
    setOf(),
  )
}

private val dashboardSyncDevicesDelegate = lazy {
  a18(
    "string:dashboard_sync_devices",
    "dashboard_sync_devices",
    setOf(),
  )
}

private val dataSyncDelegate = lazy {
  a18(
    "string:data_sync",
    "data_sync",
    setOf(),
  )
}

private val dateRangeDelegate = lazy {
  a18(
    "string:date_range",
    "date_range",
    setOf(),
  )
}

private val dateSingleDelegate = lazy {
  a18(
    "string:date_single",
    "date_single",
    setOf(),
  )
}

/**
 * As with every delegate here, the bare key date_time must equal the text after the "string:"
 * prefix in the first argument; keeping the pair in step is the only invariant each entry carries.
 */
private val dateTimeDelegate = lazy {
  a18(
    "string:date_time",
    "date_time",
    setOf(),
  )
}

private val deepSleepDurationDelegate = lazy {
  a18(
    "string:deep_sleep_duration",
    "deep_sleep_duration",
    setOf(),
  )
}

private val defaultOffDelegate = lazy {
  a18(
    "string:default_off",
    "default_off",
    setOf(),
  )
}

private val deleteDelegate = lazy {
  a18(
    "string:delete",
    "delete",
    setOf(),
  )
}

private val deleteConversationDelegate = lazy {
  a18(
    "string:delete_conversation",
    "delete_conversation",
    setOf(),
  )
}

private val deleteConversationConfirmDelegate = lazy {
  a18(
    "string:delete_conversation_confirm",
    "delete_conversation_confirm",
    setOf(),
  )
}

private val deviceBindFailedRetryDelegate = lazy {
  a18(
    "string:device_bind_failed_retry",
    "device_bind_failed_retry",
    setOf(),
  )
}

private val deviceBindSuccessConnectingDelegate = lazy {
  a18(
    "string:device_bind_success_connecting",
    "device_bind_success_connecting",
    setOf(),
  )
}

private val deviceBluetoothOffPausedDelegate = lazy {
  a18(
    "string:device_bluetooth_off_paused",
    "device_bluetooth_off_paused",
    setOf(),
  )
}

private val deviceBluetoothOnResumingDelegate = lazy {
  a18(
    "string:device_bluetooth_on_resuming",
    "device_bluetooth_on_resuming",
    setOf(),
  )
}

private val deviceConnectFailedNearbyDelegate = lazy {
  a18(
    "string:device_connect_failed_nearby",
    "device_connect_failed_nearby",
    setOf(),
  )
}

private val deviceConnectFirstDelegate = lazy {
  a18(
    "string:device_connect_first",
    "device_connect_first",
    setOf(),
  )
}

private val deviceConnectedDelegate = lazy {
  a18(
    "string:device_connected",
    "device_connected",
    setOf(),
  )
}

private val deviceConnectingDelegate = lazy {
  a18(
    "string:device_connecting",
    "device_connecting",
    setOf(),
  )
}

private val deviceCountDelegate = lazy {
  a18(
    "string:device_count",
    "device_count",
    setOf(),
  )
}

private val deviceDetailDelegate = lazy {
  a18(
    "string:device_detail",
    "device_detail",
    setOf(),
  )
}

private val deviceDetailLoadFailedRetryDelegate = lazy {
  a18(
    "string:device_detail_load_failed_retry",
    "device_detail_load_failed_retry",
    setOf(),
  )
}

private val deviceDisconnectConfirmDelegate = lazy {
  a18(
    "string:device_disconnect_confirm",
    "device_disconnect_confirm",
    setOf(),
  )
}

private val deviceDisconnectedDelegate = lazy {
  a18(
    "string:device_disconnected",
    "device_disconnected",
    setOf(),
  )
}

private val deviceDisconnectingDelegate = lazy {
  a18(
    "string:device_disconnecting",
    "device_disconnecting",
    setOf(),
  )
}

/**
 * This holder backs device_find_failed. Being private to this file, it is reached only through the
 * public property near the end of the file.
 */
private val deviceFindFailedDelegate = lazy {
  a18(
    "string:device_find_failed",
    "device_find_failed",
    setOf(),
  )
}

/**
 * Delegating with `by` to a Lazy uses the standard Lazy.getValue extension, which ignores the
 * receiver, so any Res.string receiver gets the same cached a18. The property is read-only with no
 * backing field, so there is nothing to set or reset.
 */
public val Res.string.confirm_new_password_prompt: a18 by confirmNewPasswordPromptDelegate

public val Res.string.connected_bluetooth: a18 by connectedBluetoothDelegate

public val Res.string.connected_bluetooth_battery: a18 by connectedBluetoothBatteryDelegate

public val Res.string.connected_synced: a18 by connectedSyncedDelegate

public val Res.string.connecting_nearby: a18 by connectingNearbyDelegate

public val Res.string.contact_customer_service: a18 by contactCustomerServiceDelegate

public val Res.string.continue_payment: a18 by continuePaymentDelegate

public val Res.string.conversation_history: a18 by conversationHistoryDelegate

public val Res.string.copy: a18 by copyDelegate

public val Res.string.create_new_conversation: a18 by createNewConversationDelegate

public val Res.string.current_bp_target: a18 by currentBpTargetDelegate

public val Res.string.current_device: a18 by currentDeviceDelegate

public val Res.string.current_in_use: a18 by currentInUseDelegate

public val Res.string.daily_average_calories: a18 by dailyAverageCaloriesDelegate

public val Res.string.daily_average_distance: a18 by dailyAverageDistanceDelegate

public val Res.string.daily_average_steps: a18 by dailyAverageStepsDelegate

public val Res.string.daily_health_report: a18 by dailyHealthReportDelegate

public val Res.string.daily_sleep_goal: a18 by dailySleepGoalDelegate

public val Res.string.daily_sleep_goal_note: a18 by dailySleepGoalNoteDelegate

public val Res.string.daily_step_goal: a18 by dailyStepGoalDelegate

public val Res.string.daily_step_goal_invalid: a18 by dailyStepGoalInvalidDelegate

public val Res.string.daily_step_goal_note: a18 by dailyStepGoalNoteDelegate

public val Res.string.dashboard_data_load_failed: a18 by dashboardDataLoadFailedDelegate

public val Res.string.dashboard_device_not_selected: a18 by dashboardDeviceNotSelectedDelegate

public val Res.string.dashboard_devices_error: a18 by dashboardDevicesErrorDelegate

public val Res.string.dashboard_loading_devices: a18 by dashboardLoadingDevicesDelegate

public val Res.string.dashboard_loading_health: a18 by dashboardLoadingHealthDelegate

public val Res.string.dashboard_sync_devices: a18 by dashboardSyncDevicesDelegate

public val Res.string.data_sync: a18 by dataSyncDelegate

public val Res.string.date_range: a18 by dateRangeDelegate

public val Res.string.date_single: a18 by dateSingleDelegate

public val Res.string.date_time: a18 by dateTimeDelegate

public val Res.string.deep_sleep_duration: a18 by deepSleepDurationDelegate

public val Res.string.default_off: a18 by defaultOffDelegate

/**
 * Each public name equals the bare key passed to a18 in its delegate. For example, delete here
 * pairs with "delete" in deleteDelegate, so the name a caller uses matches the key the value was
 * built from.
 */
public val Res.string.delete: a18 by deleteDelegate

public val Res.string.delete_conversation: a18 by deleteConversationDelegate

public val Res.string.delete_conversation_confirm: a18 by deleteConversationConfirmDelegate

public val Res.string.device_bind_failed_retry: a18 by deviceBindFailedRetryDelegate

public val Res.string.device_bind_success_connecting: a18 by deviceBindSuccessConnectingDelegate

public val Res.string.device_bluetooth_off_paused: a18 by deviceBluetoothOffPausedDelegate

public val Res.string.device_bluetooth_on_resuming: a18 by deviceBluetoothOnResumingDelegate

public val Res.string.device_connect_failed_nearby: a18 by deviceConnectFailedNearbyDelegate

public val Res.string.device_connect_first: a18 by deviceConnectFirstDelegate

public val Res.string.device_connected: a18 by deviceConnectedDelegate

public val Res.string.device_connecting: a18 by deviceConnectingDelegate

public val Res.string.device_count: a18 by deviceCountDelegate

public val Res.string.device_detail: a18 by deviceDetailDelegate

public val Res.string.device_detail_load_failed_retry: a18 by deviceDetailLoadFailedRetryDelegate

public val Res.string.device_disconnect_confirm: a18 by deviceDisconnectConfirmDelegate

public val Res.string.device_disconnected: a18 by deviceDisconnectedDelegate

public val Res.string.device_disconnecting: a18 by deviceDisconnectingDelegate

/**
 * device_enable_bluetooth reads through deviceEnableBluetoothDelegate in the same way. Whatever
 * that delegate is, its getValue must produce an a18 for this declaration to compile.
 */
public val Res.string.device_enable_bluetooth: a18 by deviceEnableBluetoothDelegate

public val Res.string.device_find_failed: a18 by deviceFindFailedDelegate

/**
 * The device_find_* properties from here on use delegates named by the same rule, the camel-case
 * key followed by Delegate. Reading one of them calls only its own delegate's getValue.
 */
public val Res.string.device_find_finding: a18 by deviceFindFindingDelegate

public val Res.string.device_find_found: a18 by deviceFindFoundDelegate

public val Res.string.device_find_in_progress: a18 by deviceFindInProgressDelegate

public val Res.string.device_find_not_connected: a18 by deviceFindNotConnectedDelegate

public val Res.string.device_find_not_ready: a18 by deviceFindNotReadyDelegate

public val Res.string.device_find_not_supported: a18 by deviceFindNotSupportedDelegate

public val Res.string.device_find_start: a18 by deviceFindStartDelegate

public val Res.string.device_find_status_unknown: a18 by deviceFindStatusUnknownDelegate

public val Res.string.device_find_stop: a18 by deviceFindStopDelegate

public val Res.string.device_find_stopped: a18 by deviceFindStoppedDelegate

public val Res.string.device_find_support_unknown: a18 by deviceFindSupportUnknownDelegate

/**
 * device_icon and device_icon_description are distinct keys with distinct delegates, so reading
 * the description does not build the icon entry or the reverse.
 */
public val Res.string.device_icon: a18 by deviceIconDelegate

public val Res.string.device_icon_description: a18 by deviceIconDescriptionDelegate

public val Res.string.device_info_expired_refresh: a18 by deviceInfoExpiredRefreshDelegate

public val Res.string.device_info_load_failed: a18 by deviceInfoLoadFailedDelegate

/**
 * First read of device_info_not_loaded evaluates its delegate. Later reads reuse that result only
 * if that delegate caches, as the lazy holders above do.
 */
public val Res.string.device_info_not_loaded: a18 by deviceInfoNotLoadedDelegate
