package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource
import unnamed.a08
import unnamed.b08
import unnamed.c08
import unnamed.d08

// Each initializer builds the StringResource for the key selected by its index.
private val familySharedDelegate: Lazy<StringResource> = lazy(a08(9))
/**
 * No index repeats within any one of a08, b08, c08 or d08 in this file. Giving two delegates the
 * same function and index would make both properties build the resource for the same key.
 */
private val familySharedDevicesDelegate: Lazy<StringResource> = lazy(a08(11))
private val familySharedDevicesTagDelegate: Lazy<StringResource> = lazy(a08(23))
private val familySharedGroupDelegate: Lazy<StringResource> = lazy(b08(5))
private val familySharedLoadingDelegate: Lazy<StringResource> = lazy(b08(17))
private val familySmokingDelegate: Lazy<StringResource> = lazy(b08(29))
private val familyStatusApprovedDelegate: Lazy<StringResource> = lazy(c08(11))
private val familyStatusClosedDelegate: Lazy<StringResource> = lazy(c08(23))
private val familyStatusExpiredDelegate: Lazy<StringResource> = lazy(d08(5))
private val familyStatusPendingDelegate: Lazy<StringResource> = lazy(d08(17))
private val familyStatusRejectedDelegate: Lazy<StringResource> = lazy(a08(20))
private val familyStatusRevokedDelegate: Lazy<StringResource> = lazy(b08(1))
private val familyStatusUnknownDelegate: Lazy<StringResource> = lazy(b08(12))
private val familySubjectDelegate: Lazy<StringResource> = lazy(b08(23))
private val familySubscriberDelegate: Lazy<StringResource> = lazy(c08(4))
private val familySubscriptionConfirmDelegate: Lazy<StringResource> = lazy(c08(15))
private val familySubscriptionConfirmAutoDelegate: Lazy<StringResource> = lazy(c08(26))
private val familySubscriptionSubtitleDelegate: Lazy<StringResource> = lazy(d08(7))
private val familySubscriptionsDelegate: Lazy<StringResource> = lazy(d08(18))
private val familyTipApprovedDelegate: Lazy<StringResource> = lazy(a08(10))
private val familyTipArchiveRevokedDelegate: Lazy<StringResource> = lazy(a08(12))
private val familyTipArchiveSharedDelegate: Lazy<StringResource> = lazy(a08(13))
private val familyTipClosedDelegate: Lazy<StringResource> = lazy(a08(14))
private val familyTipCodeFilledDelegate: Lazy<StringResource> = lazy(a08(15))
private val familyTipCopiedDelegate: Lazy<StringResource> = lazy(a08(16))
private val familyTipCreatedDelegate: Lazy<StringResource> = lazy(a08(17))
private val familyTipDissolvedDelegate: Lazy<StringResource> = lazy(a08(18))
private val familyTipGroupUpdatedDelegate: Lazy<StringResource> = lazy(a08(19))
private val familyTipJoinedDelegate: Lazy<StringResource> = lazy(a08(21))
private val familyTipLeftDelegate: Lazy<StringResource> = lazy(a08(22))
private val familyTipLinkCopiedDelegate: Lazy<StringResource> = lazy(a08(24))
private val familyTipMemberRemovedDelegate: Lazy<StringResource> = lazy(a08(25))
private val familyTipPosterFailedDelegate: Lazy<StringResource> = lazy(a08(26))
private val familyTipPosterSavedDelegate: Lazy<StringResource> = lazy(a08(27))
private val familyTipRejectedDelegate: Lazy<StringResource> = lazy(a08(28))
private val familyTipRevokedDelegate: Lazy<StringResource> = lazy(a08(29))
private val familyTipSavedDelegate: Lazy<StringResource> = lazy(b08(0))
private val familyTipShareFailedDelegate: Lazy<StringResource> = lazy(b08(2))
private val familyTipSubscribedDelegate: Lazy<StringResource> = lazy(b08(3))
private val familyTipSubscribedApprovedDelegate: Lazy<StringResource> = lazy(b08(4))
private val familyTitleDelegate: Lazy<StringResource> = lazy(b08(6))
private val familyUncertainDelegate: Lazy<StringResource> = lazy(b08(7))
private val familyUpdatedDelegate: Lazy<StringResource> = lazy(b08(8))
private val familyViewHealthReportsDelegate: Lazy<StringResource> = lazy(b08(9))
private val familyViewLocationDelegate: Lazy<StringResource> = lazy(b08(10))
private val feeDetailsDelegate: Lazy<StringResource> = lazy(b08(11))
private val feedbackChooseTypeDelegate: Lazy<StringResource> = lazy(b08(13))
private val feedbackContentLengthInvalidDelegate: Lazy<StringResource> = lazy(b08(14))
private val feedbackDescriptionHintLengthDelegate: Lazy<StringResource> = lazy(b08(15))
private val feedbackDescriptionLengthDelegate: Lazy<StringResource> = lazy(b08(16))
private val feedbackEmptyDelegate: Lazy<StringResource> = lazy(b08(18))
private val feedbackHandledDelegate: Lazy<StringResource> = lazy(b08(19))

/**
 * An extension property cannot have a backing field or an initializer, so its value comes from a
 * private top-level Lazy. The first read builds the StringResource, and every later read returns
 * that same instance.
 */
public val Res.string.family_shared: StringResource by familySharedDelegate

public val Res.string.family_shared_devices: StringResource by familySharedDevicesDelegate

public val Res.string.family_shared_devices_tag: StringResource by familySharedDevicesTagDelegate

public val Res.string.family_shared_group: StringResource by familySharedGroupDelegate

public val Res.string.family_shared_loading: StringResource by familySharedLoadingDelegate

public val Res.string.family_smoking: StringResource by familySmokingDelegate

public val Res.string.family_status_approved: StringResource by familyStatusApprovedDelegate

public val Res.string.family_status_closed: StringResource by familyStatusClosedDelegate

public val Res.string.family_status_expired: StringResource by familyStatusExpiredDelegate

public val Res.string.family_status_pending: StringResource by familyStatusPendingDelegate

public val Res.string.family_status_rejected: StringResource by familyStatusRejectedDelegate

public val Res.string.family_status_revoked: StringResource by familyStatusRevokedDelegate

public val Res.string.family_status_unknown: StringResource by familyStatusUnknownDelegate

public val Res.string.family_subject: StringResource by familySubjectDelegate

public val Res.string.family_subscriber: StringResource by familySubscriberDelegate

public val Res.string.family_subscription_confirm: StringResource by familySubscriptionConfirmDelegate

public val Res.string.family_subscription_confirm_auto: StringResource by
        familySubscriptionConfirmAutoDelegate

public val Res.string.family_subscription_subtitle: StringResource by
        familySubscriptionSubtitleDelegate

public val Res.string.family_subscriptions: StringResource by familySubscriptionsDelegate

public val Res.string.family_tip_approved: StringResource by familyTipApprovedDelegate

public val Res.string.family_tip_archive_revoked: StringResource by familyTipArchiveRevokedDelegate

public val Res.string.family_tip_archive_shared: StringResource by familyTipArchiveSharedDelegate

public val Res.string.family_tip_closed: StringResource by familyTipClosedDelegate

public val Res.string.family_tip_code_filled: StringResource by familyTipCodeFilledDelegate

public val Res.string.family_tip_copied: StringResource by familyTipCopiedDelegate

public val Res.string.family_tip_created: StringResource by familyTipCreatedDelegate

public val Res.string.family_tip_dissolved: StringResource by familyTipDissolvedDelegate

public val Res.string.family_tip_group_updated: StringResource by familyTipGroupUpdatedDelegate

public val Res.string.family_tip_joined: StringResource by familyTipJoinedDelegate

public val Res.string.family_tip_left: StringResource by familyTipLeftDelegate

public val Res.string.family_tip_link_copied: StringResource by familyTipLinkCopiedDelegate

public val Res.string.family_tip_member_removed: StringResource by familyTipMemberRemovedDelegate

public val Res.string.family_tip_poster_failed: StringResource by familyTipPosterFailedDelegate

public val Res.string.family_tip_poster_saved: StringResource by familyTipPosterSavedDelegate

public val Res.string.family_tip_rejected: StringResource by familyTipRejectedDelegate

public val Res.string.family_tip_revoked: StringResource by familyTipRevokedDelegate

public val Res.string.family_tip_saved: StringResource by familyTipSavedDelegate

public val Res.string.family_tip_share_failed: StringResource by familyTipShareFailedDelegate

public val Res.string.family_tip_subscribed: StringResource by familyTipSubscribedDelegate

public val Res.string.family_tip_subscribed_approved: StringResource by
        familyTipSubscribedApprovedDelegate

public val Res.string.family_title: StringResource by familyTitleDelegate

public val Res.string.family_uncertain: StringResource by familyUncertainDelegate

public val Res.string.family_updated: StringResource by familyUpdatedDelegate

public val Res.string.family_view_health_reports: StringResource by familyViewHealthReportsDelegate

public val Res.string.family_view_location: StringResource by familyViewLocationDelegate

public val Res.string.fee_details: StringResource by feeDetailsDelegate

public val Res.string.feedback_choose_type: StringResource by feedbackChooseTypeDelegate

public val Res.string.feedback_content_length_invalid: StringResource by
        feedbackContentLengthInvalidDelegate

public val Res.string.feedback_description_hint_length: StringResource by
        feedbackDescriptionHintLengthDelegate

public val Res.string.feedback_description_length: StringResource by
        feedbackDescriptionLengthDelegate

public val Res.string.feedback_empty: StringResource by feedbackEmptyDelegate

public val Res.string.feedback_handled: StringResource by feedbackHandledDelegate

/**
 * This property builds its StringResource inline instead of through a named delegate. The lazy
 * block still runs at most once. The default synchronized mode means concurrent first reads still
 * get a single instance.
 */
public val Res.string.find_device: StringResource by lazy {
      // Each ResourceItem pairs a qualifier set with a file path, a start offset and a length in
      // that file. The entry with the empty qualifier set comes from the unqualified values
      // directory. It is the one left to match when no language, script or region entry does.
      StringResource(
  "string:find_device", 
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 22200, 35),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 24520, 31),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 21800, 35),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 22752, 35)
    )
  )
}

/**
 * Within one file, entries sit back to back with one byte between them. In values-en, find_device
 * starts at 24520 with length 31, so this entry starts at 24520 + 31 + 1 = 24552. Changing any
 * entry's length shifts the offset of every later entry in that same file.
 */
public val Res.string.first_order_gift_explanation: StringResource by lazy {
      StringResource(
  "string:first_order_gift_explanation", 
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 22236, 160),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 24552, 156),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 21836, 152),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 22788, 152)
    )
  )
}

/**
 * The same one-byte spacing holds in the zh-Hant file: 22236 + 160 + 1 = 22397.
 */
public val Res.string.first_paired: StringResource by lazy {
      StringResource(
  "string:first_paired", 
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 22397, 36),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 24709, 36),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 21989, 36),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 22941, 36)
    )
  )
}

/**
 * The id is the "string:" prefix followed by the property's name. It must stay unique, since it is
 * the only part of a StringResource that names the key rather than a location in a file.
 */
public val Res.string.gender: StringResource by lazy {
      StringResource(
  "string:gender", 
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 22434, 22),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 24746, 22),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 22026, 22),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 22978, 22)
    )
  )
}

/**
 * Lengths belong to each file and need not agree across locales. This entry is 57 long in
 * values-en but 53 in the other three, so each file's later offsets are worked out separately.
 */
public val Res.string.generate_daily_report: StringResource by lazy {
      StringResource(
  "string:generate_daily_report", 
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 22457, 53),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 24769, 57),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 22049, 53),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 23001, 53)
    )
  )
}

/**
 * The offsets here follow from the previous entry in each file. In values-en, 24769 + 57 + 1 =
 * 24827. In values-zh-rCN, 22049 + 53 + 1 = 22103.
 */
public val Res.string.generic_load_failed: StringResource by lazy {
      StringResource(
  "string:generic_load_failed", 
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 22511, 51),
      ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 24827, 55),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 22103, 43),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 23055, 43)
    )
  )
}
