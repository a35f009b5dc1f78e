// Stand-in for the Readium toolkit's Try: a success value or a failure exception.
package org.readium.r2.shared.util

sealed class Try<out S, out F : Throwable> {

    class Success<S>(val value: S) : Try<S, Nothing>()
    class Failure<F : Throwable>(val exception: F) : Try<Nothing, F>()

    val isSuccess: Boolean get() = this is Success
    val isFailure: Boolean get() = this is Failure

    fun getOrNull(): S? = (this as? Success)?.value
    fun exceptionOrNull(): F? = (this as? Failure)?.exception
    fun getOrThrow(): S = when (this) {
        is Success -> value
        is Failure -> throw exception
    }

    inline fun onSuccess(action: (S) -> Unit): Try<S, F> {
        if (this is Success) action(value)
        return this
    }

    inline fun onFailure(action: (F) -> Unit): Try<S, F> {
        if (this is Failure) action(exception)
        return this
    }

    inline fun <R> map(transform: (S) -> R): Try<R, F> = when (this) {
        is Success -> Success(transform(value))
        is Failure -> this
    }

    companion object {
        fun <S> success(value: S): Try<S, Nothing> = Success(value)
        fun <F : Throwable> failure(exception: F): Try<Nothing, F> = Failure(exception)
    }
}
