/*
 * Captures the whole set of home screen dependencies as a two-argument function. These are the
 * scopes, navigation and drawer objects, click callbacks, view models, state holders and location
 * permission helpers. Its invoke passes all of them, followed by the two call-time arguments, to
 * HomeScreenKt.homeScreenBody, and holds no logic of its own. The captured references are fixed at
 * construction and reused on every call, so changing values reach the body only through what the
 * captured state holders contain at call time.
 */
package unnamed;

import com.sollavik.ancode.common.permissions.location.LocationPermission;
import com.sollavik.ancode.common.permissions.location.LocationProvider;
import com.sollavik.ancode.feature.chat.ChatViewModel;
import com.sollavik.ancode.screen.HomeScreenKt;
import com.sollavik.ancode.vm.DeviceViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class HomeScreenContentLambda implements Function2 {
    /**
     * One of two captured CoroutineScope values; uiScope is the other, and each is passed in its
     * own position.
     */
    public final CoroutineScope scope;
    public final boolean enabled;
    public final MutexOwner navigator;
    public final BlurBackdrop router;
    public final VisibilityController drawerState;
    public final Function0 onMenuClick;
    public final Function0 onSearchClick;
    public final Function0 onRefresh;
    public final ChatViewModel chatViewModel;
    public final AngleState deviceListState;
    public final AngleState alertState;
    public final hh8 snackbarHostState;
    public final MutableState2 locationState;
    public final MutableState2 permissionState;
    public final Function1 onDeviceSelected;
    /**
     * Second captured boolean after enabled; both are passed through in fixed positions.
     */
    public final boolean hasLocationPermission;
    public final CoroutineScope uiScope;
    public final LocationPermission locationPermission;
    public final LocationProvider locationProvider;
    public final DeviceViewModel deviceViewModel;
    public final MutableState2 sheetState;
    public final MutableState2 listState;

    /**
     * deviceListState and alertState arrive typed as MutableState2 but are stored in AngleState
     * fields, so MutableState2 must be assignable to AngleState for this to compile.
     */
    public HomeScreenContentLambda(CoroutineScope scope, boolean enabled, MutexOwner navigator, BlurBackdrop router, VisibilityController drawerState, Function0 onMenuClick, Function0 onSearchClick, Function0 onRefresh, ChatViewModel chatViewModel, MutableState2 deviceListState, MutableState2 alertState, hh8 snackbarHostState, MutableState2 locationState, MutableState2 permissionState, Function1 onDeviceSelected, boolean hasLocationPermission, CoroutineScope uiScope, LocationPermission locationPermission, LocationProvider locationProvider, DeviceViewModel deviceViewModel, MutableState2 sheetState, MutableState2 listState) {
        this.scope = scope;
        this.enabled = enabled;
        this.navigator = navigator;
        this.router = router;
        this.drawerState = drawerState;
        this.onMenuClick = onMenuClick;
        this.onSearchClick = onSearchClick;
        this.onRefresh = onRefresh;
        this.chatViewModel = chatViewModel;
        this.deviceListState = deviceListState;
        this.alertState = alertState;
        this.snackbarHostState = snackbarHostState;
        this.locationState = locationState;
        this.permissionState = permissionState;
        this.onDeviceSelected = onDeviceSelected;
        this.hasLocationPermission = hasLocationPermission;
        this.uiScope = uiScope;
        this.locationPermission = locationPermission;
        this.locationProvider = locationProvider;
        this.deviceViewModel = deviceViewModel;
        this.sheetState = sheetState;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument order must match homeScreenBody's parameter list exactly. Several neighbours
        // share a type: three Function0 callbacks, two CoroutineScopes, two booleans and many
        // MutableState2 holders. A swap among them would still compile. The first call-time
        // argument is cast to d91 and the second is unboxed from Integer; other types throw
        // ClassCastException, and a null second argument throws NullPointerException.
        return HomeScreenKt.homeScreenBody(this.scope, this.enabled, this.navigator, this.router, this.drawerState, this.onMenuClick, this.onSearchClick, this.onRefresh, this.chatViewModel, this.deviceListState, this.alertState, this.snackbarHostState, this.locationState, this.permissionState, this.onDeviceSelected, this.hasLocationPermission, this.uiScope, this.locationPermission, this.locationProvider, this.deviceViewModel, this.sheetState, this.listState, (d91) obj, ((Integer) obj2).intValue());
    }
}
