/*
 * Declares one lazily built StringResource per string key as an extension property on Res.string.
 * Each property pairs an id of the form "string:<key>" with four ResourceItem entries. Each item
 * ties a qualifier set (language zh with script Hant, language en, language zh with region CN, or
 * the empty set) to that locale's strings.commonMain.cvr and a slice of it. Nothing here reads a
 * file or picks among the items. Because each initializer runs inside lazy, the set is built on
 * first access and the same instance is returned afterwards, even under concurrent first access.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Each resource item gives the byte offset and length of the string inside the localized .cvr file.

internal val Res.string.device_sync_completion_toast_summary: StringResource by lazy { StringResource("string:device_sync_completion_toast_summary", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 18300, 160), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 20380, 172), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 18052, 160), ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 19004, 160))) }

/**
 * In the Hant file this slice covers bytes 18530 through 18628 (18530 + 99 - 1), and the next key
 * starts at 18630, one byte later. That one-byte step between consecutive slices holds throughout
 * this file, so changing a length without shifting the following offsets would make slices
 * overlap.
 */
internal val Res.string.device_sync_failed_check_connection: StringResource by lazy { StringResource("string:device_sync_failed_check_connection", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 18530, 99), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 20630, 119), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 18282, 99), ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 19234, 99))) }

/**
 * English slice 20750 + 71 ends at byte 20820, and device_unbind_confirm's English slice begins at
 * 20822. So lengths differ per locale while the one-byte step between slices stays the same.
 */
internal val Res.string.device_syncing_wait: StringResource by lazy { StringResource("string:device_syncing_wait", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 18630, 67), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 20750, 71), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 18382, 67), ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 19334, 67))) }

/**
 * Lengths are not shared across locales: the Hant text takes 125 bytes while zh-CN and the default
 * take 109. That is why the Hant offsets of later keys run 16 bytes further ahead of zh-CN than
 * they did before this key (18698 - 18450 = 248, then 18824 - 18560 = 264).
 */
internal val Res.string.device_unbind_confirm: StringResource by lazy { StringResource("string:device_unbind_confirm", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 18698, 125), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 20822, 113), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 18450, 109), ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 19402, 109))) }

/**
 * The English slice (106 bytes) is longer than the Hant (82) and zh-CN (74) ones. Hant bytes 18824
 * through 18905 are followed by device_unbind_title at 18907.
 */
internal val Res.string.device_unbind_failed_retry: StringResource by lazy { StringResource("string:device_unbind_failed_retry", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 18824, 82), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 20936, 106), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 18560, 74), ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 19512, 74))) }

/**
 * zh-CN bytes 18635 through 18677 (43 long) come right before device_unbound's zh-CN slice at
 * 18679, matching the order of declarations here.
 */
internal val Res.string.device_unbind_title: StringResource by lazy { StringResource("string:device_unbind_title", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 18907, 51), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 21043, 47), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 18635, 43), ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 19587, 43))) }

/**
 * The default file's slice runs 19631 through 19672. The next key, device_waiting_broadcast,
 * begins at 19674 in that same file.
 */
internal val Res.string.device_unbound: StringResource by lazy { StringResource("string:device_unbound", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 18959, 50), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 21091, 46), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 18679, 42), ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 19631, 42))) }

/**
 * The Hant slice 19010 + 68 ends at byte 19077, and diastolic_target follows at 19079. The zh-CN
 * and default slices are both 60 bytes, as they are for every key in this file.
 */
internal val Res.string.device_waiting_broadcast: StringResource by lazy { StringResource("string:device_waiting_broadcast", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19010, 68), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 21138, 76), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 18722, 60), ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 19674, 60))) }

/**
 * Here the Hant and zh-CN lengths are equal (60), while English is 56. English bytes 21215 through
 * 21270 are followed by disconnect_bluetooth at 21272.
 */
internal val Res.string.diastolic_target: StringResource by lazy { StringResource("string:diastolic_target", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19079, 60), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 21215, 56), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 18783, 60), ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 19735, 60))) }

/**
 * The byte after this Hant slice (19140 + 52 = 19192) leads to disconnect_device at 19193, not to
 * disconnect. Offset order inside the .cvr files does not follow the order of declarations in this
 * file.
 */
internal val Res.string.disconnect_bluetooth: StringResource by lazy { StringResource("string:disconnect_bluetooth", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19140, 52), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 21272, 56), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 18844, 52), ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 19796, 52))) }

/**
 * These offsets are higher than those of disconnect_device and disconnecting_securely in all four
 * files, even though this property is declared before them. Example: Hant disconnecting_securely
 * ends at 19243 + 62 - 1 = 19304, and this slice starts at 19306. The text is 34 bytes in every
 * locale.
 */
internal val Res.string.disconnect: StringResource by lazy { StringResource("string:disconnect", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19306, 34), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 21438, 34), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19002, 34), ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 19954, 34))) }

/**
 * The Hant and English slices are both 49 bytes, and zh-CN and default are 41. English 21329
 * through 21377 is followed by disconnecting_securely at 21379, which keeps the reordered sequence
 * noted for disconnect.
 */
internal val Res.string.disconnect_device: StringResource by lazy { StringResource("string:disconnect_device", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19193, 49), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 21329, 49), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 18897, 41), ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 19849, 41))) }

/**
 * zh-CN bytes 18939 through 19000 come immediately before disconnect's zh-CN slice at 19002,
 * closing the gap left by the out-of-order declaration.
 */
internal val Res.string.disconnecting_securely: StringResource by lazy { StringResource("string:disconnecting_securely", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19243, 62), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 21379, 58), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 18939, 62), ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 19891, 62))) }

/**
 * The English slice starts at 21473, just after disconnect's English bytes 21438 through 21471, so
 * in each file the dislike_ keys follow disconnect. English is 58 bytes here, against 46 in the
 * other three files.
 */
internal val Res.string.dislike_inaccurate: StringResource by lazy { StringResource("string:dislike_inaccurate", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19341, 46), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 21473, 58), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19037, 46), ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 19989, 46))) }

/**
 * English again differs (61 bytes versus 41 elsewhere). The default slice 20036 through 20076 is
 * followed by dislike_safety at 20078.
 */
internal val Res.string.dislike_off_topic: StringResource by lazy { StringResource("string:dislike_off_topic", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19388, 41), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 21532, 61), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19084, 41), ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20036, 41))) }

/**
 * zh-CN bytes 19126 through 19167 precede dislike_tone's zh-CN slice at 19169. The default offset,
 * 20078, is exactly 952 above the zh-CN one, the same gap seen for every key, because those two
 * files use equal lengths throughout.
 */
internal val Res.string.dislike_safety: StringResource by lazy { StringResource("string:dislike_safety", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19430, 42), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 21594, 54), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19126, 42), ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20078, 42))) }

/**
 * The text is 40 bytes in all four files. English 21649 through 21688 is followed by
 * dislike_unhelpful at 21690.
 */
internal val Res.string.dislike_tone: StringResource by lazy { StringResource("string:dislike_tone", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19473, 40), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 21649, 40), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19169, 40), ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20121, 40))) }

/**
 * The text is 57 bytes in every locale, so its last Hant byte is 19514 + 56 = 19570. If another
 * key were appended after it, its Hant offset would be 19572, following the one-byte step.
 */
internal val Res.string.dislike_unhelpful: StringResource by lazy { StringResource("string:dislike_unhelpful", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19514, 57), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 21690, 57), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19210, 57), ResourceItem(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20162, 57))) }
