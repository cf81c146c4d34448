/*
 * Compiles a script expression on demand and evaluates it against a SwipeAnimState, whose lazily
 * built ExpressionParser supplies both the parser and the run context. handle parses only while
 * nothing is compiled yet. A failed parse prints the expression and a stack trace to stdout and
 * leaves compiledExpression null, so the next handle retries. evaluate uses the fixed fallback
 * Evaluable whenever nothing is compiled, the script throws, or the script yields null.
 */
package unnamed;

import kotlin.Lazy;

public final class ExpressionEvaluator implements ResultCallback {

   public CompiledScript compiledExpression;
   public final String expression;
   public final Evaluable fallback;

   public ExpressionEvaluator(String expression, Evaluable fallback) {
      // Forces a NullPointerException up front on a null expression.
      expression.getClass();
      this.expression = expression;
      this.fallback = fallback;
   }

   @Override
   public final void handle(SwipeAnimState swipeAnimState) {
      String expression = this.expression;
      swipeAnimState.getClass();
      CompiledScript compiled = this.compiledExpression;
      Lazy deferredValue = swipeAnimState.deferredValue;
      // Once compiled, handle only forces the lazy parser and never reparses.
      if (compiled != null) {
         ExpressionParser parser = (ExpressionParser) deferredValue.getValue();
         return;
      }
      CompiledScript parsed;
      try {
         parsed = ((ExpressionParser) deferredValue.getValue()).parse(expression);
      } catch (Throwable e) {
         String message = "\u26d4 [Compottie] ".concat("Expression compilation fail: \n" + expression + "\n");
         System.out.println((Object) message);
         e.printStackTrace();
         // Null keeps the evaluator uncompiled, so evaluate falls back and a later handle tries
         // again.
         parsed = null;
      }
      this.compiledExpression = parsed;
   }

   public final Object evaluate(SwipeAnimState swipeAnimState) {
      swipeAnimState.getClass();
      Lazy deferredValue = swipeAnimState.deferredValue;
      CompiledScript compiled = this.compiledExpression;
      Evaluable fallback = this.fallback;
      // Without a compiled script, the fallback is computed directly and scope is never touched.
      if (compiled == null) {
         return fallback.compute(swipeAnimState);
      }
      Evaluable previousScope = swipeAnimState.scope;
      try {
         // While the script runs, the state's scope points at the fallback; finally restores the
         // previous scope on every exit path.
         swipeAnimState.scope = fallback;
         Object result = null;
         try {
            // A null receiver, or any Throwable from running or converting the script, leaves
            // result null and triggers the fallback.
            JsObject receiver = (JsObject) UtilsKt.runUndispatched(((ExpressionParser) deferredValue.getValue()).context, new SuspendLambdaDispatcher(compiled, null, 27));
            if (receiver != null) {
               result = receiver.asReceiver(((ExpressionParser) deferredValue.getValue()).context);
            }
         } catch (Throwable e) {}
         // Falls back to the static value when the expression yields nothing or fails
         return result == null ? fallback.compute(swipeAnimState) : result;
      } finally {
         swipeAnimState.scope = previousScope;
      }
   }
}
