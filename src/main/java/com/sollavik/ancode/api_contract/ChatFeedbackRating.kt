/*
 * Holds two lowercase compile-time string constants for ratings: like and dislike.
 */
package com.sollavik.ancode.api_contract

object ChatFeedbackRating {
    const val Like = "like"
    const val Dislike = "dislike"
}
