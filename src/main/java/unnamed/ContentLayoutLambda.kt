/*
 * One object serves two layout paths picked by kind, which is fixed by the constructor used. The
 * five Any? fields hold different types on each path, and invoke casts them back. The popup path
 * measures its child within window-derived bounds, gets a packed position from a calculator,
 * subtracts an observed offset and places the child. The column path emits a layout node, chooses
 * a scrolling or fill-width modifier from the available width, and renders each child node by its
 * type.
 */
package unnamed

/**
 * Shared lambda body: kind 0 measures and places popup content, kind 1 lays out the children of a
 * content node in a column.
 */
class ContentLayoutLambda : Function3<Any?, Any?, Any?, Any?> {
  /**
   * The column constructor sets 1 and the popup constructor sets 0; any value but 0 runs the
   * column branch.
   */
  val kind: Int
  /**
   * On the popup path this is the minimum child width in dp, rounded to pixels. On the column path
   * it is the width at or below which content scrolls horizontally at exactly this width.
   */
  val spacing: Float
  val content: Any?
  val icon: Any?
  val label: Any?
  val textStyle: Any?
  val style: Any?

  constructor(
    spacing: Float,
    content: ContentNode,
    icon: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    label: String,
    textStyle: TextStyle,
    style: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
  ) {
    // On the column path, content is the parent node, icon and style render inline and list-item
    // children, label is the text and textStyle is the item style.
    kind = 1
    this.spacing = spacing
    this.content = content
    this.icon = icon
    this.label = label
    this.textStyle = textStyle
    this.style = style
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(
      p1: Any?,
      p2: Any?,
      p3: Any?,
  ): Any? {
    when (kind) {
      0 -> {
        val layoutInfo = content as PopupLayoutInfo
        val positionCalculator = icon as PositionCalculator
        val placementHint = label as PlacementHint
        val anchorBoundsState: ObservableValue<*> = textStyle as MutableObservableValue<*>
        val offsetState: ObservableValue<*> = style as MutableObservableValue<*>
        val measureScope = p1 as MeasureContext
        val measurable = p2 as MeasurableChild
        val constraints = p3 as LayoutBounds
        val windowBounds = layoutInfo.windowBounds
        val insets = layoutInfo.insets
        val minMenuHeight = measureScope.roundToPx(PopupDimens.MIN_HEIGHT)
        // Example: a window height of 2000 with insets of 100 and 50 gives 1850, unless the
        // rounded minimum height is larger, in which case that minimum is used.
        val maxMenuHeight = (windowBounds.height() - insets.top - insets.bottom).coerceAtLeast(minMenuHeight)
        val packed = constraints.packed
        val minHeight =
            if (minMenuHeight > LayoutBounds.maxHeight(packed)) LayoutBounds.maxHeight(packed) else minMenuHeight
        val maxWidth = LayoutBounds.maxWidth(packed)
        // Width runs from spacing in pixels, capped at the incoming maximum, up to that maximum;
        // height runs from minHeight to the window-derived maximum.
        val placeable = measurable.measure(
            LayoutBounds.create(
                measureScope.roundToPx(spacing).coerceAtMost(LayoutBounds.maxWidth(packed)),
                maxWidth,
                minHeight,
                maxMenuHeight,
            )
        )
        val width = placeable.width
        val height = placeable.height
        // Sizes and positions are packed as two 32-bit halves of a Long.
        val position = positionCalculator.calculatePosition(
            anchorBoundsState.value as PixelBounds,
            windowBounds,
            measureScope.layoutDirection,
            (width.toLong() shl 32) or (height.toLong() and 0xffffffffL),
            insets,
            placementHint,
        )
        // The calculator returns x in the high 32 bits and y in the low 32. The offset packs float
        // bits the same way, and they are truncated to ints and subtracted. Example: position
        // (300, 120) with offset (10.7, 5.2) places the child at (290, 115).
        val x = (position shr 32).toInt() -
            Float.fromBits(((offsetState.value as PixelOffset).packed shr 32).toInt()).toInt()
        val placement = (((position and 0xffffffffL).toInt() -
            Float.fromBits(((offsetState.value as PixelOffset).packed and 0xffffffffL).toInt()).toInt())
            .toLong() and 0xffffffffL) or (x.toLong() shl 32)
        return measureScope.layout(
            LayoutBounds.maxWidth(packed),
            LayoutBounds.maxHeight(packed),
            PlaceAction(placeable, placement, 4),
        )
      }

      else -> {
        val contentNode = content as ContentNode
        val renderInline = icon as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
        val text = label as String
        val itemStyle = textStyle as TextStyle
        val renderListItem = style as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
        val scope = p1 as ConstraintsScope
        val composer = p2 as ComposeContext
        var changed = p3 as Int
        // If neither bit 2 nor bit 4 is set, the composer decides: 4 when scope changed, 2
        // otherwise.
        if ((changed and 6) == 0) {
          changed = changed or if ((composer as ComposeContextImpl).changed(scope)) 4 else 2
        }
        // 0x13 covers bits 1, 2 and 16, and only the value 18 (bits 2 and 16 set, bit 1 clear)
        // counts as unchanged. Example: a mask of 18 gives false, while a mask of 2 gives true.
        val hasChanges = (changed and 0x13) != 18
        val composerImpl = composer as ComposeContextImpl
        if (composerImpl.shouldRun(changed and 1, hasChanges)) {
          val maxWidth = (scope as ConstraintsScopeImpl).maxWidth()
          val spacingDp = spacing
          val base = BaseModifier
          val modifier: UiModifier
          // Narrow space scrolls horizontally at a fixed width, wide space fills the width.
          if (Dimension.compare(maxWidth, spacingDp) <= 0) {
            composerImpl.startGroup(1329022680)
            modifier = ModifierSizing.width(
                ScrollModifiers.horizontalScroll(base, ScrollModifiers.rememberScrollPosition(composerImpl), false),
                spacingDp,
            )
            composerImpl.endGroup(false)
          } else {
            // The wide branch opens an empty group under its own key, so each branch keeps a
            // distinct group.
            composerImpl.startGroup(-1342597842)
            composerImpl.endGroup(false)
            modifier = ModifierSizing.fillMaxWidth(base, 1.0f)
          }
          val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0)
          val keyHash = composerImpl.compositeKeyHash.hashCode()
          val locals = composerImpl.currentLocals()
          val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
          composerImpl.startNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(NodeFactories.CONSTRUCTOR)
          } else {
            composerImpl.reuseNode()
          }
          NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.MEASURE_POLICY)
          NodeUpdater.set(composerImpl, locals, NodeSetters.LOCALS)
          NodeUpdater.set(composerImpl, keyHash, NodeSetters.KEY_HASH)
          NodeUpdater.update(composerImpl)
          NodeUpdater.set(composerImpl, materialized, NodeSetters.MODIFIER)
          composerImpl.startGroup(-1525566363)
          // List items are numbered from 1, and only list items advance the count; for children
          // inline, item, rule, item, the two items get 1 and 2.
          var itemIndex = 1
          for (child in contentNode.children) {
            val childNode = child as ContentNode
            val type = childNode.type
            if (type == NodeTypes.INLINE) {
              composerImpl.startGroup(-395680056)
              renderInline.invoke(text, childNode, Dimension(spacingDp), itemStyle, composerImpl, 0)
              composerImpl.endGroup(false)
            } else if (type == NodeTypes.LIST_ITEM) {
              composerImpl.startGroup(618896755)
              val provided = ListItemLocals.INDEX.provides(itemIndex)
              LocalProviders.provide(
                  provided,
                  ComposableLambdas.remember(
                      -1304294596,
                      ListItemContent(renderListItem, text, childNode, spacingDp, itemStyle),
                      composerImpl,
                  ),
                  composerImpl,
                  56,
              )
              itemIndex++
              composerImpl.endGroup(false)
            } else if (type == BreakTypes.RULE) {
              composerImpl.startGroup(-395668786)
              Dividers.divider(0.0f, 0, 7, 0L, composerImpl, null)
              composerImpl.endGroup(false)
            } else {
              // Any other child type emits only an empty group.
              composerImpl.startGroup(619203717)
              composerImpl.endGroup(false)
            }
          }
          composerImpl.endGroup(false)
          composerImpl.endGroup(true)
        } else {
          composerImpl.skipToGroupEnd()
        }
        return Unit
      }
    }
  }

  /**
   * On the popup path, content holds window bounds and insets, icon computes the position, label
   * is the placement hint, textStyle holds the anchor bounds and style holds the pixel offset.
   */
  constructor(
    content: PopupLayoutInfo,
    spacing: Float,
    icon: PositionCalculator,
    label: PlacementHint,
    textStyle: MutableObservableValue<*>,
    style: MutableObservableValue<*>,
  ) {
    kind = 0
    this.content = content
    this.spacing = spacing
    this.icon = icon
    this.label = label
    this.textStyle = textStyle
    this.style = style
  }
}
