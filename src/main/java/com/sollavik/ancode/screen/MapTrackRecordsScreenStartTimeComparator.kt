/*
 * Sorts in descending startTimeMillis order by swapping the arguments given to compareValues.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.api_contract.vo.SportTrackVO

// Orders records by start time, newest first
object MapTrackRecordsScreenStartTimeComparator : Comparator<SportTrackVO> {
    override fun compare(
        left: SportTrackVO,
        right: SportTrackVO
    ): Int {
        // Example: left 2000 and right 1000 give a negative result, so 2000 comes first.
        return compareValues(right.startTimeMillis, left.startTimeMillis)
    }
}
