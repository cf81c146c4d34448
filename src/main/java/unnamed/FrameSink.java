/*
 * Contract for a sink that takes values, flushes, and creates subscriptions per observer.
 */
package unnamed;

public interface FrameSink {

   SubscriptionResult createSubscription(cq6 observer, Object frameB);

   void flush();

   void accept(Object value);

}
