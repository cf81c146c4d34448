/*
 * Implements four measure policies selected by variant, each casting its two generic arguments.
 * Variant 0 sets an overlay view's parent layout direction and reports 0 by 0. Variant 1 measures
 * each child according to its GeographicChildData and hands the pairs to ChildPlacementLambda.
 * Variant 2 measures children against an inset rectangle clamped into the constraint size. The
 * default variant splits children into overlay and non-overlay groups and sizes the non-overlay
 * ones from float rectangles supplied by a Function0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class MeasurePolicyImpl implements IntrinsicMeasurePolicy {
    /**
     * Taken as given by the constructor; 0, 1 and 2 select their own cases and any other value
     * uses the default case.
     */
    public final int variant;
    /**
     * Holds an OverlayView, an AngleState, an IntRect or a Function0 depending on variant, with
     * secondArg holding a LayoutDirection, a MapState, a StatePair2 or a Function0 respectively.
     */
    public final Object firstArg;
    public final Object secondArg;

    public MeasurePolicyImpl(int variant, Object first, Object second) {
        this.variant = variant;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final MeasureResult measure_3p2s80s(SizedLayoutFactory sizedLayoutFactory, List measurables, long constraints) {
        switch (this.variant) {
            // Has no children to measure; it only pushes the layout direction and passes
            // MultiCaseFunction1 tag 27 as the placement.
            case 0:
                ((OverlayView) firstArg).setParentLayoutDirection((LayoutDirection) secondArg);
                return SizedLayoutFactory.createSizedDefault_1r3slc9(
                        sizedLayoutFactory, 0, 0, new MultiCaseFunction1(27));
            case 1: {
                measurables.getClass();
                MeasureResult result;
                // Both constraint checks must pass. Otherwise the error is logged and an
                // IllegalStateException is thrown instead of returning a result.
                if (ConstraintValues.e(constraints) && ConstraintValues.d(constraints)) {
                    int width = ConstraintValues.i(constraints);
                    int height = ConstraintValues.h(constraints);
                    int capacity = CollectionsKt.m(measurables);
                    ArrayList<Pair<Placeable, GeographicChildData>> pairs = new ArrayList<>(capacity);

                    for (Measurable measurable : (List<Measurable>) measurables) {
                        // A child whose parent data is missing or of another type gets a fresh
                        // GeographicChildData, so it is still measured and paired.
                        Object parentData = measurable.Y();
                        GeographicChildData target = parentData instanceof GeographicChildData
                                ? (GeographicChildData) parentData : null;
                        if (target == null) {
                            target = new GeographicChildData();
                        }

                        long childConstraints;
                        // The checks run in order: target.c first, then a non-null target.a, and
                        // otherwise constraints derived from the incoming ones through
                        // ConstraintValues.b.
                        if (target.c) {
                            boolean widthValid = width >= 0;
                            boolean heightValid = height >= 0;
                            // Builds a message naming both values, such as width(-1) and
                            // height(20), for Logger5.a.
                            if (!(widthValid & heightValid)) {
                                String msg = "width(" + width + ") and height(" + height + ") must be >= 0";
                                Logger5.a(msg);
                            }
                            childConstraints = ConstraintsFactory.h(width, width, height, height);
                        } else if (target.a != null) {
                            childConstraints = ConstraintsFactory.b(0, 0, 0, 0, 15);
                        } else {
                            childConstraints = ConstraintValues.b(constraints, 0, 0, 0, 0, 10);
                        }

                        // Each placeable is paired with the parent data actually used, so
                        // ChildPlacementLambda also sees the defaults made for children without
                        // data.
                        Pair<Placeable, GeographicChildData> pair = TuplesKt.to(measurable.U(childConstraints), target);
                        pairs.add(pair);
                    }

                    MeasureFunction callback = new ChildPlacementLambda(
                            (AngleState) firstArg, pairs, width, height, sizedLayoutFactory, (MapState) secondArg);
                    result = SizedLayoutFactory.createSizedDefault_1r3slc9(sizedLayoutFactory, width, height, callback);
                } else {
                    String msg = "GeographicLayout needs bounded width and height, was ".concat(
                            ConstraintValues.m(constraints));
                    Logger2.e(msg);
                    throw new IllegalStateException(msg);
                }
                return result;
            }
            case 2: {
                measurables.getClass();
                // width in the high 32 bits, height in the low 32 bits
                long size = (long) ConstraintValues.i(constraints) << 32 | ConstraintValues.h(constraints) & 4294967295L;
                // The arrays are indexed like measurables, so bounds[k] belongs to child k and
                // stays null for children without InsetParentData. The & 4294967295L on the line
                // above widens and masks the height so that a negative int cannot set the high
                // width bits: width 1080 and height 1920 give (1080 << 32) | 1920.
                Placeable[] placeables = new Placeable[measurables.size()];
                IntRect[] bounds = new IntRect[measurables.size()];
                IntRect insets = (IntRect) firstArg;

                Iterator iterator = measurables.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index turns negative only after overflowing past Integer.MAX_VALUE children,
                    // which throwIndexOverflow reports.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    Measurable measurable = (Measurable) next;
                    measurable.getClass();
                    Object parentData = measurable.Y();
                    InsetParentData data = parentData instanceof InsetParentData ? (InsetParentData) parentData : null;
                    // data is either null or an InsetParentData, so this test is true exactly when
                    // the child carries that parent data.
                    if (data instanceof InsetParentData) {
                        LayoutDirection layoutDirection = sizedLayoutFactory.getLayoutDirection();
                        layoutDirection.getClass();
                        LayoutDirection ltr = LayoutDirection.Ltr;
                        // With Ltr the left edge comes from insets.c and the right edge is the
                        // full width; otherwise left is 0 and right is insets.a. For example,
                        // width 1080 with insets.c 40 in Ltr gives left 40 and right 1080.
                        int left = layoutDirection == ltr ? insets.c : 0;
                        int top = insets.b;
                        int right = layoutDirection == ltr ? (int) (size >> 32) : insets.a;
                        int bottom = insets.d;
                        int maxWidth = (int) (size >> 32);
                        // Left and top are kept within zero and the size, and right and bottom are
                        // kept at or above left and top, so the rectangle is never inverted. For
                        // example, left 1200 with width 1080 becomes 1080, and right is forced to
                        // 1080, leaving a zero-width rectangle.
                        int clampedLeft = RangesKt.coerceIn(left, 0, maxWidth);
                        int maxHeight = (int) (size & 4294967295L);
                        int clampedTop = RangesKt.coerceIn(top, 0, maxHeight);
                        int clampedRight = RangesKt.coerceIn(right, clampedLeft, maxWidth);
                        int clampedBottom = RangesKt.coerceIn(bottom, clampedTop, maxHeight);
                        bounds[index] = new IntRect(clampedLeft, clampedTop, clampedRight, clampedBottom);
                        // The measured rectangle's c() result and the full height feed
                        // ConstraintsFactory.b with mask 5.
                        placeables[index] = measurable.U(
                                ConstraintsFactory.b(0, bounds[index].c(), 0, maxHeight, 5));
                    } else {
                        if (data != null) {
                            BranchErrors.q();
                            return null;
                        }
                        // Children without InsetParentData are measured with the whole packed
                        // width and height.
                        placeables[index] = measurable.U(
                                ConstraintsFactory.b(0, (int) (size >> 32), 0, (int) (size & 4294967295L), 5));
                    }
                    index = nextIndex;
                }

                // InsetPlacementLambda receives the original list, both arrays, the packed size,
                // the state and the insets, so placement can use bounds by index.
                StatePair2 state = (StatePair2) secondArg;
                return SizedLayoutFactory.createSizedDefault_1r3slc9(
                        sizedLayoutFactory,
                        (int) (size >> 32),
                        (int) (size & 4294967295L),
                        new InsetPlacementLambda(measurables, placeables, bounds, size, state, insets, sizedLayoutFactory));
            }
            default: {
                // Non-overlay children keep their relative order. Rectangle k from the supplier
                // pairs with the k-th child in this filtered list, not in measurables.
                ArrayList ob = new ArrayList<>(measurables.size());

                int obSize = measurables.size();
                for (int insIdx = 0; insIdx < obSize; ++insIdx) {
                    Object m = measurables.get(insIdx);
                    if (!(((Measurable) m).Y() instanceof OverlayParentData)) {
                        ob.add(m);
                    }
                }

                // The supplier is invoked on every measure pass; a null result leaves pairs null
                // rather than empty.
                List fla = (List) ((Function0) secondArg).invoke();
                ArrayList<Pair<Placeable, Offsets>> pairs;

                if (fla != null) {
                    pairs = new ArrayList<>(fla.size());
                    int flaSize = fla.size();

                    for (int rectIdx = 0; rectIdx < flaSize; ++rectIdx) {
                        FloatBounds flRect = (FloatBounds) fla.get(rectIdx);
                        Pair<Placeable, Offsets> pair;

                        // Null rectangles are skipped, but rectIdx still advances, so later
                        // rectangles stay aligned with their own children.
                        if (flRect != null) {
                            float top = flRect.b;
                            float left = flRect.a;
                            // Each size is floored from c minus left and d minus top. For example,
                            // left 10.4 and c 110.9 give floor(100.5) = 100.
                            Placeable placeable = ((Measurable) ob.get(rectIdx)).U(
                                    ConstraintsFactory.b(0, (int) (float) Math.floor(flRect.c - left), 0,
                                            (int) (float) Math.floor(flRect.d - top), 5));
                            // The rounded left goes in the high 32 bits and the rounded top in the
                            // low 32 bits. The mask keeps a negative top from overwriting the x
                            // bits: left 10.4 and top -3.6 pack x 10 and y -4.
                            long pos = (long) Math.round(left) << 32 | Math.round(top) & 4294967295L;
                            Offsets offsets = new Offsets(pos);
                            pair = new Pair<>(placeable, offsets);
                        } else {
                            pair = null;
                        }

                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }
                } else {
                    pairs = null;
                }

                // Only children whose parent data is OverlayParentData are collected here, and
                // they are measured by MapLibreComposeHelpers.E using firstArg.
                ArrayList spacers = new ArrayList<>(measurables.size());
                int measSize = measurables.size();

                for (int spIdx = 0; spIdx < measSize; ++spIdx) {
                    Object m = measurables.get(spIdx);
                    if (((Measurable) m).Y() instanceof OverlayParentData) {
                        spacers.add(m);
                    }
                }

                ArrayList spacerPlaceables = MapLibreComposeHelpers.E((Function0) firstArg, spacers);
                // Reports the size from ConstraintValues.i and h whatever the children measured.
                // CaseFunction tag 29 receives the possibly null pairs and the spacer placeables.
                return SizedLayoutFactory.createSizedDefault_1r3slc9(
                        sizedLayoutFactory,
                        ConstraintValues.i(constraints),
                        ConstraintValues.h(constraints),
                        new CaseFunction(29, pairs, spacerPlaceables));
            }
        }
    }
}
