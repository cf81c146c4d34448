/*
 * Packs up to four captured objects and a boolean into a no-argument callback; kind chooses what
 * invoke does. It may build a login state, configure a ChannelSequencer, build an ExpandState, or
 * call a camera config factory. The six-argument constructor takes kind explicitly, while the
 * other two fix kinds 0 and 2. Slot meaning depends on kind, so each constructor and its branch
 * must agree.
 */
package unnamed;

import androidx.camera.camera2.adapter.GraphStateToCameraStateAdapter;
import androidx.camera.camera2.adapter.SessionConfigAdapter;
import androidx.camera.camera2.config.UseCaseCameraConfig;
import androidx.camera.camera2.impl.CameraGraphConfigProvider;
import androidx.camera.core.impl.SessionProcessor;

import com.sollavik.ancode.feature.auth.screen.LoginScreenKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenActionLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;

    /**
     * The only way to reach kind 1 or the default branch. Callers must place objects of the types
     * that branch casts in each slot.
     */
    public ScreenActionLambda(Object first, boolean flag, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ScreenActionLambda(String first, String second, String third, String fourth, boolean flag) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

    public ScreenActionLambda(Set subscriberIds, Function0 onPrimary, Function0 onBack, Function1 onSecondary, boolean flag) {
        this.kind = 2;
        ExpandMode hidden = ExpandMode.Hidden;
        this.first = subscriberIds;
        this.second = onPrimary;
        this.third = onBack;
        this.fourth = onSecondary;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int kind2 = kind;
        switch (kind2) {
            case 0: {
                // Forwards the four captured strings and the flag unchanged to the login-state
                // factory.
                String value = (String) first;
                String pswd = (String) second;
                String aveId = (String) third;
                String fName = (String) fourth;
                boolean flag = this.flag;
                Object loginState = LoginScreenKt.createLoginState(value, pswd, aveId, fName, flag);
                return loginState;
            }

            case 1: {
                ChannelSequencer sequencer = (ChannelSequencer) first;
                Function3 producer = (Function3) second;
                Function1 onFailureAction = (Function1) third;
                Function1 onSuccessAction = (Function1) fourth;
                // Applies the flag first, then replaces the producer and both actions. Each
                // getClass rejects a null before its store, so a null later in the sequence leaves
                // the earlier fields already updated.
                sequencer.setActive(flag);
                producer.getClass();

                sequencer.producer = producer;
                onFailureAction.getClass();

                sequencer.onFailureAction = onFailureAction;
                onSuccessAction.getClass();

                sequencer.onSuccessAction = onSuccessAction;
                return Unit.INSTANCE;
            }

            case 2: {
                Set resolvedSubscriberIds = (Set) first;
                Function0 onExpandOrBuyPrimary = (Function0) second;
                Function0 onBack = (Function0) third;
                boolean flag = this.flag;
                // The expand mode is always Hidden here, whatever was captured.
                ExpandMode hidden = ExpandMode.Hidden;
                Function1 onSecondaryAction = (Function1) fourth;
                Object expandState = new ExpandState(resolvedSubscriberIds, onExpandOrBuyPrimary, onBack, hidden, onSecondaryAction, flag);
                return expandState;
            }

            default:
                return ((UseCaseCameraConfig.Companion) null)
                        .a((SessionConfigAdapter) first, flag, (SessionProcessor) second, (CameraGraphConfigProvider) third,
                        (GraphStateToCameraStateAdapter) fourth);
        }
    }
}
