/*
 * Advances the fade-in of each tile on the layer at owner.targetZoom, based on the time since its
 * fade.startMark. It snapshots those tiles and background tiles from other layers, and publishes
 * them on owner before calling owner.onFrame. targetZoom, targetArea and previousZoom are reread
 * on every pass, so changes take effect on the next frame. The loop ends once every current-layer
 * tile reaches full progress or the scope is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.TimeSource

/**
 * 瓦片帧更新循环的类
 * 负责持续检查瓦片状态并执行刷新操作，直到所有瓦片稳定
 */
class FrameUpdateLoop(private val owner: TileManagerState, val tag: String) {
    /**
     * 逐帧推进瓦片的淡入进度，直到当前层全部完全不透明或作用域被取消
     */
    suspend fun CoroutineScope.run() {
        val logger = owner.logger
        val layers = owner.layers
        var loop = true

        while (loop && isActive) {
            val targetZ = owner.targetZoom
            val targetArea = owner.targetArea

            // 计数器和收集器
            val pickTiles = ArrayList<PendingTile>()
            var allBlockingOpaque = true
            var blocking = true
            var fgInside = 0
            var fgOutside = 0
            var fgLoaded = 0
            var fgLoading = 0
            var fgAnimating = 0

            // 仅针对当前层
            val currentTiles = layers.firstOrNull { it.zoom == targetZ }?.tiles
            // With no layer at targetZ, nothing is visited and blocking stays true, so the loop
            // publishes one frame and then ends.
            val fgTotal = currentTiles?.size ?: 0
            currentTiles?.forEach {
                val h = it.fade
                val t = it.bounds

                // --- 动画和状态计数 ---
                val elapsed = h.startMark.elapsedNow().inWholeMilliseconds
                // 淡入持续 200ms
                h.applyProgress(if (elapsed >= 200L) 1f else elapsed / 200f)
                // Example: 120 ms after startMark the applied progress is 0.6f, so the tile counts
                // as animating and makes blocking false; from 200 ms on it is 1f.
                val currentOpacity = h.progress
                if (currentOpacity < 1f) fgAnimating++
                blocking = blocking && !(currentOpacity < 1f)

                // 状态 2 为已加载，1 为加载中
                val state = it.state
                if (state == 2) {
                    fgLoaded++
                } else if (state == 1) {
                    fgLoading++
                }

                // --- 阻塞层逻辑 ---
                if (t.intersects(targetArea)) {
                    // Only tiles intersecting targetArea take part, and each must be in state 2;
                    // the result decides below whether same-side background layers are merely
                    // counted.
                    allBlockingOpaque = allBlockingOpaque && it.state == 2
                    fgInside++
                } else { // 区域外
                    fgOutside++
                }

                pickTiles.add(PendingTile(it.key, t, it.image, it.offset, it.state, it.payload, it.fade.alpha))
            }

            // --- 更新背景统计 ---
            var bgVisible = 0
            var bgCount = 0
            val backgroundBlockers = ArrayList<PendingTile>()
            val b = owner.previousZoom

            for (layer in layers) {
                val z = layer.zoom
                val layerTiles = layer.tiles
                // 当前层已经在上面处理过了
                if (z == targetZ) continue

                // 只有与上一缩放级别位于目标级别两侧的层才可能作为背景显示
                if (b == 0 || (b <= targetZ || z <= targetZ) && (b >= targetZ || z >= targetZ)) {
                    // Taken when previousZoom is 0, or unless z and previousZoom are both strictly
                    // above or both strictly below targetZ; such layers are only counted and never
                    // published as background.
                    bgCount += owner.countTiles(layerTiles)
                } else if (allBlockingOpaque && blocking) {
                    // 当前层已全部加载且不透明
                    bgCount += owner.countTiles(layerTiles)
                } else {
                    // Same-side layers while the current layer is not yet both loaded and opaque:
                    // loaded tiles over targetArea are forced fully opaque and published.
                    for (tile in layerTiles) {
                        val o = tile.fade
                        if (tile.bounds.intersects(targetArea) && tile.state == 2) {
                            bgVisible++
                            if (o.progress < 1f) {
                                // 背景瓦片直接显示为完全不透明
                                o.startMark = TimeSource.Monotonic.markNow()
                                o.applyProgress(1f)
                                o.alpha = 255
                            }
                            backgroundBlockers.add(
                                PendingTile(tile.key, tile.bounds, tile.image, tile.offset, tile.state, tile.payload, o.alpha)
                            )
                        }
                    }
                }
            }

            // 发送一批日志
            logger.log(LogLevel.Verbose) {
                "zoom=$targetZ tiles=$fgTotal inside=$fgInside outside=$fgOutside loaded=$fgLoaded " +
                    "loading=$fgLoading animating=$fgAnimating bgVisible=$bgVisible bgCount=$bgCount"
            }

            // 更新公共状态
            owner.visibleTiles = pickTiles
            owner.backgroundTiles = backgroundBlockers
            // Both lists are assigned first so the callback sees this frame's tiles.
            owner.onFrame.invoke(owner)

            // 决定是否继续循环
            val done = blocking
            // Completion depends only on fade progress, so fully faded tiles that are still
            // loading do not keep the loop running.
            loop = !done
            if (!done) {
                // 尚未完成时等待 8ms 后进行下一帧
                delay(8L)
            }
        }

        // 此时，循环已停止。
        logger.log(LogLevel.Verbose) {
            "Loop stopped for $tag (loop=$loop, active=$isActive, zoom=${owner.targetZoom})"
        }
    }
}
