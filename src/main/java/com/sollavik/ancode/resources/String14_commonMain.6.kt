/*
 * Builds Compose Multiplatform string resource descriptors for a group of the app's string keys.
 * Each private delegate returns a fresh StringResource that pairs a "string:"-prefixed key with
 * four ResourceItem entries: Traditional Chinese script, English, Chinese for region CN, and an
 * unqualified default. Each entry names a compiled strings file plus a byte offset and length
 * inside it. The public properties expose these descriptors through custom getters with no backing
 * field, so every read calls the delegate again and builds a new object. No state is shared
 * between the functions; the only coupling is that each offset must agree with the layout of its
 * file.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// Each item points at a byte range (offset, size) inside the compiled strings file of one locale.
private fun usageReportCreditsDelegate(): StringResource =
    StringResource("string:usage_report_credits", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61228L, 48L), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66212L, 48L), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60264L, 48L), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61216L, 48L)))

/**
 * Within one file the ranges follow each other with one byte skipped between them. In English, the
 * previous key starts at 66212 with size 48, which reaches 66260, and this key starts at 66261.
 * Traditional Chinese follows the same pattern: 61228 + 48 = 61276, and this key starts at 61277.
 */
private fun usageTotalConsumedDelegate(): StringResource =
    StringResource("string:usage_total_consumed", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61277L, 44L), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66261L, 48L), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60313L, 44L), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61265L, 44L)))

/**
 * Sizes are per locale because each file holds its own translated bytes. Here the English entry
 * spans 56 bytes and the other three span 52, so an offset from one file cannot be reused in
 * another.
 */
private fun useCurrentLocationDelegate(): StringResource =
    StringResource("string:use_current_location", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61322L, 52L), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66310L, 56L), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60358L, 52L), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61310L, 52L)))

/**
 * Item order in the set does not decide which range is read. The library matches each qualifier
 * set against the current locale, and the empty-qualifier item is the one available when no other
 * matches.
 */
private fun userAgreementDelegate(): StringResource =
    StringResource("string:user_agreement", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61375L, 42L), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66367L, 42L), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60411L, 38L), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61363L, 38L)))

/**
 * A change in one translation's length moves every later offset in the same file. This key ends at
 * 61418 + 58 = 61476 in the Traditional Chinese file, and the next range there begins at 61477.
 */
private fun userPrivacyAgreementDelegate(): StringResource =
    StringResource("string:user_privacy_agreement", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61418L, 58L), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66410L, 62L), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60450L, 54L), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61402L, 54L)))

/**
 * This key's bytes sit after username_prompt's in each file. In Traditional Chinese, 61477 + 87 =
 * 61564 is followed by this range at 61565, and in the default file 61457 + 67 = 61524 is followed
 * by 61525.
 */
private fun usernameDelegate(): StringResource =
    StringResource("string:username", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61565L, 36L), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66545L, 28L), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60573L, 28L), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61525L, 28L)))

/**
 * This is the longest entry in the group, at 87 bytes in the Traditional Chinese file. Its
 * default-file range covers bytes 61457 through 61523.
 */
private fun usernamePromptDelegate(): StringResource =
    StringResource("string:username_prompt", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61477L, 87L), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66473L, 71L), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60505L, 67L), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61457L, 67L)))

/**
 * Each read calls toolImageRecognitionDelegate and returns its result; nothing is cached between
 * reads.
 */
public val tool_image_recognition: StringResource get() = toolImageRecognitionDelegate()

public val update_now: StringResource get() = updateNowDelegate()

/**
 * The English entry is 64 bytes, against 56 in the others. It ends at 66574 + 64 = 66638, so
 * version_updating's English range starts at 66639.
 */
private fun verificationCodePromptDelegate(): StringResource =
    StringResource("string:verification_code_prompt", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61602L, 56L), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66574L, 64L), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60602L, 56L), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61554L, 56L)))

/**
 * The two Chinese variants differ in size here: 40 bytes for the Hant script file and 44 for
 * region CN. The qualifier matched at runtime therefore changes how many bytes are read.
 */
private fun versionUpdatingDelegate(): StringResource =
    StringResource("string:version_updating", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61659L, 40L), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66639L, 36L), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60659L, 44L), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61611L, 44L)))

/**
 * Offsets for the same key differ between files because each file is laid out on its own. For this
 * key the English file uses offset 66676 and the default file uses 61656.
 */
private fun viewAllDelegate(): StringResource =
    StringResource("string:view_all", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61700L, 32L), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66676L, 28L), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60704L, 32L), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61656L, 32L)))

/**
 * All four entries are 36 bytes long here, but equal sizes still do not let one file's offset
 * stand in for another's.
 */
private fun viewDetailsDelegate(): StringResource =
    StringResource("string:view_details", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61733L, 36L), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66705L, 36L), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60737L, 36L), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61689L, 36L)))

/**
 * This range ends at 61770 + 62 = 61832 in the Traditional Chinese file, one byte before
 * view_health_report_list begins at 61833.
 */
private fun viewFeedbackProgressDelegate(): StringResource =
    StringResource("string:view_feedback_progress", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61770L, 62L), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66742L, 58L), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60774L, 62L), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61726L, 62L)))

/**
 * Every locale entry here is 63 bytes, so each offset advances identically. Adding 63 to 61833,
 * 66801, 60837 and 61789 gives a value one short of view_report's start in the same file (61897,
 * 66865, 60901, 61853).
 */
private fun viewHealthReportListDelegate(): StringResource =
    StringResource("string:view_health_report_list", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61833L, 63L), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66801L, 63L), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60837L, 63L), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61789L, 63L)))

/**
 * The b+zh+Hant folder carries the LanguageQualifier plus ScriptQualifier set, and the zh-rCN
 * folder carries the LanguageQualifier plus RegionQualifier set. Path and qualifiers must be
 * changed together, or a locale would read another locale's bytes.
 */
private fun viewReportDelegate(): StringResource =
    StringResource("string:view_report", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61897L, 35L), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66865L, 35L), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60901L, 35L), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61853L, 35L)))

/**
 * English is 43 bytes here while the other locales are 39. Since 66901 + 43 = 66944, voice_input's
 * English range starts at 66945.
 */
private fun voiceBroadcastDelegate(): StringResource =
    StringResource("string:voice_broadcast", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61933L, 39L), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66901L, 43L), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60937L, 39L), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61889L, 39L)))

/**
 * Each call allocates a new set of four ResourceItem objects, so repeated reads of the matching
 * property do not share instances.
 */
private fun voiceInputDelegate(): StringResource =
    StringResource("string:voice_input", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 61973L, 35L), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66945L, 35L), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 60977L, 35L), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61929L, 35L)))

/**
 * This is the last range among these keys in each file. It ends at 62009 + 37 = 62046 for
 * Traditional Chinese and at 61965 + 37 = 62002 for the default file.
 */
private fun voiceMessageDelegate(): StringResource =
    StringResource("string:voice_message", setOf(ResourceItem(setOf(LanguageQualifier("zh"), ScriptQualifier("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 62009L, 37L), ResourceItem(setOf(LanguageQualifier("en")), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 66981L, 41L), ResourceItem(setOf(LanguageQualifier("zh"), RegionQualifier("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 61013L, 37L), ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 61965L, 37L)))

/**
 * The public accessors are declared apart from their delegates and in no alphabetical order. Each
 * only forwards, so renaming a delegate means updating the getter that calls it.
 */
public val use_current_location: StringResource get() = useCurrentLocationDelegate()

/**
 * Forwards on every read to userPrivacyAgreementDelegate, whose ranges are listed above.
 */
public val user_privacy_agreement: StringResource get() = userPrivacyAgreementDelegate()

/**
 * Forwards on every read to uploadEvidenceOptionalDelegate and returns whatever StringResource it
 * builds.
 */
public val upload_evidence_optional: StringResource get() = uploadEvidenceOptionalDelegate()

public val sync_yesterday_at: StringResource get() = syncYesterdayAtDelegate()

/**
 * Same forwarding pattern: today_calories holds no value of its own and calls
 * todayCaloriesDelegate each time.
 */
public val today_calories: StringResource get() = todayCaloriesDelegate()

public val times_unit: StringResource get() = timesUnitDelegate()

/**
 * Reads go through trendMetricBloodOxygenDelegate, so any change to that key's offsets takes
 * effect here without touching this getter.
 */
public val trend_metric_blood_oxygen: StringResource get() = trendMetricBloodOxygenDelegate()

/**
 * Like the other getters, sync_just_now runs its delegate on each access. Callers that read it in
 * a tight loop build a new descriptor each time.
 */
public val sync_just_now: StringResource get() = syncJustNowDelegate()
