/*
 * A three-argument composable lambda that chooses one of two firmware-upgrade screens by kind.
 * Kind 0 renders the upgrade content, and any other value renders the upgrade status content. Each
 * is given the captured OtaState plus the scope, composer and changed flags the caller passes.
 */
package unnamed;

import com.sollavik.ancode.feature.iot.antong.OtaState;
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningScreenKt;

import kotlin.jvm.functions.Function3;

public final class ProvisioningContent implements Function3 {
    public final int kind;
    public final OtaState state;

    public ProvisioningContent(OtaState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        OtaState otaState = this.state;
        ContentScope scope = (ContentScope) p1;
        ComposeScope composeScope = (ComposeScope) p2;
        // Unboxing the third argument throws on null.
        int changed = (Integer) p3;
        switch (i) {
            case 0:
                return ProvisioningScreenKt.firmwareUpgradeContent(otaState, scope, composeScope, changed);
            default:
                return ProvisioningScreenKt.firmwareUpgradeStatusContent(otaState, scope, composeScope, changed);
        }
    }
}
