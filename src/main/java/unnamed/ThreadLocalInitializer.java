/*
 * ThreadLocal whose per-thread initial value is chosen by the variant. The options are a UI
 * coroutine context, a state holder, an HTTP-date formatter, a two-int scratch array or an arena
 * slot. Each thread that first reads the value gets its own instance. This matters for the mutable
 * array and for SimpleDateFormat, which is not thread-safe.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalInitializer extends ThreadLocal {
    public final int variant;

    public ThreadLocalInitializer(int i) {
        this.variant = i;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.variant) {
            case 0: {
                Object companion = UiDispatcher.Companion;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                CoroutineContext context;
                // The dispatcher needs the calling thread's Looper. On a thread without one,
                // ErrorHelper.error is called, and null is returned only if that call returns
                // normally.
                if (looper != null) {
                    Handler handler = HandlerFactory.create(looper);
                    UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
                    // The context joins the dispatcher with its frame clock, so coroutines on it
                    // can await frames.
                    context = dispatcher.plus(dispatcher.frameClock);
                } else {
                    ErrorHelper.error("no Looper on this thread");
                    context = null;
                }
                return context;
            }
            case 1:
                return new StateHolder7();
            case 2:
                // The pattern matches the GMT date format of HTTP headers, and Locale.US fixes
                // English day and month names. Strict parsing makes out-of-range fields fail
                // instead of rolling over.
                DateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(UtcTimeZone.TIME_ZONE);
                return simpleDateFormat;
            case 3:
                return new int[2];
            default:
                return new ArenaSlot();
        }
    }
}
