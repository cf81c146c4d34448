/*
 * Five-argument lambda holder with two bodies, chosen by kind. Kind 0 builds an AndroidScanner for
 * a map inside a replace group, using a remembered style-change observer keyed on the MapState and
 * the MapController. The captured view options and content are wrapped in a composable lambda. Any
 * other kind passes the captured start and end dates, the callback and all five arguments to
 * stepCalendarContent.
 */
package unnamed;

import com.sollavik.ancode.screen.StepCalendarScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class LambdaFunction5 implements Function5 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function callback;

    public LambdaFunction5(Object first, Object second, Function callback, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object mapControllerParam, Object clickHandlersParam, Object booleanParam, Object composerParam, Object intParam) {
        switch (this.kind) {
            case 0: {
                MapState mapState = (MapState) this.first;
                MapViewOptions mapViewOptions = (MapViewOptions) this.second;
                ComposableContent2 content = (ComposableContent2) this.callback;
                MapController mapController = (MapController) mapControllerParam;
                ClickHandlers clickHandlers = (ClickHandlers) clickHandlersParam;
                boolean isVisible = (Boolean) booleanParam;
                UiComposer composer = (UiComposer) composerParam;
                int changedFlags = (Integer) intParam;
                mapController.getClass();
                clickHandlers.getClass();

                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // The replace group must be closed by endGroup before returning, so that the
                // remembered slot stays aligned across recompositions.
                composerImpl.startReplaceGroup(235722540);
                boolean updatedState = composerImpl.changed(mapState);
                // Change-flag bits 1 to 3 describe the controller argument. When flags&14 is 0,
                // the xor gives 6, which is greater than 4, so the instance is compared. When it
                // is 2, the xor gives 4 and the comparison is skipped. When it is 4, the second
                // test reports a change.
                boolean controllerChanged = (changedFlags & 14 ^ 6) > 4 && composerImpl.changedInstance(mapController) || (changedFlags & 6) == 4;
                updatedState |= controllerChanged;
                Object styleResolver = composerImpl.rememberedValue();
                // A new observer is created when either input changed or nothing has been
                // remembered yet. It is then stored for later recompositions.
                if (updatedState || styleResolver == ComposerEmpty.EMPTY) {
                    styleResolver = new LambdaDispatcher5(28, mapState, mapController);
                    composerImpl.updateRememberedValue(styleResolver);
                }

                Function1 styleChangeObserver = (Function1) styleResolver;
                ComposableContent2 mapViewContent = ComposableLambdas.composableLambda(562411203, new MapContentBlock(isVisible, mapViewOptions, content, mapController, mapState, 2), composerImpl);
                AndroidScanner scanner = new AndroidScanner(mapController, clickHandlers, styleChangeObserver, mapViewContent);
                composerImpl.endGroup(false);

                return scanner;
            }
            default: {
                LocalDate2 start = (LocalDate2) this.first;
                LocalDate2 end = (LocalDate2) this.second;
                Function1 calendarState = (Function1) this.callback;
                CalendarContentScope stepCalendarScreen = (CalendarContentScope) mapControllerParam;
                CalendarItem type = (CalendarItem) clickHandlersParam;
                Function2 listState = (Function2) booleanParam;
                UiComposer topBarActions = (UiComposer) composerParam;
                int topBarContent = (Integer) intParam;

                // The parameter names only fit kind 0; here the five arguments are cast to
                // calendar scope, item, function, composer and flags.
                return StepCalendarScreenKt.stepCalendarContent(start, end, calendarState, stepCalendarScreen, type, listState, topBarActions, topBarContent);
            }
        }
    }
}
