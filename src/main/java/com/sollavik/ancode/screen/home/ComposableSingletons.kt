/*
 * Supplies prebuilt content blocks for the side menu: text labels for delete, cancel, confirm,
 * rename, new-title and delete-conversation actions, three icons, and a preview of the whole menu.
 * Every block wraps a lambda in ComposableBlock under its own integer key and casts the incoming
 * ComposeRecorder to ComposeRecorderImpl. It then either draws through TextWidgets, IconWidgets or
 * SideMenuUI, or calls skipGroup. Blocks with an ActionRowScope or InnerPadding receiver test the
 * changed flags against 0x11 and 16, and the others test against 3 and 2. The preview runs from
 * lambda$657100537 through ScaffoldLayout.scaffold into lambda$-2138657983.
 */
package com.sollavik.ancode.screen.home

import com.sollavik.ancode.data.vo.UserVo
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.cancel
import com.sollavik.ancode.resources.confirm
import com.sollavik.ancode.resources.delete
import com.sollavik.ancode.resources.delete_conversation
import com.sollavik.ancode.resources.edit
import com.sollavik.ancode.resources.edit_title
import com.sollavik.ancode.resources.new_title
import com.sollavik.ancode.resources.rename
import unnamed.ActionRowScope
import unnamed.CancelIconKt
import unnamed.ColorKt
import unnamed.ComposableBlock
import unnamed.ComposeRecorder
import unnamed.ComposeRecorderImpl
import unnamed.ComposeUtils
import unnamed.DeleteIconKt
import unnamed.EditIconKt
import unnamed.IconWidgets
import unnamed.InnerPadding
import unnamed.ModifierCompanion
import unnamed.ScaffoldLayout
import unnamed.SizeModifiers
import unnamed.TextWidgets
import unnamed.ThemeColors
import unnamed.ThemeLocals

/**
 * Composable content blocks used by the side menu: labels, icons and the preview.
 */
public object `ComposableSingletons$SideMenuKt` {
  // Edit icon labelled with the "edit" text.
  internal val `lambda$-1966515075`: (ComposeRecorder, Int) -> Unit =
    ComposableBlock(-1966515075, false) { composer: ComposeRecorder, changed: Int ->
      val composerImpl = composer as ComposeRecorderImpl
      // shouldEmit gets the lowest bit of changed and whether its two low bits differ from 2. For
      // example, changed = 6 gives 6 and 3 = 2, so the second argument is false, while changed = 1
      // makes it true. The cast throws ClassCastException if a different ComposeRecorder
      // implementation is passed.
      if (composerImpl.shouldEmit(changed and 1, (changed and 3) != 2)) {
        // Only the icon and its resolved text are given; the modifier is null and the tint 0L,
        // unlike the later icon blocks, which pass a size modifier and an explicit colour.
        IconWidgets.icon(
          EditIconKt.getEditIcon(),
          TextWidgets.resolveString(Res.string.edit, composerImpl),
          null,
          0L,
          composerImpl,
          0,
          12,
        )
      } else {
        composerImpl.skipGroup()
      }
    }

  /**
   * Delete label for an action row; the ActionRowScope receiver is ignored, so the output depends
   * only on the resolved string.
   */
  internal val `lambda$-1470023041`: (ActionRowScope, ComposeRecorder, Int) -> Unit =
    ComposableBlock(-1470023041, false) { _: ActionRowScope, composer: ComposeRecorder, changed: Int ->
      val composerImpl = composer as ComposeRecorderImpl
      // Here the mask is 0x11: changed = 16 gives 16 and 0x11 = 16, so the second argument is
      // false, while changed = 17 keeps 17 and makes it true.
      if (composerImpl.shouldEmit(changed and 1, (changed and 0x11) != 16)) {
        // Only the resolved string and composerImpl carry values; every other argument is null,
        // zero or false, and every label in this object ends with the same ints 0, 0, 262142.
        TextWidgets.textLabel(
          TextWidgets.resolveString(Res.string.delete, composerImpl), null, 0L, null, 0L, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142,
        )
      } else {
        composerImpl.skipGroup()
      }
    }

  /**
   * Cancel label for an action row, built the same way as the delete label above.
   */
  internal val `lambda$-1742077635`: (ActionRowScope, ComposeRecorder, Int) -> Unit =
    ComposableBlock(-1742077635, false) { _: ActionRowScope, composer: ComposeRecorder, changed: Int ->
      val composerImpl = composer as ComposeRecorderImpl
      if (composerImpl.shouldEmit(changed and 1, (changed and 0x11) != 16)) {
        TextWidgets.textLabel(
          TextWidgets.resolveString(Res.string.cancel, composerImpl), null, 0L, null, 0L, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142,
        )
      } else {
        composerImpl.skipGroup()
      }
    }

  /**
   * Delete-conversation label without a receiver, so it uses the 3 and 2 test instead of 0x11 and
   * 16.
   */
  internal val `lambda$651540649`: (ComposeRecorder, Int) -> Unit =
    ComposableBlock(651540649, false) { composer: ComposeRecorder, changed: Int ->
      val composerImpl = composer as ComposeRecorderImpl
      if (composerImpl.shouldEmit(changed and 1, (changed and 3) != 2)) {
        TextWidgets.textLabel(
          TextWidgets.resolveString(Res.string.delete_conversation, composerImpl), null, 0L, null, 0L, null,
          0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142,
        )
      } else {
        composerImpl.skipGroup()
      }
    }

  /**
   * Confirm label for an action row.
   */
  internal val `lambda$-983850826`: (ActionRowScope, ComposeRecorder, Int) -> Unit =
    ComposableBlock(-983850826, false) { _: ActionRowScope, composer: ComposeRecorder, changed: Int ->
      val composerImpl = composer as ComposeRecorderImpl
      if (composerImpl.shouldEmit(changed and 1, (changed and 0x11) != 16)) {
        TextWidgets.textLabel(
          TextWidgets.resolveString(Res.string.confirm, composerImpl), null, 0L, null, 0L, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142,
        )
      } else {
        composerImpl.skipGroup()
      }
    }

  /**
   * Renders the same cancel label as lambda$-1742077635 under its own key, so editing one block
   * leaves the other unchanged.
   */
  internal val `lambda$-435310604`: (ActionRowScope, ComposeRecorder, Int) -> Unit =
    ComposableBlock(-435310604, false) { _: ActionRowScope, composer: ComposeRecorder, changed: Int ->
      val composerImpl = composer as ComposeRecorderImpl
      if (composerImpl.shouldEmit(changed and 1, (changed and 0x11) != 16)) {
        TextWidgets.textLabel(
          TextWidgets.resolveString(Res.string.cancel, composerImpl), null, 0L, null, 0L, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142,
        )
      } else {
        composerImpl.skipGroup()
      }
    }

  /**
   * Rename label, drawn without a receiver.
   */
  internal val `lambda$2024356960`: (ComposeRecorder, Int) -> Unit =
    ComposableBlock(2024356960, false) { composer: ComposeRecorder, changed: Int ->
      val composerImpl = composer as ComposeRecorderImpl
      if (composerImpl.shouldEmit(changed and 1, (changed and 3) != 2)) {
        TextWidgets.textLabel(
          TextWidgets.resolveString(Res.string.rename, composerImpl), null, 0L, null, 0L, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142,
        )
      } else {
        composerImpl.skipGroup()
      }
    }

  /**
   * Label built from the new_title string.
   */
  internal val `lambda$-1008677211`: (ComposeRecorder, Int) -> Unit =
    ComposableBlock(-1008677211, false) { composer: ComposeRecorder, changed: Int ->
      val composerImpl = composer as ComposeRecorderImpl
      if (composerImpl.shouldEmit(changed and 1, (changed and 3) != 2)) {
        TextWidgets.textLabel(
          TextWidgets.resolveString(Res.string.new_title, composerImpl), null, 0L, null, 0L, null, 0L,
          null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142,
        )
      } else {
        composerImpl.skipGroup()
      }
    }

  // Edit-title icon tinted with the theme's accent colour.
  internal val `lambda$-1412579822`: (ComposeRecorder, Int) -> Unit =
    ComposableBlock(-1412579822, false) { composer: ComposeRecorder, changed: Int ->
      val composerImpl = composer as ComposeRecorderImpl
      if (composerImpl.shouldEmit(changed and 1, (changed and 3) != 2)) {
        // Takes its icon from ComposeUtils.editTitleIcon rather than the EditIconKt.getEditIcon
        // used by lambda$-1966515075.
        val icon = ComposeUtils.editTitleIcon()
        val s = TextWidgets.resolveString(Res.string.edit_title, composerImpl)
        // The colours are read from ThemeLocals.colors on each emit, so the tint follows the
        // active theme; the cast fails if that local holds something other than ThemeColors.
        val accent = (composerImpl.readLocal(ThemeLocals.colors) as ThemeColors).palette.accent
        // Sized at 18f on ModifierCompanion.base, the same as the delete icon.
        IconWidgets.icon(icon, s, SizeModifiers.size(ModifierCompanion.base, 18f), accent, composerImpl, 384, 0)
      } else {
        composerImpl.skipGroup()
      }
    }

  // Delete icon in a fixed red tint.
  internal val `lambda$-550435589`: (ComposeRecorder, Int) -> Unit =
    ComposableBlock(-550435589, false) { composer: ComposeRecorder, changed: Int ->
      val composerImpl = composer as ComposeRecorderImpl
      if (composerImpl.shouldEmit(changed and 1, (changed and 3) != 2)) {
        val icon = DeleteIconKt.getDeleteIcon()
        val s = TextWidgets.resolveString(Res.string.delete, composerImpl)
        // colorOf receives a constant Long here, so this tint stays the same whatever theme is
        // active.
        val tint = ColorKt.colorOf(4293870660L)
        IconWidgets.icon(icon, s, SizeModifiers.size(ModifierCompanion.base, 18f), tint, composerImpl, 3456, 0)
      } else {
        composerImpl.skipGroup()
      }
    }

  // Cancel icon tinted with the theme's subtle colour.
  internal val `lambda$1872669978`: (ComposeRecorder, Int) -> Unit =
    ComposableBlock(1872669978, false) { composer: ComposeRecorder, changed: Int ->
      val composerImpl = composer as ComposeRecorderImpl
      if (composerImpl.shouldEmit(changed and 1, (changed and 3) != 2)) {
        val icon = CancelIconKt.getCancelIcon()
        val s = TextWidgets.resolveString(Res.string.cancel, composerImpl)
        val subtle = (composerImpl.readLocal(ThemeLocals.colors) as ThemeColors).palette.subtle
        // At 16f this icon is smaller than the 18f edit-title and delete icons.
        IconWidgets.icon(icon, s, SizeModifiers.size(ModifierCompanion.base, 16f), subtle, composerImpl, 384, 0)
      } else {
        composerImpl.skipGroup()
      }
    }

  // Side menu filled with a sample user, shown inside the preview scaffold.
  internal val `lambda$-2138657983`: (InnerPadding, ComposeRecorder, Int) -> Unit =
    ComposableBlock(-2138657983, false) { _: InnerPadding, composer: ComposeRecorder, changed: Int ->
      val composerImpl = composer as ComposeRecorderImpl
      if (composerImpl.shouldEmit(changed and 1, (changed and 0x11) != 16)) {
        // The sample UserVo is wrapped in SideMenuState with protected set to true, and every
        // other SideMenuUI argument is null, so only that state drives the preview.
        SideMenuUI(
          SideMenuState(UserVo("preview", "10000000000", "用户1111", protected = true)),
          null, null, null, null, null, null, null, null, null, null, null, null, null,
          composerImpl, 0, 0, 16382,
        )
      } else {
        composerImpl.skipGroup()
      }
    }

  /**
   * Preview entry point that places the side menu inside a scaffold.
   */
  internal val `lambda$657100537`: (ComposeRecorder, Int) -> Unit =
    ComposableBlock(657100537, false) { composer: ComposeRecorder, changed: Int ->
      val composerImpl = composer as ComposeRecorderImpl
      if (composerImpl.shouldEmit(changed and 1, (changed and 3) != 2)) {
        // Only the content block is supplied; it receives the scaffold's InnerPadding but ignores
        // it, so the padding is never passed to SideMenuUI.
        ScaffoldLayout.scaffold(
          null, null, null, null, 0, null, 0, null, null, 0L, null,
          `lambda$-2138657983`, composerImpl, 0, 2047,
        )
      } else {
        composerImpl.skipGroup()
      }
    }
}
