/*
 * DisposableHandle class that serves two dispose paths, chosen by kind. Kind 0 passes the target
 * ByteChannel and a Function1 callback to ByteChannel.b. Any other kind passes a HandlerContext
 * and a Runnable to HandlerContext.f.
 */
package unnamed;

import io.ktor.utils.io.ByteChannel;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class DisposeAction2 implements DisposableHandle {
    /**
     * kind decides how target and callback are cast, so a mismatched pair fails with
     * ClassCastException at dispose time.
     */
    public final int kind;
    public final Object target;
    public final Object callback;

    public DisposeAction2(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object callback = this.callback;
        Object target = this.target;
        switch (kind) {
            case 0:
                ByteChannel.b((ByteChannel) target, (Function1) callback);
                return;
            default:
                HandlerContext.f((HandlerContext) target, (Runnable) callback);
                return;
        }
    }
}
