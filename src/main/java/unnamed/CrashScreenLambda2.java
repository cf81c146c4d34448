/*
 * Function2 that restarts one of two crash composables: variant 0 calls
 * CrashActivity.restartErrorContent, and any other value calls restartErrorScreen. Each call
 * passes the captured message, details and activity, plus the composer and changed-flag arguments
 * cast to UiComposer and Integer.
 */
package unnamed;

import com.sollavik.ancode.CrashActivity;

import kotlin.jvm.functions.Function2;

public final class CrashScreenLambda2 implements Function2 {
    public final int variant;
    public final String message;
    public final String details;
    public final CrashActivity activity;

    public CrashScreenLambda2(String message, String details, CrashActivity activity, int variant) {
        this.variant = variant;
        this.message = message;
        this.details = details;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                return CrashActivity.restartErrorContent(this.message, this.details, this.activity, (UiComposer) composerObj, (Integer) changedObj);
            default:
                return CrashActivity.restartErrorScreen(this.message, this.details, this.activity, (UiComposer) composerObj, (Integer) changedObj);
        }
    }
}
