/*
 * Declares private factories for sleep-related string keys. Each factory returns a StringResource
 * whose id is "string:" followed by the key, with four ResourceItem variants in the same order:
 * Traditional-script Chinese, English, mainland-region Chinese, and an unqualified entry. Each
 * variant points at its own strings.commonMain.cvr file and carries two Long values. The factories
 * take no arguments and share no state, so they can be called in any order. Adding a key means
 * writing another factory of this shape with that key's values from each of the four files,
 * because the values differ both between files and between keys.
 */
package com.sollavik.ancode.resources

import unnamed.ArgHelpers
import unnamed.LanguageQualifier
import unnamed.Qualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

/**
 * Returns the resource for sleep_duration_heading. The second Long is 46 in the Hant, zh-CN and
 * unqualified items but 50 in the English item. The pair therefore belongs to one item and one
 * file, and is never shared across locales.
 */
private fun sleepDurationHeadingResource(): StringResource {
    // setOf iterates in insertion order, so the variants come out as Hant, en, zh-CN, then the
    // unqualified entry. That order comes only from how this literal is written, not from any
    // sorting.
    return StringResource(
        id = "string:sleep_duration_heading",
        items = setOf(
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    ScriptQualifier("Hant")
                ),
                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                53999L,
                46L
            ),
            ResourceItem(
                ArgHelpers.languageQualifiers("en"),
                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                58523L,
                50L
            ),
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("CN")
                ),
                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                53167L,
                46L
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                54119L,
                46L
            )
        )
    )
}

/**
 * Returns the resource for sleep_duration_hours. Its second Long is 44 for both Chinese items and
 * the unqualified item, and 40 for English, repeating the English-only difference seen in the
 * heading resource.
 */
private fun sleepDurationHoursResource(): StringResource {
    // The explicit Qualifier type argument on each inline set keeps it typed as Set<Qualifier>.
    // Without it, a set mixing LanguageQualifier with ScriptQualifier or RegionQualifier would get
    // whatever common supertype Kotlin infers.
    return StringResource(
        id = "string:sleep_duration_hours",
        items = setOf(
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    ScriptQualifier("Hant")
                ),
                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                54111L,
                44L
            ),
            ResourceItem(
                ArgHelpers.languageQualifiers("en"),
                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                58635L,
                40L
            ),
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("CN")
                ),
                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                53275L,
                44L
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                54227L,
                44L
            )
        )
    )
}

/**
 * Returns the resource for sleep_duration_hours_minutes. Here the Hant item's second Long is 64
 * while zh-CN, English and the unqualified item all use 60. This shows the two Chinese variants
 * can differ, so one Chinese item's numbers must not be reused for the other.
 */
private fun sleepDurationHoursMinutesResource(): StringResource {
    // Only the English item builds its qualifier set through ArgHelpers.languageQualifiers("en").
    // Each Chinese item needs two qualifiers, a language plus either a script or a region, and
    // those sets are written out inline.
    return StringResource(
        id = "string:sleep_duration_hours_minutes",
        items = setOf(
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    ScriptQualifier("Hant")
                ),
                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                54046L,
                64L
            ),
            ResourceItem(
                ArgHelpers.languageQualifiers("en"),
                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                58574L,
                60L
            ),
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("CN")
                ),
                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                53214L,
                60L
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                54166L,
                60L
            )
        )
    )
}

/**
 * Returns the resource for sleep_duration_minutes. All four items carry 42 as the second Long,
 * which shows equal values across locales can occur. The neighbouring factories show that this is
 * not a rule to rely on when adding a variant.
 */
private fun sleepDurationMinutesResource(): StringResource {
    // The item built with emptySet() is the only variant in every factory that has no qualifier,
    // so it is the one entry not tied to a language. Removing it would leave only
    // language-qualified items for the key.
    return StringResource(
        id = "string:sleep_duration_minutes",
        items = setOf(
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    ScriptQualifier("Hant")
                ),
                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                54156L,
                42L
            ),
            ResourceItem(
                ArgHelpers.languageQualifiers("en"),
                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                58676L,
                42L
            ),
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("CN")
                ),
                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                53320L,
                42L
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                54272L,
                42L
            )
        )
    )
}

/**
 * Returns the resource for sleep_evaluation_fair. All four items share 45 as the second Long,
 * while their first Longs are 54199, 58719, 53363 and 54315. The first Long is distinct per file
 * even when the second one matches.
 */
private fun sleepEvaluationFairResource(): StringResource {
    // In every item here the folder in the path matches the qualifier set next to it. For example,
    // LanguageQualifier("zh") with ScriptQualifier("Hant") goes with values-b+zh+Hant, and
    // RegionQualifier("CN") goes with values-zh-rCN. Changing one side without the other breaks
    // that pairing.
    return StringResource(
        id = "string:sleep_evaluation_fair",
        items = setOf(
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    ScriptQualifier("Hant")
                ),
                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                54199L,
                45L
            ),
            ResourceItem(
                ArgHelpers.languageQualifiers("en"),
                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                58719L,
                45L
            ),
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("CN")
                ),
                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                53363L,
                45L
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                54315L,
                45L
            )
        )
    )
}

/**
 * Returns the resource for sleep_evaluation_insufficient. The English item's second Long is 61,
 * while the other three use 53.
 */
private fun sleepEvaluationInsufficientResource(): StringResource {
    // The id is the key prefixed with "string:". The factory's name is that key in camel case with
    // a Resource suffix, so renaming a key means changing both.
    return StringResource(
        id = "string:sleep_evaluation_insufficient",
        items = setOf(
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    ScriptQualifier("Hant")
                ),
                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                54245L,
                53L
            ),
            ResourceItem(
                ArgHelpers.languageQualifiers("en"),
                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                58765L,
                61L
            ),
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("CN")
                ),
                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                53409L,
                53L
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                54361L,
                53L
            )
        )
    )
}

/**
 * Returns the resource for sleep_evaluation_sufficient. English carries 59 as its second Long and
 * the other three carry 51, following the same English-only difference as the insufficient
 * resource above.
 */
private fun sleepEvaluationSufficientResource(): StringResource {
    // Within one file the first Long changes from key to key. For the unqualified file it is 54361
    // for sleep_evaluation_insufficient and 54415 here, so every factory needs its own values for
    // each of the four paths.
    return StringResource(
        id = "string:sleep_evaluation_sufficient",
        items = setOf(
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    ScriptQualifier("Hant")
                ),
                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                54299L,
                51L
            ),
            ResourceItem(
                ArgHelpers.languageQualifiers("en"),
                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                58827L,
                59L
            ),
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("CN")
                ),
                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                53463L,
                51L
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                54415L,
                51L
            )
        )
    )
}

/**
 * Returns the resource for sleep_goal. Every item's second Long is 34. Its unqualified first Long,
 * 54632, is larger than sleep_goal_hours' 54467 even though this factory comes first, so the order
 * of functions in this file does not follow the first Long.
 */
private fun sleepGoalResource(): StringResource {
    // Because the numbers do not follow the function order, factories can be moved or regrouped
    // here without touching any Long value. Only the values paired with a given path and key have
    // to stay together.
    return StringResource(
        id = "string:sleep_goal",
        items = setOf(
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    ScriptQualifier("Hant")
                ),
                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                54524L,
                34L
            ),
            ResourceItem(
                ArgHelpers.languageQualifiers("en"),
                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                59060L,
                34L
            ),
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("CN")
                ),
                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                53680L,
                34L
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                54632L,
                34L
            )
        )
    )
}

/**
 * Returns the resource for sleep_goal_hours. Both Chinese items and the unqualified item use 48 as
 * the second Long; English uses 44.
 */
private fun sleepGoalHoursResource(): StringResource {
    return StringResource(
        id = "string:sleep_goal_hours",
        items = setOf(
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    ScriptQualifier("Hant")
                ),
                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                54351L,
                48L
            ),
            ResourceItem(
                ArgHelpers.languageQualifiers("en"),
                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                58887L,
                44L
            ),
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("CN")
                ),
                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                53515L,
                48L
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                54467L,
                48L
            )
        )
    )
}

/**
 * Returns the resource for sleep_goal_reached. The Hant item has 62 as its second Long, while
 * zh-CN, English and the unqualified item have 58. As in sleep_duration_hours_minutes, the
 * Traditional-script variant stands apart.
 */
private fun sleepGoalReachedResource(): StringResource {
    return StringResource(
        id = "string:sleep_goal_reached",
        items = setOf(
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    ScriptQualifier("Hant")
                ),
                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                54400L,
                62L
            ),
            ResourceItem(
                ArgHelpers.languageQualifiers("en"),
                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                58932L,
                58L
            ),
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("CN")
                ),
                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                53564L,
                58L
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                54516L,
                58L
            )
        )
    )
}

/**
 * Returns the resource for sleep_goal_remaining. This factory has three distinct second Longs in
 * one resource: 60 for Hant, 68 for English, and 56 for both zh-CN and the unqualified item.
 */
private fun sleepGoalRemainingResource(): StringResource {
    // The unqualified item here shares its second Long, 56, with zh-CN rather than with English or
    // Hant. The unqualified entry is therefore not a copy of any single locale's numbers.
    return StringResource(
        id = "string:sleep_goal_remaining",
        items = setOf(
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    ScriptQualifier("Hant")
                ),
                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                54463L,
                60L
            ),
            ResourceItem(
                ArgHelpers.languageQualifiers("en"),
                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                58991L,
                68L
            ),
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("CN")
                ),
                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                53623L,
                56L
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                54575L,
                56L
            )
        )
    )
}

/**
 * Returns the resource for sleep_light. The second Long is 27 for both Chinese items and the
 * unqualified item, and 35 for English.
 */
private fun sleepLightResource(): StringResource {
    return StringResource(
        id = "string:sleep_light",
        items = setOf(
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    ScriptQualifier("Hant")
                ),
                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                54559L,
                27L
            ),
            ResourceItem(
                ArgHelpers.languageQualifiers("en"),
                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                59095L,
                35L
            ),
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("CN")
                ),
                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                53715L,
                27L
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                54667L,
                27L
            )
        )
    )
}

/**
 * Returns the resource for sleep_list_view. Unlike most resources in this file, English has the
 * smaller second Long here: 35 against 39 for the other three items.
 */
private fun sleepListViewResource(): StringResource {
    return StringResource(
        id = "string:sleep_list_view",
        items = setOf(
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    ScriptQualifier("Hant")
                ),
                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                54587L,
                39L
            ),
            ResourceItem(
                ArgHelpers.languageQualifiers("en"),
                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                59131L,
                35L
            ),
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("CN")
                ),
                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                53743L,
                39L
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                54695L,
                39L
            )
        )
    )
}

/**
 * Returns the resource for sleep_month_earliest. English carries 56 as its second Long, and the
 * Chinese and unqualified items carry 44.
 */
private fun sleepMonthEarliestResource(): StringResource {
    return StringResource(
        id = "string:sleep_month_earliest",
        items = setOf(
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    ScriptQualifier("Hant")
                ),
                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                54627L,
                44L
            ),
            ResourceItem(
                ArgHelpers.languageQualifiers("en"),
                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                59167L,
                56L
            ),
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("CN")
                ),
                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                53783L,
                44L
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                54735L,
                44L
            )
        )
    )
}

/**
 * Returns the resource for sleep_month_latest. English has 50 as its second Long and the other
 * three items have 42, the same pattern as the earliest resource with different numbers.
 */
private fun sleepMonthLatestResource(): StringResource {
    return StringResource(
        id = "string:sleep_month_latest",
        items = setOf(
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    ScriptQualifier("Hant")
                ),
                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                54672L,
                42L
            ),
            ResourceItem(
                ArgHelpers.languageQualifiers("en"),
                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                59224L,
                50L
            ),
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("CN")
                ),
                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                53828L,
                42L
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                54780L,
                42L
            )
        )
    )
}

/**
 * Returns the resource for sleep_nap_index. English uses 35 as its second Long, smaller than the
 * 39 shared by the Hant, zh-CN and unqualified items.
 */
private fun sleepNapIndexResource(): StringResource {
    return StringResource(
        id = "string:sleep_nap_index",
        items = setOf(
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    ScriptQualifier("Hant")
                ),
                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                54715L,
                39L
            ),
            ResourceItem(
                ArgHelpers.languageQualifiers("en"),
                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                59275L,
                35L
            ),
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("CN")
                ),
                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                53871L,
                39L
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                54823L,
                39L
            )
        )
    )
}

/**
 * Returns the resource for sleep_nap_label. English's second Long is 27 and the other three items
 * use 31. Its first Longs (54755, 59311, 53911, 54863) are the largest in this file for each of
 * the four paths.
 */
private fun sleepNapLabelResource(): StringResource {
    // Like every factory here, this one is private and top-level, so Kotlin only lets code in this
    // same file call it directly.
    return StringResource(
        id = "string:sleep_nap_label",
        items = setOf(
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    ScriptQualifier("Hant")
                ),
                "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
                54755L,
                31L
            ),
            ResourceItem(
                ArgHelpers.languageQualifiers("en"),
                "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
                59311L,
                27L
            ),
            ResourceItem(
                setOf<Qualifier>(
                    LanguageQualifier("zh"),
                    RegionQualifier("CN")
                ),
                "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
                53911L,
                31L
            ),
            ResourceItem(
                emptySet(),
                "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
                54863L,
                31L
            )
        )
    )
}
