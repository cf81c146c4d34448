package com.sollavik.ancode.resources

import unnamed.StringResource

/**
 * Each delegate is a Kotlin lazy, so its StringResource is built on the first read of the matching
 * accessor and then reused. The default lazy mode synchronizes that first build, so concurrent
 * first reads still share one instance.
 */
private val family_device_count_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_count", "family_device_count", setOf()) }

private val family_device_current_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_current", "family_device_current", setOf()) }

private val family_device_date_hint_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_date_hint", "family_device_date_hint", setOf()) }

private val family_device_date_invalid_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_date_invalid", "family_device_date_invalid", setOf()) }

private val family_device_empty_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_empty", "family_device_empty", setOf()) }

private val family_device_end_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_end", "family_device_end", setOf()) }

private val family_device_identifier_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_identifier", "family_device_identifier", setOf()) }

private val family_device_join_note_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_join_note", "family_device_join_note", setOf()) }

private val family_device_joined_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_joined", "family_device_joined", setOf()) }

private val family_device_next_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_next", "family_device_next", setOf()) }

private val family_device_no_owned_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_no_owned", "family_device_no_owned", setOf()) }

private val family_device_no_records_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_no_records", "family_device_no_records", setOf()) }

private val family_device_none_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_none", "family_device_none", setOf()) }

private val family_device_previous_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_previous", "family_device_previous", setOf()) }

private val family_device_query_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_query", "family_device_query", setOf()) }

private val family_device_records_rules_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_records_rules", "family_device_records_rules", setOf()) }

private val family_device_rules_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_rules", "family_device_rules", setOf()) }

private val family_device_select_required_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_select_required", "family_device_select_required", setOf()) }

private val family_device_selected_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_selected", "family_device_selected", setOf()) }

private val family_device_settings_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_settings", "family_device_settings", setOf()) }

private val family_device_share_all_summary_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_share_all_summary", "family_device_share_all_summary", setOf()) }

private val family_device_share_all_title_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_share_all_title", "family_device_share_all_title", setOf()) }

private val family_device_share_selected_summary_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_share_selected_summary", "family_device_share_selected_summary", setOf()) }

private val family_device_share_selected_title_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_share_selected_title", "family_device_share_selected_title", setOf()) }

private val family_device_share_title_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_share_title", "family_device_share_title", setOf()) }

private val family_device_start_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_start", "family_device_start", setOf()) }

private val family_device_tap_view_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_tap_view", "family_device_tap_view", setOf()) }

private val family_device_view_delegate: Lazy<StringResource> = lazy { StringResource("string:family_device_view", "family_device_view", setOf()) }

private val family_dissolve_delegate: Lazy<StringResource> = lazy { StringResource("string:family_dissolve", "family_dissolve", setOf()) }

private val family_dissolve_confirm_delegate: Lazy<StringResource> = lazy { StringResource("string:family_dissolve_confirm", "family_dissolve_confirm", setOf()) }

private val family_dissolve_confirm_note_delegate: Lazy<StringResource> = lazy { StringResource("string:family_dissolve_confirm_note", "family_dissolve_confirm_note", setOf()) }

private val family_drinking_delegate: Lazy<StringResource> = lazy { StringResource("string:family_drinking", "family_drinking", setOf()) }

private val family_edit_delegate: Lazy<StringResource> = lazy { StringResource("string:family_edit", "family_edit", setOf()) }

private val family_edit_group_delegate: Lazy<StringResource> = lazy { StringResource("string:family_edit_group", "family_edit_group", setOf()) }

private val family_empty_delegate: Lazy<StringResource> = lazy { StringResource("string:family_empty", "family_empty", setOf()) }

private val family_empty_desc_delegate: Lazy<StringResource> = lazy { StringResource("string:family_empty_desc", "family_empty_desc", setOf()) }

private val family_empty_title_delegate: Lazy<StringResource> = lazy { StringResource("string:family_empty_title", "family_empty_title", setOf()) }

private val family_error_delegate: Lazy<StringResource> = lazy { StringResource("string:family_error", "family_error", setOf()) }

private val family_goals_delegate: Lazy<StringResource> = lazy { StringResource("string:family_goals", "family_goals", setOf()) }

private val family_group_collapse_delegate: Lazy<StringResource> = lazy { StringResource("string:family_group_collapse", "family_group_collapse", setOf()) }

private val family_group_expand_delegate: Lazy<StringResource> = lazy { StringResource("string:family_group_expand", "family_group_expand", setOf()) }

private val family_group_manage_desc_delegate: Lazy<StringResource> = lazy { StringResource("string:family_group_manage_desc", "family_group_manage_desc", setOf()) }

private val family_group_member_count_delegate: Lazy<StringResource> = lazy { StringResource("string:family_group_member_count", "family_group_member_count", setOf()) }

private val family_group_member_limit_delegate: Lazy<StringResource> = lazy { StringResource("string:family_group_member_limit", "family_group_member_limit", setOf()) }

private val family_groups_delegate: Lazy<StringResource> = lazy { StringResource("string:family_groups", "family_groups", setOf()) }

private val family_habits_delegate: Lazy<StringResource> = lazy { StringResource("string:family_habits", "family_habits", setOf()) }

private val family_history_delegate: Lazy<StringResource> = lazy { StringResource("string:family_history", "family_history", setOf()) }

private val family_icon_image_in_use_delegate: Lazy<StringResource> = lazy { StringResource("string:family_icon_image_in_use", "family_icon_image_in_use", setOf()) }

private val family_icon_pick_delegate: Lazy<StringResource> = lazy { StringResource("string:family_icon_pick", "family_icon_pick", setOf()) }

private val family_icon_preview_delegate: Lazy<StringResource> = lazy { StringResource("string:family_icon_preview", "family_icon_preview", setOf()) }

private val family_icon_remove_image_delegate: Lazy<StringResource> = lazy { StringResource("string:family_icon_remove_image", "family_icon_remove_image", setOf()) }

private val family_icon_upload_delegate: Lazy<StringResource> = lazy { StringResource("string:family_icon_upload", "family_icon_upload", setOf()) }

/**
 * Extension properties on Res.string cannot have a backing field, so each one delegates to its
 * top-level Lazy. Every read of Res.string.family_device_count returns the single instance held by
 * family_device_count_delegate.
 */
public val Res.string.family_device_count: StringResource by family_device_count_delegate

public val Res.string.family_device_current: StringResource by family_device_current_delegate

public val Res.string.family_device_date_hint: StringResource by family_device_date_hint_delegate

public val Res.string.family_device_date_invalid: StringResource by family_device_date_invalid_delegate

public val Res.string.family_device_empty: StringResource by family_device_empty_delegate

public val Res.string.family_device_end: StringResource by family_device_end_delegate

public val Res.string.family_device_identifier: StringResource by family_device_identifier_delegate

public val Res.string.family_device_join_note: StringResource by family_device_join_note_delegate

public val Res.string.family_device_joined: StringResource by family_device_joined_delegate

public val Res.string.family_device_next: StringResource by family_device_next_delegate

public val Res.string.family_device_no_owned: StringResource by family_device_no_owned_delegate

public val Res.string.family_device_no_records: StringResource by family_device_no_records_delegate

public val Res.string.family_device_none: StringResource by family_device_none_delegate

public val Res.string.family_device_previous: StringResource by family_device_previous_delegate

public val Res.string.family_device_query: StringResource by family_device_query_delegate

public val Res.string.family_device_records_rules: StringResource by family_device_records_rules_delegate

public val Res.string.family_device_rules: StringResource by family_device_rules_delegate

public val Res.string.family_device_select_required: StringResource by family_device_select_required_delegate

public val Res.string.family_device_selected: StringResource by family_device_selected_delegate

public val Res.string.family_device_settings: StringResource by family_device_settings_delegate

public val Res.string.family_device_share_all_summary: StringResource by family_device_share_all_summary_delegate

public val Res.string.family_device_share_all_title: StringResource by family_device_share_all_title_delegate

public val Res.string.family_device_share_selected_summary: StringResource by family_device_share_selected_summary_delegate

public val Res.string.family_device_share_selected_title: StringResource by family_device_share_selected_title_delegate

public val Res.string.family_device_share_title: StringResource by family_device_share_title_delegate

public val Res.string.family_device_start: StringResource by family_device_start_delegate

public val Res.string.family_device_tap_view: StringResource by family_device_tap_view_delegate

public val Res.string.family_device_view: StringResource by family_device_view_delegate

public val Res.string.family_dissolve: StringResource by family_dissolve_delegate

public val Res.string.family_dissolve_confirm: StringResource by family_dissolve_confirm_delegate

public val Res.string.family_dissolve_confirm_note: StringResource by family_dissolve_confirm_note_delegate

public val Res.string.family_drinking: StringResource by family_drinking_delegate

public val Res.string.family_edit: StringResource by family_edit_delegate

public val Res.string.family_edit_group: StringResource by family_edit_group_delegate

public val Res.string.family_empty: StringResource by family_empty_delegate

public val Res.string.family_empty_desc: StringResource by family_empty_desc_delegate

public val Res.string.family_empty_title: StringResource by family_empty_title_delegate

public val Res.string.family_error: StringResource by family_error_delegate

public val Res.string.family_goals: StringResource by family_goals_delegate

public val Res.string.family_group_collapse: StringResource by family_group_collapse_delegate

public val Res.string.family_group_expand: StringResource by family_group_expand_delegate

public val Res.string.family_group_manage_desc: StringResource by family_group_manage_desc_delegate

public val Res.string.family_group_member_count: StringResource by family_group_member_count_delegate

public val Res.string.family_group_member_limit: StringResource by family_group_member_limit_delegate

public val Res.string.family_groups: StringResource by family_groups_delegate

public val Res.string.family_habits: StringResource by family_habits_delegate

public val Res.string.family_history: StringResource by family_history_delegate

public val Res.string.family_icon_image_in_use: StringResource by family_icon_image_in_use_delegate

public val Res.string.family_icon_pick: StringResource by family_icon_pick_delegate

public val Res.string.family_icon_preview: StringResource by family_icon_preview_delegate

public val Res.string.family_icon_remove_image: StringResource by family_icon_remove_image_delegate

public val Res.string.family_icon_upload: StringResource by family_icon_upload_delegate

// The delegates below are declared alongside the other family string delegates.
public val Res.string.family_icon_upload_failed: StringResource by family_icon_upload_failed_delegate

public val Res.string.family_icon_uploading: StringResource by family_icon_uploading_delegate

public val Res.string.family_identity_error: StringResource by family_identity_error_delegate

public val Res.string.family_invite: StringResource by family_invite_delegate

public val Res.string.family_invite_confirm: StringResource by family_invite_confirm_delegate

public val Res.string.family_invite_datetime: StringResource by family_invite_datetime_delegate

public val Res.string.family_invite_day: StringResource by family_invite_day_delegate

public val Res.string.family_invite_days: StringResource by family_invite_days_delegate

public val Res.string.family_invite_days_recommended: StringResource by family_invite_days_recommended_delegate

public val Res.string.family_invite_desc: StringResource by family_invite_desc_delegate

public val Res.string.family_invite_empty: StringResource by family_invite_empty_delegate

public val Res.string.family_invite_expired: StringResource by family_invite_expired_delegate

public val Res.string.family_invite_expired_at: StringResource by family_invite_expired_at_delegate

public val Res.string.family_invite_expired_back_home: StringResource by family_invite_expired_back_home_delegate

public val Res.string.family_invite_expired_badge: StringResource by family_invite_expired_badge_delegate

public val Res.string.family_invite_expired_desc: StringResource by family_invite_expired_desc_delegate
