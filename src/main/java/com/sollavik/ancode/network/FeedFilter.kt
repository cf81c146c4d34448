/*
 * Two feed filter choices: All, or Following only.
 */
package com.sollavik.ancode.network

enum class FeedFilter { All, Following }
