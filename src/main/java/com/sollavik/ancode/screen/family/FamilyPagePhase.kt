package com.sollavik.ancode.screen.family

/**
 * Any exhaustive when over this type needs a branch for each phase, including new ones.
 */
enum class FamilyPagePhase {
  Skeleton,
  Error,
  Content,
}
