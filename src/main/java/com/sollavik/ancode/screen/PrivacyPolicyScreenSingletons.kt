/*
 * Supplies two shared composable lambdas for the privacy policy screen: a back-arrow icon and a
 * preview of the REGISTER policy type. Each body casts the composer to RuntimeComposer and checks
 * the changed bits before drawing or skipping its group. The arrow vector is built on first use
 * and kept in ArrowBackIosNewIcon.cached, so later calls reuse it.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.api_contract.PrivacyPolicyType

import unnamed.ArrowBackIosNewIcon
import unnamed.ColorValues
import unnamed.ComposableLambdaHolder
import unnamed.ComposeComposer
import unnamed.PathCloseNode
import unnamed.PathMoveTo
import unnamed.RelativeLineTo
import unnamed.RuntimeComposer
import unnamed.SolidBrush
import unnamed.VectorDefaults
import unnamed.VectorIcon
import unnamed.VectorImage
import unnamed.VectorImageBuilder

internal object `ComposableSingletons$PrivacyPolicyScreenKt` {
  internal val `lambda$-320634865`: Function2<ComposeComposer, Int, Unit> =
      ComposableLambdaHolder(-320634865, false) { composer: ComposeComposer, changed: Int ->
        BackArrowIcon(composer, changed)
      }

  internal val `lambda$719967802`: Function2<ComposeComposer, Int, Unit> =
      ComposableLambdaHolder(719967802, false) { composer: ComposeComposer, changed: Int ->
        PrivacyPolicyPreview(composer, changed)
      }

  // Runs only when its inputs changed or the composer forces it; otherwise the group is skipped.
  private fun BackArrowIcon(composer: ComposeComposer, changed: Int): Unit {
    // changed = 2 makes hasChanges false, while 0, 1 and 3 make it true. forceFlag is bit 0 of
    // changed.
    val hasChanges = (changed and 3) != 2
    val forceFlag = changed and 1
    val runtime = composer as RuntimeComposer
    if (runtime.shouldExecute(forceFlag, hasChanges)) {
      var icon: VectorImage? = ArrowBackIosNewIcon.cached
      if (icon == null) {
        val builder = VectorImageBuilder("Filled.ArrowBackIosNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val emptyPath = VectorDefaults.emptyPath
        val fill = SolidBrush(ColorValues.defaultIconColor)
        // The path nodes are added to the list directly. The capacity of 32 is only an initial
        // size; the list ends up with seven nodes.
        val nodes = ArrayList<Any>(32)
        // From (17.77,3.77), the relative steps reach (16,2), (6,12), (16,22), (17.77,20.23) and
        // (9.54,12) before closing. Together they form a left-pointing chevron with its tip at x =
        // 6.
        nodes.add(PathMoveTo(17.77f, 3.77f))
        nodes.add(RelativeLineTo(-1.77f, -1.77f))
        nodes.add(RelativeLineTo(-10.0f, 10.0f))
        nodes.add(RelativeLineTo(10.0f, 10.0f))
        nodes.add(RelativeLineTo(1.77f, -1.77f))
        nodes.add(RelativeLineTo(-8.23f, -8.23f))
        nodes.add(PathCloseNode.close)
        VectorImageBuilder.addPathDefault(builder, nodes, 0, fill, 1.0f, null, 1.0f, 0, 2, 1.0f, 14336)
        icon = builder.build()
        ArrowBackIosNewIcon.cached = icon
      }
      // The content description is a fixed literal rather than a string resource, so it does not
      // go through Res.
      VectorIcon.icon(icon, "返回", null, 0L, runtime, 48, 12)
    } else {
      runtime.skipToGroupEnd()
    }
    return Unit
  }

  private fun PrivacyPolicyPreview(composer: ComposeComposer, changed: Int): Unit {
    val hasChanges = (changed and 3) != 2
    val forceFlag = changed and 1
    val runtime = composer as RuntimeComposer
    if (runtime.shouldExecute(forceFlag, hasChanges)) {
      // The preview always renders PrivacyPolicyType.REGISTER; showing another type needs a
      // separate preview body.
      PrivacyPolicyScreen(PrivacyPolicyType.REGISTER, null, runtime, 6, 2)
    } else {
      runtime.skipToGroupEnd()
    }
    return Unit
  }
}
