package com.sollavik.ancode.screen.family

/**
 * Any exhaustive when over this type needs a branch for each phase, including new ones.
 */
enum class FamilyPagePhase {
  Skeleton,
  Error,
  Content,
}

/**
 * Content once loaded (later reloads keep it on screen), the error page when the first load failed,
 * the skeleton until then.
 */
fun familyPagePhase(loaded: Boolean, error: Boolean): FamilyPagePhase = when {
  loaded -> FamilyPagePhase.Content
  error -> FamilyPagePhase.Error
  else -> FamilyPagePhase.Skeleton
}
