/*
 * Declares string resource handles as extension properties on Res.string. Each handle pairs a
 * "string:" key with one ResourceItem per locale variant. Each item names a .cvr file under
 * composeResources and carries two numbers. The lazily built properties create their
 * StringResource on first read and reuse it afterwards. The two getters above instead call their
 * delegate function on every read. Within each .cvr path, the entries here follow one another: an
 * entry's first number equals the previous entry's first number plus its second number plus one.
 * That chain ties the numbers to key order.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// String resource accessors for the my_* through no_* strings and the two public getters
// that build their resources through functions declared in another part of this file:
// private fun medical_history_delegate(): StringResource
// private fun open_file_delegate(): StringResource

public val Res.string.medical_history: StringResource
  get() = medical_history_delegate()

/**
 * Because this is a plain get() rather than by lazy, each read calls open_file_delegate() again.
 * Whether the same StringResource comes back each time depends on that function, not on this
 * property.
 */
public val Res.string.open_file: StringResource
  get() = open_file_delegate()

/**
 * by lazy with no mode argument uses Kotlin's synchronized initialization. The StringResource is
 * built once on the first read from any thread, and that instance is returned afterwards.
 */
public val Res.string.my_personal_devices: StringResource by lazy {
      // The key text is written out separately from the property name. Renaming the property
      // leaves "string:my_personal_devices" unchanged, and the two must be edited together if they
      // should still match.
      StringResource("string:my_personal_devices", setOf(
            ResourceItem(setOf(LanguageQualifier("zh"),
            ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37707, 51),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41103, 55),
            ResourceItem(setOf(LanguageQualifier("zh"),
            RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37123, 51),
            ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38075, 51),
      ))
}

/**
 * The numbers continue the chain from my_personal_devices. In the zh-Hant file, 37707 + 51 + 1
 * gives 37759. In the en file, 41103 + 55 + 1 gives 41159. The same step holds in the other two
 * files.
 */
public val Res.string.my_plan: StringResource by lazy {
      // setOf keeps insertion order, so the items stay listed as zh-Hant, en, zh-CN, then the
      // unqualified entry. That order matches every other property in this file.
      StringResource("string:my_plan", setOf(
            ResourceItem(setOf(LanguageQualifier("zh"),
            ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37759, 31),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41159, 27),
            ResourceItem(setOf(LanguageQualifier("zh"),
            RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37175, 31),
            ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38127, 31),
      ))
}

/**
 * The chain continues from my_plan: zh-Hant 37759 + 31 + 1 = 37791 and default 38127 + 31 + 1 =
 * 38159.
 */
public val Res.string.my_services: StringResource by lazy {
      // Here all four second numbers are equal (35). Elsewhere in this file they often differ
      // between locales, so each entry's pair must be read from its own path, not copied from a
      // sibling.
      StringResource("string:my_services", setOf(
            ResourceItem(setOf(LanguageQualifier("zh"),
            ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37791, 35),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41187, 35),
            ResourceItem(setOf(LanguageQualifier("zh"),
            RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37207, 35),
            ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38159, 35),
      ))
}

/**
 * nap has the smallest second numbers in this file: 19 in the two Chinese files and the default,
 * and 15 in en.
 */
public val Res.string.nap: StringResource by lazy {
      // The zh-CN entry combines LanguageQualifier("zh") with RegionQualifier("CN"), while the
      // zh-Hant entry combines the same language with ScriptQualifier("Hant"). The two Chinese
      // items therefore differ only by their second qualifier.
      StringResource("string:nap", setOf(
            ResourceItem(setOf(LanguageQualifier("zh"),
            ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37827, 19),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41223, 15),
            ResourceItem(setOf(LanguageQualifier("zh"),
            RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37243, 19),
            ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38195, 19),
      ))
}

/**
 * Following nap's 19-unit entry, zh-CN moves from 37243 to 37263 (37243 + 19 + 1), and en moves
 * from 41223 to 41239 (41223 + 15 + 1).
 */
public val Res.string.new_password_prompt: StringResource by lazy {
      // The en entry is 55 long against 51 in the other three files. Per-locale lengths are not
      // interchangeable even when three of them agree.
      StringResource("string:new_password_prompt", setOf(
            ResourceItem(setOf(LanguageQualifier("zh"),
            ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37847, 51),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41239, 55),
            ResourceItem(setOf(LanguageQualifier("zh"),
            RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37263, 51),
            ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38215, 51),
      ))
}

/**
 * The chain continues with 37847 + 51 + 1 = 37899 for zh-Hant and 41239 + 55 + 1 = 41295 for en.
 */
public val Res.string.new_title: StringResource by lazy {
      // The unqualified item uses setOf() with no qualifiers and points at the plain values
      // directory. It is the only entry here not tied to a language.
      StringResource("string:new_title", setOf(
            ResourceItem(setOf(LanguageQualifier("zh"),
            ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37899, 29),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41295, 29),
            ResourceItem(setOf(LanguageQualifier("zh"),
            RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37315, 29),
            ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38267, 29),
      ))
}

/**
 * The step from new_title is 29 + 1 = 30 in every file. For example, 37315 becomes 37345 for
 * zh-CN.
 */
public val Res.string.new_version_found: StringResource by lazy {
      // The en entry is 53 long against 45 elsewhere. The next en start is therefore 41325 + 53 +
      // 1 = 41379, while the zh files advance by 46.
      StringResource("string:new_version_found", setOf(
            ResourceItem(setOf(LanguageQualifier("zh"),
            ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37929, 45),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41325, 53),
            ResourceItem(setOf(LanguageQualifier("zh"),
            RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37345, 45),
            ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38297, 45),
      ))
}

/**
 * Because new_version_found has different lengths per locale, night_sleep starts at 37975 in
 * zh-Hant but at 38343 in the default file. Each locale's numbers have to be followed within its
 * own file.
 */
public val Res.string.night_sleep: StringResource by lazy {
      // All four entries are 35 long. The next starts are therefore each 36 further on, for
      // example 38343 becomes 38379.
      StringResource("string:night_sleep", setOf(
            ResourceItem(setOf(LanguageQualifier("zh"),
            ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 37975, 35),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41379, 35),
            ResourceItem(setOf(LanguageQualifier("zh"),
            RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37391, 35),
            ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38343, 35),
      ))
}

/**
 * Lengths are 46 for zh-Hant, zh-CN and default, and 42 for en. The en chain moves from 41415 to
 * 41458.
 */
public val Res.string.no_active_plan: StringResource by lazy {
      // The default item starts at 38379, which is night_sleep's 38343 + 35 + 1.
      StringResource("string:no_active_plan", setOf(
            ResourceItem(setOf(LanguageQualifier("zh"),
            ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38011, 46),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41415, 42),
            ResourceItem(setOf(LanguageQualifier("zh"),
            RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37427, 46),
            ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38379, 46),
      ))
}

/**
 * This is the one entry in this file where zh-Hant (85) and zh-CN (97) differ in length. The two
 * Chinese chains drift further apart after it.
 */
public val Res.string.no_bound_device_dashboard: StringResource by lazy {
      // The next starts follow from the lengths: zh-Hant 38058 + 85 + 1 = 38144, and zh-CN 37474 +
      // 97 + 1 = 37572.
      StringResource("string:no_bound_device_dashboard", setOf(
            ResourceItem(setOf(LanguageQualifier("zh"),
            ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38058, 85),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41458, 93),
            ResourceItem(setOf(LanguageQualifier("zh"),
            RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37474, 97),
            ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38426, 97),
      ))
}

/**
 * The en length of 76 is longer than the 60 shared by the other three, so the next en start is
 * 41552 + 77 = 41629.
 */
public val Res.string.no_bound_devices: StringResource by lazy {
      // The two Chinese entries are both 60 long but start at different points, 38144 and 37572,
      // because of the unequal lengths just before.
      StringResource("string:no_bound_devices", setOf(
            ResourceItem(setOf(LanguageQualifier("zh"),
            ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38144, 60),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41552, 76),
            ResourceItem(setOf(LanguageQualifier("zh"),
            RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37572, 60),
            ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38524, 60),
      ))
}

/**
 * zh-Hant is 92 long while zh-CN, en and default are all 84.
 */
public val Res.string.no_cache_refresh: StringResource by lazy {
      // After this entry, zh-Hant continues at 38205 + 93 = 38298 and default at 38585 + 85 =
      // 38670.
      StringResource("string:no_cache_refresh", setOf(
            ResourceItem(setOf(LanguageQualifier("zh"),
            ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38205, 92),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41629, 84),
            ResourceItem(setOf(LanguageQualifier("zh"),
            RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37633, 84),
            ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38585, 84),
      ))
}

/**
 * Here every locale differs from at least one other: zh-Hant 42, en 38, and zh-CN and default 34
 * each.
 */
public val Res.string.no_devices: StringResource by lazy {
      // The following starts are 38341, 41753, 37753 and 38705 in the same item order, each being
      // start plus length plus one.
      StringResource("string:no_devices", setOf(
            ResourceItem(setOf(LanguageQualifier("zh"),
            ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38298, 42),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41714, 38),
            ResourceItem(setOf(LanguageQualifier("zh"),
            RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37718, 34),
            ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38670, 34),
      ))
}

/**
 * This is one of the longer entries, with lengths 120, 112, 108 and 108.
 */
public val Res.string.no_health_data_today: StringResource by lazy {
      // The default entry at 38705 + 108 + 1 = 38814 is where no_images begins in that file.
      StringResource("string:no_health_data_today", setOf(
            ResourceItem(setOf(LanguageQualifier("zh"),
            ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38341, 120),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41753, 112),
            ResourceItem(setOf(LanguageQualifier("zh"),
            RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37753, 108),
            ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38705, 108),
      ))
}

/**
 * Only en differs here, with 45 against 33 in the others, so en advances 46 while the rest advance
 * 34.
 */
public val Res.string.no_images: StringResource by lazy {
      // For example, zh-Hant goes from 38462 to 38496, and en goes from 41866 to 41912.
      StringResource("string:no_images", setOf(
            ResourceItem(setOf(LanguageQualifier("zh"),
            ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38462, 33),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41866, 45),
            ResourceItem(setOf(LanguageQualifier("zh"),
            RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37862, 33),
            ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38814, 33),
      ))
}

/**
 * This has the largest lengths in this file, 131, 143, 127 and 127. Changing them shifts every
 * later start in the affected file.
 */
public val Res.string.no_latest_health_report: StringResource by lazy {
      // The next starts are 38628, 42056, 38024 and 38976. Each equals this entry's start plus its
      // length plus one.
      StringResource("string:no_latest_health_report", setOf(
            ResourceItem(setOf(LanguageQualifier("zh"),
            ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38496, 131),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 41912, 143),
            ResourceItem(setOf(LanguageQualifier("zh"),
            RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 37896, 127),
            ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38848, 127),
      ))
}

/**
 * This is the last entry listed in this file. Its own ends (for example 38976 + 47 = 39023 in the
 * default file) are not followed by another start here.
 */
public val Res.string.no_more: StringResource by lazy {
      // zh-Hant is 51 long, en 43, and zh-CN and default 47 each. Each entry is read with its own
      // pair of numbers.
      StringResource("string:no_more", setOf(
            ResourceItem(setOf(LanguageQualifier("zh"),
            ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 38628, 51),
            ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 42056, 43),
            ResourceItem(setOf(LanguageQualifier("zh"),
            RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 38024, 47),
            ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 38976, 47),
      ))
}
