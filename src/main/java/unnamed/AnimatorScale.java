package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

import org.maplibre.compose.mlnffi.AndroidContextProvider;

public abstract class AnimatorScale {

    /**
     * Built on first access by SerializerFactory2 kind 4 as a state that follows the system
     * setting.
     */
    public static final Lazy durationScale =
            LazyKt.lazy(new SerializerFactory2(4));

    /**
     * Returns the current animation duration scale from Android system settings.
     *
     * A value of `1.0` means animations play at normal speed. A value of `0.0` disables animations.
     * This reads `Settings.Global.ANIMATOR_DURATION_SCALE` and falls back to `1.0` if unavailable.
     */
    public static final float getAnimatorDurationScale() {
        Object doubleValue;
        try {
            Result.Companion companion = Result.Companion;
            Context context = AndroidContextProvider.a;
            // Any exception here, such as a missing context, is turned into a failed Result.
            ContentResolver contentResolver = MapLibreComposeHelpers.getMapLibreContext().getContentResolver();
            doubleValue = Result.constructor_impl(Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0F));
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            doubleValue = Result.constructor_impl(ResultKt.createFailure(e));
        }

        // A failure yields 1.0. A setting that is absent already gives 1.0 through the getFloat
        // default.
        Float fallback = 1.0F;
        return ((Number) (Result.isFailure_impl(doubleValue) ? fallback : doubleValue)).floatValue();
    }
}
