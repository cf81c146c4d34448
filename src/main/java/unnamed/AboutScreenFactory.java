/*
 * Zero-argument function object that applies one of two AboutScreenKt actions to the stored
 * StartState and returns that action's result.
 */
package unnamed;

import com.sollavik.ancode.screen.AboutScreenKt;

import kotlin.jvm.functions.Function0;

public final class AboutScreenFactory implements Function0 {
    public final int kind;
    public final StartState param;

    public AboutScreenFactory(StartState state, int kind) {
        this.kind = kind;
        this.param = state;
    }

    @Override
    public final Object invoke() {
        Object screen;
        // Only kind 0 calls openWebsite; every other value, negatives included, falls through to
        // the second action.
        switch(this.kind) {
            case 0:
                screen = AboutScreenKt.openWebsite(this.param);
                return screen;
            default:
                screen = AboutScreenKt.openWeChat(this.param);
                return screen;
        }
    }
}
