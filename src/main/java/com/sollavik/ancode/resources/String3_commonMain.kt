/*
 * Maps string keys to their localized entries. Each private builder returns a new StringResource
 * whose id is the key with a "string:" prefix. Its set holds four ResourceItems: zh with the Hant
 * script, en, zh with the CN region, and one with no qualifiers. Each item pairs its qualifier set
 * with the path of one strings.commonMain.cvr file and two integers that belong to that file. The
 * extension properties on Res.string are how callers reach these builders, and their getters call
 * a builder on every read, so nothing is cached. The builders share no state and can be called in
 * any order.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * Builds dislike_verbose. Here the zh-Hant and en items pass 39 as the second integer, while zh-CN
 * and the default pass 35. The two integers of an item go with its own path, so edit them together
 * with that path and never copy them across locales.
 */
private fun dislikeVerboseResource(): StringResource {
      // The item with the empty qualifier set is the only one of the four that carries no
      // language, script or region. The other three are told apart only by the qualifier objects
      // in their sets.
      return StringResource(
  				"string:dislike_verbose",
  				setOf(
					ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19572, 39),
					ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 21748, 39),
					ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19268, 35),
					ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20220, 35)
				)
			)
}
/**
 * Builds distance_km_calorie. Here the en item passes 55, while the other three pass 63. Agreement
 * between three locales says nothing about the fourth.
 */
private fun distanceKmCalorieResource(): StringResource {
      return StringResource(
  				"string:distance_km_calorie",
  				setOf(
					ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19612, 63),
					ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 21788, 55),
					ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19304, 63),
					ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20256, 63)
				)
			)
}
/**
 * Builds distance_unit. It follows the same split as the builder above, with 25 for en and 29 for
 * the other three files.
 */
private fun distanceUnitResource(): StringResource {
      return StringResource(
  				"string:distance_unit",
  				setOf(
					ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19676, 29),
					ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 21844, 25),
					ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19368, 29),
					ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20320, 29)
				)
			)
}
/**
 * Builds document. Here en has the larger second integer (28) and the other three pass 24, the
 * reverse of the distance_unit pattern.
 */
private fun documentResource(): StringResource {
      return StringResource(
  				"string:document",
  				setOf(
					ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19787, 24),
					ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 21975, 28),
					ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19483, 24),
					ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20435, 24)
				)
			)
}
/**
 * Builds document_upgrade, which has the widest spread in this group. The second integer is 80 for
 * zh-Hant, 104 for en, and 84 for both zh-CN and the default.
 */
private fun documentUpgradeResource(): StringResource {
      return StringResource(
  				"string:document_upgrade",
  				setOf(
					ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19706, 80),
					ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 21870, 104),
					ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19398, 84),
					ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20350, 84)
				)
			)
}
/**
 * Builds done. All four items pass 20, but their first integers still differ (19812, 22004, 19508,
 * 20460). An equal second value does not let items share the rest of their arguments.
 */
private fun doneResource(): StringResource {
      return StringResource(
  				"string:done",
  				setOf(
					ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19812, 20),
					ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 22004, 20),
					ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19508, 20),
					ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20460, 20)
				)
			)
}
/**
 * Builds downloading. It passes 39 for every locale, so only the path and the first integer tell
 * its items apart.
 */
private fun downloadingResource(): StringResource {
      return StringResource(
  				"string:downloading",
  				setOf(
					ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19833, 39),
					ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 22025, 39),
					ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19529, 39),
					ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20481, 39)
				)
			)
}
/**
 * Builds drinking_years. Here zh-Hant alone passes 50 and the other three pass 42, so the
 * script-qualified item cannot be derived from the region-qualified one.
 */
private fun drinkingYearsResource(): StringResource {
      return StringResource(
  				"string:drinking_years",
  				setOf(
					ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19873, 50),
					ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 22065, 42),
					ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19569, 42),
					ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20521, 42)
				)
			)
}
 /**
  * This property has no visibility modifier, which in Kotlin means public, so it is exposed just
  * like device_unbind_title below. The getter runs its builder on every read and holds no backing
  * field.
  */
 val Res.string.device_shared_owner: StringResource
  get() = deviceSharedOwnerResource()

/**
 * The getter calls deviceUnbindTitleResource each time the property is read, so two reads give two
 * separately built objects rather than one shared instance.
 */
public val Res.string.device_unbind_title: StringResource
  get() = deviceUnbindTitleResource()

/**
 * Builds edit. All four items pass 20, the same as done, but with different first integers, so the
 * two keys stay distinct entries.
 */
private fun editResource(): StringResource {
      return StringResource(
  				"string:edit",
  				setOf(
					ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 20104, 20),
					ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 22272, 20),
					ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19788, 20),
					ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20740, 20)
				)
			)
}
/**
 * Builds edit_device_name. The zh-Hant and en items pass 48, while zh-CN and the default pass 44,
 * a split along the qualifier kind rather than the language.
 */
private fun editDeviceNameResource(): StringResource {
      return StringResource(
  				"string:edit_device_name",
  				setOf(
					ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19924, 48),
					ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 22108, 48),
					ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19612, 44),
					ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20564, 44)
				)
			)
}
/**
 * Builds edit_profile. The en item passes 36 and the other three pass 44. The zh-Hant item's first
 * integer (20024) falls between those of edit_profile_title and edit_title.
 */
private fun editProfileResource(): StringResource {
      return StringResource(
  				"string:edit_profile",
  				setOf(
					ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 20024, 44),
					ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 22200, 36),
					ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19708, 44),
					ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20660, 44)
				)
			)
}
/**
 * Builds edit_profile_title. Its second integers follow the pattern of edit_profile: 42 for en and
 * 50 for the other three files.
 */
private fun editProfileTitleResource(): StringResource {
      return StringResource(
  				"string:edit_profile_title",
  				setOf(
					ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 19973, 50),
					ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 22157, 42),
					ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19657, 50),
					ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20609, 50)
				)
			)
}
/**
 * Builds edit_title. It passes 34 for all four, so only the path and the first integer vary
 * between its items.
 */
private fun editTitleResource(): StringResource {
      return StringResource(
  				"string:edit_title",
  				setOf(
					ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 20069, 34),
					ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 22237, 34),
					ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19753, 34),
					ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20705, 34)
				)
			)
}
/**
 * Builds empty_no_data. The zh-Hant and en items pass 45, while zh-CN and the default pass 37. The
 * property at the end of this file is how this builder is reached.
 */
private fun emptyNoDataResource(): StringResource {
      return StringResource(
  				"string:empty_no_data",
  				setOf(
					ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 20125, 45),
					ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 22293, 45),
					ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19809, 37),
					ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20761, 37)
				)
			)
}
/**
 * Builds enable_bluetooth_system, which has the largest second integers in this file: 123 in three
 * files and 139 for en.
 */
private fun enableBluetoothSystemResource(): StringResource {
      return StringResource(
  				"string:enable_bluetooth_system",
  				setOf(
					ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 20171, 123),
					ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 22339, 139),
					ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19847, 123),
					ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20799, 123)
				)
			)
}
/**
 * Builds enable_private_mode. The en item passes 59, while zh-Hant, zh-CN and the default all pass
 * 51.
 */
private fun enablePrivateModeResource(): StringResource {
      return StringResource(
  				"string:enable_private_mode",
  				setOf(
					ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 20295, 51),
					ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 22479, 59),
					ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 19971, 51),
					ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20923, 51)
				)
			)
}
/**
 * Builds exercise_calories. Here en passes 45 against 41 elsewhere, the same gap of four as
 * exercise_goal below.
 */
private fun exerciseCaloriesResource(): StringResource {
      return StringResource(
  				"string:exercise_calories",
  				setOf(
					ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 20347, 41),
					ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 22539, 45),
					ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 20023, 41),
					ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 20975, 41)
				)
			)
}
/**
 * Builds exercise_goal. The en item passes 41 and the other three pass 37. Each call still creates
 * a fresh StringResource and a fresh set of four items.
 */
private fun exerciseGoalResource(): StringResource {
      return StringResource(
  				"string:exercise_goal",
  				setOf(
					ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 20389, 37),
					ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 22585, 41),
					ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 20065, 37),
					ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 21017, 37)
				)
			)
}
 /**
  * Like the property at the top, this one has no visibility modifier and is therefore public.
  * Reading it calls emptyNoDataResource again every time, so callers that need the same instance
  * must store the result themselves.
  */
 val Res.string.empty_no_data: StringResource
  get() = emptyNoDataResource()
