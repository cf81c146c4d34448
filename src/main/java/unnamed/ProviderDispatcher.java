/*
 * A zero-argument factory whose caseId picks one of thirty fixed results. The results are the
 * device connection's initial state, default callbacks for the device screens, messages or actions
 * from the presence service and view model, a chat-sheet callback, null, or list serializers for
 * dotLottie animations, themes and state machines. An instance carries no state apart from the id,
 * so one class can serve as many distinct default lambdas. Ids 0 to 28 each map to one case; any
 * other id, including a negative one, yields the state-machine list serializer.
 */
package unnamed;

import com.sollavik.ancode.background.DevicePresenceController;
import com.sollavik.ancode.background.DevicePresenceForegroundService;
import com.sollavik.ancode.bluetooth.DeviceConnectionCoordinator;
import com.sollavik.ancode.feature.chat.components.DislikeReasonSheetKt;
import com.sollavik.ancode.screen.DeviceManageScreenKt;
import com.sollavik.ancode.screen.device.DeviceDetailKt;
import com.sollavik.ancode.vm.DeviceViewModel;

import io.github.alexzhirkevich.compottie.dot.DotLottieAnimation$$serializer;
import io.github.alexzhirkevich.compottie.dot.DotLottieStateMachine$$serializer;
import io.github.alexzhirkevich.compottie.dot.DotLottieTheme$$serializer;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class ProviderDispatcher implements Function0 {
    /**
     * Chooses the branch in invoke and cannot change after construction.
     */
    public final int caseId;

    public ProviderDispatcher(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        // Cases 1 to 10 return device-detail defaults and cases 11 to 15 return
        // device-manage-screen defaults, each passed through unchanged from the named static.
        switch (this.caseId) {
            case 0 -> {
                return DeviceConnectionCoordinator.initialState();
            }
            case 1 -> {
                return DeviceDetailKt.onBackNoop();
            }
            case 2 -> {
                return DeviceDetailKt.onRenameNoop();
            }
            case 3 -> {
                return DeviceDetailKt.onUnbindNoop();
            }
            case 4 -> {
                return DeviceDetailKt.onConnectNoop();
            }
            case 5 -> {
                return DeviceDetailKt.onDisconnectNoop();
            }
            case 6 -> {
                return DeviceDetailKt.onRefreshNoop();
            }
            case 7 -> {
                return DeviceDetailKt.onSettingsNoop();
            }
            case 8 -> {
                return DeviceDetailKt.onUpgradeNoop();
            }
            case 9 -> {
                return DeviceDetailKt.onDismissNoop();
            }
            case 10 -> {
                return DeviceDetailKt.onConfirmNoop();
            }
            case 11 -> {
                return DeviceManageScreenKt.onAddDeviceNoop();
            }
            case 12 -> {
                return DeviceManageScreenKt.onDeleteNoop();
            }
            case 13 -> {
                return DeviceManageScreenKt.onSelectNoop();
            }
            case 14 -> {
                return DeviceManageScreenKt.onEditNoop();
            }
            case 15 -> {
                return DeviceManageScreenKt.onBackNoop();
            }
            // Cases 16 to 19 return messages from the presence controller and the foreground
            // service. Case 20 returns the view model's error message for loading the device list.
            case 16 -> {
                return DevicePresenceController.skippedStartMessage();
            }
            case 17 -> {
                return DevicePresenceController.failedStartMessage();
            }
            case 18 -> {
                return DevicePresenceForegroundService.notStartedMessage();
            }
            case 19 -> {
                return DevicePresenceForegroundService.startFailedMessage();
            }
            case 20 -> {
                return DeviceViewModel.deviceListLoadErrorMessage();
            }
            // Cases 21 to 24 return default actions from the view model, and case 25 returns the
            // dislike sheet's callback.
            case 21 -> {
                return DeviceViewModel.emptyBindSuccessAction();
            }
            case 22 -> {
                return DeviceViewModel.emptyUnitAction();
            }
            case 23 -> {
                return DeviceViewModel.emptyConnectSuccessAction();
            }
            case 24 -> {
                return DeviceViewModel.emptyConnectFailureAction();
            }
            case 25 -> {
                return DislikeReasonSheetKt.noopUnitCallback();
            }
            // Callers that use this id must accept a null result.
            case 26 -> {
                return null;
            }
            // Each of these cases wraps a generated element serializer in ArrayListSerializer,
            // which yields a serializer for a list of those elements.
            case 27 -> {
                return new ArrayListSerializer(DotLottieAnimation$$serializer.INSTANCE);
            }
            case 28 -> {
                return new ArrayListSerializer(DotLottieTheme$$serializer.INSTANCE);
            }
            // Reached by id 29 and by every id outside 0 to 28.
            default -> {
                return new ArrayListSerializer(DotLottieStateMachine$$serializer.INSTANCE);
            }
        }
    }
}
