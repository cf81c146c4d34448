package com.sollavik.ancode.vm.notice

import com.sollavik.ancode.api_contract.UserNoticeVO

/** 把列表中 id 命中 [readIds] 且未读的消息置为已读。 */
private fun List<UserNoticeVO>.withReadIds(readIds: Set<Long>): List<UserNoticeVO> {
    // Unmatched or already-read items are kept as the same instance.
    return map { n -> if (n.id in readIds && !n.read) n.copy(read = true) else n }
}
