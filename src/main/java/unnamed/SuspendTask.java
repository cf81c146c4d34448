package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendTask {
    /**
     * Created once when the interface initializes, by calling createDefault, which returns a new
     * DefaultTask.
     */
    DefaultTask DEFAULT = createDefault();

    static DefaultTask createDefault() {
        TaskScope scope = TaskScope.INSTANCE;
        return new DefaultTask();
    }

    Object run(Continuation continuation);
}
