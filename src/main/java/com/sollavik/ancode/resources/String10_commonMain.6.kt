/*
 * Builds descriptors for sixteen string keys, each from four ew6 entries, and exposes them and
 * other keys through public read-only properties. Each private builder fills a four-slot array
 * with one entry per directory variant: values-b+zh+Hant, values-en, values-zh-rCN and the
 * unqualified values. Each entry ties a qualifier set that mirrors its directory name to a file
 * path and two Long numbers. The builder checks the array for nulls, spreads it into a set and
 * wraps that set in an a18 under a "string:" key. The public properties have getters with no
 * backing field, so every read runs its builder again.
 */
package com.sollavik.ancode.resources

import unnamed.QualifierSets
import unnamed.a18
import unnamed.as6
import unnamed.az3
import unnamed.cn6
import unnamed.ew6
import unnamed.uc7

private fun passwordReloginHintResource(): a18 {
  // Four slots, one per directory variant. arrayOfNulls starts every slot at null, so a slot that
  // no run block fills is caught by requireNoNulls below rather than silently dropped.
  val ews = arrayOfNulls<ew6>(4)
  // Each run block scopes its own set variable, so every block can reuse the name set without
  // clashing with the other blocks or with the final set after them.
  run {
    // The values "zh" and "Hant" match the b+zh+Hant directory in the path on the next line, so
    // the set and the path have to change together.
    val set = setOf(az3("zh"), uc7("Hant"))
    // The two Long arguments belong to this key in this directory only. The same key has a
    // different pair in values-en (44055 and 145 against 40519 and 105 here), so a pair cannot be
    // copied between variants.
    ews[0] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40519L, 105L)
  }
  run {
    // Unlike the other three slots, the English slot gets its set from QualifierSets.language
    // instead of building it inline with setOf.
    val set = QualifierSets.language("en")
    ews[1] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44055L, 145L)
  }
  run {
    // "zh" with "CN" pairs with the values-zh-rCN directory. The directory name carries an r
    // before CN, but the qualifier value passed here is plain "CN".
    val set = setOf(az3("zh"), as6("CN"))
    ews[2] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 39903L, 109L)
  }
  run {
    // The empty set is paired with the unqualified values directory. setOf needs the explicit cn6
    // type argument because there are no elements to infer it from.
    val set = setOf<cn6>()
    ews[3] = ew6(set, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40855L, 109L)
  }
  // requireNoNulls throws IllegalArgumentException if any slot is still null, so a dropped
  // assignment fails on the first call. setOf keeps insertion order, slot 0 first. If two ew6
  // values compared equal, the set would collapse them and hold fewer than four.
  val set = setOf(*ews.requireNoNulls())
  // The key is "string:" followed by the snake_case name, and the set passed with it carries every
  // variant built above.
  return a18(
    "string:password_relogin_hint",
    set
  )
}

/**
 * Uses the same four-variant layout as passwordReloginHintResource, with only the key and the Long
 * pairs changed. Altering the variant list in one builder leaves it out of step with the other
 * fifteen.
 */
private fun passwordRuleHintResource(): a18 {
  val ews = arrayOfNulls<ew6>(4)
  run {
    val set = setOf(az3("zh"), uc7("Hant"))
    ews[0] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40625L, 118L)
  }
  run {
    val set = QualifierSets.language("en")
    // The second number is 118 for both zh-Hant and en, while zh-CN and the default both use 98.
    // These numbers go with each variant, not with the key as a whole.
    ews[1] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44201L, 118L)
  }
  run {
    val set = setOf(az3("zh"), as6("CN"))
    ews[2] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40013L, 98L)
  }
  run {
    val set = setOf<cn6>()
    ews[3] = ew6(set, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 40965L, 98L)
  }
  val set = setOf(*ews.requireNoNulls())
  return a18(
    "string:password_rule_hint",
    set
  )
}

/**
 * Builds pay_now, whose second number is 31 for three variants and 27 for values-en.
 */
private fun payNowResource(): a18 {
  val ews = arrayOfNulls<ew6>(4)
  run {
    val set = setOf(az3("zh"), uc7("Hant"))
    ews[0] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40794L, 31L)
  }
  run {
    val set = QualifierSets.language("en")
    ews[1] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44362L, 27L)
  }
  run {
    val set = setOf(az3("zh"), as6("CN"))
    ews[2] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40162L, 31L)
  }
  run {
    val set = setOf<cn6>()
    ews[3] = ew6(set, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41114L, 31L)
  }
  // Throws here, before any a18 is created, if one of the four assignments above were removed.
  val set = setOf(*ews.requireNoNulls())
  return a18(
    "string:pay_now",
    set
  )
}

/**
 * pay_now_price follows the same pattern as pay_now, with 49 for three variants and 41 for
 * values-en.
 */
private fun payNowPriceResource(): a18 {
  val ews = arrayOfNulls<ew6>(4)
  run {
    val set = setOf(az3("zh"), uc7("Hant"))
    ews[0] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40744L, 49L)
  }
  run {
    val set = QualifierSets.language("en")
    ews[1] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44320L, 41L)
  }
  run {
    val set = setOf(az3("zh"), as6("CN"))
    ews[2] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40112L, 49L)
  }
  run {
    val set = setOf<cn6>()
    ews[3] = ew6(set, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41064L, 49L)
  }
  val set = setOf(*ews.requireNoNulls())
  return a18(
    "string:pay_now_price",
    set
  )
}

/**
 * In payment_cancel all four variants share the second number 30, and only the first numbers
 * differ.
 */
private fun paymentCancelResource(): a18 {
  val ews = arrayOfNulls<ew6>(4)
  run {
    val set = setOf(az3("zh"), uc7("Hant"))
    ews[0] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40826L, 30L)
  }
  run {
    val set = QualifierSets.language("en")
    ews[1] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44390L, 30L)
  }
  run {
    val set = setOf(az3("zh"), as6("CN"))
    ews[2] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40194L, 30L)
  }
  run {
    val set = setOf<cn6>()
    ews[3] = ew6(set, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41146L, 30L)
  }
  val set = setOf(*ews.requireNoNulls())
  return a18(
    "string:payment_cancel",
    set
  )
}

/**
 * payment_cashier uses 39 for zh-Hant but 35 for en, zh-CN and the default, so the variant that
 * stands apart is not always values-en.
 */
private fun paymentCashierResource(): a18 {
  val ews = arrayOfNulls<ew6>(4)
  run {
    val set = setOf(az3("zh"), uc7("Hant"))
    ews[0] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40857L, 39L)
  }
  run {
    val set = QualifierSets.language("en")
    ews[1] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44421L, 35L)
  }
  run {
    val set = setOf(az3("zh"), as6("CN"))
    ews[2] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40225L, 35L)
  }
  run {
    val set = setOf<cn6>()
    ews[3] = ew6(set, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41177L, 35L)
  }
  val set = setOf(*ews.requireNoNulls())
  return a18(
    "string:payment_cashier",
    set
  )
}

/**
 * payment_complete uses 56 for values-en against 48 in the other three variants.
 */
private fun paymentCompleteResource(): a18 {
  val ews = arrayOfNulls<ew6>(4)
  run {
    val set = setOf(az3("zh"), uc7("Hant"))
    ews[0] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40897L, 48L)
  }
  run {
    val set = QualifierSets.language("en")
    ews[1] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44457L, 56L)
  }
  run {
    val set = setOf(az3("zh"), as6("CN"))
    ews[2] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40261L, 48L)
  }
  run {
    val set = setOf<cn6>()
    ews[3] = ew6(set, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41213L, 48L)
  }
  val set = setOf(*ews.requireNoNulls())
  return a18(
    "string:payment_complete",
    set
  )
}

private fun paymentContinueFailedResource(): a18 {
  val ews = arrayOfNulls<ew6>(4)
  run {
    // The slot order is the same in every builder: index 0 is zh-Hant, 1 is en, 2 is zh-CN and 3
    // is the default. Reordering the slots in one builder changes only that key's set iteration
    // order.
    val set = setOf(az3("zh"), uc7("Hant"))
    ews[0] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 40946L, 55L)
  }
  run {
    val set = QualifierSets.language("en")
    ews[1] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44514L, 67L)
  }
  run {
    val set = setOf(az3("zh"), as6("CN"))
    ews[2] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40310L, 55L)
  }
  run {
    val set = setOf<cn6>()
    ews[3] = ew6(set, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41262L, 55L)
  }
  val set = setOf(*ews.requireNoNulls())
  return a18(
    "string:payment_continue_failed",
    set
  )
}

/**
 * payment_done shares the second number 28 across all four variants.
 */
private fun paymentDoneResource(): a18 {
  val ews = arrayOfNulls<ew6>(4)
  run {
    val set = setOf(az3("zh"), uc7("Hant"))
    ews[0] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41002L, 28L)
  }
  run {
    val set = QualifierSets.language("en")
    ews[1] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44582L, 28L)
  }
  run {
    val set = setOf(az3("zh"), as6("CN"))
    ews[2] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40366L, 28L)
  }
  run {
    val set = setOf<cn6>()
    ews[3] = ew6(set, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41318L, 28L)
  }
  val set = setOf(*ews.requireNoNulls())
  return a18(
    "string:payment_done",
    set
  )
}

/**
 * payment_expired uses 55 for zh-Hant and en, and 51 for zh-CN and the default.
 */
private fun paymentExpiredResource(): a18 {
  val ews = arrayOfNulls<ew6>(4)
  run {
    val set = setOf(az3("zh"), uc7("Hant"))
    ews[0] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41031L, 55L)
  }
  run {
    val set = QualifierSets.language("en")
    ews[1] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44611L, 55L)
  }
  run {
    val set = setOf(az3("zh"), as6("CN"))
    ews[2] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40395L, 51L)
  }
  run {
    val set = setOf<cn6>()
    ews[3] = ew6(set, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41347L, 51L)
  }
  val set = setOf(*ews.requireNoNulls())
  return a18(
    "string:payment_expired",
    set
  )
}

/**
 * This builder comes before payment_method_wechat in source, yet its first numbers are larger
 * (41209 against 41087 for zh-Hant). The order of the builders in the file does not follow those
 * numbers.
 */
private fun paymentMethodResource(): a18 {
  val ews = arrayOfNulls<ew6>(4)
  run {
    val set = setOf(az3("zh"), uc7("Hant"))
    ews[0] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41209L, 38L)
  }
  run {
    val set = QualifierSets.language("en")
    ews[1] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44793L, 42L)
  }
  run {
    val set = setOf(az3("zh"), as6("CN"))
    ews[2] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40569L, 38L)
  }
  run {
    val set = setOf<cn6>()
    ews[3] = ew6(set, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41521L, 38L)
  }
  val set = setOf(*ews.requireNoNulls())
  return a18(
    "string:payment_method",
    set
  )
}

/**
 * Built by the same steps as the builders above. Only the key payment_method_wechat and the
 * per-variant Long pairs set it apart.
 */
private fun paymentMethodWechatResource(): a18 {
  val ews = arrayOfNulls<ew6>(4)
  run {
    val set = setOf(az3("zh"), uc7("Hant"))
    ews[0] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41087L, 45L)
  }
  run {
    val set = QualifierSets.language("en")
    ews[1] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44667L, 45L)
  }
  run {
    val set = setOf(az3("zh"), as6("CN"))
    ews[2] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40447L, 45L)
  }
  run {
    val set = setOf<cn6>()
    ews[3] = ew6(set, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41399L, 45L)
  }
  val set = setOf(*ews.requireNoNulls())
  return a18(
    "string:payment_method_wechat",
    set
  )
}

/**
 * payment_methods_coming_soon uses 79 for values-en and 75 for the other three variants.
 */
private fun paymentMethodsComingSoonResource(): a18 {
  val ews = arrayOfNulls<ew6>(4)
  run {
    val set = setOf(az3("zh"), uc7("Hant"))
    ews[0] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41133L, 75L)
  }
  run {
    val set = QualifierSets.language("en")
    ews[1] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44713L, 79L)
  }
  run {
    val set = setOf(az3("zh"), as6("CN"))
    ews[2] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40493L, 75L)
  }
  run {
    val set = setOf<cn6>()
    ews[3] = ew6(set, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41445L, 75L)
  }
  val set = setOf(*ews.requireNoNulls())
  return a18(
    "string:payment_methods_coming_soon",
    set
  )
}

/**
 * payment_order_create_failed: zh-Hant has 59, en has 71, and zh-CN and the default share 51, so
 * three distinct values appear within one key.
 */
private fun paymentOrderCreateFailedResource(): a18 {
  val ews = arrayOfNulls<ew6>(4)
  run {
    val set = setOf(az3("zh"), uc7("Hant"))
    ews[0] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41248L, 59L)
  }
  run {
    val set = QualifierSets.language("en")
    ews[1] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44836L, 71L)
  }
  run {
    val set = setOf(az3("zh"), as6("CN"))
    ews[2] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40608L, 51L)
  }
  run {
    val set = setOf<cn6>()
    ews[3] = ew6(set, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41560L, 51L)
  }
  val set = setOf(*ews.requireNoNulls())
  return a18(
    "string:payment_order_create_failed",
    set
  )
}

/**
 * payment_plan_unavailable uses 68 for three variants and 100 for values-en.
 */
private fun paymentPlanUnavailableResource(): a18 {
  val ews = arrayOfNulls<ew6>(4)
  run {
    val set = setOf(az3("zh"), uc7("Hant"))
    ews[0] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41308L, 68L)
  }
  run {
    val set = QualifierSets.language("en")
    ews[1] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 44908L, 100L)
  }
  run {
    val set = setOf(az3("zh"), as6("CN"))
    ews[2] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40660L, 68L)
  }
  run {
    val set = setOf<cn6>()
    ews[3] = ew6(set, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41612L, 68L)
  }
  val set = setOf(*ews.requireNoNulls())
  return a18(
    "string:payment_plan_unavailable",
    set
  )
}

/**
 * payment_plans_load_failed uses 61 for values-en and 57 elsewhere. Its set is assembled and
 * checked exactly as in the builders above.
 */
private fun paymentPlansLoadFailedResource(): a18 {
  val ews = arrayOfNulls<ew6>(4)
  run {
    val set = setOf(az3("zh"), uc7("Hant"))
    ews[0] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr", 41377L, 57L)
  }
  run {
    val set = QualifierSets.language("en")
    ews[1] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr", 45009L, 61L)
  }
  run {
    val set = setOf(az3("zh"), as6("CN"))
    ews[2] = ew6(set, "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr", 40729L, 57L)
  }
  run {
    val set = setOf<cn6>()
    ews[3] = ew6(set, "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr", 41681L, 57L)
  }
  val set = setOf(*ews.requireNoNulls())
  return a18(
    "string:payment_plans_load_failed",
    set
  )
}

/**
 * Getter with no backing field: each read calls menuArchiveEditResource and returns what it
 * builds, and nothing is cached between reads.
 */
public val menuArchiveEdit: a18
  get() = menuArchiveEditResource()

public val oxygenDetailLoadFailed: a18
  get() = oxygenDetailLoadFailedResource()

public val microphoneRequired: a18
  get() = microphoneRequiredResource()

public val menuHealthDashboard: a18
  get() = menuHealthDashboardResource()

public val partUploadFailed: a18
  get() = partUploadFailedResource()

/**
 * Every read of paymentMethodWechat reruns its builder, which makes four ew6 calls and one a18
 * call. Callers that read it repeatedly should keep the result in a local value.
 */
public val paymentMethodWechat: a18
  get() = paymentMethodWechatResource()

/**
 * Declared here in an order that differs from the builders' order, so the position of a property
 * says nothing about which builder it calls.
 */
public val paymentExpired: a18
  get() = paymentExpiredResource()

public val noticeDetailTitle: a18
  get() = noticeDetailTitleResource()

public val menuDeviceManage: a18
  get() = menuDeviceManageResource()

public val paymentPlanUnavailable: a18
  get() = paymentPlanUnavailableResource()

public val maxImagesAllowed: a18
  get() = maxImagesAllowedResource()

public val notIncluded: a18
  get() = notIncludedResource()

public val oldPasswordPrompt: a18
  get() = oldPasswordPromptResource()

public val noLatestHealthReport: a18
  get() = noLatestHealthReportResource()

/**
 * Reads payNowPrice through payNowPriceResource, so the "string:pay_now_price" key and the variant
 * numbers come from that builder.
 */
public val payNowPrice: a18
  get() = payNowPriceResource()

public val messageNotification: a18
  get() = messageNotificationResource()

/**
 * passwordRuleHint passes straight through to its private builder, so any edit to the variants
 * belongs in passwordRuleHintResource.
 */
public val passwordRuleHint: a18
  get() = passwordRuleHintResource()

public val paymentMethodsComingSoon: a18
  get() = paymentMethodsComingSoonResource()

public val noticeUnreadCount: a18
  get() = noticeUnreadCountResource()

/**
 * Like the other properties, notSet declares only a getter, so callers cannot assign to it.
 */
public val notSet: a18
  get() = notSetResource()
