/*
 * Packs the arguments of one of two composable content bodies, the daily report detail or the side
 * menu, into a three-argument function. Each constructor stores its values in the same generic
 * fields and sets kind: 0 for the report detail, 1 for the side menu. invoke casts each field back
 * to the type its constructor stored and forwards the values to
 * ReportDailyDetailScreenKt.dailyDetailContent or SideMenuKt.sideMenuContent, together with the
 * receiver, the composer and the boxed changed flags. Which value a field holds therefore depends
 * on kind, and a field must be read with the cast that matches that kind.
 */
package unnamed;

import com.sollavik.ancode.api_contract.vo.DailyReportVO;
import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreenKt;
import com.sollavik.ancode.screen.home.SideMenuKt;
import com.sollavik.ancode.screen.home.SideMenuState;
import com.sollavik.ancode.vm.ReportDailyDetailState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentFunction implements Function3 {
   /**
    * It is 0 when built by the report-detail constructor and 1 by the side-menu one; no other
    * value can be set.
    */
   public final int kind;
   public final Object state;
   /**
    * Holds Dimens for kind 0 and the first Function1 callback for kind 1; the other Object fields
    * are shared the same way, and each name pairs its two roles.
    */
   public final Object dimensOrCallback;
   public final List items;
   /**
    * A CoroutineScope for kind 0 and the second list, named entries, for kind 1.
    */
   public final Object scopeOrList;
   public final Function0 action;
   public final Object samplerOrCallback;
   public final Object reportOrCallback;
   public final Object firstStateOrAction;
   public final Object secondStateOrCallback;
   public final Object thirdStateOrCallback;
   public final Object fourthStateOrAction;

   /**
    * Kind 0: the DailyReportVO goes into reportOrCallback, and the four ObservedValue arguments
    * fill the last four Object fields in argument order.
    */
   public ScreenContentFunction(ReportDailyDetailState state, Function0 action, Dimens dimens, List items, CoroutineScope scope, Sampler sampler, DailyReportVO report, ObservedValue firstState, ObservedValue secondState, ObservedValue thirdState, ObservedValue fourthState) {
      this.kind = 0;
      this.state = state;
      this.action = action;
      this.dimensOrCallback = dimens;
      this.items = items;
      this.scopeOrList = scope;
      this.samplerOrCallback = sampler;
      this.reportOrCallback = report;
      this.firstStateOrAction = firstState;
      this.secondStateOrCallback = secondState;
      this.thirdStateOrCallback = thirdState;
      this.fourthStateOrAction = fourthState;
   }

   /**
    * Kind 1: items stays in the typed List field while entries goes into scopeOrList; the
    * callbacks and actions fill the remaining fields in argument order.
    */
   public ScreenContentFunction(SideMenuState state, Function1 callback, List items, List entries, Function0 action, Function1 secondCallback, Function1 thirdCallback, Function0 secondAction, Function1 fourthCallback, Function1 fifthCallback, Function0 thirdAction) {
      this.kind = 1;
      this.state = state;
      this.dimensOrCallback = callback;
      this.items = items;
      this.scopeOrList = entries;
      this.action = action;
      this.samplerOrCallback = secondCallback;
      this.reportOrCallback = thirdCallback;
      this.firstStateOrAction = secondAction;
      this.secondStateOrCallback = fourthCallback;
      this.thirdStateOrCallback = fifthCallback;
      this.fourthStateOrAction = thirdAction;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      // Only kind 0 is matched explicitly; the default branch serves kind 1 and would also catch
      // any other value.
      switch (this.kind) {
         case 0: {
            ReportDailyDetailState detailState = (ReportDailyDetailState) this.state;
            Dimens dimens = (Dimens) this.dimensOrCallback;
            CoroutineScope scope = (CoroutineScope) this.scopeOrList;
            Sampler sampler = (Sampler) this.samplerOrCallback;
            DailyReportVO report = (DailyReportVO) this.reportOrCallback;
            ObservedValue firstState = (ObservedValue) this.firstStateOrAction;
            ObservedValue secondState = (ObservedValue) this.secondStateOrCallback;
            ObservedValue thirdState = (ObservedValue) this.thirdStateOrCallback;
            ObservedValue fourthState = (ObservedValue) this.fourthStateOrAction;
            // The receiver is cast to ColumnContext here but to MenuScope in the side-menu branch,
            // so invoking a variant with the other receiver throws ClassCastException.
            ColumnContext column = (ColumnContext) receiver;
            UiComposer composer = (UiComposer) composerArg;
            // changedArg must be a boxed Integer; a null fails on unboxing.
            int changed = (Integer) changedArg;
            return ReportDailyDetailScreenKt.dailyDetailContent(detailState, this.action, dimens, this.items, scope, sampler, report, firstState, secondState, thirdState, fourthState, column, composer, changed);
         }
         default: {
            SideMenuState menuState = (SideMenuState) this.state;
            Function1 callback = (Function1) this.dimensOrCallback;
            List entries = (List) this.scopeOrList;
            Function1 secondCallback = (Function1) this.samplerOrCallback;
            Function1 thirdCallback = (Function1) this.reportOrCallback;
            Function0 secondAction = (Function0) this.firstStateOrAction;
            Function1 fourthCallback = (Function1) this.secondStateOrCallback;
            Function1 fifthCallback = (Function1) this.thirdStateOrCallback;
            Function0 thirdAction = (Function0) this.fourthStateOrAction;
            MenuScope menuScope = (MenuScope) receiver;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            return SideMenuKt.sideMenuContent(menuState, callback, this.items, entries, this.action, secondCallback, thirdCallback, secondAction, fourthCallback, fifthCallback, thirdAction, menuScope, composer, changed);
         }
      }
   }
}
