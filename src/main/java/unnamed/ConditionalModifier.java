/*
 * Adds a ConditionalElement to a modifier chain only when a predicate holds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ConditionalModifier {
   public static final LocalDefault EMPTY_SPEC = new LocalDefault(0, new ValueFactory(21));

   public static final ModifierChain applyIf(ModifierChain modifier, boolean confirmSize, boolean wrapContent,
         Function0 predicate) {
      // The predicate runs on every call. If it returns false the same modifier comes back,
      // otherwise both flags are chained on.
      return !((Boolean) predicate.invoke()).booleanValue()
            ? modifier
            : ModifierSupport.chain(modifier).then(new ConditionalElement(confirmSize, wrapContent));
   }
}
