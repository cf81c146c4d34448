/*
 * Function3 that captures screen state and callbacks, then forwards them to one of two
 * screen-content functions once it receives padding, composer and change flags. Kind 0 (first
 * constructor) calls provisioningContent, and kind 1 (second constructor) calls toolResultContent.
 * The captured fields are typed Object or Function, so the casts in invoke depend on which
 * constructor set them.
 */
package unnamed;

import com.sollavik.ancode.feature.chat.components.ToolResultCardsKt;
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningScreenKt;
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningUiState;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProvisioningLambda implements Function3 {
    public final int kind;
    /**
     * Holds a ProvisioningUiState for kind 0 and a List for kind 1; secondary, third, fourth and
     * callback are likewise reused with different types.
     */
    public final Object primary;
    public final Object secondary;
    public final String firstText;
    public final Object third;
    public final String secondText;
    public final Object fourth;
    public final Function callback;

    public ProvisioningLambda(ProvisioningUiState primary, Function0 secondary, String firstText, Function1 third, String secondText, Function1 fourth, Function0 callback) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.firstText = firstText;
        this.third = third;
        this.secondText = secondText;
        this.fourth = fourth;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                // These casts match the parameter types of the first constructor.
                ProvisioningUiState state = (ProvisioningUiState) primary;
                Function0 onAction = (Function0) secondary;
                Function1 onSelect = (Function1) third;
                Function1 onRetry = (Function1) fourth;
                Function0 onDone = (Function0) callback;
                CustomerSupportIdentifier innerPadding = (CustomerSupportIdentifier) obj;
                d91 composer = (d91) obj2;
                int changed = (Integer) obj3;
                // The captured values come first, followed by the three invoke arguments, in the
                // order provisioningContent takes them.
                return ProvisioningScreenKt.provisioningContent(state, onAction, firstText, onSelect, secondText, onRetry, onDone, innerPadding, composer, changed);
            }
            default: {
                // These casts follow the second constructor's parameters; callback carries the
                // Function3 content here.
                List items = (List) primary;
                MutableState2 selection = (MutableState2) secondary;
                Function3 content = (Function3) callback;
                HealthRecord2 selectedItem = (HealthRecord2) third;
                MediaState mediaState = (MediaState) fourth;
                CustomerSupportIdentifier innerPadding = (CustomerSupportIdentifier) obj;
                d91 composer = (d91) obj2;
                int changed = (Integer) obj3;
                return ToolResultCardsKt.toolResultContent(items, selection, content, selectedItem, mediaState, firstText, secondText, innerPadding, composer, changed);
            }
        }
    }

    /**
     * Parameter order differs from field order, and both strings come last.
     */
    public ProvisioningLambda(List primary, MutableState2 secondary, Function3 callback, HealthRecord2 third, AvatarCropState fourth, String firstText, String secondText) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
