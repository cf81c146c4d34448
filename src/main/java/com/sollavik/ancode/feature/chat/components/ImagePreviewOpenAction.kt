/*
 * Stores a path list and index, and when invoked hands both to the stored click callback.
 */
package com.sollavik.ancode.feature.chat.components

/**
 * 点击消息图片占位图时，回调图片路径列表和当前索引
 */
internal class ImagePreviewOpenAction(
    private val onImageClick: (List<String>, Int) -> Unit,
    private val paths: List<String>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = onImageClick(paths, index)
}
