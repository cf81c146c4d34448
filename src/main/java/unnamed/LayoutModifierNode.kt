/*
 * Layout coordinator that hands measuring and intrinsic queries to its layout modifier, passing
 * itself and the wrapped coordinator. A lookahead cache is created up front when the wrapped
 * coordinator has a lookahead root, and otherwise on attach. Alignment lines come from that cache
 * when it exists. Placement and drawing also pass through to the wrapped coordinator.
 */
package unnamed

class LayoutModifierNode(
  wrapped: ComposeNodeConstructors,
  private var layoutModifier: IntrinsicMeasurePolicy2
) : NodeCoordinator(wrapped) {

  private var modifierNode: ModifierCache? = if (wrapped.lookaheadRoot != null) ModifierCache(this) else null

  init {
    // A modifier whose node has this kind bit set is rejected here, and again in
    // setLayoutModifier.
    if ((layoutModifier.node.kindSet and 0x200) != 0) {
      Unreachable.fail()
    }
  }

  override val node: ModifierNode
    get() = layoutModifier.node

  override fun onAttach() {
    if (modifierNode == null) {
      modifierNode = ModifierCache(this)
    }
  }

  fun setLayoutModifier(layoutModifier: IntrinsicMeasurePolicy2) {
    // An equal modifier skips the check but is still stored.
    if (layoutModifier != this.layoutModifier) {
      if ((layoutModifier.node.kindSet and 0x200) != 0) {
        Unreachable.fail()
        return
      }
    }
    this.layoutModifier = layoutModifier
  }

  override fun getModifierNode(): LookaheadDelegate? = modifierNode

  override fun minIntrinsicWidth(height: Int): Int {
    return layoutModifier.minIntrinsicWidth(this, wrapped!!, height)
  }

  override fun minIntrinsicHeight(width: Int): Int {
    return layoutModifier.minIntrinsicHeight(this, wrapped!!, width)
  }

  override fun maxIntrinsicWidth(height: Int): Int {
    return layoutModifier.maxIntrinsicWidth(this, wrapped!!, height)
  }

  override fun maxIntrinsicHeight(width: Int): Int {
    return layoutModifier.maxIntrinsicHeight(this, wrapped!!, width)
  }

  /**
   * Constraints are recorded before measuring, and the result is stored before onMeasured runs;
   * the coordinator itself is returned as the Placeable.
   */
  override fun measure(constraints: Long): Placeable {
    updateConstraints(constraints)
    val measureResult = layoutModifier.measure(this, wrapped!!, constraints)
    updateMeasureResult(measureResult)
    onMeasured()
    return this
  }

  override fun placeAt(position: Long, zIndex: Float, layerBlock: (Any?) -> Unit?) {
    placeSelf(position, zIndex, layerBlock)
    // Children are placed here only when the parent is not placing them.
    if (!isPlacedByParent) {
      onPlaced()
      val wrapped = wrapped!!
      // Place the children with this coordinator's flag, then restore the wrapped one's
      val wasPlaced = wrapped.isPlaced
      wrapped.isPlaced = isPlaced
      measureResult().place()
      wrapped.isPlaced = wasPlaced
    }
  }

  override fun calculateAlignmentLine(alignmentLine: AlignmentLine): Int {
    val parent = modifierNode
    if (parent != null) {
      val map = parent.lookaheadCache
      val i = map.findIndex(alignmentLine)
      // Int.MIN_VALUE marks an alignment line that is absent from the lookahead cache.
      return if (i >= 0) map._values[i] else Int.MIN_VALUE
    }
    return UiHelpers2.calculateAlignmentLine(this, alignmentLine)
  }

  override fun draw(canvas: CanvasState, graphicsLayer: GraphicsLayer?) {
    wrapped!!.drawWithLayer(canvas, graphicsLayer)
    if (DebugSettings.of(layoutNode).showLayoutBounds) {
      val wrapped = wrapped
      // The outline is drawn only when the wrapped coordinator is shifted relative to this one.
      if (wrapped != null && (!IndexedValue2.sameOrigin(this.position, wrapped.position) || !Offsets.isZero(wrapped.offsetFromParent))) {
        // The rectangle runs to the high and low 32 bits of the packed position, inset by half a
        // pixel.
        canvas.drawRect(0.5f, 0.5f, (position shr 32).toInt() - 0.5f, (position and 4294967295L).toInt() - 0.5f, debugPaint)
      }
    }
  }

  companion object {
    /**
     * A single stroke paint shared by every instance, used only for the debug outline.
     */
    private val debugPaint = PaintFactory.create().apply {
      color = colorOf(0xFF0000FF)
      strokeWidth = 1f
      style = 1
    }
  }
}
