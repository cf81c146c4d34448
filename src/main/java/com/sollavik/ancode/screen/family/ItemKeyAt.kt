/*
 * Turns a per-item key function into a key lookup by index over a fixed list.
 */
package com.sollavik.ancode.screen.family

private class ItemKeyAt(
	private val key: (Any?) -> Any,
	private val items: List<Any?>,
) : (Int) -> Any {
	override operator fun invoke(index: Int): Any {
		val item = items[index]
		return key(item)
	}
}
