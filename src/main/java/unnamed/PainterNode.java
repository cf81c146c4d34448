/*
 * Modifier node that measures, draws and describes the content of a Pipeline painter. measure and
 * the four intrinsic queries first report their constraints to sizeListener, then pass them
 * through getRotation, which fits the painter's intrinsic size into them. draw scales that size
 * with getAlpha and contentScale, offsets it with alignment, paints it inside a saved canvas
 * state, and then draws the wrapped content. Attaching gives the painter the node's coroutine
 * scope before signalling onRemembered, detaching signals onForgotten, and a reset clears the
 * painter.
 */
package unnamed;

import kotlin.math.MathKt;

import kotlinx.coroutines.CoroutineScope;

public final class PainterNode extends ModifierNode implements DrawHost, IntrinsicMeasurePolicy2, DetachListener {
   /**
    * Turns the content size, the available size and the layout direction into a packed x/y offset
    * used by draw.
    */
   public LongCombiner alignment;
   /**
    * Turns a source size and a destination size into a packed x/y scale factor used by getAlpha.
    */
   public ColorSpec contentScale;
   public float alpha;
   public boolean clip;
   public String contentDescription;
   public SizeListener sizeListener;
   public final Pipeline painter;

   public PainterNode(Pipeline painter, LongCombiner alignment, ColorSpec contentScale, String contentDescription, SizeListener sizeListener) {
      this.alignment = alignment;
      this.contentScale = contentScale;
      // Painting starts fully opaque and clipped; alpha is passed to painter.draw and clip decides
      // whether clipRect is applied before translating.
      this.alpha = 1.0F;
      this.clip = true;
      this.contentDescription = contentDescription;
      this.sizeListener = sizeListener;
      this.painter = painter;
   }

   @Override
   public final int minIntrinsicHeight(MeasureNode scope, ScalarSource measurable, int width) {
      // Constraints are built from the given width so that the painter's size can be fitted
      // against it.
      long constraints = ConstraintsFactory.createDefault(0, width, 0, 0, 13);
      SizeListener listener = this.sizeListener;
      if (listener != null) {
         listener.onConstraints(constraints);
      }

      // 9205357640488583168L marks an unspecified size.
      if (this.painter.getSize() != 9205357640488583168L) {
         // With an intrinsic size known, the answer is the larger of the min height of the fitted
         // constraints and what the wrapped content reports.
         long modified = this.getRotation(constraints);
         int intrinsic = measurable.minIntrinsicHeight(width);
         return Math.max(ConstraintsKt.minHeight(modified), intrinsic);
      }

      // Without an intrinsic size the wrapped content alone answers the query.
      return measurable.minIntrinsicHeight(width);
   }

   @Override
   public final int maxIntrinsicHeight(MeasureNode scope, ScalarSource measurable, int width) {
      long constraints = ConstraintsFactory.createDefault(0, width, 0, 0, 13);
      SizeListener listener = this.sizeListener;
      if (listener != null) {
         listener.onConstraints(constraints);
      }

      // Same steps as minIntrinsicHeight, except that the wrapped content is asked for its maximum
      // height.
      if (this.painter.getSize() != 9205357640488583168L) {
         long modified = this.getRotation(constraints);
         int intrinsic = measurable.maxIntrinsicHeight(width);
         return Math.max(ConstraintsKt.minHeight(modified), intrinsic);
      }

      return measurable.maxIntrinsicHeight(width);
   }

   @Override
   public final int minIntrinsicWidth(MeasureNode scope, ScalarSource measurable, int height) {
      // Width queries build their constraints from the given height instead of a width.
      long constraints = ConstraintsFactory.createDefault(0, 0, 0, height, 7);
      SizeListener listener = this.sizeListener;
      if (listener != null) {
         listener.onConstraints(constraints);
      }

      if (this.painter.getSize() != 9205357640488583168L) {
         long modified = this.getRotation(constraints);
         int intrinsic = measurable.minIntrinsicWidth(height);
         return Math.max(ConstraintsKt.minWidth(modified), intrinsic);
      }

      return measurable.minIntrinsicWidth(height);
   }

   @Override
   public final void draw(DrawContext drawContext) {
      ScopeData scopeData = (ScopeData)drawContext;
      PaintingDrawScope scope = scopeData.scope;
      // scaledSize is the painter size after contentScale, fitted to the draw area; with a
      // centering alignment, a 50 by 50 result inside 100 by 100 gives the offset 25, 25.
      long scaledSize = this.getAlpha(scope.getSize());
      long offset = this.alignment.combine(SizeConversions.toIntSize(scaledSize), SizeConversions.toIntSize(scope.getSize()), scopeData.getLayoutDirection());
      // The offset packs x as an int in the high 32 bits and y in the low 32 bits.
      int offsetX = (int)(offset >> 32);
      int offsetY = (int)(offset & 0xffffffffL);
      IdProvider context = scope.drawContext;
      long previousSize = context.getSize();
      // The canvas is saved before clipping and translating and restored in finally, so a throwing
      // painter cannot leave the clip or the offset applied to later drawing; the draw context
      // size is also put back.
      context.getCanvas().save();

      try {
         ContentHolder2 transform = (ContentHolder2)context.transform;
         if (this.clip) {
            DrawTransforms.clipRect(transform, 0.0F, 0.0F, 31);
         }

         transform.translate(offsetX, offsetY);
         this.painter.draw(drawContext, scaledSize, this.alpha, null);
      } finally {
         context.getCanvas().restore();
         context.setSize(previousSize);
      }

      // Wrapped content draws after the restore, so it is neither clipped nor translated by the
      // painter's transform.
      scopeData.drawContent();
   }

   @Override
   public final boolean getShouldAutoInvalidate() {
      return false;
   }

   @Override
   public final MeasureResult measure(SizedLayoutFactory scope, ScalarSource measurable, long constraints) {
      SizeListener listener = this.sizeListener;
      if (listener != null) {
         listener.onConstraints(constraints);
      }

      // The wrapped content is measured with the fitted constraints, and this node reports exactly
      // the size it measured and places it through PlaceableLambda.
      Placeable placeable = measurable.measure(this.getRotation(constraints));
      return SizedLayoutFactory.createSizedDefault(scope, placeable.width, placeable.height, new PlaceableLambda(placeable, 0));
   }

   // Scales the painter's intrinsic size into the given size; falls back to the given size.
   public final long getAlpha(long size) {
      // An unspecified or empty target size yields the packed value 0.
      if (PackedSize.isUnspecifiedOrEmpty(size)) {
         return 0L;
      }

      long intrinsicSize = this.painter.getSize();
      if (intrinsicSize != 9205357640488583168L) {
         float intrinsicWidth = Float.intBitsToFloat((int)(intrinsicSize >> 32));
         // A non-finite intrinsic dimension, infinity or NaN, is replaced by the matching target
         // dimension, so only finite values reach contentScale.
         float srcWidth = !(Math.abs(intrinsicWidth) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int)(size >> 32)) : intrinsicWidth;
         float intrinsicHeight = Float.intBitsToFloat((int)(intrinsicSize & 0xffffffffL));
         float srcHeight = !(Math.abs(intrinsicHeight) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int)(size & 0xffffffffL)) : intrinsicHeight;
         long widthBits = Float.floatToRawIntBits(srcWidth);
         // Repacks the source size as float bits, with the width high and the height low.
         long srcSize = Float.floatToRawIntBits(srcHeight) & 0xffffffffL | widthBits << 32;
         long scale = this.contentScale.computeScale(srcSize, size);
         // The scaled size is used only when both scale factors are finite, e.g. a source of 200
         // by 100 with a scale of 0.5 by 0.5 gives 100 by 50; otherwise the target size is
         // returned unchanged.
         if (Math.abs(Float.intBitsToFloat((int)(scale >> 32))) <= Float.MAX_VALUE && Math.abs(Float.intBitsToFloat((int)(0xffffffffL & scale))) <= Float.MAX_VALUE) {
            return LayoutNodeBoundsKt.multiply(srcSize, scale);
         }
      }

      return size;
   }

   @Override
   public final void onAttach() {
      CoroutineScope coroutineScope = this.getCoroutineScope();
      Pipeline painter = this.painter;
      // The scope is assigned before onRemembered, so the painter already holds it when notified.
      painter.scope = coroutineScope;
      painter.onRemembered();
   }

   @Override
   public final void onDetach() {
      this.painter.onForgotten();
   }

   @Override
   public final void onReset() {
      this.painter.clear(null);
   }

   // Fits the constraints to the painter's intrinsic size unless both dimensions are fixed.
   public final long getRotation(long constraints) {
      boolean hasFixedWidth = ConstraintsKt.hasFixedWidth(constraints);
      boolean hasFixedHeight = ConstraintsKt.hasFixedHeight(constraints);
      // When both dimensions are fixed nothing can be fitted, and the constraints are returned
      // unchanged at the end.
      if (!hasFixedWidth || !hasFixedHeight) {
         int hasBoundedSize;
         // hasBoundedSize is 1 only when both the max width and the max height are bounded.
         if (ConstraintsKt.hasBoundedWidth(constraints) && ConstraintsKt.hasBoundedHeight(constraints)) {
            hasBoundedSize = 1;
         } else {
            hasBoundedSize = 0;
         }

         Pipeline painter = this.painter;
         long intrinsicSize = painter.getSize();
         if (intrinsicSize != 9205357640488583168L) {
            float width;
            int heightBound;
            float height;
            // If both are bounded and one dimension is fixed, fitting starts from the max size;
            // otherwise each finite intrinsic dimension is clamped into its min to max range, e.g.
            // width 300 with range 0 to 200 becomes 200, and a non-finite one falls back to the
            // minimum.
            if (hasBoundedSize != 0 && (hasFixedWidth || hasFixedHeight)) {
               width = ConstraintsKt.maxWidth(constraints);
               heightBound = ConstraintsKt.maxHeight(constraints);
               height = heightBound;
            } else {
               float intrinsicWidth = Float.intBitsToFloat((int)(intrinsicSize >> 32));
               float intrinsicHeight = Float.intBitsToFloat((int)(intrinsicSize & 0xffffffffL));
               if (Math.abs(intrinsicWidth) <= Float.MAX_VALUE) {
                  float minWidth = ConstraintsKt.minWidth(constraints);
                  float maxWidth = ConstraintsKt.maxWidth(constraints);
                  if (intrinsicWidth < minWidth) {
                     intrinsicWidth = minWidth;
                  }

                  width = !(intrinsicWidth > maxWidth) ? intrinsicWidth : maxWidth;
               } else {
                  width = ConstraintsKt.minWidth(constraints);
               }

               if (Math.abs(intrinsicHeight) <= Float.MAX_VALUE) {
                  float minHeight = ConstraintsKt.minHeight(constraints);
                  float maxHeight = ConstraintsKt.maxHeight(constraints);
                  if (intrinsicHeight < minHeight) {
                     intrinsicHeight = minHeight;
                  }

                  height = !(intrinsicHeight > maxHeight) ? intrinsicHeight : maxHeight;
               } else {
                  heightBound = ConstraintsKt.minHeight(constraints);
                  height = heightBound;
               }
            }

            long widthBits = Float.floatToRawIntBits(width);
            // The starting size is scaled by getAlpha, rounded, constrained by the original
            // constraints and written into a copy of them.
            long scaledSize = this.getAlpha(Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32);
            float scaledWidth = Float.intBitsToFloat((int)(scaledSize >> 32));
            float scaledHeight = Float.intBitsToFloat((int)(scaledSize & 0xffffffffL));
            return ConstraintsKt.copyDefault(constraints, ConstraintsFactory.constrainWidth(MathKt.roundToInt(scaledWidth), constraints), 0,
                    ConstraintsFactory.constrainHeight(MathKt.roundToInt(scaledHeight), constraints), 0, 10);
         }

         // With no intrinsic size, bounded constraints and a non-null result in the painter state,
         // the copy uses the max width and height.
         if (hasBoundedSize != 0 && ((Outcome)painter.state.getValue()).getResult() != null) {
            return ConstraintsKt.copyDefault(constraints, ConstraintsKt.maxWidth(constraints), 0, ConstraintsKt.maxHeight(constraints), 0, 10);
         }
      }

      // In all other cases, such as unbounded space with no result, the constraints pass through
      // unchanged.
      return constraints;
   }

   @Override
   public final void applySemantics(EventDispatcher dispatcher) {
      String description = this.contentDescription;
      // The role is set only together with a description; a null description adds no semantics.
      if (description != null) {
         PropertyTable.setContentDescription(description, dispatcher);
         PropertyTable.setRole(dispatcher, 5);
      }
   }

   @Override
   public final int maxIntrinsicWidth(MeasureNode scope, ScalarSource measurable, int height) {
      long constraints = ConstraintsFactory.createDefault(0, 0, 0, height, 7);
      SizeListener listener = this.sizeListener;
      if (listener != null) {
         listener.onConstraints(constraints);
      }

      // Mirrors minIntrinsicWidth, except that the wrapped content is asked for its maximum width.
      if (this.painter.getSize() != 9205357640488583168L) {
         long modified = this.getRotation(constraints);
         int intrinsic = measurable.maxIntrinsicWidth(height);
         return Math.max(ConstraintsKt.minWidth(modified), intrinsic);
      }

      return measurable.maxIntrinsicWidth(height);
   }
}
