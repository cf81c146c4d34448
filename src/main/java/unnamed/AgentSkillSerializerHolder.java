/*
 * Returns the shared generated serializer instance for the AgentSkill model.
 */
package unnamed;

import ai.solromex.a2a.model.AgentSkill$$serializer;

public final class AgentSkillSerializerHolder {
    public final KSerializer serializer() {
        return AgentSkill$$serializer.INSTANCE;
    }
}
