/*
 * Returns the single shared generated serializer instance for CodeStructure.
 */
package unnamed;

import dev.snipme.highlights.model.CodeStructure$$serializer;

public final class CodeStructureSerializerHolder {
    public final xv3 serializer() {
        return CodeStructure$$serializer.INSTANCE;
    }
}
