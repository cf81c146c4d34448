/*
 * Supplies one shared composable lambda for each icon, button label, voice-settings section and
 * preview used by the person-center screen. Each lambda is a field of a singleton object, built
 * once and reused. Every field wraps a private body in a ComposableLambdaHolder whose key is the
 * same number as in the field's name. Each body casts the composer to RuntimeComposer and reads
 * the changed bits, then either draws an icon or text from a string resource or skips to the end
 * of its group. Two bodies build a vector icon on first use and keep it in a shared cached field
 * for later compositions.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.data.vo.UserVo
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.about
import com.sollavik.ancode.resources.ai_conversation_agreement
import com.sollavik.ancode.resources.cancel
import com.sollavik.ancode.resources.edit_profile
import com.sollavik.ancode.resources.logout
import com.sollavik.ancode.resources.my_feedback
import com.sollavik.ancode.resources.my_plan
import com.sollavik.ancode.resources.support_title
import com.sollavik.ancode.resources.user_privacy_agreement

import unnamed.AppColorScheme
import unnamed.ButtonRowScope
import unnamed.CardMembershipIcon
import unnamed.ColorValues
import unnamed.ComposableLambdaHolder
import unnamed.ComposeComposer
import unnamed.ContentScope
import unnamed.ConversationIcons
import unnamed.EditIcons
import unnamed.IconView
import unnamed.InfoIcons
import unnamed.PathDataBuilder
import unnamed.PrivacyTipIcon
import unnamed.RuntimeComposer
import unnamed.SolidBrush
import unnamed.StringResources
import unnamed.TextContent
import unnamed.ThemeLocals
import unnamed.VectorDefaults
import unnamed.VectorImage
import unnamed.VectorImageBuilder

internal object `ComposableSingletons$PersonCenterScreenKt` {
  /**
   * The key -670798247 matches the field name, a pairing every field here keeps. Kotlin
   * initializes these vals when the object is first accessed, so every caller reads the same
   * lambda instance.
   */
  internal val `lambda$-670798247`: Function2<ComposeComposer, Int, Unit> =
      ComposableLambdaHolder(-670798247, false) { composer: ComposeComposer, changed: Int ->
        EditProfileItem(composer, changed)
      }

  /**
   * Wraps MyPlanItem. It and UserPrivacyAgreementItem are the only bodies in this object that
   * build and cache their own vector icon instead of calling an icon factory.
   */
  internal val `lambda$742912785`: Function2<ComposeComposer, Int, Unit> =
      ComposableLambdaHolder(742912785, false) { composer: ComposeComposer, changed: Int ->
        MyPlanItem(composer, changed)
      }

  internal val `lambda$323248430`: Function2<ComposeComposer, Int, Unit> =
      ComposableLambdaHolder(323248430, false) { composer: ComposeComposer, changed: Int ->
        UserPrivacyAgreementItem(composer, changed)
      }

  /**
   * The AI-agreement row and the feedback row both draw ConversationIcons.conversation(), so only
   * their string resources tell them apart.
   */
  internal val `lambda$-703339507`: Function2<ComposeComposer, Int, Unit> =
      ComposableLambdaHolder(-703339507, false) { composer: ComposeComposer, changed: Int ->
        AiAgreementItem(composer, changed)
      }

  internal val `lambda$-1729927444`: Function2<ComposeComposer, Int, Unit> =
      ComposableLambdaHolder(-1729927444, false) { composer: ComposeComposer, changed: Int ->
        SupportItem(composer, changed)
      }

  internal val `lambda$1538451915`: Function2<ComposeComposer, Int, Unit> =
      ComposableLambdaHolder(1538451915, false) { composer: ComposeComposer, changed: Int ->
        FeedbackItem(composer, changed)
      }

  internal val `lambda$511863978`: Function2<ComposeComposer, Int, Unit> =
      ComposableLambdaHolder(511863978, false) { composer: ComposeComposer, changed: Int ->
        AboutItem(composer, changed)
      }

  /**
   * Function3 shape: the caller supplies a ContentScope first, then the composer and changed. The
   * lambda passes the scope on to VoiceEngineSettingsItem.
   */
  internal val `lambda$-701458903`: Function3<ContentScope, ComposeComposer, Int, Unit> =
      ComposableLambdaHolder(-701458903, false) { scope: ContentScope, composer: ComposeComposer, changed: Int ->
        VoiceEngineSettingsItem(scope, composer, changed)
      }

  /**
   * This field and the one wrapping LogoutConfirmLabel both render Res.string.logout. The field
   * wrapping CancelLabel renders Res.string.cancel.
   */
  internal val `lambda$-369255462`: Function3<ButtonRowScope, ComposeComposer, Int, Unit> =
      ComposableLambdaHolder(-369255462, false) { scope: ButtonRowScope, composer: ComposeComposer, changed: Int ->
        LogoutLabel(scope, composer, changed)
      }

  internal val `lambda$-1979104298`: Function3<ButtonRowScope, ComposeComposer, Int, Unit> =
      ComposableLambdaHolder(-1979104298, false) { scope: ButtonRowScope, composer: ComposeComposer, changed: Int ->
        CancelLabel(scope, composer, changed)
      }

  internal val `lambda$-63581747`: Function3<ButtonRowScope, ComposeComposer, Int, Unit> =
      ComposableLambdaHolder(-63581747, false) { scope: ButtonRowScope, composer: ComposeComposer, changed: Int ->
        LogoutConfirmLabel(scope, composer, changed)
      }

  /**
   * Wraps the preview body, which composes PersonCenterScreenUI with fixed sample user data.
   */
  internal val `lambda$-1703311368`: Function2<ComposeComposer, Int, Unit> =
      ComposableLambdaHolder(-1703311368, false) { composer: ComposeComposer, changed: Int ->
        PersonCenterPreview(composer, changed)
      }

  // Each body runs only when its inputs changed or the composer forces it; otherwise the group is skipped.
  private fun EditProfileItem(composer: ComposeComposer, changed: Int): Unit {
    // hasChanges is false only when the low two bits of changed are exactly binary 10. For
    // example, changed = 2 gives false, while 0, 1 and 3 give true. forceFlag keeps bit 0, so
    // changed = 3 gives forceFlag 1.
    val hasChanges = (changed and 3) != 2
    val forceFlag = changed and 1
    // Throws ClassCastException if the composer passed in is not a RuntimeComposer. Every body in
    // this object makes the same cast.
    val runtime = composer as RuntimeComposer
    if (runtime.shouldExecute(forceFlag, hasChanges)) {
      // This is the only row that tints its icon with a theme color. consume reads
      // ThemeLocals.localColors, and the result is cast to AppColorScheme, so any other type under
      // that local throws. The other rows pass 0L in this position.
      IconView.icon(
        EditIcons.edit(),
        StringResources.stringResource(Res.string.edit_profile, runtime),
        null,
        (runtime.consume(ThemeLocals.localColors) as AppColorScheme).accent(),
        runtime,
        0,
        4,
      )
    } else {
      runtime.skipToGroupEnd()
    }
    return Unit
  }

  private fun MyPlanItem(composer: ComposeComposer, changed: Int): Unit {
    val hasChanges = (changed and 3) != 2
    val forceFlag = changed and 1
    val runtime = composer as RuntimeComposer
    if (runtime.shouldExecute(forceFlag, hasChanges)) {
      // Reuses the icon stored by an earlier call. The path is rebuilt only while
      // CardMembershipIcon.cached is null, so normally the build cost is paid once.
      var icon: VectorImage? = CardMembershipIcon.cached
      if (icon == null) {
        // All four size arguments are 24, and every point the path below reaches lies within 0..24
        // on both axes.
        val builder = VectorImageBuilder("Filled.CardMembership", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val emptyPath = VectorDefaults.emptyPath
        val fill = SolidBrush(ColorValues.defaultIconColor)
        val path = PathDataBuilder(3)
        // The outer outline starts at (20,2) and runs left to (4,2), then through a rounded corner
        // to (2,4) and down to (2,15). Another corner leads to (4,17), then right to (8,17) and
        // down to (8,22). A notch rises to (12,20) and drops to (16,22). The outline then goes up
        // to (16,17), right to (20,17), through a corner to (22,15), up to (22,4) and through a
        // corner back to (20,2).
        path.moveTo(20.0f, 2.0f)
        path.lineTo(4.0f, 2.0f)
        path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.89f, -2.0f, 2.0f)
        path.verticalLineToRelative(11.0f)
        path.curveToRelative(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f)
        path.horizontalLineToRelative(4.0f)
        path.verticalLineToRelative(5.0f)
        path.lineToRelative(4.0f, -2.0f)
        path.lineToRelative(4.0f, 2.0f)
        path.verticalLineToRelative(-5.0f)
        path.horizontalLineToRelative(4.0f)
        path.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f)
        path.lineTo(22.0f, 4.0f)
        path.curveToRelative(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f)
        path.close()
        // The second subpath is the strip x 4..20, y 13..15. The third, starting at (20,10), is
        // the block x 4..20, y 4..10. Both lie inside the outline, so how they appear depends on
        // the fill settings passed to addPathDefault.
        path.moveTo(20.0f, 15.0f)
        path.lineTo(4.0f, 15.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineToRelative(16.0f)
        path.verticalLineToRelative(2.0f)
        path.close()
        path.moveTo(20.0f, 10.0f)
        path.lineTo(4.0f, 10.0f)
        path.lineTo(4.0f, 4.0f)
        path.horizontalLineToRelative(16.0f)
        path.verticalLineToRelative(6.0f)
        path.close()
        // All three subpaths go in as one path node list with the single solid fill built above.
        VectorImageBuilder.addPathDefault(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 0, 2, 1.0f, 14336)
        icon = builder.build()
        // Storing the icon before drawing means the next composition takes the cached branch and
        // skips the rebuild.
        CardMembershipIcon.cached = icon
      }
      // The color argument is 0L here, unlike EditProfileItem, which passes the theme accent.
      IconView.icon(icon, StringResources.stringResource(Res.string.my_plan, runtime), null, 0L, runtime, 0, 12)
    } else {
      runtime.skipToGroupEnd()
    }
    return Unit
  }

  private fun UserPrivacyAgreementItem(composer: ComposeComposer, changed: Int): Unit {
    val hasChanges = (changed and 3) != 2
    val forceFlag = changed and 1
    val runtime = composer as RuntimeComposer
    if (runtime.shouldExecute(forceFlag, hasChanges)) {
      // Uses the same lazy-cache pattern as MyPlanItem, but with its own cache field,
      // PrivacyTipIcon.cached.
      var icon: VectorImage? = PrivacyTipIcon.cached
      if (icon == null) {
        val builder = VectorImageBuilder("Filled.PrivacyTip", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val emptyPath = VectorDefaults.emptyPath
        val fill = SolidBrush(ColorValues.defaultIconColor)
        val path = PathDataBuilder(3)
        // The shield outline starts at (12,1) and goes to (3,5), then down to (3,11). It curves to
        // the bottom point (12,23), curves back up to (21,11), and rises to (21,5) before
        // returning to (12,1).
        path.moveTo(12.0f, 1.0f)
        path.lineTo(3.0f, 5.0f)
        path.verticalLineToRelative(6.0f)
        path.curveToRelative(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
        path.curveToRelative(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f)
        path.verticalLineTo(5.0f)
        path.lineTo(12.0f, 1.0f)
        path.lineTo(12.0f, 1.0f)
        path.close()
        // Two rectangles sit inside the shield, both spanning x 11..13: the upper one covers y
        // 7..9 and the lower one covers y 11..17.
        path.moveTo(11.0f, 7.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineTo(7.0f)
        path.close()
        path.moveTo(11.0f, 11.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(6.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineTo(11.0f)
        path.close()
        VectorImageBuilder.addPathDefault(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 0, 2, 1.0f, 14336)
        icon = builder.build()
        PrivacyTipIcon.cached = icon
      }
      // The label comes from Res.string.user_privacy_agreement, resolved through the current
      // composer.
      IconView.icon(icon, StringResources.stringResource(Res.string.user_privacy_agreement, runtime), null, 0L,
          runtime, 0, 12)
    } else {
      runtime.skipToGroupEnd()
    }
    return Unit
  }

  private fun AiAgreementItem(composer: ComposeComposer, changed: Int): Unit {
    val hasChanges = (changed and 3) != 2
    val forceFlag = changed and 1
    val runtime = composer as RuntimeComposer
    if (runtime.shouldExecute(forceFlag, hasChanges)) {
      // Shares its icon with FeedbackItem; the label resource is the only difference between the
      // two bodies.
      IconView.icon(ConversationIcons.conversation(),
          StringResources.stringResource(Res.string.ai_conversation_agreement, runtime), null, 0L, runtime, 0, 12)
    } else {
      runtime.skipToGroupEnd()
    }
    return Unit
  }

  private fun SupportItem(composer: ComposeComposer, changed: Int): Unit {
    val hasChanges = (changed and 3) != 2
    val forceFlag = changed and 1
    val runtime = composer as RuntimeComposer
    if (runtime.shouldExecute(forceFlag, hasChanges)) {
      // SupportItem and AboutItem both draw InfoIcons.info() and differ only in the string
      // resource.
      IconView.icon(InfoIcons.info(), StringResources.stringResource(Res.string.support_title, runtime), null, 0L,
          runtime, 0, 12)
    } else {
      runtime.skipToGroupEnd()
    }
    return Unit
  }

  private fun FeedbackItem(composer: ComposeComposer, changed: Int): Unit {
    val hasChanges = (changed and 3) != 2
    val forceFlag = changed and 1
    val runtime = composer as RuntimeComposer
    if (runtime.shouldExecute(forceFlag, hasChanges)) {
      IconView.icon(ConversationIcons.conversation(), StringResources.stringResource(Res.string.my_feedback, runtime),
          null, 0L, runtime, 0, 12)
    } else {
      runtime.skipToGroupEnd()
    }
    return Unit
  }

  private fun AboutItem(composer: ComposeComposer, changed: Int): Unit {
    val hasChanges = (changed and 3) != 2
    val forceFlag = changed and 1
    val runtime = composer as RuntimeComposer
    if (runtime.shouldExecute(forceFlag, hasChanges)) {
      IconView.icon(InfoIcons.info(), StringResources.stringResource(Res.string.about, runtime), null, 0L, runtime, 0,
          12)
    } else {
      runtime.skipToGroupEnd()
    }
    return Unit
  }

  private fun VoiceEngineSettingsItem(scope: ContentScope, composer: ComposeComposer, changed: Int): Unit {
    // The mask 0x11 covers bits 0 and 4. hasChanges is false only when bit 4 is set and bit 0 is
    // clear. For example, changed = 16 gives false, while 17 or 0 gives true.
    val hasChanges = (changed and 0x11) != 16
    val forceFlag = changed and 1
    val runtime = composer as RuntimeComposer
    if (runtime.shouldExecute(forceFlag, hasChanges)) {
      // Delegates the whole section to VoiceEngineSettings, passing null as its first argument.
      VoiceEngineSettings(null, runtime, 0, 1)
    } else {
      runtime.skipToGroupEnd()
    }
    return Unit
  }

  private fun LogoutLabel(scope: ButtonRowScope, composer: ComposeComposer, changed: Int): Unit {
    val hasChanges = (changed and 0x11) != 16
    val forceFlag = changed and 1
    val runtime = composer as RuntimeComposer
    if (runtime.shouldExecute(forceFlag, hasChanges)) {
      // Both this label and LogoutConfirmLabel read Res.string.logout, so changing that string
      // changes both buttons.
      TextContent.text(StringResources.stringResource(Res.string.logout, runtime), null, 0L, null, 0L, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, runtime, 0, 0, 262142)
    } else {
      runtime.skipToGroupEnd()
    }
    return Unit
  }

  private fun CancelLabel(scope: ButtonRowScope, composer: ComposeComposer, changed: Int): Unit {
    val hasChanges = (changed and 0x11) != 16
    val forceFlag = changed and 1
    val runtime = composer as RuntimeComposer
    if (runtime.shouldExecute(forceFlag, hasChanges)) {
      // Same text call as the logout labels, but it reads Res.string.cancel.
      TextContent.text(StringResources.stringResource(Res.string.cancel, runtime), null, 0L, null, 0L, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, runtime, 0, 0, 262142)
    } else {
      runtime.skipToGroupEnd()
    }
    return Unit
  }

  private fun LogoutConfirmLabel(scope: ButtonRowScope, composer: ComposeComposer, changed: Int): Unit {
    val hasChanges = (changed and 0x11) != 16
    val forceFlag = changed and 1
    val runtime = composer as RuntimeComposer
    if (runtime.shouldExecute(forceFlag, hasChanges)) {
      // Renders the same resource as LogoutLabel, so the confirm button and the first logout
      // button show identical text.
      TextContent.text(StringResources.stringResource(Res.string.logout, runtime), null, 0L, null, 0L, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, runtime, 0, 0, 262142)
    } else {
      runtime.skipToGroupEnd()
    }
    return Unit
  }

  private fun PersonCenterPreview(composer: ComposeComposer, changed: Int): Unit {
    val hasChanges = (changed and 3) != 2
    val forceFlag = changed and 1
    val runtime = composer as RuntimeComposer
    if (runtime.shouldExecute(forceFlag, hasChanges)) {
      // The sample user is logged in and has a fixed id, a masked phone number and a nickname. The
      // seven arguments after the UserVo are all null.
      PersonCenterScreenUI(UserVo(id = "1", phone = "123****5678", nickname = "测试用户",
          isLoggedIn = true), null, null, null, null, null, null, null, runtime, 0, 254)
    } else {
      runtime.skipToGroupEnd()
    }
    return Unit
  }
}
