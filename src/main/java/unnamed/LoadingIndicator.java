/*
 * Compose drawing for progress visuals. LoadingIndicator draws a spinner from three animations
 * (rotation, gradient offset and sweep) that share one repeating transition. ClickableSurface
 * draws a clickable 240 by 4 bar. Both follow the same path: they record changed parameters in a
 * dirty bitmask, resolve defaults, rebuild the remembered drawer only when its inputs changed,
 * paint it with Logging.canvas, and register an update lambda so the scope can run again with the
 * same arguments. drawProgressArc and drawProgressLine are standalone painters that read the
 * canvas size packed as two floats in one long.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LoadingIndicator {
    /**
     * The same provider is assigned to the 3000 ms sweep keyframe below.
     */
    public static final ColorProvider ProgressColor = ProgressDefaults.defaultColor;

    public static final void LoadingIndicator(
        ComposeModifier modifier,
        long color, float size,
        long trackColor, int strokeCap, float strokeInset,
        ComposeScope $composer,
        int $changed, int $default
    ) {
        ComposeComposer composer = (ComposeComposer) $composer;
        // The group key must stay constant across recompositions so the composer can match this
        // call to its stored slots.
        composer.startRestartGroup(333154241);

        // Change flags for the color parameter (bits 4-6).
        int dirty;
        // If the caller left color's slot unset, it becomes 32 (changed) only when color was
        // passed explicitly and the composer sees a new value. A defaulted or unchanged color gets
        // 16.
        if (($changed & 0x30) == 0) {
            int colorFlag;
            if (($default & 2) == 0 && composer.changed(color)) {
                colorFlag = 32;
            } else {
                colorFlag = 16;
            }
            dirty = $changed | colorFlag;
        } else {
            dirty = $changed;
        }
        int dirtyAll = dirty | 0x36400;

        // The body runs unless the composer is allowed to skip and every checked slot reads
        // unchanged. When it is skipped, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            composer.startDefaults();
            int dirtyResolved;
            // Bit 0 of $changed together with valid stored defaults means defaults were already
            // resolved earlier. The defaults group is then skipped and only the dirty bits are
            // adjusted, so trackColor, strokeCap and strokeInset keep the caller's values.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyResolved = (($default & 2) != 0 ? dirtyAll & ~0x70 : dirtyAll) & ~0x1c00;
            } else {
                if (($default & 2) != 0) {
                    color = ColorResolver.resolve(ProgressColorTokens.indicator, composer);
                    dirtyAll &= ~0x70;
                }
                // On this path trackColor, strokeInset and strokeCap are always overwritten,
                // whatever the caller passed. Color is replaced only when its default bit 2 is
                // set.
                trackColor = ColorConstants.trackDefault;
                dirtyResolved = dirtyAll & ~0x1c00;
                strokeInset = 4.0F;
                strokeCap = 1;
            }
            composer.endDefaults();

            // Converts size to pixels with the current density. The result becomes the stroke
            // width; the drawn box is fixed at 40 by the modifier below.
            float strokeWidthPx = ((ScreenDensity) composer.consume(CompositionLocals.density)).toPx(size);
            StrokeStyle stroke = new StrokeStyle(strokeWidthPx, 0.0F, strokeCap, 0, null, 26);

            RepeatingTransition transition = LayoutUtils.rememberRepeatingTransition(null, composer, 1);

            // Rotation runs linearly from 0 to 1080, three times 360, over 6000 ms and then
            // repeats. That is 0.18 units per millisecond.
            TransitionValue rotationAngle = LayoutUtils.animateFloat(
                transition,
                0.0F, 1080.0F,
                Logging.repeatable(Logging.tween(6000, 2, EasingCurves.linear), null, 6),
                null, composer, 4536, 8
            );

            // The gradient offset covers 0 to 360, with its timing taken from the keyframes that
            // the dispatcher supplies.
            TransitionValue gradientOffset = LayoutUtils.animateFloat(
                transition,
                0.0F, 360.0F,
                Logging.repeatable(Logging.keyframes(new MultiLambdaDispatcher(8)), null, 6),
                null, composer, 4536, 8
            );

            // The sweep starts at 0.1, reaches 0.87 at 3000 ms and returns to 0.1 at 6000 ms, so
            // within each 6000 ms cycle the arc grows for the first half and shrinks for the
            // second.
            KeyframeConfig keyframes = new KeyframeConfig();
            keyframes.durationMillis = 6000;
            keyframes.at(0.87F, 3000).color = ProgressColor;
            keyframes.at(0.1F, 6000);
            Unit unit = Unit.INSTANCE;

            TransitionValue sweepProgress = LayoutUtils.animateFloat(
                transition,
                0.1F, 0.87F,
                Logging.repeatable(new KeyframesEasing(keyframes), null, 6),
                null, composer, 4536, 8
            );

            // Semantics are merged (true), and the size is fixed at 40 on both axes, independent
            // of the size parameter.
            ComposeModifier mod = SizeModifiers.size(
                ComposeFocus.semantics(modifier, true, new MultiLambdaDispatcher(9)),
                40.0F
            );

            // A new ProgressDrawer is needed if any animation value, the track color or the stroke
            // changed, or if color changed. Color counts as changed when its slot reads 32, or
            // when the slot is uncertain and the composer sees a new value.
            boolean changed = composer.changed(sweepProgress) | composer.changed(rotationAngle)
                    | composer.changed(gradientOffset) | composer.changed(trackColor) | composer.changedInstance(stroke)
                    | ((dirtyResolved & 0x70 ^ 0x30) > 32 && composer.changed(color) || (dirtyResolved & 0x30) == 32);

            Object drawer = composer.rememberedValue();
            // Empty marks a slot that was never written, so the first composition always builds a
            // drawer.
            if (changed || drawer == ComposeEmpty.Empty) {
                ProgressDrawer newDrawer = new ProgressDrawer(
                    sweepProgress, strokeCap, strokeInset, size,
                    rotationAngle, gradientOffset,
                    trackColor, stroke, color
                );
                composer.updateRememberedValue(newDrawer);
                drawer = newDrawer;
            }

            Logging.canvas(mod, (Function1) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        Disposable scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The update lambda lets the composer restart only this function with the original
            // arguments and flags. Defaulted parameters are therefore resolved again on the rerun.
            scopeUpdate.updateScope = new LoadingIndicatorUpdate(modifier, color, size, trackColor, strokeCap, strokeInset, $changed, $default);
        }
    }

    /**
     * Draws a clickable bar fixed at 240 by 4. The bar's drawer combines the click handler, the
     * background and border colors, the corner value, the border width and the props lambda.
     */
    public static final void ClickableSurface(Function0 onClick, ComposeModifier modifier, long backgroundColor, long borderColor, int cornerRadiusFull, float borderWidthDp, Function1 props, ComposeScope $composer, int $changed, int $default) {
        ComposeComposer composer = (ComposeComposer) $composer;
        composer.startRestartGroup(-339970038);
        // onClick's slot is 4 when the instance changed and 2 otherwise. Later checks compare the
        // slot with 4 to decide whether to rebuild the click wrapper.
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= ($default & 4) == 0 && composer.changed(backgroundColor) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= ($default & 8) == 0 && composer.changed(borderColor) ? 2048 : 1024;
        }
        // When cornerRadiusFull is defaulted, its slot gets a fixed mark, and the value is later
        // set to 1 on the defaults path.
        int cornerDefault = $default & 0x10;
        int dirtyCorner;
        if (cornerDefault != 0) {
            dirtyCorner = dirty | 0x6000;
        } else {
            dirtyCorner = dirty | (composer.changed(cornerRadiusFull) ? 16384 : 8192);
        }
        int dirtyAll = dirtyCorner | 0xb0000;
        long borderColor2;
        long backgroundColor2;
        Function1 props2;
        if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            composer.startDefaults();
            EmptySentinel empty = ComposeEmpty.Empty;
            int dirtyResolved;
            Function1 resolvedProps;
            // In the skip branch, props, both colors and borderWidthDp keep the caller's values.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    dirtyAll &= ~0x380;
                }
                dirtyResolved = (($default & 8) != 0 ? dirtyAll & ~0x1c00 : dirtyAll) & ~0x380000;
                resolvedProps = props;
            } else {
                if (($default & 4) != 0) {
                    backgroundColor = ColorResolver.resolve(ProgressColorTokens.indicator, composer);
                    dirtyAll &= ~0x380;
                }
                if (($default & 8) != 0) {
                    borderColor = ColorResolver.resolve(ProgressColorTokens.track, composer);
                    dirtyAll &= ~0x1c00;
                }
                if (cornerDefault != 0) {
                    cornerRadiusFull = 1;
                }
                // The default props object depends on the background color and the corner value.
                // It is rebuilt when the background slot reads changed (256) or is uncertain with
                // a new value, or when the corner slot reads changed (16384).
                int propsChanged = ((dirtyAll & 0x380 ^ 0x180) > 256 && composer.changed(backgroundColor) || (dirtyAll & 0x180) == 256 ? 1 : 0)
                        | ((dirtyAll & 0xe000) == 16384 ? 1 : 0);
                Object defaultProps = composer.rememberedValue();
                if (propsChanged != 0 || defaultProps == empty) {
                    defaultProps = new ProgressOnClick(backgroundColor, cornerRadiusFull);
                    composer.updateRememberedValue(defaultProps);
                }
                resolvedProps = (Function1) defaultProps;
                dirtyResolved = dirtyAll & ~0x380000;
                // borderWidthDp is set to 4 every time defaults are computed, even when the caller
                // supplied a value.
                borderWidthDp = 4.0F;
            }
            composer.endDefaults();

            // The click wrapper is rebuilt only when onClick's slot reads 4 (changed); otherwise
            // the wrapper from the first composition is reused.
            int clickChanged = (dirtyResolved & 0xe) == 4 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new Function0Dispatcher(22, onClick);
                composer.updateRememberedValue(clickValue);
            }
            Function0 clickHandler = (Function0) clickValue;
            ComposeModifier baseMod = modifier.then(ProgressModifiers.base);
            boolean handlerChanged = composer.changed(clickHandler);
            Object semanticsValue = composer.rememberedValue();
            if (handlerChanged || semanticsValue == empty) {
                // The semantics lambda wraps the click handler, so it is rebuilt whenever the
                // handler object changes.
                semanticsValue = new Function1Dispatcher(22, clickHandler);
                composer.updateRememberedValue(semanticsValue);
            }
            ComposeModifier sizedMod = SizeModifiers.size(ComposeFocus.semantics(baseMod, true, (Function1) semanticsValue), 240.0F, 4.0F);
            boolean cornerChanged = (dirtyResolved & 0xe000) == 16384 | composer.changed(clickHandler);
            // The drawer is rebuilt when the border color, corner value, click handler, background
            // color or resolved props changed. Each color uses the same rule: its slot reads
            // changed, or the slot is uncertain and the composer sees a new value.
            boolean changed = ((dirtyResolved & 0x1c00 ^ 0xc00) > 2048 && composer.changed(borderColor) || (dirtyResolved & 0xc00) == 2048) | cornerChanged
                    | ((dirtyResolved & 0x380 ^ 0x180) > 256 && composer.changed(backgroundColor) || (dirtyResolved & 0x180) == 256) | composer.changed(resolvedProps);
            Object drawer = composer.rememberedValue();
            // When nothing changed and a drawer exists, that drawer is reused, and the locals
            // passed to the restart lambda take the resolved values.
            if (!changed && drawer != empty) {
                props2 = resolvedProps;
                backgroundColor2 = backgroundColor;
                borderColor2 = borderColor;
            } else {
                // The assignments inside the call record the resolved colors and props, so the
                // restart lambda below gets the same values the drawer was built with.
                drawer = new LinearProgressDrawer(cornerRadiusFull, borderWidthDp, clickHandler, borderColor2 = borderColor, backgroundColor2 = backgroundColor, props2 = resolvedProps);
                composer.updateRememberedValue(drawer);
            }
            Logging.canvas(sizedMod, (Function1) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the restart lambda receives the caller's original
            // arguments.
            props2 = props;
            backgroundColor2 = backgroundColor;
            borderColor2 = borderColor;
        }
        Disposable scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ClickableSurfaceUpdate(onClick, modifier, backgroundColor2, borderColor2, cornerRadiusFull, borderWidthDp, props2, $changed, $default);
        }
    }

    /**
     * Insets the arc by half the stroke width so the stroke stays inside the canvas. Both offset
     * and size are taken from the width alone, the high 32 bits of getSize. Example: width 40 and
     * stroke 4 give padding 2, offset (2,2) and size (36,36).
     */
    public static final void drawProgressArc(DrawingScope scope, float sweepRadians, float rotationRadians, long progressColor, StrokeStyle stroke) {
        float strokeWidth = stroke.width;
        float padding = strokeWidth / 2.0F;
        float arcSize = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - 2.0F * padding;
        // Offset and size are packed as two float bit patterns in one long.
        DrawingScope.drawArc(scope, progressColor, sweepRadians, rotationRadians,
                (long) Float.floatToRawIntBits(padding) << 32 | Float.floatToRawIntBits(padding) & 0xffffffffL,
                (long) Float.floatToRawIntBits(arcSize) << 32 | Float.floatToRawIntBits(arcSize) & 0xffffffffL, stroke, 832);
    }

    /**
     * Draws a horizontal segment at the vertical center, between two fractions of the width. In
     * right-to-left layouts both fractions are mirrored as 1 - x. Example: width 200, sweepRadius
     * 0.25 and rotationRadians 0.75 give x from 50 to 150 in both directions.
     */
    public static final void drawProgressLine(DrawingScope scope, float sweepRadius, float rotationRadians, long progressColor, float strokeWidth, int capRadians) {
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
        float centerY = height / 2.0F;
        boolean isLtr = scope.getLayoutDirection() == LayoutDir.Ltr;
        float startX = (isLtr ? sweepRadius : 1.0F - rotationRadians) * width;
        float endX = (isLtr ? rotationRadians : 1.0F - sweepRadius) * width;
        // With cap 0, or a canvas taller than it is wide, the segment is drawn unclamped with cap
        // style 0.
        if (capRadians == 0 || height > width) {
            DrawingScope.drawLine(scope, progressColor,
                    (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    strokeWidth, 0, null, 496);
            return;
        }
        // Keep rounded caps inside the bounds.
        float minX = strokeWidth / 2.0F;
        float maxX = width - minX;
        if (startX < minX) {
            startX = minX;
        }
        if (startX > maxX) {
            startX = maxX;
        }
        if (endX < minX) {
            endX = minX;
        }
        // maxX takes the clamped end unless endX exceeds the bound, in which case it stays at
        // width minus half the stroke. Example: width 100 and stroke 8 give a range of 4 to 96, so
        // endX 98 becomes 96.
        if (!(endX > maxX)) {
            maxX = endX;
        }
        // The check uses the unclamped fractions, so when the two fractions are equal nothing is
        // drawn.
        if (Math.abs(rotationRadians - sweepRadius) > 0.0F) {
            DrawingScope.drawLine(scope, progressColor,
                    (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(maxX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    strokeWidth, capRadians, null, 480);
        }
    }
}
