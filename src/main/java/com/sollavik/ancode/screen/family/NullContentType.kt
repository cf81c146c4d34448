/*
 * A content-type function that gives every item the same null type.
 */
package com.sollavik.ancode.screen.family

private val NullContentType: (Any?) -> Any? = { null }
