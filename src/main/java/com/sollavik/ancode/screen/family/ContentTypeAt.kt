/*
 * Adapts a per-item content-type function into a lookup by index over a fixed list.
 */
package com.sollavik.ancode.screen.family

private class ContentTypeAt(
	private val contentType: (Any?) -> Any?,
	private val items: List<Any?>,
) : (Int) -> Any? {
	override operator fun invoke(index: Int): Any? {
		val item = items[index]
		return contentType(item)
	}
}
