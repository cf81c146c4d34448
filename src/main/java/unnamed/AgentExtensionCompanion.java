/*
 * Returns the shared generated serializer instance for the AgentExtension model class.
 */
package unnamed;

import ai.solromex.a2a.model.AgentExtension$$serializer;

public final class AgentExtensionCompanion {
   public final xv3 serializer() {
      return AgentExtension$$serializer.INSTANCE;
   }
}
