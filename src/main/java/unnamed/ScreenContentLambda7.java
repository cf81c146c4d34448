/*
 * Function2 that reruns one of four screen composables with arguments captured at construction.
 * Seven untyped slots and two int flags hold the arguments, and variant chooses the callee: 0
 * dashboard, 1 login, 2 month-year picker, anything else plan order records. The fourth slot is
 * filled out of sequence in the later constructors, but invoke reads the slots in the same
 * shuffled order, so each callee gets its arguments in the constructor's parameter order, followed
 * by the composer (cast to d91) and changed (cast to Integer).
 */
package unnamed;

import com.sollavik.ancode.api_contract.vo.SleepDataVO;
import com.sollavik.ancode.api_contract.vo.SportDataVO;
import com.sollavik.ancode.common.ui_components.picker.MonthYearPickerKt;
import com.sollavik.ancode.common.ui_components.picker.config.DatePickerConfig;
import com.sollavik.ancode.common.ui_components.picker.config.PickerHeaderConfig;
import com.sollavik.ancode.common.ui_components.picker.config.WheelPickerConfig;
import com.sollavik.ancode.data.vo.BpPrivateMode;
import com.sollavik.ancode.feature.auth.screen.LoginScreenKt;
import com.sollavik.ancode.feature.auth.screen.LoginState;
import com.sollavik.ancode.network.BaseApiState;
import com.sollavik.ancode.screen.healthreport.HealthDashboardKt;
import com.sollavik.ancode.screen.plan.PlanOrderRecordsScreenKt;
import com.sollavik.ancode.screen.plan.PlanOrderRecordsState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda7 implements Function2 {
   /**
    * 0 comes from the dashboard constructor and 2 from the picker one; the state constructor
    * passes in whatever value it is given.
    */
   public final int variant;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;
   /**
    * Passed through as-is; variant 2 passes them right after the modifier, the others after the
    * seventh slot.
    */
   public final int flagA;
   public final int flagB;

   public ScreenContentLambda7(SportDataVO sportData, hc3 firstList, hc3 secondList, SleepDataVO sleepData, hc3 thirdList, hc3 fourthList, BpPrivateMode privateMode, int flagA, int flagB) {
      this.variant = 0;
      this.first = sportData;
      this.second = firstList;
      this.third = secondList;
      this.fourth = sleepData;
      this.fifth = thirdList;
      this.sixth = fourthList;
      this.seventh = privateMode;
      this.flagA = flagA;
      this.flagB = flagB;
   }

   public ScreenContentLambda7(ModifierChain modifier, int flagA, int flagB, WheelPickerConfig wheelConfig, PickerHeaderConfig headerConfig, DatePickerConfig dateConfig, Function2 firstContent, Function0 action, Function2 secondContent) {
      this.variant = 2;
      this.first = modifier;
      this.flagA = flagA;
      this.flagB = flagB;
      this.second = wheelConfig;
      this.third = headerConfig;
      this.fifth = dateConfig;
      this.sixth = firstContent;
      // action goes into fourth and dateConfig into fifth, and invoke reads fifth before fourth,
      // so the picker still receives wheel, header, date, content, action, content.
      this.fourth = action;
      this.seventh = secondContent;
   }

   /**
    * The state is typed BaseApiState here. invoke casts it to LoginState for variant 1 and to
    * PlanOrderRecordsState for other values, so it must be the matching subtype.
    */
   public ScreenContentLambda7(BaseApiState state, Function0 firstAction, Function0 secondAction, Function thirdAction, Function0 fourthAction, Function0 fifthAction, Function lastAction, int flagA, int flagB, int variant) {
      this.variant = variant;
      this.first = state;
      this.second = firstAction;
      this.third = secondAction;
      // thirdAction goes into fifth and fifthAction into fourth; invoke's fifth-then-fourth read
      // restores the parameter order.
      this.fifth = thirdAction;
      this.sixth = fourthAction;
      this.fourth = fifthAction;
      this.seventh = lastAction;
      this.flagA = flagA;
      this.flagB = flagB;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.variant) {
         case 0:
            // Variant 0 fills the slots in order, so they are read straight from first to seventh,
            // then both flags.
            return HealthDashboardKt.recomposeDashboard(
               (SportDataVO)this.first,
               (hc3)this.second,
               (hc3)this.third,
               (SleepDataVO)this.fourth,
               (hc3)this.fifth,
               (hc3)this.sixth,
               (BpPrivateMode)this.seventh,
               this.flagA,
               this.flagB,
               (d91)composer,
               (Integer)changed
            );
         case 1:
            // The last slot is stored as a plain Function but cast to Function1 here, so it must
            // take one argument.
            return LoginScreenKt.recomposeLoginScreen(
               (LoginState)this.first,
               (Function0)this.second,
               (Function0)this.third,
               (Function0)this.fifth,
               (Function0)this.sixth,
               (Function0)this.fourth,
               (Function1)this.seventh,
               this.flagA,
               this.flagB,
               (d91)composer,
               (Integer)changed
            );
         case 2:
            return MonthYearPickerKt.recomposeMonthYearPicker(
               (ModifierChain)this.first,
               this.flagA,
               this.flagB,
               (WheelPickerConfig)this.second,
               (PickerHeaderConfig)this.third,
               (DatePickerConfig)this.fifth,
               (Function2)this.sixth,
               (Function0)this.fourth,
               (Function2)this.seventh,
               (d91)composer,
               (Integer)changed
            );
         default:
            // Any variant other than 0, 1 or 2: the third action slot is cast to Function1 and the
            // last to Function2, unlike the login call.
            return PlanOrderRecordsScreenKt.recomposePlanOrderRecords(
               (PlanOrderRecordsState)this.first,
               (Function0)this.second,
               (Function0)this.third,
               (Function1)this.fifth,
               (Function0)this.sixth,
               (Function0)this.fourth,
               (Function2)this.seventh,
               this.flagA,
               this.flagB,
               (d91)composer,
               (Integer)changed
            );
      }
   }
}
