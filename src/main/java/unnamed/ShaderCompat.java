/*
 * Static wrappers that each make a single Android platform call: bitmap shader filtering, casting
 * a back callback, building package-info flags and setting RuntimeShader uniforms. The shader
 * setters need the shader source to declare color, cornerRadii, uLuminanceValues and cornerSdf, or
 * the platform throws IllegalArgumentException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.graphics.BitmapShader;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.window.OnBackInvokedCallback;

public abstract class ShaderCompat {
    public static void applyLinearFilter(BitmapShader shader) {
        shader.setFilterMode(BitmapShader.FILTER_MODE_LINEAR);
    }

    public static OnBackInvokedCallback toBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static PackageManager.PackageInfoFlags createPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(4096L);
    }

    public static void clearLuminanceValues(RuntimeShader shader) {
        // Sets all four luminance components to zero in one call, so the uniform must be a
        // four-float type.
        shader.setFloatUniform("uLuminanceValues", 0.0F, 0.0F, 0.0F, 0.0F);
    }

    public static void setIntColor(RuntimeShader shader, int color) {
        shader.setColorUniform("color", color);
    }

    public static void setLongColor(RuntimeShader shader, long color) {
        shader.setColorUniform("color", color);
    }

    public static void setCornerSdfShader(RuntimeShader shader, Shader sdfShader) {
        shader.setInputShader("cornerSdf", sdfShader);
    }

    public static void setCornerRadii(RuntimeShader shader, float[] radii) {
        shader.setFloatUniform("cornerRadii", radii);
    }
}
