/*
 * Builds StringResource descriptors, each tying a key to a set of ResourceItem entries that pair a
 * qualifier set with a composeResources path and two integers. Every function here is private and
 * expression-bodied, so each call constructs a fresh StringResource instead of sharing one
 * instance. Each descriptor lists four entries in the same order: zh with the Hant script, en
 * through setOfOne, zh with the CN region, and an empty qualifier set, all naming
 * family.commonMain.cvr under their own values directory. In every function the zh-CN entry and
 * the empty-qualifier entry carry identical integer pairs.
 */
package com.sollavik.ancode.resources

import unnamed.ArgHelpers.setOfOne
import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Resource entries for the family strings, one function per string key, each listing
// its locale variants.
private fun familyLocationsSwitchLayerDelegate() =
    StringResource("string:family_locations_switch_layer", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 17635, 61),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 18879, 61),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 17615, 61),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 17615, 61),
    ))

/**
 * The key string is the function name in snake_case, without Delegate, after the string: prefix,
 * and that pattern holds for every function in this file, so a renamed function should keep its
 * key in step. Here the en item carries 18941 with 62, while both zh items and the empty-qualifier
 * item carry 54.
 */
private fun familyLocationsTitleDelegate() =
    StringResource("string:family_locations_title", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 17697, 54),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 18941, 62),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 17677, 54),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 17677, 54),
    ))

/**
 * Kotlin's setOf returns a set that iterates in insertion order, so code that walks these items
 * meets zh-Hant, en, zh-CN and the empty-qualifier item in that sequence. Here the first integers
 * run 17752, 19004, 17732, 17732.
 */
private fun familyLocationsTogglePanelDelegate() =
    StringResource("string:family_locations_toggle_panel", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 17752, 73),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 19004, 69),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 17732, 73),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 17732, 73),
    ))

/**
 * Only the en item is built through setOfOne, while the other qualified items name
 * LanguageQualifier directly and the zh ones add a ScriptQualifier or a RegionQualifier. All four
 * items of family_locations_view_member share 64 as their second integer.
 */
private fun familyLocationsViewMemberDelegate() =
    StringResource("string:family_locations_view_member", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 17826, 64),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 19074, 64),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 17806, 64),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 17806, 64),
    ))

/**
 * For family_manage_groups the en item carries 19139 with 48, while the two zh items and the
 * empty-qualifier item carry 44. zh-Hant sits at 17891, twenty above the 17871 of zh-CN.
 */
private fun familyManageGroupsDelegate() =
    StringResource("string:family_manage_groups", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 17891, 44),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 19139, 48),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 17871, 44),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 17871, 44),
    ))

/**
 * All four items of family_manager_label share 40 as their second integer. The zh-CN and
 * empty-qualifier items both read 17916, but they are separate literals, so editing one leaves the
 * other unchanged.
 */
private fun familyManagerLabelDelegate() =
    StringResource("string:family_manager_label", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 17936, 40),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 19188, 40),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 17916, 40),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 17916, 40),
    ))

/**
 * family_map_zoom_in gives en a smaller second integer (38) than the zh items (42), the reverse of
 * family_manage_groups. No fixed relation between the locales' numbers can be assumed when editing
 * them.
 */
private fun familyMapZoomInDelegate() =
    StringResource("string:family_map_zoom_in", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 17977, 42),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 19229, 38),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 17957, 42),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 17957, 42),
    ))

/**
 * family_map_zoom_out has the same shape as zoom_in: en carries 19268 with 39, zh-Hant 18020 with
 * 43, and zh-CN and the empty-qualifier item 18000 with 43.
 */
private fun familyMapZoomOutDelegate() =
    StringResource("string:family_map_zoom_out", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18020, 43),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 19268, 39),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18000, 43),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 18000, 43),
    ))

/**
 * The declaration order of these functions does not follow their integers: this zh-CN value,
 * 18473, comes after those of family_members (18408) and family_member (18439), which are declared
 * later. All four items carry 21, and zh-Hant sits 12 above zh-CN here instead of 20.
 */
private fun familyMeDelegate() =
    StringResource("string:family_me", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18485, 21),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 19737, 21),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18473, 21),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 18473, 21),
    ))

/**
 * family_member_count lists zh-Hant at 18064, en at 19308, and zh-CN and the empty-qualifier item
 * at 18044. The second integer is 47 for the zh and empty-qualifier items and 43 for en.
 */
private fun familyMemberCountDelegate() =
    StringResource("string:family_member_count", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18064, 47),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 19308, 43),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18044, 47),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 18044, 47),
    ))

/**
 * family_member is declared after family_member_count, but its zh-CN value, 18439, lies well
 * beyond the 18044 of count, so order by name and order by number differ. All four items carry 33.
 */
private fun familyMemberDelegate() =
    StringResource("string:family_member", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18451, 33),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 19703, 33),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18439, 33),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 18439, 33),
    ))

/**
 * family_member_empty is the only function where the second integer of zh-Hant (123) differs from
 * that of zh-CN and the empty-qualifier item (131); everywhere else in this file those three
 * match. The en item uses 19352 with 131.
 */
private fun familyMemberEmptyDelegate() =
    StringResource("string:family_member_empty", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18112, 123),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 19352, 131),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18092, 131),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 18092, 131),
    ))

/**
 * For family_member_offline, zh-Hant at 18236 sits 12 above zh-CN at 18224, the same gap as in
 * family_me. The en item carries 41 where the others carry 37.
 */
private fun familyMemberOfflineDelegate() =
    StringResource("string:family_member_offline", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18236, 37),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 19484, 41),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18224, 37),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 18224, 37),
    ))

/**
 * family_member_online keeps 36 as the second integer on every item, with first integers 18274,
 * 19526, 18262 and 18262 in listed order.
 */
private fun familyMemberOnlineDelegate() =
    StringResource("string:family_member_online", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18274, 36),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 19526, 36),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18262, 36),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 18262, 36),
    ))

/**
 * family_member_summary lists zh-Hant at 18311 with 49, en at 19563 with 45, and zh-CN and the
 * empty-qualifier item at 18299 with 49. Every path is a literal string, so moving a cvr file
 * means editing each item that names it.
 */
private fun familyMemberSummaryDelegate() =
    StringResource("string:family_member_summary", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18311, 49),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 19563, 45),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18299, 49),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 18299, 49),
    ))

/**
 * family_members differs from family_member only by the trailing s in both key and function name,
 * so the two are easy to confuse when editing. Here en carries 34 and the other items 30.
 */
private fun familyMembersDelegate() =
    StringResource("string:family_members", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18420, 30),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 19668, 34),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18408, 30),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 18408, 30),
    ))

/**
 * All four items of family_members_section carry 58. Its zh-CN value, 18349, falls between the
 * 18299 of family_member_summary and the 18408 of family_members.
 */
private fun familyMembersSectionDelegate() =
    StringResource("string:family_members_section", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18361, 58),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 19609, 58),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18349, 58),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 18349, 58),
    ))

/**
 * The digit suffix of the key family_month_10 stays as Month10 in the function name. The en item
 * carries 19759 with 35, and the zh and empty-qualifier items carry 31.
 */
private fun familyMonth10Delegate() =
    StringResource("string:family_month_10", setOf(
        ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 18507, 31),
        ResourceItem(setOfOne("en"), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 19759, 35),
        ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 18495, 31),
        ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 18495, 31),
    ))
