/*
 * Builds timed tasks from a three-argument call. Modes 0 to 3 wrap the stored TaskCallback and the
 * two call arguments in a dispatch object, then pass it together with the timeout and a coroutine
 * context into a timed task. Mode 4 instead forwards to a family group screen's button content.
 * The first constructor takes its mode from the caller and stores a callback. The second fixes
 * mode 4 and stores a Function1, so the real type of block depends on the mode and each branch
 * casts it to match.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyGroupDetailScreenKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FlowBuilderLambda implements Function3 {
    public final int mode;
    /**
     * Holds a TaskCallback for modes 0 to 3 and a Function1 for mode 4. Reading it under the wrong
     * mode throws ClassCastException.
     */
    public final Object block;
    /**
     * In mode 4 it is passed to the button content as its long parameter rather than used as a
     * task timeout.
     */
    public final long timeoutMillis;

    /**
     * Modes 0 to 3 fit this constructor, since the default branch casts block to Function1.
     */
    public FlowBuilderLambda(long timeoutMillis, TaskCallback callback, int mode) {
        this.mode = mode;
        this.timeoutMillis = timeoutMillis;
        this.block = callback;
    }

    public FlowBuilderLambda(long timeoutMillis, Function1 blockWithContext) {
        this.mode = 4;
        this.block = blockWithContext;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Object timedTask;
        final long timeoutMillis = this.timeoutMillis;
        final Object block = this.block;
        // Modes 0 and 1 assign timedTask and break to the shared return, while modes 2 to 4 return
        // directly; the effect is the same.
        switch (this.mode) {
            case 0:
                final TaskCallback callback = (TaskCallback) block;
                final RequestSpec request = (RequestSpec) arg1;
                final BluetoothAdapterHolder adapter = (BluetoothAdapterHolder) arg2;
                CoroutineContext context = (CoroutineContext) arg3;

                // These getClass() calls reject null arguments with NullPointerException before
                // any task is built.
                request.getClass();
                adapter.getClass();
                context.getClass();

                timedTask = new TimedTask(timeoutMillis, new ThreeArgLambda(adapter, request, callback, 8), context);
                break;

            // Modes 1 and 3 build the same TimedSettingsTask from the same argument types.
            case 1:
                final TaskCallback callback1 = (TaskCallback) block;
                final LocationSettings settings = (LocationSettings) arg1;
                final DelegatingWrapper wrapper = (DelegatingWrapper) arg2;
                CoroutineContext context1 = (CoroutineContext) arg3;

                settings.getClass();
                wrapper.getClass();
                context1.getClass();

                timedTask = new TimedSettingsTask(
                        timeoutMillis,
                        new ThreeArgDispatch(wrapper, settings, callback1, 8),
                        context1
                );
                break;

            case 2:
                final TaskCallback callback2 = (TaskCallback) block;
                final NotificationsWithoutOptions notifications = (NotificationsWithoutOptions) arg1;
                final NotificationOptions options = (NotificationOptions) arg2;
                CoroutineContext context2 = (CoroutineContext) arg3;

                notifications.getClass();
                options.getClass();
                context2.getClass();
                // The dispatch receives options before notifications, the reverse of their order
                // as call arguments.
                return new TimedNotificationTask(timeoutMillis, new ThreeArgDispatch(options, notifications, callback2, 22), context2);

            case 3:
                final TaskCallback callback3 = (TaskCallback) block;
                final LocationSettings settings1 = (LocationSettings) arg1;
                final DelegatingWrapper wrapper1 = (DelegatingWrapper) arg2;
                CoroutineContext context3 = (CoroutineContext) arg3;

                settings1.getClass();
                wrapper1.getClass();
                context3.getClass();

                return new TimedSettingsTask(
                        timeoutMillis,
                        new ThreeArgDispatch(wrapper1, settings1, callback3, 8),
                        context3
                );

            default:
                final Function1 function1 = (Function1) block;
                final ButtonContentScope scope = (ButtonContentScope) arg1;
                final Composer composer = (Composer) arg2;
                // Unboxing a null third argument throws NullPointerException.
                final int compositionKey = ((Integer) arg3).intValue();

                return FamilyGroupDetailScreenKt.createButtonContent(function1, this.timeoutMillis, scope, composer, compositionKey);
        }
        return timedTask;
    }
}
