/*
 * Keeps a stack of overlay panels and sheets in a Compose tree, and also provides several small
 * strategies whose behaviour depends on `kind`. DrawSlider and DrawSlidingList draw nothing. Each
 * one creates a holder once per call site, gives it the next z-index from
 * OverlayDefaults.zIndexCounter, and passes it with its arguments to sync, register and dispose
 * effects tied to a shared entry list. DrawItemLists reads both lists and draws each entry through
 * OverlayDefaults.HOST with DrawPanel or DrawItem. Those two remember a visibility transition plus
 * settled and pending flags, draw a scrim just below the entry's z-index, then draw the content
 * with the entry's own animations or defaults. The remaining members are stateless helpers, and
 * the companion holds shared constants and instances.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
class ComposeUiHelper(@JvmField val kind: Int) : Interpolator2, WindowMetricsHelper, Density2, EventListener, SuspendingFetcher, Comparer, ScreenContentHolder, ViewBinder, ThemeSource, FrameListener, DefaultsHolder3 {
  /**
   * Returns a new Rect copied from the one getBounds hands back, so a caller can change the result
   * without touching the configuration's own rectangle. Only the four reflection failures listed
   * below go to the fallback; any other exception, such as a ClassCastException if getBounds
   * returns something other than a Rect, is rethrown to the caller.
   */
  override fun getWindowBounds(activity: Activity): Rect {

    val resources = activity.getResources()
    val configuration = resources.getConfiguration()

    // Reads the bounds from the hidden WindowConfiguration; falls back when it cannot be reached.
    return try {
      val windowConfigurationField =
              Configuration::class.java.getDeclaredField("windowConfiguration")
      // The field is not public, so without this call get would throw IllegalAccessException and
      // every call would end up in the fallback.
      windowConfigurationField.setAccessible(true)
      val windowConfiguration = windowConfigurationField.get(configuration)
      val getBoundsMethod: Method =
              windowConfiguration.javaClass.getDeclaredMethod("getBounds")
      val rect =
              getBoundsMethod.invoke(windowConfiguration) as Rect

      return Rect(rect)
    } catch (e: Exception) {
      // Kotlin has no multi-catch, so the exception is caught broadly and then filtered here by
      // type.
      when (e) {
        is NoSuchFieldException,
        is NoSuchMethodException,
        is IllegalAccessException,
        is InvocationTargetException -> {
          Log.w(WindowMetricsHelper.TAG, e)
          // Logs the failure once per call and hands the same activity to the shared fallback
          // strategy, whose result is returned as is.
          SharedCallbacks.WINDOW_BOUNDS_FALLBACK.getWindowBounds(activity)
        }

        else ->
          throw e
      }
    }
  }

  /**
   * The easing curve is applied to fraction before blending, so the colours follow the eased
   * progress rather than the raw time fraction. The two packed Long endpoints are blended by
   * ColorFactory.lerp, and the result is packed again into a Long.
   */
  override fun interpolate(animation: TimedValueAnimation, start: Long, end: Long, fraction: Float): Long =
          ColorMath.pack(ColorFactory.lerp(start, end, animation.state.easing.apply(fraction)))

  override fun getDensity(context: Context): Float = context.resources.displayMetrics.density

  /**
   * Uses integer division on both halves. For example, available 100, paddings 10 and 10 and size
   * 30 give 80/2 - 30/2 = 40 - 15 = 25. Size 31 gives the same 25 because 31/2 truncates to 15.
   * The result turns negative when size is larger than the padded space, for example size 100
   * gives 40 - 50 = -10.
   */
  override fun centerOffset(available: Int, size: Int, startPadding: Int, endPadding: Int): Int =
          ((available - startPadding - endPadding) / 2) - (size / 2)

  /**
   * Draws one registered panel entry. bottomDock comes from DrawItemLists as its large-screen
   * flag, and together with the item's centered state it decides between scale and slide default
   * animations.
   */
  fun DrawPanel(item: SettleStateHolder, bottomDock: Boolean, composer: UiComposer, changed: Int) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-390794067)
    // Combines whether item and bottomDock changed with the caller's changed bits. shouldExecute
    // then decides whether the body runs or the whole group is skipped.
    val dirty = (if (composerImpl.changed(item)) 4 else 2) or changed or
            (if (composerImpl.changedBoolean(bottomDock)) 32 else 16)
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
      // Each rememberedValue call reads the next remembered slot in order. These three reads must
      // therefore happen in the same order on every pass, or a slot would be cast to the wrong
      // type.
      var rememberedTransition = composerImpl.rememberedValue()
      val empty = ComposerSlots.EMPTY
      if (rememberedTransition === empty) {
        // The transition starts at false, so a newly drawn panel begins hidden and only the
        // visibility effect moves it toward the item's visible value.
        rememberedTransition = VisibilityTransitionState(false)
        composerImpl.updateRememberedValue(rememberedTransition)
      }
      val transitionState = rememberedTransition as VisibilityTransitionState<Boolean>
      var rememberedSettled = composerImpl.rememberedValue()
      if (rememberedSettled === empty) {
        rememberedSettled = androidx.compose.runtime.c.i(false)
        composerImpl.updateRememberedValue(rememberedSettled)
      }
      val settledState = rememberedSettled as MutableValue<Boolean>
      var rememberedPending = composerImpl.rememberedValue()
      if (rememberedPending === empty) {
        rememberedPending = androidx.compose.runtime.c.i(false)
        composerImpl.updateRememberedValue(rememberedPending)
      }
      val pendingState = rememberedPending as MutableValue<Boolean>
      val owner = composerImpl.consume(UiLocals.OWNER) as OwnerView
      val density = composerImpl.consume(UiLocals.DENSITY) as ScreenDensity
      val viewMap = InsetsHolder.VIEW_MAP
      val insets = InsetsAccess.current(composerImpl).insets
      val visibleState = item.visible
      val zIndex = item.zIndex
      val keyValue = visibleState.value
      // The visibility effect is rebuilt when the item, the transition instance, insets, density
      // or owner change. Otherwise the remembered instance is reused, so an unchanged effect
      // object is handed to Effects.launched again.
      val effectKeysChanged = ((dirty and 0xe) == 4) or composerImpl.changedInstance(transitionState) or
              composerImpl.changed(insets) or composerImpl.changed(density) or composerImpl.changed(owner)
      var visibilityEffect = composerImpl.rememberedValue()
      if (effectKeysChanged || visibilityEffect === empty) {
        visibilityEffect = PanelVisibilityEffect(item, transitionState, insets, density, owner, pendingState, settledState, null)
        composerImpl.updateRememberedValue(visibilityEffect)
      }
      // Keyed on the item's current visible value, so a change of that value passes the effect to
      // Effects.launched under a new key.
      Effects.launched(composerImpl, keyValue, visibilityEffect as PanelVisibilityEffect)
      val current = transitionState.currentValue()
      val settled = settledState.value as Boolean
      val transitionChanged = composerImpl.changedInstance(transitionState)
      var settleEffect = composerImpl.rememberedValue()
      if (transitionChanged || settleEffect === empty) {
        settleEffect = SettleEffect(transitionState, settledState, null, 0)
        composerImpl.updateRememberedValue(settleEffect)
      }
      // The settle effect is keyed on both the transition's current value and the settled flag,
      // and is rebuilt only when the transition instance changes.
      Effects.launchedWithKeys(current, settled, settleEffect as SettleEffect, composerImpl)
      val entries = composerImpl.consume(OverlayLocals.PANEL_ENTRIES) as SnapshotStateList<SettleStateHolder>
      // Scale defaults apply only when both hold. For example, a large screen with a panel that is
      // not centered still gets the slide animations.
      val useScale = bottomDock && ((item.centered as SnapshotStateImpl<*>).value as Boolean)

      val boxModifier = ModifierPresets.FULL_SIZE
      val measurePolicy = BoxLayout.measurePolicy(ComposeUiHelper.TOP_START, false)
      val keyHash = composerImpl.compoundKeyHash.hashCode()
      val localMap = composerImpl.currentLocalMap()
      val materialized = ModifierMaterializer.materialize(composerImpl, boxModifier)
      // Starts a layout node. A new node is created only while inserting; otherwise the existing
      // node is reused, and each set call below updates it. The group is closed by endGroup(true)
      // after the content is drawn.
      composerImpl.startReusableNode()
      if (composerImpl.inserting) {
        composerImpl.createNode(NodeFactories.LAYOUT_NODE)
      } else {
        composerImpl.useNode()
      }
      ComposeHelpers.set(composerImpl, measurePolicy, SharedCallbacks.SET_MEASURE_POLICY)
      ComposeHelpers.set(composerImpl, localMap, SharedCallbacks.SET_LOCAL_MAP)
      ComposeHelpers.set(composerImpl, keyHash, SharedCallbacks.SET_COMPOSITE_KEY_HASH)
      ComposeHelpers.applyKeyHash(composerImpl)
      ComposeHelpers.set(composerImpl, materialized, SharedCallbacks.SET_MODIFIER)

      // The scrim sits just below the panel itself.
      if ((item.hasScrim as SnapshotStateImpl<*>).value as Boolean) {
        // Each branch opens its own replace group key, so the composer does not reuse slots from
        // the other branch when hasScrim flips.
        composerImpl.startReplaceGroup(-439297492)
        // Puts the scrim 0.001 below the panel. For a panel at z-index 3 the scrim sits at 2.999,
        // so it is drawn under the panel but above entries at 2 or lower.
        val alphaA = ZIndexModifier(zIndex - 0.001F)
        val scrimEnter = (item.scrimEnter as SnapshotStateImpl<*>).value as EnterAnimation?
        val shapeA = scrimEnter ?: OverlayDefaults.PANEL_SCRIM_ENTER
        val scrimExit = (item.scrimExit as SnapshotStateImpl<*>).value as ExitAnimation?
        UiKit.animatedVisibility(
                transitionState,
                alphaA,
                shapeA,
                scrimExit ?: OverlayDefaults.PANEL_SCRIM_EXIT,
                null,
                ComposableLambdas.remember(-1518717996, ScrimContent(0, item), composerImpl),
                composerImpl,
                196608,
                16
        )
        composerImpl.endGroup(false)
      } else {
        composerImpl.startReplaceGroup(-437643673)
        // Without a scrim the placeholder still goes through the same transition, 0.002 below the
        // panel, so both branches keep the same call shape.
        UiKit.animatedVisibility(
                transitionState,
                ZIndexModifier(zIndex - 0.002F),
                null,
                null,
                null,
                OverlayLambdas.PANEL_SCRIM_PLACEHOLDER,
                composerImpl,
                196608,
                28
        )
        composerImpl.endGroup(false)
      }

      val alphaC = ZIndexModifier(zIndex)
      var enter = (item.enter as SnapshotStateImpl<*>).value as EnterAnimation?
      if (enter == null) {
        composerImpl.startReplaceGroup(955755041)
        val host = OverlayDefaults.HOST
        val threshold = 0.0001F
        val useScaleChanged = composerImpl.changedBoolean(useScale)
        var rememberedEnter = composerImpl.rememberedValue()
        if (useScaleChanged || rememberedEnter === empty) {
          if (useScale) {
            // Both specs of this fade plus scale are built with the same arguments, and the scale
            // starts at 0.8.
            rememberedEnter = Transitions.fadeIn(SpringAnimSpec(0.9F, 438.6F, threshold), 0.0F, 2)
                    .plus(Transitions.scaleIn(SpringAnimSpec(0.9F, 438.6F, threshold), 0.8F, 4))
          } else {
            val spring = AnimSpecs.spring(0.88F, 450.0F, null, 4)
            val offsetLambda = OffsetLambda(15)
            val slideOffset = SlideOffset(offsetLambda, 6)
            rememberedEnter = EnterAnimation(TransitionData(null, SlideSpec(slideOffset, spring), null, null, null, null, 125))
          }
          composerImpl.updateRememberedValue(rememberedEnter)
        }
        enter = rememberedEnter as EnterAnimation
      } else {
        // An empty replace group keeps the group structure balanced, because the single endGroup
        // after this if/else closes whichever branch ran.
        composerImpl.startReplaceGroup(955754080)
      }
      composerImpl.endGroup(false)

      var exit = (item.exit as SnapshotStateImpl<*>).value as ExitAnimation?
      if (exit == null) {
        composerImpl.startReplaceGroup(955758784)
        val host = OverlayDefaults.HOST
        val useScaleChanged = composerImpl.changedBoolean(useScale)
        var rememberedExit = composerImpl.rememberedValue()
        if (useScaleChanged || rememberedExit === empty) {
          if (useScale) {
            rememberedExit = Transitions.fadeOut(AnimSpecs.tween(200, 2, PanelEasing()), 0.0F, 2)
                    .plus(Transitions.scaleOut(AnimSpecs.tween(200, 2, PanelEasing()), 0.8F, 4))
          } else {
            val tween = AnimSpecs.tween(200, 2, PanelEasing())
            val offsetLambda = OffsetLambda(15)
            val slideOffset = SlideOffset(offsetLambda, 7)
            rememberedExit = ExitAnimation(TransitionData(null, SlideSpec(slideOffset, tween), null, null, null, null, 125))
          }
          composerImpl.updateRememberedValue(rememberedExit)
        }
        exit = rememberedExit as ExitAnimation
      } else {
        composerImpl.startReplaceGroup(955757854)
      }
      composerImpl.endGroup(false)

      // The panel content itself sits at the exact z-index, above its scrim, and receives both the
      // item and the shared panel list.
      UiKit.animatedVisibility(
              transitionState,
              alphaC,
              enter,
              exit,
              null,
              ComposableLambdas.remember(1223001487, OverlayContent(1, item, entries), composerImpl),
              composerImpl,
              196608,
              16
      )
      composerImpl.endGroup(true)
    } else {
      composerImpl.skipToGroupEnd()
    }
    // When the group can restart, the block re-invokes DrawPanel with the same item, bottomDock
    // and changed bits, so a recomposition of just this scope does not need the caller.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
      scope.updateBlock = DrawPanelRestart(this, item, bottomDock, changed)
    }
  }

  override suspend fun fetch(layer: RenderLayer): Any? {
    // Wraps the layer in GraphicsLayerSource and returns the Bitmap that Bitmap.createBitmap
    // builds from it. The result type is Any?, so callers must cast it.
    return Bitmap.createBitmap(GraphicsLayerSource(layer))
  }

  /**
   * Registers a panel entry rather than drawing one. DrawItemLists later draws whatever ends up in
   * the panel list.
   */
  fun DrawSlider(
          visible: MutableValue<Boolean>,
          enter: EnterAnimation?,
          exit: ExitAnimation?,
          hasScrim: Boolean,
          centered: Boolean,
          useOverride: Boolean,
          content: Function2<*, *, *>,
          composer: UiComposer,
          changed: Int
  ) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(200290691)
    val dirty = changed or (if (composerImpl.changed(enter)) 32 else 16) or
            (if (composerImpl.changed(exit)) 256 else 128) or 0x6db0000 or
            (if (composerImpl.changedBoolean(useOverride)) 536870912 else 268435456)
    if (composerImpl.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
      val items: List<SettleStateHolder>
      // With useOverride, an override list from the local is used when one is provided; otherwise
      // the shared panel list is used. Both nested groups are closed before leaving the branch.
      if (useOverride) {
        composerImpl.startReplaceGroup(1151198821)
        val overridden = composerImpl.consume(OverlayLocals.PANEL_ENTRIES_OVERRIDE) as List<SettleStateHolder>?
        if (overridden == null) {
          composerImpl.startReplaceGroup(-794146966)
          items = composerImpl.consume(OverlayLocals.PANEL_ENTRIES) as SnapshotStateList<SettleStateHolder>
        } else {
          composerImpl.startReplaceGroup(-794148547)
          items = overridden
        }
        composerImpl.endGroup(false)
        composerImpl.endGroup(false)
      } else {
        composerImpl.startReplaceGroup(1151276166)
        items = composerImpl.consume(OverlayLocals.PANEL_ENTRIES) as SnapshotStateList<SettleStateHolder>
        composerImpl.endGroup(false)
      }
      var rememberedHolder = composerImpl.rememberedValue()
      val empty = ComposerSlots.EMPTY
      if (rememberedHolder === empty) {
        // Each new entry takes the next z-index.
        val zIndex = OverlayDefaults.zIndexCounter
        // For example, a counter at 3.0 gives this holder z-index 3.0 and leaves 4.0 for the next
        // call site. The code shown only ever increments the counter, and a holder keeps its
        // z-index for as long as its slot is remembered.
        OverlayDefaults.zIndexCounter = 1.0F + zIndex
        rememberedHolder = SettleStateHolder(visible, zIndex)
        composerImpl.updateRememberedValue(rememberedHolder)
      }
      val cashBoxState = rememberedHolder as SettleStateHolder
      val enterState = androidx.compose.runtime.c.j(enter, composerImpl)
      val exitState = androidx.compose.runtime.c.j(exit, composerImpl)
      val hasScrimState = androidx.compose.runtime.c.j(hasScrim, composerImpl)
      val centeredState = androidx.compose.runtime.c.j(centered, composerImpl)
      val scrimEnterState = androidx.compose.runtime.c.j(null, composerImpl)
      val scrimExitState = androidx.compose.runtime.c.j(null, composerImpl)
      val extraState1 = androidx.compose.runtime.c.j(null, composerImpl)
      val extraState2 = androidx.compose.runtime.c.j(null, composerImpl)
      val contentState = androidx.compose.runtime.c.j(content, composerImpl)
      // PanelSync takes the holder and all ten values prepared above. It is rebuilt whenever any
      // of them changes, then handed to Effects.sideEffect on every pass that runs the body.
      val syncKeysChanged = composerImpl.changed(cashBoxState) or composerImpl.changed(enterState) or
              composerImpl.changed(exitState) or composerImpl.changed(hasScrimState) or
              composerImpl.changed(centeredState) or composerImpl.changed(scrimEnterState) or
              composerImpl.changed(scrimExitState) or composerImpl.changed(extraState1) or
              composerImpl.changed(extraState2) or composerImpl.changed(contentState)
      var rememberedSync = composerImpl.rememberedValue()
      if (syncKeysChanged || rememberedSync === empty) {
        val sync = PanelSync(cashBoxState, enterState, exitState, hasScrimState, centeredState,
                scrimEnterState, scrimExitState, extraState1, extraState2, contentState)
        composerImpl.updateRememberedValue(sync)
        rememberedSync = sync
      }
      Effects.sideEffect(rememberedSync as PanelSync, composerImpl)
      val visibleValue = visible.value
      // The register effect is keyed on the visible value. It is rebuilt only when the list
      // instance or the holder changes.
      val registerKeysChanged = composerImpl.changedInstance(items) or composerImpl.changed(cashBoxState)
      var rememberedRegister = composerImpl.rememberedValue()
      if (registerKeysChanged || rememberedRegister === empty) {
        val register = EntryEffect(visible, items, cashBoxState, null, 5)
        composerImpl.updateRememberedValue(register)
        rememberedRegister = register
      }
      Effects.launched(composerImpl, visibleValue, rememberedRegister as EntryEffect)
      val holderState = cashBoxState.visible
      val disposeKeysChanged = composerImpl.changedInstance(items) or composerImpl.changed(cashBoxState)
      var rememberedDispose = composerImpl.rememberedValue()
      if (disposeKeysChanged || rememberedDispose === empty) {
        // The disposer is keyed on the holder's visible state and tied to this list and holder, so
        // a new list instance builds a new disposer.
        rememberedDispose = ListDisposer(27, items, cashBoxState)
        composerImpl.updateRememberedValue(rememberedDispose)
      }
      Effects.disposable(holderState, rememberedDispose as ListDisposer, composerImpl)
    } else {
      composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
      // The trailing 1 selects the panel variant of OverlayRestart, and DrawSlidingList passes 0
      // to the same type.
      scope.updateBlock = OverlayRestart(this, visible, enter, exit, hasScrim, centered, useOverride, content, changed, 1)
    }
  }

  /**
   * Draws a themed surface holding a label.
   */
  fun DrawLabel(
          modifier: ModifierChain,
          horizontalPadding: Float,
          verticalPadding: Float,
          shape: BoxAlignmentSpec,
          containerColor: Long,
          composer: UiComposer,
          changed: Int
  ) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-1364277227)
    val dirty = changed or 0x2496
    var horizontal = horizontalPadding
    var vertical = verticalPadding
    var color = containerColor
    val resolvedModifier: ModifierChain
    val resolvedShape: BoxAlignmentSpec
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
      composerImpl.startDefaults()
      // Caller values survive only when the caller's bit 1 is set and defaults are still valid.
      // Otherwise the modifier, both paddings, the shape and the colour are all replaced by the
      // root modifier, 32 and 4, the theme's small shape and a theme colour.
      if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
        composerImpl.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedShape = shape
      } else {
        val themeShape = (composerImpl.consume(ThemeLocals.LOCAL_THEME) as ThemeValues).shapes.small
        color = ThemeColors.resolve(composerImpl, 18)
        resolvedModifier = ModifierRoot.INSTANCE
        horizontal = 32.0F
        resolvedShape = themeShape
        vertical = 4.0F
      }
      composerImpl.endDefaults()
      // The text from the string resource is used here only inside the remembered LabelSemantics.
      // Those semantics are rebuilt only when the string changes.
      val stringResource = ComposeHelpers.stringResource(composerImpl, 2131558521)
      val level = SurfaceDefaults.LEVEL
      // Adds padding of 22 to the resolved modifier before the semantics are attached.
      val e = UiKit.padding(resolvedModifier, 0.0F, 22.0F, 1)
      val labelChanged = composerImpl.changed(stringResource)
      var s = composerImpl.rememberedValue()
      if (labelChanged || s === ComposerSlots.EMPTY) {
        s = LabelSemantics(stringResource, 4)
        composerImpl.updateRememberedValue(s)
      }
      // The two paddings reach the content only through LabelContent, so they shape the inner
      // layout, not the surface.
      Surfaces.surface(
              SemanticsModifiers.semantics(e, false, s as LabelSemantics),
              resolvedShape,
              color,
              0L,
              0.0F,
              0.0F,
              null,
              ComposableLambdas.remember(-1039573072, LabelContent(horizontal, vertical), composerImpl),
              composerImpl,
              12582912,
              120
      )
    } else {
      composerImpl.skipToGroupEnd()
      resolvedModifier = modifier
      resolvedShape = shape
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
      // The restart block captures the resolved values, so a restart replays with the values
      // already chosen on this pass rather than the original arguments.
      scope.updateBlock = DrawLabelRestart(this, resolvedModifier, horizontal, vertical, resolvedShape, color, changed)
    }
  }

  /**
   * For kind 18 any two values compare unequal, even the same reference: compare(x, x) is false,
   * so every write counts as a change. Every other kind uses ==, so compare("a", "a") is true.
   */
  override fun compare(obj: Any?, obj2: Any?): Boolean = when (kind) {
    18 ->
      false
    else ->
     obj == obj2
  }

  override fun getErrorMessage(): String =
          "expected an Int value"

  /**
   * Draws every registered panel, then every registered sheet, in list order. It also keeps the
   * count and dispose effects tied to both lists.
   */
  fun DrawItemLists(composer: UiComposer, changed: Int) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-74985928)
    val skipBit = changed and 1
    var isLargeScreen = true
    if (composerImpl.shouldExecute(skipBit, skipBit != 0)) {
      val levelDeparted = composerImpl.consume(OverlayLocals.PANEL_ENTRIES) as SnapshotStateList<SettleStateHolder>
      val drawers = composerImpl.consume(OverlayLocals.SHEET_ENTRIES) as SnapshotStateList<SettleStateHolder2>
      val windowInfo = composerImpl.consume(UiLocals.WINDOW_INFO) as WindowInfoImpl
      val height = ConfigDensity.height(windowInfo.containerSize())
      // Large screens are at least 480 wide and 840 high.
      if (DimenUtils.compare(ConfigDensity.width(windowInfo.containerSize()), 480.0F) < 0 ||
              DimenUtils.compare(height, 840.0F) < 0) {
        isLargeScreen = false
      }
      composerImpl.startReplaceGroup(952973683)
      val panelIterator = levelDeparted.listIterator()
      while (panelIterator.hasNext()) {
        val panel = panelIterator.next()
        // A movable group keyed by the entry's visible state lets an entry keep its slots when the
        // list is reordered.
        composerImpl.startMovableGroup(952975095, panel.visible)
        OverlayDefaults.HOST.DrawPanel(panel, isLargeScreen, composerImpl, 384)
        composerImpl.endGroup(false)
      }
      composerImpl.endGroup(false)
      composerImpl.startReplaceGroup(952982109)
      val drawerIterator = drawers.listIterator()
      while (drawerIterator.hasNext()) {
        val drawer = drawerIterator.next()
        composerImpl.startMovableGroup(952983490, drawer.visible)
        OverlayDefaults.HOST.DrawItem(drawer, composerImpl, 48)
        composerImpl.endGroup(false)
      }
      composerImpl.endGroup(false)
      // The count effect is keyed on both sizes. Adding or removing an entry therefore hands it to
      // Effects.launchedWithKeys under new keys, while changing an entry in place does not.
      val panelCount = levelDeparted.size
      val drawerCount = drawers.size
      val countKeysChanged = composerImpl.changed(levelDeparted) or composerImpl.changed(drawers)
      var countEffect = composerImpl.rememberedValue()
      val empty = ComposerSlots.EMPTY
      if (countKeysChanged || countEffect === empty) {
        countEffect = CountEffect(levelDeparted, drawers, null, 14)
        composerImpl.updateRememberedValue(countEffect)
      }
      Effects.launchedWithKeys(panelCount, drawerCount, countEffect as CountEffect, composerImpl)
      // Keyed on Unit, so the key itself never changes. Renewal depends only on the disposer,
      // which is rebuilt when either list instance changes.
      val tv = Unit
      val disposeKeysChanged = composerImpl.changed(levelDeparted) or composerImpl.changed(drawers)
      var disposer = composerImpl.rememberedValue()
      if (disposeKeysChanged || disposer === empty) {
        disposer = ListDisposer(23, levelDeparted, drawers)
        composerImpl.updateRememberedValue(disposer)
      }
      Effects.disposable(tv, disposer as ListDisposer, composerImpl)
    } else {
      composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
      // The 5 passed with the changed bits selects which restart path IndexedRestart takes.
      scope.updateBlock = IndexedRestart(this, changed, 5)
    }
  }

  /**
   * Sheet version of DrawPanel. It has a fixed fade for default animations and adds back-press
   * dismissal, and it takes no size or centering input.
   */
  fun DrawItem(entry: SettleStateHolder2, composer: UiComposer, changed: Int) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-1330679091)
    val dirty = (if (composerImpl.changed(entry)) 4 else 2) or changed
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
      var rememberedTransition = composerImpl.rememberedValue()
      val empty = ComposerSlots.EMPTY
      if (rememberedTransition === empty) {
        rememberedTransition = VisibilityTransitionState(false)
        composerImpl.updateRememberedValue(rememberedTransition)
      }
      val boolA = rememberedTransition as VisibilityTransitionState<Boolean>
      var rememberedSettled = composerImpl.rememberedValue()
      if (rememberedSettled === empty) {
        rememberedSettled = androidx.compose.runtime.c.i(false)
        composerImpl.updateRememberedValue(rememberedSettled)
      }
      val settledState = rememberedSettled as MutableValue<Boolean>
      var rememberedPending = composerImpl.rememberedValue()
      if (rememberedPending === empty) {
        rememberedPending = androidx.compose.runtime.c.i(false)
        composerImpl.updateRememberedValue(rememberedPending)
      }
      val pendingState = rememberedPending as MutableValue<Boolean>
      val view = entry.visible
      val density = entry.zIndex
      val on = view.value
      val entryBits = dirty and 0xe
      // The visibility effect is rebuilt when the entry's change bits show a new entry or when the
      // transition instance changes.
      val effectKeysChanged = (entryBits == 4) or composerImpl.changedInstance(boolA)
      var visibilityEffect = composerImpl.rememberedValue()
      if (effectKeysChanged || visibilityEffect === empty) {
        val effect = SheetVisibilityEffect(entry, boolA, pendingState, settledState, null, 1)
        composerImpl.updateRememberedValue(effect)
        visibilityEffect = effect
      }
      Effects.launched(composerImpl, on, visibilityEffect as SheetVisibilityEffect)
      val prev = boolA.currentValue()
      val updated = settledState.value as Boolean
      val transitionChanged = composerImpl.changedInstance(boolA)
      var settleEffect = composerImpl.rememberedValue()
      if (transitionChanged || settleEffect === empty) {
        settleEffect = SettleEffect(boolA, settledState, null, 1)
        composerImpl.updateRememberedValue(settleEffect)
      }
      Effects.launchedWithKeys(prev, updated, settleEffect as SettleEffect, composerImpl)
      val density2 = composerImpl.consume(OverlayLocals.SHEET_ENTRIES) as SnapshotStateList<SettleStateHolder2>

      val boxModifier = ModifierPresets.FULL_SIZE
      val measurePolicy = BoxLayout.measurePolicy(ComposeUiHelper.TOP_START, false)
      val keyHash = composerImpl.compoundKeyHash.hashCode()
      val localMap = composerImpl.currentLocalMap()
      val materialized = ModifierMaterializer.materialize(composerImpl, boxModifier)
      composerImpl.startReusableNode()
      if (composerImpl.inserting) {
        composerImpl.createNode(NodeFactories.LAYOUT_NODE)
      } else {
        composerImpl.useNode()
      }
      ComposeHelpers.set(composerImpl, measurePolicy, SharedCallbacks.SET_MEASURE_POLICY)
      ComposeHelpers.set(composerImpl, localMap, SharedCallbacks.SET_LOCAL_MAP)
      ComposeHelpers.set(composerImpl, keyHash, SharedCallbacks.SET_COMPOSITE_KEY_HASH)
      ComposeHelpers.applyKeyHash(composerImpl)
      ComposeHelpers.set(composerImpl, materialized, SharedCallbacks.SET_MODIFIER)

      // The scrim sits just below the sheet itself.
      if ((entry.hasScrim as SnapshotStateImpl<*>).value as Boolean) {
        composerImpl.startReplaceGroup(1539337049)
        // Uses the same layering as panels: for a sheet at 5.0 the scrim is at 4.999 and the
        // placeholder at 4.998.
        val alphaA = ZIndexModifier(density - 0.001F)
        val scrimEnter = (entry.scrimEnter as SnapshotStateImpl<*>).value as EnterAnimation?
        val shapeA = scrimEnter ?: OverlayDefaults.SHEET_SCRIM_ENTER
        val scrimExit = (entry.scrimExit as SnapshotStateImpl<*>).value as ExitAnimation?
        val shapeB = scrimExit ?: OverlayDefaults.SHEET_SCRIM_EXIT
        val scrimContent = OverlayLambdas.SHEET_SCRIM
        UiKit.animatedVisibility(boolA, alphaA, shapeA, shapeB, null, scrimContent, composerImpl, 196608, 16)
        composerImpl.endGroup(false)
      } else {
        composerImpl.startReplaceGroup(1540670824)
        UiKit.animatedVisibility(
                boolA,
                ZIndexModifier(density - 0.002F),
                null,
                null,
                null,
                OverlayLambdas.SHEET_SCRIM_PLACEHOLDER,
                composerImpl,
                196608,
                28
        )
        composerImpl.endGroup(false)
      }

      val alphaB = ZIndexModifier(density)
      var animationSpec = (entry.enter as SnapshotStateImpl<*>).value as EnterAnimation?
      if (animationSpec == null) {
        composerImpl.startReplaceGroup(-781543796)
        val host = OverlayDefaults.HOST
        var rememberedEnter = composerImpl.rememberedValue()
        // The default fade-in has no key and is remembered once, so it never changes for the life
        // of this slot.
        if (rememberedEnter === empty) {
          rememberedEnter = Transitions.fadeIn(AnimSpecs.tween(200, 6, null), 0.0F, 2)
          composerImpl.updateRememberedValue(rememberedEnter)
        }
        animationSpec = rememberedEnter as EnterAnimation
      } else {
        composerImpl.startReplaceGroup(-781544726)
      }
      composerImpl.endGroup(false)

      var animation = (entry.exit as SnapshotStateImpl<*>).value as ExitAnimation?
      if (animation == null) {
        composerImpl.startReplaceGroup(-781540757)
        val host = OverlayDefaults.HOST
        var rememberedExit = composerImpl.rememberedValue()
        // The default fade-out runs for 150 against 200 for the fade-in, and, like the fade-in, is
        // remembered only once.
        if (rememberedExit === empty) {
          rememberedExit = Transitions.fadeOut(AnimSpecs.tween(150, 6, null), 0.0F, 2)
          composerImpl.updateRememberedValue(rememberedExit)
        }
        animation = rememberedExit as ExitAnimation
      } else {
        composerImpl.startReplaceGroup(-781541656)
      }
      composerImpl.endGroup(false)

      // The sheet content gets the entry and the shared sheet list.
      UiKit.animatedVisibility(
              boolA,
              alphaB,
              animationSpec,
              animation,
              null,
              ComposableLambdas.remember(110319151, OverlayContent(0, entry, density2), composerImpl),
              composerImpl,
              196608,
              16
      )
      val density3 = BackDispatch.current(composerImpl)
      // Back handling stays on while the sheet is showing or still transitioning. For example,
      // once hiding starts the target is false but current is still true, so a back press is still
      // taken until the transition finishes.
      val backEnabled = ((entry.dismissOnBack as SnapshotStateImpl<*>).value as Boolean) &&
              (((boolA.targetStateHolder as SnapshotStateImpl<*>).value as Boolean) ||
                      ((boolA.currentStateHolder as SnapshotStateImpl<*>).value as Boolean))
      val entryChanged = entryBits == 4
      var dismiss = composerImpl.rememberedValue()
      // DismissAction is rebuilt only for a new entry, so it always points at the entry being
      // drawn.
      if (entryChanged || dismiss === empty) {
        dismiss = DismissAction(3, entry)
        composerImpl.updateRememberedValue(dismiss)
      }
      BackHandling.handle(density3, backEnabled, null, dismiss as DismissAction, composerImpl, 0, 4)
      // Closes the layout node started before the scrim, after back handling is set up inside it.
      composerImpl.endGroup(true)
    } else {
      composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
      scope.updateBlock = EntryRestart(this, entry, changed, 13)
    }
  }

  /**
   * Sheet counterpart of DrawSlider. It carries dismissOnBack in place of centered and has two
   * fewer state slots for PanelSync's extras. It registers a SettleStateHolder2 in the sheet list.
   */
  fun DrawSlidingList(
          visible: MutableValue<Boolean>,
          enter: EnterAnimation?,
          exit: ExitAnimation?,
          hasScrim: Boolean,
          dismissOnBack: Boolean,
          useOverride: Boolean,
          content: Function2<*, *, *>,
          composer: UiComposer,
          changed: Int
  ) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(385483896)
    val dirty = changed or (if (composerImpl.changed(enter)) 32 else 16) or
            (if (composerImpl.changed(exit)) 256 else 128) or 0x1b0000 or
            (if (composerImpl.changedBoolean(useOverride)) 8388608 else 4194304)
    if (composerImpl.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
      val root: List<SettleStateHolder2>
      // Uses the same list choice as DrawSlider, but reads the sheet override local and the sheet
      // list.
      if (useOverride) {
        composerImpl.startReplaceGroup(-791115566)
        val overridden = composerImpl.consume(OverlayLocals.SHEET_ENTRIES_OVERRIDE) as List<SettleStateHolder2>?
        if (overridden == null) {
          composerImpl.startReplaceGroup(1082860319)
          root = composerImpl.consume(OverlayLocals.SHEET_ENTRIES) as SnapshotStateList<SettleStateHolder2>
        } else {
          composerImpl.startReplaceGroup(1082858800)
          root = overridden
        }
        composerImpl.endGroup(false)
        composerImpl.endGroup(false)
      } else {
        composerImpl.startReplaceGroup(-791040174)
        root = composerImpl.consume(OverlayLocals.SHEET_ENTRIES) as SnapshotStateList<SettleStateHolder2>
        composerImpl.endGroup(false)
      }
      var rememberedHolder = composerImpl.rememberedValue()
      val empty = ComposerSlots.EMPTY
      // Sheets draw from the same counter as panels, so a panel and a sheet never receive the same
      // z-index from it, and the one created later stacks above.
      if (rememberedHolder === empty) {
        // Each new entry takes the next z-index.
        val zIndex = OverlayDefaults.zIndexCounter
        OverlayDefaults.zIndexCounter = 1.0F + zIndex
        rememberedHolder = SettleStateHolder2(visible, zIndex)
        composerImpl.updateRememberedValue(rememberedHolder)
      }
      val b = rememberedHolder as SettleStateHolder2
      val enterState = androidx.compose.runtime.c.j(enter, composerImpl)
      val exitState = androidx.compose.runtime.c.j(exit, composerImpl)
      val hasScrimState = androidx.compose.runtime.c.j(hasScrim, composerImpl)
      val dismissOnBackState = androidx.compose.runtime.c.j(dismissOnBack, composerImpl)
      val scrimEnterState = androidx.compose.runtime.c.j(null, composerImpl)
      val scrimExitState = androidx.compose.runtime.c.j(null, composerImpl)
      val contentState = androidx.compose.runtime.c.j(content, composerImpl)
      // SheetSync takes eight values, and any change among them rebuilds it before it is passed to
      // Effects.sideEffect.
      val syncKeysChanged = composerImpl.changed(b) or composerImpl.changed(enterState) or
              composerImpl.changed(exitState) or composerImpl.changed(hasScrimState) or
              composerImpl.changed(dismissOnBackState) or composerImpl.changed(scrimEnterState) or
              composerImpl.changed(scrimExitState) or composerImpl.changed(contentState)
      var rememberedSync = composerImpl.rememberedValue()
      if (syncKeysChanged || rememberedSync === empty) {
        val sync = SheetSync(b, enterState, exitState, hasScrimState, dismissOnBackState,
                scrimEnterState, scrimExitState, contentState)
        composerImpl.updateRememberedValue(sync)
        rememberedSync = sync
      }
      Effects.sideEffect(rememberedSync as SheetSync, composerImpl)
      val visibleValue = visible.value
      val registerKeysChanged = composerImpl.changedInstance(root) or composerImpl.changed(b)
      var rememberedRegister = composerImpl.rememberedValue()
      if (registerKeysChanged || rememberedRegister === empty) {
        // Built with mode 6 where DrawSlider uses 5, and keyed the same way on the list instance
        // and the holder.
        val register = EntryEffect(visible, root, b, null, 6)
        composerImpl.updateRememberedValue(register)
        rememberedRegister = register
      }
      Effects.launched(composerImpl, visibleValue, rememberedRegister as EntryEffect)
      val holderState = b.visible
      val disposeKeysChanged = composerImpl.changedInstance(root) or composerImpl.changed(b)
      var rememberedDispose = composerImpl.rememberedValue()
      if (disposeKeysChanged || rememberedDispose === empty) {
        // Disposer mode 26 is the sheet counterpart of the panel's 27 and pairs the sheet list
        // with this holder.
        rememberedDispose = ListDisposer(26, root, b)
        composerImpl.updateRememberedValue(rememberedDispose)
      }
      Effects.disposable(holderState, rememberedDispose as ListDisposer, composerImpl)
    } else {
      composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
      scope.updateBlock = OverlayRestart(this, visible, enter, exit, hasScrim, dismissOnBack, useOverride, content, changed, 0)
    }
  }

  /**
   * Only kinds 18, 27, 28 and 29 have fixed names. Every other kind falls back to Any.toString.
   */
  override fun toString(): String = if (kind == 18) {
    "NeverEqualPolicy"
  } else if (kind == 27) {
    "Center"
  } else if (kind == 28) {
    "StructuralEqualityPolicy"
  } else if (kind == 29) {
    "TextFieldLineLimits.SingleLine"
  } else {
    super.toString()
  }

  /**
   * Does nothing, so editor updates sent to this listener are ignored.
   */
  override fun onUpdate(editor: TextEditor) {
  }

  companion object {

    /**
     * Volatile makes a write from one thread visible to readers on other threads without locking.
     */
    @Volatile
    @JvmField
    var enabled = false

    /**
     * Biases run from -1 for start or top to 1 for end or bottom, with 0 at the centre. TOP_START
     * is the alignment used by the box measure policy in DrawPanel and DrawItem.
     */
    @JvmField val TOP_START = Alignment4(-1.0f, -1.0f)
    @JvmField val TOP_CENTER = Alignment4(0.0f, -1.0f)
    @JvmField val TOP_END = Alignment4(1.0f, -1.0f)
    @JvmField val CENTER_START = Alignment4(-1.0f, 0.0f)
    @JvmField val CENTER = Alignment4(0.0f, 0.0f)
    @JvmField val CENTER_END = Alignment4(1.0f, 0.0f)
    @JvmField val BOTTOM_START = Alignment4(-1.0f, 1.0f)
    @JvmField val BOTTOM_CENTER = Alignment4(0.0f, 1.0f)
    @JvmField val BOTTOM_END = Alignment4(1.0f, 1.0f)
    @JvmField val HORIZONTAL_BIAS_START = Alignment3(-1.0f)
    @JvmField val HORIZONTAL_BIAS_CENTER = Alignment3(0.0f)
    @JvmField val HORIZONTAL_BIAS_END = Alignment3(1.0f)
    @JvmField val VERTICAL_BIAS_START = Alignment2(-1.0f)
    @JvmField val VERTICAL_BIAS_CENTER = Alignment2(0.0f)
    @JvmField val VERTICAL_BIAS_END = Alignment2(1.0f)
    /**
     * Shared instances, one per kind, so callers can reuse them instead of building a new helper
     * for each use.
     */
    @JvmField val TYPE_2 = ComposeUiHelper(2)
    @JvmField val TYPE_3 = ComposeUiHelper(3)
    @JvmField val TYPE_4 = ComposeUiHelper(4)
    @JvmField val TYPE_5 = ComposeUiHelper(5)
    @JvmField val TYPE_6 = ComposeUiHelper(6)
    @JvmField val TYPE_7 = ComposeUiHelper(7)
    @JvmField val TYPE_8 = ComposeUiHelper(8)
    @JvmField val COLOR_0 = ThemeColor(0)
    @JvmField val COLOR_4 = ThemeColor(4)
    @JvmField val COLOR_2 = ThemeColor(2)
    @JvmField val COLOR_3 = ThemeColor(3)
    @JvmField val COLOR_5 = ThemeColor(5)
    @JvmField val DEFAULT_ANCHOR = ZeroSpacingStrategy()
    @JvmField val COLOR_1 = ThemeColor(1)
    @JvmField val TYPE_10 = ComposeUiHelper(10)
    @JvmField val TYPE_11 = ComposeUiHelper(11)
    @JvmField val TYPE_12 = ComposeUiHelper(12)
    /**
     * Every edge is NaN, and NaN compares false with any float, even itself, so no edge of this
     * rectangle tests equal to anything.
     */
    @JvmField val UNSET_RECT = FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
    @JvmField val TYPE_14 = ComposeUiHelper(14)
    @JvmField val TYPE_15 = ComposeUiHelper(15)
    @JvmField val TYPE_16 = ComposeUiHelper(16)
    @JvmField val TYPE_18 = ComposeUiHelper(18)
    @JvmField val TYPE_19 = ComposeUiHelper(19)
    @JvmField val TYPE_20 = ComposeUiHelper(20)
    @JvmField val TYPE_21 = ComposeUiHelper(21)
    @JvmField val TYPE_22 = ComposeUiHelper(22)
    @JvmField val TYPE_23 = ComposeUiHelper(23)
    @JvmField val TYPE_24 = ComposeUiHelper(24)
    @JvmField val DEFAULT_PLACEMENT = DefaultPlacement()
    @JvmField val MODE_0 = ModeToken(0)
    @JvmField val MODE_1 = ModeToken(1)
    @JvmField val MODE_2 = ModeToken(2)
    @JvmField val MODE_3 = ModeToken(3)
    @JvmField val MODE_4 = ModeToken(4)
    @JvmField val TYPE_27 = ComposeUiHelper(27)
    @JvmField val TYPE_28 = ComposeUiHelper(28)
    @JvmField val TYPE_29 = ComposeUiHelper(29)
  }
}
