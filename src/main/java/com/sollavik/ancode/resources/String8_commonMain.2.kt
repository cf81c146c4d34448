/*
 * Defines eighteen file-private extension properties on Res.string, each a lazily created
 * StringResource that pairs a "string:" key with four ResourceItem entries. Each entry couples a
 * qualifier set with a .cvr file path under composeResources and two integers. The qualifier sets
 * are Traditional Chinese by script, English, Chinese for region CN, or none. Nothing is built
 * until a property is first read; the lazy block then runs and the same object is returned on
 * later reads. No property reads another, so they can be read in any order.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// String resources for the health unit and heart rate strings. Each private property
// lazily builds one StringResource with its four resource items, one per locale directory
// (zh-Hant, en, zh-CN and the default values directory).
private val Res.string.health_unit_metric_system: StringResource by lazy {
      // The key is "string:" followed by the property name. The four items differ in qualifiers
      // and path, so setOf keeps all of them. In every entry of this file, the zh-Hant first
      // integer is 428 more than the zh-CN one and 524 less than the qualifier-free one: here
      // 25123 + 428 = 25551 and 25551 + 524 = 26075.
      StringResource(
  	  "string:health_unit_metric_system",
    setOf(
	  ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 25551, 61),
	  ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 28271, 73),
	  ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 25123, 61),
	  ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 26075, 61),
        ),
      )
  }
/**
 * The delegate belongs to the top-level property, not to a receiver, so one lazy instance serves
 * every Res.string receiver. With the default synchronized mode, concurrent first reads still
 * build only one StringResource.
 */
private val Res.string.health_unit_not_connected: StringResource by lazy {
      StringResource(
  	  "string:health_unit_not_connected",
    setOf(
	  ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 25648, 53),
	  ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 28380, 65),
	  ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 25220, 53),
	  ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 26172, 53),
        ),
      )
  }
/**
 * In every entry, the zh-Hant, zh-CN and qualifier-free items share the second integer, while the
 * English item may differ: here 57 for the three and 73 for en.
 */
private val Res.string.health_unit_not_ready: StringResource by lazy {
      StringResource(
  	  "string:health_unit_not_ready",
    setOf(
	  ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 25702, 57),
	  ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 28446, 73),
	  ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 25274, 57),
	  ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 26226, 57),
        ),
      )
  }
/**
 * All four items carry 48 as the second integer, so English matches the others here. The same
 * holds for read_success (68), title (41), fast (31) and normal (33).
 */
private val Res.string.health_unit_read: StringResource by lazy {
      StringResource(
  	  "string:health_unit_read",
    setOf(
	  ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 25969, 48),
	  ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 28741, 48),
	  ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 25541, 48),
	  ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 26493, 48),
        ),
      )
  }
/**
 * English first integers keep no fixed distance from the others. Here 28520 - 25760 = 2760,
 * against 28271 - 25551 = 2720 for health_unit_metric_system.
 */
private val Res.string.health_unit_read_prompt: StringResource by lazy {
      StringResource(
  	  "string:health_unit_read_prompt",
    setOf(
	  ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 25760, 75),
	  ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 28520, 91),
	  ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 25332, 75),
	  ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 26284, 75),
        ),
      )
  }
/**
 * Within the zh-Hant file, 25836 equals read_prompt's 25760 plus its 75 plus 1. Reading's 25905
 * follows the same way from 25836 + 68 + 1.
 */
private val Res.string.health_unit_read_success: StringResource by lazy {
      StringResource(
  	  "string:health_unit_read_success",
    setOf(
	  ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 25836, 68),
	  ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 28612, 68),
	  ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 25408, 68),
	  ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 26360, 68),
        ),
      )
  }
/**
 * The English second integer here, 59, is smaller than the 63 shared by the other three items. So
 * English is not always the larger value; writing (67 against 71) and heart_rate_low (26 against
 * 30) show the same.
 */
private val Res.string.health_unit_reading: StringResource by lazy {
      StringResource(
  	  "string:health_unit_reading",
    setOf(
	  ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 25905, 63),
	  ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 28681, 59),
	  ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 25477, 63),
	  ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 26429, 63),
        ),
      )
  }
/**
 * In zh-Hant, 26018 follows health_unit_read's 25969 + 48 + 1. This entry's English item, 28790,
 * likewise follows 28741 + 48 + 1.
 */
private val Res.string.health_unit_temperature: StringResource by lazy {
      StringResource(
  	  "string:health_unit_temperature",
    setOf(
	  ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26018, 47),
	  ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 28790, 55),
	  ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 25590, 47),
	  ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 26542, 47),
        ),
      )
  }
/**
 * All four second integers are 41. The zh-Hant first integer 26066 comes from temperature's 26018
 * + 47 + 1.
 */
private val Res.string.health_unit_title: StringResource by lazy {
      StringResource(
  	  "string:health_unit_title",
    setOf(
	  ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26066, 41),
	  ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 28846, 41),
	  ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 25638, 41),
	  ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 26590, 41),
        ),
      )
  }
/**
 * Here 35 is shared by the three non-English items and 39 belongs to English. The zh-CN first
 * integer 25680 is title's 25638 + 41 + 1.
 */
private val Res.string.health_unit_unknown: StringResource by lazy {
      StringResource(
  	  "string:health_unit_unknown",
    setOf(
	  ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26108, 35),
	  ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 28888, 39),
	  ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 25680, 35),
	  ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 26632, 35),
        ),
      )
  }
/**
 * For the qualifier-free file, 26668 is unknown's 26632 + 35 + 1. English 28928 is 28888 + 39 + 1.
 */
private val Res.string.health_unit_uric_acid: StringResource by lazy {
      StringResource(
  	  "string:health_unit_uric_acid",
    setOf(
	  ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26144, 45),
	  ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 28928, 49),
	  ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 25716, 45),
	  ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 26668, 45),
        ),
      )
  }
/**
 * The zh-Hant first integer 26190 equals uric_acid's 26144 + 45 + 1. The English 28978 equals
 * 28928 + 49 + 1.
 */
private val Res.string.health_unit_write_success: StringResource by lazy {
      StringResource(
  	  "string:health_unit_write_success",
    setOf(
	  ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26190, 77),
	  ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 28978, 85),
	  ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 25762, 77),
	  ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 26714, 77),
        ),
      )
  }
/**
 * For zh-CN, 25840 follows write_success's 25762 + 77 + 1. The English 29064 follows 28978 + 85 +
 * 1 in the same way.
 */
private val Res.string.health_unit_writing: StringResource by lazy {
      StringResource(
  	  "string:health_unit_writing",
    setOf(
	  ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26268, 71),
	  ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 29064, 67),
	  ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 25840, 71),
	  ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 26792, 71),
        ),
      )
  }
/**
 * Its key sorts before the other heart_rate keys, yet its first integers are the largest of the
 * heart_rate entries in every file. For example, zh-Hant 26507 comes from heart_rate_normal's
 * 26473 + 33 + 1, and English 29307 from 29273 + 33 + 1.
 */
private val Res.string.heart_rate: StringResource by lazy {
      StringResource(
  	  "string:heart_rate",
    setOf(
	  ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26507, 26),
	  ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 29307, 34),
	  ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 26079, 26),
	  ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 27031, 26),
        ),
      )
  }
/**
 * This entry's zh-Hant 26340 follows health_unit_writing's 26268 + 71 + 1. So in this file the
 * heart rate entries continue directly after the health unit ones.
 */
private val Res.string.heart_rate_detail_load_failed: StringResource by lazy {
      StringResource(
  	  "string:heart_rate_detail_load_failed",
    setOf(
	  ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26340, 69),
	  ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 29132, 81),
	  ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 25912, 69),
	  ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 26864, 69),
        ),
      )
  }
/**
 * All four items carry 31. Zh-Hant 26410 is heart_rate_detail_load_failed's 26340 + 69 + 1, and
 * English 29214 is 29132 + 81 + 1.
 */
private val Res.string.heart_rate_fast: StringResource by lazy {
      StringResource(
  	  "string:heart_rate_fast",
    setOf(
	  ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26410, 31),
	  ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 29214, 31),
	  ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 25982, 31),
	  ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 26934, 31),
        ),
      )
  }
/**
 * Zh-Hant 26442 comes from heart_rate_fast's 26410 + 31 + 1. English 29246 comes from 29214 + 31 +
 * 1, though English's second integer then drops to 26 against 30 elsewhere.
 */
private val Res.string.heart_rate_low: StringResource by lazy {
      StringResource(
  	  "string:heart_rate_low",
    setOf(
	  ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26442, 30),
	  ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 29246, 26),
	  ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 26014, 30),
	  ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 26966, 30),
        ),
      )
  }
/**
 * All four items carry 33. Zh-Hant 26473 is heart_rate_low's 26442 + 30 + 1, while English 29273
 * is 29246 + 26 + 1, using English's own smaller value.
 */
private val Res.string.heart_rate_normal: StringResource by lazy {
      StringResource(
  	  "string:heart_rate_normal",
    setOf(
	  ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 26473, 33),
	  ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 29273, 33),
	  ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 26045, 33),
	  ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 26997, 33),
        ),
      )
  }
