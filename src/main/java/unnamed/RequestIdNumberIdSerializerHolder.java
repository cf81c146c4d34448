/*
 * Returns the shared generated serializer for NumberId request ids, the same instance on each
 * call.
 */
package unnamed;

import ai.solromex.a2a.transport.RequestId$NumberId$$serializer;

public final class RequestIdNumberIdSerializerHolder {
  public final KSerializer serializer() {
    return RequestId$NumberId$$serializer.INSTANCE;
  }
}
