/*
 * Returns the kaml library's singleton serializer for YAML scalar values.
 */
package unnamed;

import com.charleskorn.kaml.YamlScalarSerializer;

public final class YamlScalarSerializerHolder {
   public final xv3 serializer() {
      return YamlScalarSerializer.INSTANCE;
   }
}
