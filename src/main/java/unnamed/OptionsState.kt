/*
 * Connects a form's value state to the per-query OptionsSelection kept in the form store.
 * updateQuery folds a query into the form value through reducer. applySelection runs onSelect on a
 * value and, inside one mutable snapshot, writes the result, advances the status through
 * SelectionSpec.DEFAULT.next and marks the selection touched, then applies all three writes
 * together. refreshIfStatus re-runs applySelection on the transformed form value only while the
 * status matches a given one.
 */
package unnamed

class OptionsState(
    val holder: FilterGate,
    val transform: Function1<Any?, Any?>,
    val reducer: Function2<Any?, String, Any?>,
    config: OptionsConfig,
    val onSelect: Function1<Any?, Any?>?,
    val query: String,
    val filterKeys: Set<Any>,
) : OptionsController {
    val selection: OptionsSelection

    fun currentValue(): OptionsHolder = holder.form.store.registry.options as OptionsHolder

    init {
        val formHolder = holder.form.store
        // Reuses the selection stored for this query; otherwise builds a fresh one with empty
        // items, the initial status and both flags false, which is not put into selections here.
        selection = formHolder.selections[query] as OptionsSelection?
            ?: run {
                currentValue()
                OptionsSelection(SelectionDefaults.EMPTY, SelectionSpec.DEFAULT.initial as SelectionStatus, false, false)
            }
    }

    /**
     * Declared after init, so the builder receives this with selection already assigned.
     */
    val derivedItems: StateObject = DerivedState.of(DerivedItemsBuilder(this, 0))
    val isOpen: MutableState2 = androidx.compose.runtime.c.i(false)
    val isEnabled: MutableState2 = androidx.compose.runtime.c.i(true)

    fun transformedValue(): Any? {
        return transform.invoke(holder.form.valueState.getValue())
    }

    fun updateQuery(query: String) {
        val readOnly = holder.form.valueState
        val prev = readOnly.getValue()
        transformedValue()
        readOnly.setValue(reducer.invoke(prev, query))
    }

    /**
     * Compares by identity; only a match re-applies the transformed value, with notify false, and
     * returns true.
     */
    fun refreshIfStatus(status: SelectionStatus): Boolean {
        val optionsSelection = selection
        val readOnly = optionsSelection.status
        if (status === readOnly.getValue()) {
            applySelection(transformedValue(), false)
            return true
        }
        return false
    }

    fun applySelection(value: Any?, notify: Boolean): Boolean {
        val optionsSelection = selection
        val onSelect = onSelect
        // Without onSelect the items stay EMPTY, so the selection counts as default.
        val items = if (onSelect != null) (onSelect.invoke(value) as OptionsResult).items else SelectionDefaults.EMPTY
        val isDefault = items == SelectionDefaults.EMPTY
        // With notify true only isDefault is computed and no state is written.
        if (notify) return isDefault
        val current = ScopeRegistry.currentSnapshot()
        // A current snapshot that is read-only or not a SnapshotHolder leads to Checks.fail and a
        // false result.
        val mutableSnapshot = (current as? SnapshotHolder)?.takeMutable(null, null)
        if (mutableSnapshot == null) {
            Checks.fail("Cannot create a mutable snapshot of a read-only snapshot")
            return false
        }

        try {
            // Entering routes the writes below into the child snapshot; restoring in finally
            // switches back even if a write throws.
            val oldState = mutableSnapshot.enter()
            try {
                val readOnly = optionsSelection.status
                val readOnly2 = optionsSelection.result
                val result = OptionsResult(items)
                readOnly2.setValue(result)
                currentValue()
                val filterByType = SelectionSpec.DEFAULT

                val status = readOnly.getValue() as SelectionStatus
                val invoke = (filterByType.next as Function2<Any?, Any?, Any?>).invoke(status, isDefault) as SelectionStatus
                readOnly.setValue(invoke)

                val readOnly3 = optionsSelection.touched
                readOnly3.setValue(true)
            } finally {
                ScopeHandle.restore(oldState)
            }
        } catch (e: Throwable) {
            // On any failure the snapshot is disposed without applying, so none of the partial
            // writes become visible.
            mutableSnapshot.dispose()
            throw e
        }
        try {
            // Applying publishes the result, status and touched writes together, and the outcome
            // is checked by ensureSucceeded; the snapshot is disposed either way.
            mutableSnapshot.applyChanges().ensureSucceeded()
        } finally {
            mutableSnapshot.dispose()
        }

        return isDefault
    }
}
