/*
 * Executor that picks a dispatch path by variant: 0 posts each runnable to target as a Handler,
 * and any other value hands target and runnable to UseCaseThreads.b.
 */
package unnamed;

import android.os.Handler;

import androidx.camera.camera2.impl.UseCaseThreads;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final int variant;
    /**
     * Must have the type that variant selects, or execute throws ClassCastException.
     */
    public final Object target;

    public DispatchingExecutor(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.variant) {
            case 0:
                ((Handler) this.target).post(runnable);
                return;
            default:
                UseCaseThreads.b((UseCaseThreads) this.target, runnable);
                return;
        }
    }
}
