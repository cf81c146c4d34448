/*
 * Copies property descriptors from the second argument onto the first. A target that is not an
 * ItemSource raises a TypeError. A missing or non-ItemSource second argument returns
 * UndefinedValue. Otherwise, each listed name's descriptor is read onto the target, a null
 * descriptor raises a TypeError, and the target is returned.
 */
package unnamed

suspend fun resolveArgs(v: Scope2, args: List<Any>): JsObject {
	val target = args.getOrNull(0) as JsObject?
	if (target !is ItemSource) {
		val error = ContextAccess.of(v).typeError().construct(
			ArgumentList(createString("$target is not a object")),
			v,
		)
		throw error as Throwable
	}
	val properties = args.getOrNull(1) as? ItemSource ?: return UndefinedValue
	for (name in properties.listChildrenWithDefault(v)) {
		val propertyName = name?.toPropertyKey(v)
		val descriptor = properties.getProperty(propertyName, v) as JsObject?
		if (descriptor == null) {
			val error = ContextAccess.of(v).typeError().construct(
				ArgumentList(createString("$propertyName property of $target is not an object")),
				v,
			)
			throw error as Throwable
		}
		target.readPropertyDescriptor(v, propertyName, descriptor)
	}
	return target
}
