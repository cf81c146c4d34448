/*
 * Defines one private function per string key, each returning a StringResource whose id is
 * "string:" plus that key. Its items always hold the same four entries: Chinese with the Hant
 * script, English, Chinese with the CN region, and an entry with no qualifiers. Each entry pairs
 * its qualifier set with the path of a strings.commonMain.cvr file under a values directory whose
 * suffix mirrors those qualifiers, plus two Long literals. The functions share no state and never
 * call one another, so they can run in any order, and each call evaluates its StringResource
 * expression again.
 */
package com.sollavik.ancode.resources

import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * Returns the resource for feedback_image_upload_failed. Every function here builds its id the
 * same way: drop _delegate from the function name and put string: in front. A rename therefore has
 * to touch both the function name and the id literal to keep them matching.
 */
private fun feedback_image_upload_failed_delegate(): StringResource = StringResource(
  id = "string:feedback_image_upload_failed",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant")
      ),
      "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      21185L,
      60L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("en")
      ),
      "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      23445L,
      72L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN")
      ),
      "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      20801L,
      60L
    ),
    ResourceItem(
      setOf(),
      "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      21753L,
      60L
    )
  )
)

/**
 * Two of the four entries carry LanguageQualifier("zh"). They differ only in their second
 * qualifier, ScriptQualifier("Hant") versus RegionQualifier("CN"), so language alone never tells
 * the two Chinese entries apart.
 */
private fun feedback_images_upload_failed_retry_delegate(): StringResource = StringResource(
  id = "string:feedback_images_upload_failed_retry",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant")
      ),
      "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      21246L,
      103L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("en")
      ),
      "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      23518L,
      119L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN")
      ),
      "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      20862L,
      107L
    ),
    ResourceItem(
      setOf(),
      "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      21814L,
      107L
    )
  )
)

/**
 * The entry built with setOf() has no qualifiers. It pairs with the plain values directory, the
 * only path in this file without a suffix; for this key its literals are 21922L and 77L.
 */
private fun feedback_images_uploading_delegate(): StringResource = StringResource(
  id = "string:feedback_images_uploading",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant")
      ),
      "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      21350L,
      73L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("en")
      ),
      "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      23638L,
      89L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN")
      ),
      "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      20970L,
      77L
    ),
    ResourceItem(
      setOf(),
      "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      21922L,
      77L
    )
  )
)

/**
 * Kotlin's setOf keeps insertion order, so iterating items yields zh-Hant, en, zh-CN and then the
 * unqualified entry. Every function in this file uses that same order.
 */
private fun feedback_negative_delegate(): StringResource = StringResource(
  id = "string:feedback_negative",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant")
      ),
      "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      21424L,
      29L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("en")
      ),
      "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      23728L,
      37L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN")
      ),
      "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      21048L,
      29L
    ),
    ResourceItem(
      setOf(),
      "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      22000L,
      29L
    )
  )
)

/**
 * Each directory suffix spells out its entry's qualifiers. values-b+zh+Hant goes with zh plus
 * script Hant, values-en with en, and values-zh-rCN with zh plus region CN. Nothing checks that a
 * qualifier set and its path agree, so an edit to one must be made to the other by hand.
 */
private fun feedback_over_limit_delegate(): StringResource = StringResource(
  id = "string:feedback_over_limit",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant")
      ),
      "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      21454L,
      47L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("en")
      ),
      "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      23766L,
      67L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN")
      ),
      "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      21078L,
      51L
    ),
    ResourceItem(
      setOf(),
      "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      22030L,
      51L
    )
  )
)

/**
 * The two Long arguments of each ResourceItem are literals passed straight through; nothing in
 * this file computes or checks them. Here the second literal is 36L in all four entries, while the
 * first literals differ per file.
 */
private fun feedback_pending_delegate(): StringResource = StringResource(
  id = "string:feedback_pending",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant")
      ),
      "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      21502L,
      36L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("en")
      ),
      "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      23834L,
      36L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN")
      ),
      "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      21130L,
      36L
    ),
    ResourceItem(
      setOf(),
      "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      22082L,
      36L
    )
  )
)

/**
 * In every function here, the zh-CN entry and the unqualified entry have the same second literal,
 * 29L for this key. Their first literals differ, 21167L versus 22119L, since each belongs to a
 * different path.
 */
private fun feedback_positive_delegate(): StringResource = StringResource(
  id = "string:feedback_positive",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant")
      ),
      "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      21539L,
      33L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("en")
      ),
      "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      23871L,
      33L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN")
      ),
      "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      21167L,
      29L
    ),
    ResourceItem(
      setOf(),
      "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      22119L,
      29L
    )
  )
)

/**
 * Every path starts with composeResources/com.sollavik.ancode.resources/, the same name as this
 * file's package, and ends in strings.commonMain.cvr. Only the values directory changes from entry
 * to entry.
 */
private fun feedback_processing_delegate(): StringResource = StringResource(
  id = "string:feedback_processing",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant")
      ),
      "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      21573L,
      39L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("en")
      ),
      "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      23905L,
      43L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN")
      ),
      "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      21197L,
      39L
    ),
    ResourceItem(
      setOf(),
      "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      22149L,
      39L
    )
  )
)

/**
 * For this key the en entry's second literal, 84L, is lower than both zh values, 92L and 100L.
 * Elsewhere en is usually the larger one, so no fixed relation between locales holds across keys.
 */
private fun feedback_reason_hint_delegate(): StringResource = StringResource(
  id = "string:feedback_reason_hint",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant")
      ),
      "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      21613L,
      92L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("en")
      ),
      "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      23949L,
      84L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN")
      ),
      "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      21237L,
      100L
    ),
    ResourceItem(
      setOf(),
      "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      22189L,
      100L
    )
  )
)

/**
 * As with feedback_pending, all four entries here share one second literal, 37L. The first
 * literals still differ per path: 21706L, 24034L, 21338L and 22290L.
 */
private fun feedback_rejected_delegate(): StringResource = StringResource(
  id = "string:feedback_rejected",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant")
      ),
      "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      21706L,
      37L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("en")
      ),
      "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      24034L,
      37L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN")
      ),
      "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      21338L,
      37L
    ),
    ResourceItem(
      setOf(),
      "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      22290L,
      37L
    )
  )
)

/**
 * Within one path, the first literal rises from function to function in the order they appear. For
 * values-en it goes 24034L for feedback_rejected, 24072L here, then 24153L for
 * feedback_screenshot. The keys in this file therefore appear in the same order as those literals.
 */
private fun feedback_remaining_chars_delegate(): StringResource = StringResource(
  id = "string:feedback_remaining_chars",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant")
      ),
      "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      21744L,
      76L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("en")
      ),
      "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      24072L,
      80L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN")
      ),
      "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      21376L,
      76L
    ),
    ResourceItem(
      setOf(),
      "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      22328L,
      76L
    )
  )
)

/**
 * The function is private, so only code in this same file can reach it. Its four entries follow
 * the shared layout, with second literals 51L, 55L, 43L and 43L.
 */
private fun feedback_screenshot_delegate(): StringResource = StringResource(
  id = "string:feedback_screenshot",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant")
      ),
      "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      21821L,
      51L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("en")
      ),
      "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      24153L,
      55L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN")
      ),
      "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      21453L,
      43L
    ),
    ResourceItem(
      setOf(),
      "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      22405L,
      43L
    )
  )
)

/**
 * Each call runs the StringResource expression anew and returns what it produces; no result is
 * stored between calls. A caller that wants to reuse one value has to keep it itself.
 */
private fun feedback_submit_failed_delegate(): StringResource = StringResource(
  id = "string:feedback_submit_failed",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant")
      ),
      "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      21873L,
      54L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("en")
      ),
      "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      24209L,
      66L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN")
      ),
      "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      21497L,
      54L
    ),
    ResourceItem(
      setOf(),
      "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      22449L,
      54L
    )
  )
)

/**
 * Every id in this file is distinct, from string:feedback_image_upload_failed through
 * string:filter_all. A new key needs an id not already used here, and a function name whose stem
 * matches it.
 */
private fun feedback_submit_success_delegate(): StringResource = StringResource(
  id = "string:feedback_submit_success",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant")
      ),
      "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      21928L,
      79L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("en")
      ),
      "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      24276L,
      83L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN")
      ),
      "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      21552L,
      75L
    ),
    ResourceItem(
      setOf(),
      "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      22504L,
      75L
    )
  )
)

/**
 * Here the Hant entry's second literal, 79L, is the largest of the four, while en has 59L. Each
 * literal is written out on its own; none is derived from another entry in the code.
 */
private fun feedback_what_wrong_delegate(): StringResource = StringResource(
  id = "string:feedback_what_wrong",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant")
      ),
      "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      22008L,
      79L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("en")
      ),
      "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      24360L,
      59L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN")
      ),
      "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      21628L,
      63L
    ),
    ResourceItem(
      setOf(),
      "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      22580L,
      63L
    )
  )
)

/**
 * Only the Hant entry differs in its second literal, 38L. The en, zh-CN and unqualified entries
 * all have 34L, but their first literals differ: 24420L, 21692L and 22644L.
 */
private fun field_required_delegate(): StringResource = StringResource(
  id = "string:field_required",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant")
      ),
      "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      22088L,
      38L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("en")
      ),
      "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      24420L,
      34L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN")
      ),
      "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      21692L,
      34L
    ),
    ResourceItem(
      setOf(),
      "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      22644L,
      34L
    )
  )
)

/**
 * The en entry's second literal, 29L, is the smallest for this key; the other three entries all
 * use 33L. The Hant first literal, 22127L, is higher than the one in feedback_field_required's
 * Hant entry, in keeping with the rising order within each path.
 */
private fun file_icon_delegate(): StringResource = StringResource(
  id = "string:file_icon",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant")
      ),
      "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      22127L,
      33L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("en")
      ),
      "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      24455L,
      29L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN")
      ),
      "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      21727L,
      33L
    ),
    ResourceItem(
      setOf(),
      "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      22679L,
      33L
    )
  )
)

/**
 * This is the last function here, with the highest first literal in each path: 22161L, 24485L,
 * 21761L and 22713L. Its second literals are 38L for every entry except en, which has 34L.
 */
private fun filter_all_delegate(): StringResource = StringResource(
  id = "string:filter_all",
  items = setOf(
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        ScriptQualifier("Hant")
      ),
      "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
      22161L,
      38L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("en")
      ),
      "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
      24485L,
      34L
    ),
    ResourceItem(
      setOf(
        LanguageQualifier("zh"),
        RegionQualifier("CN")
      ),
      "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
      21761L,
      38L
    ),
    ResourceItem(
      setOf(),
      "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
      22713L,
      38L
    )
  )
)
