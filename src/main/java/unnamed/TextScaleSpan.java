/*
 * Changes text metrics in one of two ways, chosen by kind. Kind 0 moves the baseline by the
 * ceiling of ascent times amount, and any other kind adds amount to the horizontal skew. Drawing
 * and measuring apply the same change so that layout matches what is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextScaleSpan extends MetricAffectingSpan {
    public final int kind;
    public final float amount;

    public TextScaleSpan(float amount, int kind) {
        super();
        this.kind = kind;
        this.amount = amount;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (this.kind) {
            case 0:
                // Ascent is negative, so ascent -20 and amount 0.52 give ceil(-10.4) = -10 and
                // raise the baseline by 10.
                ds.baselineShift += (int) Math.ceil(ds.ascent() * this.amount);
                break;
            default:
                ds.setTextSkewX(ds.getTextSkewX() + this.amount);
                break;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint p) {
        switch (this.kind) {
            case 0:
                // Must stay identical to updateDrawState, or measured and drawn positions drift
                // apart.
                p.baselineShift += (int) Math.ceil(p.ascent() * this.amount);
                break;
            default:
                p.setTextSkewX(p.getTextSkewX() + this.amount);
                break;
        }
    }
}
