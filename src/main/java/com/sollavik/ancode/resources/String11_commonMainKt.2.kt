/*
 * Builds the descriptors that tie each string id to its locale variants. Each private delegate
 * constructs a new StringResource whose items cover four variants: language zh with script Hant,
 * language en, language zh with region CN, and one with no qualifiers. Each variant points at a
 * range inside its own per-locale file. The public @JvmStatic getters are the way in: each
 * forwards to one delegate and keeps no state, so calls may come in any order. Every offset and
 * size must match what is actually stored in the named file, or a lookup reads the wrong span.
 */
package com.sollavik.ancode.resources

import kotlin.jvm.JvmStatic
import unnamed.LanguageQualifier
import unnamed.RegionQualifier
import unnamed.ResourceItem
import unnamed.ScriptQualifier
import unnamed.StringResource

// String resources: each entry lists its locale variants with the offset and size of the
// text inside the matching strings.commonMain.cvr file.
public object String11_commonMainKt {
  /**
   * The Traditional Chinese variant here covers positions 46122 through 46165 (46122 + 44 - 1).
   * The directory in each path repeats the qualifiers of its set: b+zh+Hant for language zh with
   * script Hant, and zh-rCN for zh with region CN. Changing one without the other sends a locale
   * to the wrong file.
   */
  private fun reportDailyVersionDelegate(): StringResource {
    // A new StringResource is built on every call and nothing is stored, so two calls give two
    // separate objects with equal contents.
    return StringResource(
      id = "string:report_daily_version",
      items = setOf(
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            ScriptQualifier("Hant")
          ),
          "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          46122,
          44
        ),
        ResourceItem(
          setOf(LanguageQualifier("en")),
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          50114,
          52
        ),
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            RegionQualifier("CN")
          ),
          "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          45366,
          44
        ),
        ResourceItem(
          emptySet(),
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          46318,
          44
        )
        ),
    )
  }

  /**
   * In the Traditional Chinese file this entry starts at 46196, while daily-version ends at 46165.
   * Positions 46166 to 46195 are covered by no entry in this object, so an offset cannot be worked
   * out by adding up sizes across these functions.
   */
  private fun reportDashboardSectionDelegate(): StringResource {
    return StringResource(
      id = "string:report_dashboard_section",
      items = setOf(
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            ScriptQualifier("Hant")
          ),
          "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          46196,
          56
        ),
        ResourceItem(
          setOf(LanguageQualifier("en")),
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          50196,
          64
        ),
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            RegionQualifier("CN")
          ),
          "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          45440,
          56
        ),
        ResourceItem(
          emptySet(),
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          46392,
          56
        )
        ),
    )
  }

  /**
   * From here the Traditional Chinese entries follow one another with one spare position between
   * them. This entry starts at 46253 = 46196 + 56 + 1, just past dashboard-section, and
   * delete-confirm follows at 46301 = 46253 + 47 + 1.
   */
  private fun reportDateDelegate(): StringResource {
    return StringResource(
      id = "string:report_date",
      items = setOf(
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            ScriptQualifier("Hant")
          ),
          "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          46253,
          47
        ),
        ResourceItem(
          setOf(LanguageQualifier("en")),
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          50261,
          43
        ),
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            RegionQualifier("CN")
          ),
          "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          45497,
          47
        ),
        ResourceItem(
          emptySet(),
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          46449,
          47
        )
        ),
    )
  }

  /**
   * The English variant is 93 long while both Chinese variants and the default are 101, so each
   * item needs its own size. Default-file offsets sit 952 past the zh-CN ones (46497 - 45545).
   */
  private fun reportDeleteConfirmDelegate(): StringResource {
    return StringResource(
      id = "string:report_delete_confirm",
      items = setOf(
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            ScriptQualifier("Hant")
          ),
          "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          46301,
          101
        ),
        ResourceItem(
          setOf(LanguageQualifier("en")),
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          50305,
          93
        ),
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            RegionQualifier("CN")
          ),
          "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          45545,
          101
        ),
        ResourceItem(
          emptySet(),
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          46497,
          101
        )
        ),
    )
  }

  /**
   * Here English is the longer text, 64 against 52 for the other three variants. The English
   * offset 50399 equals 50305 + 93 + 1, which continues straight on from delete-confirm.
   */
  private fun reportDeleteFailedDelegate(): StringResource {
    return StringResource(
      id = "string:report_delete_failed",
      items = setOf(
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            ScriptQualifier("Hant")
          ),
          "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          46403,
          52
        ),
        ResourceItem(
          setOf(LanguageQualifier("en")),
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          50399,
          64
        ),
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            RegionQualifier("CN")
          ),
          "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          45647,
          52
        ),
        ResourceItem(
          emptySet(),
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          46599,
          52
        )
        ),
    )
  }

  /**
   * All four variants are 49 long, yet each sits at a different offset because the files are
   * separate and earlier entries in them differ in length. For zh-CN, 45700 = 45647 + 52 + 1.
   */
  private fun reportDeleteSuccessDelegate(): StringResource {
    return StringResource(
      id = "string:report_delete_success",
      items = setOf(
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            ScriptQualifier("Hant")
          ),
          "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          46456,
          49
        ),
        ResourceItem(
          setOf(LanguageQualifier("en")),
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          50464,
          49
        ),
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            RegionQualifier("CN")
          ),
          "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          45700,
          49
        ),
        ResourceItem(
          emptySet(),
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          46652,
          49
        )
        ),
    )
  }

  /**
   * The default offset keeps the 952 gap to zh-CN (46702 - 45750). That gap holds only while both
   * files have equal sizes for every earlier entry, so changing the text in one file breaks the
   * pairing.
   */
  private fun reportDeleteTitleDelegate(): StringResource {
    return StringResource(
      id = "string:report_delete_title",
      items = setOf(
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            ScriptQualifier("Hant")
          ),
          "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          46506,
          51
        ),
        ResourceItem(
          setOf(LanguageQualifier("en")),
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          50514,
          55
        ),
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            RegionQualifier("CN")
          ),
          "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          45750,
          51
        ),
        ResourceItem(
          emptySet(),
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          46702,
          51
        )
        ),
    )
  }

  /**
   * English 50570 = 50514 + 55 + 1, so delete-title and detail-title are neighbours in the English
   * file. Sizes differ by locale: 47 for English, 43 for the rest.
   */
  private fun reportDetailTitleDelegate(): StringResource {
    return StringResource(
      id = "string:report_detail_title",
      items = setOf(
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            ScriptQualifier("Hant")
          ),
          "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          46558,
          43
        ),
        ResourceItem(
          setOf(LanguageQualifier("en")),
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          50570,
          47
        ),
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            RegionQualifier("CN")
          ),
          "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          45802,
          43
        ),
        ResourceItem(
          emptySet(),
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          46754,
          43
        )
        ),
    )
  }

  /**
   * Traditional Chinese 46602 = 46558 + 43 + 1, so this text comes right after detail-title. A
   * wrong size on either entry would make one read run into the other.
   */
  private fun reportDeviceUnlinkedDelegate(): StringResource {
    return StringResource(
      id = "string:report_device_unlinked",
      items = setOf(
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            ScriptQualifier("Hant")
          ),
          "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          46602,
          50
        ),
        ResourceItem(
          setOf(LanguageQualifier("en")),
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          50618,
          54
        ),
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            RegionQualifier("CN")
          ),
          "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          45846,
          50
        ),
        ResourceItem(
          emptySet(),
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          46798,
          50
        )
        ),
    )
  }

  /**
   * All four variants are 36 long, the smallest size in this object. Offsets still differ per
   * file; for example, English 50673 = 50618 + 54 + 1.
   */
  private fun reportDiastolicDelegate(): StringResource {
    return StringResource(
      id = "string:report_diastolic",
      items = setOf(
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            ScriptQualifier("Hant")
          ),
          "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          46653,
          36
        ),
        ResourceItem(
          setOf(LanguageQualifier("en")),
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          50673,
          36
        ),
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            RegionQualifier("CN")
          ),
          "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          45897,
          36
        ),
        ResourceItem(
          emptySet(),
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          46849,
          36
        )
        ),
    )
  }

  /**
   * Sizes are 42 for the Chinese and default variants and 38 for English. For zh-CN, 45934 = 45897
   * + 36 + 1, so this follows the diastolic entry.
   */
  private fun reportDietAdviceDelegate(): StringResource {
    return StringResource(
      id = "string:report_diet_advice",
      items = setOf(
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            ScriptQualifier("Hant")
          ),
          "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          46690,
          42
        ),
        ResourceItem(
          setOf(LanguageQualifier("en")),
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          50710,
          38
        ),
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            RegionQualifier("CN")
          ),
          "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          45934,
          42
        ),
        ResourceItem(
          emptySet(),
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          46886,
          42
        )
        ),
    )
  }

  /**
   * English is 59, against 47 elsewhere. In every file the next text is empty-filtered, not the
   * empty entry declared below: Traditional Chinese 46733 + 47 + 1 = 46781, the empty-filtered
   * offset.
   */
  private fun reportEmotionalAdviceDelegate(): StringResource {
    return StringResource(
      id = "string:report_emotional_advice",
      items = setOf(
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            ScriptQualifier("Hant")
          ),
          "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          46733,
          47
        ),
        ResourceItem(
          setOf(LanguageQualifier("en")),
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          50749,
          59
        ),
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            RegionQualifier("CN")
          ),
          "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          45977,
          47
        ),
        ResourceItem(
          emptySet(),
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          46929,
          47
        )
        ),
    )
  }

  /**
   * This entry is declared before empty-filtered and empty-hint but stored after them: in zh-CN,
   * 46091 + 81 + 1 = 46173. It is also the first entry whose Traditional Chinese size (52) differs
   * from zh-CN (44), so the two Chinese variants cannot be assumed to share a size.
   */
  private fun reportEmptyDelegate(): StringResource {
    return StringResource(
      id = "string:report_empty",
      items = setOf(
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            ScriptQualifier("Hant")
          ),
          "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          46937,
          52
        ),
        ResourceItem(
          setOf(LanguageQualifier("en")),
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          50973,
          48
        ),
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            RegionQualifier("CN")
          ),
          "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          46173,
          44
        ),
        ResourceItem(
          emptySet(),
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          47125,
          44
        )
        ),
    )
  }

  /**
   * Three sizes appear: 73 for Traditional Chinese, 69 for English, and 65 for zh-CN and the
   * default. Because Traditional Chinese is 8 longer, the gap between those two files grows from
   * 756 here (46781 - 46025) to 764 at the next entry (46855 - 46091).
   */
  private fun reportEmptyFilteredDelegate(): StringResource {
    return StringResource(
      id = "string:report_empty_filtered",
      items = setOf(
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            ScriptQualifier("Hant")
          ),
          "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          46781,
          73
        ),
        ResourceItem(
          setOf(LanguageQualifier("en")),
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          50809,
          69
        ),
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            RegionQualifier("CN")
          ),
          "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          46025,
          65
        ),
        ResourceItem(
          emptySet(),
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          46977,
          65
        )
        ),
    )
  }

  /**
   * English is 93, against 81 elsewhere. English 50879 = 50809 + 69 + 1, and the empty entry
   * follows at 50973 = 50879 + 93 + 1.
   */
  private fun reportEmptyHintDelegate(): StringResource {
    return StringResource(
      id = "string:report_empty_hint",
      items = setOf(
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            ScriptQualifier("Hant")
          ),
          "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          46855,
          81
        ),
        ResourceItem(
          setOf(LanguageQualifier("en")),
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          50879,
          93
        ),
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            RegionQualifier("CN")
          ),
          "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          46091,
          81
        ),
        ResourceItem(
          emptySet(),
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          47043,
          81
        )
        ),
    )
  }

  /**
   * This follows the empty entry in every file. Traditional Chinese is 46990 = 46937 + 52 + 1,
   * English 51022 = 50973 + 48 + 1, and default 47170 = 47125 + 44 + 1.
   */
  private fun reportExceptionFeedbackDelegate(): StringResource {
    return StringResource(
      id = "string:report_exception_feedback",
      items = setOf(
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            ScriptQualifier("Hant")
          ),
          "composeResources/com.sollavik.ancode.resources/values-b+zh+Hant/strings.commonMain.cvr",
          46990,
          57
        ),
        ResourceItem(
          setOf(LanguageQualifier("en")),
          "composeResources/com.sollavik.ancode.resources/values-en/strings.commonMain.cvr",
          51022,
          61
        ),
        ResourceItem(
          setOf(
            LanguageQualifier("zh"),
            RegionQualifier("CN")
          ),
          "composeResources/com.sollavik.ancode.resources/values-zh-rCN/strings.commonMain.cvr",
          46218,
          57
        ),
        ResourceItem(
          emptySet(),
          "composeResources/com.sollavik.ancode.resources/values/strings.commonMain.cvr",
          47170,
          57
        )
        ),
    )
  }

  @JvmStatic
  public fun getRefresh2(): StringResource = refreshDelegate()

  /**
   * There is no backing field, so each call runs reportAllDelegate again instead of reusing an
   * earlier result.
   */
  @JvmStatic
  public fun getReportAll(): StringResource = reportAllDelegate()

  /**
   * Each call runs reportEmptyHintDelegate, so every caller gets a newly built StringResource with
   * id string:report_empty_hint. Comparing two results by identity therefore finds different
   * objects.
   */
  @JvmStatic
  public fun getReportEmptyHint(): StringResource = reportEmptyHintDelegate()

  /**
   * The delegate is private, so this public getter is the only way code outside the object reaches
   * reportAiNoTreatmentDelegate.
   */
  @JvmStatic
  public fun getReportAiNoTreatment(): StringResource = reportAiNoTreatmentDelegate()

  /**
   * This forwards with no caching or checks, so any change to what reportAiNoticeNameDelegate
   * builds shows up on the next call.
   */
  @JvmStatic
  public fun getReportAiNoticeName(): StringResource = reportAiNoticeNameDelegate()

  /**
   * Kotlin and Java callers both reach paymentStatusQueryFailedDelegate only through this name.
   */
  @JvmStatic
  public fun getPaymentStatusQueryFailed(): StringResource = paymentStatusQueryFailedDelegate()

  /**
   * The result comes straight from referencePercentageRangeDelegate, with no state kept in between
   * calls.
   */
  @JvmStatic
  public fun getReferencePercentageRange(): StringResource = referencePercentageRangeDelegate()

  /**
   * Renaming this getter breaks callers, while the private delegate behind it can be renamed
   * freely.
   */
  @JvmStatic
  public fun getPlanManagement(): StringResource = planManagementDelegate()

  /**
   * The getter adds no logic of its own: planUsageHintDelegate alone decides what comes back.
   */
  @JvmStatic
  public fun getPlanUsageHint(): StringResource = planUsageHintDelegate()

  @JvmStatic
  public fun getReadAndAgree(): StringResource = readAndAgreeDelegate()

  /**
   * Each call invokes planBenefitsDelegate once and returns its result unchanged.
   */
  @JvmStatic
  public fun getPlanBenefits(): StringResource = planBenefitsDelegate()

  /**
   * No field stores the value, so the delegate is called every time this getter is used.
   */
  @JvmStatic
  public fun getPaymentWaiting(): StringResource = paymentWaitingDelegate()

  /**
   * This forwards only to planAutoActivationHintDelegate; calls to other getters do not affect
   * what it returns.
   */
  @JvmStatic
  public fun getPlanAutoActivationHint(): StringResource = planAutoActivationHintDelegate()

  /**
   * Callers get exactly what paymentRetryOrderDelegate returns, with no wrapping.
   */
  @JvmStatic
  public fun getPaymentRetryOrder(): StringResource = paymentRetryOrderDelegate()

  @JvmStatic
  public fun getPaymentSuccess(): StringResource = paymentSuccessDelegate()

  /**
   * This forwards to planActivatedSuccessDelegate on every call and keeps nothing between calls.
   */
  @JvmStatic
  public fun getPlanActivatedSuccess(): StringResource = planActivatedSuccessDelegate()
}
