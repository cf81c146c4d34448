/*
 * Declares the module's drawable resources as lazily built extension properties on Res.drawable
 * and registers them by name. The first read of a property calls its private provider, which
 * builds a DrawableResource with the id "drawable:<name>" and a single unqualified ResourceItem
 * under composeResources/com.sollavik.ancode.resources/drawable; lazy then caches that instance.
 * The internal collector copies every property into a caller's map under its bare name, and that
 * is how Res.allDrawableResources is filled. The file-level OptIn is needed because ResourceItem
 * belongs to the library's internal resource API, which the compiler reports when it is used
 * without opt-in.
 */
@file:OptIn(InternalResourceApi::class)

package com.sollavik.ancode.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * The first read builds the resource. Later reads, and the entry the collector stores, all return
 * that same cached instance.
 */
public val Res.drawable.WATCH_JA02: DrawableResource by lazy { provideWatchJa02Drawable() }

public val Res.drawable.ic_icon_logo: DrawableResource by lazy { provideIcIconLogoDrawable() }

public val Res.drawable.health_shield: DrawableResource by lazy { provideHealthShieldDrawable() }

public val Res.drawable.invite_thumb: DrawableResource by lazy { provideInviteThumbDrawable() }

public val Res.drawable.WATCH_BK05: DrawableResource by lazy { provideWatchBk05Drawable() }

public val Res.drawable.ic_logo: DrawableResource by lazy { provideIcLogoDrawable() }

public val Res.drawable.logo: DrawableResource by lazy { provideLogoDrawable() }

public val Res.drawable.wechat: DrawableResource by lazy { provideWechatDrawable() }

public val Res.drawable.ic_brand: DrawableResource by lazy { provideIcBrandDrawable() }

public val Res.drawable.WATCH_JL05: DrawableResource by lazy { provideWatchJl05Drawable() }

public val Res.drawable.compose_multiplatform: DrawableResource by lazy {
      provideComposeMultiplatformDrawable()
    }

public val Res.drawable.WATCH_G08: DrawableResource by lazy { provideWatchG08Drawable() }

/**
 * Puts all twelve drawables into the map, keyed by bare name ("logo", not "drawable:logo").
 * Reading each property here runs its lazy delegate, so filling the registry builds every
 * DrawableResource. Keys are listed in ASCII order, with the uppercase WATCH_ names before the
 * lowercase ones. An entry already in the map under the same key is replaced.
 */
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("WATCH_BK05", Res.drawable.WATCH_BK05)
  map.put("WATCH_G08", Res.drawable.WATCH_G08)
  map.put("WATCH_JA02", Res.drawable.WATCH_JA02)
  map.put("WATCH_JL05", Res.drawable.WATCH_JL05)
  map.put("compose_multiplatform", Res.drawable.compose_multiplatform)
  map.put("health_shield", Res.drawable.health_shield)
  map.put("ic_brand", Res.drawable.ic_brand)
  map.put("ic_icon_logo", Res.drawable.ic_icon_logo)
  map.put("ic_logo", Res.drawable.ic_logo)
  map.put("invite_thumb", Res.drawable.invite_thumb)
  map.put("logo", Res.drawable.logo)
  map.put("wechat", Res.drawable.wechat)
}

/**
 * An empty qualifier set makes this the only variant, used for every locale, theme and density.
 * The path matches what Res.getUri("drawable/WATCH_JA02.png") and Res.readBytes build, so those
 * calls and this resource reach the same file.
 */
private fun provideWatchJa02Drawable(): DrawableResource = DrawableResource(
  "drawable:WATCH_JA02",
  setOf(
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/drawable/WATCH_JA02.png", -1, -1),
  )
)

private fun provideIcIconLogoDrawable(): DrawableResource = DrawableResource(
  "drawable:ic_icon_logo",
  setOf(
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/drawable/ic_icon_logo.xml", -1, -1),
  )
)

private fun provideHealthShieldDrawable(): DrawableResource = DrawableResource(
  "drawable:health_shield",
  setOf(
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/drawable/health_shield.xml", -1, -1),
  )
)

private fun provideInviteThumbDrawable(): DrawableResource = DrawableResource(
  "drawable:invite_thumb",
  setOf(
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/drawable/invite_thumb.jpg", -1, -1),
  )
)

private fun provideWatchBk05Drawable(): DrawableResource = DrawableResource(
  "drawable:WATCH_BK05",
  setOf(
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/drawable/WATCH_BK05.png", -1, -1),
  )
)

private fun provideIcLogoDrawable(): DrawableResource = DrawableResource(
  "drawable:ic_logo",
  setOf(
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/drawable/ic_logo.png", -1, -1),
  )
)

private fun provideLogoDrawable(): DrawableResource = DrawableResource(
  "drawable:logo",
  setOf(
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/drawable/logo.png", -1, -1),
  )
)

private fun provideWechatDrawable(): DrawableResource = DrawableResource(
  "drawable:wechat",
  setOf(
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/drawable/wechat.xml", -1, -1),
  )
)

private fun provideIcBrandDrawable(): DrawableResource = DrawableResource(
  "drawable:ic_brand",
  setOf(
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/drawable/ic_brand.png", -1, -1),
  )
)

private fun provideWatchJl05Drawable(): DrawableResource = DrawableResource(
  "drawable:WATCH_JL05",
  setOf(
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/drawable/WATCH_JL05.png", -1, -1),
  )
)

/**
 * The id and the collector key keep the underscore of the Kotlin name, but the path uses the
 * file's hyphen (compose-multiplatform.xml). This key is therefore the only one that does not
 * equal its file's base name.
 */
private fun provideComposeMultiplatformDrawable(): DrawableResource = DrawableResource(
  "drawable:compose_multiplatform",
  setOf(
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/drawable/compose-multiplatform.xml", -1, -1),
  )
)

private fun provideWatchG08Drawable(): DrawableResource = DrawableResource(
  "drawable:WATCH_G08",
  setOf(
    ResourceItem(setOf(), "composeResources/com.sollavik.ancode.resources/drawable/WATCH_G08.png", -1, -1),
  )
)
