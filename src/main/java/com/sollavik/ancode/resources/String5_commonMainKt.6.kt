/*
 * Exposes the family screens' string resources in two ways. 32 of the 34 public accessors here
 * read a top-level Lazy delegate whose initializer is a supplier object built from one integer, so
 * a StringResource is made on the first read and that same instance comes back afterwards. The
 * private builder functions instead assemble a StringResource directly, from a key and one
 * ResourceItem per qualifier set, each naming a family.commonMain.cvr file and two integers. No
 * call order is needed, and no StringResource exists until an accessor is read.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.QualifierSets
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringLookupFunctionD
import unnamed.StringResource
import unnamed.Strings4And5Supplier
import unnamed.Resource5StringFunction
import unnamed.IndexedResourceSupplier

// Family string resources: lazily created delegates, the resource builders behind
// them, and their public accessors.
private val familyInviteExpiredFootnoteDelegate: Lazy<StringResource> = 
    lazy(Strings4And5Supplier(19))

/**
 * Every delegate uses Kotlin's default lazy, which synchronizes the first read. Concurrent first
 * reads of one accessor run the supplier once and share its result. If the supplier throws,
 * nothing is cached and the next read tries again.
 */
private val familyInviteExpiredInviterDelegate: Lazy<StringResource> = 
    lazy(Strings4And5Supplier(21))

/**
 * The integer alone does not identify a delegate. The values 3, 15 and 27 go both to
 * Resource5StringFunction here and to StringLookupFunctionD below, so only the supplier type and
 * integer together tell two delegates apart.
 */
private val familyInviteExpiredRescanDelegate: Lazy<StringResource> = 
    lazy(Resource5StringFunction(3))

private val familyInviteExpiredRoleDelegate: Lazy<StringResource> = 
    lazy(Resource5StringFunction(15))

private val familyInviteExpiredTitleDelegate: Lazy<StringResource> = 
    lazy(Resource5StringFunction(27))

/**
 * Within each supplier type the integers never repeat. IndexedResourceSupplier gets 3, 9, 14, 21
 * and 25. Strings4And5Supplier gets 19 through 29. Resource5StringFunction gets 0 to 5, 11, 15, 22
 * and 27. StringLookupFunctionD gets 3, 6, 15, 17, 27 and 28.
 */
private val familyInviteExpiresDelegate: Lazy<StringResource> = 
    lazy(IndexedResourceSupplier(9))

private val familyInviteGenerateDelegate: Lazy<StringResource> = 
    lazy(IndexedResourceSupplier(21))

private val familyInviteGeneratingDelegate: Lazy<StringResource> = 
    lazy(StringLookupFunctionD(3))

private val familyInviteInfoDelegate: Lazy<StringResource> = 
    lazy(StringLookupFunctionD(15))

private val familyInviteMembersDelegate: Lazy<StringResource> = 
    lazy(StringLookupFunctionD(27))

/**
 * Declaration order follows the key names, not the integers: this delegate passes 0 although it
 * sits after delegates of the same type given 3, 15 and 27.
 */
private val familyInviteNewMemberDelegate: Lazy<StringResource> = 
    lazy(Resource5StringFunction(0))

private val familyInvitePrivacyLearnDelegate: Lazy<StringResource> = 
    lazy(Resource5StringFunction(11))

private val familyInvitePrivacyNoteDelegate: Lazy<StringResource> = 
    lazy(Resource5StringFunction(22))

private val familyInviteRefreshDelegate: Lazy<StringResource> = 
    lazy(IndexedResourceSupplier(3))

private val familyInviteRefreshQrDelegate: Lazy<StringResource> = 
    lazy(IndexedResourceSupplier(14))

private val familyInviteRemainingDelegate: Lazy<StringResource> = 
    lazy(IndexedResourceSupplier(25))

private val familyInviteRemainingDayHourDelegate: Lazy<StringResource> = 
    lazy(StringLookupFunctionD(6))

private val familyInviteRemainingHourMinuteDelegate: Lazy<StringResource> = 
    lazy(StringLookupFunctionD(17))

private val familyInviteRemainingMinuteDelegate: Lazy<StringResource> = 
    lazy(StringLookupFunctionD(28))

/**
 * Strings4And5Supplier(20) comes after the inviter delegate's 21, another case where integers do
 * not follow position.
 */
private val familyInviteSaveAlbumDelegate: Lazy<StringResource> = 
    lazy(Strings4And5Supplier(20))

private val familyInviteScanBadgeDelegate: Lazy<StringResource> = 
    lazy(Strings4And5Supplier(22))

private val familyInviteSendHintDelegate: Lazy<StringResource> = 
    lazy(Strings4And5Supplier(23))

private val familyInviteSharePosterQrDelegate: Lazy<StringResource> = 
    lazy(Strings4And5Supplier(24))

private val familyInviteSourceTitleDelegate: Lazy<StringResource> = 
    lazy(Strings4And5Supplier(25))

private val familyInviteTitleDelegate: Lazy<StringResource> = 
    lazy(Strings4And5Supplier(26))

private val familyInviteValidityDelegate: Lazy<StringResource> = 
    lazy(Strings4And5Supplier(27))

private val familyInviteValidityNoteDelegate: Lazy<StringResource> = 
    lazy(Strings4And5Supplier(28))

private val familyInviteValiditySettingDelegate: Lazy<StringResource> = 
    lazy(Strings4And5Supplier(29))

/**
 * The last four delegates return to Resource5StringFunction, using 1, 2, 4 and 5 around the 3
 * taken by the rescan delegate.
 */
private val familyInviteWechatDelegate: Lazy<StringResource> = 
    lazy(Resource5StringFunction(1))

private val familyJoinDelegate: Lazy<StringResource> = 
    lazy(Resource5StringFunction(2))

private val familyJoinHintAgreeDelegate: Lazy<StringResource> = 
    lazy(Resource5StringFunction(4))

private val familyJoinHintDeviceDelegate: Lazy<StringResource> = 
    lazy(Resource5StringFunction(5))

/**
 * Builds the member-section resource on each call from four entries: Chinese with script Hant,
 * English through QualifierSets.qualifiersOf, Chinese with region CN, and an empty qualifier set
 * for the unqualified values directory.
 */
private fun familyLocationsMemberSectionResource(): StringResource {
  // The zh-CN and unqualified entries carry identical integers (16807, 83) in different files. The
  // zh-Hant third argument is 20 higher (16827) with the same 83, and the English file has its own
  // pair.
  return StringResource(
    "string:family_locations_member_section",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 16827, 83),
      ResourceItem(QualifierSets.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 17987, 87),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 16807, 83),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 16807, 83),
    )
  )
}

/**
 * Third arguments chain from the previous builder within each file: unqualified 16807 + 83 + 1 =
 * 16891, English 17987 + 87 + 1 = 18075. Each entry's third argument is the prior key's third plus
 * fourth plus one.
 */
private fun familyLocationsMinutesAgoResource(): StringResource {
  // Changing one fourth argument without moving every later third argument in the same file would
  // break that chain.
  return StringResource(
    "string:family_locations_minutes_ago",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 16911, 56),
      ResourceItem(QualifierSets.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 18075, 52),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 16891, 56),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 16891, 56),
    )
  )
}

/**
 * The chain continues: unqualified 16891 + 56 + 1 = 16948, zh-Hant 16911 + 56 + 1 = 16968, English
 * 18075 + 52 + 1 = 18128.
 */
private fun familyLocationsNoMembersResource(): StringResource {
  return StringResource(
    "string:family_locations_no_members",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 16968, 51),
      ResourceItem(QualifierSets.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 18128, 55),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 16948, 51),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 16948, 51),
    )
  )
}

/**
 * The gap between English and unqualified third arguments shifts key by key because their fourth
 * arguments differ. It is 1180 at the member section and 1184 here (18184 − 17000).
 */
private fun familyLocationsNoOfflineMembersResource(): StringResource {
  return StringResource(
    "string:family_locations_no_offline_members",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 17020, 67),
      ResourceItem(QualifierSets.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 18184, 83),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 17000, 67),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 17000, 67),
    )
  )
}

/**
 * Chain check for the unqualified file: 17000 + 67 + 1 = 17068.
 */
private fun familyLocationsNoOnlineMembersResource(): StringResource {
  return StringResource(
    "string:family_locations_no_online_members",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 17088, 66),
      ResourceItem(QualifierSets.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 18268, 82),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 17068, 66),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 17068, 66),
    )
  )
}

/**
 * Chain check: 17068 + 66 + 1 = 17135, and for English 18268 + 82 + 1 = 18351.
 */
private fun familyLocationsNotSharingResource(): StringResource {
  return StringResource(
    "string:family_locations_not_sharing",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 17155, 48),
      ResourceItem(QualifierSets.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 18351, 52),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 17135, 48),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 17135, 48),
    )
  )
}

/**
 * Has the largest fourth arguments in this group: 241 for the three Chinese and unqualified
 * entries, 289 for English.
 */
private fun familyLocationsPrivacyNoteResource(): StringResource {
  return StringResource(
    "string:family_locations_privacy_note",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 17204, 241),
      ResourceItem(QualifierSets.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 18404, 289),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 17184, 241),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 17184, 241),
    )
  )
}

/**
 * Declared before the pending builder, yet its entries come after it in every file: 17426 + 88 + 1
 * = 17515 unqualified, 18694 + 88 + 1 = 18783 English. Declaration order here is not file order.
 */
private fun familyLocationsSharingResource(): StringResource {
  return StringResource(
    "string:family_locations_sharing",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 17535, 48),
      ResourceItem(QualifierSets.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 18783, 44),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 17515, 48),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 17515, 48),
    )
  )
}

/**
 * Directly follows the privacy-note entries: 17184 + 241 + 1 = 17426 unqualified, 17204 + 241 + 1
 * = 17446 zh-Hant.
 */
private fun familyLocationsSharingPendingResource(): StringResource {
  return StringResource(
    "string:family_locations_sharing_pending",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 17446, 88),
      ResourceItem(QualifierSets.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 18694, 88),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 17426, 88),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 17426, 88),
    )
  )
}

/**
 * Closes the chain after the sharing entries: 17515 + 48 + 1 = 17564 unqualified, 18783 + 44 + 1 =
 * 18828 English.
 */
private fun familyLocationsStaleResource(): StringResource {
  return StringResource(
    "string:family_locations_stale",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 17584, 50),
      ResourceItem(QualifierSets.qualifiersOf("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 18828, 50),
      ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 17564, 50),
      ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 17564, 50),
    )
  )
}

// These build a new resource on each call rather than returning the cached lazy value.
public fun getFamilyLocationsHoursAgo(): StringResource = familyLocationsHoursAgoResource()

/**
 * A plain function rather than a Res.string extension property, so callers invoke it with
 * parentheses and no receiver.
 */
public fun getFamilyLocationUpdatedAt(): StringResource = familyLocationUpdatedAtResource()

/**
 * Each property below has only a getter and no backing field. Reading it calls value on its
 * delegate, so the first read of a name runs that delegate's supplier and later reads return the
 * cached instance.
 */
public val Res.string.family_invite_expired_footnote: StringResource
  get() = familyInviteExpiredFootnoteDelegate.value

public val Res.string.family_invite_expired_inviter: StringResource
  get() = familyInviteExpiredInviterDelegate.value

/**
 * Backed by Resource5StringFunction(3), while the generating accessor below reads
 * StringLookupFunctionD(3), a separate object despite the shared integer.
 */
public val Res.string.family_invite_expired_rescan: StringResource
  get() = familyInviteExpiredRescanDelegate.value

public val Res.string.family_invite_expired_role: StringResource
  get() = familyInviteExpiredRoleDelegate.value

public val Res.string.family_invite_expired_title: StringResource
  get() = familyInviteExpiredTitleDelegate.value

public val Res.string.family_invite_expires: StringResource
  get() = familyInviteExpiresDelegate.value

public val Res.string.family_invite_generate: StringResource
  get() = familyInviteGenerateDelegate.value

public val Res.string.family_invite_generating: StringResource
  get() = familyInviteGeneratingDelegate.value

public val Res.string.family_invite_info: StringResource
  get() = familyInviteInfoDelegate.value

public val Res.string.family_invite_members: StringResource
  get() = familyInviteMembersDelegate.value

public val Res.string.family_invite_new_member: StringResource
  get() = familyInviteNewMemberDelegate.value

public val Res.string.family_invite_privacy_learn: StringResource
  get() = familyInvitePrivacyLearnDelegate.value

public val Res.string.family_invite_privacy_note: StringResource
  get() = familyInvitePrivacyNoteDelegate.value

public val Res.string.family_invite_refresh: StringResource
  get() = familyInviteRefreshDelegate.value

public val Res.string.family_invite_refresh_qr: StringResource
  get() = familyInviteRefreshQrDelegate.value

/**
 * This accessor and the three below with day/hour, hour/minute and minute suffixes each read their
 * own delegate. They span two supplier types (IndexedResourceSupplier 25; StringLookupFunctionD 6,
 * 17, 28), so each caches independently.
 */
public val Res.string.family_invite_remaining: StringResource
  get() = familyInviteRemainingDelegate.value

public val Res.string.family_invite_remaining_day_hour: StringResource
  get() = familyInviteRemainingDayHourDelegate.value

public val Res.string.family_invite_remaining_hour_minute: StringResource
  get() = familyInviteRemainingHourMinuteDelegate.value

public val Res.string.family_invite_remaining_minute: StringResource
  get() = familyInviteRemainingMinuteDelegate.value

public val Res.string.family_invite_save_album: StringResource
  get() = familyInviteSaveAlbumDelegate.value

public val Res.string.family_invite_scan_badge: StringResource
  get() = familyInviteScanBadgeDelegate.value

public val Res.string.family_invite_send_hint: StringResource
  get() = familyInviteSendHintDelegate.value

public val Res.string.family_invite_share_poster_qr: StringResource
  get() = familyInviteSharePosterQrDelegate.value

public val Res.string.family_invite_source_title: StringResource
  get() = familyInviteSourceTitleDelegate.value

public val Res.string.family_invite_title: StringResource
  get() = familyInviteTitleDelegate.value

public val Res.string.family_invite_validity: StringResource
  get() = familyInviteValidityDelegate.value

public val Res.string.family_invite_validity_note: StringResource
  get() = familyInviteValidityNoteDelegate.value

public val Res.string.family_invite_validity_setting: StringResource
  get() = familyInviteValiditySettingDelegate.value

/**
 * Reading one accessor never initializes another: touching this name fills only
 * familyInviteWechatDelegate.
 */
public val Res.string.family_invite_wechat: StringResource
  get() = familyInviteWechatDelegate.value

public val Res.string.family_join: StringResource
  get() = familyJoinDelegate.value

public val Res.string.family_join_hint_agree: StringResource
  get() = familyJoinHintAgreeDelegate.value

/**
 * Callers use these snake-case property names. The camel-case delegates are private top-level
 * values, visible only within this file, so renaming one touches nothing outside it.
 */
public val Res.string.family_join_hint_device: StringResource
  get() = familyJoinHintDeviceDelegate.value
