/*
 * Function0 that calls one of four external screen functions, chosen by index, with the same
 * captured BlurBackdrop and AngleState, and returns the result unchanged.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.AboutPageKt;
import com.sollavik.ancode.common.ui_components.ScaffoldKt;
import com.sollavik.ancode.common.ui_components.TestScaffoldKt;
import com.sollavik.ancode.screen.person.MessageNotificationSettingsScreenKt;

import kotlin.jvm.functions.Function0;

public final class ScreenContentInvoker implements Function0 {
    /**
     * 0 selects AboutPageKt.q, 1 MessageNotificationSettingsScreenKt.h and 2 ScaffoldKt.h; any
     * other value, negatives included, selects TestScaffoldKt.f.
     */
    public final int index;
    public final BlurBackdrop backdrop;
    public final AngleState angle;

    public ScreenContentInvoker(BlurBackdrop blurBackdrop, AngleState angleState, int n) {
        this.index = n;
        this.backdrop = blurBackdrop;
        this.angle = angleState;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        AngleState angleState = this.angle;
        BlurBackdrop blurBackdrop = this.backdrop;
        switch (i) {
            case 0:
                return AboutPageKt.q(blurBackdrop, angleState);
            case 1:
                return MessageNotificationSettingsScreenKt.h(blurBackdrop, angleState);
            case 2:
                return ScaffoldKt.h(blurBackdrop, angleState);
            default:
                return TestScaffoldKt.f(blurBackdrop, angleState);
        }
    }
}
