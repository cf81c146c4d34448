package unnamed

/** Maps each element through [ClassNode.toValue], yielding null for null elements. */
private fun SequenceYieldLambda(descriptor: ClassNode, iterator: Iterator<Any?>): Sequence<JsObject?> = sequence<JsObject?>() {
   // The iterator is read lazily, so a second pass yields nothing.
   iterator.forEach {
      yield(it?.let(descriptor::toValue))
   }
}
