/*
 * Three outcomes a family removal can report.
 */
package com.sollavik.ancode.vm.family

enum class FamilyRemovalResult {
    DISSOLVED,
    LEFT,
    MEMBER_REMOVED,
}
