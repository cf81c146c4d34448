/*
 * Zero-argument factory whose invoke builds one value selected by the kind given to its
 * constructor; AnimatorScale wraps kind 4 in a lazy. Many branches construct a new object on each
 * call (list and map serializers, a BoundedBuffer, a brush). Others forward to static helpers for
 * serializers, message strings or initial screen states. Kind 4 is the only branch here with a
 * side effect: it registers an observer for the animator duration setting before returning its
 * state.
 */
package unnamed;

import ai.solromex.a2a.model.PartSerializer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import com.sollavik.ancode.AppUpdateHandler_androidKt;
import com.sollavik.ancode.AppViewModel;
import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;

import io.github.alexzhirkevich.compottie.internal.assets.AssetSerializer;
import io.github.alexzhirkevich.compottie.internal.assets.CharacterData$$serializer;
import io.github.alexzhirkevich.compottie.internal.helpers.Marker$$serializer;
import io.ktor.openapi.ApiKeySecurityScheme;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

import org.maplibre.compose.mlnffi.AndroidContextProvider;

public final class SerializerFactory2 implements Function0 {

    /**
     * Any value outside 0 to 28, negatives included, reaches the default branch.
     */
    public final int kind;

    public SerializerFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new ArrayListSerializer(new AssetSerializer());

            case 1:
                return new ArrayListSerializer(CharacterData$$serializer.INSTANCE);

            case 2:
                return new ArrayListSerializer(Marker$$serializer.INSTANCE);

            case 3:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE);
            // The state starts from the current global scale (1.0 when it cannot be read), so it
            // holds a usable value even if the registration below fails.
            case 4: {
                // state that follows the system animator duration scale
                final FloatStateHolder durationScale = androidx.compose.runtime.c.e(AnimatorScale.getAnimatorDurationScale());

                try {
                    Result.Companion companion = Result.Companion;
                    Handler handler = new Handler(Looper.getMainLooper());
                    AnimatorScaleObserver observer = new AnimatorScaleObserver(durationScale, handler, 0);
                    Context context = AndroidContextProvider.a;
                    MapLibreComposeHelpers.getMapLibreContext().getContentResolver()
                            .registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false,
                            observer);
                    Result.constructor_impl(Unit.INSTANCE);
                } catch (Throwable e) {
                    Result.Companion companion = Result.Companion;
                    Result.constructor_impl(ResultKt.createFailure(e));
                }

                return durationScale;
            }
            case 5:
                // Cases 5 to 7 forward to the three static accessors of ApiKeySecurityScheme.
                return ApiKeySecurityScheme.a();
            case 6:
                return ApiKeySecurityScheme.c();
            case 7:
                return ApiKeySecurityScheme.b();
            case 8:
                return Float.valueOf(1.0F);
            case 9:
                // Cases 9 to 18 return message values from static helpers; nothing is stored here,
                // so each call asks again.
                return AppUpdateHandler_androidKt.getDownloadFailedMessage();
            case 10:
                return AppViewModel.locationShareStartFailureMessage();
            case 11:
                return AppViewModel.recommendTimeoutMessage();
            case 12:
                return AppViewModel.recommendFetchErrorMessage();
            case 13:
                return AppViewModel.globalConfigRequestFailureMessage();
            case 14:
                return AppViewModel.userInfoRequestFailureMessage();
            case 15:
                return AppViewModel.deviceConnectionStartFailureMessage();
            case 16:
                return AppViewModel.scheduledSyncStartFailureMessage();
            case 17:
                return AppViewModel.noticePollStartFailureMessage();
            case 18:
                return AppViewModel.deviceOnlineStartFailureMessage();
            case 19:
                // Cases 19 to 23 supply initial states from ArchiveEditScreenKt.
                return ArchiveEditScreenKt.initialFormState();
            case 20:
                return ArchiveEditScreenKt.initialDateState();
            case 21:
                return ArchiveEditScreenKt.initialTextState();
            case 22:
                return ArchiveEditScreenKt.initialDialogState();
            case 23:
                return ArchiveEditScreenKt.initialErrorState();
            case 24:
                // A new BoundedBuffer constructed with 1024 on every call.
                return new BoundedBuffer(1024);

            case 25:
                return new ArrayListSerializer(PartSerializer.INSTANCE);
            case 26:
                return new ArrayListSerializer(StringSerializer.INSTANCE);

            case 27:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);

            case 28:
                return new SolidColorBrush(ColorUtils.fromArgb(1308617531));

            default:
                // Also reached for 29 and above.
                return BackportedFixQuirk.a();
        }
    }
}
