/*
 * Returns the kaml YamlMapSerializer singleton, typed as JsonObjectCodec.
 */
package unnamed;

import com.charleskorn.kaml.YamlMapSerializer;

public final class YamlMapSerializerHolder {
   public final JsonObjectCodec serializer() {
      return YamlMapSerializer.INSTANCE;
   }
}
