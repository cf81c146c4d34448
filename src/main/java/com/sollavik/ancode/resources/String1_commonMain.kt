/*
 * Declares one lazily built a18 value for each ble_ string key. Each value holds the key string
 * and a set of ew6 entries, and each entry ties a qualifier set to a strings.commonMain.cvr path
 * and two integers. Most keys list four entries: zh with Hant, en, zh with CN, and an empty set
 * for the plain values folder. The last three keys list only the en entry and the plain-folder
 * entry. Within each file the integers run back to back: an entry's first integer plus its second
 * plus one gives the next entry's first integer, so these numbers hold only while each file stays
 * unchanged.
 */
package com.sollavik.ancode.resources

import unnamed.QualifierSets
import unnamed.a18
import unnamed.as6
import unnamed.az3
import unnamed.ew6
import unnamed.uc7

// String resources built on first use, each with its items (qualifiers, file, offset, size) per locale.

internal val Res.string.ble_my_devices: a18 by lazy {
      // Worked spacing: in the Hant file this key has 4759 and 38, and 4759 + 38 + 1 = 4798, which
      // is where ble_next_page starts. The en file (5651 to 5690), the zh-CN file (4659 to 4698)
      // and the plain file (5279 to 5318) line up the same way.
      a18("string:ble_my_devices", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4759, 38),
      ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5651, 38),
      ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4659, 38),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5279, 38)
      ))
}

/**
 * Kotlin's lazy delegate runs this block once, on first read, synchronized by default. Later reads
 * return the same cached a18 instance.
 */
internal val Res.string.ble_next_page: a18 by lazy {
      // The key string is the property name after a "string:" prefix, as in every declaration
      // here, so a new key should keep both names in step.
      a18("string:ble_next_page", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4798, 33),
      ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5690, 33),
      ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4698, 33),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5318, 33)
      ))
}

/**
 * File order differs from declaration order. In the Hant file the _hint key ends at 4832 + 81 =
 * 4913 and this key starts at 4914, so the hint comes first there.
 */
internal val Res.string.ble_no_connected_devices: a18 by lazy {
      a18("string:ble_no_connected_devices", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4914, 60),
      ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5822, 60),
      ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4814, 60),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5434, 60)
      ))
}

/**
 * The en size of 97 differs from the 81 of the other three files. Sizes belong to each file's own
 * text, so one key's numbers cannot be copied across locales.
 */
internal val Res.string.ble_no_connected_devices_hint: a18 by lazy {
      a18("string:ble_no_connected_devices_hint", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4832, 81),
      ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5724, 97),
      ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4732, 81),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5352, 81)
      ))
}

/**
 * The Hant size is 135 against 127 elsewhere. In Hant, 5044 + 135 + 1 = 5180, where ble_no_matches
 * starts; in zh-CN, 4944 + 127 + 1 = 5072.
 */
internal val Res.string.ble_no_device_found: a18 by lazy {
      a18("string:ble_no_device_found", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5044, 135),
      ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5952, 127),
      ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4944, 127),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5564, 127)
      ))
}

internal val Res.string.ble_no_device_found_hint: a18 by lazy {
      a18("string:ble_no_device_found_hint", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 4975, 68),
      ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 5883, 68),
      ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 4875, 68),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5495, 68)
      ))
}

/**
 * The Hant and en entries carry 46 while zh-CN and the plain file carry 42. In zh-CN, 5072 + 42 +
 * 1 = 5115 is where ble_operate starts.
 */
internal val Res.string.ble_no_matches: a18 by lazy {
      a18("string:ble_no_matches", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5180, 46),
      ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6080, 46),
      ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5072, 42),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5692, 42)
      ))
}

internal val Res.string.ble_operate: a18 by lazy {
      // setOf keeps the written order when iterated, so the Hant entry comes first and the empty
      // qualifier set comes last.
      a18("string:ble_operate", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5227, 27),
      ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6127, 27),
      ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5115, 27),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5735, 27)
      ))
}

/**
 * Only en differs here: 6155 + 47 + 1 = 6203 gives the en start of ble_page_size, while the other
 * three files advance by 43.
 */
internal val Res.string.ble_operation_title: a18 by lazy {
      a18("string:ble_operation_title", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5255, 43),
      ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6155, 47),
      ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5143, 43),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5763, 43)
      ))
}

/**
 * Here Hant is the file that differs: 5299 + 41 + 1 = 5341 gives the Hant start of
 * ble_previous_page.
 */
internal val Res.string.ble_page_size: a18 by lazy {
      a18("string:ble_page_size", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5299, 41),
      ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6203, 37),
      ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5187, 37),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5807, 37)
      ))
}

/**
 * In en, 6241 + 45 + 1 = 6287 gives the start of ble_read_health; the other files use 37.
 */
internal val Res.string.ble_previous_page: a18 by lazy {
      a18("string:ble_previous_page", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5341, 37),
      ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6241, 45),
      ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5225, 37),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5845, 37)
      ))
}

internal val Res.string.ble_read_health: a18 by lazy {
      // All four files use 47 here, so each file advances by the same 48 to reach ble_read_sleep.
      a18("string:ble_read_health", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5379, 47),
      ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6287, 47),
      ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5263, 47),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5883, 47)
      ))
}

/**
 * In en, 6335 + 42 + 1 = 6378 gives the start of ble_read_steps, while the other three files step
 * by 47.
 */
internal val Res.string.ble_read_sleep: a18 by lazy {
      a18("string:ble_read_sleep", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5427, 46),
      ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6335, 42),
      ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5311, 46),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5931, 46)
      ))
}

/**
 * In en, 6378 + 54 + 1 = 6433 gives the en start of ble_reconnect.
 */
internal val Res.string.ble_read_steps: a18 by lazy {
      a18("string:ble_read_steps", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5474, 46),
      ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6378, 54),
      ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5358, 46),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 5978, 46)
      ))
}

/**
 * In en, 6433 + 33 + 1 = 6467 is the start of ble_remove_device_confirm_message, which is declared
 * further down. In the en file, that message and its title sit between this key and ble_remove.
 */
internal val Res.string.ble_reconnect: a18 by lazy {
      a18("string:ble_reconnect", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5521, 37),
      ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6433, 33),
      ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5405, 37),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6025, 37)
      ))
}

/**
 * In en this follows the confirm title: 6537 + 59 + 1 = 6597. In the plain file it also follows
 * that title, at 6157 + 55 + 1 = 6213. In the Hant and zh-CN files it is the last key listed.
 */
internal val Res.string.ble_remove: a18 by lazy {
      a18("string:ble_remove", setOf(
          ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 5559, 26),
      ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6597, 26),
      ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 5443, 26),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6213, 26)
      ))
}

/**
 * No entry here carries a zh qualifier, so for this key only the en file and the plain file hold
 * text.
 */
internal val Res.string.ble_remove_device_confirm_message: a18 by lazy {
      // The plain size of 93 against the en size of 69 means the two files hold text of different
      // lengths. In the plain file, 6063 + 93 + 1 = 6157 is where the confirm title starts.
      a18("string:ble_remove_device_confirm_message", setOf(
          ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6467, 69),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6063, 93)
      ))
}

internal val Res.string.ble_remove_device_confirm_title: a18 by lazy {
      // In en, 6537 + 59 + 1 = 6597 is the start of ble_remove; in the plain file, 6157 + 55 + 1 =
      // 6213.
      a18("string:ble_remove_device_confirm_title", setOf(
          ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6537, 59),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6157, 55)
      ))
}

/**
 * Like the two keys above it, this key has only en and plain entries.
 */
internal val Res.string.ble_rename_device: a18 by lazy {
      // Last key: 6213 + 26 + 1 = 6240 in the plain file and 6597 + 26 + 1 = 6624 in en. Its plain
      // entry ends at 6240 + 45, the highest end shown for that file.
      a18("string:ble_rename_device", setOf(
          ew6(QualifierSets.forLanguage("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 6624, 45),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 6240, 45)
      ))
}
