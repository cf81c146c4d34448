/*
 * Declares string entries as read-only extension properties on Res.string. Each one is built once,
 * on its first read, through Kotlin's lazy delegate, and the same object is returned after that.
 * Every initializer passes a18 two things: a key made of "string:" plus the property's own name,
 * and a set of four ew6 values, one for each qualifier set (az3("zh") with uc7("Hant"), az3("en"),
 * az3("zh") with as6("CN"), and an empty set). Each ew6 also gets two integers and a path whose
 * directory spells the same qualifiers and whose file is family.commonMain.cvr in every case. The
 * properties share no mutable state and need no call order, and @file:JvmName places their JVM
 * accessors in a class named String6_commonMainKt.
 */
@file:JvmName("String6_commonMainKt")

package com.sollavik.ancode.resources

import unnamed.a18
import unnamed.as6
import unnamed.az3
import unnamed.ew6
import unnamed.uc7

/**
 * An extension property cannot have a backing field, so the lazy delegate is one shared top-level
 * instance. The Res.string receiver is never read by the initializer, and every read of
 * family_locations_switch_layer after the first returns the same a18 object.
 */
public val Res.string.family_locations_switch_layer: a18 by
    lazy {
  // The default lazy mode runs this block under a lock, so concurrent first reads still build only
  // one a18. If the block throws, the exception goes to the reader and the next read runs the
  // block again.
  a18(
    "string:family_locations_switch_layer",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22508, 50),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24017, 50),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22464, 49),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22464, 49)
    )
  )
}

/**
 * Nothing in this code ties the key to the property name. Renaming family_locations_title without
 * editing "string:family_locations_title" (or the other way round) breaks the match that holds for
 * every property here.
 */
public val Res.string.family_locations_title: a18 by
    lazy {
  // setOf keeps insertion order, so iterating this set yields the zh-Hant, en, zh-CN and
  // unqualified entries in that order. Every property in this file lists them in the same order.
  a18(
    "string:family_locations_title",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22558, 40),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24067, 40),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22514, 40),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22514, 40)
    )
  )
}

/**
 * All four entries here carry 42 as their second number. Their first numbers are 22598 for
 * zh-Hant, 24107 for en, and 22554 for both zh-CN and the default.
 */
public val Res.string.family_locations_toggle_panel: a18 by
    lazy {
  // The zh-rCN entry and the empty-set entry point at different directories but receive the same
  // pair, 22554 and 42. That pairing holds in every property of this file, so editing one of the
  // two alone breaks it.
  a18(
    "string:family_locations_toggle_panel",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22598, 42),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24107, 42),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22554, 42),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22554, 42)
    )
  )
}

/**
 * The second numbers differ by locale here: 36 for zh-Hant and 35 for en, zh-CN and the default. A
 * change to one entry therefore gives no rule for the others.
 */
public val Res.string.family_locations_view_member: a18 by
    lazy {
  // The last ew6 is the only one with an empty qualifier set, and the only one whose path sits in
  // the bare values directory.
  a18(
    "string:family_locations_view_member",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22640, 36),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24149, 35),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22596, 35),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22596, 35)
    )
  )
}

/**
 * Every entry carries 42 as its second number, the same as family_locations_toggle_panel. The
 * first numbers differ (22676, 24185, 22632), so the two properties stay distinct.
 */
public val Res.string.family_manage_groups: a18 by
    lazy {
  a18(
    "string:family_manage_groups",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22676, 42),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24185, 42),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22632, 42),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22632, 42)
    )
  )
}

/**
 * The qualifiers go into each ew6 as a set. For zh-Hant, az3("zh") and uc7("Hant") go in together;
 * en carries only az3("en"); and zh-CN pairs az3("zh") with as6("CN").
 */
public val Res.string.family_manager_label: a18 by
    lazy {
  a18(
    "string:family_manager_label",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22720, 38),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24227, 38),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22676, 38),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22676, 38)
    )
  )
}

/**
 * The second number is 38 for all four entries. The first numbers are 22760, 24265 and 22716, the
 * last one shared by zh-CN and the default.
 */
public val Res.string.family_map_zoom_in: a18 by
    lazy {
  a18(
    "string:family_map_zoom_in",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22760, 38),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24265, 38),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22716, 38),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22716, 38)
    )
  )
}

/**
 * This is a separate entry from family_map_zoom_in with its own numbers: 39 throughout, and first
 * numbers of 22798, 24303 and 22754.
 */
public val Res.string.family_map_zoom_out: a18 by
    lazy {
  a18(
    "string:family_map_zoom_out",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22798, 39),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24303, 39),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22754, 39),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22754, 39)
    )
  )
}

/**
 * Only the en entry differs in its second number, 27, against 30 for zh-Hant, zh-CN and the
 * default.
 */
public val Res.string.family_me: a18 by lazy {
  a18(
    "string:family_me",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22837, 30),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24342, 27),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22793, 30),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22793, 30)
    )
  )
}

/**
 * This is the reverse of family_me: en carries 28 while zh-Hant, zh-CN and the default carry 27.
 */
public val Res.string.family_members: a18 by lazy {
  a18(
    "string:family_members",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22867, 27),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24369, 28),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22823, 27),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22823, 27)
    )
  )
}

/**
 * The second number is 46 for all four entries. The first numbers are 22895 for zh-Hant, 24397 for
 * en, and 22851 for zh-CN and the default.
 */
public val Res.string.family_members_section: a18 by
    lazy {
  a18(
    "string:family_members_section",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22895, 46),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24397, 46),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22851, 46),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22851, 46)
    )
  )
}

/**
 * Declaration order has no effect on values, because each lazy property is initialized on its own.
 * This entry comes after family_members_section even though its name sorts before family_members.
 */
public val Res.string.family_member: a18 by lazy {
  a18(
    "string:family_member",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22984, 32),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24516, 31),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22940, 32),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22940, 32)
    )
  )
}

/**
 * The en entry carries 46; the zh-Hant, zh-CN and default entries carry 45.
 */
public val Res.string.family_member_count: a18 by
    lazy {
  a18(
    "string:family_member_count",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 23016, 45),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24547, 46),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22972, 45),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22972, 45)
    )
  )
}

/**
 * All four entries carry 40. The first numbers are 23061, 24593, and 23017 for zh-CN and the
 * default.
 */
public val Res.string.family_member_empty: a18 by
    lazy {
  a18(
    "string:family_member_empty",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 23061, 40),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24593, 40),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 23017, 40),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 23017, 40)
    )
  )
}

/**
 * The second number is 41 throughout. The first numbers are 23101 for zh-Hant, 24633 for en, and
 * 23057 for the other two.
 */
public val Res.string.family_member_offline: a18 by
    lazy {
  a18(
    "string:family_member_offline",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 23101, 41),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24633, 41),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 23057, 41),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 23057, 41)
    )
  )
}

/**
 * This matches family_member_count in shape: en stands apart, with 38 against 39 for zh-Hant,
 * zh-CN and the default.
 */
public val Res.string.family_member_online: a18 by
    lazy {
  a18(
    "string:family_member_online",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 23143, 39),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24675, 38),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 23099, 39),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 23099, 39)
    )
  )
}

/**
 * There are three distinct second numbers here: 45 for zh-Hant, 40 for en, and 44 shared by zh-CN
 * and the default.
 */
public val Res.string.family_member_summary: a18 by
    lazy {
  a18(
    "string:family_member_summary",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 23182, 45),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24713, 40),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 23138, 44),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 23138, 44)
    )
  )
}

/**
 * The month entries are declared in text order of their names, so 1, 10, 11 and 12 come before 2
 * through 9. Moving them changes none of their values.
 */
public val Res.string.family_month_1: a18 by lazy {
  // zh-Hant carries 33 here while en, zh-CN and the default carry 19. Months 2, 3, 4, 5 and 7
  // repeat that same split.
  a18(
    "string:family_month_1",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22274, 33),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 23805, 19),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22248, 19),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22248, 19)
    )
  )
}

/**
 * This is the only month whose four entries all share one second number, 22. The first numbers are
 * 23230, 24758 and 23205.
 */
public val Res.string.family_month_10: a18 by lazy {
  a18(
    "string:family_month_10",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 23230, 22),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24758, 22),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 23205, 22),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 23205, 22)
    )
  )
}

/**
 * zh-Hant carries 31 while en, zh-CN and the default carry 29.
 */
public val Res.string.family_month_11: a18 by lazy {
  a18(
    "string:family_month_11",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22296, 31),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 23827, 29),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22270, 29),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22270, 29)
    )
  )
}

/**
 * The split is the same 31 against 29 as family_month_11, but each first number differs: zh-Hant
 * has 22327 here against 22296 there.
 */
public val Res.string.family_month_12: a18 by lazy {
  a18(
    "string:family_month_12",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22327, 31),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 23856, 29),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22301, 29),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22301, 29)
    )
  )
}

/**
 * Second numbers are 33 for zh-Hant and 19 elsewhere. The first numbers are 22358, 23889 and
 * 22332.
 */
public val Res.string.family_month_2: a18 by lazy {
  a18(
    "string:family_month_2",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22358, 33),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 23889, 19),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22332, 19),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22332, 19)
    )
  )
}

/**
 * The 33 against 19 split holds again, with first numbers 22391, 23920 and 22365.
 */
public val Res.string.family_month_3: a18 by lazy {
  a18(
    "string:family_month_3",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22391, 33),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 23920, 19),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22365, 19),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22365, 19)
    )
  )
}

/**
 * Same split as the months before it: 33 for zh-Hant and 19 for the rest. The first numbers are
 * 22424, 23954 and 22398.
 */
public val Res.string.family_month_4: a18 by lazy {
  a18(
    "string:family_month_4",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22424, 33),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 23954, 19),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22398, 19),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22398, 19)
    )
  )
}

/**
 * zh-Hant has 22457 with 33, en has 23986 with 19, and zh-CN and the default share 22431 with 19.
 */
public val Res.string.family_month_5: a18 by lazy {
  a18(
    "string:family_month_5",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22457, 33),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 23986, 19),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22431, 19),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22431, 19)
    )
  )
}

/**
 * Unlike the months around it, this one has three second numbers: 33 for zh-Hant, 19 for en, and
 * 18 for zh-CN and the default.
 */
public val Res.string.family_month_6: a18 by lazy {
  a18(
    "string:family_month_6",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22490, 33),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24019, 19),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22464, 18),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22464, 18)
    )
  )
}

/**
 * This month returns to the 33 against 19 split, with first numbers 22523, 24052 and 22497.
 */
public val Res.string.family_month_7: a18 by lazy {
  a18(
    "string:family_month_7",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22523, 33),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24052, 19),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22497, 19),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22497, 19)
    )
  )
}

/**
 * The second numbers are 27 for zh-Hant, 19 for en, and 14 for zh-CN and the default.
 */
public val Res.string.family_month_8: a18 by lazy {
  a18(
    "string:family_month_8",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22556, 27),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24085, 19),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22530, 14),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22530, 14)
    )
  )
}

/**
 * The 27, 19, 14 split is the same as family_month_8's. Each first number here is higher than its
 * counterpart there, for example 22583 against 22556 for zh-Hant.
 */
public val Res.string.family_month_9: a18 by lazy {
  a18(
    "string:family_month_9",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22583, 27),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24112, 19),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22557, 14),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22557, 14)
    )
  )
}

/**
 * The en entry carries 48 while the other three carry 44. The zh-CN and default entries share
 * 22763.
 */
public val Res.string.family_share_devices_section: a18 by
    lazy {
  a18(
    "string:family_share_devices_section",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22807, 44),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24327, 48),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22763, 44),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22763, 44)
    )
  )
}

/**
 * All four entries carry 50. The first numbers are 22852, 24376, and 22808 for zh-CN and the
 * default.
 */
public val Res.string.family_share_items: a18 by
    lazy {
  a18(
    "string:family_share_items",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22852, 50),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24376, 50),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22808, 50),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22808, 50)
    )
  )
}

/**
 * The en entry carries 53 and the rest carry 49, the same split later seen in family_share_save.
 */
public val Res.string.family_share_link: a18 by
    lazy {
  a18(
    "string:family_share_link",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22903, 49),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24427, 53),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22859, 49),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22859, 49)
    )
  )
}

/**
 * The second number is 49 throughout. The first numbers are 22953, 24481, and 22909 shared by the
 * last two entries.
 */
public val Res.string.family_share_mode_section: a18 by
    lazy {
  a18(
    "string:family_share_mode_section",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 22953, 49),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24481, 49),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22909, 49),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22909, 49)
    )
  )
}

/**
 * This has the widest gap in the file: en carries 67 against 59 for zh-Hant, zh-CN and the
 * default.
 */
public val Res.string.family_share_permission_section: a18 by
    lazy {
  a18(
    "string:family_share_permission_section",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 23003, 59),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24531, 67),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 22959, 59),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 22959, 59)
    )
  )
}

/**
 * The en entry carries 59; the other three carry 51.
 */
public val Res.string.family_share_poster: a18 by
    lazy {
  a18(
    "string:family_share_poster",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 23063, 51),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24599, 59),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 23019, 51),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 23019, 51)
    )
  )
}

/**
 * Declaration order and number order need not agree. This entry is declared before
 * family_share_saved, yet its zh-Hant first number, 23170, is above that entry's 23115.
 */
public val Res.string.family_share_save: a18 by
    lazy {
  a18(
    "string:family_share_save",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 23170, 49),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24718, 53),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 23126, 49),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 23126, 49)
    )
  )
}

/**
 * The en entry carries 58, while zh-Hant, zh-CN and the default carry 54.
 */
public val Res.string.family_share_saved: a18 by
    lazy {
  a18(
    "string:family_share_saved",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 23115, 54),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24659, 58),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 23071, 54),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 23071, 54)
    )
  )
}

/**
 * All four entries carry 44. The first numbers are 23220, 24772, and 23176 for zh-CN and the
 * default.
 */
public val Res.string.family_share_section: a18 by
    lazy {
  a18(
    "string:family_share_section",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 23220, 44),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24772, 44),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 23176, 44),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 23176, 44)
    )
  )
}

/**
 * The second number is 48 throughout, with first numbers 23265, 24817 and 23221.
 */
public val Res.string.family_share_summary_all: a18 by
    lazy {
  a18(
    "string:family_share_summary_all",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 23265, 48),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24817, 48),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 23221, 48),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 23221, 48)
    )
  )
}

/**
 * Among the family_share properties, this is the only one where en carries a smaller second number
 * than the others: 52 against 60.
 */
public val Res.string.family_share_summary_devices: a18 by
    lazy {
  a18(
    "string:family_share_summary_devices",
    setOf(
      ew6(setOf(az3("zh"),
          uc7("Hant")), "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/family.commonMain.cvr", 23314, 60),
      ew6(setOf(az3("en")), "composeResources/com.sollavik.ancode.resources/values-en/family.commonMain.cvr", 24866, 52),
      ew6(setOf(az3("zh"),
          as6("CN")), "composeResources/com.sollavik.ancode.resources/values-zh-rCN/family.commonMain.cvr", 23270, 60),
      ew6(setOf(), "composeResources/com.sollavik.ancode.resources/values/family.commonMain.cvr", 23270, 60)
    )
  )
}
