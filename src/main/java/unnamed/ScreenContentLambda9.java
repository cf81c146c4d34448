/*
 * Holds one of three Compose content functions selected by variant, with five captured fields
 * whose types depend on the variant: the Object fields become state and callbacks, node specs, or
 * strings. Variant 0 applies node setters only when the composer says to execute and returns Unit;
 * variant 1 renders the Wi-Fi scan sheet; any other value renders an option choice row.
 */
package unnamed;

import com.sollavik.ancode.feature.chat.components.ToolCallCardKt;
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningScreenKt;
import com.sollavik.ancode.feature.iot.provisioning.WifiScanUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda9 implements Function2 {
    /**
     * Untyped so each variant can reuse it; the cast in invoke must match what the constructor was
     * given.
     */
    public final Object $onRetry;
    public final Object $onSelect;
    public final boolean $showAddHiddenItem$inlined;
    public final Object $state;
    public final boolean $usingMockWifi$inlined;
    public final int variant;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                int flags = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) ((Composer) obj);
                // The second argument is false only when the low two bits equal 2, e.g. flags 2 or
                // 6, which is the case that may skip.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ComposeNodeSetters.INSTANCE.apply(this.$showAddHiddenItem$inlined, this.$usingMockWifi$inlined, (CoroutineOwner) this.$state, null, (NodeSpec) this.$onSelect, (BoxAlignmentSpec) this.$onRetry, 0.0f, 0.0f, composer, 100663296, 200);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
                return ProvisioningScreenKt.WifiScanSheetContent((WifiScanUiState) this.$state, (Function0) this.$onSelect, (Function0) this.$onRetry, this.$showAddHiddenItem$inlined, this.$usingMockWifi$inlined, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ToolCallCardKt.OptionChoiceRowContent(this.$showAddHiddenItem$inlined, this.$usingMockWifi$inlined, (String) this.$state, (String) this.$onSelect, (String) this.$onRetry, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Always builds variant 1, the Wi-Fi scan sheet, with typed arguments.
     */
    public ScreenContentLambda9(WifiScanUiState state, Function0 onSelect, Function0 onRetry, boolean showAddHiddenItem, boolean usingMockWifi) {
        this.variant = 1;
        this.$state = state;
        this.$onSelect = onSelect;
        this.$onRetry = onRetry;
        this.$showAddHiddenItem$inlined = showAddHiddenItem;
        this.$usingMockWifi$inlined = usingMockWifi;
    }

    /**
     * General form: the caller picks the variant and must supply field types that match that
     * variant's casts in invoke.
     */
    public ScreenContentLambda9(boolean showAddHiddenItem, boolean usingMockWifi, Object state, Object onSelect, Object onRetry, int variant) {
        this.variant = variant;
        this.$showAddHiddenItem$inlined = showAddHiddenItem;
        this.$usingMockWifi$inlined = usingMockWifi;
        this.$state = state;
        this.$onSelect = onSelect;
        this.$onRetry = onRetry;
    }
}
