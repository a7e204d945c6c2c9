/*
 * Wraps a call outcome as a status plus an optional code, data, throwable and message, built
 * through the companion factories so that each status fills only its own fields.
 */
package sa.gov.lanlelin.sauditourism.networking.utils

/**
 * A generic class that holds a value with its loading status.
 */
data class ApiResult<out T>(
    val status: Status,
    val code: Int? = null,
    val data: T?,
    val error: Throwable?,
    val message: String?
) {

    companion object {
        fun <T> success(data: T?, code: Int? = null): ApiResult<T> {
            return ApiResult(Status.SUCCESS, code, data, null, null)
        }

        /**
         * Error results never carry data; callers read message, error and code instead.
         */
        fun <T> error(message: String, error: Throwable?, code: Int? = null): ApiResult<T> {
            return ApiResult(Status.ERROR, code, null, error, message)
        }

        fun <T> loading(data: T? = null): ApiResult<T> {
            return ApiResult(Status.LOADING, null, data, null, null)
        }
    }

    enum class Status {
        SUCCESS, ERROR, LOADING
    }

    /**
     * The code field is left out of this text.
     */
    override fun toString(): String {
        return "Result(status=$status, data=$data, error=$error, message=$message)"
    }
}
