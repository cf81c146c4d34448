/*
 * Result holder that keeps a reference to a JsObject delegate.
 */
package unnamed;

public final class ResultHolder3 extends ResultHolderBase {
   public final JsObject delegate;

   public ResultHolder3(JsObject delegate) {
      this.delegate = delegate;
   }
}
