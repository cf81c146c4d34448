/*
 * Builds, for each family-related string key, an a18 value from the key name and a set of four ew6
 * entries, one per locale variant of family.commonMain.cvr: Traditional Chinese, English, Chinese
 * for region CN, and the unqualified values directory. Every function has the same shape. It fills
 * an array, turns it into a set, and passes it with a "string:"-prefixed key. The functions hold
 * no state between calls. The two numbers in each entry form a chain across functions in
 * alphabetical key order: for a given path, the first number plus the second ends one below the
 * next key's first number.
 */
package com.sollavik.ancode.resources

import unnamed.a18
import unnamed.as6
import unnamed.az3
import unnamed.ew6
import unnamed.uc7
import unnamed.wh7

/**
 * For Traditional Chinese, 24420 plus 56 gives 24476, one below family_tip_approved's 24477 on the
 * same path. The chain holds on all four paths, so editing one pair breaks the pattern for every
 * later function on that path.
 */
private fun family_subscriptions_delegate(): a18 {
  // The directory qualifier in each path mirrors its set. b+zh+Hant, the Android form for Chinese
  // in Han Traditional script, pairs with az3 "zh" and uc7 "Hant". values-en pairs with
  // wh7.w("en"). values-zh-rCN pairs with az3 "zh" and as6 "CN". The plain values directory pairs
  // with an empty set. When adding a locale, keep both parts in step.
  val ews = arrayOf<ew6>(
      ew6(setOf( az3("zh"),  uc7("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 24420L, 56L),
      ew6(wh7.w("en"), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 26032L, 72L),
      ew6(setOf( az3("zh"),  as6("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 24368L, 56L),
      ew6(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 24368L, 56L)
  )
  // Array.toSet keeps insertion order in a LinkedHashSet and drops any entry equal to an earlier
  // one, so two identical ew6 values would leave fewer than four members. The key is "string:"
  // followed by the function name without _delegate.
  return a18("string:family_subscriptions", ews.toSet())
}

/**
 * For English, family_subscriptions gives 26032 plus 72, which is 26104, and this entry starts at
 * 26105.
 */
private fun family_tip_approved_delegate(): a18 {
  // In this function and every other one here, the values and values-zh-rCN entries carry
  // identical number pairs. The Hant entry's first number is always 52 higher, here 24477 against
  // 24425.
  val ews = arrayOf<ew6>(
      ew6(setOf( az3("zh"),  uc7("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 24477L, 47L),
      ew6(wh7.w("en"), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 26105L, 51L),
      ew6(setOf( az3("zh"),  as6("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 24425L, 47L),
      ew6(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 24425L, 47L)
  )
  return a18("string:family_tip_approved", ews.toSet())
}

/**
 * For Traditional Chinese, family_tip_approved's 24477 plus 47 gives 24524, one below this key's
 * 24525.
 */
private fun family_tip_archive_revoked_delegate(): a18 {
  // Path strings are literals and are not derived from the package declaration, so renaming that
  // package leaves them unchanged.
  val ews = arrayOf<ew6>(
      ew6(setOf( az3("zh"),  uc7("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 24525L, 62L),
      ew6(wh7.w("en"), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 26157L, 70L),
      ew6(setOf( az3("zh"),  as6("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 24473L, 62L),
      ew6(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 24473L, 62L)
  )
  return a18("string:family_tip_archive_revoked", ews.toSet())
}

/**
 * This key sorts after archive_revoked, and its numbers follow on: for English, 26157 plus 70 is
 * 26227, one below 26228.
 */
private fun family_tip_archive_shared_delegate(): a18 {
  val ews = arrayOf<ew6>(
      ew6(setOf( az3("zh"),  uc7("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 24588L, 61L),
      ew6(wh7.w("en"), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 26228L, 65L),
      ew6(setOf( az3("zh"),  as6("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 24536L, 61L),
      ew6(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 24536L, 61L)
  )
  return a18("string:family_tip_archive_shared", ews.toSet())
}

/**
 * The second number is 53 for English and 45 for all three Chinese paths. The three Chinese paths
 * share one second number in every function in this file.
 */
private fun family_tip_closed_delegate(): a18 {
  val ews = arrayOf<ew6>(
      ew6(setOf( az3("zh"),  uc7("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 24650L, 45L),
      ew6(wh7.w("en"), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 26294L, 53L),
      ew6(setOf( az3("zh"),  as6("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 24598L, 45L),
      ew6(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 24598L, 45L)
  )
  return a18("string:family_tip_closed", ews.toSet())
}

/**
 * This key has the largest second numbers in this file: 90 for the Chinese paths and 102 for
 * English.
 */
private fun family_tip_code_filled_delegate(): a18 {
  val ews = arrayOf<ew6>(
      ew6(setOf( az3("zh"),  uc7("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 24696L, 90L),
      ew6(wh7.w("en"), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 26348L, 102L),
      ew6(setOf( az3("zh"),  as6("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 24644L, 90L),
      ew6(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 24644L, 90L)
  )
  return a18("string:family_tip_code_filled", ews.toSet())
}

/**
 * On values-zh-rCN, family_tip_code_filled's 24644 plus 90 gives 24734, one below this key's
 * 24735.
 */
private fun family_tip_copied_delegate(): a18 {
  val ews = arrayOf<ew6>(
      ew6(setOf( az3("zh"),  uc7("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 24787L, 49L),
      ew6(wh7.w("en"), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 26451L, 57L),
      ew6(setOf( az3("zh"),  as6("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 24735L, 49L),
      ew6(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 24735L, 49L)
  )
  return a18("string:family_tip_copied", ews.toSet())
}

/**
 * On the unqualified values path, 24735 plus 49 from family_tip_copied gives 24784, and this key
 * starts at 24785.
 */
private fun family_tip_created_delegate(): a18 {
  val ews = arrayOf<ew6>(
      ew6(setOf( az3("zh"),  uc7("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 24837L, 50L),
      ew6(wh7.w("en"), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 26509L, 54L),
      ew6(setOf( az3("zh"),  as6("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 24785L, 50L),
      ew6(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 24785L, 50L)
  )
  return a18("string:family_tip_created", ews.toSet())
}

/**
 * For English, family_tip_created's 26509 plus 54 gives 26563, one below 26564 here.
 */
private fun family_tip_dissolved_delegate(): a18 {
  val ews = arrayOf<ew6>(
      ew6(setOf( az3("zh"),  uc7("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 24888L, 52L),
      ew6(wh7.w("en"), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 26564L, 60L),
      ew6(setOf( az3("zh"),  as6("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 24836L, 52L),
      ew6(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 24836L, 52L)
  )
  return a18("string:family_tip_dissolved", ews.toSet())
}

/**
 * English's second number, 52, is smaller than the Chinese 56 here, so English is not always the
 * larger value. The English and Chinese chains grow by different amounts per key.
 */
private fun family_tip_group_updated_delegate(): a18 {
  val ews = arrayOf<ew6>(
      ew6(setOf( az3("zh"),  uc7("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 24941L, 56L),
      ew6(wh7.w("en"), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 26625L, 52L),
      ew6(setOf( az3("zh"),  as6("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 24889L, 56L),
      ew6(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 24889L, 56L)
  )
  return a18("string:family_tip_group_updated", ews.toSet())
}

/**
 * For Traditional Chinese, family_tip_group_updated's 24941 plus 56 gives 24997, one below this
 * key's 24998.
 */
private fun family_tip_joined_delegate(): a18 {
  val ews = arrayOf<ew6>(
      ew6(setOf( az3("zh"),  uc7("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 24998L, 49L),
      ew6(wh7.w("en"), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 26678L, 57L),
      ew6(setOf( az3("zh"),  as6("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 24946L, 49L),
      ew6(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 24946L, 49L)
  )
  return a18("string:family_tip_joined", ews.toSet())
}

/**
 * For English, 26678 plus 57 from family_tip_joined gives 26735, and this key starts at 26736.
 */
private fun family_tip_left_delegate(): a18 {
  val ews = arrayOf<ew6>(
      ew6(setOf( az3("zh"),  uc7("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 25048L, 47L),
      ew6(wh7.w("en"), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 26736L, 51L),
      ew6(setOf( az3("zh"),  as6("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 24996L, 47L),
      ew6(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 24996L, 47L)
  )
  return a18("string:family_tip_left", ews.toSet())
}

/**
 * On values-zh-rCN, family_tip_left's 24996 plus 47 gives 25043, one below 25044.
 */
private fun family_tip_link_copied_delegate(): a18 {
  val ews = arrayOf<ew6>(
      ew6(setOf( az3("zh"),  uc7("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 25096L, 58L),
      ew6(wh7.w("en"), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 26788L, 62L),
      ew6(setOf( az3("zh"),  as6("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 25044L, 58L),
      ew6(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 25044L, 58L)
  )
  return a18("string:family_tip_link_copied", ews.toSet())
}

/**
 * All four entries share the second number 53. The English and Chinese chains still differ in
 * their first numbers, 26851 against 25155 and 25103.
 */
private fun family_tip_member_removed_delegate(): a18 {
  val ews = arrayOf<ew6>(
      ew6(setOf( az3("zh"),  uc7("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 25155L, 53L),
      ew6(wh7.w("en"), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 26851L, 53L),
      ew6(setOf( az3("zh"),  as6("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 25103L, 53L),
      ew6(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 25103L, 53L)
  )
  return a18("string:family_tip_member_removed", ews.toSet())
}

/**
 * For Traditional Chinese, family_tip_member_removed's 25155 plus 53 gives 25208, one below this
 * key's 25209. For English, 26851 plus 53 gives 26904, one below 26905.
 */
private fun family_tip_poster_failed_delegate(): a18 {
  val ews = arrayOf<ew6>(
      ew6(setOf( az3("zh"),  uc7("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 25209L, 84L),
      ew6(wh7.w("en"), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 26905L, 96L),
      ew6(setOf( az3("zh"),  as6("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 25157L, 84L),
      ew6(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 25157L, 84L)
  )
  return a18("string:family_tip_poster_failed", ews.toSet())
}

/**
 * For Traditional Chinese, 25209 plus 84 from family_tip_poster_failed gives 25293, one below
 * 25294. For English, 26905 plus 96 gives 27001, one below 27002.
 */
private fun family_tip_poster_saved_delegate(): a18 {
  val ews = arrayOf<ew6>(
      ew6(setOf( az3("zh"),  uc7("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 25294L, 59L),
      ew6(wh7.w("en"), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 27002L, 63L),
      ew6(setOf( az3("zh"),  as6("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 25242L, 59L),
      ew6(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 25242L, 59L)
  )
  return a18("string:family_tip_poster_saved", ews.toSet())
}

/**
 * On the unqualified values path, family_tip_poster_saved's 25242 plus 59 gives 25301, one below
 * 25302.
 */
private fun family_tip_rejected_delegate(): a18 {
  val ews = arrayOf<ew6>(
      ew6(setOf( az3("zh"),  uc7("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 25354L, 47L),
      ew6(wh7.w("en"), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 27066L, 51L),
      ew6(setOf( az3("zh"),  as6("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 25302L, 47L),
      ew6(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 25302L, 47L)
  )
  return a18("string:family_tip_rejected", ews.toSet())
}

/**
 * This is the last key alphabetically and carries the highest first number on each path: 25402 for
 * Traditional Chinese, 27118 for English, and 25350 for the other two. Continuing the chain on the
 * Hant path would put the next start at 25402 plus 46 plus one, which is 25449.
 */
private fun family_tip_revoked_delegate(): a18 {
  val ews = arrayOf<ew6>(
      ew6(setOf( az3("zh"),  uc7("Hant")), "composeResources/com.example.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 25402L, 46L),
      ew6(wh7.w("en"), "composeResources/com.example.ancode.resources/values-en/family.commonMain.cvr", 27118L, 50L),
      ew6(setOf( az3("zh"),  as6("CN")), "composeResources/com.example.ancode.resources/values-zh-rCN/family.commonMain.cvr", 25350L, 46L),
      ew6(setOf(), "composeResources/com.example.ancode.resources/values/family.commonMain.cvr", 25350L, 46L)
  )
  return a18("string:family_tip_revoked", ews.toSet())
}
