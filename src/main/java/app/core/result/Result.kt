package app.core.result

/**
 * E is the error type and V the value type; covariance lets Nothing-typed cases fit any Result.
 */
sealed class Result<out E, out V> {
    /** Also stands for a call that succeeded with no body. */
    class Loading @JvmOverloads constructor(isValue: Boolean = false, isError: Boolean = false) : Result<Nothing, Nothing>() {
        /** Java form of the default arguments: mask bits 1 and 2 pick the defaults. */
        constructor(isValue: Boolean, isError: Boolean, mask: Int) :
                this(if (mask and 1 != 0) false else isValue, if (mask and 2 != 0) false else isError)
    }

    data class Error<out E> @JvmOverloads constructor(
            @JvmField val error: E,
            @JvmField val isValue: Boolean = false,
            @JvmField val isError: Boolean = true,
            @JvmField val detail: String = ""
    ) : Result<E, Nothing>() {
        /** Java form of the default arguments: mask bits 2, 4 and 8 pick the defaults. */
        constructor(error: E, isValue: Boolean, isError: Boolean, detail: String?, mask: Int) : this(
                error,
                if (mask and 2 != 0) false else isValue,
                if (mask and 4 != 0) true else isError,
                if (mask and 8 != 0 || detail == null) "" else detail
        )
    }

    data class Value<out V> @JvmOverloads constructor(
            @JvmField val value: V,
            @JvmField val isValue: Boolean = true,
            @JvmField val isError: Boolean = false
    ) : Result<Nothing, V>() {
        /** Java form of the default arguments: mask bits 2 and 4 pick the defaults. */
        constructor(value: V, isValue: Boolean, isError: Boolean, mask: Int) :
                this(value, if (mask and 2 != 0) true else isValue, if (mask and 4 != 0) false else isError)
    }
}

/** Maps the value of a Value; Error and Loading pass through. */
inline fun <E, V, R> Result<E, V>.map(transform: (V) -> R): Result<E, R> = when (this) {
    is Result.Value -> Result.Value(transform(value))
    is Result.Error -> this
    is Result.Loading -> this
}

/** Runs action on the value of a Value and returns this result unchanged. */
inline fun <E, V> Result<E, V>.onSuccess(action: (V) -> Unit): Result<E, V> {
    if (this is Result.Value) action(value)
    return this
}

/** A Value result, typed to fit any error type. */
fun <V> value(value: V): Result<Nothing, V> = Result.Value(value)
