/*
 * Returns a serializer or a default value chosen by an id fixed at construction. Ids 0 to 14
 * mostly build kotlinx.serialization serializers or collection holders. Ids 15 to 28 give
 * defaults, callbacks and log messages from app modules, and any other id falls into the default
 * branch. Wrapping serializers are created anew on each call, so two calls never return the same
 * object.
 */
package unnamed;

import android.os.Bundle;

import androidx.savedstate.serialization.serializers.SavedStateSerializer;

import com.sollavik.ancode.api_contract.dto.SaveSportTrackDTO;
import com.sollavik.ancode.background.ScheduledSyncWorker;
import com.sollavik.ancode.common.ui_components.ScreenAdaptationKt;
import com.sollavik.ancode.common.ui_components.SecureTextFieldKt;
import com.sollavik.ancode.screen.device.ScanDeviceScreenKt;

import io.github.alexzhirkevich.compottie.dot.ScalarDotKeyframe$$serializer;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.ReferenceArraySerializer;

public final class SerializerProvider implements Function0 {
    public final int id;

    public SerializerProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Ids 0, 3 and 4 build identical list serializers of StateAction, and ids 5 and 7
                // do the same for EventFilter.
                return new ArrayListSerializer(StateAction.Companion.serializer());
            case 1:
                return new ArrayListSerializer(Matcher2.Companion.serializer());
            case 2:
                // The string is the descriptor's serial name, separate from the Java enum name, so
                // changing it changes the descriptor.
                return new EnumSerializer("io.github.alexzhirkevich.compottie.statemachine.SMPlaybackMode", StateMachinePlaybackMode.values());
            case 3:
                return new ArrayListSerializer(StateAction.Companion.serializer());
            case 4:
                return new ArrayListSerializer(StateAction.Companion.serializer());
            case 5:
                return new ArrayListSerializer(EventFilter.Companion.serializer());
            case 6:
                return new ArrayListSerializer(FloatSerializer.INSTANCE);
            case 7:
                return new ArrayListSerializer(EventFilter.Companion.serializer());
            case 8:
                return SaveSportTrackDTO.sportTypeSerializer();
            case 9:
                return SaveSportTrackDTO.trackPointListSerializer();
            case 10:
                // The LinkedHashMap keeps its entries in insertion order.
                return new LinkedMapHolder(new LinkedHashMap());
            case 11:
                // Id 11 returns null, so callers of this id must handle a missing value.
                return null;
            case 12:
                // ReferenceArraySerializer needs Bundle's KClass so that decoding can create an
                // array of Bundle rather than of Object.
                return new ReferenceArraySerializer(Reflection.getOrCreateKotlinClass(Bundle.class), SavedStateSerializer.INSTANCE);
            case 13:
                return new ArrayListSerializer(SavedStateSerializer.INSTANCE);
            case 14:
                return new ArrayListSerializer(ScalarDotKeyframe$$serializer.INSTANCE);
            case 15:
                // Both scale values are 1.0, packed through PackedScales.of.
                return new PackedScale(PackedScales.of(1.0f, 1.0f));
            case 16:
                return ScanDeviceScreenKt.emptyGrantCallback();
            case 17:
                return ScanDeviceScreenKt.emptyAction();
            case 18:
                return ScanDeviceScreenKt.emptyUnit();
            case 19:
                // Ids 19 to 24 each return one sync worker message, one per outcome.
                return ScheduledSyncWorker.skippedNotLoggedInMessage();
            case 20:
                return ScheduledSyncWorker.skippedNoBluetoothPermissionMessage();
            case 21:
                return ScheduledSyncWorker.incompleteRetryMessage();
            case 22:
                return ScheduledSyncWorker.skippedNoBoundDevicesMessage();
            case 23:
                return ScheduledSyncWorker.completedLogMessage();
            case 24:
                return ScheduledSyncWorker.failedRetryMessage();
            case 25:
                // Ids 25 to 27 supply the screen adaptation defaults.
                return ScreenAdaptationKt.defaultScreenScaleFactor();
            case 26:
                return ScreenAdaptationKt.defaultSystemFontScale();
            case 27:
                return ScreenAdaptationKt.defaultScreenAdaptationApplied();
            case 28:
                return new IndexState(0);
            default:
                // Ids 29 and above, and all negative ids, return this empty action.
                return SecureTextFieldKt.emptyAction();
        }
    }
}
