/*
 * Resolves optional AnimationOptions into concrete settings, using a default for each value the
 * options leave out. A null options object gives a null duration and delay, scale 1.704 and
 * EasingCurve.DEFAULT.
 */
package unnamed;

import kotlin.time.Duration;

public final class AnimationSettings {
    public Duration duration;
    public double scale;
    public final EasingCurve curve;
    public final Double delay;

    public AnimationSettings(AnimationOptions settings) {
        super();
        EasingCurve easing;
        Double startDelay;
        Duration initialDuration;
        // The labelled block lets a non-null curve from the options break out before the fallback
        // assignment below runs.
        resolveCurve:
        {

            if (settings != null) {
                initialDuration = settings.duration;
            } else {
                initialDuration = null;
            }
            duration = initialDuration;
            double defaultZoomMultiplier;

            if (settings != null) {
                defaultZoomMultiplier = settings.scale;
            } else {
                defaultZoomMultiplier = 1.704;
            }
            scale = defaultZoomMultiplier;

            // Non-null options whose curve is null still fall through to EasingCurve.DEFAULT.
            if (settings != null) {
                if (null != settings.curve) {
                    easing = settings.curve;

                    break resolveCurve;
                }
            }
            easing = EasingCurve.DEFAULT;
        }
        curve = easing;

        if (settings != null) {
            startDelay = settings.delay;
        } else {
            startDelay = null;
        }

        delay = startDelay;
    }
}
