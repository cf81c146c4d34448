/*
 * Packs the captured arguments of several screens, two pickers and a swipe-release handler into
 * eight untyped slots plus two ints, and invoke casts them back according to branch. Each
 * secondary constructor fixes which argument lands in which slot, so a slot means something
 * different per branch and invoke must cast it to match the constructor that filled it. The screen
 * and picker arms forward p0 and p1 as the last two arguments of their call, while the gesture arm
 * reads them as an orientation and a release velocity.
 */
package unnamed

import com.sollavik.ancode.common.repository.AppLanguage
import com.sollavik.ancode.common.repository.GlobalConfig
import com.sollavik.ancode.common.ui_components.picker.config.DatePickerConfig
import com.sollavik.ancode.common.ui_components.picker.config.PickerHeaderConfig
import com.sollavik.ancode.common.ui_components.picker.config.TimePickerConfig
import com.sollavik.ancode.common.ui_components.picker.config.WheelPickerConfig
import com.sollavik.ancode.common.ui_components.picker.model.PickerDate
import com.sollavik.ancode.common.ui_components.picker.model.PickerTime
import com.sollavik.ancode.common.ui_components.picker.datePickerRecompose
import com.sollavik.ancode.common.ui_components.picker.timePickerRecompose
import com.sollavik.ancode.data.vo.UserVo
import com.sollavik.ancode.screen.invokeCustomerSupportScreenUI
import com.sollavik.ancode.screen.CustomerSupportState
import com.sollavik.ancode.screen.personCenterUiRecompose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Bodies of several composable and gesture lambdas sharing one class; [branch] selects which one runs.
 */
class ScreenDispatchLambda private constructor(
    private val primary: Any?,
    private val onAction: Any?,
    private val secondary: Any?,
    private val callbackB: Any?,
    private val tertiary: Any?,
    private val callbackC: Any?,
    private val extra: Any?,
    private val quaternary: Any?,
    private val changed: Int,
    private val flags: Int,
    private val branch: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Gesture constructor with branch 6, which invoke routes to its else arm. There, changed is
     * what SwipeDirection.contains tests, flags goes to ResetOffsetsCoroutine, and resetJob and
     * swipedDirection are read and written through their value property.
     */
    constructor(
        changed: Int,
        onSwiped: Function0<*>,
        offsetX: k95,
        offsetY: k95,
        widthState: p95,
        heightState: p95,
        swipedDirection: sa5,
        scope: CoroutineScope,
        resetJob: sa5,
        flags: Int
    ) : this(
        primary = offsetX,
        onAction = onSwiped,
        secondary = offsetY,
        callbackB = swipedDirection,
        tertiary = widthState,
        callbackC = scope,
        extra = resetJob,
        quaternary = heightState,
        changed = changed,
        flags = flags,
        branch = 6
    )

    /**
     * A cast fails with ClassCastException if the object was built by a constructor meant for
     * another branch. Branch values with no arm of their own fall into the swipe handler.
     */
    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        when (branch) {
            0 -> {
                // p1 is cast to Int, so callers must pass an Int second argument; changed and
                // flags are forwarded unchanged.
                return invokeCustomerSupportScreenUI(
                    primary as CustomerSupportState,
                    onAction as Function0<Unit>,
                    secondary as Function0<Unit>,
                    callbackB as Function1<Any?, Unit>,
                    tertiary as Function0<Unit>,
                    callbackC as Function1<String, Unit>,
                    extra as Function1<String, Unit>,
                    quaternary as Function0<Unit>,
                    changed,
                    flags,
                    p0 as d91,
                    p1 as Int
                )
            }

            1 -> {
                // tertiary and quaternary carry the wheel and header configs and extra carries the
                // DatePickerConfig; the result of datePickerRecompose is returned as is.
                return datePickerRecompose(
                    primary as e55,
                    secondary as PickerDate,
                    tertiary as WheelPickerConfig,
                    quaternary as PickerHeaderConfig,
                    extra as DatePickerConfig,
                    callbackB as Function1<Any?, Unit>,
                    callbackC as Function1<PickerDate, Unit>,
                    onAction as Function0<Unit>,
                    changed,
                    flags,
                    p0 as d91,
                    p1 as Int
                )
            }
        
            2 -> {
                // In this arm quaternary holds the mobile string and extra the language, not
                // configs as in the picker arms.
                return personCenterUiRecompose(
                    primary as UserVo,
                    tertiary as GlobalConfig,
                    quaternary as String,
                    extra as AppLanguage,
                    onAction as Function0<Unit>,
                    secondary as Function0<Unit>,
                    callbackB as Function1<Boolean, Unit>,
                    callbackC as Function1<Int, Unit>,
                    changed,
                    flags,
                    p0 as d91,
                    p1 as Int
                )
            }

            3 -> {
                // changed and flags carry topContentPadding and selectedValue here, and jt5.k
                // takes them at their own positions between the function slots. p1 is not read;
                // ct5.G(1) is passed in its place, and the call's result is dropped for Unit.
                jt5.k(
                    primary as Function2<*, *, *>,
                    onAction as Function2<*, *, *>,
                    secondary as Function2<*, *, *>,
                    tertiary as Function2<*, *, *>,
                    changed,
                    quaternary as Function2<*, *, *>,
                    flags,
                    callbackB as Function2<*, *, *>,
                    callbackC as m99,
                    extra as Function3<*, *, *, *>,
                    p0 as d91,
                    ct5.G(1)
                )
                return Unit
            }

            4 -> {
                val changedFlags = p1 as Int
                val composer = p0 as ow2
                // The gate reads the low two bits of changedFlags: bit 0 is the first argument,
                // and the second is true unless those bits equal 2. For example, changedFlags = 2
                // gives composer.Y(0, false), and 3 gives Y(1, true). jt5.k runs only when Y
                // returns true, and it gets 0 where branch 3 passes ct5.G(1).
                if (composer.Y(changedFlags and 1, (changedFlags and 3) != 2)) {
                    jt5.k(
                        primary as Function2<*, *, *>,
                        onAction as Function2<*, *, *>,
                        secondary as Function2<*, *, *>,
                        tertiary as Function2<*, *, *>,
                        changed,
                        quaternary as Function2<*, *, *>,
                        flags,
                        callbackB as Function2<*, *, *>,
                        callbackC as wa5,
                        extra as Function3<*, *, *, *>,
                        composer,
                        0
                    )
                } else {
                    // Otherwise b0 is called on the composer and jt5.k is skipped.
                    composer.b0()
                }
                return Unit
            }

            5 -> {
                // Same slot layout as the date arm, built with branch 5; extra holds a
                // TimePickerConfig and callbackC receives a PickerTime.
                return timePickerRecompose(
                    primary as e55,
                    secondary as PickerTime,
                    tertiary as WheelPickerConfig,
                    quaternary as PickerHeaderConfig,
                    extra as TimePickerConfig,
                    callbackB as Function1<Any?, Unit>,
                    callbackC as Function1<PickerTime, Unit>,
                    onAction as Function0<Unit>,
                    changed,
                    flags,
                    p0 as d91,
                    p1 as Int
                )
            }
        
            else -> {
                val onSwiped = onAction as Function0<*>
                val offsetX = primary as k95
                val offsetY = secondary as k95
                val widthState = tertiary as p95
                val heightState = quaternary as p95
                val swipedDirection = callbackB as sa5
                val scope = callbackC as CoroutineScope
                val resetJob = extra as sa5
                val orientation = p0 as tt5
                var velocity = p1 as Float
                // offsetX is used only when orientation equals tt5.Horizontal; width and height
                // are both read on every release, whatever the axis.
                val offset = if (orientation == tt5.Horizontal) {
                    (offsetX as fr7).h()
                } else {
                    (offsetY as fr7).h()
                }
                val width = (widthState as hr7).h()
                val height = (heightState as hr7).h()
                // Direction flag from the sign of the drag on the current axis; 0 when it has not moved.
                var direction = when (orientation.ordinal) {
                    0 -> if (offset > 0f) 2 else if (offset < 0f) 1 else 0
                    1 -> if (offset > 0f) 8 else if (offset < 0f) 4 else 0
                    else -> {
                        // An orientation whose ordinal is neither 0 nor 1 calls lq6.q() and
                        // returns null rather than Unit.
                        lq6.q()
                        return null
                    }
                }
                // A nonzero direction still has to pass SwipeDirection.contains with changed;
                // otherwise it is forced to 0 and the offsets get reset.
                if (direction != 0 && SwipeDirection.contains(changed, direction)) {
                    val distance = Math.abs(offset)
                    // Directions 1 and 4 come from a negative offset, so flipping the sign makes
                    // velocity positive when the release keeps moving the way the drag went. For
                    // example, offset -120 with velocity -500 yields velocity 500.
                    if (direction != 8 && direction != 2) {
                        velocity = if (direction == 4 || direction == 1) -velocity else 0f
                    }
                    // The swipe counts when it is fast enough for the distance covered, or far enough on its own.
                    when (orientation.ordinal) {
                        // Ordinal 0 measures distance against fractions of height. With height
                        // 900, velocity 700 and distance 180, the first tier passes (180 ≥ 900/5).
                        // With velocity 200 and distance 400, every check fails, since 400 < 450
                        // and 400 is not over 720, so direction becomes 0. A height of 0 or less
                        // rejects every swipe.
                        0 -> if (height <= 0 ||
                            !(velocity > 600f && distance >= height / 5f) &&
                            !(velocity > 300f && distance >= height / 3f) &&
                            !(velocity > 100f && distance >= height / 2f) &&
                            !(distance > height * 0.8f)
                        ) {
                            direction = 0
                        }

                        // Ordinal 1 uses fractions of width instead. With width 1000, velocity 400
                        // and distance 260, the 300 tier passes (260 ≥ 250). At that speed a
                        // distance of 200 fails all four checks and is rejected.
                        1 -> if (width <= 0 ||
                            !(velocity > 600f && distance >= width * 0.15f) &&
                            !(velocity > 300f && distance >= width * 0.25f) &&
                            !(velocity > 100f && distance >= width * 0.35f) &&
                            !(distance > width * 0.5f)
                        ) {
                            direction = 0
                        }

                        else -> {
                            lq6.q()
                            return null
                        }
                    }
                } else {
                    direction = 0
                }
                if (direction == 0) {
                    // Any reset still held in resetJob is cancelled before a new one is launched.
                    // The new job is stored back so the next rejected release can cancel it in
                    // turn.
                    val running = resetJob.value as Job?
                    running?.cancel()
                    resetJob.value = scope.launch(block = ResetOffsetsCoroutine(flags, offsetX, offsetY, null))
                } else {
                    // swipedDirection is set before onSwiped runs, so the callback can already
                    // read the accepted direction.
                    swipedDirection.value = SwipeDirection(direction)
                    onSwiped.invoke()
                }
                return Unit
            }
        }
    }

    /**
     * Shared by the date and time pickers. The caller's branch (1 or 5) must match the types of
     * value and pickerConfig, PickerDate with DatePickerConfig or PickerTime with
     * TimePickerConfig, because invoke casts them by branch.
     */
    constructor(
        modifier: e55,
        value: Any?,
        wheelConfig: WheelPickerConfig,
        headerConfig: PickerHeaderConfig,
        pickerConfig: Any?,
        onValueChange: Function1<*, *>,
        onConfirm: Function1<*, *>,
        onDismiss: Function0<*>,
        changed: Int,
        flags: Int,
        branch: Int
    ) : this(
        primary = modifier,
        onAction = onDismiss,
        secondary = value,
        callbackB = onValueChange,
        tertiary = wheelConfig,
        callbackC = onConfirm,
        extra = pickerConfig,
        quaternary = headerConfig,
        changed = changed,
        flags = flags,
        branch = branch
    )

    /**
     * onRefreshState and onHandleJump are stored untyped, but invoke casts them to
     * Function1<Boolean, Unit> and Function1<Int, Unit>.
     */
    constructor(
        userVo: UserVo,
        globalConfig: GlobalConfig,
        mobile: String,
        language: AppLanguage,
        onLogoutClick: Function0<*>,
        onAboutClick: Function0<*>,
        onRefreshState: Function1<*, *>,
        onHandleJump: Function1<*, *>,
        changed: Int,
        flags: Int
    ) : this(
        primary = userVo,
        onAction = onLogoutClick,
        secondary = onAboutClick,
        callbackB = onRefreshState,
        tertiary = globalConfig,
        callbackC = onHandleJump,
        extra = language,
        quaternary = mobile,
        changed = changed,
        flags = flags,
        branch = 2
    )

    /**
     * onSelectService lands in callbackB and onPhoneChange, a Function0, in quaternary, which
     * matches the cast order in the branch 0 arm.
     */
    constructor(
        state: CustomerSupportState,
        onBack: Function0<*>,
        onSelectAddress: Function0<*>,
        onSelectService: Function1<*, *>,
        onSubmitClick: Function0<*>,
        onServiceTextChange: Function1<*, *>,
        onContactChange: Function1<*, *>,
        onPhoneChange: Function0<*>,
        changed: Int,
        flags: Int
    ) : this(
        primary = state,
        onAction = onBack,
        secondary = onSelectAddress,
        callbackB = onSelectService,
        tertiary = onSubmitClick,
        callbackC = onServiceTextChange,
        extra = onContactChange,
        quaternary = onPhoneChange,
        changed = changed,
        flags = flags,
        branch = 0
    )

    /**
     * Fixes branch 4 and stores topContentPadding and selectedValue in changed and flags, so in
     * that arm those fields carry these values.
     */
    constructor(
        onIncrement: Function2<*, *, *>,
        onDecrement: Function2<*, *, *>,
        onScaleIncrement: Function2<*, *, *>,
        onScaleDecrement: Function2<*, *, *>,
        topContentPadding: Int,
        onWheelItemSelected: Function2<*, *, *>,
        selectedValue: Int,
        onWheelScroll: Function2<*, *, *>,
        layoutConfig: wa5,
        content: Function3<*, *, *, *>
    ) : this(
        primary = onIncrement,
        onAction = onDecrement,
        secondary = onScaleIncrement,
        callbackB = onWheelScroll,
        tertiary = onScaleDecrement,
        callbackC = layoutConfig,
        extra = content,
        quaternary = onWheelItemSelected,
        changed = topContentPadding,
        flags = selectedValue,
        branch = 4
    )

    /**
     * Uses the same slots as the branch 4 constructor, except that layoutConfig is an m99; the
     * trailing ignored Int is not stored, and branch is set to 3.
     */
    constructor(
        onIncrement: Function2<*, *, *>,
        onDecrement: Function2<*, *, *>,
        onScaleIncrement: Function2<*, *, *>,
        onScaleDecrement: Function2<*, *, *>,
        topContentPadding: Int,
        onWheelItemSelected: Function2<*, *, *>,
        selectedValue: Int,
        onWheelScroll: Function2<*, *, *>,
        layoutConfig: m99,
        content: Function3<*, *, *, *>,
        ignored: Int
    ) : this(
        primary = onIncrement,
        onAction = onDecrement,
        secondary = onScaleIncrement,
        callbackB = onWheelScroll,
        tertiary = onScaleDecrement,
        callbackC = layoutConfig,
        extra = content,
        quaternary = onWheelItemSelected,
        changed = topContentPadding,
        flags = selectedValue,
        branch = 3
    )
}
