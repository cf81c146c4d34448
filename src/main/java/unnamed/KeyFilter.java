package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class KeyFilter {
    public final Set keys;
    public final Function1 listener;

    public KeyFilter(final Set set, final Function1 function1) {
        // Only the key set is null-checked here.
        set.getClass();
        this.keys = set;
        this.listener = function1;
    }
}
