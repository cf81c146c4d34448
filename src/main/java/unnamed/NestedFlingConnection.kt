/*
 * Hands the scroll offset and fling velocity that a child leaves unconsumed to controller,
 * returning Zero whenever enabled is false. Flings go to performFling unless the controller is
 * disabled, in which case Velocity.Zero is used in its place.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * 嵌套滑动连接类，把子组件滑动后剩余的滑动量和速度交给 [controller] 处理
 * @property controller 处理剩余滑动的控制器
 * @property enabled 是否启用
 */
class NestedFlingConnection(
    val controller: ScrollController,
    var enabled: Boolean
) : NestedScrollConnection {


    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (!enabled) {
            return Velocity.Zero
        }
        // 控制器未禁用时先由其处理剩余速度
        val velocity = if (!controller.disabled) {
            controller.performFling(available)
        } else {
            Velocity.Zero
        }

        return Velocity.d(available, velocity)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // The delta passes through adjustDirection both before and after consume, then converts
        // back to an Offset; a blocked scrollLogic takes nothing.
        return if (enabled && !controller.scrollLogic.isBlocked()) {
            controller.toOffset(
                controller.adjustDirection(
                    controller.scrollLogic.consume(
                        controller.adjustDirection(controller.toScrollDelta(available))
                    )
                )
            )
        } else {
            Offset.Zero
        }
    }

}
