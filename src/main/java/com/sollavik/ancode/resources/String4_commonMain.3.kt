/*
 * Builds descriptors for localized strings. Each private function returns a newly built
 * StringResource whose id is "string:" plus a key, and whose items name four variants: language zh
 * with script Hant, language en, language zh with region CN, and one with an empty qualifier set.
 * Each variant points at a family.commonMain.cvr file under its own values folder, followed by two
 * integers. Within one file those integers chain: an entry's third argument plus its fourth plus
 * one equals the next entry's third argument, for example 6160 + 108 + 1 = 6269 in the zh-Hant
 * file, so they behave as the start and length of a slice. No state is shared, and the numbers
 * must stay in step with the layout of the .cvr files rather than with the order of the functions
 * here.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * Heads the chains shown here: zh-Hant starts at 6160, zh-CN at 6168 and en at 6768. In this
 * function and in every function below, the zh-CN entry and the unqualified entry carry identical
 * numbers even though they name different files, so a change to the layout of either file means
 * checking both.
 */
private fun KMCBFamilyDeviceShareSelectedSummary(): StringResource =
  StringResource(
    id = "string:family_device_share_selected_summary", 
    items = setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 6160, 108), 
          ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 6768, 116), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 6168, 108), 
          ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 6168, 108), 
    )
  )

/**
 * Follows the summary slice in each file: zh-Hant 6160 + 108 + 1 = 6269, zh-CN 6168 + 108 + 1 =
 * 6277, en 6768 + 116 + 1 = 6885. If the summary length grew while this start stayed put, the two
 * slices would overlap.
 */
private fun KMCBFamilyDeviceShareSelectedTitle(): StringResource =
  StringResource(
    id = "string:family_device_share_selected_title", 
    items = setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 6269, 66), 
          ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 6885, 74), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 6277, 66), 
          ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 6277, 66), 
    )
  )

/**
 * Chained from the selected title: zh-Hant 6269 + 66 + 1 = 6336, zh-CN 6277 + 66 + 1 = 6344, en
 * 6885 + 74 + 1 = 6960. The en length of 53 differs from the Chinese 49, so each language keeps
 * its own running position.
 */
private fun KMCBFamilyDeviceShareTitle(): StringResource =
  StringResource(
    id = "string:family_device_share_title", 
    items = setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 6336, 49), 
          ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 6960, 53), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 6344, 49), 
          ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 6344, 49), 
    )
  )

/**
 * Chained from the share title: zh-Hant 6336 + 49 + 1 = 6386 and en 6960 + 53 + 1 = 7014. Here the
 * en slice of 59 is shorter than the Chinese 67, so the gap between the en and zh positions is not
 * fixed.
 */
private fun KMCBFamilyDeviceStart(): StringResource =
  StringResource(
    id = "string:family_device_start", 
    items = setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 6386, 67), 
          ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 7014, 59), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 6394, 67), 
          ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 6394, 67), 
    )
  )

/**
 * Chained from the start entry: zh-Hant 6386 + 67 + 1 = 6454 and en 7014 + 59 + 1 = 7074. The
 * lengths are 98 for the Chinese variants and 82 for en.
 */
private fun KMCBFamilyDeviceTapView(): StringResource =
  StringResource(
    id = "string:family_device_tap_view", 
    items = setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 6454, 98), 
          ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 7074, 82), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 6462, 98), 
          ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 6462, 98), 
    )
  )

/**
 * Chained from the tap entry: zh-Hant 6454 + 98 + 1 = 6553 and en 7074 + 82 + 1 = 7157. The next
 * slice in each file is the confirm note, not the confirm text declared just below.
 */
private fun KMCBFamilyDeviceView(): StringResource =
  StringResource(
    id = "string:family_device_view", 
    items = setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 6553, 50), 
          ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 7157, 54), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 6561, 50), 
          ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 6561, 50), 
    )
  )

/**
 * Sits after the note rather than before it: zh-Hant 6604 + 104 + 1 = 6709 and en 7212 + 112 + 1 =
 * 7325. The order of the functions here does not decide slice positions; only the numbers do.
 */
private fun KMCBFamilyDissolveConfirm(): StringResource =
  StringResource(
    id = "string:family_dissolve_confirm", 
    items = setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 6709, 107), 
          ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 7325, 119), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 6717, 107), 
          ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 6717, 107), 
    )
  )

/**
 * Although declared after the confirm text, this slice comes first in each file: zh-Hant 6553 + 50
 * + 1 = 6604 and en 7157 + 54 + 1 = 7212, directly after the view entry.
 */
private fun KMCBFamilyDissolveConfirmNote(): StringResource =
  StringResource(
    id = "string:family_dissolve_confirm_note", 
    items = setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 6604, 104), 
          ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 7212, 112), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 6612, 104), 
          ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 6612, 104), 
    )
  )

/**
 * Chained from the confirm text: zh-Hant 6709 + 107 + 1 = 6817 and en 7325 + 119 + 1 = 7445. All
 * four variants have length 43.
 */
private fun KMCBFamilyDissolve(): StringResource =
  StringResource(
    id = "string:family_dissolve", 
    items = setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 6817, 43), 
          ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 7445, 43), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 6825, 43), 
          ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 6825, 43), 
    )
  )

/**
 * Chained from the dissolve entry: zh-Hant 6817 + 43 + 1 = 6861 and en 7445 + 43 + 1 = 7489. The
 * en length of 43 exceeds the Chinese 39.
 */
private fun KMCBFamilyDrinking(): StringResource =
  StringResource(
    id = "string:family_drinking", 
    items = setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 6861, 39), 
          ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 7489, 43), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 6869, 39), 
          ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 6869, 39), 
    )
  )

/**
 * Comes after the edit-group slice even though it is declared first: zh-Hant 6901 + 53 + 1 = 6955
 * and en 7533 + 49 + 1 = 7583. All four variants have length 27.
 */
private fun KMCBFamilyEdit(): StringResource =
  StringResource(
    id = "string:family_edit", 
    items = setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 6955, 27), 
          ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 7583, 27), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 6963, 27), 
          ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 6963, 27), 
    )
  )

/**
 * Occupies the position right after drinking: zh-Hant 6861 + 39 + 1 = 6901 and en 7489 + 43 + 1 =
 * 7533. The plain edit entry declared above follows it in the data.
 */
private fun KMCBFamilyEditGroup(): StringResource =
  StringResource(
    id = "string:family_edit_group", 
    items = setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 6901, 53), 
          ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 7533, 49), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 6909, 53), 
          ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 6909, 53), 
    )
  )

/**
 * Last of the three empty-state slices in the data, after the description and the title: zh-Hant
 * 7113 + 50 + 1 = 7164 and en 7733 + 54 + 1 = 7788.
 */
private fun KMCBFamilyEmpty(): StringResource =
  StringResource(
    id = "string:family_empty", 
    items = setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 7164, 40), 
          ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 7788, 48), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 7172, 40), 
          ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 7172, 40), 
    )
  )

/**
 * First empty-state slice, right after the edit entry: zh-Hant 6955 + 27 + 1 = 6983 and en 7583 +
 * 27 + 1 = 7611. At 129 and 121 these are the longest lengths in this group.
 */
private fun KMCBFamilyEmptyDesc(): StringResource =
  StringResource(
    id = "string:family_empty_desc", 
    items = setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 6983, 129), 
          ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 7611, 121), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 6991, 129), 
          ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 6991, 129), 
    )
  )

/**
 * Chained from the description: zh-Hant 6983 + 129 + 1 = 7113 and en 7611 + 121 + 1 = 7733. It
 * precedes the plain empty entry declared above.
 */
private fun KMCBFamilyEmptyTitle(): StringResource =
  StringResource(
    id = "string:family_empty_title", 
    items = setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 7113, 50), 
          ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 7733, 54), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 7121, 50), 
          ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 7121, 50), 
    )
  )

/**
 * The only entry where the zh-Hant and zh-CN lengths differ, 112 against 104. That difference
 * closes the eight-unit gap between their starts: 7205 + 112 = 7317 and 7213 + 104 = 7317, so both
 * files reach the same next start.
 */
private fun KMCBFamilyError(): StringResource =
  StringResource(
    id = "string:family_error", 
    items = setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 7205, 112), 
          ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 7837, 132), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 7213, 104), 
          ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 7213, 104), 
    )
  )

/**
 * Because of the error lengths, zh-Hant, zh-CN and the unqualified entry all start at 7318 here.
 * The en variant continues its own chain with 7837 + 132 + 1 = 7970.
 */
private fun KMCBFamilyGoals(): StringResource =
  StringResource(
    id = "string:family_goals", 
    items = setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 7318, 72), 
          ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 7970, 64), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 7318, 72), 
          ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 7318, 72), 
    )
  )

/**
 * Last entry in the chain: zh positions are 7318 + 72 + 1 = 7391 and en is 7970 + 64 + 1 = 8035.
 * Its zh slices end at 7391 + 45 = 7436, and its en slice ends at 8035 + 49 = 8084.
 */
private fun KMCBFamilyGroupCollapse(): StringResource =
  StringResource(
    id = "string:family_group_collapse", 
    items = setOf(
          ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 7391, 45), 
          ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 8035, 49), 
          ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 7391, 45), 
          ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 7391, 45), 
    )
  )
