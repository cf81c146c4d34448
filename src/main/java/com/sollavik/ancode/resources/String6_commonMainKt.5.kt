/*
 * Exposes each named entry as a read-only extension property on Res.string, backed by a private
 * top-level delegate created with Kotlin's lazy. Each delegate pairs one of three lookup classes
 * with an integer index, and that pair alone decides which object the property yields. A getter
 * reads its delegate's value and casts it to a18, so nothing is built until a caller first touches
 * the property, and later reads reuse that object. Declarations are in name order, and the lookup
 * class moves from A to B to C each time the index drops back to zero.
 */
package com.sollavik.ancode.resources

import unnamed.StringLookupA
import unnamed.StringLookupB
import unnamed.StringLookupC
import unnamed.a18

// Accessors for the family-related string resources. Each accessor reads a lazily created
// resource; the delegates of the later entries are declared in the other parts of this file.

private val family_name_delegate = lazy(StringLookupA(12))

/**
 * The indices are not consecutive (12 above, then 14 and 15), so an entry's index must be read
 * from its own declaration rather than counted from its position. Inserting a new entry does not
 * require renumbering its neighbours.
 */
private val family_name_counter_delegate = lazy(StringLookupA(14))

private val family_name_rule_delegate = lazy(StringLookupA(15))

private val family_no_shared_devices_delegate = lazy(StringLookupA(16))

private val family_no_subscriptions_delegate = lazy(StringLookupA(17))

private val family_not_shared_delegate = lazy(StringLookupA(18))

private val family_notice_delegate = lazy(StringLookupA(19))

/**
 * A lazy call with no mode argument is synchronized. If several threads read at once, the
 * initializer runs once and every reader gets the same instance. If the initializer throws,
 * nothing is cached, and the next read runs it again.
 */
private val family_notice_load_failed_delegate =
    lazy(StringLookupA(20))

private val family_notice_loading_delegate = lazy(StringLookupA(22))

private val family_notice_read_delegate = lazy(StringLookupA(23))

private val family_owner_summary_delegate = lazy(StringLookupA(24))

private val family_owner_tag_delegate = lazy(StringLookupA(26))

private val family_pending_count_delegate = lazy(StringLookupA(27))

private val family_pending_empty_delegate = lazy(StringLookupA(28))

private val family_pending_incomplete_delegate =
    lazy(StringLookupA(29))

/**
 * Here the lookup class changes from StringLookupA to StringLookupB, and the index restarts at 0
 * right after A's 29. Moving an entry across this boundary means changing both the class and the
 * index, not only the number.
 */
private val family_pending_request_value_delegate =
    lazy(StringLookupB(0))

private val family_pending_title_delegate = lazy(StringLookupB(1))

private val family_pressure_delegate = lazy(StringLookupB(3))

private val family_processed_count_delegate = lazy(StringLookupB(4))

private val family_processed_title_delegate = lazy(StringLookupB(5))

private val family_processing_delegate = lazy(StringLookupB(6))

private val family_qr_title_delegate = lazy(StringLookupB(8))

private val family_read_archive_delegate = lazy(StringLookupB(9))

private val family_refresh_delegate = lazy(StringLookupB(10))

private val family_region_delegate = lazy(StringLookupB(11))

private val family_reject_delegate = lazy(StringLookupB(12))

private val family_reject_confirm_delegate = lazy(StringLookupB(14))

private val family_remove_delegate = lazy(StringLookupB(15))

private val family_remove_confirm_delegate =
    lazy(StringLookupB(16))

private val family_report_load_more_delegate =
    lazy(StringLookupB(17))

private val family_request_delegate = lazy(StringLookupB(18))

private val family_requests_empty_desc_delegate =
    lazy(StringLookupB(20))

private val family_requests_handled_section_delegate =
    lazy(StringLookupB(21))

private val family_requests_pending_section_delegate =
    lazy(StringLookupB(22))

private val family_requests_title_delegate = lazy(StringLookupB(23))

private val family_retry_delegate = lazy(StringLookupB(25))

private val family_review_dismiss_delegate =
    lazy(StringLookupB(26))

private val family_review_result_delegate = lazy(StringLookupB(27))

private val family_revoke_delegate = lazy(StringLookupB(28))

private val family_revoke_archive_delegate = lazy(StringLookupB(29))

/**
 * The same kind of boundary: StringLookupB reaches 29 on the entry above, and StringLookupC starts
 * at 0 here. Both parts of the pair have to be kept together when entries are reordered or
 * renamed.
 */
private val family_revoke_confirm_delegate = lazy(StringLookupC(0))

private val family_role_creator_delegate = lazy(StringLookupC(2))

private val family_role_member_delegate = lazy(StringLookupC(3))

private val family_save_delegate = lazy(StringLookupC(4))

private val family_save_poster_delegate = lazy(StringLookupC(6))

private val family_scan_camera_failed_delegate =
    lazy(StringLookupC(7))

private val family_scan_failed_delegate = lazy(StringLookupC(8))

private val family_scan_gallery_delegate = lazy(StringLookupC(9))

private val family_scan_hint_delegate = lazy(StringLookupC(10))

private val family_scan_invalid_delegate = lazy(StringLookupC(11))

private val family_scan_join_delegate = lazy(StringLookupC(12))

/**
 * Wrapping the initializer onto its own line is formatting only. It behaves exactly like the
 * single-line declarations around it.
 */
private val family_scan_permission_delegate =
    lazy(StringLookupC(14))

private val family_scan_permission_desc_delegate =
    lazy(StringLookupC(15))

/**
 * An extension property cannot hold a backing field, so this getter reads the top-level delegate
 * on every access. The first read invokes the StringLookupA(12) initializer, and every later read
 * returns the cached object without calling it again.
 */
public val Res.string.family_name: a18
  get() = family_name_delegate.value as a18

/**
 * The as a18 cast runs on every read, not only the first. If the cached object were not an a18,
 * each access would throw ClassCastException. A value that was computed successfully stays cached,
 * so the failure would repeat instead of going away.
 */
public val Res.string.family_name_counter: a18
  get() = family_name_counter_delegate.value as a18

public val Res.string.family_name_rule: a18
  get() = family_name_rule_delegate.value as a18

public val Res.string.family_no_shared_devices: a18
  get() = family_no_shared_devices_delegate.value as a18

public val Res.string.family_no_subscriptions: a18
  get() = family_no_subscriptions_delegate.value as a18

public val Res.string.family_not_shared: a18
  get() = family_not_shared_delegate.value as a18

public val Res.string.family_notice: a18
  get() = family_notice_delegate.value as a18

public val Res.string.family_notice_load_failed: a18
  get() = family_notice_load_failed_delegate.value as a18

public val Res.string.family_notice_loading: a18
  get() = family_notice_loading_delegate.value as a18

public val Res.string.family_notice_read: a18
  get() = family_notice_read_delegate.value as a18

public val Res.string.family_owner_summary: a18
  get() = family_owner_summary_delegate.value as a18

public val Res.string.family_owner_tag: a18
  get() = family_owner_tag_delegate.value as a18

public val Res.string.family_pending_count: a18
  get() = family_pending_count_delegate.value as a18

public val Res.string.family_pending_empty: a18
  get() = family_pending_empty_delegate.value as a18

public val Res.string.family_pending_incomplete: a18
  get() = family_pending_incomplete_delegate.value as a18

/**
 * This is the first getter backed by StringLookupB, yet it has the same shape as the A-backed
 * ones. The lookup class matters only in the delegate declaration, never in the getter.
 */
public val Res.string.family_pending_request_value: a18
  get() = family_pending_request_value_delegate.value as a18

public val Res.string.family_pending_title: a18
  get() = family_pending_title_delegate.value as a18

public val Res.string.family_pressure: a18
  get() = family_pressure_delegate.value as a18

public val Res.string.family_processed_count: a18
  get() = family_processed_count_delegate.value as a18

public val Res.string.family_processed_title: a18
  get() = family_processed_title_delegate.value as a18

public val Res.string.family_processing: a18
  get() = family_processing_delegate.value as a18

public val Res.string.family_qr_title: a18
  get() = family_qr_title_delegate.value as a18

public val Res.string.family_read_archive: a18
  get() = family_read_archive_delegate.value as a18

public val Res.string.family_refresh: a18
  get() = family_refresh_delegate.value as a18

public val Res.string.family_region: a18
  get() = family_region_delegate.value as a18

public val Res.string.family_reject: a18
  get() = family_reject_delegate.value as a18

public val Res.string.family_reject_confirm: a18
  get() = family_reject_confirm_delegate.value as a18

public val Res.string.family_remove: a18
  get() = family_remove_delegate.value as a18

public val Res.string.family_remove_confirm: a18
  get() = family_remove_confirm_delegate.value as a18

public val Res.string.family_report_load_more: a18
  get() = family_report_load_more_delegate.value as a18

public val Res.string.family_request: a18
  get() = family_request_delegate.value as a18

public val Res.string.family_requests_empty_desc: a18
  get() = family_requests_empty_desc_delegate.value as a18

public val Res.string.family_requests_handled_section: a18
  get() = family_requests_handled_section_delegate.value as a18

public val Res.string.family_requests_pending_section: a18
  get() = family_requests_pending_section_delegate.value as a18

public val Res.string.family_requests_title: a18
  get() = family_requests_title_delegate.value as a18

public val Res.string.family_retry: a18
  get() = family_retry_delegate.value as a18

public val Res.string.family_review_dismiss: a18
  get() = family_review_dismiss_delegate.value as a18

public val Res.string.family_review_result: a18
  get() = family_review_result_delegate.value as a18

public val Res.string.family_revoke: a18
  get() = family_revoke_delegate.value as a18

public val Res.string.family_revoke_archive: a18
  get() = family_revoke_archive_delegate.value as a18

/**
 * This is the first getter backed by StringLookupC. As with the earlier switch, the getter's shape
 * does not change.
 */
public val Res.string.family_revoke_confirm: a18
  get() = family_revoke_confirm_delegate.value as a18

public val Res.string.family_role_creator: a18
  get() = family_role_creator_delegate.value as a18

public val Res.string.family_role_member: a18
  get() = family_role_member_delegate.value as a18

public val Res.string.family_save: a18
  get() = family_save_delegate.value as a18

public val Res.string.family_save_poster: a18
  get() = family_save_poster_delegate.value as a18

public val Res.string.family_scan_camera_failed: a18
  get() = family_scan_camera_failed_delegate.value as a18

public val Res.string.family_scan_failed: a18
  get() = family_scan_failed_delegate.value as a18

public val Res.string.family_scan_gallery: a18
  get() = family_scan_gallery_delegate.value as a18

public val Res.string.family_scan_hint: a18
  get() = family_scan_hint_delegate.value as a18

public val Res.string.family_scan_invalid: a18
  get() = family_scan_invalid_delegate.value as a18

public val Res.string.family_scan_join: a18
  get() = family_scan_join_delegate.value as a18

public val Res.string.family_scan_permission: a18
  get() = family_scan_permission_delegate.value as a18

public val Res.string.family_scan_permission_desc: a18
  get() = family_scan_permission_desc_delegate.value as a18

/**
 * These getters follow the same read-and-cast pattern. Each refers to its delegate by the name
 * built from the property name plus _delegate. Renaming a property therefore means renaming its
 * delegate in step, or the reference no longer resolves.
 */
public val Res.string.family_scan_permission_grant: a18
  get() = family_scan_permission_grant_delegate.value as a18

public val Res.string.family_scan_permission_locked: a18
  get() = family_scan_permission_locked_delegate.value as a18

public val Res.string.family_scan_permission_settings: a18
  get() = family_scan_permission_settings_delegate.value as a18

public val Res.string.family_scan_title: a18
  get() = family_scan_title_delegate.value as a18

public val Res.string.family_self_title: a18
  get() = family_self_title_delegate.value as a18

public val Res.string.family_share_archive: a18
  get() = family_share_archive_delegate.value as a18

public val Res.string.family_share_count_value: a18
  get() = family_share_count_value_delegate.value as a18

public val Res.string.family_share_devices_section: a18
  get() = family_share_devices_section_delegate.value as a18

/**
 * As elsewhere, the cast narrows whatever type the delegate's initializer declares to a18. A
 * mismatch is caught at run time on access, not at compile time.
 */
public val Res.string.family_share_items: a18
  get() = family_share_items_delegate.value as a18

public val Res.string.family_share_link: a18
  get() = family_share_link_delegate.value as a18

public val Res.string.family_share_mode_section: a18
  get() = family_share_mode_section_delegate.value as a18

public val Res.string.family_share_permission_section: a18
  get() = family_share_permission_section_delegate.value as a18

public val Res.string.family_share_poster: a18
  get() = family_share_poster_delegate.value as a18

public val Res.string.family_share_save: a18
  get() = family_share_save_delegate.value as a18

public val Res.string.family_share_saved: a18
  get() = family_share_saved_delegate.value as a18

public val Res.string.family_share_section: a18
  get() = family_share_section_delegate.value as a18

public val Res.string.family_share_summary_all: a18
  get() = family_share_summary_all_delegate.value as a18

/**
 * Adding an entry takes both a private lazy delegate and a getter of this shape. Because the
 * delegates are private at top level, they are visible only within this file, so the getter
 * compiles only if its delegate is declared here as well.
 */
public val Res.string.family_share_summary_devices: a18
  get() = family_share_summary_devices_delegate.value as a18
