/*
 * Provides a composable three-argument lambda whose behavior depends on which constructor built
 * it. With id 0, it forwards the stored device data, state and callback, together with the
 * receiver, composer and flags, to DeviceDetailKt.renderDeviceSummaryContent. With id 1, it
 * derives FrameLayout parameters from the scope's constraints, caches one wrapper around `onBack`
 * and one around the Function0 kept in `third` in the composer's remembered values, and shows a
 * dialog through DialogHost. The generic fields first through fifth change meaning with the id.
 */
package unnamed;

import android.widget.FrameLayout;

import com.sollavik.ancode.data.vo.UserDeviceVO;
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.FindDeviceOperationState;
import com.sollavik.ancode.screen.device.DeviceDetailKt;
import com.sollavik.ancode.vm.DeviceDetailState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DeviceDetailLambda2 implements Function3 {
   public final int id;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final boolean flag;
   public final Object fifth;
   public final Function0 onBack;

   public DeviceDetailLambda2(WebViewBridge webViewBridge, boolean flag, SharedStateHolder sharedStateHolder, Function0 onBack, Function0 onDismiss, BrowserWebViewClient browserWebViewClient, ActionSink actionSink) {
      // For id 1, `third` holds the dismiss callback and `fourth` holds the web view client, and
      // invoke's default branch reads them in that arrangement.
      this.id = 1;
      this.first = webViewBridge;
      this.flag = flag;
      this.second = sharedStateHolder;
      this.onBack = onBack;
      this.third = onDismiss;
      this.fourth = browserWebViewClient;
      this.fifth = actionSink;
   }

   public DeviceDetailLambda2(UserDeviceVO userDeviceVO, Integer num, DeviceDetailState deviceDetailState, String str, boolean flag, FindDeviceOperationState findDeviceOperationState, Function0 onBack) {
      // For id 0, every slot holds the device-detail argument that invoke's case 0 casts back in
      // the same positions.
      this.id = 0;
      this.first = userDeviceVO;
      this.second = num;
      this.third = deviceDetailState;
      this.fourth = str;
      this.flag = flag;
      this.fifth = findDeviceOperationState;
      this.onBack = onBack;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
      switch (this.id) {
         case 0: {
            DetailColumnScope columnScope = (DetailColumnScope) receiver;
            ComposeContext composeContext = (ComposeContext) composerArg;
            int intValue = (Integer) flagsArg;
            return DeviceDetailKt.renderDeviceSummaryContent((UserDeviceVO) this.first, (Integer) this.second, (DeviceDetailState) this.third, (String) this.fourth, this.flag, (FindDeviceOperationState) this.fifth, this.onBack, columnScope, composeContext, intValue);
         }
         default: {
            ScopeImpl scope = (ScopeImpl) receiver;
            ComposeContextImpl composeContext = (ComposeContextImpl) composerArg;
            int changedFlags = (Integer) flagsArg;
            // When neither of the bits in mask 6 is set, the caller's flags do not yet say whether
            // the scope changed, so the code asks the composer: 4 means changed and 2 means the
            // same.
            if ((changedFlags & 6) == 0) {
               changedFlags |= composeContext.changed(scope) ? 4 : 2;
            }
            // Work may be skipped only when the bits under mask 0x13 equal exactly 18; flags of
            // 0x12 allow skipping, while 0x14 forces the body to run.
            boolean shouldRun = (changedFlags & 0x13) != 18;
            if (composeContext.shouldExecute(changedFlags & 1, shouldRun)) {
               long constraints = ((ConstrainedScopeImpl) scope).constraints;
               // In Android layout params -1 means MATCH_PARENT and -2 means WRAP_CONTENT, so a
               // fixed dimension fills the parent and any other dimension wraps its content.
               int width = ConstraintsUtil.hasFixedWidth(constraints) ? -1 : -2;
               int height = ConstraintsUtil.hasFixedHeight(constraints) ? -1 : -2;
               FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
               Function0 onBack = this.onBack;
               boolean bl2 = composeContext.changed(onBack);
               // The wrapper is rebuilt when onBack changed or nothing has been remembered yet;
               // otherwise the cached one is reused. The two remembered values are read in a fixed
               // order, so reordering these blocks would swap the cached entries between
               // compositions.
               Object object4 = composeContext.rememberedValue();
               EmptySentinel empty = ComposeDefaults.empty;
               if (bl2 || object4 == empty) {
                  object4 = new DeviceDetailLambda3(28, onBack);
                  composeContext.recordValue(object4);
               }
               Function1 function1 = (Function1) object4;
               Function0 onDismiss = (Function0) this.third;
               boolean bl3 = composeContext.changed(onDismiss);
               Object object5 = composeContext.rememberedValue();
               // Same caching rule, applied to the dismiss callback in `third`.
               if (bl3 || object5 == empty) {
                  object5 = new DeviceDetailLambda3(29, onDismiss);
                  composeContext.recordValue(object5);
               }
               Function1 function12 = (Function1) object5;
               DialogHost.showDialog((WebViewBridge) this.first, layoutParams, this.flag, (SharedStateHolder) this.second, function1, function12, (BrowserWebViewClient) this.fourth, (ActionSink) this.fifth, composeContext, 805306752);
            } else {
               // When execution is not needed, the composer skips the whole group and keeps what
               // it emitted before.
               composeContext.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
