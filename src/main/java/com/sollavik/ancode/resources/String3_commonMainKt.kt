@file:OptIn(InternalResourceApi::class)

package com.sollavik.ancode.resources

import org.jetbrains.compose.resources.InternalResourceApi
import unnamed.StringResource

// Base path of this module's compose resources
private const val MD: String = "composeResources/com.example.ancode.resources/"

/**
 * Each property below builds its StringResource on first read and hands back that same instance on
 * every later read. Kotlin's default lazy mode synchronizes the first read, so threads racing on
 * it still get one instance. The first argument is "string:" followed by the key, and the second
 * is the key alone. Both must spell the property name exactly. The collector registers each
 * resource under a plain text key, so renaming only the Kotlin property leaves these strings, and
 * any lookup by text, on the old name.
 */
internal val Res.string.device_information: StringResource by lazy { StringResource("string:device_information", "device_information", emptySet()) }
/**
 * Entries stay in ascending key order here and in the collector. Nothing in this file depends on
 * that order, but matching order in both lists makes a missing or misspelled pair easy to spot.
 */
internal val Res.string.device_language_apply: StringResource by lazy { StringResource("string:device_language_apply", "device_language_apply", emptySet()) }
internal val Res.string.device_language_failed: StringResource by lazy { StringResource("string:device_language_failed", "device_language_failed", emptySet()) }
internal val Res.string.device_language_not_connected: StringResource by lazy { StringResource("string:device_language_not_connected", "device_language_not_connected", emptySet()) }
internal val Res.string.device_language_not_ready: StringResource by lazy { StringResource("string:device_language_not_ready", "device_language_not_ready", emptySet()) }
internal val Res.string.device_language_prompt: StringResource by lazy { StringResource("string:device_language_prompt", "device_language_prompt", emptySet()) }
internal val Res.string.device_language_select: StringResource by lazy { StringResource("string:device_language_select", "device_language_select", emptySet()) }
internal val Res.string.device_language_setting: StringResource by lazy { StringResource("string:device_language_setting", "device_language_setting", emptySet()) }
internal val Res.string.device_language_success: StringResource by lazy { StringResource("string:device_language_success", "device_language_success", emptySet()) }
internal val Res.string.device_language_title: StringResource by lazy { StringResource("string:device_language_title", "device_language_title", emptySet()) }
internal val Res.string.device_list_load_failed_retry: StringResource by lazy { StringResource("string:device_list_load_failed_retry", "device_list_load_failed_retry", emptySet()) }
internal val Res.string.device_logo_description: StringResource by lazy { StringResource("string:device_logo_description", "device_logo_description", emptySet()) }
internal val Res.string.device_manually_disconnected: StringResource by lazy { StringResource("string:device_manually_disconnected", "device_manually_disconnected", emptySet()) }
internal val Res.string.device_model: StringResource by lazy { StringResource("string:device_model", "device_model", emptySet()) }
internal val Res.string.device_name: StringResource by lazy { StringResource("string:device_name", "device_name", emptySet()) }
internal val Res.string.device_name_prompt: StringResource by lazy { StringResource("string:device_name_prompt", "device_name_prompt", emptySet()) }
internal val Res.string.device_name_required: StringResource by lazy { StringResource("string:device_name_required", "device_name_required", emptySet()) }
internal val Res.string.device_name_too_long: StringResource by lazy { StringResource("string:device_name_too_long", "device_name_too_long", emptySet()) }
internal val Res.string.device_name_too_long_for_device: StringResource by lazy { StringResource("string:device_name_too_long_for_device", "device_name_too_long_for_device", emptySet()) }
internal val Res.string.device_name_with_type: StringResource by lazy { StringResource("string:device_name_with_type", "device_name_with_type", emptySet()) }
internal val Res.string.device_nearby_connect_hint: StringResource by lazy { StringResource("string:device_nearby_connect_hint", "device_nearby_connect_hint", emptySet()) }
internal val Res.string.device_nearby_enable_bluetooth: StringResource by lazy { StringResource("string:device_nearby_enable_bluetooth", "device_nearby_enable_bluetooth", emptySet()) }
internal val Res.string.device_not_connected: StringResource by lazy { StringResource("string:device_not_connected", "device_not_connected", emptySet()) }
internal val Res.string.device_not_nearby: StringResource by lazy { StringResource("string:device_not_nearby", "device_not_nearby", emptySet()) }
internal val Res.string.device_not_nearby_hint: StringResource by lazy { StringResource("string:device_not_nearby_hint", "device_not_nearby_hint", emptySet()) }
internal val Res.string.device_offline: StringResource by lazy { StringResource("string:device_offline", "device_offline", emptySet()) }
internal val Res.string.device_offline_or_far: StringResource by lazy { StringResource("string:device_offline_or_far", "device_offline_or_far", emptySet()) }
internal val Res.string.device_online: StringResource by lazy { StringResource("string:device_online", "device_online", emptySet()) }
internal val Res.string.device_owner_tag: StringResource by lazy { StringResource("string:device_owner_tag", "device_owner_tag", emptySet()) }
internal val Res.string.device_read_failed_check_connection: StringResource by lazy { StringResource("string:device_read_failed_check_connection", "device_read_failed_check_connection", emptySet()) }
internal val Res.string.device_rename_failed_retry: StringResource by lazy { StringResource("string:device_rename_failed_retry", "device_rename_failed_retry", emptySet()) }
internal val Res.string.device_rename_success: StringResource by lazy { StringResource("string:device_rename_success", "device_rename_success", emptySet()) }
internal val Res.string.device_shared_from_group: StringResource by lazy { StringResource("string:device_shared_from_group", "device_shared_from_group", emptySet()) }
internal val Res.string.device_shared_owner: StringResource by lazy { StringResource("string:device_shared_owner", "device_shared_owner", emptySet()) }
internal val Res.string.device_sync_complete: StringResource by lazy { StringResource("string:device_sync_complete", "device_sync_complete", emptySet()) }
internal val Res.string.device_sync_completion_toast: StringResource by lazy { StringResource("string:device_sync_completion_toast", "device_sync_completion_toast", emptySet()) }
internal val Res.string.device_sync_completion_toast_summary: StringResource by lazy { StringResource("string:device_sync_completion_toast_summary", "device_sync_completion_toast_summary", emptySet()) }
internal val Res.string.device_sync_failed_check_connection: StringResource by lazy { StringResource("string:device_sync_failed_check_connection", "device_sync_failed_check_connection", emptySet()) }
internal val Res.string.device_syncing_wait: StringResource by lazy { StringResource("string:device_syncing_wait", "device_syncing_wait", emptySet()) }
internal val Res.string.device_unbind_confirm: StringResource by lazy { StringResource("string:device_unbind_confirm", "device_unbind_confirm", emptySet()) }
internal val Res.string.device_unbind_failed_retry: StringResource by lazy { StringResource("string:device_unbind_failed_retry", "device_unbind_failed_retry", emptySet()) }
internal val Res.string.device_unbind_title: StringResource by lazy { StringResource("string:device_unbind_title", "device_unbind_title", emptySet()) }
internal val Res.string.device_unbound: StringResource by lazy { StringResource("string:device_unbound", "device_unbound", emptySet()) }
internal val Res.string.device_waiting_broadcast: StringResource by lazy { StringResource("string:device_waiting_broadcast", "device_waiting_broadcast", emptySet()) }
internal val Res.string.diastolic_target: StringResource by lazy { StringResource("string:diastolic_target", "diastolic_target", emptySet()) }
internal val Res.string.disconnect: StringResource by lazy { StringResource("string:disconnect", "disconnect", emptySet()) }
internal val Res.string.disconnect_bluetooth: StringResource by lazy { StringResource("string:disconnect_bluetooth", "disconnect_bluetooth", emptySet()) }
internal val Res.string.disconnect_device: StringResource by lazy { StringResource("string:disconnect_device", "disconnect_device", emptySet()) }
internal val Res.string.disconnecting_securely: StringResource by lazy { StringResource("string:disconnecting_securely", "disconnecting_securely", emptySet()) }
internal val Res.string.dislike_inaccurate: StringResource by lazy { StringResource("string:dislike_inaccurate", "dislike_inaccurate", emptySet()) }
internal val Res.string.dislike_off_topic: StringResource by lazy { StringResource("string:dislike_off_topic", "dislike_off_topic", emptySet()) }
internal val Res.string.dislike_safety: StringResource by lazy { StringResource("string:dislike_safety", "dislike_safety", emptySet()) }
internal val Res.string.dislike_tone: StringResource by lazy { StringResource("string:dislike_tone", "dislike_tone", emptySet()) }
internal val Res.string.dislike_unhelpful: StringResource by lazy { StringResource("string:dislike_unhelpful", "dislike_unhelpful", emptySet()) }
internal val Res.string.dislike_verbose: StringResource by lazy { StringResource("string:dislike_verbose", "dislike_verbose", emptySet()) }
internal val Res.string.distance_km_calorie: StringResource by lazy { StringResource("string:distance_km_calorie", "distance_km_calorie", emptySet()) }
internal val Res.string.distance_unit: StringResource by lazy { StringResource("string:distance_unit", "distance_unit", emptySet()) }
internal val Res.string.document: StringResource by lazy { StringResource("string:document", "document", emptySet()) }
internal val Res.string.document_upgrade: StringResource by lazy { StringResource("string:document_upgrade", "document_upgrade", emptySet()) }
internal val Res.string.done: StringResource by lazy { StringResource("string:done", "done", emptySet()) }
internal val Res.string.downloading: StringResource by lazy { StringResource("string:downloading", "downloading", emptySet()) }
internal val Res.string.drinking_years: StringResource by lazy { StringResource("string:drinking_years", "drinking_years", emptySet()) }
internal val Res.string.edit: StringResource by lazy { StringResource("string:edit", "edit", emptySet()) }
internal val Res.string.edit_device_name: StringResource by lazy { StringResource("string:edit_device_name", "edit_device_name", emptySet()) }
internal val Res.string.edit_profile: StringResource by lazy { StringResource("string:edit_profile", "edit_profile", emptySet()) }
internal val Res.string.edit_profile_title: StringResource by lazy { StringResource("string:edit_profile_title", "edit_profile_title", emptySet()) }
internal val Res.string.edit_title: StringResource by lazy { StringResource("string:edit_title", "edit_title", emptySet()) }
internal val Res.string.empty_no_data: StringResource by lazy { StringResource("string:empty_no_data", "empty_no_data", emptySet()) }
internal val Res.string.enable_bluetooth_system: StringResource by lazy { StringResource("string:enable_bluetooth_system", "enable_bluetooth_system", emptySet()) }
internal val Res.string.enable_private_mode: StringResource by lazy { StringResource("string:enable_private_mode", "enable_private_mode", emptySet()) }
internal val Res.string.exercise_calories: StringResource by lazy { StringResource("string:exercise_calories", "exercise_calories", emptySet()) }
internal val Res.string.exercise_goal: StringResource by lazy { StringResource("string:exercise_goal", "exercise_goal", emptySet()) }
internal val Res.string.family_activity_archive_edited_by_leader: StringResource by lazy { StringResource("string:family_activity_archive_edited_by_leader", "family_activity_archive_edited_by_leader", emptySet()) }
internal val Res.string.family_activity_archive_revoked: StringResource by lazy { StringResource("string:family_activity_archive_revoked", "family_activity_archive_revoked", emptySet()) }
internal val Res.string.family_activity_archive_shared: StringResource by lazy { StringResource("string:family_activity_archive_shared", "family_activity_archive_shared", emptySet()) }
internal val Res.string.family_activity_button_summary: StringResource by lazy { StringResource("string:family_activity_button_summary", "family_activity_button_summary", emptySet()) }
internal val Res.string.family_activity_date: StringResource by lazy { StringResource("string:family_activity_date", "family_activity_date", emptySet()) }
internal val Res.string.family_activity_date_year: StringResource by lazy { StringResource("string:family_activity_date_year", "family_activity_date_year", emptySet()) }
internal val Res.string.family_activity_device_updated: StringResource by lazy { StringResource("string:family_activity_device_updated", "family_activity_device_updated", emptySet()) }
internal val Res.string.family_activity_dissolved: StringResource by lazy { StringResource("string:family_activity_dissolved", "family_activity_dissolved", emptySet()) }
internal val Res.string.family_activity_empty: StringResource by lazy { StringResource("string:family_activity_empty", "family_activity_empty", emptySet()) }
internal val Res.string.family_activity_entry: StringResource by lazy { StringResource("string:family_activity_entry", "family_activity_entry", emptySet()) }
internal val Res.string.family_activity_group_updated: StringResource by lazy { StringResource("string:family_activity_group_updated", "family_activity_group_updated", emptySet()) }
internal val Res.string.family_activity_join: StringResource by lazy { StringResource("string:family_activity_join", "family_activity_join", emptySet()) }
internal val Res.string.family_activity_join_mode_updated: StringResource by lazy { StringResource("string:family_activity_join_mode_updated", "family_activity_join_mode_updated", emptySet()) }
internal val Res.string.family_activity_left: StringResource by lazy { StringResource("string:family_activity_left", "family_activity_left", emptySet()) }
internal val Res.string.family_activity_stat_members: StringResource by lazy { StringResource("string:family_activity_stat_members", "family_activity_stat_members", emptySet()) }
internal val Res.string.family_activity_stat_month: StringResource by lazy { StringResource("string:family_activity_stat_month", "family_activity_stat_month", emptySet()) }
internal val Res.string.family_activity_stat_total: StringResource by lazy { StringResource("string:family_activity_stat_total", "family_activity_stat_total", emptySet()) }
internal val Res.string.family_activity_subscription_approved: StringResource by lazy { StringResource("string:family_activity_subscription_approved", "family_activity_subscription_approved", emptySet()) }
internal val Res.string.family_activity_subscription_closed: StringResource by lazy { StringResource("string:family_activity_subscription_closed", "family_activity_subscription_closed", emptySet()) }
internal val Res.string.family_activity_subscription_expired: StringResource by lazy { StringResource("string:family_activity_subscription_expired", "family_activity_subscription_expired", emptySet()) }
internal val Res.string.family_activity_subscription_rejected: StringResource by lazy { StringResource("string:family_activity_subscription_rejected", "family_activity_subscription_rejected", emptySet()) }
internal val Res.string.family_activity_subscription_requested: StringResource by lazy { StringResource("string:family_activity_subscription_requested", "family_activity_subscription_requested", emptySet()) }
internal val Res.string.family_activity_subscription_revoked: StringResource by lazy { StringResource("string:family_activity_subscription_revoked", "family_activity_subscription_revoked", emptySet()) }
internal val Res.string.family_activity_title: StringResource by lazy { StringResource("string:family_activity_title", "family_activity_title", emptySet()) }
internal val Res.string.family_activity_year: StringResource by lazy { StringResource("string:family_activity_year", "family_activity_year", emptySet()) }
internal val Res.string.family_agree: StringResource by lazy { StringResource("string:family_agree", "family_agree", emptySet()) }
internal val Res.string.family_approve: StringResource by lazy { StringResource("string:family_approve", "family_approve", emptySet()) }
/**
 * A new property added to this list also needs a matching put line in the collector, with the same
 * text as its key argument. Without that line the resource can still be read through Res.string,
 * but a lookup by key in the filled map returns nothing.
 */
internal val Res.string.family_approve_confirm: StringResource by lazy { StringResource("string:family_approve_confirm", "family_approve_confirm", emptySet()) }

// Registers every string resource of this file under its key
internal fun _collectCommonMainString3Resources(map: MutableMap<String, StringResource>) {
  // Reading each property on the right side runs its lazy initializer. After one call, every
  // resource in this file has been created, and laziness saves no further work. MutableMap.put
  // replaces any value already stored under the same key. If another collector registers one of
  // these keys into the same map, whichever call runs last wins, and no error is raised. Calling
  // this function twice on one map changes nothing, because each key is put again with the
  // instance it already holds.
  map.put("device_information", Res.string.device_information)
  map.put("device_language_apply", Res.string.device_language_apply)
  map.put("device_language_failed", Res.string.device_language_failed)
  map.put("device_language_not_connected", Res.string.device_language_not_connected)
  map.put("device_language_not_ready", Res.string.device_language_not_ready)
  map.put("device_language_prompt", Res.string.device_language_prompt)
  map.put("device_language_select", Res.string.device_language_select)
  map.put("device_language_setting", Res.string.device_language_setting)
  map.put("device_language_success", Res.string.device_language_success)
  map.put("device_language_title", Res.string.device_language_title)
  map.put("device_list_load_failed_retry", Res.string.device_list_load_failed_retry)
  map.put("device_logo_description", Res.string.device_logo_description)
  map.put("device_manually_disconnected", Res.string.device_manually_disconnected)
  map.put("device_model", Res.string.device_model)
  map.put("device_name", Res.string.device_name)
  map.put("device_name_prompt", Res.string.device_name_prompt)
  map.put("device_name_required", Res.string.device_name_required)
  map.put("device_name_too_long", Res.string.device_name_too_long)
  map.put("device_name_too_long_for_device", Res.string.device_name_too_long_for_device)
  map.put("device_name_with_type", Res.string.device_name_with_type)
  map.put("device_nearby_connect_hint", Res.string.device_nearby_connect_hint)
  map.put("device_nearby_enable_bluetooth", Res.string.device_nearby_enable_bluetooth)
  map.put("device_not_connected", Res.string.device_not_connected)
  map.put("device_not_nearby", Res.string.device_not_nearby)
  map.put("device_not_nearby_hint", Res.string.device_not_nearby_hint)
  map.put("device_offline", Res.string.device_offline)
  map.put("device_offline_or_far", Res.string.device_offline_or_far)
  map.put("device_online", Res.string.device_online)
  map.put("device_owner_tag", Res.string.device_owner_tag)
  map.put("device_read_failed_check_connection", Res.string.device_read_failed_check_connection)
  map.put("device_rename_failed_retry", Res.string.device_rename_failed_retry)
  map.put("device_rename_success", Res.string.device_rename_success)
  map.put("device_shared_from_group", Res.string.device_shared_from_group)
  map.put("device_shared_owner", Res.string.device_shared_owner)
  map.put("device_sync_complete", Res.string.device_sync_complete)
  map.put("device_sync_completion_toast", Res.string.device_sync_completion_toast)
  map.put("device_sync_completion_toast_summary", Res.string.device_sync_completion_toast_summary)
  map.put("device_sync_failed_check_connection", Res.string.device_sync_failed_check_connection)
  map.put("device_syncing_wait", Res.string.device_syncing_wait)
  map.put("device_unbind_confirm", Res.string.device_unbind_confirm)
  map.put("device_unbind_failed_retry", Res.string.device_unbind_failed_retry)
  map.put("device_unbind_title", Res.string.device_unbind_title)
  map.put("device_unbound", Res.string.device_unbound)
  map.put("device_waiting_broadcast", Res.string.device_waiting_broadcast)
  map.put("diastolic_target", Res.string.diastolic_target)
  map.put("disconnect", Res.string.disconnect)
  map.put("disconnect_bluetooth", Res.string.disconnect_bluetooth)
  map.put("disconnect_device", Res.string.disconnect_device)
  map.put("disconnecting_securely", Res.string.disconnecting_securely)
  map.put("dislike_inaccurate", Res.string.dislike_inaccurate)
  map.put("dislike_off_topic", Res.string.dislike_off_topic)
  map.put("dislike_safety", Res.string.dislike_safety)
  map.put("dislike_tone", Res.string.dislike_tone)
  map.put("dislike_unhelpful", Res.string.dislike_unhelpful)
  map.put("dislike_verbose", Res.string.dislike_verbose)
  map.put("distance_km_calorie", Res.string.distance_km_calorie)
  map.put("distance_unit", Res.string.distance_unit)
  map.put("document", Res.string.document)
  map.put("document_upgrade", Res.string.document_upgrade)
  map.put("done", Res.string.done)
  map.put("downloading", Res.string.downloading)
  map.put("drinking_years", Res.string.drinking_years)
  map.put("edit", Res.string.edit)
  map.put("edit_device_name", Res.string.edit_device_name)
  map.put("edit_profile", Res.string.edit_profile)
  map.put("edit_profile_title", Res.string.edit_profile_title)
  map.put("edit_title", Res.string.edit_title)
  map.put("empty_no_data", Res.string.empty_no_data)
  map.put("enable_bluetooth_system", Res.string.enable_bluetooth_system)
  map.put("enable_private_mode", Res.string.enable_private_mode)
  map.put("exercise_calories", Res.string.exercise_calories)
  map.put("exercise_goal", Res.string.exercise_goal)
  map.put("family_activity_archive_edited_by_leader", Res.string.family_activity_archive_edited_by_leader)
  map.put("family_activity_archive_revoked", Res.string.family_activity_archive_revoked)
  map.put("family_activity_archive_shared", Res.string.family_activity_archive_shared)
  map.put("family_activity_button_summary", Res.string.family_activity_button_summary)
  map.put("family_activity_date", Res.string.family_activity_date)
  map.put("family_activity_date_year", Res.string.family_activity_date_year)
  map.put("family_activity_device_updated", Res.string.family_activity_device_updated)
  map.put("family_activity_dissolved", Res.string.family_activity_dissolved)
  map.put("family_activity_empty", Res.string.family_activity_empty)
  map.put("family_activity_entry", Res.string.family_activity_entry)
  map.put("family_activity_group_updated", Res.string.family_activity_group_updated)
  map.put("family_activity_join", Res.string.family_activity_join)
  map.put("family_activity_join_mode_updated", Res.string.family_activity_join_mode_updated)
  map.put("family_activity_left", Res.string.family_activity_left)
  map.put("family_activity_stat_members", Res.string.family_activity_stat_members)
  map.put("family_activity_stat_month", Res.string.family_activity_stat_month)
  map.put("family_activity_stat_total", Res.string.family_activity_stat_total)
  map.put("family_activity_subscription_approved", Res.string.family_activity_subscription_approved)
  map.put("family_activity_subscription_closed", Res.string.family_activity_subscription_closed)
  map.put("family_activity_subscription_expired", Res.string.family_activity_subscription_expired)
  map.put("family_activity_subscription_rejected", Res.string.family_activity_subscription_rejected)
  map.put("family_activity_subscription_requested", Res.string.family_activity_subscription_requested)
  map.put("family_activity_subscription_revoked", Res.string.family_activity_subscription_revoked)
  map.put("family_activity_title", Res.string.family_activity_title)
  map.put("family_activity_year", Res.string.family_activity_year)
  map.put("family_agree", Res.string.family_agree)
  map.put("family_approve", Res.string.family_approve)
  // Each map key here must equal both the property name and the key argument in its declaration.
  // If one of the three differs, the resource gets stored under a name that lookups by its own key
  // will not find.
  map.put("family_approve_confirm", Res.string.family_approve_confirm)
}
