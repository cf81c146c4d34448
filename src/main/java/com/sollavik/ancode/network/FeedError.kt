/*
 * Names the two feed error kinds, Offline and Unknown.
 */
package com.sollavik.ancode.network

enum class FeedError { Offline, Unknown }
