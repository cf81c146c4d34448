/*
 * Paints a shape over a rectangle, with its opacity taken from a progress state read at draw time.
 * The constructor stores the style, which supplies the shape, the rectangle and an optional
 * border, together with the progress state. render hosts painter content inside the composer and
 * skips it when progress is zero. drawStroke builds the shape path for the rectangle, fills it in
 * a fixed color at the progress alpha, then strokes the border if one is set.
 */
package unnamed;

public final class StrokePainter {
    public final PositionedRevealable style;
    public final AngleState progress;

    public StrokePainter(PositionedRevealable style, AvatarCropState avatarCropState) {
        // The getClass calls make a null style or state fail here with NullPointerException, not
        // later during drawing.
        style.getClass();
        avatarCropState.getClass();
        this.style = style;
        this.progress = avatarCropState;
    }

    public final void render(ModifierChain modifier, ComposableContent2 painterContent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.i0(1659413160);
        // Combines the caller's change flags with bits recording whether painterContent and this
        // instance changed, and the skip check on the next line reads them.
        int i2 = changed | 48 | (composerImpl.j(painterContent) ? 256 : 128) | (composerImpl.h(this) ? 2048 : 1024);
        if (composerImpl.Y(i2 & 1, (i2 & 1171) != 1170)) {
            // Nothing is drawn while the stroke is fully transparent
            if (((Number) this.progress.getValue()).floatValue() == 0.0f) {
                // This early return skips the recompose-scope registration at the end, so on this
                // path the scope keeps only the SwitchedLambda set here.
                RecomposeScope u = composerImpl.w();
                if (u != null) {
                    u.d = new SwitchedLambda(this, painterContent, changed, 22);
                    return;
                }
                return;
            }
            // The StatePair2 is created on first composition and stored in the composer's slot, so
            // later recompositions reuse the same instance.
            Object o0 = composerImpl.T();
            if (o0 == ComposerEmpty.EMPTY) {
                o0 = new StatePair2();
                composerImpl.q0(o0);
            }
            StatePair2 pair2 = (StatePair2) o0;
            BitmapUtils.runWithValue(DefaultSpecHolder.defaultSpec.bind(pair2), ComposableLambdas.composableLambda(-317696536, new ComposeContentLambda2(this, pair2, painterContent), composerImpl), composerImpl, 56);
            // After the content is composed, modifier is reset to the empty companion, so the
            // restart lambda below captures that instead of the caller's modifier.
            modifier = ModifierCompanion.INSTANCE;
        } else {
            composerImpl.b0();
        }
        ModifierChain resolvedModifier = modifier;
        RecomposeScope u2 = composerImpl.w();
        if (u2 != null) {
            u2.d = new ComposeContentLambda2(changed, 10, this, resolvedModifier, painterContent);
        }
    }

    public final void drawStroke(DrawScope3 drawScope3, DensityScope2 invalidationCallback) {
        invalidationCallback.getClass();
        LayoutDirection layoutDirection = drawScope3.getLayoutDirection();
        PositionedRevealable revealable = this.style;
        revealable.getClass();
        layoutDirection.getClass();
        SessionFactory factory = revealable.shape;
        FloatRect area = revealable.area;
        float right = area.right;
        float left = area.left;
        float f4 = area.bottom;
        float f5 = area.top;
        // The size is packed as width in the high 32 bits and height in the low 32 bits, each as
        // raw float bits, and the mask keeps height's sign bits out of the high half. Example:
        // left 10 and right 50 give width 40 in the high half.
        Path2 path = factory.create((long) Float.floatToRawIntBits(right - left) << 32 | (((long) Float.floatToRawIntBits(f4 - f5)) & 4294967295L), invalidationCallback, layoutDirection);
        // Moves the path by the rectangle's left and top, packed in the same high and low layout
        // as the size.
        path.translate((((long) Float.floatToRawIntBits(left)) << 32) | (((long) Float.floatToRawIntBits(f5)) & 4294967295L));
        // Progress is read again on each draw, so the alpha follows the state's current value.
        DrawScope3.drawPathWithColor(drawScope3, path, ColorKt.i(4278190080L), ((Number) this.progress.getValue()).floatValue(), null, 24);
        ColorSet colorSet = revealable.padding;
        // The border is optional, and with no padding set only the fill is drawn. Its width goes
        // through the density scope to become pixels before it sizes the Stroke.
        if (colorSet != null) {
            SolidColorBrush brush = colorSet.brush;
            float widthPx = invalidationCallback.toPx2(colorSet.width);
            DrawScope3.drawPathWithBrush(drawScope3, path, brush, ((Number) this.progress.getValue()).floatValue(), new Stroke(widthPx, 4.0f, 0, 0, null), 48);
        }
    }
}
