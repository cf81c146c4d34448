/*
 * Renders one list row by reading the record at index, remembering an open action and a delete
 * request for it, and handing both to RecordCard. The open action is rebuilt when onOpenRecord or
 * the record instance changes, and the delete request only when the record instance changes. Every
 * row gets the same pendingDelete state.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.api_contract.vo.SportTrackVO
import unnamed.Composer
import unnamed.Composer2
import unnamed.ComposerCompanion
import unnamed.LazyItemScope
import unnamed.MutableState2

class MapTrackRecordsScreenItemContent(
	private val items: List<SportTrackVO>,
	private val onOpenRecord: (Long) -> Unit,
	private val pendingDelete: MutableState2<SportTrackVO?>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty: Int
        // If the caller left these bits unset, scope's change state is added: 4 if it changed, 2
        // if not.
        if ((changed and 6) == 0) {
            dirty = (if ((composer as Composer2).changed(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Likewise for index: 32 if it changed, 16 if not.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as Composer2).changedInt(index)) 32 else 16)
        }
        // Example: changed = 128 with scope and index unchanged gives dirty 146, so shouldRun is
        // false; changed = 0 gives 18, so it is true.
        val shouldRun = (dirty and 0x93) != 146
        val composerImpl = composer as Composer2
        if (composerImpl.shouldExecute(dirty and 1, shouldRun)) {
            // An index outside items throws IndexOutOfBoundsException.
            val item = items[index]
            composerImpl.startReplaceGroup(-1162722016)
            val openChanged = composerImpl.changed(onOpenRecord) or composerImpl.changedInstance(item)
            var openAction = composerImpl.rememberedValue()
            val empty = ComposerCompanion.empty
            // Rebuild when an input changed or the slot still holds the empty marker.
            if (openChanged || openAction === empty) {
                openAction = MapTrackRecordsScreenOpenRecord(onOpenRecord, item)
                composerImpl.updateRememberedValue(openAction)
            }
            val onOpen = openAction as () -> Unit
            val deleteChanged = composerImpl.changedInstance(item)
            var deleteAction = composerImpl.rememberedValue()
            if (deleteChanged || deleteAction === empty) {
                deleteAction = MapTrackRecordsScreenDeleteRequest(item, pendingDelete)
                composerImpl.updateRememberedValue(deleteAction)
            }
            RecordCard(
                item,
                onOpen,
                deleteAction as () -> Unit,
                composerImpl,
                0
            )
            // Closes the group opened by startReplaceGroup.
            composerImpl.end(false)
            return
        }
        composerImpl.skipToGroupEnd()
    }
}
