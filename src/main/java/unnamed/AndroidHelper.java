/*
 * Gathers several unrelated helpers in one class that implements eight interfaces, and stores a
 * type number to tell its many shared static instances apart. Only toString reads that number, so
 * every instance otherwise behaves the same. The methods compute window bounds that include the
 * navigation bar, draw a Drawable inside a composition, compare by identity, bind and unbind
 * services with guards, interpolate colours, render a layer into a bitmap and find a text range
 * around an offset. Apart from instance(), which lazily fills sharedInstance, no method here
 * touches the static fields.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.Display;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class AndroidHelper implements LoggerProvider, Interpolator2, WindowMetricsHelper, SuspendingFetcher, Comparer, SpacingPolicy, TimeResolver, TransformationPolicy {
   public static zx3 container;
   public static AndroidHelper sharedInstance;
   public static volatile AndroidHelper currentInstance;
   /**
    * The first argument follows the START, CENTER, END part of each name as -1, 0, 1, and the
    * second follows TOP, CENTER, BOTTOM in the same way, so CENTER is (0, 0).
    */
   public static final AlignmentBias TOP_START = new AlignmentBias(-1.0F, -1.0F);
   public static final AlignmentBias TOP_CENTER = new AlignmentBias(0.0F, -1.0F);
   public static final AlignmentBias TOP_END = new AlignmentBias(1.0F, -1.0F);
   public static final AlignmentBias CENTER_START = new AlignmentBias(-1.0F, 0.0F);
   public static final AlignmentBias CENTER = new AlignmentBias(0.0F, 0.0F);
   public static final AlignmentBias CENTER_END = new AlignmentBias(1.0F, 0.0F);
   public static final AlignmentBias BOTTOM_START = new AlignmentBias(-1.0F, 1.0F);
   public static final AlignmentBias BOTTOM_CENTER = new AlignmentBias(0.0F, 1.0F);
   public static final AlignmentBias BOTTOM_END = new AlignmentBias(1.0F, 1.0F);
   // Shared instances, told apart by their type value.
   public static final AndroidHelper TYPE_2 = new AndroidHelper(2);
   public static final AndroidHelper TYPE_3 = new AndroidHelper(3);
   public static final ThrowUtils THROW_UTILS_8 = new ThrowUtils(8);
   public static final AndroidHelper TYPE_5 = new AndroidHelper(5);
   public static final ThrowUtils THROW_UTILS_21 = new ThrowUtils(21);
   public static final ErrorThrower2 ERROR_THROWER_0 = new ErrorThrower2(0);
   public static final ErrorThrower2 ERROR_THROWER_1 = new ErrorThrower2(1);
   public static final Object LOCK = new Object();
   public static final VariantSingleton VARIANT_SINGLETON_0 = new VariantSingleton(0);
   public static final VariantSingleton VARIANT_SINGLETON_4 = new VariantSingleton(4);
   public static final VariantSingleton VARIANT_SINGLETON_2 = new VariantSingleton(2);
   public static final VariantSingleton VARIANT_SINGLETON_3 = new VariantSingleton(3);
   public static final VariantSingleton VARIANT_SINGLETON_5 = new VariantSingleton(5);
   public static final bm2 DEFAULT_SCALE = new bm2();
   public static final VariantSingleton VARIANT_SINGLETON_1 = new VariantSingleton(1);
   public static final AndroidHelper TYPE_10 = new AndroidHelper(10);
   public static final AndroidHelper TYPE_11 = new AndroidHelper(11);
   public static final AndroidHelper TYPE_12 = new AndroidHelper(12);
   public static final AndroidHelper TYPE_13 = new AndroidHelper(13);
   public static final AndroidHelper TYPE_14 = new AndroidHelper(14);
   public static final AndroidHelper TYPE_15 = new AndroidHelper(15);
   public static final DimensionSet DIMENSION_SET = new DimensionSet();
   public static final AndroidHelper TYPE_17 = new AndroidHelper(17);
   public static final DefaultMouseWheelScaleCalculator MOUSE_WHEEL_SCALE_CALCULATOR = new DefaultMouseWheelScaleCalculator();
   public static final AndroidHelper TYPE_18 = new AndroidHelper(18);
   public static final AndroidHelper TYPE_19 = new AndroidHelper(19);
   public static final AndroidHelper TYPE_20 = new AndroidHelper(20);
   public static final EmptyDelegate EMPTY_DELEGATE = new EmptyDelegate();
   public static final Unreachable UNREACHABLE_21 = new Unreachable(21);
   /**
    * Type 22 makes toString return "ReferentialEqualityPolicy"; compare on any instance tests
    * identity with ==.
    */
   public static final AndroidHelper REFERENTIAL_EQUALITY_POLICY = new AndroidHelper(22);
   public static final AndroidHelper TYPE_23 = new AndroidHelper(23);
   public static final AndroidHelper TYPE_24 = new AndroidHelper(24);
   public static final NoOpHandler NO_OP_HANDLER = new NoOpHandler();
   public static final AndroidHelper TYPE_25 = new AndroidHelper(25);
   public static final AndroidHelper SINGLE_LINE_CODEPOINT_TRANSFORMATION = new AndroidHelper(26);
   public static final AndroidHelper START = new AndroidHelper(27);
   public static final AndroidHelper TYPE_28 = new AndroidHelper(28);
   public static final Preconditions2 PRECONDITIONS_15 = new Preconditions2(15);
   public static final Preconditions2 PRECONDITIONS_16 = new Preconditions2(16);
   /**
    * Set once by a constructor; toString maps 22, 26 and 27 to names and uses Object's default
    * text for every other value.
    */
   public final int type;

   public AndroidHelper() {
      this.type = 8;
      new ConcurrentHashMap<>();
   }

   /**
    * Synchronized on the class, so concurrent first calls still create a single type-0 instance,
    * and later calls return that same object.
    */
   public static synchronized AndroidHelper instance() {
      AndroidHelper current = sharedInstance;
      if (current == null) {
         current = new AndroidHelper(0);
         sharedInstance = current;
      }

      return current;
   }

   @Override
   public final Rect getVisibleBounds(Activity activity) {
      // Starts from the display's rect size; in multi-window mode this size is returned as is,
      // with no navigation bar adjustment.
      Rect bounds = new Rect();
      Display display = activity.getWindowManager().getDefaultDisplay();
      display.getRectSize(bounds);
      if (!activity.isInMultiWindowMode()) {
         Point realSize = new Point();
         display.getRealSize(realSize);
         Resources resources = activity.getResources();
         int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
         int navigationBarHeight;
         // getIdentifier returns 0 when the system dimen is missing, so the bar height is then 0
         // and the bounds cannot grow.
         if (identifier > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(identifier);
         } else {
            navigationBarHeight = 0;
         }

         // Grow the bounds by the navigation bar where it lines up with the real display size.
         if (bounds.bottom + navigationBarHeight == realSize.y) {
            // Example: bottom 2160 with a bar height of 126 and a real height of 2286 gives 2160 +
            // 126 == 2286, so bottom becomes 2286.
            bounds.bottom += navigationBarHeight;
         } else if (bounds.right + navigationBarHeight == realSize.x) {
            // Reached only when the bottom did not match, so at most one edge grows; for example,
            // right 1080 plus 126 equal to a real width of 1206.
            bounds.right += navigationBarHeight;
         }
      }

      return bounds;
   }

   @Override
   public final int computeHeight(int first, int second, int third, int fourth) {
      // Ignores all four arguments and always returns 0.
      return 0;
   }

   /**
    * Uses key 257732500. The flag is 4 when j(drawable) is true and 2 otherwise, and it is OR-ed
    * into changed; Y then gets bit 0 of the result and whether its low two bits differ from 2.
    * Example: changed 0 with j false gives 2, so Y gets (0, false). When Y returns false, b0()
    * runs instead of building the content.
    */
   public final void renderDrawable(Drawable drawable, d91 composer, int changed) {
      ow2 composerImpl = (ow2)composer;
      composerImpl.i0(257732500);
      int drawableFlag;
      if (composerImpl.j(drawable)) {
         drawableFlag = 4;
      } else {
         drawableFlag = 2;
      }

      int dirty = drawableFlag | changed;
      if (composerImpl.Y(dirty & 1, (dirty & 3) != 2)) {
         e55 modifier = SizeModifiers.sized(ModifierCompanion.Default, SizeDefaults.DEFAULT);
         boolean drawableChanged = composerImpl.j(drawable);
         Object remembered = composerImpl.T();
         if (drawableChanged || remembered == ComposerEmpty.EMPTY) {
            // A new MultiFunction1 around the drawable is stored with q0 only when j(drawable) is
            // true or T() returned ComposerEmpty.EMPTY; otherwise the earlier object is reused in
            // the modifier chain.
            remembered = new MultiFunction1(0, drawable);
            composerImpl.q0(remembered);
         }

         CompositionHelpers.Content(ModifierExtensions2.modify(modifier, (Function1)remembered), composerImpl, 0);
      } else {
         composerImpl.b0();
      }

      cq6 scope = composerImpl.w();
      if (scope != null) {
         scope.d = new DispatchLambda5(this, drawable, changed, 12);
      }
   }

   @Override
   public final Logger3 createKey(String name) {
      return new TaggedLogger(0, name);
   }

   @Override
   public final boolean compare(Object first, Object second) {
      // Tests identity only: two distinct objects compare unequal even when equals would say true.
      return first == second;
   }

   public final void unbindServiceSafely(Context context, ServiceConnectionWrapper connection) {
      // Android throws IllegalArgumentException for a connection that is not registered; that
      // exception and the other two types are swallowed, so a failed unbind never reaches the
      // caller.
      try {
         context.unbindService(connection);
      } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
      }
   }

   public final boolean bindTracked(Context context, String tag, Intent intent, ServiceConnectionWrapper connection, Executor executor) {
      ComponentName component = intent.getComponent();
      if (component != null) {
         String packageName = component.getPackageName();
         // The result of this comparison is not used.
         "com.google.android.gms".equals(packageName);
         try {
            // 2097152 is ApplicationInfo.FLAG_STOPPED (0x200000). A stopped package makes the
            // method return false without binding, while an unknown package name only skips this
            // check, and binding goes ahead.
            if ((RfHolder.getInstance(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
               Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
               return false;
            }
         } catch (PackageManager.NameNotFoundException e) {
         }
      }

      if (executor == null) {
         executor = null;
      }

      // The Executor-based bind is used only on API 29 and above when an executor is given; every
      // other case uses bindService with the fixed flag value 4225.
      if (Build.VERSION.SDK_INT >= 29 && executor != null) {
         return ServiceBinding.bindWithExecutor(context, intent, executor, connection);
      } else {
         return context.bindService(intent, connection, 4225);
      }
   }

   @Override
   public final long interpolate(TimedValueAnimation animation, long from, long to, float fraction) {
      // A null animation throws NullPointerException here. The fraction goes through the
      // animation's easing, and the eased value is passed with from and to into la5.I, whose
      // result ColorValues.of wraps.
      animation.getClass();
      return ColorValues.of(la5.I(from, to, animation.state.easing.transform(fraction)));
   }

   @Override
   public final Object fetch(a13 layer, Continuation continuation) {
      // Width is held in the upper 32 bits and height in the lower 32; for example,
      // 0x00000064000000C8 gives width 100 and height 200. createBitmap throws
      // IllegalArgumentException when either is 0 or less.
      long size = layer.u;
      int width = (int)(size >> 32);
      int height = (int)(size & 4294967295L);
      Bitmap.Config config = Bitmap.Config.ARGB_8888;
      Bitmap bitmap = Bitmap.createBitmap(width, height, config);
      // The layer draws straight into the bitmap, and the bitmap is returned directly, so the
      // continuation is never used.
      layer.c(CanvasAdapters.wrap(new Canvas(bitmap)), null);
      return bitmap;
   }

   @Override
   public final String toString() {
      switch (this.type) {
         case 22:
            return "ReferentialEqualityPolicy";
         case 26:
            return "SingleLineCodepointTransformation";
         case 27:
            return "Start";
         default:
            return super.toString();
      }
   }

   @Override
   public final long resolveValue(SelectionInfo info, int offset) {
      // info.data must be a GridInfo or the cast throws ClassCastException; the range start and
      // end around offset are packed into one long.
      String text = ((GridInfo)info.data).layout.input.text;
      int start = ComposeSupport.rangeStart(text, offset);
      int end = ComposeSupport.rangeEnd(text, offset);
      return UiHelpers3.packTextRange(start, end);
   }

   public AndroidHelper(int type) {
      this.type = type;
   }
}
