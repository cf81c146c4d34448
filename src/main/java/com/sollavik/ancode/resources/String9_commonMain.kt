/*
 * Each private function builds a new StringResource from its "string:" id and four ResourceItem
 * entries, one per qualifier set: Chinese with the Hant script, English, Chinese with the CN
 * region, and an empty set. Each entry names one of four strings.commonMain.cvr files whose
 * directory suffix mirrors its qualifiers, followed by two integers. Within one file the integers
 * chain across functions: an entry's first number equals the previous function's first number plus
 * its second number plus one. The functions hold no state and need no call order; they only return
 * values.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// This file shows part of the String9_commonMain top-level declarations: private factories
// that build the map track string resources, each with its per-locale resource entries.

private fun createMapTrackDeleteConfirmMessage(): StringResource = StringResource(
  id = "string:map_track_delete_confirm_message",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 30571, 96),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 33591, 108),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 30011, 96),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 30963, 96),
  )
)

/**
 * In values-zh-rCN the delete confirm message starts at 30011 with 96, and 30011 + 96 + 1 gives
 * this entry's 30108; in values-en, 33591 + 108 + 1 gives 33700. All four entries here share 74,
 * so each start in the next function is 75 higher.
 */
private fun createMapTrackDeleteConfirmTitle(): StringResource = StringResource(
  id = "string:map_track_delete_confirm_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 30668, 74),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 33700, 74),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 30108, 74),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 31060, 74),
  )
)

/**
 * Each start sits exactly 75 past the previous function's, for example 30668 + 75 = 30743 for the
 * Hant entry. The second number is 63 for all four qualifier sets, so each start in the next
 * function is 64 higher.
 */
private fun createMapTrackDeleteFailed(): StringResource = StringResource(
  id = "string:map_track_delete_failed",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 30743, 63),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 33775, 63),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 30183, 63),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 31135, 63),
  )
)

/**
 * With 53 in every file, the following function starts 54 higher in each: 30807 + 54 = 30861 for
 * Hant and 33839 + 54 = 33893 for English.
 */
private fun createMapTrackExitConfirmFinish(): StringResource = StringResource(
  id = "string:map_track_exit_confirm_finish",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 30807, 53),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 33839, 53),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 30247, 53),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 31199, 53),
  )
)

/**
 * The English entry's 55 differs from the 51 shared by the other three, so the chain runs
 * separately per file. The next English start is 33893 + 56 = 33949, while the next zh-rCN start
 * is 30301 + 52 = 30353.
 */
private fun createMapTrackExitConfirmKeep(): StringResource = StringResource(
  id = "string:map_track_exit_confirm_keep",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 30861, 51),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 33893, 55),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 30301, 51),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 31253, 51),
  )
)

/**
 * At 126 for both Chinese entries and the unqualified one, and 142 for English, these are the
 * largest second numbers above this point. The paths match the other functions, so only the
 * integers separate these entries from neighbouring resources in the same file.
 */
private fun createMapTrackExitConfirmMessage(): StringResource = StringResource(
  id = "string:map_track_exit_confirm_message",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 30913, 126),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 33949, 142),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 30353, 126),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 31305, 126),
  )
)

/**
 * These starts confirm the chain with unequal lengths: English 33949 + 142 + 1 = 34092,
 * unqualified 31305 + 126 + 1 = 31432. Every entry here has 64.
 */
private fun createMapTrackExitConfirmTitle(): StringResource = StringResource(
  id = "string:map_track_exit_confirm_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 31040, 64),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 34092, 64),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 30480, 64),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 31432, 64),
  )
)

/**
 * With 120 in all four files, each following start is 121 higher, for instance 31105 + 121 = 31226
 * for the Hant entry.
 */
private fun createMapTrackFinishConfirmMessage(): StringResource = StringResource(
  id = "string:map_track_finish_confirm_message",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 31105, 120),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 34157, 120),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 30545, 120),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 31497, 120),
  )
)

/**
 * Qualifier sets pair with paths by directory suffix: "zh" plus script "Hant" with
 * values-b+zh+Hant, "zh" plus region "CN" with values-zh-rCN, and the empty set with plain values.
 * Changing a qualifier without its path, or the reverse, breaks the pairing that every function
 * keeps.
 */
private fun createMapTrackFinishConfirmTitle(): StringResource = StringResource(
  id = "string:map_track_finish_confirm_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 31226, 54),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 34278, 54),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 30666, 54),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 31618, 54),
  )
)

/**
 * English is 53 here while the other three are 65, so the next English start is 34333 + 54 = 34387
 * and the next unqualified start is 31673 + 66 = 31739.
 */
private fun createMapTrackFinishPace(): StringResource = StringResource(
  id = "string:map_track_finish_pace",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 31281, 65),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 34333, 53),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 30721, 65),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 31673, 65),
  )
)

/**
 * Both Chinese entries and the unqualified one use 46, and English uses 54. The next function's
 * starts bear this out: 31347 + 47 = 31394 for Hant and 34387 + 55 = 34442 for English.
 */
private fun createMapTrackFinishTitle(): StringResource = StringResource(
  id = "string:map_track_finish_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 31347, 46),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 34387, 54),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 30787, 46),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 31739, 46),
  )
)

/**
 * All four entries share 51, so each next start is 52 higher, for example 30834 + 52 = 30886 in
 * values-zh-rCN.
 */
private fun createMapTrackFitTrack(): StringResource = StringResource(
  id = "string:map_track_fit_track",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 31394, 51),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 34442, 51),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 30834, 51),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 31786, 51),
  )
)

/**
 * English again differs, with 41 against 49 for the rest. That gives a next English start of 34494
 * + 42 = 34536 and a next unqualified start of 31838 + 50 = 31888.
 */
private fun createMapTrackGoHint(): StringResource = StringResource(
  id = "string:map_track_go_hint",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 31446, 49),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 34494, 41),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 30886, 49),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 31838, 49),
  )
)

/**
 * Here the two Chinese entries disagree: 50 for the Hant set, 46 for the CN set and the
 * unqualified entry, and 42 for English. So the next Hant start is 31496 + 51 = 31547, while the
 * next zh-rCN start is 30936 + 47 = 30983.
 */
private fun createMapTrackGpsAccuracy(): StringResource = StringResource(
  id = "string:map_track_gps_accuracy",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 31496, 50),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 34536, 42),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 30936, 46),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 31888, 46),
  )
)

/**
 * Every entry has 68, which the next function confirms in each file, for example 31935 + 69 =
 * 32004 for the unqualified path.
 */
private fun createMapTrackGpsDetailsAction(): StringResource = StringResource(
  id = "string:map_track_gps_details_action",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 31547, 68),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 34579, 68),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 30983, 68),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 31935, 68),
  )
)

/**
 * English uses 58 and the other three use 62. The following starts check out as 34648 + 59 = 34707
 * for English and 31052 + 63 = 31115 for zh-rCN.
 */
private fun createMapTrackGpsSignalAcquiring(): StringResource = StringResource(
  id = "string:map_track_gps_signal_acquiring",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 31616, 62),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 34648, 58),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 31052, 62),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 32004, 62),
  )
)

/**
 * Chinese and unqualified entries use 57 and English uses 53, so the next English start is 34707 +
 * 54 = 34761 and the next Hant start is 31679 + 58 = 31737.
 */
private fun createMapTrackGpsSignalFair(): StringResource = StringResource(
  id = "string:map_track_gps_signal_fair",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 31679, 57),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 34707, 53),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 31115, 57),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 32067, 57),
  )
)

/**
 * Its starts continue the chain from the previous function, for example 31115 + 58 = 31173 in
 * values-zh-rCN. Like the others, its expression body constructs a new StringResource on every
 * call rather than returning a shared instance.
 */
private fun createMapTrackGpsSignalGood(): StringResource = StringResource(
  id = "string:map_track_gps_signal_good",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 31737, 57),
    ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 34761, 53),
    ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 31173, 57),
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 32125, 57),
  )
)
