/*
 * Declares seventeen lazily built StringResource values. Each is keyed "string:" plus its property
 * name and holds four ResourceItems that point into four per-locale strings.commonMain.cvr files:
 * Traditional Chinese by script (values-b+zh+Hant), English (values-en), Chinese for region CN
 * (values-zh-rCN), and an unqualified item in plain values. Nothing is built until a property is
 * first read, and later reads return the same object. In each locale file the entries sit back to
 * back in declaration order, with exactly one byte between one entry's end and the next one's
 * start. The exception is sleep, whose bytes lie further on in every file.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.Qualifier
import unnamed.QualifierSets
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Each item points at the string's bytes (offset, size) in the .cvr file for its locale qualifiers.
private val showing_device_health_data: StringResource by lazy {
  // The key repeats the property name after "string:". The zh-Hant, zh-CN and default items are 82
  // bytes each and the en item is 74. This entry opens the run in every file; for example, the
  // default bytes span 53431 through 53512.
  StringResource("string:showing_device_health_data", setOf(
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      ScriptQualifier("Hant"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        offset = 53311L, size = 82L),
    ResourceItem(qualifiers = QualifierSets.ofLanguage("en"),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset = 57791L, size = 74L),
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      RegionQualifier("CN"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        offset = 52479L, size = 82L),
    ResourceItem(qualifiers = emptySet(),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset = 53431L, size = 82L),
  ))
}

/**
 * by lazy uses Kotlin's default synchronized mode, so the initializer runs at most once, even when
 * first reads are concurrent. If it throws, the next read tries again. As a private top-level
 * property, it is visible only inside this file.
 */
private val signal_good: StringResource by lazy {
  // The offsets continue from showing_device_health_data. In zh-Hant, 53311 + 82 = 53393, and this
  // item starts at 53394, which leaves the one-byte gap. The en, zh-CN and default files show the
  // same spacing. All four items here are 35 bytes.
  StringResource("string:signal_good", setOf(
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      ScriptQualifier("Hant"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        offset = 53394L, size = 35L),
    ResourceItem(qualifiers = QualifierSets.ofLanguage("en"),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset = 57866L, size = 35L),
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      RegionQualifier("CN"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        offset = 52562L, size = 35L),
    ResourceItem(qualifiers = emptySet(),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset = 53514L, size = 35L),
  ))
}

/**
 * Here the en item is 35 bytes while the other three are 31, so each size belongs to its own item
 * and cannot be copied across locales.
 */
private val signal_poor: StringResource by lazy {
  // Traced in zh-CN: signal_good ends at 52562 + 35 = 52597, and this item starts at 52598.
  StringResource("string:signal_poor", setOf(
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      ScriptQualifier("Hant"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        offset = 53430L, size = 31L),
    ResourceItem(qualifiers = QualifierSets.ofLanguage("en"),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset = 57902L, size = 35L),
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      RegionQualifier("CN"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        offset = 52598L, size = 31L),
    ResourceItem(qualifiers = emptySet(),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset = 53550L, size = 31L),
  ))
}

/**
 * The sizes are 39 for the three non-en items and 43 for en. In the default file, 53582 + 39 =
 * 53621 and signal_strong starts at 53622, so any size more than one byte larger would overlap the
 * next entry.
 */
private val signal_strength: StringResource by lazy {
  // The zh+Hant set pairs LanguageQualifier with ScriptQualifier, and the zh-CN set pairs it with
  // RegionQualifier. The two sets differ only in that second qualifier, which matches the
  // b+zh+Hant and zh-rCN folder names in their paths.
  StringResource("string:signal_strength", setOf(
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      ScriptQualifier("Hant"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        offset = 53462L, size = 39L),
    ResourceItem(qualifiers = QualifierSets.ofLanguage("en"),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset = 57938L, size = 43L),
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      RegionQualifier("CN"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        offset = 52630L, size = 39L),
    ResourceItem(qualifiers = emptySet(),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset = 53582L, size = 39L),
  ))
}

/**
 * The sizes are 33 for the non-en items and 41 for en. The offsets and sizes of an entry in one
 * locale tell nothing about the other locales, because each file is laid out on its own.
 */
private val signal_strong: StringResource by lazy {
  // The en item runs from 57982 for 41 bytes and ends at 58022. signal_unknown's en entry then
  // starts at 58024.
  StringResource("string:signal_strong", setOf(
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      ScriptQualifier("Hant"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        offset = 53502L, size = 33L),
    ResourceItem(qualifiers = QualifierSets.ofLanguage("en"),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset = 57982L, size = 41L),
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      RegionQualifier("CN"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        offset = 52670L, size = 33L),
    ResourceItem(qualifiers = emptySet(),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset = 53622L, size = 33L),
  ))
}

/**
 * The non-en items are 38 bytes and en is 42. Every resource lists its items in the same order,
 * zh-Hant, en, zh-CN, default, and setOf keeps that insertion order when iterated.
 */
private val signal_unknown: StringResource by lazy {
  // The en item uses QualifierSets.ofLanguage("en") instead of a literal setOf, like the two zh
  // items use. It is the only item of the four built through that helper.
  StringResource("string:signal_unknown", setOf(
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      ScriptQualifier("Hant"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        offset = 53536L, size = 38L),
    ResourceItem(qualifiers = QualifierSets.ofLanguage("en"),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset = 58024L, size = 42L),
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      RegionQualifier("CN"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        offset = 52704L, size = 38L),
    ResourceItem(qualifiers = emptySet(),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset = 53656L, size = 38L),
  ))
}

/**
 * The default item starts at 53695 with 31 bytes and ends at 53725. sleep_average_bedtime's
 * default entry starts at 53727.
 */
private val signal_weak: StringResource by lazy {
  // The zh-Hant item covers 53575 to 53605. Its 31 bytes equal the zh-CN and default sizes, and en
  // has 35.
  StringResource("string:signal_weak", setOf(
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      ScriptQualifier("Hant"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        offset = 53575L, size = 31L),
    ResourceItem(qualifiers = QualifierSets.ofLanguage("en"),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset = 58067L, size = 35L),
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      RegionQualifier("CN"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        offset = 52743L, size = 31L),
    ResourceItem(qualifiers = emptySet(),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset = 53695L, size = 31L),
  ))
}

/**
 * The en text is shorter here: 49 bytes against 53 for the other three. The en item therefore ends
 * at 58151, and sleep_average_waketime's en entry starts at 58153.
 */
private val sleep_average_bedtime: StringResource by lazy {
  // The item with emptySet() qualifiers is the only one that sets no language, script or region
  // condition. Its path points at the plain values folder.
  StringResource("string:sleep_average_bedtime", setOf(
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      ScriptQualifier("Hant"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        offset = 53607L, size = 53L),
    ResourceItem(qualifiers = QualifierSets.ofLanguage("en"),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset = 58103L, size = 49L),
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      RegionQualifier("CN"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        offset = 52775L, size = 53L),
    ResourceItem(qualifiers = emptySet(),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset = 53727L, size = 53L),
  ))
}

/**
 * en is 58 bytes and the others are 54. In zh-CN, 52829 + 54 = 52883, and sleep_awake starts there
 * at 52884.
 */
private val sleep_average_waketime: StringResource by lazy {
  // Each composeResourcePath is a literal string. The folder part must stay consistent with the
  // item's qualifiers for the pairing to read sensibly.
  StringResource("string:sleep_average_waketime", setOf(
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      ScriptQualifier("Hant"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        offset = 53661L, size = 54L),
    ResourceItem(qualifiers = QualifierSets.ofLanguage("en"),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset = 58153L, size = 58L),
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      RegionQualifier("CN"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        offset = 52829L, size = 54L),
    ResourceItem(qualifiers = emptySet(),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset = 53781L, size = 54L),
  ))
}

/**
 * All four items are 27 bytes. The zh-Hant item spans 53716 to 53742, and sleep_bedtime follows at
 * 53744.
 */
private val sleep_awake: StringResource by lazy {
  // Editing an offset here shifts nothing else automatically, because every offset in this file is
  // an independent literal.
  StringResource("string:sleep_awake", setOf(
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      ScriptQualifier("Hant"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        offset = 53716L, size = 27L),
    ResourceItem(qualifiers = QualifierSets.ofLanguage("en"),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset = 58212L, size = 27L),
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      RegionQualifier("CN"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        offset = 52884L, size = 27L),
    ResourceItem(qualifiers = emptySet(),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset = 53836L, size = 27L),
  ))
}

/**
 * The non-en items are 29 bytes and en is 33. In the default file, 53864 + 29 = 53893, and
 * sleep_data starts at 53894.
 */
private val sleep_bedtime: StringResource by lazy {
  // The key "string:sleep_bedtime" differs from "string:sleep_average_bedtime" above. The two are
  // separate resources with separate byte ranges.
  StringResource("string:sleep_bedtime", setOf(
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      ScriptQualifier("Hant"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        offset = 53744L, size = 29L),
    ResourceItem(qualifiers = QualifierSets.ofLanguage("en"),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset = 58240L, size = 33L),
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      RegionQualifier("CN"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        offset = 52912L, size = 29L),
    ResourceItem(qualifiers = emptySet(),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset = 53864L, size = 29L),
  ))
}

/**
 * All four items share a size of 34 bytes. The en item covers 58274 through 58307.
 */
private val sleep_data: StringResource by lazy {
  // Changing a size here needs room in the file: the gap to sleep_day_total is one byte in each
  // locale.
  StringResource("string:sleep_data", setOf(
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      ScriptQualifier("Hant"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        offset = 53774L, size = 34L),
    ResourceItem(qualifiers = QualifierSets.ofLanguage("en"),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset = 58274L, size = 34L),
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      RegionQualifier("CN"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        offset = 52942L, size = 34L),
    ResourceItem(qualifiers = emptySet(),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset = 53894L, size = 34L),
  ))
}

/**
 * en is 55 bytes and the others are 51. The zh-Hant item ends at 53809 + 51 = 53860, and
 * sleep_deep starts at 53861.
 */
private val sleep_day_total: StringResource by lazy {
  // The en offset 58309 sits about 4,500 bytes past the zh-Hant offset 53809 because each locale's
  // file has its own layout.
  StringResource("string:sleep_day_total", setOf(
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      ScriptQualifier("Hant"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        offset = 53809L, size = 51L),
    ResourceItem(qualifiers = QualifierSets.ofLanguage("en"),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset = 58309L, size = 55L),
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      RegionQualifier("CN"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        offset = 52977L, size = 51L),
    ResourceItem(qualifiers = emptySet(),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset = 53929L, size = 51L),
  ))
}

/**
 * The non-en items are 26 bytes and en is 34. sleep_deep is the last entry before the run
 * continues with sleep_detail_load_failed: in the default file, 53981 + 26 = 54006, and that entry
 * starts at 54008.
 */
private val sleep_deep: StringResource by lazy {
  // Reading sleep_deep builds only this object. The other properties in the file stay unbuilt
  // until each is read.
  StringResource("string:sleep_deep", setOf(
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      ScriptQualifier("Hant"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        offset = 53861L, size = 26L),
    ResourceItem(qualifiers = QualifierSets.ofLanguage("en"),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset = 58365L, size = 34L),
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      RegionQualifier("CN"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        offset = 53029L, size = 26L),
    ResourceItem(qualifiers = emptySet(),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset = 53981L, size = 26L),
  ))
}

/**
 * All four items are 21 bytes. The offsets break the pattern: this entry is declared between
 * sleep_deep and sleep_detail_load_failed, but its zh-Hant bytes start at 56014, far past the
 * 53887 where sleep_deep ends.
 */
private val sleep: StringResource by lazy {
  // The per-locale offsets 56014, 60606, 55090 and 56042 each lie beyond every other entry in this
  // file for the same locale.
  StringResource("string:sleep", setOf(
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      ScriptQualifier("Hant"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        offset = 56014L, size = 21L),
    ResourceItem(qualifiers = QualifierSets.ofLanguage("en"),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset = 60606L, size = 21L),
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      RegionQualifier("CN"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        offset = 55090L, size = 21L),
    ResourceItem(qualifiers = emptySet(),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset = 56042L, size = 21L),
  ))
}

/**
 * en is 72 bytes and the others are 64. In zh-CN, the item starts at 53056, right after
 * sleep_deep's end at 53054 with the usual one-byte gap.
 */
private val sleep_detail_load_failed: StringResource by lazy {
  // The four items are distinct because their qualifier sets and paths differ. Keeping one item
  // per locale avoids two entries competing for the same qualifiers.
  StringResource("string:sleep_detail_load_failed", setOf(
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      ScriptQualifier("Hant"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        offset = 53888L, size = 64L),
    ResourceItem(qualifiers = QualifierSets.ofLanguage("en"),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset = 58400L, size = 72L),
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      RegionQualifier("CN"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        offset = 53056L, size = 64L),
    ResourceItem(qualifiers = emptySet(),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset = 54008L, size = 64L),
  ))
}

/**
 * This is the last entry here. en is 49 bytes and the others are 45, so the zh-Hant bytes end at
 * 53953 + 45 = 53997.
 */
private val sleep_details_heading: StringResource by lazy {
  // The en item starts at 58473, one byte after sleep_detail_load_failed ends at 58400 + 72 =
  // 58472, and spans 58473 through 58521.
  StringResource("string:sleep_details_heading", setOf(
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      ScriptQualifier("Hant"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
        offset = 53953L, size = 45L),
    ResourceItem(qualifiers = QualifierSets.ofLanguage("en"),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          offset = 58473L, size = 49L),
    ResourceItem(qualifiers = setOf<Qualifier>(
      LanguageQualifier("zh"),
      RegionQualifier("CN"),
    ), composeResourcePath =
        "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
        offset = 53121L, size = 45L),
    ResourceItem(qualifiers = emptySet(),
      composeResourcePath =
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          offset = 54073L, size = 45L),
  ))
}
