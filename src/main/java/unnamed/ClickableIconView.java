/*
 * An icon view that is clickable and focusable and always reports itself as not animating and not
 * overflowing. The constructor sets an accessibility label and a touch listener that gets this
 * view as both view and icon state. After each layout, setFrame centers the background's touch
 * hotspot on the content. performClick plays a click sound and calls the listener only when the
 * superclass did not already handle the click.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.SoundEffectConstants;

public final class ClickableIconView extends BaseIconView implements IconState {
    public final IconListener listener;

    @Override
    public boolean isAnimating() {
        return false;
    }

    @Override
    public boolean isOverflowing() {
        return false;
    }

    /**
     * Clickable icon view.
     *
     * @param listener Click callback.
     */
    public ClickableIconView(IconListener listener, Context context) {
        super(context, null, 2130903071);
        this.listener = listener;
        setClickable(true);
        setFocusable(true);
        setVisibility(VISIBLE);
        setEnabled(true);
        // The label is read from the content description as it is at construction time, so a
        // description set later is not picked up here.
        AccessibilityHelper.setAccessibilityLabel(this, getContentDescription());
        setOnTouchListener(new IconTouchListener(this, this));
    }

    @Override
    public boolean setFrame(int left, int top, int right, int bottom) {
        boolean changed = super.setFrame(left, top, right, bottom);
        Drawable drawable = getDrawable();
        Drawable background = getBackground();
        if (drawable != null && background != null) {
            int w = getWidth();
            int h = getHeight();
            // The hotspot is a square with side max(w, h), centered on the padded content.
            // Example: w=48, h=40, left padding 8, right padding 0 gives r=24 and
            // centerX=(48+8)/2=28, so the horizontal bounds run from 4 to 52.
            int r = Math.max(w, h) / 2;
            int centerX = (w + (getPaddingLeft() - getPaddingRight())) / 2;
            int centerY = (h + (getPaddingTop() - getPaddingBottom())) / 2;
            background.setHotspotBounds(centerX - r, centerY - r, centerX + r, centerY + r);
        }
        return changed;
    }

    @Override
    public boolean performClick() {
        // If the superclass handled the click, the sound and the listener are both skipped. Either
        // way the method returns true.
        if (super.performClick()) {
            return true;
        }
        playSoundEffect(SoundEffectConstants.CLICK);
        this.listener.onClick();
        return true;
    }
}
