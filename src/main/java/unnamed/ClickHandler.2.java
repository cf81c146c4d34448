/*
 * Packs the captured values for one of four composable content calls behind one three-argument
 * function. A mode int set by the constructor picks the branch in invoke. That branch casts the
 * stored objects back to the types its call needs and adds the invoke arguments as the per-call
 * item, composer and changed flags. Each constructor decides which slot each capture lands in, so
 * a constructor's assignments and its branch's casts must change together.
 */
package unnamed;

import com.sollavik.ancode.AppKt;
import com.sollavik.ancode.AppViewModel;
import com.sollavik.ancode.api_contract.Route;
import com.sollavik.ancode.common.repository.GlobalViewModel;
import com.sollavik.ancode.screen.CustomerSupportScreenKt;
import com.sollavik.ancode.screen.CustomerSupportState;
import com.sollavik.ancode.screen.StepCalendarScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ClickHandler implements Function3 {
    /**
     * Branch selector: 2 and 3 come from the typed constructors and 0 or 1 from the general one.
     * Any value other than 0, 1 or 2 runs the default branch.
     */
    public final int a;

    public final Object b;

    public final Object c;

    public final Object e;

    public final Object d;

    public final Object f;

    public final Object g;

    /**
     * Stores the arguments in slot order b through g, with i as the mode; branches 0 and 1 read
     * them back in that same order.
     */
    public ClickHandler(Object q, Object q2, Object q3, Object e, Object w, Object c, int i) {
        this.a = i;
        this.b = q;
        this.c = q2;
        this.d = q3;
        this.e = e;
        this.f = w;
        this.g = c;
    }

    /**
     * The list goes into e and the e callback into d, which matches branch 2 casting e to List and
     * d to Function1.
     */
    public ClickHandler(CustomerSupportState p, Function0 onBack, List plainSegments, Function1 e, Function1 selectedImages, MutableState2 g) {
        this.a = 2;
        this.b = p;
        this.c = onBack;
        this.e = plainSegments;
        this.d = e;
        this.f = selectedImages;
        this.g = g;
    }

    /**
     * Slots are filled out of order: query goes to d, dateTimeQuery to e and the Function0 to c,
     * which is how the default branch reads them back.
     */
    public ClickHandler(DateTimeQuery p, DateTimeQuery query, DateTimeQuery dateTimeQuery, Function0 e, DateTimeQuery exerciseSessionScreen, MutableState2 o) {
        this.a = 3;
        this.b = p;
        this.d = query;
        this.e = dateTimeQuery;
        this.c = e;
        this.f = exerciseSessionScreen;
        this.g = o;
    }

    @Override
    public Object invoke(Object object, Object o2, Object o3) {
        switch (a) {
            case 0:
                return AppKt.personCenterScreen(
                        (GlobalViewModel) b,
                        (Function0) c,
                        (Function1) d,
                        (AppViewModel) e,
                        (MutableState) f,
                        (MutableState) g,
                        (Route.PersonCenterKey) object,
                        (ComposeContext) o2,
                        (Integer) o3
                );

            case 1: {
                ItemCollectionState ey = (ItemCollectionState) b;
                SelectionInfo lh = (SelectionInfo) c;
                Runner2 q = (Runner2) d;
                Function2 function2 = (Function2) e;
                MutableStateHolder gd = (MutableStateHolder) f;
                ViewportInsets kw = (ViewportInsets) g;
                Function2 function1 = (Function2) object;
                ComposeContext composer = (ComposeContext) o2;
                int intValue = (Integer) o3;

                // Throws NullPointerException on a null content lambda before any composer work.
                function1.getClass();

                // When neither the 2 nor the 4 bit of the flags is set, the composer is asked
                // whether the lambda changed: 4 is added if it did, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= (((ComposerImpl) composer).changed(function1) ? 4 : 2);
                }

                // z is false only when the masked bits equal exactly 18; flags of 18 or 22 give
                // false, while 19 or 20 give true.
                boolean z = (intValue & 0x13) != 18;
                int i = intValue & 1;
                ComposerImpl ow = ((ComposerImpl) composer);

                if (ow.shouldExecute(i, z)) {
                    // The first argument is an empty string only when there are no items and the
                    // current text is empty; otherwise it is a single space.
                    NodeSetters.INSTANCE.render(
                            (ey.items().isEmpty() && lh.value.text.length() == 0) ? "" : " ",
                            ComposableFactory.composableLambda(505575857, new ContentSlotLambda(6, function1), ow),
                            true,
                            q,
                            function2,
                            null,
                            gd,
                            kw,
                            null,
                            ow,
                            27696
                    );
                } else {
                    ow.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 2:
                return CustomerSupportScreenKt.supportItemContent(
                        (CustomerSupportState) b,
                        (Function0) c,
                        (List) e,
                        (Function1) d,
                        (Function1) f,
                        (MutableState2) g,
                        (CustomerSupportItem) object,
                        (ComposeContext) o2,
                        (Integer) o3
                );

            default:
                return StepCalendarScreenKt.stepCalendarContent(
                        (DateTimeQuery) b,
                        (DateTimeQuery) d,
                        (DateTimeQuery) e,
                        (Function0) c,
                        (DateTimeQuery) f,
                        (MutableState2) g,
                        (ViewportInsets) object,
                        (ComposeContext) o2,
                        (Integer) o3
                );
        }
    }
}
