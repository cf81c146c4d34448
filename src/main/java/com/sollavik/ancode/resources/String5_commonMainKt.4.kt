/*
 * Provides private builders that each return an a18 for one string key in the family group,
 * pairing the literal key "string:<name>" with a set of four ew6 entries. Every entry carries a
 * qualifier set, a path under composeResources/com.sollavik.ancode.resources and two integers, and
 * the qualifier set always matches the path's values directory: az3("zh") with uc7("Hant") goes
 * with values-b+zh+Hant, az3("en") with values-en, and az3("zh") with as6("CN") with
 * values-zh-rCN. The fourth entry has an empty qualifier set and the plain values directory. No
 * builder reads shared state or calls another, so call order does not matter, and each call
 * evaluates its argument list again. The JvmName annotation fixes the JVM class holding these
 * top-level functions as String5_commonMainKt rather than a name taken from the file name.
 */
@file:JvmName("String5_commonMainKt")

package com.sollavik.ancode.resources

import unnamed.a18
import unnamed.as6
import unnamed.az3
import unnamed.ew6
import unnamed.uc7

// Builders for the family string resources, each listing its language variants.

private fun familyJoinModeTitleResource(): a18 = a18(
    "string:family_join_mode_title", setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 12303, 46),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 13055, 42),
    ew6(setOf(az3("zh"),as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 12303, 46),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 12303, 46),
)
)

/**
 * The zh Hant entry is the first whose integers depart from zh-CN's. Both start at 12350, but Hant
 * carries 139 where zh-CN and the default carry 143. The en entry differs in both values (13098,
 * 187).
 */
private fun familyJoinModeTooltipCustomResource(): a18 = a18(
    "string:family_join_mode_tooltip_custom", setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 12350, 139),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 13098, 187),
    ew6(setOf(az3("zh"),as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 12350, 143),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 12350, 143),
)
)

/**
 * Here the Hant gap reaches the first integer too. Hant has 12490 and 470, while zh-CN and the
 * default have 12494 and 474, so both values are 4 lower.
 */
private fun familyJoinModeTooltipElderResource(): a18 = a18(
    "string:family_join_mode_tooltip_elder", setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 12490, 470),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 13286, 618),
    ew6(setOf(az3("zh"),as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 12494, 474),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 12494, 474),
)
)

/**
 * From this builder to the end, the Hant first integer sits 8 below the zh-CN one (12961 against
 * 12969). The second integers are equal, and here all four are 62, en included.
 */
private fun familyJoinModeTooltipTitleResource(): a18 = a18(
    "string:family_join_mode_tooltip_title", setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 12961, 62),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 13905, 62),
    ew6(setOf(az3("zh"),as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 12969, 62),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 12969, 62),
)
)

/**
 * The shared pattern holds here. zh-CN and the default both have 13032 and 78, Hant has 13024 and
 * 78, and only en has a different second value, 106.
 */
private fun familyJoinPreviewAlreadyMemberResource(): a18 = a18(
    "string:family_join_preview_already_member", setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 13024, 78),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 13968, 106),
    ew6(setOf(az3("zh"),as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 13032, 78),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 13032, 78),
)
)

/**
 * The Hant first value, 13103, is 8 below zh-CN's 13111. en stands apart with 14075 and 224
 * against 200 for the other three variants.
 */
private fun familyJoinPreviewDevicesInfoResource(): a18 = a18(
    "string:family_join_preview_devices_info", setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 13103, 200),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 14075, 224),
    ew6(setOf(az3("zh"),as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 13111, 200),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 13111, 200),
)
)

/**
 * The key is written as a literal, not derived from the function name, so renaming the function
 * leaves "string:family_join_preview_group_title" unchanged and the reverse.
 */
private fun familyJoinPreviewGroupTitleResource(): a18 = a18(
    "string:family_join_preview_group_title", setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 13304, 59),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 14300, 67),
    ew6(setOf(az3("zh"),as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 13312, 59),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 13312, 59),
)
)

/**
 * en is the only variant whose second integer differs here (51 against 47). Hant keeps the 8
 * offset with 13364 against 13372.
 */
private fun familyJoinPreviewInviterResource(): a18 = a18(
    "string:family_join_preview_inviter", setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 13364, 47),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 14368, 51),
    ew6(setOf(az3("zh"),as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 13372, 47),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 13372, 47),
)
)

/**
 * setOf keeps the listed order when iterated, so the entries come out as Hant, en, zh-CN, and then
 * the empty-qualifier entry. Here they carry 13412, 14420, 13420 and 13420.
 */
private fun familyJoinPreviewOpenGroupResource(): a18 = a18(
    "string:family_join_preview_open_group", setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 13412, 58),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 14420, 62),
    ew6(setOf(az3("zh"),as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 13420, 58),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 13420, 58),
)
)

/**
 * en differs in both values (14483, 66), while the other three share 50 and Hant keeps the 8
 * offset (13471 against 13479).
 */
private fun familyJoinPreviewRescanResource(): a18 = a18(
    "string:family_join_preview_rescan", setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 13471, 50),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 14483, 66),
    ew6(setOf(az3("zh"),as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 13479, 50),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 13479, 50),
)
)

/**
 * en's second value, 32, is lower than the 36 used by the other variants, so en integers are not
 * uniformly larger than the rest.
 */
private fun familyJoinedAtResource(): a18 = a18(
    "string:family_joined_at", setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 13522, 36),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 14550, 32),
    ew6(setOf(az3("zh"),as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 13530, 36),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 13530, 36),
)
)

/**
 * The second integer is 44 in all four entries, so only the first values differ: 13559 for Hant,
 * 14583 for en, and 13567 for zh-CN and the default.
 */
private fun familyJoinedGroupsResource(): a18 = a18(
    "string:family_joined_groups", setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 13559, 44),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 14583, 44),
    ew6(setOf(az3("zh"),as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 13567, 44),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 13567, 44),
)
)

/**
 * All four entries carry 131 as the second integer. The first values are 13644, 14664, 13652 and
 * 13652.
 */
private fun familyJustCreatedResource(): a18 = a18(
    "string:family_just_created", setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 13644, 131),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 14664, 131),
    ew6(setOf(az3("zh"),as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 13652, 131),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 13652, 131),
)
)

/**
 * en's second value, 43, is below the 47 shared by the others. Hant's 13776 keeps the 8 offset
 * from the default's 13784.
 */
private fun familyLeaderLabelResource(): a18 = a18(
    "string:family_leader_label", setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 13776, 47),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 14796, 43),
    ew6(setOf(az3("zh"),as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 13784, 47),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 13784, 47),
)
)

/**
 * The integers do not follow the order of the builders. This confirm entry has 13942 for zh-CN,
 * while the confirm_note builder below has the smaller 13832.
 */
private fun familyLeaveConfirmResource(): a18 = a18(
    "string:family_leave_confirm", setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 13934, 132),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 14958, 140),
    ew6(setOf(az3("zh"),as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 13942, 132),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 13942, 132),
)
)

/**
 * The 8 offset holds even where the ordering breaks: Hant 13824 against zh-CN 13832. en again
 * differs in both values (14840, 117).
 */
private fun familyLeaveConfirmNoteResource(): a18 = a18(
    "string:family_leave_confirm_note", setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 13824, 109),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 14840, 117),
    ew6(setOf(az3("zh"),as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 13832, 109),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 13832, 109),
)
)

/**
 * en's second value, 36, is below the 40 used by the other three. Hant 14067 and zh-CN 14075 keep
 * the 8 offset.
 */
private fun familyLeaveResource(): a18 = a18(
    "string:family_leave", setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 14067, 40),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 15099, 36),
    ew6(setOf(az3("zh"),as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 14075, 40),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 14075, 40),
)
)

/**
 * In this last builder, zh-CN and the default still match (14116, 42), and the Hant first value is
 * still 8 lower at 14108.
 */
private fun familyLoadingResource(): a18 = a18(
    "string:family_loading", setOf(
    ew6(setOf(az3("zh"),uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 14108, 42),
    ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 15136, 38),
    ew6(setOf(az3("zh"),as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 14116, 42),
    ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 14116, 42),
)
)
