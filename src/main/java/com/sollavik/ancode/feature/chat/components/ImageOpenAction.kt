/*
 * Wraps a click callback so that invoking it passes the stored path list and index to it.
 */
package com.sollavik.ancode.feature.chat.components

/**
 * 点击已加载的消息图片时，回调图片路径列表和当前索引
 */
internal class ImageOpenAction(
    private val onImageClick: (List<String>, Int) -> Unit,
    private val paths: List<String>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = onImageClick(paths, index)
}
