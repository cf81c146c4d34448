package unnamed;

import android.os.Build;

public abstract class AndroidVersion {
   /**
    * Computed once, when the class loads, from the running SDK level.
    */
   public static final String ANDROID_VERSION = "Android " + Build.VERSION.SDK_INT;
}
