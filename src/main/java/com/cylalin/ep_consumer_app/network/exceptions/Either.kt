/*
 * Holds exactly one of two values, a Left or a Right. fold runs only the function that matches the
 * case present and returns its result.
 */
package com.cylalin.ep_consumer_app.network.exceptions

sealed class Either<out L, out R> {

    data class Left<out L>(val left: L) : Either<L, Nothing>()
    data class Right<out R>(val right: R) : Either<Nothing, R>()

    companion object {
        fun <R> right(value: R): Either<Nothing, R> = Right(value)
        fun <L> left(value: L): Either<L, Nothing> = Left(value)
    }

    fun <T> fold(leftOp: (L) -> T, rightOp: (R) -> T): T = when (this) {
        is Left -> leftOp(left)
        is Right -> rightOp(right)
    }
}
