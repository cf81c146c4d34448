@file:OptIn(InternalResourceApi::class)

package com.sollavik.ancode.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import unnamed.StringResource

/**
 * The delegate is built on the first read of its value, not when the file loads. Kotlin's default
 * lazy mode is synchronized, so concurrent first reads still produce a single instance. Later
 * reads return that same instance.
 */
@ExperimentalResourceApi
private val payment_status_query_failedDelegate: Lazy<StringResource> = lazy { init_payment_status_query_failed() }

/**
 * An extension property cannot hold a backing field, so the value lives in the private delegate
 * above and this getter forwards to it. Every read returns the same object, so identity
 * comparisons between reads hold.
 */
public val Res.string.payment_status_query_failed: StringResource
  /**
   * The opt-in marker sits on the getter rather than the property, so each call site that reads
   * this value must opt in to ExperimentalResourceApi.
   */
  @ExperimentalResourceApi
  get() = payment_status_query_failedDelegate.value

/**
 * The id is the key prefixed with "string:", here "string:payment_status_query_failed" for key
 * "payment_status_query_failed". Every entry in this file follows that pattern, so renaming one
 * half without the other breaks the match. The empty set means no extra items are attached to this
 * entry.
 */
private fun init_payment_status_query_failed(): StringResource =
    StringResource("string:payment_status_query_failed", "payment_status_query_failed", setOf())

/**
 * Same pattern as the entry above. Nothing is created until the getter below is first read.
 */
@ExperimentalResourceApi
private val payment_successDelegate: Lazy<StringResource> = lazy { init_payment_success() }

public val Res.string.payment_success: StringResource
  @ExperimentalResourceApi
  get() = payment_successDelegate.value

private fun init_payment_success(): StringResource = StringResource("string:payment_success",
    "payment_success", setOf())

/**
 * The lambda only calls the init function, so the property declaration order in this file has no
 * effect on when each resource is created.
 */
@ExperimentalResourceApi
private val payment_success_benefitsDelegate: Lazy<StringResource> = lazy {
    init_payment_success_benefits() }

public val Res.string.payment_success_benefits: StringResource
  @ExperimentalResourceApi
  get() = payment_success_benefitsDelegate.value

private fun init_payment_success_benefits(): StringResource =
    StringResource("string:payment_success_benefits", "payment_success_benefits", setOf())

@ExperimentalResourceApi
private val payment_timeout_hintDelegate: Lazy<StringResource> = lazy {
    init_payment_timeout_hint() }

public val Res.string.payment_timeout_hint: StringResource
  @ExperimentalResourceApi
  get() = payment_timeout_hintDelegate.value

private fun init_payment_timeout_hint(): StringResource =
    StringResource("string:payment_timeout_hint", "payment_timeout_hint", setOf())

@ExperimentalResourceApi
private val payment_waitingDelegate: Lazy<StringResource> = lazy { init_payment_waiting() }

public val Res.string.payment_waiting: StringResource
  @ExperimentalResourceApi
  get() = payment_waitingDelegate.value

private fun init_payment_waiting(): StringResource = StringResource("string:payment_waiting",
    "payment_waiting", setOf())

/**
 * Each delegate is private to this file, so the extension getter is the only way to reach the
 * resource from outside.
 */
@ExperimentalResourceApi
private val per_minuteDelegate: Lazy<StringResource> = lazy { init_per_minute() }

public val Res.string.per_minute: StringResource
  @ExperimentalResourceApi
  get() = per_minuteDelegate.value

private fun init_per_minute(): StringResource = StringResource("string:per_minute", "per_minute",
    setOf())

@ExperimentalResourceApi
private val percent_unitDelegate: Lazy<StringResource> = lazy { init_percent_unit() }

public val Res.string.percent_unit: StringResource
  @ExperimentalResourceApi
  get() = percent_unitDelegate.value

private fun init_percent_unit(): StringResource = StringResource("string:percent_unit",
    "percent_unit", setOf())

@ExperimentalResourceApi
private val period_dayDelegate: Lazy<StringResource> = lazy { init_period_day() }

public val Res.string.period_day: StringResource
  @ExperimentalResourceApi
  get() = period_dayDelegate.value

private fun init_period_day(): StringResource = StringResource("string:period_day", "period_day",
    setOf())

/**
 * Each key gets its own delegate, so reading one entry never forces another to be built.
 */
@ExperimentalResourceApi
private val period_monthDelegate: Lazy<StringResource> = lazy { init_period_month() }

public val Res.string.period_month: StringResource
  @ExperimentalResourceApi
  get() = period_monthDelegate.value

private fun init_period_month(): StringResource = StringResource("string:period_month",
    "period_month", setOf())

@ExperimentalResourceApi
private val period_weekDelegate: Lazy<StringResource> = lazy { init_period_week() }

public val Res.string.period_week: StringResource
  @ExperimentalResourceApi
  get() = period_weekDelegate.value

private fun init_period_week(): StringResource = StringResource("string:period_week", "period_week",
    setOf())

@ExperimentalResourceApi
private val phone_promptDelegate: Lazy<StringResource> = lazy { init_phone_prompt() }

public val Res.string.phone_prompt: StringResource
  @ExperimentalResourceApi
  get() = phone_promptDelegate.value

private fun init_phone_prompt(): StringResource = StringResource("string:phone_prompt",
    "phone_prompt", setOf())

@ExperimentalResourceApi
private val placing_orderDelegate: Lazy<StringResource> = lazy { init_placing_order() }

public val Res.string.placing_order: StringResource
  @ExperimentalResourceApi
  get() = placing_orderDelegate.value

private fun init_placing_order(): StringResource = StringResource("string:placing_order",
    "placing_order", setOf())

@ExperimentalResourceApi
private val plan_activatedDelegate: Lazy<StringResource> = lazy { init_plan_activated() }

public val Res.string.plan_activated: StringResource
  @ExperimentalResourceApi
  get() = plan_activatedDelegate.value

private fun init_plan_activated(): StringResource = StringResource("string:plan_activated",
    "plan_activated", setOf())

/**
 * The id and key strings must agree with each other as described above, here
 * "string:plan_activated_success" and "plan_activated_success".
 */
@ExperimentalResourceApi
private val plan_activated_successDelegate: Lazy<StringResource> = lazy {
    init_plan_activated_success() }

public val Res.string.plan_activated_success: StringResource
  @ExperimentalResourceApi
  get() = plan_activated_successDelegate.value

private fun init_plan_activated_success(): StringResource =
    StringResource("string:plan_activated_success", "plan_activated_success", setOf())

@ExperimentalResourceApi
private val plan_auto_activation_hintDelegate: Lazy<StringResource> = lazy {
    init_plan_auto_activation_hint() }

public val Res.string.plan_auto_activation_hint: StringResource
  @ExperimentalResourceApi
  get() = plan_auto_activation_hintDelegate.value

private fun init_plan_auto_activation_hint(): StringResource =
    StringResource("string:plan_auto_activation_hint", "plan_auto_activation_hint", setOf())

@ExperimentalResourceApi
private val plan_benefitsDelegate: Lazy<StringResource> = lazy { init_plan_benefits() }

public val Res.string.plan_benefits: StringResource
  @ExperimentalResourceApi
  get() = plan_benefitsDelegate.value

private fun init_plan_benefits(): StringResource = StringResource("string:plan_benefits",
    "plan_benefits", setOf())

@ExperimentalResourceApi
private val plan_managementDelegate: Lazy<StringResource> = lazy { init_plan_management() }

public val Res.string.plan_management: StringResource
  @ExperimentalResourceApi
  get() = plan_managementDelegate.value

private fun init_plan_management(): StringResource = StringResource("string:plan_management",
    "plan_management", setOf())

@ExperimentalResourceApi
private val plan_usage_hintDelegate: Lazy<StringResource> = lazy { init_plan_usage_hint() }

public val Res.string.plan_usage_hint: StringResource
  @ExperimentalResourceApi
  get() = plan_usage_hintDelegate.value

private fun init_plan_usage_hint(): StringResource = StringResource("string:plan_usage_hint",
    "plan_usage_hint", setOf())

/**
 * Nothing here fills in a day count. The entry carries only the id, the key and an empty set.
 */
@ExperimentalResourceApi
private val plan_valid_daysDelegate: Lazy<StringResource> = lazy { init_plan_valid_days() }

public val Res.string.plan_valid_days: StringResource
  @ExperimentalResourceApi
  get() = plan_valid_daysDelegate.value

private fun init_plan_valid_days(): StringResource = StringResource("string:plan_valid_days",
    "plan_valid_days", setOf())

@ExperimentalResourceApi
private val plan_valid_days_giftDelegate: Lazy<StringResource> = lazy {
    init_plan_valid_days_gift() }

public val Res.string.plan_valid_days_gift: StringResource
  @ExperimentalResourceApi
  get() = plan_valid_days_giftDelegate.value

private fun init_plan_valid_days_gift(): StringResource =
    StringResource("string:plan_valid_days_gift", "plan_valid_days_gift", setOf())

@ExperimentalResourceApi
private val plan_valid_untilDelegate: Lazy<StringResource> = lazy { init_plan_valid_until() }

public val Res.string.plan_valid_until: StringResource
  @ExperimentalResourceApi
  get() = plan_valid_untilDelegate.value

private fun init_plan_valid_until(): StringResource = StringResource("string:plan_valid_until",
    "plan_valid_until", setOf())

@ExperimentalResourceApi
private val play_voiceDelegate: Lazy<StringResource> = lazy { init_play_voice() }

public val Res.string.play_voice: StringResource
  @ExperimentalResourceApi
  get() = play_voiceDelegate.value

private fun init_play_voice(): StringResource = StringResource("string:play_voice", "play_voice",
    setOf())

@ExperimentalResourceApi
private val preview_unavailableDelegate: Lazy<StringResource> = lazy {
    init_preview_unavailable() }

public val Res.string.preview_unavailable: StringResource
  @ExperimentalResourceApi
  get() = preview_unavailableDelegate.value

private fun init_preview_unavailable(): StringResource =
    StringResource("string:preview_unavailable", "preview_unavailable", setOf())

@ExperimentalResourceApi
private val privacy_encryptionDelegate: Lazy<StringResource> = lazy { init_privacy_encryption() }

public val Res.string.privacy_encryption: StringResource
  @ExperimentalResourceApi
  get() = privacy_encryptionDelegate.value

private fun init_privacy_encryption(): StringResource =
    StringResource("string:privacy_encryption", "privacy_encryption", setOf())

@ExperimentalResourceApi
private val privacy_policyDelegate: Lazy<StringResource> = lazy { init_privacy_policy() }

public val Res.string.privacy_policy: StringResource
  @ExperimentalResourceApi
  get() = privacy_policyDelegate.value

private fun init_privacy_policy(): StringResource = StringResource("string:privacy_policy",
    "privacy_policy", setOf())

@ExperimentalResourceApi
private val profile_avatar_upload_failedDelegate: Lazy<StringResource> = lazy {
    init_profile_avatar_upload_failed() }

public val Res.string.profile_avatar_upload_failed: StringResource
  @ExperimentalResourceApi
  get() = profile_avatar_upload_failedDelegate.value

private fun init_profile_avatar_upload_failed(): StringResource =
    StringResource("string:profile_avatar_upload_failed", "profile_avatar_upload_failed", setOf())

@ExperimentalResourceApi
private val profile_avatar_upload_successDelegate: Lazy<StringResource> = lazy {
    init_profile_avatar_upload_success() }

public val Res.string.profile_avatar_upload_success: StringResource
  @ExperimentalResourceApi
  get() = profile_avatar_upload_successDelegate.value

/**
 * Only the line wrapping differs here. The id is still "string:" plus the key, and the set is
 * still empty.
 */
private fun init_profile_avatar_upload_success(): StringResource =
    StringResource("string:profile_avatar_upload_success", "profile_avatar_upload_success",
        setOf())

@ExperimentalResourceApi
private val profile_centerDelegate: Lazy<StringResource> = lazy { init_profile_center() }

public val Res.string.profile_center: StringResource
  @ExperimentalResourceApi
  get() = profile_centerDelegate.value

private fun init_profile_center(): StringResource = StringResource("string:profile_center",
    "profile_center", setOf())

@ExperimentalResourceApi
private val profile_save_failedDelegate: Lazy<StringResource> = lazy {
    init_profile_save_failed() }

public val Res.string.profile_save_failed: StringResource
  @ExperimentalResourceApi
  get() = profile_save_failedDelegate.value

private fun init_profile_save_failed(): StringResource =
    StringResource("string:profile_save_failed", "profile_save_failed", setOf())

@ExperimentalResourceApi
private val profile_username_requiredDelegate: Lazy<StringResource> = lazy {
    init_profile_username_required() }

public val Res.string.profile_username_required: StringResource
  @ExperimentalResourceApi
  get() = profile_username_requiredDelegate.value

private fun init_profile_username_required(): StringResource =
    StringResource("string:profile_username_required", "profile_username_required", setOf())

@ExperimentalResourceApi
private val profile_username_too_longDelegate: Lazy<StringResource> = lazy {
    init_profile_username_too_long() }

public val Res.string.profile_username_too_long: StringResource
  @ExperimentalResourceApi
  get() = profile_username_too_longDelegate.value

private fun init_profile_username_too_long(): StringResource =
    StringResource("string:profile_username_too_long", "profile_username_too_long", setOf())

@ExperimentalResourceApi
private val pull_down_refreshDelegate: Lazy<StringResource> = lazy { init_pull_down_refresh() }

public val Res.string.pull_down_refresh: StringResource
  @ExperimentalResourceApi
  get() = pull_down_refreshDelegate.value

private fun init_pull_down_refresh(): StringResource = StringResource("string:pull_down_refresh",
    "pull_down_refresh", setOf())

@ExperimentalResourceApi
private val purchase_recordsDelegate: Lazy<StringResource> = lazy { init_purchase_records() }

public val Res.string.purchase_records: StringResource
  @ExperimentalResourceApi
  get() = purchase_recordsDelegate.value

private fun init_purchase_records(): StringResource = StringResource("string:purchase_records",
    "purchase_records", setOf())

@ExperimentalResourceApi
private val quick_entry_family_careDelegate: Lazy<StringResource> = lazy {
    init_quick_entry_family_care() }

public val Res.string.quick_entry_family_care: StringResource
  @ExperimentalResourceApi
  get() = quick_entry_family_careDelegate.value

private fun init_quick_entry_family_care(): StringResource =
    StringResource("string:quick_entry_family_care", "quick_entry_family_care", setOf())

@ExperimentalResourceApi
private val quick_linksDelegate: Lazy<StringResource> = lazy { init_quick_links() }

public val Res.string.quick_links: StringResource
  @ExperimentalResourceApi
  get() = quick_linksDelegate.value

private fun init_quick_links(): StringResource = StringResource("string:quick_links", "quick_links",
    setOf())

@ExperimentalResourceApi
private val read_and_agreeDelegate: Lazy<StringResource> = lazy { init_read_and_agree() }

public val Res.string.read_and_agree: StringResource
  @ExperimentalResourceApi
  get() = read_and_agreeDelegate.value

private fun init_read_and_agree(): StringResource = StringResource("string:read_and_agree",
    "read_and_agree", setOf())

@ExperimentalResourceApi
private val recent_dataDelegate: Lazy<StringResource> = lazy { init_recent_data() }

public val Res.string.recent_data: StringResource
  @ExperimentalResourceApi
  get() = recent_dataDelegate.value

private fun init_recent_data(): StringResource = StringResource("string:recent_data",
    "recent_data", setOf())

@ExperimentalResourceApi
private val recent_recordDelegate: Lazy<StringResource> = lazy { init_recent_record() }

public val Res.string.recent_record: StringResource
  @ExperimentalResourceApi
  get() = recent_recordDelegate.value

private fun init_recent_record(): StringResource = StringResource("string:recent_record",
    "recent_record", setOf())

@ExperimentalResourceApi
private val recently_syncedDelegate: Lazy<StringResource> = lazy { init_recently_synced() }

public val Res.string.recently_synced: StringResource
  @ExperimentalResourceApi
  get() = recently_syncedDelegate.value

private fun init_recently_synced(): StringResource = StringResource("string:recently_synced",
    "recently_synced", setOf())

@ExperimentalResourceApi
private val reconnectDelegate: Lazy<StringResource> = lazy { init_reconnect() }

public val Res.string.reconnect: StringResource
  @ExperimentalResourceApi
  get() = reconnectDelegate.value

private fun init_reconnect(): StringResource = StringResource("string:reconnect", "reconnect",
    setOf())

@ExperimentalResourceApi
private val recording_failedDelegate: Lazy<StringResource> = lazy { init_recording_failed() }

public val Res.string.recording_failed: StringResource
  @ExperimentalResourceApi
  get() = recording_failedDelegate.value

private fun init_recording_failed(): StringResource = StringResource("string:recording_failed",
    "recording_failed", setOf())

@ExperimentalResourceApi
private val recordsDelegate: Lazy<StringResource> = lazy { init_records() }

public val Res.string.records: StringResource
  @ExperimentalResourceApi
  get() = recordsDelegate.value

private fun init_records(): StringResource = StringResource("string:records", "records",
    setOf())

/**
 * A longer name changes only the wrapping. The delegate still defers construction to its first
 * read.
 */
@ExperimentalResourceApi
private val reference_bar_current_percentageDelegate: Lazy<StringResource> = lazy {
    init_reference_bar_current_percentage() }

public val Res.string.reference_bar_current_percentage: StringResource
  @ExperimentalResourceApi
  get() = reference_bar_current_percentageDelegate.value

/**
 * The id "string:reference_bar_current_percentage" is again the key with the "string:" prefix,
 * split over two lines only for width.
 */
private fun init_reference_bar_current_percentage(): StringResource =
    StringResource("string:reference_bar_current_percentage",
        "reference_bar_current_percentage", setOf())

@ExperimentalResourceApi
private val reference_bar_hide_hintDelegate: Lazy<StringResource> = lazy {
    init_reference_bar_hide_hint() }

public val Res.string.reference_bar_hide_hint: StringResource
  @ExperimentalResourceApi
  get() = reference_bar_hide_hintDelegate.value

private fun init_reference_bar_hide_hint(): StringResource =
    StringResource("string:reference_bar_hide_hint", "reference_bar_hide_hint", setOf())

@ExperimentalResourceApi
private val reference_bar_semanticsDelegate: Lazy<StringResource> = lazy {
    init_reference_bar_semantics() }

public val Res.string.reference_bar_semantics: StringResource
  @ExperimentalResourceApi
  get() = reference_bar_semanticsDelegate.value

private fun init_reference_bar_semantics(): StringResource =
    StringResource("string:reference_bar_semantics", "reference_bar_semantics", setOf())

@ExperimentalResourceApi
private val reference_bar_show_hintDelegate: Lazy<StringResource> = lazy {
    init_reference_bar_show_hint() }

public val Res.string.reference_bar_show_hint: StringResource
  @ExperimentalResourceApi
  get() = reference_bar_show_hintDelegate.value

private fun init_reference_bar_show_hint(): StringResource =
    StringResource("string:reference_bar_show_hint", "reference_bar_show_hint", setOf())

@ExperimentalResourceApi
private val reference_percentage_rangeDelegate: Lazy<StringResource> = lazy {
    init_reference_percentage_range() }

public val Res.string.reference_percentage_range: StringResource
  @ExperimentalResourceApi
  get() = reference_percentage_rangeDelegate.value

private fun init_reference_percentage_range(): StringResource =
    StringResource("string:reference_percentage_range", "reference_percentage_range", setOf())

/**
 * Single-word keys follow the same rule, here id "string:refresh" for key "refresh".
 */
@ExperimentalResourceApi
private val refreshDelegate: Lazy<StringResource> = lazy { init_refresh() }

public val Res.string.refresh: StringResource
  @ExperimentalResourceApi
  get() = refreshDelegate.value

private fun init_refresh(): StringResource = StringResource("string:refresh", "refresh",
    setOf())

@ExperimentalResourceApi
private val refresh_successDelegate: Lazy<StringResource> = lazy { init_refresh_success() }

public val Res.string.refresh_success: StringResource
  @ExperimentalResourceApi
  get() = refresh_successDelegate.value

private fun init_refresh_success(): StringResource = StringResource("string:refresh_success",
    "refresh_success", setOf())

@ExperimentalResourceApi
private val refreshingDelegate: Lazy<StringResource> = lazy { init_refreshing() }

public val Res.string.refreshing: StringResource
  @ExperimentalResourceApi
  get() = refreshingDelegate.value

private fun init_refreshing(): StringResource = StringResource("string:refreshing", "refreshing",
    setOf())

@ExperimentalResourceApi
private val region_select_titleDelegate: Lazy<StringResource> = lazy {
    init_region_select_title() }

public val Res.string.region_select_title: StringResource
  @ExperimentalResourceApi
  get() = region_select_titleDelegate.value

private fun init_region_select_title(): StringResource =
    StringResource("string:region_select_title", "region_select_title", setOf())

@ExperimentalResourceApi
private val register_nowDelegate: Lazy<StringResource> = lazy { init_register_now() }

public val Res.string.register_now: StringResource
  @ExperimentalResourceApi
  get() = register_nowDelegate.value

private fun init_register_now(): StringResource = StringResource("string:register_now",
    "register_now", setOf())

/**
 * This entry and the suffix entry below are separate keys, and each resolves independently through
 * its own delegate.
 */
@ExperimentalResourceApi
private val register_partner_prefixDelegate: Lazy<StringResource> = lazy {
    init_register_partner_prefix() }

public val Res.string.register_partner_prefix: StringResource
  @ExperimentalResourceApi
  get() = register_partner_prefixDelegate.value

private fun init_register_partner_prefix(): StringResource =
    StringResource("string:register_partner_prefix", "register_partner_prefix", setOf())

/**
 * This getter reads register_partner_suffixDelegate.value on each access. The same instance comes
 * back once that delegate has been built.
 */
public val Res.string.register_partner_suffix: StringResource
  @ExperimentalResourceApi
  get() = register_partner_suffixDelegate.value

/**
 * As with every getter in this run, the body only forwards to the matching delegate. The opt-in
 * marker sits on the getter, so callers still need to opt in.
 */
public val Res.string.release_to_cancel: StringResource
  @ExperimentalResourceApi
  get() = release_to_cancelDelegate.value

public val Res.string.release_to_refresh: StringResource
  @ExperimentalResourceApi
  get() = release_to_refreshDelegate.value

public val Res.string.release_to_send: StringResource
  @ExperimentalResourceApi
  get() = release_to_sendDelegate.value

public val Res.string.remaining_credits: StringResource
  @ExperimentalResourceApi
  get() = remaining_creditsDelegate.value

public val Res.string.rename: StringResource
  @ExperimentalResourceApi
  get() = renameDelegate.value

public val Res.string.reorder: StringResource
  @ExperimentalResourceApi
  get() = reorderDelegate.value

/**
 * The report_ entries follow the same forwarding pattern, one delegate per key with no shared
 * state between them.
 */
public val Res.string.report_acupoint_advice: StringResource
  @ExperimentalResourceApi
  get() = report_acupoint_adviceDelegate.value

public val Res.string.report_age: StringResource
  @ExperimentalResourceApi
  get() = report_ageDelegate.value

public val Res.string.report_ai_agreement: StringResource
  @ExperimentalResourceApi
  get() = report_ai_agreementDelegate.value

/**
 * The prefix and suffix are separate keys, each with its own delegate. Reading one never builds
 * the other.
 */
public val Res.string.report_ai_disclaimer_prefix: StringResource
  @ExperimentalResourceApi
  get() = report_ai_disclaimer_prefixDelegate.value

public val Res.string.report_ai_disclaimer_suffix: StringResource
  @ExperimentalResourceApi
  get() = report_ai_disclaimer_suffixDelegate.value

public val Res.string.report_ai_no_treatment: StringResource
  @ExperimentalResourceApi
  get() = report_ai_no_treatmentDelegate.value

public val Res.string.report_ai_not_diagnosis: StringResource
  @ExperimentalResourceApi
  get() = report_ai_not_diagnosisDelegate.value

public val Res.string.report_ai_notice_intro: StringResource
  @ExperimentalResourceApi
  get() = report_ai_notice_introDelegate.value

public val Res.string.report_ai_notice_name: StringResource
  @ExperimentalResourceApi
  get() = report_ai_notice_nameDelegate.value

public val Res.string.report_ai_notice_title: StringResource
  @ExperimentalResourceApi
  get() = report_ai_notice_titleDelegate.value

public val Res.string.report_ai_seek_care: StringResource
  @ExperimentalResourceApi
  get() = report_ai_seek_careDelegate.value

public val Res.string.report_ai_source: StringResource
  @ExperimentalResourceApi
  get() = report_ai_sourceDelegate.value

public val Res.string.report_all: StringResource
  @ExperimentalResourceApi
  get() = report_allDelegate.value

public val Res.string.report_anomaly_section: StringResource
  @ExperimentalResourceApi
  get() = report_anomaly_sectionDelegate.value

public val Res.string.report_care_section: StringResource
  @ExperimentalResourceApi
  get() = report_care_sectionDelegate.value

public val Res.string.report_clear_status_filter: StringResource
  @ExperimentalResourceApi
  get() = report_clear_status_filterDelegate.value

/**
 * The getter adds no formatting. Any argument handling happens wherever the returned object is
 * used.
 */
public val Res.string.report_count: StringResource
  @ExperimentalResourceApi
  get() = report_countDelegate.value

public val Res.string.report_daily: StringResource
  @ExperimentalResourceApi
  get() = report_dailyDelegate.value

public val Res.string.report_daily_date_title: StringResource
  @ExperimentalResourceApi
  get() = report_daily_date_titleDelegate.value

public val Res.string.report_daily_load_failed: StringResource
  @ExperimentalResourceApi
  get() = report_daily_load_failedDelegate.value

public val Res.string.report_daily_loading: StringResource
  @ExperimentalResourceApi
  get() = report_daily_loadingDelegate.value

public val Res.string.report_daily_version: StringResource
  @ExperimentalResourceApi
  get() = report_daily_versionDelegate.value

public val Res.string.report_dashboard_section: StringResource
  @ExperimentalResourceApi
  get() = report_dashboard_sectionDelegate.value

public val Res.string.report_date: StringResource
  @ExperimentalResourceApi
  get() = report_dateDelegate.value

/**
 * The confirm, failed, success and title entries below are independent keys. They share only a
 * naming prefix, not a delegate.
 */
public val Res.string.report_delete_confirm: StringResource
  @ExperimentalResourceApi
  get() = report_delete_confirmDelegate.value

public val Res.string.report_delete_failed: StringResource
  @ExperimentalResourceApi
  get() = report_delete_failedDelegate.value

public val Res.string.report_delete_success: StringResource
  @ExperimentalResourceApi
  get() = report_delete_successDelegate.value

public val Res.string.report_delete_title: StringResource
  @ExperimentalResourceApi
  get() = report_delete_titleDelegate.value

public val Res.string.report_detail_title: StringResource
  @ExperimentalResourceApi
  get() = report_detail_titleDelegate.value

public val Res.string.report_device_unlinked: StringResource
  @ExperimentalResourceApi
  get() = report_device_unlinkedDelegate.value

public val Res.string.report_diastolic: StringResource
  @ExperimentalResourceApi
  get() = report_diastolicDelegate.value
