/*
 * Renders one family-member row for a lazy-list index by fetching that member from a fixed list
 * and resolving its online and self status by user id. Each row's callbacks close over that member
 * and pass its id and nickname, or the whole entry, to the outer handlers.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.runtime.Composable
import com.sollavik.ancode.api_contract.FamilyMemberLocationVO
import unnamed.LazyItemScope

private class FamilyMemberItemContent(
	private val items: List<FamilyMemberLocationVO>,
	private val isOnline: (Long) -> Boolean,
	private val isSelf: (Long) -> Boolean,
	private val now: Long,
	private val onOpenMemberLocation: (userId: Long, nickname: String) -> Unit,
	private val onLocate: (FamilyMemberLocationVO) -> Unit,
	private val onNavigate: (FamilyMemberLocationVO) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
	@Composable
	override operator fun invoke(scope: LazyItemScope, index: Int) {
		val member = items[index]
		// Every row gets the same now timestamp, which is captured once when this object is built.
		FamilyLocationMemberRow(
			entry = member,
			isOnline = isOnline(member.userId),
			isSelf = isSelf(member.userId),
			nowMillis = now,
			onOpenMemberLocation = { onOpenMemberLocation(member.userId, member.nickname) },
			onLocate = { onLocate(member) },
			onNavigate = { onNavigate(member) },
		)
	}
}
