/*
 * Zero-argument action that calls trigger on its Controller and returns Unit. Mode 0 and any other
 * mode take the same path, so the mode does not change what is called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackControlAction implements Function0 {
    public final int mode;
    public final Controller controller;

    public PlaybackControlAction(Controller controller, int type) {
        this.mode = type;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        int type = mode;
        Controller controller = this.controller;
        switch (type) {
            case 0:
                controller.trigger();
                break;
            default:
                controller.trigger();
                break;
        }
        return Unit.INSTANCE;
    }
}
