/*
 * Builds, for each string key such as "string:about", an a18 value that links the key to four ew6
 * entries, one for each variant of the compiled strings.commonMain.cvr file under
 * composeResources. Each entry pairs a set of qualifier values with the file path and two
 * integers. The qualifier sets are az3 with uc7 or as6, the set from wh7.w("en"), or an empty set
 * for the unqualified values folder. Within one file, the pairs of the keys shown here chain end
 * to end: one key's first number plus its second plus one gives the next key's first number.
 * Editing one string therefore moves the numbers of every key after it in that file.
 */
package com.sollavik.ancode.resources

import unnamed.a18
import unnamed.as6
import unnamed.az3
import unnamed.ew6
import unnamed.uc7
import unnamed.wh7

/**
 * This is a function rather than a stored value, so each call builds a new a18. The pair for
 * "about" follows about_wechat_service: in values-en, 94 + 60 + 1 gives 155, and 155 + 21 + 1
 * gives 177, where activate_now starts.
 */
private fun aboutStringResource(): a18 = a18(
  "string:about", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 143, 21),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 155, 21),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 131, 21),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 131, 21),
  )
)

/**
 * In all four files this key starts at 10, the lowest first number shown. Its second number
 * differs by file (37, 41, 33, 33), which is why every later key's numbers drift apart between
 * files.
 */
private fun aboutIcpStringResource(): a18 = a18(
  "string:about_icp", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 10, 37),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 10, 41),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 10, 33),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 10, 33),
  )
)

/**
 * These values continue from about_icp in each file. For zh-Hant, 10 + 37 + 1 gives 48, and for
 * values-en, 10 + 41 + 1 gives 52.
 */
private fun aboutWebsiteStringResource(): a18 = a18(
  "string:about_website", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 48, 45),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 52, 41),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 44, 37),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 44, 37),
  )
)

/**
 * In values-en this key's second number, 60, is 12 more than the 48 in the other three files. That
 * gap carries into every later values-en entry, so "about" sits at 155 there rather than 131.
 */
private fun aboutWechatServiceStringResource(): a18 = a18(
  "string:about_wechat_service", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 94, 48),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 94, 60),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 82, 48),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 82, 48),
  )
)

/**
 * The second number is 36 in all four files. Only the first number differs, because it inherits
 * each file's running total.
 */
private fun activateNowStringResource(): a18 = a18(
  "string:activate_now", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 165, 36),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 177, 36),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 153, 36),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 153, 36),
  )
)

/**
 * The zh-CN entry and the default entry carry identical numbers here, 190 and 69, as they do in
 * every function of this document. Keeping them equal requires both files to hold the same layout.
 */
private fun activeEnergyStepsTrendStringResource(): a18 = a18(
  "string:active_energy_steps_trend", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 202, 69),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 214, 73),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 190, 69),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 190, 69),
  )
)

/**
 * The values-en pair, 288 and 57, follows from the previous key: 214 + 73 + 1 gives 288.
 */
private fun activityAndCaloriesStringResource(): a18 = a18(
  "string:activity_and_calories", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 272, 49),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 288, 57),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 260, 49),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 260, 49),
  )
)

/**
 * Although declared after activity_and_calories, this key follows it in the files. In the default
 * file, 260 + 49 + 1 gives 310.
 */
private fun activityStringResource(): a18 = a18(
  "string:activity", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 322, 24),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 346, 28),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 310, 24),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 310, 24),
  )
)

/**
 * The zh-Hant start of 347 comes from activity's 322 + 24 + 1.
 */
private fun addAttachmentStringResource(): a18 = a18(
  "string:add_attachment", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 347, 38),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 375, 42),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 335, 38),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 335, 38),
  )
)

/**
 * All four entries share a second number of 34. Their first numbers differ by file: 386, 418, 374
 * and 374.
 */
private fun addDeviceStringResource(): a18 = a18(
  "string:add_device", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 386, 34),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 418, 34),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 374, 34),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 374, 34),
  )
)

/**
 * Here values-en has the smaller second number, 29, against 33 in the other files. That narrows
 * the values-en offset from 32 to 28 relative to zh-Hant for the keys that follow.
 */
private fun addImageStringResource(): a18 = a18(
  "string:add_image", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 421, 33),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 453, 29),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 409, 33),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 409, 33),
  )
)

/**
 * Each variant starts one past the end of add_image in its file. For values-en, 453 + 29 + 1 gives
 * 483.
 */
private fun aiConversationAgreementStringResource(): a18 = a18(
  "string:ai_conversation_agreement", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 455, 53),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 483, 61),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 443, 53),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 443, 53),
  )
)

/**
 * The zh-Hant, zh-CN and default entries use 72 as the second number, and values-en uses 68. The
 * next key confirms the chaining: 497 + 72 + 1 gives 570 in the default file.
 */
private fun aiDailyCreditsStringResource(): a18 = a18(
  "string:ai_daily_credits", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 509, 72),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 545, 68),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 497, 72),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 497, 72),
  )
)

/**
 * The second number is 48 in every variant, so each file advances by the same 49 to reach album.
 * For example, 582 + 48 + 1 gives 631 in zh-Hant.
 */
private fun aiGeneratedStringResource(): a18 = a18(
  "string:ai_generated", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 582, 48),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 614, 48),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 570, 48),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 570, 48),
  )
)

/**
 * The values-en second number, 33, is larger than the 21 used elsewhere. This widens that file's
 * lead over the default file from 44 to 56 at announcements.
 */
private fun albumStringResource(): a18 = a18(
  "string:album", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 631, 21),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 663, 33),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 619, 21),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 619, 21),
  )
)

/**
 * In zh-Hant the chain continues as 631 + 21 + 1, giving 653. The start of app_name then follows
 * as 653 + 37 + 1, giving 691.
 */
private fun announcementsStringResource(): a18 = a18(
  "string:announcements", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 653, 37),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 697, 41),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 641, 37),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 641, 37),
  )
)

/**
 * This entry has the largest first numbers shown (691, 739, 679, 679). The second number is 24 in
 * all four variants.
 */
private fun appNameStringResource(): a18 = a18(
  "string:app_name", 
  setOf(
    ew6(setOf(az3("zh"), uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 691, 24),
    ew6(wh7.w("en"), "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 739, 24),
    ew6(setOf(az3("zh"), as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 679, 24),
    ew6(emptySet(), "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 679, 24),
  )
)
