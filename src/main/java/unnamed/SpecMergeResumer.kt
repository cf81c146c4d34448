/*
 * Builds a ScriptObject by merging entries from a mixed list of items. It first pairs
 * StateProvider and RemovedSpec entries that share a key into ChangePair values. It then walks the
 * items in order, so a later putValue on the same key overwrites an earlier one. LookupStep,
 * CombiningStep and ResponseAugmenter each add one key/value, while WrapperStep spreads the
 * children of an evaluated collection.
 */
package unnamed

class SpecMergeResumer(val items: ArrayList<*>) : BaseResolver() {
    override suspend fun applyMerged(vc: Scope2?): Any? {
        val result = ScriptObject()
        // associateBy keeps the last item for each key, so duplicate keys collapse to the later
        // entry.
        val addedMap = this.items.filterIsInstance<StateProvider>().associateBy { it.value.key }
        val removedMap = this.items.filterIsInstance<RemovedSpec>().associateBy { it.value.key }

        (addedMap.keys + removedMap.keys).forEach { key ->
            val finalKey = ValueFactory.wrapString(key)
            // A key found in only one map gets null on the other side, e.g. an added-only key
            // gives ChangePair(value, null).
            result.putValue(finalKey, ChangePair(addedMap[key]?.value, removedMap[key]?.value))
        }

        for(jc in this.items) {
            when {
                jc is LookupStep -> {
                    val storageKey = jc.value
                    val step = jc.step

                    when {
                        // With no stored key, the step must yield an ElementList whose element 0
                        // is the key and element 1 the value; a missing element 0 adds nothing.
                        storageKey == null && step is CombiningStep -> {
                            val r = step.evaluate(vc)
                            if (r is ElementList) {
                                val k = r.getOrNull(0)
                                val v = r.getOrNull(1)
                                if (k != null) result.putValue(k, v)
                            }
                        }
                        else -> {
                            val resolvedKey = storageKey
                            val resolvedValue = step.evaluate(vc)
                            result.putValue(resolvedKey, resolvedValue)
                        }
                    }
                }

                jc is IgnoredStep -> {
                    // Do not change state
                }

                jc is WrapperStep -> {
                    // An item whose inner step evaluates to null contributes nothing.
                    val collection = jc.inner.evaluate(vc) ?: continue

                    if (collection is ItemSource) {
                        val keys = collection.listChildrenWithDefault(vc)

                        // A key without a recipient ends the walk over the remaining keys
                        for (key in keys) {
                            val recipient = collection.process(key) ?: break

                            val flags = recipient.enabled
                            val value = recipient.deferred.evaluate(null, vc)

                            // The recipient's key, flag and enabled settings go with the value,
                            // unlike the plain putValue used elsewhere.
                            result.defineOwnProperty(key, value, recipient.key, recipient.flag, flags)
                        }

                        continue
                    }

                    // Collections that are not an ItemSource copy each child through lookupMember.
                    for(k in collection.listChildrenWithDefault(vc)) {
                        result.putValue(k, collection.lookupMember(k, vc))
                    }
                }

                jc is CombiningStep -> {
                    val r = jc.evaluate(vc)
                    if (r is ElementList) {
                        val k = r.getOrNull(0)
                        val v = r.getOrNull(1)
                        if (k != null) result.putValue(k, v)
                    }
                }

                jc is ResponseAugmenter -> {
                    val r = jc.evaluate(vc)
                    if (r is ElementList) {
                        val k = r.getOrNull(0)
                        val v = r.getOrNull(1)
                        // Unlike the CombiningStep branch, a null value here leaves the result
                        // unchanged.
                        if (k != null && v != null) result.putValue(k, v)
                    }
                }
            }
        }
        return result
    }
}
