/*
 * Scales a value held by the owner's attributes while an activity is coming up, then restores it.
 * The constructor fixes scaleFactor from the attribute extras. applyScale registers this object
 * for activity lifecycle callbacks and multiplies the target's base value. The first
 * onActivityStarted then calls removeScale, which unregisters the callbacks and writes the
 * unscaled base back. A factor of exactly 1.0 turns both methods into no-ops, so the callbacks are
 * never registered.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityScaleListener implements Application.ActivityLifecycleCallbacks {
    public final double scaleFactor;
    public final SdkState owner;

    public ActivityScaleListener(SdkState owner, Attributes attributes) {
        this.owner = owner;
        AttributeSettings settings = attributes.settings;
        OverwriteError baseKey = ScaleKeys.BASE_KEY;
        ExtrasMap extras = settings.defaults.extras;
        OverwriteError scaleKey = ScaleKeys.SCALE_FACTOR_KEY;
        Object value = extras.map.get(scaleKey);
        // A missing entry defaults to 1.0; a stored value that is not a Number throws
        // ClassCastException here.
        this.scaleFactor = ((Number) (value == null ? Double.valueOf(1.0) : value)).doubleValue();
    }

    public final void applyScale(Context context) {
        double scale = this.scaleFactor;
        if (scale != 1.0) {
            Context applicationContext = context.getApplicationContext();
            ((Application) applicationContext).registerActivityLifecycleCallbacks(this);
            SdkState owner = this.owner;
            Attributes attributes = (Attributes) ((WeakReference) owner.reference).get();
            // The owner holds its attributes weakly; once they are collected the owner is shut
            // down and nothing is scaled.
            if (attributes == null) {
                owner.shutdown();
                return;
            }
            ScaleTarget2 target = attributes.scaleTarget();
            if (target != null) {
                long baseValue;
                synchronized (target.lock) {
                    baseValue = target.base.value;
                }
                // The long cast truncates toward zero, e.g. factor 1.5 on base 3 gives 4.5 and
                // stores 4.
                target.updateValue((long) (scale * baseValue));
                return;
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    public final void removeScale(Context context) {
        if (this.scaleFactor != 1.0) {
            Context applicationContext = context.getApplicationContext();
            ((Application) applicationContext).unregisterActivityLifecycleCallbacks(this);
            SdkState owner = this.owner;
            Attributes attributes = (Attributes) ((WeakReference) owner.reference).get();
            if (attributes == null) {
                owner.shutdown();
                return;
            }
            ScaleTarget2 target = attributes.scaleTarget();
            if (target != null) {
                long baseValue;
                synchronized (target.lock) {
                    baseValue = target.base.value;
                }
                // Writes the base value back unchanged, undoing the multiplication done in
                // applyScale.
                target.updateValue(baseValue);
                return;
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        removeScale(activity);
    }
}
