/*
 * Applies the state of a zoomable view to a graphics layer, or restores that state from a saved
 * snapshot; mode chooses one of four actions. Mode 0 copies the current transformation's scale and
 * offset onto the layer scope, with scaleOrigin as its origin. Mode 1 copies the rotation, with
 * rotationOrigin as its origin. Mode 2 scales the layer by a ratio computed from the content
 * origin size and the content size. Any other mode writes every field of a ZoomState snapshot back
 * into the observable state objects. Each branch returns Unit.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZoomableLayerUpdater implements Function1 {
   public final int mode;
   public final ZoomableState state;

   public ZoomableLayerUpdater(ZoomableState state, int mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      int mode = this.mode;
      ZoomableState state = this.state;
      switch (mode) {
         case 0: {
            LottieDrawerState scope = (LottieDrawerState) arg;
            Transformation transformation = state.getTransformation();
            LogLevel logger = state.logger;
            LogPriority level = LogPriority.Verbose;
            // The message is built only when verbose logging is enabled, so the string
            // concatenation costs nothing otherwise.
            if (logger.isLoggable(level)) {
               String message = "ZoomableState. graphicsLayer. transform=" + transformation;
               LogWriter.log(level, logger.tag, message);
            }

            // Scale and offset are packed two-float longs: the high 32 bits hold x and the low 32
            // bits hold y, each unpacked with intBitsToFloat.
            float scaleX = Float.intBitsToFloat((int) (transformation.scale >> 32));
            long offset = transformation.offset;
            scope.setScaleX(scaleX);
            scope.setScaleY(Float.intBitsToFloat((int) (transformation.scale & 0xffffffffL)));
            scope.setTranslationX(Float.intBitsToFloat((int) (offset >> 32)));
            scope.setTranslationY(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
            // Scaling pivots on scaleOrigin, while mode 1 sets rotationOrigin for its rotation.
            scope.setTransformOrigin(transformation.scaleOrigin);
            return Unit.INSTANCE;
         }
         case 1: {
            LottieDrawerState scope = (LottieDrawerState) arg;
            Transformation transformation = state.getTransformation();
            scope.setRotationZ(transformation.rotation);
            scope.setTransformOrigin(transformation.rotationOrigin);
            return Unit.INSTANCE;
         }
         case 2: {
            LottieDrawerState scope = (LottieDrawerState) arg;
            // Both sizes are packed integer pairs, with the width in the high 32 bits and the
            // height in the low 32 bits, read from the current observable values.
            long contentOriginSize = ((PackedIntSize) ((ObservableState) state.contentOriginSize).getValue()).packedValue;
            long contentSize = ((PackedIntSize) ((ObservableState) state.contentSize).getValue()).packedValue;
            Lazy sizeLazy = PackedSizes.lazyValue;
            long scaleFactor;
            // All four dimensions must be positive. A zero or negative width or height in either
            // size falls back to the unspecified scale factor; for example, a content size of
            // 0x600 takes the fallback.
            if ((int) (contentOriginSize >> 32) > 0 && (int) (contentOriginSize & 0xffffffffL) > 0 && (int) (contentSize >> 32) > 0
                  && (int) (contentSize & 0xffffffffL) > 0) {
               scaleFactor = ScaleMath.ratio(AnimatableFactory.toSize(contentOriginSize), AnimatableFactory.toSize(contentSize));
            } else {
               int defaultFlags = ScaleFactor.DEFAULT_FLAGS;
               scaleFactor = ScaleFactorDefaults.unspecified();
            }

            LogLevel logger = state.logger;
            LogPriority level = LogPriority.Verbose;
            if (logger.isLoggable(level)) {
               String originText = PackedSizes.format(contentOriginSize);
               String sizeText = PackedSizes.format(contentSize);
               String scaleText = ScaleFactor.toDebugString(scaleFactor);
               String message = "ZoomableState. graphicsLayer. scaleByContentSize. contentOriginSize=" + originText
                     + ", contentSize=" + sizeText + ", scaleFactor=" + scaleText;
               LogWriter.log(level, logger.tag, message);
            }

            // X and Y are read separately from the packed scale factor, so the two axes can scale
            // by different amounts.
            scope.setScaleX(ScaleFactor.getScaleX(scaleFactor));
            scope.setScaleY(ScaleFactor.getScaleY(scaleFactor));
            // The transform origin is the packed pair (0, 0) rather than the origin used by the
            // other modes.
            scope.setTransformOrigin(UiUtils2.packFloatPairRaw(0.0F, 0.0F));
            return Unit.INSTANCE;
         }
         default: {
            // Each snapshot field is converted through AnimatableFactory and written to its
            // matching observable. Every frame is stored twice, once as a float rectangle and once
            // as an integer rectangle, both from the same source frame.
            ZoomState zoomState = (ZoomState) arg;
            Transformation initialTransformation = AnimatableFactory.toTransformation(zoomState.initialTransformation);
            ((ObservableState) state.initialTransformation).setValue(initialTransformation);
            Transformation userTransformation = AnimatableFactory.toTransformation(zoomState.userTransformation);
            ((ObservableState) state.userTransformation).setValue(userTransformation);
            Transformation transformation = AnimatableFactory.toTransformation(zoomState.transformation);
            ((ObservableState) state.transformation).setValue(transformation);
            // Rotation, base transformation and pan angle are plain floats and go into float
            // states without conversion.
            float rotation = zoomState.rotation;
            ((ObservableFloatState) state.rotation).setFloatValue(rotation);
            float baseTransformation = zoomState.baseTransformation;
            ((ObservableFloatState) state.baseTransformation).setFloatValue(baseTransformation);
            float offsetPanAngle = zoomState.offsetPanAngle;
            ((ObservableFloatState) state.offsetPanAngle).setFloatValue(offsetPanAngle);
            FloatRect contentFrame = AnimatableFactory.toFloatRect(zoomState.contentFrame);
            ((ObservableState) state.contentFrame).setValue(contentFrame);
            // contentRect is the integer form of the contentFrame just stored as floats, so the
            // two always describe the same frame.
            IntRect contentRect = AnimatableFactory.toIntRect(zoomState.contentFrame);
            ((ObservableState) state.contentRect).setValue(contentRect);
            FloatRect baseFrame = AnimatableFactory.toFloatRect(zoomState.baseFrame);
            ((ObservableState) state.baseFrame).setValue(baseFrame);
            IntRect baseSize = AnimatableFactory.toIntRect(zoomState.baseFrame);
            ((ObservableState) state.baseSize).setValue(baseSize);
            FloatRect panZoomFrame = AnimatableFactory.toFloatRect(zoomState.panZoomFrame);
            ((ObservableState) state.panZoomFrame).setValue(panZoomFrame);
            IntRect panZoomSize = AnimatableFactory.toIntRect(zoomState.panZoomFrame);
            ((ObservableState) state.panZoomSize).setValue(panZoomSize);
            FloatRect visibleFrame = AnimatableFactory.toFloatRect(zoomState.visibleFrame);
            ((ObservableState) state.visibleFrame).setValue(visibleFrame);
            IntRect visibleSize = AnimatableFactory.toIntRect(zoomState.visibleFrame);
            ((ObservableState) state.visibleSize).setValue(visibleSize);
            long packedSize = AnimatableFactory.toPackedSize(zoomState.packedSize);
            MutableState2 packedSizeState = state.packedSizeState;
            // The packed long is boxed in a PackedSize before storing, because this state holds an
            // object rather than a primitive.
            PackedSize packed = new PackedSize(packedSize);
            ((ObservableState) packedSizeState).setValue(packed);
            FloatRect baseVisibleFrame = AnimatableFactory.toFloatRect(zoomState.baseVisibleFrame);
            ((ObservableState) state.baseVisibleFrame).setValue(baseVisibleFrame);
            IntRect baseVisibleSize = AnimatableFactory.toIntRect(zoomState.baseVisibleFrame);
            ((ObservableState) state.baseVisibleSize).setValue(baseVisibleSize);
            FloatRect localVisibleFrame = AnimatableFactory.toFloatRect(zoomState.localVisibleFrame);
            ((ObservableState) state.localVisibleFrame).setValue(localVisibleFrame);
            IntRect localVisibleSize = AnimatableFactory.toIntRect(zoomState.localVisibleFrame);
            ((ObservableState) state.localVisibleSize).setValue(localVisibleSize);
            // viewportSize is derived from localVisibleFrame, the same frame used for
            // localVisibleSize, so both receive equal rectangles.
            IntRect viewportSize = AnimatableFactory.toIntRect(zoomState.localVisibleFrame);
            ((ObservableState) state.viewportSize).setValue(viewportSize);
            ScrollEdge edge = zoomState.edge;
            ((ObservableState) state.edge).setValue(edge);
            // defaultZoom is an int state and is written through setValue3 rather than setValue.
            int defaultZoom = zoomState.defaultZoom;
            ((MutableIntState) state.defaultZoom).setValue3(defaultZoom);
            return Unit.INSTANCE;
         }
      }
   }
}
