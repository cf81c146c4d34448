/*
 * ShaderSource that always returns the one Shader it was built with, whatever size is requested.
 */
package unnamed;

import android.graphics.Shader;

public final class FixedShaderProvider extends ShaderSource {
   public final Shader shader;

   public FixedShaderProvider(Shader shader) {
      super();
      this.shader = shader;
   }

   @Override
   public final Shader createShader(long size) {
      return this.shader;
   }
}
