/*
 * Runnable with two modes: the no-argument constructor sets kind 1, which runs the emoji
 * initialisation step inside a trace section; the two-argument constructor sets kind 0, which
 * returns at once.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitRunnable implements Runnable {
    public final int kind;

    public EmojiInitRunnable() {
        this.kind = 1;
    }

    private final void noOp() {
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                return;
            default:
                try {
                    int flag = TraceSupport.flag;
                    // The section is closed in finally, so beginSection and endSection stay paired
                    // even if the calls inside throw.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // v62.a().e() is called only when v62.d() returns true.
                    if (v62.d()) {
                        v62.a().e();
                        return;
                    }
                    return;
                } finally {
                    int flag2 = TraceSupport.flag;
                    Trace.endSection();
                }
        }
    }

    public EmojiInitRunnable(ComposeHelper composeHelper, int i) {
        this.kind = 0;
    }
}
