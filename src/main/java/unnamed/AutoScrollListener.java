/*
 * Turns touch positions near the edges of a list into scroll velocities and starts a scroll
 * runnable when the list can move that way. onTouch passes each down and move position through
 * computeAxisVelocity, which uses computeEdgeFactor and the interpolator, and stores the x and y
 * results in the shared AnimationState. canScroll reads the vertical result back and checks it
 * against the list's visible bounds before a ScrollRunnable is run or posted. Up and cancel events
 * go to updateScroll instead. The flags pressed, runnablePosted, scrolling and animating carry
 * state from one event to the next.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class AutoScrollListener implements View.OnTouchListener {
    /**
     * Copied into delay, so the first runnable of a gesture fires this many milliseconds after the
     * move that started it.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public boolean animating;
    /**
     * Fraction of the view's size treated as the active edge band; index 0 is the x axis and index
     * 1 the y axis, as in every per-axis array here.
     */
    public final float[] edgeFraction;
    public final ScrollableListView view;
    public final ScrollableListView listView;
    public final int delay;
    public final AccelerateInterpolator interpolator;
    /**
     * Upper bound on each axis's edge band width, applied after edgeFraction scales the size.
     */
    public final float[] maxSpeedLimit;
    public boolean pressed;

    /**
     * Smallest magnitude a nonzero velocity is raised to.
     */
    public final float[] minVelocity;
    /**
     * Largest magnitude any velocity is cut down to.
     */
    public final float[] maxVelocity;
    public boolean runnablePosted;
    /**
     * Shared scroll state; startValue receives the x velocity and endValue the y velocity.
     */
    public final AnimationState scroller;
    public ScrollRunnable scrollRunnable;
    public boolean enabled;
    public boolean scrolling;
    /**
     * Multiplies the view's size to give the velocity at a full edge factor.
     */
    public final float[] velocityScale;

    public AutoScrollListener(ScrollableListView target) {
        super();
        this.view = target;
        this.interpolator = new AccelerateInterpolator();
        this.edgeFraction = new float[]{0.0F, 0.0F};
        this.maxSpeedLimit = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.velocityScale = new float[]{0.0F, 0.0F};
        this.minVelocity = new float[]{0.0F, 0.0F};
        this.maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Scaled by density and rounded to whole pixels before dividing by 1000; at density 2 this
        // is 3150, so the maximum is 3.15.
        float velocity = (float)((int)(density * (float)1575 + (float)0.5F));
        this.maxVelocity[0] = velocity / (float)1000;
        this.maxVelocity[1] = velocity / (float)1000;
        // Same rounding for the minimum: at density 2 it is 630, giving 0.63.
        velocity = (float)((int)(density * (float)315 + (float)0.5F));
        this.minVelocity[0] = velocity / (float)1000;
        this.minVelocity[1] = velocity / (float)1000;
        this.maxSpeedLimit[0] = velocity = Float.MAX_VALUE;
        this.maxSpeedLimit[1] = velocity;
        this.edgeFraction[0] = velocity = 0.2F;
        this.edgeFraction[1] = velocity;
        this.velocityScale[0] = velocity = 0.001F;
        this.velocityScale[1] = velocity;
        this.delay = tapTimeout;
        AnimationState state = new AnimationState();
        state.startTime = Long.MIN_VALUE;
        state.holdStartTime = -1L;
        state.deltaTime = 0L;
        this.scroller = state;
        state.fadeInDuration = 500;
        state.fadeOutDuration = 500;
        this.listView = target;
    }

    /**
     * Bounds value to [min, max]; NaN passes through unchanged because both comparisons are false.
     */
    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    /**
     * The band width is edgeFraction times size, and the result is the trailing factor minus the
     * leading one, eased and scaled. Example at density 2: size 1000 and position 50 give a band
     * of 200, leading 1 - 50/200 = 0.75, and trailing 0 because 950 is not below 200. The
     * difference -0.75 is squared by the default AccelerateInterpolator to 0.5625. That is
     * multiplied by 1000 * 0.001, raised to the minimum 0.63 and returned as -0.63.
     */
    public final float computeAxisVelocity(float axisPosition, float size, float viewSize, int axis) {
        float min = edgeFraction[axis] * size;
        float constrainedEdge = clamp(min, 0.0f, maxSpeedLimit[axis]);
        float leadingEdge = computeEdgeFactor(axisPosition, constrainedEdge);
        float distanceFromStart = size - axisPosition;
        float trailingEdge = computeEdgeFactor(distanceFromStart, constrainedEdge);
        float executionResult = trailingEdge - leadingEdge;
        AccelerateInterpolator interp = interpolator;
        float normalizedVelocity;
        // Only the magnitude goes through the interpolator, so a touch near the start keeps its
        // negative sign.
        if (executionResult < 0.0f) {
            normalizedVelocity = -interp.getInterpolation(-executionResult);
            normalizedVelocity = clamp(normalizedVelocity, -1.0f, 1.0f);
        } else if (executionResult > 0.0f) {
            normalizedVelocity = interp.getInterpolation(executionResult);
            normalizedVelocity = clamp(normalizedVelocity, -1.0f, 1.0f);
        } else {
            normalizedVelocity = 0.0f;
        }

        // A zero factor returns exactly zero without applying minVelocity, so a touch outside both
        // bands produces no motion at all.
        if (normalizedVelocity == 0.0f) {
            return 0.0f;
        }
        float finalResult;
        float scale = velocityScale[axis];
        float minimum = minVelocity[axis];
        float maximum = maxVelocity[axis];
        float scaledSize = viewSize * scale;
        if (normalizedVelocity > 0.0F) {
            finalResult = clamp(normalizedVelocity * scaledSize, minimum, maximum);
        } else {
            finalResult = clamp(-normalizedVelocity * scaledSize, minimum, maximum);
            finalResult = -finalResult;
        }

        return finalResult;
    }

    /**
     * Returns 1 at the very edge, falling linearly to 0 at the inner side of the band; a
     * zero-width band or a position past the band gives 0.
     */
    public final float computeEdgeFactor(float position, float edge) {
        if (edge != 0.0F && position < edge) {
            if (position >= 0.0F) {
                return 1.0F - position / edge;
            } else {
                // A negative position means the pointer has left the view on this side; it keeps
                // full speed only while a scroll is already running.
                return this.scrolling ? 1.0F : 0.0F;
            }
        } else {
            return 0.0F;
        }
    }

    /**
     * Runs on up and cancel. While animating is set it only clears scrolling. Otherwise it records
     * the current time, the progress at that time, and the time elapsed since startTime, clamped
     * to 0..fadeOutDuration: 800 ms elapsed gives 500, and a negative gap gives 0.
     */
    public final void updateScroll() {
        if (this.animating) {
            this.scrolling = false;
        } else {
            long now = AnimationUtils.currentAnimationTimeMillis();
            AnimationState state = this.scroller;
            int timeSinceStart = (int)(now - state.startTime);
            int fadeOut = state.fadeOutDuration;
            int holdDuration;
            if (timeSinceStart > fadeOut) {
                holdDuration = fadeOut;
            } else {
                holdDuration = timeSinceStart;
                if (timeSinceStart < 0) {
                    holdDuration = 0;
                }
            }

            state.holdDuration = holdDuration;
            state.holdFraction = state.progressAt(now);
            state.holdStartTime = now;
        }
    }
    /**
     * Looks only at the vertical velocity: value / |value| gives its sign, and 0 / 0 is NaN, which
     * casts to 0, so a zero velocity returns false.
     */
    public final boolean canScroll() {
        float value = this.scroller.endValue;
        int direction = (int)(value / Math.abs(value));
        value = this.scroller.startValue;
        Math.abs(value);
        if (direction != 0) {
            ScrollableListView list = this.listView;
            int childCount = list.getCount();
            if (childCount != 0) {
                int childViewCount = list.getChildCount();
                int childIndex = list.getFirstVisiblePosition();

                // Moving down is possible if items lie past the last visible one, or if the last
                // child's bottom extends below the list's height.
                if (direction > 0) {
                    if (childViewCount + childIndex < childCount) {
                        return true;
                    } else {
                        View child = list.getChildAt(childViewCount - 1);
                        if (child.getBottom() > list.getHeight()) {
                            return true;
                        }
                    }
                } else if (direction < 0) {
                    // Moving up is possible if the first visible position is past 0, or if the
                    // first child's top is above 0.
                    if (childIndex > 0) {
                        return true;
                    } else {
                        View child = list.getChildAt(0);
                        if (child.getTop() < 0) {
                            return true;
                        }
                    }
                }

            }
        }

        return false;
    }

    /**
     * Always returns false so the list still handles the event itself; nothing happens while
     * enabled is false.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.enabled) {
            return false;
        }
        int action = motionEvent.getActionMasked();
        switch (action) {
            // Down (0) resets runnablePosted so the first runnable of the new gesture waits for
            // delay, then goes on to compute velocities.
            case 0: {
                this.pressed = true;
                this.runnablePosted = false;
                break;
            }
            // Up (1) and cancel (3) stop here without computing velocities.
            case 1:
            case 3: {
                this.updateScroll();
                return false;
            }
            // Move (2) computes velocities; any other action is ignored.
            case 2:
                break;
            default:
                return false;
        }

        float x = motionEvent.getX();
        float viewWidth = view.getWidth();
        float listWidth = this.view.getWidth();
        // The touched view's width is used as the size for the edge bands, and the target's width
        // as the size for the speed.
        float dx = this.computeAxisVelocity(x, viewWidth, listWidth, 0);

        float y = motionEvent.getY();
        float viewHeight = view.getHeight();
        float listHeight = this.view.getHeight();
        float dy = this.computeAxisVelocity(y, viewHeight, listHeight, 1);

        this.scroller.startValue = dx;
        this.scroller.endValue = dy;

        // scrolling stays true during an active scroll, so later moves only refresh the stored
        // velocities.
        if (this.scrolling || !this.canScroll()) {
            return false;
        }
        if (this.scrollRunnable == null) {
            this.scrollRunnable = new ScrollRunnable(2, this);
        }

        this.scrolling = true;
        this.animating = true;
        // The first start in a gesture is posted on the animation timeline delay ms later; once
        // runnablePosted is set, or if delay is 0 or less, it runs at once.
        if (this.runnablePosted || this.delay <= 0) {
            this.scrollRunnable.run();
        } else {
            WeakHashMap viewStates = ViewCompatRegistry.viewStates;
            this.view.postOnAnimationDelayed(this.scrollRunnable, this.delay);
        }
        this.runnablePosted = true;
        return false;

    }

}
