/*
 * Implements a JavaScript-style object backed by a key map, where each key holds a PendingCall
 * with a value descriptor and nullable writable, enumerable and configurable flags. Every flag
 * check compares against false, so null counts as true. Reads go through lookupMember and
 * assignMember, which call the descriptor's getValue and fall back to inherited logic for keys
 * that are not own. Writes go through combine to setProperty, which checks read-only flags,
 * extensibility and the prototype chain (reached via getValueOf) before storing a new entry.
 * onClear sets extensible to false, and after that setProperty rejects keys the object does not
 * already have.
 */
package unnamed

open class MapValue2(
		override val name: String = "Object",
		map: Map<JsObject, Any?> = mutableMapOf()
) : ItemSource, PropertyOwner {

	/**
	 * A DeferredValue becomes the descriptor as it is; any other value must cast to JsObject and
	 * is wrapped in ConstantValue, and every flag starts null.
	 */
	val properties = StringKeyMap(
			map.mapValuesTo(mutableMapOf<JsObject, PendingCall>()) {
				val value = it.value
				if (value is DeferredValue) {
					PendingCall(value, null, null, null)
				} else {
					PendingCall(ConstantValue((value as JsObject)), null, null, null)
				}
			}
	)

	private var extensible: Boolean = true

	/**
	 * Writable is left null, so the property stays writable.
	 */
	fun defineDefaultProperty(obj: MapValue2, key: JsObject, value: JsObject, enumerable: Boolean? = null, configurable: Boolean? = null) {
		obj.defineOwnProperty(key, value, enumerable, configurable, null)
	}

	/**
	 * Properties whose enumerable flag is null or true are kept, in the storage's iteration order.
	 */
	suspend fun getEntries(
			obj: MapValue2,
			context: EvalContext
	): List<Any> {
		// Each entry becomes a two-element list of key and value. Getters run with the object as
		// receiver.
		return obj.properties.storage.entries
				.filter { it.value.enumerable != false }
				.map { listOf(it.key, it.value.descriptor.getValue(obj, context)) }
	}

	suspend fun setProperty(target: MapValue2, key: JsObject, value: JsObject, context: EvalContext) {
		val existing = target.properties[key]

		// This check throws only in strict mode; in sloppy mode the write to a read-only own
		// property is skipped silently further down.
		if (existing != null && existing.writable == false && context.isStrict()) {
			val errorConstructor = runtime(context).typeError
			throw errorConstructor.construct(
					CallArguments(jsString("Cannot assign to read only property '$key' of object $target")),
					context
			)
		}

		// hasPropertyOf covers own keys plus whatever JsObject.hasProperty reports, so a
		// non-extensible object still accepts writes to keys it already has.
		if (!target.extensible && !(target.hasPropertyOf(key, context) as Boolean)) {
			val errorConstructor = runtime(context).typeError
			throw errorConstructor.construct(
					CallArguments(jsString("Cannot add property $key, object is not extensible")),
					context
			)
		}

		// On a non-extensible object, a write to the proto key is ignored silently rather than
		// changing the prototype.
		if (!target.extensible && key == DefaultTarget.proto) {
			return
		}

		val own = target.properties[key]
		if (own != null) {
			if (own.writable != false) {
				own.descriptor.setValue(target, value, context)
			}
			return
		}

		// An inherited ChangePair descriptor runs its setter with target as receiver, and no own
		// copy is created. An inherited read-only property blocks shadowing without any error.
		val inherited = target.findInPrototypeChain(key, context)

		if (inherited != null) {
			val accessor = inherited.descriptor
			if (accessor is ChangePair) {
				accessor.setValue(target, value, context)
				return
			}
			if (inherited.writable == false) {
				return
			}
		}

		// The new own entry has all flags null, so it is writable, enumerable and configurable.
		target.properties[key] = PendingCall(value as? DeferredValue ?: ConstantValue(value), null, null, null)
	}

	suspend fun collectValues(obj: MapValue2, context: EvalContext): List<JsObject> {
		return obj.properties.storage
				.filterValues { it.enumerable != false }
				.values
				.map { it.descriptor.getValue(obj, context) as JsObject }
	}

	override suspend fun resolve(
			key: JsObject,
			context: EvalContext
	): Any? {
		// Only own keys count here; the prototype chain is not consulted.
		return properties.containsKey(key)
	}

	final override suspend fun assignMember(
			key: JsObject,
			receiver: JsObject?,
			context: EvalContext
	): Any? {
		val props = properties
		// An own key whose entry or descriptor is null yields null and never falls through to
		// resolveBinding.
		if (props.containsKey(key)) {
			val property = props[key]
			val descriptor = property?.descriptor
			if (descriptor != null) {
				// Getters receive the caller's receiver when one is given, otherwise this object.
				return descriptor.getValue((receiver ?: this), context)
			}
			return null
		}

		return JsObject.resolveBinding(
				this, key,
				receiver,
				context
		)
	}

	final override fun getMetadata(): Any? {
		return properties
	}

	open suspend fun getFromObjectPrototype(context: EvalContext): Any? {
		val str = DefaultTarget.prototype
		return runtime(context)
				.Object
				.lookupMember(
						str,
						context
				)
	}

	final override suspend fun removeProperty(key: JsObject, context: EvalContext): Boolean {
		val props = properties
		// Absent keys report success. Only an explicit configurable == false refuses removal.
		return if (props.containsKey(key)) {

			val property = props[key]
			if (property != null && property.configurable == false) {
				false
			} else {
				properties.remove(key)
				true
			}
		} else {
			true
		}
	}

	final override suspend fun process(key: JsObject): Any? {
		val props = properties
		return props[key]
	}

	final override fun onClear() {
		extensible = false
	}

	/**
	 * The walk starts at this object's prototype, not at the object itself. For example, if A's
	 * prototype is B and B's is A, it visits B, then A, and stops when B fails to re-enter seen.
	 */
	suspend fun findInPrototypeChain(key: JsObject, context: EvalContext): PendingCall? {
		var current = getValueOf(context)
		val seen = mutableSetOf<JsObject>()

		// Walks the prototype chain, stopping at cycles or non-object prototypes
		while (current != null && current !is UndefinedValue && seen.add(current)) {
			if (current is ItemSource) {
				// This cast requires every ItemSource's process to return a PendingCall or null.
				val prop = current.process(key) as PendingCall?
				if (prop != null) {
					return prop
				}
				current = current.getValueOf(context)
			} else {
				return null
			}
		}

		return null
	}

	override suspend fun lookupMember(
			key: JsObject,
			context: EvalContext
	): Any? {
		val props = properties
		if (props.containsKey(key)) {
			val property = props[key]
			val descriptor = property?.descriptor
			if (descriptor != null) {
				return descriptor.getValue(this, context)
			}
			return null
		}

		return super.lookupMember(key, context)
	}

	/**
	 * Non-enumerable keys are dropped before ordering. With skipSymbols set, symbol keys are
	 * dropped as well.
	 */
	override suspend fun listChildren(context: EvalContext, skipSymbols: Boolean): List<Any> {
		val keys = properties.storage
				.filterKeys { k -> !skipSymbols || k !is SymbolValue }
				.filterValues { it.enumerable != false }
				.map { it.key }

		val numerics = mutableListOf<IndexKey>()
		val nonNumeric = mutableListOf<JsObject>()
		val symbols = mutableListOf<SymbolValue>()

		// Integer-like keys come first in ascending order, then other keys, then symbols
		for (key in keys) {
			when (key) {
				is SymbolValue -> symbols.add(key)

				is StringJsValue, is NumberJsValue -> {
					val str = key.toString()
					val num = str.toLongOrNull()
					// 9007199254740991 is the largest safe integer (2^53 - 1)
					if (num != null && num in 0..9007199254740991L && num.toString() == str) {
						numerics.add(IndexKey(key, num))
					} else {
						nonNumeric.add(key)
					}
				}

				else -> nonNumeric.add(key)
			}
		}

		val numericKeys = numerics.sortedWith(SortComparator2(14))
				.map { it.key }

		return listOf(
				numericKeys,
				nonNumeric,
				if (skipSymbols) emptyList() else symbols
		).flatten()
	}

	final override fun isEnabled() = extensible

	fun putValue(key: JsObject, value: JsObject) {
		properties[key] = PendingCall(
				if (value is DeferredValue) {
					value
				} else {
					ConstantValue(
							value
					)
				},
				null,
				null,
				null
		)
	}

	fun defineOwnProperty(
			key: JsObject,
			value: JsObject,
			enumerable: Boolean? = null,
			configurable: Boolean? = null,
			writable: Boolean? = null
	) {
		properties[key] = PendingCall(
				if (value is DeferredValue) {
					value
				} else {
					ConstantValue(
							value
					)
				}, writable, enumerable, configurable
		)
	}

	final override suspend fun merge(
			key: JsObject,
			descriptor: DeferredValue,
			context: EvalContext,
			enumerable: Boolean?, configurable: Boolean?, writable: Boolean?
	): Any {
		val property = properties[key]
		// Outside strict mode, a read-only property is replaced anyway, with the new flags.
		if (property != null && property.writable == false && context.isStrict()) {
			throw TypeErrorException("Cannot assign to read only property '$key' of object $this")
		}

		defineOwnProperty(key, descriptor, enumerable, configurable, writable)

		return Unit
	}

	override suspend fun combine(
			key: JsObject,
			value: JsObject,
			context: EvalContext
	): Any? {
		return setProperty(this, key, value, context)
	}

	override suspend fun getValueOf(context: EvalContext): JsObject? {
		val protoKey = DefaultTarget.proto
		// A proto key the object owns is read through lookupMember, so a getter stored there runs.
		// Otherwise the runtime's Object prototype is used.
		if (properties.containsKey(protoKey)) {
			return lookupMember(
					protoKey,
					context
			) as JsObject?
		}
		return getFromObjectPrototype(
				context
		) as JsObject?
	}

	override suspend fun hasPropertyOf(
			key: JsObject,
			context: EvalContext
	): Any {
		val property = properties[key]
		// An own entry counts even if it is non-enumerable; missing keys defer to
		// JsObject.hasProperty.
		if (property == null) {
			return JsObject.hasProperty(this, key, context)
		}
		return true
	}

	override suspend fun loadItems(context: EvalContext): Any? {
		return collectValues(this, context)
	}

	final override fun canHandle(key: JsObject, context: EvalContext, lambda: FilterExpressionLambda): Boolean {
		// Only own properties qualify, and a null enumerable flag counts as enumerable.
		val property = properties[key] ?: return false
		return property.enumerable != false
	}

	override fun toString(): String {
		// A blank name falls back to "[object]" instead of "[object ]".
		if (name.isNotBlank()) {
			return "[object $name]"
		}
		return "[object]"
	}

	override suspend fun prefetchItems(context: EvalContext): Any? {
		return getEntries(this, context)
	}
}
