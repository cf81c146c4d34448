/*
 * Acts as the view's pre-draw listener, so onPreDraw is consulted before every frame. Returning
 * false cancels that frame's drawing, so the view stays undrawn while shouldWait is true.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Holds back drawing of a view while the gate's wait condition is active,
 * then detaches itself.
 */
public final class DeferredPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;
    public final ContentGate gate;
    public final View view;

    public DeferredPreDrawListener(ContentGate gate, View view, int mode) {
        this.mode = mode;
        this.gate = gate;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        boolean proceed = true;
        // Both modes run the same check. Mode 0 reads waitCondition through ContentGate, while any
        // other mode first casts the gate to ContentGateImpl, so a gate of another type fails
        // there with ClassCastException.
        switch (this.mode) {
            case 0:
                if (((WaitCondition) this.gate.waitCondition).shouldWait()) {
                    proceed = false;
                } else {
                    // Because the listener removes itself once waiting ends, later frames draw
                    // without consulting the gate again.
                    this.view.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return proceed;
            default:
                if (((WaitCondition) ((ContentGateImpl) this.gate).waitCondition).shouldWait()) {
                    proceed = false;
                } else {
                    this.view.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return proceed;
        }
    }
}
