package unnamed;

import android.content.pm.PackageManager;
import android.graphics.BitmapShader;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.window.OnBackInvokedCallback;

/**
 * These wrappers call APIs added in Android API level 33, so callers must guard for it.
 */
public abstract class ShaderCompat {
    public static void applyLinearFilter(BitmapShader $this$applyLinearFilter) {
        // 2 is BitmapShader.FILTER_MODE_LINEAR
        $this$applyLinearFilter.setFilterMode(2);
    }

    public static OnBackInvokedCallback toBackCallback(Object $this$toBackCallback) {
        // Unchecked cast; an object that is not a callback throws ClassCastException.
        return (OnBackInvokedCallback) $this$toBackCallback;
    }

    public static PackageManager.PackageInfoFlags createPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(4096L);
    }

    public static void clearLuminanceValues(RuntimeShader $this$clearLuminanceValues) {
        // The shader must declare this uniform with four floats.
        $this$clearLuminanceValues.setFloatUniform("uLuminanceValues", 0.0F, 0.0F, 0.0F, 0.0F);
    }

    public static void setIntColor(RuntimeShader $this$setIntColor, int color) {
        // Uniform names must match declarations in the shader source.
        $this$setIntColor.setColorUniform("color", color);
    }

    public static void setLongColor(RuntimeShader $this$setLongColor, long color) {
        $this$setLongColor.setColorUniform("color", color);
    }

    public static void setCornerSdfShader(RuntimeShader $this$setCornerSdfShader, Shader sdfShader) {
        $this$setCornerSdfShader.setInputShader("cornerSdf", sdfShader);
    }

    public static void setCornerRadii(RuntimeShader $this$setCornerRadii, float[] radii) {
        // The array length must match the declared uniform size.
        $this$setCornerRadii.setFloatUniform("cornerRadii", radii);
    }
}
