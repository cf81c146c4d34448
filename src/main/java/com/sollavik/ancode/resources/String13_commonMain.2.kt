/*
 * Defines lazily built localized string resources as extension properties on Res.string. Each
 * property's lazy delegate runs a private factory once, on first read, and returns the same
 * StringResource on later reads. Each factory pairs one "string:" key with four ResourceItems:
 * Traditional Chinese script, English, Chinese for region CN, and an entry with no qualifiers that
 * points at the plain values folder. Each item holds a qualifier set, a .cvr file path and two
 * numbers. Read as start and length, those numbers tie each entry to bytes in that locale's file,
 * so they must stay in step with the file they name.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.QualifierSets
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * The Kotlin lazy delegate is synchronized by default, so the factory runs only once even if
 * several threads read the property at the same time.
 */
val Res.string.suggestion_workout: StringResource by lazy { suggestion_workout_delegate_lambda0() }

val Res.string.support_account_issue: StringResource by lazy { support_account_issue_delegate_lambda0() }

val Res.string.support_feature_issue: StringResource by lazy { support_feature_issue_delegate_lambda0() }

val Res.string.support_other_issue: StringResource by lazy { support_other_issue_delegate_lambda0() }

/**
 * The support_* properties follow the same pattern, each delegating to its own factory.
 */
val Res.string.support_privacy_security: StringResource by lazy { support_privacy_security_delegate_lambda0() }

// Each entry links a locale's qualifiers to its strings file and the string's place in that file.
private fun select_smoking_years_delegate_lambda0(): StringResource {
  // The English entry gets its qualifiers from QualifierSets.ofLanguage, while the two Chinese
  // entries list a language qualifier with either a script or a region qualifier.
  val r = StringResource(
    "string:select_smoking_years",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52703, 56),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 57195, 56),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51879, 48),
      ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 52831, 48),
    )
  )
  return r
}

/**
 * Read as start plus length, the English entries sit next to each other. select_smoking_years ends
 * at 57195 + 56 = 57251, and select_street starts one further on at 57252. The default file shows
 * the same step: 52831 + 48 = 52879, then 52880.
 */
private fun select_street_delegate_lambda0(): StringResource {
  val r = StringResource(
    "string:select_street",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52760, 41),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 57252, 41),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51928, 41),
      ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 52880, 41),
    )
  )
  return r
}

/**
 * Lengths can differ by locale. The English entry here is 62 long, while the other three are 66,
 * so each locale needs its own start and length.
 */
private fun select_systolic_target_delegate_lambda0(): StringResource {
  val r = StringResource(
    "string:select_systolic_target",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52802, 66),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 57294, 62),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 51970, 66),
      ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 52922, 66),
    )
  )
  return r
}

/**
 * 57294 + 62 = 57356 for select_systolic_target, so select_weight starts at 57357 in the English
 * file.
 */
private fun select_weight_delegate_lambda0(): StringResource {
  val r = StringResource(
    "string:select_weight",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52869, 41),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 57357, 41),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 52037, 41),
      ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 52989, 41),
    )
  )
  return r
}

/**
 * Every entry here has length 28, but each start is different because each file holds different
 * text before this string.
 */
private fun selected_delegate_lambda0(): StringResource {
  val r = StringResource(
    "string:selected",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52911, 28),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 57399, 28),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 52079, 28),
      ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 53031, 28),
    )
  )
  return r
}

/**
 * In the default file, selected ends at 53031 + 28 = 53059, and this entry starts at 53060. In the
 * English file, this entry ends at 57428 + 46 = 57474, and send_failed starts at 57475.
 */
private fun send_cancelled_delegate_lambda0(): StringResource {
  val r = StringResource(
    "string:send_cancelled",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52940, 42),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 57428, 46),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 52108, 42),
      ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 53060, 42),
    )
  )
  return r
}

/**
 * The starts show that the order in the file differs from the order of these functions. In
 * English, sending ends at 57515 + 27 = 57542, and send starts at 57543. So send comes after
 * sending in the file, even though its factory is written before send_failed and sending here.
 */
private fun send_delegate_lambda0(): StringResource {
  val r = StringResource(
    "string:send",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 53047, 20),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 57543, 20),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 52215, 20),
      ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 53167, 20),
    )
  )
  return r
}

/**
 * In the Traditional Chinese file, send_cancelled ends at 52940 + 42 = 52982, and this entry
 * starts at 52983. Its English length is 39, against 35 in the other files.
 */
private fun send_failed_delegate_lambda0(): StringResource {
  val r = StringResource(
    "string:send_failed",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 52983, 35),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 57475, 39),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 52151, 35),
      ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 53103, 35),
    )
  )
  return r
}

/**
 * sending is placed just after send_failed in every file. For example, 52151 + 35 = 52186 in the
 * zh-CN file, then 52187.
 */
private fun sending_delegate_lambda0(): StringResource {
  val r = StringResource(
    "string:sending",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 53019, 27),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 57515, 27),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 52187, 27),
      ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 53139, 27),
    )
  )
  return r
}

/**
 * send ends at 53047 + 20 = 53067 in the Traditional Chinese file, and this entry starts at 53068.
 * Its English length is 39, shorter than the 43 used by the others.
 */
private fun server_playback_delegate_lambda0(): StringResource {
  val r = StringResource(
    "string:server_playback",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 53068, 43),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 57564, 39),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 52236, 43),
      ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 53188, 43),
    )
  )
  return r
}

/**
 * set comes after both set_password entries in the files. In Traditional Chinese,
 * set_password_title ends at 53173 + 50 = 53223, and set starts at 53224. The English entry is
 * only 15 long, against 23 elsewhere.
 */
private fun set_delegate_lambda0(): StringResource {
  val r = StringResource(
    "string:set",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 53224, 23),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 57708, 15),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 52392, 23),
      ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 53344, 23),
    )
  )
  return r
}

/**
 * The heading follows server_playback in the Traditional Chinese file: 53068 + 43 = 53111, then
 * 53112. This is earlier in the file than set, even though set's factory comes first here.
 */
private fun set_password_heading_delegate_lambda0(): StringResource {
  val r = StringResource(
    "string:set_password_heading",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 53112, 60),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 57604, 60),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 52280, 60),
      ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 53232, 60),
    )
  )
  return r
}

/**
 * In English, the heading ends at 57604 + 60 = 57663, and the title starts at 57665, two past that
 * end rather than one. So the starts cannot be recomputed from the lengths alone. Each must be
 * taken as listed.
 */
private fun set_password_title_delegate_lambda0(): StringResource {
  val r = StringResource(
    "string:set_password_title",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 53173, 50),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 57665, 42),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 52341, 50),
      ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 53293, 50),
    )
  )
  return r
}

/**
 * set ends at 53224 + 23 = 53246 in the Traditional Chinese file, and short_nap starts two further
 * on at 53248. In English, set ends at 57708 + 15 = 57722, and short_nap starts at 57724.
 */
private fun short_nap_delegate_lambda0(): StringResource {
  val r = StringResource(
    "string:short_nap",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 53248, 25),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 57724, 29),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 52416, 25),
      ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 53368, 25),
    )
  )
  return r
}

/**
 * short_nap ends at 57724 + 29 = 57752 in the English file, and show_network starts at 57754. All
 * four entries here have length 36.
 */
private fun show_network_delegate_lambda0(): StringResource {
  val r = StringResource(
    "string:show_network",
    setOf(
      ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 53274, 36),
      ResourceItem(QualifierSets.ofLanguage("en"), "composeResources/com.example.ancode.resources/values-en/strings.commonMain.cvr", 57754, 36),
      ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 52442, 36),
      ResourceItem(setOf(), "composeResources/com.example.ancode.resources/values/strings.commonMain.cvr", 53394, 36),
    )
  )
  return r
}
