/*
 * Exposes a mutable list as a script object: numeric keys read and write list slots, and other
 * keys fall back to the superclass. Writing past the end pads the list with UndefinedValue2
 * markers, which resolve and hasPropertyOf treat as absent.
 */
package unnamed

class ElementList(val items: MutableList<JsObject?>) : ScriptObject(), ValueHolder3, MutableList<JsObject?> by items {

	override suspend fun resolve(key: JsObject, context: EvalContext): Any? {
		val index = toIndex(key, context)
		if (index != null && index >= 0 && index < items.size)
			// Gives a Boolean, false only when the slot holds the padding marker.
			return items[index] !== UndefinedValue2

		return super.resolve(key, context)
	}

	override suspend fun getFromObjectPrototype(context: EvalContext): Any? {
		val arrayProto = ContextAccess.realmOf(context).Array
		return arrayProto.lookupMember(DefaultTarget, context)
	}

	override suspend fun lookupMember(key: JsObject, context: EvalContext): Any? {
		if (key == LengthKey) {
			return items.size.toBox()
		} else {
			val index = toIndex(key, context)
			if (index != null && index >= 0 && index < items.size) {
				return items[index]
			}
		}
		return super.lookupMember(key, context)
	}

	// Only whole, non-negative numbers are accepted as indices.
	suspend fun toIndex(key: JsObject?, context: EvalContext): Int? {
		if (key == null) {
			return null
		} else {
			// If converting the key fails or gives no Number, the key is not an index.
			val number = runCatching { context.toNumber(key) as Number }.getOrElse {
				return null
			}
			val doubleValue = number.toDouble()
			val longValue = number.toLong()
			// A fractional value differs from its truncated long, so it is rejected: 2.5 truncates
			// to 2, a gap of 0.5. A value of 3.0 has no gap and passes.
			if (java.lang.Double.isNaN(doubleValue) || kotlin.math.abs(longValue - doubleValue) >= Double.MIN_VALUE || longValue < 0)
				return null
			return number.toInt()
		}
	}

	override suspend fun combine(key: JsObject, value: JsObject?, context: EvalContext): Any? {
		val index = toIndex(key, context)
		if (index != null) {
			// Pad with empty slots so the index exists before it is set.
			if (index > items.lastIndex) {
				// For example, a list of size 2 (lastIndex 1) written at index 4 gets 3 markers,
				// making size 5 so slot 4 exists. An empty list (lastIndex -1) written at 0 gets
				// 1.
				val missing = index - items.lastIndex
				repeat(missing) {
					items.add(UndefinedValue2)
				}
			}
			items[index] = value
		} else {
			// Non-index keys are stored as ordinary properties.
			setProperty(this, key, value, context)
		}
		return Unit
	}

	override suspend fun hasPropertyOf(key: JsObject, context: EvalContext): Boolean {
		if (!super.hasPropertyOf(key, context))
			return false
		// Even if the superclass reports the key, a padded slot counts as missing.
		return lookupMember(key, context) !== UndefinedValue2
	}

	override suspend fun listChildren(context: EvalContext, flag: Boolean): Any? {
		val keys = ArrayList<Any?>(items.size)
		for (i in items.indices) {
			// Every slot gets a boxed index key, padded ones included.
			keys.add(i.toBox())
		}
		return keys
	}

	override fun asReceiver(context: EvalContext): Any {
		val list = ArrayList<Any?>(items.size)
		for (item in items) {
			list.add(item?.asReceiver(context))
		}
		return list
	}

	override suspend fun loadItems(context: EvalContext): Any? {
		val values = collectValues(context) as Collection<Any?>
		// The superclass's collected values come first, followed by a copy of the list items.
		return values + items.toList()
	}

	override suspend fun prefetchItems(context: EvalContext): Any? {
		val entries = getEntries(context) as Collection<Any?>
		val list = ArrayList<Any?>(items.size)
		for ((index, item) in items.withIndex()) {
			// Each entry is a two-element list of boxed index and item.
			list.add(listOf(index.toBox(), item))
		}
		return entries + list
	}

	override fun getValue(): Any {
		return items
	}

	override fun toString(): String {
		return items.joinToString(separator = ",")
	}
}
