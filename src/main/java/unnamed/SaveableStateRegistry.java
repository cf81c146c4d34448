/*
 * Registers value providers under string keys, hands out restored values by key, and gathers all
 * saved values into a map.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public abstract interface SaveableStateRegistry {
   public abstract boolean canBeSaved(Object value);

   public abstract Object consumeRestored(String key);

   public abstract StateProperty registerProvider(String key, Function0 valueProvider);

   public abstract Map performSave();
}
