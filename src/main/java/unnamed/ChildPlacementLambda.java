/*
 * Places measured children inside a layout of fixed width and height, in one of two modes set by
 * the constructor used. Mode 0 hands a single child to box placement using the policy's alignment.
 * Mode 1 walks a list of (child, PlacementInfo) pairs. A child without a geographic position is
 * aligned within the bounds. A child with a position is projected from map coordinates to screen
 * pixels and mapped into this layout's local space. It is then shifted by its alignment or, if it
 * has none, pinned to the edge of the inscribed ellipse. Every offset and size is packed into a
 * long, with x in the high 32 bits and y in the low 32.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class ChildPlacementLambda implements Function1 {
    /**
     * 0 selects single-child box placement. Any other value runs the list-based map placement in
     * the default branch. Only the constructors set it.
     */
    public final int mode;
    /**
     * The three Object fields are typed per mode. In mode 0 they are MeasuredChild, ScalarSource
     * and BoxPlacementPolicy. In mode 1 they are AngleState, the pair list and MapState. invoke
     * casts them back according to mode.
     */
    public final Object primaryInput;
    public final Object secondaryInput;
    public final int width;
    public final int height;
    public final SizedLayoutFactory layoutSource;
    public final Object alignmentSource;

    /**
     * Mode 0 constructor: layoutSource supplies only the layout direction, and the policy supplies
     * only its alignment.
     */
    public ChildPlacementLambda(MeasuredChild child, ScalarSource source, SizedLayoutFactory layoutSource, int width, int height, BoxPlacementPolicy policy) {
        this.mode = 0;
        this.primaryInput = child;
        this.secondaryInput = source;
        this.layoutSource = layoutSource;
        this.width = width;
        this.height = height;
        this.alignmentSource = policy;
    }

    /**
     * Mode 1 constructor: children must hold Pairs of MeasuredChild and PlacementInfo, or the
     * casts in invoke fail. The value of angleState is read as the map's layout coordinates.
     */
    public ChildPlacementLambda(AngleState angleState, ArrayList children, int width, int height, SizedLayoutFactory layoutSource, MapState mapState) {
        this.mode = 1;
        this.primaryInput = angleState;
        this.secondaryInput = children;
        this.width = width;
        this.height = height;
        this.layoutSource = layoutSource;
        this.alignmentSource = mapState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invocation places children into the PlacementReceiver passed as obj and returns
        // Unit.
        switch (this.mode) {
            case 0: {
                MeasuredChild child = (MeasuredChild) this.primaryInput;
                ScalarSource source = (ScalarSource) this.secondaryInput;
                BoxPlacementPolicy policy = (BoxPlacementPolicy) this.alignmentSource;
                PlacementReceiver scope = (PlacementReceiver) obj;
                CompositionHelpers.placeInBox(scope, child, source, this.layoutSource.getLayoutDirection(), this.width, this.height, policy.alignment);
                return Unit.INSTANCE;
            }
            default: {
                AngleState angleState = (AngleState) this.primaryInput;
                ArrayList list = (ArrayList) this.secondaryInput;
                MapState mapState = (MapState) this.alignmentSource;
                PlacementReceiver scope = (PlacementReceiver) obj;
                // This layout's coordinates are what the map-projected points are converted into.
                // They can be null, and then every positioned child is skipped.
                LayoutCoordinatesLike coordinates = scope.coordinates();
                LayoutCoordinatesLike mapCoordinates = (LayoutCoordinatesLike) angleState.getValue();
                if (coordinates != null) {
                    coordinates.localToRoot(0L);
                }
                for (Pair pair : (ArrayList<Pair>) list) {
                    MeasuredChild child = (MeasuredChild) pair.component1();
                    PlacementInfo info = (PlacementInfo) pair.component2();
                    LatLngTarget position = info.position;
                    LongCombiner alignment = info.alignment;
                    int width = this.width;
                    int height = this.height;
                    // Children without a position ignore the map entirely. They are aligned inside
                    // width x height by their own alignment, or TOP_START when it is null.
                    if (position == null) {
                        if (alignment == null) {
                            alignment = Alignments.TOP_START;
                        }
                        // Sizes are packed as width << 32 | height. A 40x20 child in a 100x50 box
                        // passes (40 << 32) | 20 and (100 << 32) | 50.
                        PlacementReceiver.place(scope, child,
                                alignment.align((long) child.width << 32 | child.height & 0xffffffffL, (long) width << 32 | height & 0xffffffffL,
                                this.layoutSource.getLayoutDirection()));
                        continue;
                    }
                    // A positioned child is left unplaced unless both coordinate objects exist,
                    // the map is attached and loaded, and the bounds are non-zero. The non-zero
                    // check also keeps the ellipse radii below from being zero.
                    if (coordinates != null && mapCoordinates != null && mapCoordinates.isAttached() && mapState.getMap() != null && width != 0 && height != 0) {
                        LatLngTarget target = info.position;
                        // screenOffset stays null unless the module exists, is active and has a
                        // view, a projection exists, and the projection returns a screen point.
                        MapModule module = mapState.moduleHolder.current();
                        DensityOffset screenOffset;
                        if (module != null) {
                            MapStateManager manager = module.manager;
                            if (manager.isActive(module)) {
                                if (module.view() != null) {
                                    TileLayerState layerState = ((MapController) module.controller).layerState;
                                    ((LongStateCell) layerState.stateVersion).read();
                                    MapProjectionHandle projection = layerState.projection();
                                    if (projection != null) {
                                        GeoPoint point = CommonUtilsKt.toGeoPoint(target);
                                        // The target is converted to a GeoPoint and a
                                        // MapCommandFunction is run on the projection's handle to
                                        // get its screen point. A null result leaves the child
                                        // unplaced.
                                        ScreenPoint screenPoint = (ScreenPoint) ChatEventBus.runOn(projection, projection.handle, new MapCommandFunction(4, point));
                                        if (screenPoint != null) {
                                            float screenX = (float) screenPoint.x + 0.0F;
                                            float screenY = (float) screenPoint.y + 0.0F;
                                            long xBits = Float.floatToRawIntBits(screenX);
                                            // The float coordinates are packed as raw bits, x high
                                            // and y low, matching the layout used by
                                            // DensityOffset.xOf and yOf below.
                                            long packed = Float.floatToRawIntBits(screenY) & 0xffffffffL | xBits << 32;
                                            screenOffset = new DensityOffset(packed);
                                        } else {
                                            screenOffset = null;
                                        }
                                    } else {
                                        screenOffset = null;
                                    }
                                } else {
                                    screenOffset = null;
                                }
                                // The active check is repeated after the projection work. If the
                                // module stopped being active during it, the computed offset is
                                // discarded.
                                if (!manager.isActive(module)) {
                                    screenOffset = null;
                                }
                            } else {
                                screenOffset = null;
                            }
                        } else {
                            screenOffset = null;
                        }
                        // With no screen offset the child is not placed in this pass.
                        if (screenOffset != null) {
                            long packedOffset = screenOffset.packed;
                            float offsetX = DensityOffset.xOf(packedOffset);
                            // The projected point is scaled by the receiver's density before being
                            // converted from the map's coordinate space into this layout's local
                            // position.
                            float pixelX = scope.getDensity() * offsetX;
                            float offsetY = DensityOffset.yOf(packedOffset);
                            float pixelY = scope.getDensity() * offsetY;
                            long pixelXBits = Float.floatToRawIntBits(pixelX);
                            long localOffset = coordinates.localPositionOf(mapCoordinates, Float.floatToRawIntBits(pixelY) & 0xffffffffL | pixelXBits << 32);
                            long placement;
                            if (alignment == null) {
                                // Pin the child to the edge of the ellipse inscribed in the bounds, pointing towards the target
                                float spanX = width - 0.0F;
                                // This is the center of the bounds: for a 200x100 layout it is
                                // (100, 50), and the ellipse radii are 100 and 50.
                                float centerX = spanX / 2.0F + 0.0F;
                                float spanY = height - 0.0F;
                                float centerY = spanY / 2.0F + 0.0F;
                                int centerXBits = Float.floatToRawIntBits(centerX);
                                // relative is the target's offset from the center, still packed
                                // with x high and y low.
                                long relative = OffsetMath.minus(localOffset,
                                        Float.floatToRawIntBits(centerY) & 0xffffffffL | (long) centerXBits << 32);
                                // atan2(y, x) plus a quarter turn makes angle 0 point up and grow
                                // clockwise. The edge direction is therefore (sin, -cos). A target
                                // straight to the right, relative (50, 0), gives angle π/2.
                                double angle = (float) Math.atan2(Float.intBitsToFloat((int) (relative & 0xffffffffL)),
                                        Float.intBitsToFloat((int) (relative >> 32))) + 1.5707963267948966;
                                double yRadius = spanY / 2.0;
                                double xRadius = spanX / 2.0;
                                double sin = Math.sin(angle);
                                double cos = Math.cos(angle);
                                // This is the ellipse radius in that direction. For 200x100 at
                                // angle π/2 it is 50 * 100 / sqrt(50² * 1) = 100, so edge = (100,
                                // 0). Straight up, at angle 0, it is 50 and edge = (0, -50).
                                double scale = yRadius * xRadius / Math.sqrt(xRadius * xRadius * cos * cos + yRadius * yRadius * sin * sin);
                                float edgeX = (float) (Math.sin(angle) * scale);
                                float edgeY = (float) (-Math.cos(angle) * scale);
                                long edgeXBits = Float.floatToRawIntBits(edgeX);
                                long edge = Float.floatToRawIntBits(edgeY) & 0xffffffffL | edgeXBits << 32;
                                ArcPosition arc;
                                // A target that lies inside the ellipse gets no arc and its child
                                // is skipped. Only targets on or beyond the edge are pinned there,
                                // at edge plus center.
                                if (OffsetMath.length(relative) < OffsetMath.length(edge)) {
                                    arc = null;
                                } else {
                                    arc = new ArcPosition(OffsetMath.plus(edge,
                                            (long) Float.floatToRawIntBits(centerX) << 32
                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL), angle);
                                }
                                if (arc == null) {
                                    continue;
                                }
                                int childWidth = child.width;
                                int childHeight = child.height;
                                double arcAngle = arc.angle;
                                // These shifts make the child's side facing the target touch the
                                // edge point. At angle π/2, shiftX = w and shiftY = h/2, so the
                                // child's right-middle sits on the point. At angle 0, shiftX = w/2
                                // and shiftY = 0, so its top-center sits on it.
                                float shiftX = ((float) Math.sin(arcAngle) + 1.0F) * (childWidth / 2.0F);
                                float shiftY = (1.0F - (float) Math.cos(arcAngle)) * (childHeight / 2.0F);
                                long arcPoint = arc.point;
                                // The pinned position is rounded to whole pixels and packed as
                                // ints.
                                long rounded = (long) MathKt.roundToInt(Float.intBitsToFloat((int) (arcPoint >> 32)) - shiftX)
                                        << 32 | MathKt.roundToInt(Float.intBitsToFloat((int) (arcPoint & 0xffffffffL))
                                        - shiftY) & 0xffffffffL;
                                // The rounded ints are widened back to floats and repacked, so
                                // both branches produce a float-packed placement for the shared
                                // rounding below.
                                placement = (long) Float.floatToRawIntBits((int) (rounded >> 32)) << 32
                                        | Float.floatToRawIntBits((int) (rounded & 0xffffffffL)) & 0xffffffffL;
                            } else {
                                int childWidth = child.width;
                                // The child's size is aligned against a zero-size space, so the
                                // result is an offset relative to the target point. That offset is
                                // then added to localOffset.
                                long aligned = alignment.align(child.height & 0xffffffffL | (long) childWidth << 32, 0L, this.layoutSource.getLayoutDirection());
                                placement = OffsetMath.plus(localOffset,
                                        (long) Float.floatToRawIntBits((int) (aligned >> 32)) << 32
                                        | Float.floatToRawIntBits((int) (aligned & 0xffffffffL)) & 0xffffffffL);
                            }
                            int x = MathKt.roundToInt(Float.intBitsToFloat((int) (placement >> 32)));
                            int y = MathKt.roundToInt(Float.intBitsToFloat((int) (placement & 0xffffffffL)));
                            // Children are placed if they at least touch the bounds and skipped
                            // otherwise. With width 100, a 30-wide child at x = -30 passes because
                            // -30 + 30 >= 0, while x = 101 is dropped.
                            if (child.width + x >= 0 && child.height + y >= 0 && x <= width && y <= height) {
                                scope.placeAt(child, x, y, 0.0F);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
