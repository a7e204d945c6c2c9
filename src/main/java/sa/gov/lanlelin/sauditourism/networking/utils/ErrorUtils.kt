package sa.gov.lanlelin.sauditourism.networking.utils

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

object ErrorUtils {
    fun parseError(response: Response<*>, retrofit: Retrofit): Error? {
        val converter: Converter<ResponseBody, Error> = retrofit.responseBodyConverter(
            Error::class.java, arrayOfNulls(0)
        )
        // Only IOException falls back to an empty Error. A null error body throws NullPointerException
        // before conversion, and other exceptions propagate.
        val error: Error? = try {
            converter.convert(response.errorBody()!!)
        } catch (e: IOException) {
            Error()
        }
        return error
    }
}
