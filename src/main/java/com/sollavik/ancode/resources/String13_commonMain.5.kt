/*
 * Maps string keys to where each locale's text sits inside compiled string files. Each key has a
 * private function that builds a StringResource, and most also have a public read-only property
 * that returns it. Each StringResource has an id made of the key prefixed with "string:", plus
 * four items: language zh with script Hant, English, language zh with region CN, and one with no
 * qualifiers. Each getter calls its function again on every read, so nothing is stored here or
 * shared between reads. Within one file, each record's offset is the previous record's offset plus
 * that record's size plus one.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.QualifierSets
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Each item gives the qualifiers, the resource file, and the offset and size of one translation.

private fun stepUnitDelegate() = StringResource(
  id = "string:step_unit",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56377, 21),
    ResourceItem(QualifierSets.languageSet("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 60997, 25),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55445, 21),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56397, 21),
  )
)

/**
 * The English text starts at 61132, one byte past the end of steps_with_unit (61092+39=61131). So
 * in the files this key comes after steps_with_unit, even though its function is declared before
 * it. File position comes from the offsets, not from the order of declarations.
 */
private fun stepsDelegate() = StringResource(
  id = "string:steps",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56500, 21),
    ResourceItem(QualifierSets.languageSet("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 61132, 21),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55568, 21),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56520, 21),
  )
)

/**
 * Sizes differ by locale here: 64 for both Chinese items and the one with no qualifiers, but 68
 * for English. Each item must therefore carry its own size, and using another locale's size would
 * read too little or too much. In the zh+Hant file this record starts at 56399, right after
 * step_unit's record: 56377+21+1.
 */
private fun stepsDetailLoadFailedDelegate() = StringResource(
  id = "string:steps_detail_load_failed",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56399, 64),
    ResourceItem(QualifierSets.languageSet("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 61023, 68),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55467, 64),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56419, 64),
  )
)

/**
 * In the file with no qualifiers this record runs 35 bytes from 56484, so its last byte is 56518.
 * The steps record starts at 56520. The other three files keep the same one-byte gap.
 */
private fun stepsWithUnitDelegate() = StringResource(
  id = "string:steps_with_unit",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56464, 35),
    ResourceItem(QualifierSets.languageSet("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 61092, 39),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55532, 35),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56484, 35),
  )
)

/**
 * The folder in each path matches the qualifiers of its item. values-b+zh+Hant goes with zh plus
 * Hant, values-zh-rCN with zh plus CN, values-en with the English set, and plain values with the
 * empty set. Changing the qualifiers without the path, or the path without the qualifiers, would
 * point a locale at another locale's file.
 */
private fun stopGeneratingDelegate() = StringResource(
  id = "string:stop_generating",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56522, 39),
    ResourceItem(QualifierSets.languageSet("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 61154, 43),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55590, 39),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56542, 39),
  )
)

/**
 * In all four files this record comes right after stop_generating. For example, in zh+CN:
 * 55590+39+1=55630.
 */
private fun stopVoiceDelegate() = StringResource(
  id = "string:stop_voice",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56562, 42),
    ResourceItem(QualifierSets.languageSet("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 61198, 46),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55630, 42),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56582, 42),
  )
)

/**
 * The sizes split differently from most keys. zh+Hant and English share 37, while zh+CN and the
 * item with no qualifiers share 41, so the two Chinese items cannot be assumed to have the same
 * size.
 */
private fun streamingDelegate() = StringResource(
  id = "string:streaming",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56605, 37),
    ResourceItem(QualifierSets.languageSet("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 61245, 37),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55673, 41),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56625, 41),
  )
)

/**
 * In every file submit comes after submitting. English submitting runs from 61283 for 38 bytes,
 * and submit starts at 61322. Because records are packed this way, a change in one translation's
 * length shifts every later offset in that file.
 */
private fun submitDelegate() = StringResource(
  id = "string:submit",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56682, 22),
    ResourceItem(QualifierSets.languageSet("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 61322, 22),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55750, 22),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56702, 22),
  )
)

/**
 * zh+Hant and English share 38, while zh+CN and the item with no qualifiers share 34. This is the
 * same pairing as streaming, with the larger and smaller sizes swapped.
 */
private fun submittingDelegate() = StringResource(
  id = "string:submitting",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56643, 38),
    ResourceItem(QualifierSets.languageSet("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 61283, 38),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55715, 34),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56667, 34),
  )
)

/**
 * Follows submit in each file. For example, with no qualifiers: 56702+22+1=56725.
 */
private fun suggestionActivityDelegate() = StringResource(
  id = "string:suggestion_activity",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56705, 63),
    ResourceItem(QualifierSets.languageSet("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 61345, 67),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55773, 63),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56725, 63),
  )
)

/**
 * English is the smaller size here, 60 against 64 for the others. So English is not always the
 * largest translation, and a size cannot be inferred from another locale's size.
 */
private fun suggestionHealthReportDelegate() = StringResource(
  id = "string:suggestion_health_report",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56769, 64),
    ResourceItem(QualifierSets.languageSet("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 61413, 60),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55837, 64),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56789, 64),
  )
)

/**
 * In the English file, 61474 follows suggestion_health_report: 61413+60+1.
 */
private fun suggestionRecipeDelegate() = StringResource(
  id = "string:suggestion_recipe",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56834, 49),
    ResourceItem(QualifierSets.languageSet("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 61474, 53),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55902, 49),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56854, 49),
  )
)

/**
 * Only zh+Hant differs, at 74. English, zh+CN and the item with no qualifiers are all 82.
 */
private fun suggestionWorkoutDelegate() = StringResource(
  id = "string:suggestion_workout",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56884, 74),
    ResourceItem(QualifierSets.languageSet("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 61528, 82),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 55952, 82),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56904, 82),
  )
)

/**
 * Starts right after suggestion_workout in each file. For example, with no qualifiers:
 * 56904+82+1=56987, and in zh+Hant: 56884+74+1=56959.
 */
private fun supportAccountIssueDelegate() = StringResource(
  id = "string:support_account_issue",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 56959, 45),
    ResourceItem(QualifierSets.languageSet("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 61611, 49),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 56035, 45),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 56987, 45),
  )
)

/**
 * Same sizes as support_account_issue in every locale: 45 for the Chinese items and the item with
 * no qualifiers, 49 for English. The offsets step from that record by size plus one, for example
 * zh+CN 56035+45+1=56081.
 */
private fun supportFeatureIssueDelegate() = StringResource(
  id = "string:support_feature_issue",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 57005, 45),
    ResourceItem(QualifierSets.languageSet("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 61661, 49),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 56081, 45),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 57033, 45),
  )
)

/**
 * English is 35 here against 43 for the others. This smaller record is why
 * support_privacy_security in English starts at 61747 (61711+35+1).
 */
private fun supportOtherIssueDelegate() = StringResource(
  id = "string:support_other_issue",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 57051, 43),
    ResourceItem(QualifierSets.languageSet("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 61711, 35),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 56127, 43),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 57079, 43),
  )
)

/**
 * Last record of this run in each file. English is 60 while the others are 48, so its range ends
 * at 61806.
 */
private fun supportPrivacySecurityDelegate() = StringResource(
  id = "string:support_privacy_security",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("zh"),ScriptQualifier("Hant")),"composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 57095, 48),
    ResourceItem(QualifierSets.languageSet("en"),"composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 61747, 60),
    ResourceItem(setOf(LanguageQualifier("zh"),RegionQualifier("CN")),"composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 56171, 48),
    ResourceItem(setOf(),"composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 57123, 48),
  )
)

/**
 * A property with only a getter has no backing field, so each read runs the delegate function and
 * builds a new items set with setOf. setOf keeps insertion order and drops equal elements, and no
 * two items here are equal.
 */
val sleep_structure_heading: StringResource
  get() = sleepStructureHeadingDelegate()

/**
 * Properties are declared in a different order from the delegate functions and the file records.
 * Top-level getters with no initializer run nothing at load time, so moving these declarations
 * changes no behaviour.
 */
val streaming: StringResource
  get() = streamingDelegate()

val steps_detail_load_failed: StringResource
  get() = stepsDetailLoadFailedDelegate()

val sleep_evaluation_insufficient: StringResource
  get() = sleepEvaluationInsufficientDelegate()

val sleep_goal_hours: StringResource
  get() = sleepGoalHoursDelegate()

val sleep_duration_minutes: StringResource
  get() = sleepDurationMinutesDelegate()

/**
 * Returns stopGeneratingDelegate's result. Its zh+CN text is read from 55590 for 39 bytes.
 */
val stop_generating: StringResource
  get() = stopGeneratingDelegate()

val sleep_no_reported: StringResource
  get() = sleepNoReportedDelegate()

val signal_good: StringResource
  get() = signalGoodDelegate()

/**
 * Returns suggestionHealthReportDelegate's result. Which of its four items applies is left to
 * whatever code uses the StringResource; nothing in this getter chooses an item.
 */
val suggestion_health_report: StringResource
  get() = suggestionHealthReportDelegate()

/**
 * Returns suggestionWorkoutDelegate's result, rebuilt on every read like the others.
 */
val suggestion_workout: StringResource
  get() = suggestionWorkoutDelegate()

val signal_weak: StringResource
  get() = signalWeakDelegate()

val set: StringResource
  get() = setDelegate()

val sleep_list_view: StringResource
  get() = sleepListViewDelegate()
