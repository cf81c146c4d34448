package com.sollavik.ancode.resources

import unnamed.StringLookupFunctionA
import unnamed.StringLookupFunctionB
import unnamed.StringLookupFunctionC
import unnamed.StringLookupFunctionD
import unnamed.StringLookupFunctionE
import unnamed.a18

/**
 * The trailing slash lets a relative resource path be appended to this prefix by plain
 * concatenation, with no separator to add.
 */
private const val MD: String = "composeResources/com.sollavik.ancode.resources/"

// Registers every family string resource of this file under its resource key.
internal fun _collectCommonMainString6Resources(map: MutableMap<String, a18>) {
  // Each key must equal the name of the property it maps to, so a lookup by key returns the same
  // object as the typed accessor. Rename both together. Reading each property here runs its lazy
  // initializer, so one call of this function builds all 100 entries of this file at once instead
  // of on demand. MutableMap.put replaces an existing value. If another registration function
  // writes the same key into the same map, whichever put runs last wins.
  map.put("family_locations_switch_layer", Res.string.family_locations_switch_layer)
  map.put("family_locations_title", Res.string.family_locations_title)
  map.put("family_locations_toggle_panel", Res.string.family_locations_toggle_panel)
  map.put("family_locations_view_member", Res.string.family_locations_view_member)
  map.put("family_manage_groups", Res.string.family_manage_groups)
  map.put("family_manager_label", Res.string.family_manager_label)
  map.put("family_map_zoom_in", Res.string.family_map_zoom_in)
  map.put("family_map_zoom_out", Res.string.family_map_zoom_out)
  map.put("family_me", Res.string.family_me)
  map.put("family_member", Res.string.family_member)
  map.put("family_member_count", Res.string.family_member_count)
  map.put("family_member_empty", Res.string.family_member_empty)
  map.put("family_member_offline", Res.string.family_member_offline)
  map.put("family_member_online", Res.string.family_member_online)
  map.put("family_member_summary", Res.string.family_member_summary)
  map.put("family_members", Res.string.family_members)
  map.put("family_members_section", Res.string.family_members_section)
  // Keys follow plain string order, not numeric order. That is why month_10 to month_12 come
  // before month_2. Keep the same order when inserting new entries so this list and the properties
  // below can be compared line by line.
  map.put("family_month_1", Res.string.family_month_1)
  map.put("family_month_10", Res.string.family_month_10)
  map.put("family_month_11", Res.string.family_month_11)
  map.put("family_month_12", Res.string.family_month_12)
  map.put("family_month_2", Res.string.family_month_2)
  map.put("family_month_3", Res.string.family_month_3)
  map.put("family_month_4", Res.string.family_month_4)
  map.put("family_month_5", Res.string.family_month_5)
  map.put("family_month_6", Res.string.family_month_6)
  map.put("family_month_7", Res.string.family_month_7)
  map.put("family_month_8", Res.string.family_month_8)
  map.put("family_month_9", Res.string.family_month_9)
  map.put("family_name", Res.string.family_name)
  map.put("family_name_counter", Res.string.family_name_counter)
  map.put("family_name_rule", Res.string.family_name_rule)
  map.put("family_no_shared_devices", Res.string.family_no_shared_devices)
  map.put("family_no_subscriptions", Res.string.family_no_subscriptions)
  map.put("family_not_shared", Res.string.family_not_shared)
  map.put("family_notice", Res.string.family_notice)
  map.put("family_notice_load_failed", Res.string.family_notice_load_failed)
  map.put("family_notice_loading", Res.string.family_notice_loading)
  map.put("family_notice_read", Res.string.family_notice_read)
  map.put("family_owner_summary", Res.string.family_owner_summary)
  map.put("family_owner_tag", Res.string.family_owner_tag)
  map.put("family_pending_count", Res.string.family_pending_count)
  map.put("family_pending_empty", Res.string.family_pending_empty)
  map.put("family_pending_incomplete", Res.string.family_pending_incomplete)
  map.put("family_pending_request_value", Res.string.family_pending_request_value)
  map.put("family_pending_title", Res.string.family_pending_title)
  map.put("family_pressure", Res.string.family_pressure)
  map.put("family_processed_count", Res.string.family_processed_count)
  map.put("family_processed_title", Res.string.family_processed_title)
  map.put("family_processing", Res.string.family_processing)
  map.put("family_qr_title", Res.string.family_qr_title)
  map.put("family_read_archive", Res.string.family_read_archive)
  map.put("family_refresh", Res.string.family_refresh)
  map.put("family_region", Res.string.family_region)
  map.put("family_reject", Res.string.family_reject)
  map.put("family_reject_confirm", Res.string.family_reject_confirm)
  map.put("family_remove", Res.string.family_remove)
  map.put("family_remove_confirm", Res.string.family_remove_confirm)
  map.put("family_report_load_more", Res.string.family_report_load_more)
  map.put("family_request", Res.string.family_request)
  map.put("family_requests_empty_desc", Res.string.family_requests_empty_desc)
  map.put("family_requests_handled_section", Res.string.family_requests_handled_section)
  map.put("family_requests_pending_section", Res.string.family_requests_pending_section)
  map.put("family_requests_title", Res.string.family_requests_title)
  map.put("family_retry", Res.string.family_retry)
  map.put("family_review_dismiss", Res.string.family_review_dismiss)
  map.put("family_review_result", Res.string.family_review_result)
  map.put("family_revoke", Res.string.family_revoke)
  map.put("family_revoke_archive", Res.string.family_revoke_archive)
  map.put("family_revoke_confirm", Res.string.family_revoke_confirm)
  map.put("family_role_creator", Res.string.family_role_creator)
  map.put("family_role_member", Res.string.family_role_member)
  map.put("family_save", Res.string.family_save)
  map.put("family_save_poster", Res.string.family_save_poster)
  map.put("family_scan_camera_failed", Res.string.family_scan_camera_failed)
  map.put("family_scan_failed", Res.string.family_scan_failed)
  map.put("family_scan_gallery", Res.string.family_scan_gallery)
  map.put("family_scan_hint", Res.string.family_scan_hint)
  map.put("family_scan_invalid", Res.string.family_scan_invalid)
  map.put("family_scan_join", Res.string.family_scan_join)
  map.put("family_scan_permission", Res.string.family_scan_permission)
  map.put("family_scan_permission_desc", Res.string.family_scan_permission_desc)
  map.put("family_scan_permission_grant", Res.string.family_scan_permission_grant)
  map.put("family_scan_permission_locked", Res.string.family_scan_permission_locked)
  map.put("family_scan_permission_settings", Res.string.family_scan_permission_settings)
  map.put("family_scan_title", Res.string.family_scan_title)
  map.put("family_self_title", Res.string.family_self_title)
  map.put("family_share_archive", Res.string.family_share_archive)
  map.put("family_share_count_value", Res.string.family_share_count_value)
  map.put("family_share_devices_section", Res.string.family_share_devices_section)
  map.put("family_share_items", Res.string.family_share_items)
  map.put("family_share_link", Res.string.family_share_link)
  map.put("family_share_mode_section", Res.string.family_share_mode_section)
  map.put("family_share_permission_section", Res.string.family_share_permission_section)
  map.put("family_share_poster", Res.string.family_share_poster)
  map.put("family_share_save", Res.string.family_share_save)
  map.put("family_share_saved", Res.string.family_share_saved)
  map.put("family_share_section", Res.string.family_share_section)
  map.put("family_share_summary_all", Res.string.family_share_summary_all)
  // An entry added after this one needs a matching property below, because referencing an
  // undefined Res.string member does not compile. A property with no entry here still works
  // through its accessor but cannot be found by key.
  map.put("family_share_summary_devices", Res.string.family_share_summary_devices)
}

// Each string resource is created lazily on first access.
public val Res.string.family_locations_switch_layer: a18 by
    lazy(StringLookupFunctionD(29))

/**
 * As for every property in this file, lazy without a mode argument is synchronized. Under
 * concurrent first access the lookup runs once and every caller gets the same instance. If the
 * lookup throws, nothing is stored and the next access runs it again.
 */
public val Res.string.family_locations_title: a18 by
    lazy(StringLookupFunctionA(1))

public val Res.string.family_locations_toggle_panel: a18 by
    lazy(StringLookupFunctionA(13))

public val Res.string.family_locations_view_member: a18 by
    lazy(StringLookupFunctionA(25))

/**
 * Each pairing of lookup function and index appears only once in this file. A, B and C use every
 * index from 0 to 29, E uses 0 to 8, and D uses only 29. Reusing a pairing for a new property
 * would give two names the same lookup argument.
 */
public val Res.string.family_manage_groups: a18 by
    lazy(StringLookupFunctionB(7))

public val Res.string.family_manager_label: a18 by
    lazy(StringLookupFunctionB(19))

public val Res.string.family_map_zoom_in: a18 by
    lazy(StringLookupFunctionC(1))

public val Res.string.family_map_zoom_out: a18 by
    lazy(StringLookupFunctionC(13))

public val Res.string.family_me: a18 by
    lazy(StringLookupFunctionC(25))

public val Res.string.family_member: a18 by
    lazy(StringLookupFunctionE(7))

public val Res.string.family_member_count: a18 by
    lazy(StringLookupFunctionA(10))

public val Res.string.family_member_empty: a18 by
    lazy(StringLookupFunctionA(21))

public val Res.string.family_member_offline: a18 by
    lazy(StringLookupFunctionB(2))

public val Res.string.family_member_online: a18 by
    lazy(StringLookupFunctionB(13))

public val Res.string.family_member_summary: a18 by
    lazy(StringLookupFunctionB(24))

public val Res.string.family_members: a18 by
    lazy(StringLookupFunctionC(5))

public val Res.string.family_members_section: a18 by
    lazy(StringLookupFunctionC(16))

public val Res.string.family_month_1: a18 by
    lazy(StringLookupFunctionC(27))

/**
 * The indices do not rise with the property names. month_10 takes E(8), month_11 takes A(0), and
 * month_9 takes A(11). A neighbouring property's argument therefore says nothing about which index
 * is free. Check the whole set before picking one.
 */
public val Res.string.family_month_10: a18 by
    lazy(StringLookupFunctionE(8))

public val Res.string.family_month_11: a18 by
    lazy(StringLookupFunctionA(0))

public val Res.string.family_month_12: a18 by
    lazy(StringLookupFunctionA(2))

public val Res.string.family_month_2: a18 by
    lazy(StringLookupFunctionA(3))

public val Res.string.family_month_3: a18 by
    lazy(StringLookupFunctionA(4))

public val Res.string.family_month_4: a18 by
    lazy(StringLookupFunctionA(5))

public val Res.string.family_month_5: a18 by
    lazy(StringLookupFunctionA(6))

public val Res.string.family_month_6: a18 by
    lazy(StringLookupFunctionA(7))

public val Res.string.family_month_7: a18 by
    lazy(StringLookupFunctionA(8))

public val Res.string.family_month_8: a18 by
    lazy(StringLookupFunctionA(9))

public val Res.string.family_month_9: a18 by
    lazy(StringLookupFunctionA(11))

public val Res.string.family_name: a18 by
    lazy(StringLookupFunctionA(12))

public val Res.string.family_name_counter: a18 by
    lazy(StringLookupFunctionA(14))

public val Res.string.family_name_rule: a18 by
    lazy(StringLookupFunctionA(15))

public val Res.string.family_no_shared_devices: a18 by
    lazy(StringLookupFunctionA(16))

public val Res.string.family_no_subscriptions: a18 by
    lazy(StringLookupFunctionA(17))

public val Res.string.family_not_shared: a18 by
    lazy(StringLookupFunctionA(18))

public val Res.string.family_notice: a18 by
    lazy(StringLookupFunctionA(19))

public val Res.string.family_notice_load_failed: a18 by
    lazy(StringLookupFunctionA(20))

public val Res.string.family_notice_loading: a18 by
    lazy(StringLookupFunctionA(22))

public val Res.string.family_notice_read: a18 by
    lazy(StringLookupFunctionA(23))

public val Res.string.family_owner_summary: a18 by
    lazy(StringLookupFunctionA(24))

public val Res.string.family_owner_tag: a18 by
    lazy(StringLookupFunctionA(26))

public val Res.string.family_pending_count: a18 by
    lazy(StringLookupFunctionA(27))

public val Res.string.family_pending_empty: a18 by
    lazy(StringLookupFunctionA(28))

public val Res.string.family_pending_incomplete: a18 by
    lazy(StringLookupFunctionA(29))

public val Res.string.family_pending_request_value: a18 by
    lazy(StringLookupFunctionB(0))

public val Res.string.family_pending_title: a18 by
    lazy(StringLookupFunctionB(1))

public val Res.string.family_pressure: a18 by
    lazy(StringLookupFunctionB(3))

public val Res.string.family_processed_count: a18 by
    lazy(StringLookupFunctionB(4))

public val Res.string.family_processed_title: a18 by
    lazy(StringLookupFunctionB(5))

public val Res.string.family_processing: a18 by
    lazy(StringLookupFunctionB(6))

public val Res.string.family_qr_title: a18 by
    lazy(StringLookupFunctionB(8))

public val Res.string.family_read_archive: a18 by
    lazy(StringLookupFunctionB(9))

public val Res.string.family_refresh: a18 by
    lazy(StringLookupFunctionB(10))

public val Res.string.family_region: a18 by
    lazy(StringLookupFunctionB(11))

public val Res.string.family_reject: a18 by
    lazy(StringLookupFunctionB(12))

public val Res.string.family_reject_confirm: a18 by
    lazy(StringLookupFunctionB(14))

public val Res.string.family_remove: a18 by
    lazy(StringLookupFunctionB(15))

public val Res.string.family_remove_confirm: a18 by
    lazy(StringLookupFunctionB(16))

public val Res.string.family_report_load_more: a18 by
    lazy(StringLookupFunctionB(17))

public val Res.string.family_request: a18 by
    lazy(StringLookupFunctionB(18))

public val Res.string.family_requests_empty_desc: a18 by
    lazy(StringLookupFunctionB(20))

public val Res.string.family_requests_handled_section: a18 by
    lazy(StringLookupFunctionB(21))

public val Res.string.family_requests_pending_section: a18 by
    lazy(StringLookupFunctionB(22))

public val Res.string.family_requests_title: a18 by
    lazy(StringLookupFunctionB(23))

public val Res.string.family_retry: a18 by
    lazy(StringLookupFunctionB(25))

public val Res.string.family_review_dismiss: a18 by
    lazy(StringLookupFunctionB(26))

public val Res.string.family_review_result: a18 by
    lazy(StringLookupFunctionB(27))

public val Res.string.family_revoke: a18 by
    lazy(StringLookupFunctionB(28))

public val Res.string.family_revoke_archive: a18 by
    lazy(StringLookupFunctionB(29))

public val Res.string.family_revoke_confirm: a18 by
    lazy(StringLookupFunctionC(0))

public val Res.string.family_role_creator: a18 by
    lazy(StringLookupFunctionC(2))

public val Res.string.family_role_member: a18 by
    lazy(StringLookupFunctionC(3))

public val Res.string.family_save: a18 by
    lazy(StringLookupFunctionC(4))

public val Res.string.family_save_poster: a18 by
    lazy(StringLookupFunctionC(6))

public val Res.string.family_scan_camera_failed: a18 by
    lazy(StringLookupFunctionC(7))

public val Res.string.family_scan_failed: a18 by
    lazy(StringLookupFunctionC(8))

public val Res.string.family_scan_gallery: a18 by
    lazy(StringLookupFunctionC(9))

public val Res.string.family_scan_hint: a18 by
    lazy(StringLookupFunctionC(10))

public val Res.string.family_scan_invalid: a18 by
    lazy(StringLookupFunctionC(11))

public val Res.string.family_scan_join: a18 by
    lazy(StringLookupFunctionC(12))

public val Res.string.family_scan_permission: a18 by
    lazy(StringLookupFunctionC(14))

public val Res.string.family_scan_permission_desc: a18 by
    lazy(StringLookupFunctionC(15))

public val Res.string.family_scan_permission_grant: a18 by
    lazy(StringLookupFunctionC(17))

public val Res.string.family_scan_permission_locked: a18 by
    lazy(StringLookupFunctionC(18))

public val Res.string.family_scan_permission_settings: a18 by
    lazy(StringLookupFunctionC(19))

public val Res.string.family_scan_title: a18 by
    lazy(StringLookupFunctionC(20))

public val Res.string.family_self_title: a18 by
    lazy(StringLookupFunctionC(21))

public val Res.string.family_share_archive: a18 by
    lazy(StringLookupFunctionC(22))

public val Res.string.family_share_count_value: a18 by
    lazy(StringLookupFunctionC(23))

public val Res.string.family_share_devices_section: a18 by
    lazy(StringLookupFunctionC(24))

public val Res.string.family_share_items: a18 by
    lazy(StringLookupFunctionC(26))

public val Res.string.family_share_link: a18 by
    lazy(StringLookupFunctionC(28))

public val Res.string.family_share_mode_section: a18 by
    lazy(StringLookupFunctionC(29))

/**
 * E restarts at 0 here. E(7) and E(8) are already taken by family_member and family_month_10, so
 * after family_share_summary_devices every E index from 0 to 8 is in use.
 */
public val Res.string.family_share_permission_section: a18 by
    lazy(StringLookupFunctionE(0))

public val Res.string.family_share_poster: a18 by
    lazy(StringLookupFunctionE(1))

public val Res.string.family_share_save: a18 by
    lazy(StringLookupFunctionE(2))

public val Res.string.family_share_saved: a18 by
    lazy(StringLookupFunctionE(3))

public val Res.string.family_share_section: a18 by
    lazy(StringLookupFunctionE(4))

public val Res.string.family_share_summary_all: a18 by
    lazy(StringLookupFunctionE(5))

public val Res.string.family_share_summary_devices: a18 by
    lazy(StringLookupFunctionE(6))
