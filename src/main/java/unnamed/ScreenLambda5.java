/*
 * One Function2 shared by several call sites, with selector choosing the branch. first, second and
 * extra hold that branch's captured objects and are cast back to the branch's types in invoke.
 * Branches 0 to 4 take a Composer and an Integer, while the default branch takes two URLBuilders
 * and builds a region list URL.
 */
package unnamed;

import com.sollavik.ancode.api_contract._RegionApiImpl;
import com.sollavik.ancode.screen.StepCalendarScreenKt;
import com.sollavik.ancode.vm.StepRange;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.URLBuilder;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda5 implements Function2 {
   /**
    * Chooses the invoke branch: 0 to 4 each have a case, and any other value reaches the URL
    * branch.
    */
   public final int selector;
   public final Object first;
   public final Object second;
   public final int key;
   public final Object extra;

   /**
    * Stores day in extra and action in second, the slots that case 2 casts back to CalendarDay and
    * Function0.
    */
   public ScreenLambda5(StepRange range, CalendarDay day, Function0 action, int key) {
      this.selector = 2;
      this.first = range;
      this.extra = day;
      this.second = action;
      this.key = key;
   }

   /**
    * The caller must pass objects matching the types that the chosen selector's case casts to, or
    * invoke throws ClassCastException.
    */
   public ScreenLambda5(Object first, Object second, Function extra, int key, int selector) {
      this.selector = selector;
      this.first = first;
      this.second = second;
      this.extra = extra;
      this.key = key;
   }

   /**
    * Selector 5 matches no case, so invoke uses the default URL branch.
    */
   public ScreenLambda5(_RegionApiImpl api, Long id, int key, HttpRequestBuilder builder) {
      this.selector = 5;
      this.first = api;
      this.second = id;
      this.key = key;
      this.extra = builder;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int selector = this.selector;
      int key = this.key;
      Object obj_custom_calendar = this.extra;
      Object obj_today_state = this.second;
      Object obj_list = this.first;
      // Cases 0 to 2 pass the raw key and the Integer to restart functions. Cases 3 and 4 only
      // cast the Integer, then set bit 1 of key and pass it through ComposeSupport.updateFlags;
      // for example, key 4 becomes 5 before that call.
      switch (selector) {
         case 0:
            return StepCalendarScreenKt.rangeSelectorRestart((StepRange) obj_list, (Function0) obj_today_state,
                  (Function1) obj_custom_calendar,
                  key, (Composer) first, (Integer) second);
         case 1:
            return StepCalendarScreenKt.datePairRestart((CalendarDay) obj_list, (CalendarDay) obj_today_state,
                  (Function1) obj_custom_calendar,
                  key, (Composer) first, (Integer) second);
         case 2:
            return StepCalendarScreenKt.rangeDateRestart((StepRange) obj_list, (CalendarDay) obj_custom_calendar,
                  (Function0) obj_today_state,
                  key, (Composer) first, (Integer) second);
         case 3:
            PanelState ic = (PanelState) obj_list;
            ModifierChain cd = (ModifierChain) obj_today_state;
            Function2 mod = (Function2) obj_custom_calendar;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            key = ComposeSupport.updateFlags(key | 1);
            ColorSpace2.layout(ic, cd, mod, composer, key);
            return Unit.INSTANCE;
         case 4:
            StateHost host = (StateHost) obj_list;
            Object[] prevState = (Object[]) obj_today_state;
            Function1 arg = (Function1) obj_custom_calendar;
            Composer hostComposer = (Composer) first;
            ((Integer) second).getClass();
            key = ComposeSupport.updateFlags(key | 1);
            host.provide(prevState, arg, hostComposer, key);
            return Unit.INSTANCE;
         default:
            _RegionApiImpl api = (_RegionApiImpl) obj_list;
            Long id = (Long) obj_today_state;
            HttpRequestBuilder builder = (HttpRequestBuilder) obj_custom_calendar;
            return _RegionApiImpl.buildListRegionUrl(api, id, this.key, builder, (URLBuilder) first,
                  (URLBuilder) second);
      }
   }
}
