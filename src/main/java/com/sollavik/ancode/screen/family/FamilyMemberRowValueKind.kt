/*
 * Declares a fixed set of three constants, OWNER, ELDER and SHARE_COUNT, which carry no extra
 * state.
 */
package com.sollavik.ancode.screen.family

enum class FamilyMemberRowValueKind {
  OWNER,
  ELDER,
  SHARE_COUNT,
}
