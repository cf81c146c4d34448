@file:JvmName("String5_commonMainKt")

package com.sollavik.ancode.resources

import unnamed.Resource5StringFunction
import unnamed.Strings4And5Supplier
import unnamed.StringLookupFunctionD
import unnamed.StringResource
import unnamed.IndexedResourceSupplier

/**
 * This is a private path prefix for this package's compose resources. It ends with a slash, so a
 * relative name appended to it gives a path inside that directory.
 */
private const val MD: String = "composeResources/com.sollavik.ancode.resources/"

/**
 * Each value is built only on first read. The lazy delegate sits in one static field of this file
 * class, so every receiver gets the same StringResource. The argument to lazy must be a function
 * returning StringResource, so Strings4And5Supplier and the other three supplier classes used
 * below have to be callable that way. With the default synchronized mode, threads that read at the
 * same time still see one instance. If the supplier throws, nothing is cached and the next read
 * calls it again.
 */
public val Res.string.family_invite_expired_footnote: StringResource by
    lazy(Strings4And5Supplier(19))

public val Res.string.family_invite_expired_inviter: StringResource by
    lazy(Strings4And5Supplier(21))

/**
 * Within this file, each pair of supplier class and number is used by exactly one property.
 * Resource5StringFunction and IndexedResourceSupplier each take every number from 0 to 29 once,
 * and StringLookupFunctionD takes 0 to 28 once. Strings4And5Supplier takes only 19 to 29 here.
 */
public val Res.string.family_invite_expired_rescan: StringResource by
    lazy(Resource5StringFunction(3))

public val Res.string.family_invite_expired_role: StringResource by
    lazy(Resource5StringFunction(15))

public val Res.string.family_invite_expired_title: StringResource by
    lazy(Resource5StringFunction(27))

/**
 * IndexedResourceSupplier(9) and StringLookupFunctionD(3) both appear in this file, yet they are
 * separate supplier classes. Their numbering sets are independent, so the same number under two
 * classes does not mean two properties share a value.
 */
public val Res.string.family_invite_expires: StringResource by lazy(IndexedResourceSupplier(9))

public val Res.string.family_invite_generate: StringResource by lazy(IndexedResourceSupplier(21))

/**
 * Here the number 3 also appears with IndexedResourceSupplier and Resource5StringFunction. Only
 * the supplier class and number together tell properties apart in this file.
 */
public val Res.string.family_invite_generating: StringResource by
    lazy(StringLookupFunctionD(3))

public val Res.string.family_invite_info: StringResource by lazy(StringLookupFunctionD(15))

public val Res.string.family_invite_members: StringResource by lazy(StringLookupFunctionD(27))

/**
 * Resource5StringFunction continues from 0 here, after 3, 15 and 27 were used by the earlier
 * family_invite_expired entries. From this point the properties follow the key order, so the
 * numbers run up past the values already taken.
 */
public val Res.string.family_invite_new_member: StringResource by
    lazy(Resource5StringFunction(0))

public val Res.string.family_invite_privacy_learn: StringResource by
    lazy(Resource5StringFunction(11))

public val Res.string.family_invite_privacy_note: StringResource by
    lazy(Resource5StringFunction(22))

public val Res.string.family_invite_refresh: StringResource by lazy(IndexedResourceSupplier(3))

public val Res.string.family_invite_refresh_qr: StringResource by lazy(IndexedResourceSupplier(14))

public val Res.string.family_invite_remaining: StringResource by lazy(IndexedResourceSupplier(25))

public val Res.string.family_invite_remaining_day_hour: StringResource by
    lazy(StringLookupFunctionD(6))

public val Res.string.family_invite_remaining_hour_minute: StringResource by
    lazy(StringLookupFunctionD(17))

public val Res.string.family_invite_remaining_minute: StringResource by
    lazy(StringLookupFunctionD(28))

public val Res.string.family_invite_save_album: StringResource by
    lazy(Strings4And5Supplier(20))

public val Res.string.family_invite_scan_badge: StringResource by
    lazy(Strings4And5Supplier(22))

public val Res.string.family_invite_send_hint: StringResource by
    lazy(Strings4And5Supplier(23))

public val Res.string.family_invite_share_poster_qr: StringResource by
    lazy(Strings4And5Supplier(24))

public val Res.string.family_invite_source_title: StringResource by
    lazy(Strings4And5Supplier(25))

public val Res.string.family_invite_title: StringResource by lazy(Strings4And5Supplier(26))

public val Res.string.family_invite_validity: StringResource by lazy(Strings4And5Supplier(27))

public val Res.string.family_invite_validity_note: StringResource by
    lazy(Strings4And5Supplier(28))

public val Res.string.family_invite_validity_setting: StringResource by
    lazy(Strings4And5Supplier(29))

public val Res.string.family_invite_wechat: StringResource by lazy(Resource5StringFunction(1))

public val Res.string.family_join: StringResource by lazy(Resource5StringFunction(2))

public val Res.string.family_join_hint_agree: StringResource by lazy(Resource5StringFunction(4))

public val Res.string.family_join_hint_device: StringResource by lazy(Resource5StringFunction(5))

public val Res.string.family_join_mode_custom: StringResource by lazy(Resource5StringFunction(6))

public val Res.string.family_join_mode_elder: StringResource by lazy(Resource5StringFunction(7))

public val Res.string.family_join_mode_elder_desc: StringResource by
    lazy(Resource5StringFunction(8))

public val Res.string.family_join_mode_info_desc: StringResource by
    lazy(Resource5StringFunction(9))

public val Res.string.family_join_mode_title: StringResource by lazy(Resource5StringFunction(10))

public val Res.string.family_join_mode_tooltip_custom: StringResource by
    lazy(Resource5StringFunction(12))

public val Res.string.family_join_mode_tooltip_elder: StringResource by
    lazy(Resource5StringFunction(13))

public val Res.string.family_join_mode_tooltip_title: StringResource by
    lazy(Resource5StringFunction(14))

public val Res.string.family_join_preview_already_member: StringResource by
    lazy(Resource5StringFunction(16))

public val Res.string.family_join_preview_devices_info: StringResource by
    lazy(Resource5StringFunction(17))

public val Res.string.family_join_preview_group_title: StringResource by
    lazy(Resource5StringFunction(18))

public val Res.string.family_join_preview_inviter: StringResource by
    lazy(Resource5StringFunction(19))

public val Res.string.family_join_preview_open_group: StringResource by
    lazy(Resource5StringFunction(20))

public val Res.string.family_join_preview_rescan: StringResource by
    lazy(Resource5StringFunction(21))

public val Res.string.family_joined_at: StringResource by lazy(Resource5StringFunction(23))

public val Res.string.family_joined_groups: StringResource by lazy(Resource5StringFunction(24))

public val Res.string.family_just_created: StringResource by lazy(Resource5StringFunction(25))

public val Res.string.family_leader_label: StringResource by lazy(Resource5StringFunction(26))

public val Res.string.family_leave: StringResource by lazy(Resource5StringFunction(28))

public val Res.string.family_leave_confirm: StringResource by lazy(Resource5StringFunction(29))

/**
 * After Resource5StringFunction reaches 29, the next properties in key order move to
 * IndexedResourceSupplier and start again at 0. They skip the numbers already given to
 * family_invite_expires, family_invite_generate, family_invite_refresh, family_invite_refresh_qr
 * and family_invite_remaining.
 */
public val Res.string.family_leave_confirm_note: StringResource by
    lazy(IndexedResourceSupplier(0))

public val Res.string.family_loading: StringResource by lazy(IndexedResourceSupplier(1))

public val Res.string.family_location_accuracy: StringResource by lazy(IndexedResourceSupplier(2))

public val Res.string.family_location_accuracy_label: StringResource by
    lazy(IndexedResourceSupplier(4))

public val Res.string.family_location_accuracy_value: StringResource by
    lazy(IndexedResourceSupplier(5))

public val Res.string.family_location_address_unknown: StringResource by
    lazy(IndexedResourceSupplier(6))

public val Res.string.family_location_coordinates: StringResource by
    lazy(IndexedResourceSupplier(7))

public val Res.string.family_location_explanation: StringResource by
    lazy(IndexedResourceSupplier(8))

public val Res.string.family_location_loading: StringResource by
    lazy(IndexedResourceSupplier(10))

public val Res.string.family_location_locate_member: StringResource by
    lazy(IndexedResourceSupplier(11))

public val Res.string.family_location_map_hint: StringResource by
    lazy(IndexedResourceSupplier(12))

public val Res.string.family_location_map_web_unsupported: StringResource by
    lazy(IndexedResourceSupplier(13))

public val Res.string.family_location_navigate: StringResource by
    lazy(IndexedResourceSupplier(15))

public val Res.string.family_location_navigate_amap: StringResource by
    lazy(IndexedResourceSupplier(16))

public val Res.string.family_location_navigate_baidu: StringResource by
    lazy(IndexedResourceSupplier(17))

public val Res.string.family_location_navigate_choose: StringResource by
    lazy(IndexedResourceSupplier(18))

public val Res.string.family_location_navigation_failed: StringResource by
    lazy(IndexedResourceSupplier(19))

public val Res.string.family_location_not_available: StringResource by
    lazy(IndexedResourceSupplier(20))

public val Res.string.family_location_notice: StringResource by lazy(IndexedResourceSupplier(22))

public val Res.string.family_location_refresh_position: StringResource by
    lazy(IndexedResourceSupplier(23))

public val Res.string.family_location_reported_coordinates: StringResource by
    lazy(IndexedResourceSupplier(24))

public val Res.string.family_location_reported_hint: StringResource by
    lazy(IndexedResourceSupplier(26))

public val Res.string.family_location_title: StringResource by lazy(IndexedResourceSupplier(27))

public val Res.string.family_location_updated_at: StringResource by
    lazy(IndexedResourceSupplier(28))

public val Res.string.family_location_updated_at_days: StringResource by
    lazy(IndexedResourceSupplier(29))

/**
 * Again the key order moves to the next supplier class and restarts at 0. It skips the numbers
 * already taken by the family_invite_generating, family_invite_info, family_invite_members and
 * family_invite_remaining entries.
 */
public val Res.string.family_location_updated_at_hours: StringResource by
    lazy(StringLookupFunctionD(0))

public val Res.string.family_locations_all_sharing: StringResource by
    lazy(StringLookupFunctionD(1))

public val Res.string.family_locations_days_ago: StringResource by
    lazy(StringLookupFunctionD(2))

public val Res.string.family_locations_empty: StringResource by lazy(StringLookupFunctionD(4))

public val Res.string.family_locations_empty_hint: StringResource by
    lazy(StringLookupFunctionD(5))

public val Res.string.family_locations_entry: StringResource by lazy(StringLookupFunctionD(7))

public val Res.string.family_locations_entry_summary: StringResource by
    lazy(StringLookupFunctionD(8))

public val Res.string.family_locations_entry_value: StringResource by
    lazy(StringLookupFunctionD(9))

public val Res.string.family_locations_fit_all: StringResource by lazy(StringLookupFunctionD(10))

public val Res.string.family_locations_hours_ago: StringResource by
    lazy(StringLookupFunctionD(11))

public val Res.string.family_locations_just_now: StringResource by lazy(StringLookupFunctionD(12))

public val Res.string.family_locations_locate_me: StringResource by
    lazy(StringLookupFunctionD(13))

public val Res.string.family_locations_location_not_shared: StringResource by
    lazy(StringLookupFunctionD(14))

public val Res.string.family_locations_member_section: StringResource by
    lazy(StringLookupFunctionD(16))

public val Res.string.family_locations_minutes_ago: StringResource by
    lazy(StringLookupFunctionD(18))

public val Res.string.family_locations_no_members: StringResource by
    lazy(StringLookupFunctionD(19))

public val Res.string.family_locations_no_offline_members: StringResource by
    lazy(StringLookupFunctionD(20))

public val Res.string.family_locations_no_online_members: StringResource by
    lazy(StringLookupFunctionD(21))

public val Res.string.family_locations_not_sharing: StringResource by
    lazy(StringLookupFunctionD(22))

public val Res.string.family_locations_privacy_note: StringResource by
    lazy(StringLookupFunctionD(23))

public val Res.string.family_locations_sharing: StringResource by
    lazy(StringLookupFunctionD(24))

public val Res.string.family_locations_sharing_pending: StringResource by
    lazy(StringLookupFunctionD(25))

public val Res.string.family_locations_stale: StringResource by lazy(StringLookupFunctionD(26))

// Registers every string resource of this file under its key.
public fun _collectCommonMainString5Resources(map: MutableMap<String, StringResource>): Unit {
  // Every Res.string read below forces its lazy value, so one call to this function builds all the
  // StringResource objects declared in this file. put replaces any earlier entry under the same
  // key, so if another collector has already registered one of these names, the value from this
  // file wins. The key literals are checked against nothing: a key that differs from its property
  // name still compiles and is stored under the wrong name.
  map.put("family_invite_expired_footnote", Res.string.family_invite_expired_footnote)
  map.put("family_invite_expired_inviter", Res.string.family_invite_expired_inviter)
  map.put("family_invite_expired_rescan", Res.string.family_invite_expired_rescan)
  map.put("family_invite_expired_role", Res.string.family_invite_expired_role)
  map.put("family_invite_expired_title", Res.string.family_invite_expired_title)
  map.put("family_invite_expires", Res.string.family_invite_expires)
  map.put("family_invite_generate", Res.string.family_invite_generate)
  map.put("family_invite_generating", Res.string.family_invite_generating)
  map.put("family_invite_info", Res.string.family_invite_info)
  map.put("family_invite_members", Res.string.family_invite_members)
  map.put("family_invite_new_member", Res.string.family_invite_new_member)
  map.put("family_invite_privacy_learn", Res.string.family_invite_privacy_learn)
  map.put("family_invite_privacy_note", Res.string.family_invite_privacy_note)
  map.put("family_invite_refresh", Res.string.family_invite_refresh)
  map.put("family_invite_refresh_qr", Res.string.family_invite_refresh_qr)
  map.put("family_invite_remaining", Res.string.family_invite_remaining)
  map.put("family_invite_remaining_day_hour", Res.string.family_invite_remaining_day_hour)
  map.put("family_invite_remaining_hour_minute", Res.string.family_invite_remaining_hour_minute)
  map.put("family_invite_remaining_minute", Res.string.family_invite_remaining_minute)
  map.put("family_invite_save_album", Res.string.family_invite_save_album)
  map.put("family_invite_scan_badge", Res.string.family_invite_scan_badge)
  map.put("family_invite_send_hint", Res.string.family_invite_send_hint)
  map.put("family_invite_share_poster_qr", Res.string.family_invite_share_poster_qr)
  map.put("family_invite_source_title", Res.string.family_invite_source_title)
  map.put("family_invite_title", Res.string.family_invite_title)
  map.put("family_invite_validity", Res.string.family_invite_validity)
  map.put("family_invite_validity_note", Res.string.family_invite_validity_note)
  map.put("family_invite_validity_setting", Res.string.family_invite_validity_setting)
  map.put("family_invite_wechat", Res.string.family_invite_wechat)
  map.put("family_join", Res.string.family_join)
  map.put("family_join_hint_agree", Res.string.family_join_hint_agree)
  map.put("family_join_hint_device", Res.string.family_join_hint_device)
  map.put("family_join_mode_custom", Res.string.family_join_mode_custom)
  map.put("family_join_mode_elder", Res.string.family_join_mode_elder)
  map.put("family_join_mode_elder_desc", Res.string.family_join_mode_elder_desc)
  map.put("family_join_mode_info_desc", Res.string.family_join_mode_info_desc)
  map.put("family_join_mode_title", Res.string.family_join_mode_title)
  map.put("family_join_mode_tooltip_custom", Res.string.family_join_mode_tooltip_custom)
  map.put("family_join_mode_tooltip_elder", Res.string.family_join_mode_tooltip_elder)
  map.put("family_join_mode_tooltip_title", Res.string.family_join_mode_tooltip_title)
  map.put("family_join_preview_already_member", Res.string.family_join_preview_already_member)
  map.put("family_join_preview_devices_info", Res.string.family_join_preview_devices_info)
  map.put("family_join_preview_group_title", Res.string.family_join_preview_group_title)
  map.put("family_join_preview_inviter", Res.string.family_join_preview_inviter)
  map.put("family_join_preview_open_group", Res.string.family_join_preview_open_group)
  map.put("family_join_preview_rescan", Res.string.family_join_preview_rescan)
  map.put("family_joined_at", Res.string.family_joined_at)
  map.put("family_joined_groups", Res.string.family_joined_groups)
  map.put("family_just_created", Res.string.family_just_created)
  map.put("family_leader_label", Res.string.family_leader_label)
  map.put("family_leave", Res.string.family_leave)
  map.put("family_leave_confirm", Res.string.family_leave_confirm)
  map.put("family_leave_confirm_note", Res.string.family_leave_confirm_note)
  map.put("family_loading", Res.string.family_loading)
  map.put("family_location_accuracy", Res.string.family_location_accuracy)
  map.put("family_location_accuracy_label", Res.string.family_location_accuracy_label)
  map.put("family_location_accuracy_value", Res.string.family_location_accuracy_value)
  map.put("family_location_address_unknown", Res.string.family_location_address_unknown)
  map.put("family_location_coordinates", Res.string.family_location_coordinates)
  map.put("family_location_explanation", Res.string.family_location_explanation)
  map.put("family_location_loading", Res.string.family_location_loading)
  map.put("family_location_locate_member", Res.string.family_location_locate_member)
  map.put("family_location_map_hint", Res.string.family_location_map_hint)
  map.put("family_location_map_web_unsupported", Res.string.family_location_map_web_unsupported)
  map.put("family_location_navigate", Res.string.family_location_navigate)
  map.put("family_location_navigate_amap", Res.string.family_location_navigate_amap)
  map.put("family_location_navigate_baidu", Res.string.family_location_navigate_baidu)
  map.put("family_location_navigate_choose", Res.string.family_location_navigate_choose)
  map.put("family_location_navigation_failed", Res.string.family_location_navigation_failed)
  map.put("family_location_not_available", Res.string.family_location_not_available)
  map.put("family_location_notice", Res.string.family_location_notice)
  map.put("family_location_refresh_position", Res.string.family_location_refresh_position)
  // This is the same kind of entry as the lines around it, wrapped only for length. The key
  // literal still has to match the property name exactly.
  map.put("family_location_reported_coordinates",
      Res.string.family_location_reported_coordinates)
  map.put("family_location_reported_hint", Res.string.family_location_reported_hint)
  map.put("family_location_title", Res.string.family_location_title)
  map.put("family_location_updated_at", Res.string.family_location_updated_at)
  map.put("family_location_updated_at_days", Res.string.family_location_updated_at_days)
  map.put("family_location_updated_at_hours", Res.string.family_location_updated_at_hours)
  map.put("family_locations_all_sharing", Res.string.family_locations_all_sharing)
  map.put("family_locations_days_ago", Res.string.family_locations_days_ago)
  map.put("family_locations_empty", Res.string.family_locations_empty)
  map.put("family_locations_empty_hint", Res.string.family_locations_empty_hint)
  map.put("family_locations_entry", Res.string.family_locations_entry)
  map.put("family_locations_entry_summary", Res.string.family_locations_entry_summary)
  map.put("family_locations_entry_value", Res.string.family_locations_entry_value)
  map.put("family_locations_fit_all", Res.string.family_locations_fit_all)
  map.put("family_locations_hours_ago", Res.string.family_locations_hours_ago)
  map.put("family_locations_just_now", Res.string.family_locations_just_now)
  map.put("family_locations_locate_me", Res.string.family_locations_locate_me)
  map.put("family_locations_location_not_shared", Res.string.family_locations_location_not_shared)
  map.put("family_locations_member_section", Res.string.family_locations_member_section)
  map.put("family_locations_minutes_ago", Res.string.family_locations_minutes_ago)
  map.put("family_locations_no_members", Res.string.family_locations_no_members)
  map.put("family_locations_no_offline_members", Res.string.family_locations_no_offline_members)
  map.put("family_locations_no_online_members", Res.string.family_locations_no_online_members)
  map.put("family_locations_not_sharing", Res.string.family_locations_not_sharing)
  map.put("family_locations_privacy_note", Res.string.family_locations_privacy_note)
  map.put("family_locations_sharing", Res.string.family_locations_sharing)
  map.put("family_locations_sharing_pending", Res.string.family_locations_sharing_pending)
  map.put("family_locations_stale", Res.string.family_locations_stale)
}
