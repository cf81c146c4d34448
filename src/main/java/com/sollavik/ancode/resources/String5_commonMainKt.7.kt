/*
 * Exposes a block of string resources as extension properties on Res.string, one property per key,
 * each backed by a private Lazy that builds its StringResource on first read and returns that same
 * cached instance afterwards. Each Lazy is seeded with an initializer made from one of three
 * imported constructors plus an integer, and each getter only reads .value, so no StringResource
 * is built until a caller asks for that key. The get…String functions give a second route that
 * calls the initializer functions directly instead of going through the Lazy. No setup call or
 * call order is required, and the first read of a property runs only that property's initializer.
 */
package com.sollavik.ancode.resources

import unnamed.Resource5StringFunction
import unnamed.IndexedResourceSupplier
import unnamed.StringLookupFunctionD
import unnamed.StringResource

/**
 * lazy() accepts a () -> StringResource, so Resource5StringFunction(6) is used here as that
 * function. In the default synchronized mode, a successful result is computed once and other
 * threads wait for it rather than running the initializer again. If the initializer throws, the
 * exception reaches whoever read the property, nothing is cached, and the next read tries again.
 */
private val family_join_mode_custom_delegate: Lazy<StringResource> = lazy(Resource5StringFunction(6))

/**
 * The integers passed to Resource5StringFunction rise in the same order as the alphabetical key
 * names, from 6 for family_join_mode_custom up to 29 for family_leave_confirm. The sequence is not
 * contiguous: 11, 15, 22 and 27 are not used with this constructor in this list.
 */
private val family_join_mode_elder_delegate: Lazy<StringResource> = lazy(Resource5StringFunction(7))

private val family_join_mode_elder_desc_delegate: Lazy<StringResource> = lazy(Resource5StringFunction(8))

private val family_join_mode_info_desc_delegate: Lazy<StringResource> = lazy(Resource5StringFunction(9))

private val family_join_mode_title_delegate: Lazy<StringResource> = lazy(Resource5StringFunction(10))

private val family_join_mode_tooltip_custom_delegate: Lazy<StringResource> = lazy(Resource5StringFunction(12))

private val family_join_mode_tooltip_elder_delegate: Lazy<StringResource> = lazy(Resource5StringFunction(13))

private val family_join_mode_tooltip_title_delegate: Lazy<StringResource> = lazy(Resource5StringFunction(14))

/**
 * The jump from 14 to 16 here, like the one from 10 to 12 above, means an integer is not simply
 * this delegate's position in the list. Changing one number changes which initializer the key
 * gets, while the getter below stays unchanged.
 */
private val family_join_preview_already_member_delegate: Lazy<StringResource> = lazy(Resource5StringFunction(16))

private val family_join_preview_devices_info_delegate: Lazy<StringResource> = lazy(Resource5StringFunction(17))

private val family_join_preview_group_title_delegate: Lazy<StringResource> = lazy(Resource5StringFunction(18))

private val family_join_preview_inviter_delegate: Lazy<StringResource> = lazy(Resource5StringFunction(19))

private val family_join_preview_open_group_delegate: Lazy<StringResource> = lazy(Resource5StringFunction(20))

private val family_join_preview_rescan_delegate: Lazy<StringResource> = lazy(Resource5StringFunction(21))

/**
 * This delegate follows the family_join_preview group, and its integer continues at 23 after 21
 * rather than at 22.
 */
private val family_joined_at_delegate: Lazy<StringResource> = lazy(Resource5StringFunction(23))

private val family_joined_groups_delegate: Lazy<StringResource> = lazy(Resource5StringFunction(24))

private val family_just_created_delegate: Lazy<StringResource> = lazy(Resource5StringFunction(25))

private val family_leader_label_delegate: Lazy<StringResource> = lazy(Resource5StringFunction(26))

private val family_leave_delegate: Lazy<StringResource> = lazy(Resource5StringFunction(28))

/**
 * This is the last delegate built with Resource5StringFunction. Any key inserted alphabetically
 * after family_leave_confirm falls into the IndexedResourceSupplier range that starts below.
 */
private val family_leave_confirm_delegate: Lazy<StringResource> = lazy(Resource5StringFunction(29))

/**
 * The constructor changes here, and its count restarts at 0. The same integer can appear with more
 * than one constructor; for example, 6 is used with both Resource5StringFunction and
 * IndexedResourceSupplier. To trace which initializer a key uses, read the constructor and the
 * integer together as a pair.
 */
private val family_leave_confirm_note_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(0))

private val family_loading_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(1))

private val family_location_accuracy_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(2))

/**
 * The IndexedResourceSupplier sequence goes from 2 for family_location_accuracy to 4 here,
 * skipping 3. It also skips 9, 14, 21 and 25 further down, so these integers cannot be recomputed
 * by counting lines.
 */
private val family_location_accuracy_label_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(4))

private val family_location_accuracy_value_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(5))

private val family_location_address_unknown_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(6))

private val family_location_coordinates_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(7))

private val family_location_explanation_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(8))

/**
 * After family_location_explanation at 8, the sequence resumes at 10. Each Lazy still holds its
 * own initializer, so the skipped value has no effect on neighbouring keys.
 */
private val family_location_loading_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(10))

private val family_location_locate_member_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(11))

private val family_location_map_hint_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(12))

private val family_location_map_web_unsupported_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(13))

/**
 * The navigate keys take 15 to 18 in a row, after 14 was skipped between
 * family_location_map_web_unsupported and this key.
 */
private val family_location_navigate_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(15))

private val family_location_navigate_amap_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(16))

private val family_location_navigate_baidu_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(17))

private val family_location_navigate_choose_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(18))

private val family_location_navigation_failed_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(19))

private val family_location_not_available_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(20))

private val family_location_notice_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(22))

private val family_location_refresh_position_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(23))

private val family_location_reported_coordinates_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(24))

private val family_location_reported_hint_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(26))

private val family_location_title_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(27))

private val family_location_updated_at_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(28))

private val family_location_updated_at_days_delegate: Lazy<StringResource> = lazy(IndexedResourceSupplier(29))

/**
 * This is the third constructor, StringLookupFunctionD, again starting at 0. It takes over from
 * family_location_updated_at_hours onward, even though the days variant directly above still uses
 * IndexedResourceSupplier(29).
 */
private val family_location_updated_at_hours_delegate: Lazy<StringResource> = lazy(StringLookupFunctionD(0))

private val family_locations_all_sharing_delegate: Lazy<StringResource> = lazy(StringLookupFunctionD(1))

private val family_locations_days_ago_delegate: Lazy<StringResource> = lazy(StringLookupFunctionD(2))

/**
 * StringLookupFunctionD is used with 0, 1, 2 and then 4 in this list. 3 is skipped between
 * family_locations_days_ago and family_locations_empty.
 */
private val family_locations_empty_delegate: Lazy<StringResource> = lazy(StringLookupFunctionD(4))

/**
 * Each getter has no backing field and reads the delegate on every access. For example, the first
 * read of family_join_mode_custom runs Resource5StringFunction(6), and every later read returns
 * that stored instance without invoking the initializer again.
 */
public val Res.string.family_join_mode_custom: StringResource
    get() = family_join_mode_custom_delegate.value

/**
 * Because the property is an extension on Res.string, it is resolved statically at compile time.
 * Callers need this file's package imported to use the property.
 */
public val Res.string.family_join_mode_elder: StringResource
    get() = family_join_mode_elder_delegate.value

public val Res.string.family_join_mode_elder_desc: StringResource
    get() = family_join_mode_elder_desc_delegate.value

public val Res.string.family_join_mode_info_desc: StringResource
    get() = family_join_mode_info_desc_delegate.value

public val Res.string.family_join_mode_title: StringResource
    get() = family_join_mode_title_delegate.value

public val Res.string.family_join_mode_tooltip_custom: StringResource
    get() = family_join_mode_tooltip_custom_delegate.value

public val Res.string.family_join_mode_tooltip_elder: StringResource
    get() = family_join_mode_tooltip_elder_delegate.value

public val Res.string.family_join_mode_tooltip_title: StringResource
    get() = family_join_mode_tooltip_title_delegate.value

public val Res.string.family_join_preview_already_member: StringResource
    get() = family_join_preview_already_member_delegate.value

public val Res.string.family_join_preview_devices_info: StringResource
    get() = family_join_preview_devices_info_delegate.value

public val Res.string.family_join_preview_group_title: StringResource
    get() = family_join_preview_group_title_delegate.value

public val Res.string.family_join_preview_inviter: StringResource
    get() = family_join_preview_inviter_delegate.value

public val Res.string.family_join_preview_open_group: StringResource
    get() = family_join_preview_open_group_delegate.value

public val Res.string.family_join_preview_rescan: StringResource
    get() = family_join_preview_rescan_delegate.value

/**
 * Same read-through pattern as the properties above. The first access pays the cost of
 * Resource5StringFunction(23), and later accesses only return the cached value.
 */
public val Res.string.family_joined_at: StringResource
    get() = family_joined_at_delegate.value

public val Res.string.family_joined_groups: StringResource
    get() = family_joined_groups_delegate.value

public val Res.string.family_just_created: StringResource
    get() = family_just_created_delegate.value

public val Res.string.family_leader_label: StringResource
    get() = family_leader_label_delegate.value

public val Res.string.family_leave: StringResource
    get() = family_leave_delegate.value

public val Res.string.family_leave_confirm: StringResource
    get() = family_leave_confirm_delegate.value

/**
 * Callers cannot tell that this key's initializer comes from IndexedResourceSupplier rather than
 * Resource5StringFunction. Both produce a StringResource behind the same Lazy interface.
 */
public val Res.string.family_leave_confirm_note: StringResource
    get() = family_leave_confirm_note_delegate.value

/**
 * Reading this property and family_leave_confirm_note in either order makes no difference, because
 * each Lazy initializes independently and shares no state with the others.
 */
public val Res.string.family_loading: StringResource
    get() = family_loading_delegate.value

public val Res.string.family_location_accuracy: StringResource
    get() = family_location_accuracy_delegate.value

public val Res.string.family_location_accuracy_label: StringResource
    get() = family_location_accuracy_label_delegate.value

public val Res.string.family_location_accuracy_value: StringResource
    get() = family_location_accuracy_value_delegate.value

public val Res.string.family_location_address_unknown: StringResource
    get() = family_location_address_unknown_delegate.value

public val Res.string.family_location_coordinates: StringResource
    get() = family_location_coordinates_delegate.value

public val Res.string.family_location_explanation: StringResource
    get() = family_location_explanation_delegate.value

public val Res.string.family_location_loading: StringResource
    get() = family_location_loading_delegate.value

public val Res.string.family_location_locate_member: StringResource
    get() = family_location_locate_member_delegate.value

public val Res.string.family_location_map_hint: StringResource
    get() = family_location_map_hint_delegate.value

public val Res.string.family_location_map_web_unsupported: StringResource
    get() = family_location_map_web_unsupported_delegate.value

public val Res.string.family_location_navigate: StringResource
    get() = family_location_navigate_delegate.value

public val Res.string.family_location_navigate_amap: StringResource
    get() = family_location_navigate_amap_delegate.value

public val Res.string.family_location_navigate_baidu: StringResource
    get() = family_location_navigate_baidu_delegate.value

public val Res.string.family_location_navigate_choose: StringResource
    get() = family_location_navigate_choose_delegate.value

public val Res.string.family_location_navigation_failed: StringResource
    get() = family_location_navigation_failed_delegate.value

public val Res.string.family_location_not_available: StringResource
    get() = family_location_not_available_delegate.value

public val Res.string.family_location_notice: StringResource
    get() = family_location_notice_delegate.value

public val Res.string.family_location_refresh_position: StringResource
    get() = family_location_refresh_position_delegate.value

public val Res.string.family_location_reported_coordinates: StringResource
    get() = family_location_reported_coordinates_delegate.value

public val Res.string.family_location_reported_hint: StringResource
    get() = family_location_reported_hint_delegate.value

public val Res.string.family_location_title: StringResource
    get() = family_location_title_delegate.value

public val Res.string.family_location_updated_at: StringResource
    get() = family_location_updated_at_delegate.value

public val Res.string.family_location_updated_at_days: StringResource
    get() = family_location_updated_at_days_delegate.value

/**
 * This key belongs to StringLookupFunctionD(0), while family_location_updated_at_days just above
 * belongs to IndexedResourceSupplier(29). The constructor follows the delegate, not the key's
 * prefix, so moving a key means moving its delegate line with it.
 */
public val Res.string.family_location_updated_at_hours: StringResource
    get() = family_location_updated_at_hours_delegate.value

/**
 * This property reads family_locations_all_sharing_delegate, seeded with StringLookupFunctionD(1),
 * and like the others it adds no logic beyond returning .value.
 */
public val Res.string.family_locations_all_sharing: StringResource
    get() = family_locations_all_sharing_delegate.value

public val Res.string.family_locations_days_ago: StringResource
    get() = family_locations_days_ago_delegate.value

/**
 * This is the last property whose delegate appears in the list above, built from
 * StringLookupFunctionD(4).
 */
public val Res.string.family_locations_empty: StringResource
    get() = family_locations_empty_delegate.value

/**
 * The getter adds no caching of its own. It relies entirely on the Lazy it reads for single
 * construction and for thread safety on first access.
 */
public val Res.string.family_locations_empty_hint: StringResource
    get() = family_locations_empty_hint_delegate.value

/**
 * As with every property here, any exception from the delegate's initializer surfaces at this
 * read, not at class load, because the Lazy defers that work until .value is requested.
 */
public val Res.string.family_locations_entry: StringResource
    get() = family_locations_entry_delegate.value

public val Res.string.family_locations_entry_summary: StringResource
    get() = family_locations_entry_summary_delegate.value

public val Res.string.family_locations_entry_value: StringResource
    get() = family_locations_entry_value_delegate.value

public val Res.string.family_locations_fit_all: StringResource
    get() = family_locations_fit_all_delegate.value

/**
 * This key pairs with family_locations_days_ago and family_locations_minutes_ago. Each is a
 * separate StringResource with its own Lazy, so reading one does not initialize the others.
 */
public val Res.string.family_locations_hours_ago: StringResource
    get() = family_locations_hours_ago_delegate.value

public val Res.string.family_locations_just_now: StringResource
    get() = family_locations_just_now_delegate.value

public val Res.string.family_locations_locate_me: StringResource
    get() = family_locations_locate_me_delegate.value

public val Res.string.family_locations_location_not_shared: StringResource
    get() = family_locations_location_not_shared_delegate.value

public val Res.string.family_locations_member_section: StringResource
    get() = family_locations_member_section_delegate.value

public val Res.string.family_locations_minutes_ago: StringResource
    get() = family_locations_minutes_ago_delegate.value

public val Res.string.family_locations_no_members: StringResource
    get() = family_locations_no_members_delegate.value

public val Res.string.family_locations_no_offline_members: StringResource
    get() = family_locations_no_offline_members_delegate.value

public val Res.string.family_locations_no_online_members: StringResource
    get() = family_locations_no_online_members_delegate.value

public val Res.string.family_locations_not_sharing: StringResource
    get() = family_locations_not_sharing_delegate.value

public val Res.string.family_locations_privacy_note: StringResource
    get() = family_locations_privacy_note_delegate.value

public val Res.string.family_locations_sharing: StringResource
    get() = family_locations_sharing_delegate.value

public val Res.string.family_locations_sharing_pending: StringResource
    get() = family_locations_sharing_pending_delegate.value

/**
 * This is the final property. Adding a key means writing both a private Lazy delegate and a getter
 * like this one, because the getter only forwards to the delegate's value.
 */
public val Res.string.family_locations_stale: StringResource
    get() = family_locations_stale_delegate.value

// Public entry points to the delegates' initializer functions.
public fun getFamilyJoinModeTooltipCustomString(): StringResource = family_join_mode_tooltip_custom_delegate_lambda_0()

/**
 * Calls the initializer function directly instead of reading the delegate's Lazy. It therefore
 * neither uses nor fills that cached value, and callers should not assume it returns the same
 * instance as the Res.string property.
 */
public fun getFamilyLocationsEntryValueString(): StringResource = family_locations_entry_value_delegate_lambda_0()

public fun getFamilyLocationsEmptyString(): StringResource = family_locations_empty_delegate_lambda_0()

/**
 * These functions are not listed in key order, unlike the properties, so look them up by name when
 * adding or removing one.
 */
public fun getFamilyInviteValidityString(): StringResource = family_invite_validity_delegate_lambda_0()

public fun getFamilyInviteTitleString(): StringResource = family_invite_title_delegate_lambda_0()

/**
 * Each call runs the initializer again rather than returning the value stored by
 * family_location_navigate_choose_delegate, so repeated calls do not benefit from the Lazy.
 */
public fun getFamilyLocationNavigateChooseString(): StringResource = family_location_navigate_choose_delegate_lambda_0()

public fun getFamilyLocationMapWebUnsupportedString(): StringResource = family_location_map_web_unsupported_delegate_lambda_0()

public fun getFamilyLocationsEmptyHintString(): StringResource = family_locations_empty_hint_delegate_lambda_0()

public fun getFamilyLocationsJustNowString(): StringResource = family_locations_just_now_delegate_lambda_0()

public fun getFamilyLocationsEntryString(): StringResource = family_locations_entry_delegate_lambda_0()

/**
 * If the initializer throws, the exception passes straight to this function's caller, since no
 * Lazy sits between them to retry or store anything.
 */
public fun getFamilyJoinModeElderString(): StringResource = family_join_mode_elder_delegate_lambda_0()

public fun getFamilyLocationsNoMembersString(): StringResource = family_locations_no_members_delegate_lambda_0()

public fun getFamilyInviteScanBadgeString(): StringResource = family_invite_scan_badge_delegate_lambda_0()

/**
 * Calling this function does not initialize family_location_address_unknown_delegate. A later read
 * of the property still runs its own initializer the first time.
 */
public fun getFamilyLocationAddressUnknownString(): StringResource = family_location_address_unknown_delegate_lambda_0()

public fun getFamilyLocationReportedCoordinatesString(): StringResource = family_location_reported_coordinates_delegate_lambda_0()

public fun getFamilyLocationAccuracyLabelString(): StringResource = family_location_accuracy_label_delegate_lambda_0()

public fun getFamilyJoinPreviewInviterString(): StringResource = family_join_preview_inviter_delegate_lambda_0()

public fun getFamilyInviteInfoString(): StringResource = family_invite_info_delegate_lambda_0()

public fun getFamilyInviteRemainingString(): StringResource = family_invite_remaining_delegate_lambda_0()

public fun getFamilyInviteRemainingHourMinuteString(): StringResource = family_invite_remaining_hour_minute_delegate_lambda_0()

public fun getFamilyLocationLocateMemberString(): StringResource = family_location_locate_member_delegate_lambda_0()

public fun getFamilyInviteSourceTitleString(): StringResource = family_invite_source_title_delegate_lambda_0()

/**
 * This function and the family_leave_confirm_note property both end up in the same initializer
 * function, but only the property path caches its result.
 */
public fun getFamilyLeaveConfirmNoteString(): StringResource = family_leave_confirm_note_delegate_lambda_0()

public fun getFamilyJoinHintAgreeString(): StringResource = family_join_hint_agree_delegate_lambda_0()

public fun getFamilyInviteWechatString(): StringResource = family_invite_wechat_delegate_lambda_0()

public fun getFamilyLocationsNotSharingString(): StringResource = family_locations_not_sharing_delegate_lambda_0()

public fun getFamilyInviteValiditySettingString(): StringResource = family_invite_validity_setting_delegate_lambda_0()

public fun getFamilyInviteMembersString(): StringResource = family_invite_members_delegate_lambda_0()

public fun getFamilyLocationsEntrySummaryString(): StringResource = family_locations_entry_summary_delegate_lambda_0()

public fun getFamilyLocationNoticeString(): StringResource = family_location_notice_delegate_lambda_0()

public fun getFamilyLocationsMemberSectionString(): StringResource = family_locations_member_section_delegate_lambda_0()

/**
 * This function returns the result of family_loading_delegate_lambda_0 without further processing,
 * as the other get…String functions do.
 */
public fun getFamilyLoadingString(): StringResource = family_loading_delegate_lambda_0()

public fun getFamilyInviteExpiredFootnoteString(): StringResource = family_invite_expired_footnote_delegate_lambda_0()

public fun getFamilyLocationAccuracyValueString(): StringResource = family_location_accuracy_value_delegate_lambda_0()

public fun getFamilyInviteRefreshQrString(): StringResource = family_invite_refresh_qr_delegate_lambda_0()

public fun getFamilyLocationAccuracyString(): StringResource = family_location_accuracy_delegate_lambda_0()

public fun getFamilyLocationsFitAllString(): StringResource = family_locations_fit_all_delegate_lambda_0()

/**
 * This is the last of the direct entry points. Adding one means pointing it at the matching
 * delegate's initializer function, following the same one-line pattern.
 */
public fun getFamilyLocationMapHintString(): StringResource = family_location_map_hint_delegate_lambda_0()
