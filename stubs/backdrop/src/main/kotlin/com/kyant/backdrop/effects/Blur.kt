// Stand-in for kyant's backdrop library (see com/kyant/backdrop/Backdrop.kt): the blur effect.
package com.kyant.backdrop.effects

import com.kyant.backdrop.BackdropEffectScope

/** Blurs the backdrop by [radius] px. */
fun BackdropEffectScope.blur(radius: Float) = blur(radius)
