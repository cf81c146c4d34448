/*
 * Builds one StringResource per string key and returns a new instance on every call, because each
 * function body is a direct constructor call. Each StringResource pairs a "string:" key with a set
 * of four ResourceItem entries. Each entry combines a qualifier set, a path to a
 * family.commonMain.cvr file and two integers. The qualifier sets are what tell the entries apart,
 * and the entry with setOf() has no qualifier at all. In every function that unqualified entry
 * repeats the two integers of the zh-rCN entry but points at the plain values folder. The
 * functions share no state and need no call order.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/*
 * This file is one part of a larger set of string resource accessors. It builds the
 * family-related string resource entries, each with its qualified resource files for
 * Chinese (Hant), English, Simplified Chinese (CN) and the default locale.
 */

private fun familyInviteRemainingMinuteResource(): StringResource = StringResource(
  "string:family_invite_remaining_minute",
  setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 10619, 54),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 11311, 50),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 10611, 54),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 10611, 54),
  )
)

/**
 * The second integer is 52 in all four entries, so only the qualifiers, path and first integer
 * separate them. The Hant first integer, 10730, is 8 above the zh-rCN value of 10722, the same gap
 * as in the remaining-minute entry. Keep each path matched with its own pair of integers when
 * editing, since values differ by file.
 */
private fun familyInviteSaveAlbumResource(): StringResource = StringResource(
  "string:family_invite_save_album",
  setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 10730, 52),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 11410, 52),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 10722, 52),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 10722, 52),
  )
)

/**
 * All four entries carry 96 as their second integer, while the first integers are 10783 for Hant,
 * 11463 for en and 10775 for zh-rCN and the default. The key string mirrors the function name in
 * snake case, so renaming one without the other makes them diverge.
 */
private fun familyInviteScanBadgeResource(): StringResource = StringResource(
  "string:family_invite_scan_badge",
  setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 10783, 96),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 11463, 96),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 10775, 96),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 10775, 96),
  )
)

/**
 * Here the en entry's second integer, 135, is smaller than the 163 shared by the three
 * Chinese-path entries. This shows that values cannot be copied from one locale's entry to
 * another.
 */
private fun familyInviteSendHintResource(): StringResource = StringResource(
  "string:family_invite_send_hint",
  setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 10880, 163),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 11560, 135),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 10872, 163),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 10872, 163),
  )
)

/**
 * The Hant and zh-rCN entries both use 65 and en uses 57. The Hant first integer is 11044, which
 * is 11036 plus 8, again sitting 8 above the zh-rCN and default value.
 */
private fun familyInviteSharePosterQrResource(): StringResource = StringResource(
  "string:family_invite_share_poster_qr",
  setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 11044, 65),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 11696, 57),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 11036, 65),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 11036, 65),
  )
)

/**
 * The Chinese-path entries share the second integer 58, and en has 54. The first integers rise
 * from the previous function's values, 11110 against 11044 for Hant.
 */
private fun familyInviteSourceTitleResource(): StringResource = StringResource(
  "string:family_invite_source_title",
  setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 11110, 58),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 11754, 54),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 11102, 58),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 11102, 58),
  )
)

/**
 * The key "string:family_invite_title" is the shortest of the invite keys, but its entries follow
 * the same four-qualifier layout. Its pairs are 11169/59 for Hant, 11809/55 for en and 11161/59
 * for the other two.
 */
private fun familyInviteTitleResource(): StringResource = StringResource(
  "string:family_invite_title",
  setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 11169, 59),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 11809, 55),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 11161, 59),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 11161, 59),
  )
)

/**
 * The first integers here are 11372, 12000 and 11364. These are larger than those of the
 * validity-note and validity-setting functions that come after it. So the order of the functions
 * does not follow the numeric order, and neighbouring functions give no reliable guide to a value.
 */
private fun familyInviteValidityResource(): StringResource = StringResource(
  "string:family_invite_validity",
  setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 11372, 54),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 12000, 50),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 11364, 54),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 11364, 54),
  )
)

/**
 * Every entry uses 67 as its second integer. The first integers are 11229 for Hant, 11865 for en
 * and 11221 for zh-rCN and the default.
 */
private fun familyInviteValidityNoteResource(): StringResource = StringResource(
  "string:family_invite_validity_note",
  setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 11229, 67),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 11865, 67),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 11221, 67),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 11221, 67),
  )
)

/**
 * The Chinese-path entries use 74 and en uses 66. The zh-rCN value of 11289 is reused unchanged by
 * the unqualified entry, as in every function here.
 */
private fun familyInviteValiditySettingResource(): StringResource = StringResource(
  "string:family_invite_validity_setting",
  setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 11297, 74),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 11933, 66),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 11289, 74),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 11289, 74),
  )
)

/**
 * Unlike most functions here, the en second integer, 52, is larger than the 44 used by the
 * Chinese-path entries.
 */
private fun familyInviteWechatResource(): StringResource = StringResource(
  "string:family_invite_wechat",
  setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 11427, 44),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 12051, 52),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 11419, 44),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 11419, 44),
  )
)

/**
 * The Hant first integer, 13604, is 8 below the zh-rCN value of 13612. This is the reverse of the
 * invite functions, where Hant sits 8 above. The gap between the two Chinese variants is therefore
 * not a fixed rule.
 */
private fun familyJoinResource(): StringResource = StringResource(
  "string:family_join",
  setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 13604, 39),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 14628, 35),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 13612, 39),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 13612, 39),
  )
)

/**
 * All entries carry 86 as their second integer. The Hant first integer is 11518, which is 11510
 * plus 8.
 */
private fun familyJoinHintAgreeResource(): StringResource = StringResource(
  "string:family_join_hint_agree",
  setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 11518, 86),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 12158, 86),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 11510, 86),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 11510, 86),
  )
)

/**
 * The Chinese-path entries use 111 and en uses 107. The en first integer, 12245, is 648 above the
 * zh-rCN value of 11597.
 */
private fun familyJoinHintDeviceResource(): StringResource = StringResource(
  "string:family_join_hint_device",
  setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 11605, 111),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 12245, 107),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 11597, 111),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 11597, 111),
  )
)

/**
 * The Hant and zh-rCN entries differ in their second integer, 47 against 51, and not only in their
 * first. The two Chinese variants cannot be treated as interchangeable even where their other
 * values line up.
 */
private fun familyJoinModeCustomResource(): StringResource = StringResource(
  "string:family_join_mode_custom",
  setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 11717, 47),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 12353, 39),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 11709, 51),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 11709, 51),
  )
)

/**
 * The Hant, zh-rCN and default entries all share 12197 and 46, and differ only by qualifier set
 * and folder. The set keeps all four, because ResourceItem values with different qualifiers or
 * paths are distinct elements.
 */
private fun familyJoinModeElderResource(): StringResource = StringResource(
  "string:family_join_mode_elder",
  setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 12197, 46),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 12949, 46),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 12197, 46),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 12197, 46),
  )
)

/**
 * This entry has the largest second integers in the file, at 431, 555 and 435. In the two Chinese
 * variants the first and second integers add to the same total: 11765 + 431 and 11761 + 435 both
 * give 12196.
 */
private fun familyJoinModeElderDescResource(): StringResource = StringResource(
  "string:family_join_mode_elder_desc",
  setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 11765, 431),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 12393, 555),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 11761, 435),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 11761, 435),
  )
)

/**
 * As in the elder-mode function, the Hant, zh-rCN and default entries share identical integers,
 * 12244 and 58. Only the en entry moves to 12996, and it keeps the same second integer of 58.
 */
private fun familyJoinModeInfoDescResource(): StringResource = StringResource(
  "string:family_join_mode_info_desc",
  setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 12244, 58),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 12996, 58),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 12244, 58),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 12244, 58),
  )
)
