/*
 * Declares StringResource handles on Res.string and the private functions that build them. Each
 * property delegates to lazy, so its builder runs on first read and the same StringResource is
 * returned on later reads. Every builder shown makes one ResourceItem per variant: Traditional
 * Chinese by script, English, Simplified Chinese by region CN, and one with no qualifiers. Each
 * item names a strings.commonMain.cvr file under composeResources and carries two numbers, and the
 * set is wrapped in a StringResource whose id is "string:" plus the key.
 */
package com.sollavik.ancode.resources

import kotlin.collections.setOf
import kotlin.lazy

import unnamed.StringResource
import unnamed.RegionQualifier
import unnamed.LanguageQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier

/**
 * The lazy delegate of a top-level extension property is stored once at file level, so every
 * Res.string receiver gets the same StringResource and the receiver value is never read. Under
 * lazy's default synchronized mode, concurrent first reads still run
 * language_english_delegate_lambda0 only once; if it throws, nothing is cached and the next read
 * tries again.
 */
internal val Res.string.language_english: StringResource by lazy { language_english_delegate_lambda0() }

internal val Res.string.language_follow_system: StringResource by lazy { language_follow_system_delegate_lambda0() }

/**
 * The initializer is split over several lines here, but the behaviour is the same as the
 * single-line properties: it is built once and then shared.
 */
internal val Res.string.language_simplified_chinese: StringResource by lazy {
    language_simplified_chinese_delegate_lambda0()
  }

internal val Res.string.language_traditional_chinese: StringResource by lazy {
    language_traditional_chinese_delegate_lambda0()
  }

/**
 * The properties in this run follow one pattern, so adding a key means pairing a new property with
 * a builder that returns the matching id.
 */
internal val Res.string.last_sync_records: StringResource by lazy { last_sync_records_delegate_lambda0() }

internal val Res.string.last_sync_value: StringResource by lazy { last_sync_value_delegate_lambda0() }

internal val Res.string.later: StringResource by lazy { later_delegate_lambda0() }

internal val Res.string.latest_health_report: StringResource by lazy { latest_health_report_delegate_lambda0() }

internal val Res.string.lifestyle: StringResource by lazy { lifestyle_delegate_lambda0() }

/**
 * loading, loading_data, loading_more and loading_report are independent lazies, so reading one
 * never builds the others.
 */
internal val Res.string.loading: StringResource by lazy { loading_delegate_lambda0() }

internal val Res.string.loading_data: StringResource by lazy { loading_data_delegate_lambda0() }

internal val Res.string.loading_more: StringResource by lazy { loading_more_delegate_lambda0() }

internal val Res.string.loading_report: StringResource by lazy { loading_report_delegate_lambda0() }

internal val Res.string.local_playback_first: StringResource by lazy { local_playback_first_delegate_lambda0() }

/**
 * This is the last property in the run, and it follows the same lazy pattern as the rest.
 */
internal val Res.string.locating: StringResource by lazy { locating_delegate_lambda0() }

/**
 * Builds a new StringResource on each call, and only the lazy delegate caches it, so a direct call
 * returns a fresh instance with a fresh item set.
 */
private fun health_settings_hrv_delegate_lambda0(): StringResource {
  // setOf keeps insertion order, so the items read zh-Hant, en, zh-CN and then the unqualified
  // one. The empty qualifier set marks the entry under the plain values directory, which has no
  // language, script or region attached.
  val items = setOf(
              ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 23758, 51),
              ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 26238, 59),
              ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 23338, 51),
              ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 24290, 51),
            )

  // The id is "string:" followed by the key; keep it in step with the function name when renaming.
  return StringResource(
          id = "string:health_settings_hrv",
          items = items,
        )
}

/**
 * Within one .cvr file the numbers run on from key to key. In the en file, health_settings_hrv has
 * 26238 and 59, which ends at 26297, and this entry begins at 26298. A hand edit to one pair
 * therefore has to agree with its neighbours in the same file.
 */
private fun health_settings_not_available_delegate_lambda0(): StringResource {
  val items = setOf(
              ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 23810, 53),
              ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 26298, 53),
              ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 23390, 49),
              ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 24342, 49),
            )

  return StringResource(
          id = "string:health_settings_not_available",
          items = items,
        )
}

/**
 * Each variant has its own pair of numbers. Here the en item has 69 as its second number while the
 * other three have 57, so one pair cannot be copied across languages.
 */
private fun health_settings_not_connected_delegate_lambda0(): StringResource {
  val items = setOf(
              ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 23864, 57),
              ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 26352, 69),
              ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 23440, 57),
              ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 24392, 57),
            )

  return StringResource(
          id = "string:health_settings_not_connected",
          items = items,
        )
}

/**
 * Its first numbers come after health_settings_not_ready's, even though that builder appears later
 * in this file. For en, 26422 plus 77 ends at 26499, and this entry starts at 26500. Ordering in
 * the resource files follows the key spelling, not the order of these functions.
 */
private fun health_settings_not_read_delegate_lambda0(): StringResource {
  val items = setOf(
              ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 23984, 76),
              ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 26500, 92),
              ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 23560, 72),
              ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 24512, 72),
            )

  return StringResource(
          id = "string:health_settings_not_read",
          items = items,
        )
}

/**
 * The same four qualifier sets as the other builders. Only the file paths' numbers and the id
 * differ.
 */
private fun health_settings_not_ready_delegate_lambda0(): StringResource {
  val items = setOf(
              ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 23922, 61),
              ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 26422, 77),
              ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 23498, 61),
              ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 24450, 61),
            )

  return StringResource(
          id = "string:health_settings_not_ready",
          items = items,
        )
}

/**
 * Reached through a lazy property like the others; its id must match the key it is looked up by.
 */
private fun health_settings_read_delegate_lambda0(): StringResource {
  val items = setOf(
              ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 24282, 52),
              ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 26846, 56),
              ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 23854, 52),
              ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 24806, 52),
            )

  return StringResource(
          id = "string:health_settings_read",
          items = items,
        )
}

/**
 * This entry has the widest spread between variants: 115 for en and 87 for each of the three
 * others.
 */
private fun health_settings_read_prompt_delegate_lambda0(): StringResource {
  val items = setOf(
              ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 24061, 87),
              ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 26593, 115),
              ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 23633, 87),
              ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 24585, 87),
            )

  return StringResource(
          id = "string:health_settings_read_prompt",
          items = items,
        )
}

/**
 * The en entry starts at 26709, which is right after health_settings_read_prompt's 26593 plus 115
 * (ending at 26708).
 */
private fun health_settings_read_success_delegate_lambda0(): StringResource {
  val items = setOf(
              ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 24149, 64),
              ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 26709, 68),
              ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 23721, 64),
              ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 24673, 64),
            )

  return StringResource(
          id = "string:health_settings_read_success",
          items = items,
        )
}

/**
 * All four variants share the same second number, 67, yet each has a different first number.
 */
private fun health_settings_reading_delegate_lambda0(): StringResource {
  val items = setOf(
              ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 24214, 67),
              ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 26778, 67),
              ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 23786, 67),
              ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 24738, 67),
            )

  return StringResource(
          id = "string:health_settings_reading",
          items = items,
        )
}

/**
 * In the zh-Hant file, 24282 plus 52 from health_settings_read ends at 24334, and this entry
 * starts at 24335, continuing the run.
 */
private fun health_settings_scientific_sleep_delegate_lambda0(): StringResource {
  val items = setOf(
              ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 24335, 56),
              ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 26903, 64),
              ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 23907, 56),
              ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 24859, 56),
            )

  return StringResource(
          id = "string:health_settings_scientific_sleep",
          items = items,
        )
}

/**
 * The qualifier sets mirror the directory names: values-b+zh+Hant maps to language zh with script
 * Hant, and values-zh-rCN maps to language zh with region CN.
 */
private fun health_settings_spo2_label_delegate_lambda0(): StringResource {
  val items = setOf(
              ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 24392, 66),
              ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 26968, 74),
              ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 23964, 66),
              ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 24916, 66),
            )

  return StringResource(
          id = "string:health_settings_spo2_label",
          items = items,
        )
}

/**
 * The en entry starts at 27043, right after health_settings_spo2_label's 26968 plus 74 (ending at
 * 27042).
 */
private fun health_settings_spo2_period_delegate_lambda0(): StringResource {
  val items = setOf(
              ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 24459, 63),
              ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 27043, 63),
              ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 24031, 63),
              ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 24983, 63),
            )

  return StringResource(
          id = "string:health_settings_spo2_period",
          items = items,
        )
}

/**
 * For zh-CN, 24031 plus 63 from health_settings_spo2_period ends at 24094, and this entry starts
 * at 24095.
 */
private fun health_settings_title_delegate_lambda0(): StringResource {
  val items = setOf(
              ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 24523, 53),
              ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 27107, 61),
              ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 24095, 53),
              ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 25047, 53),
            )

  return StringResource(
          id = "string:health_settings_title",
          items = items,
        )
}

/**
 * This is the final key in the run. The en entry begins at 27169, which follows
 * health_settings_title's 27107 plus 61 (ending at 27168).
 */
private fun health_settings_turn_off_delegate_lambda0(): StringResource {
  val items = setOf(
              ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 24577, 40),
              ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 27169, 44),
              ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 24149, 40),
              ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 25101, 40),
            )

  // The id string is the only thing tying this builder to its key, so a typo here would leave the
  // lookup without a matching entry name.
  return StringResource(
          id = "string:health_settings_turn_off",
          items = items,
        )
}
