/*
 * Function that returns null for every record and ignores its argument.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.api_contract.vo.SportTrackVO

object MapTrackRecordsScreenNoKey : (SportTrackVO) -> Nothing? {
    override fun invoke(item: SportTrackVO): Nothing? {
        return null
    }
}
