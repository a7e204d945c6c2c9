package sa.gov.lanlelin.sauditourism.networking.utils

import java.io.IOException

import okhttp3.ResponseBody

import qc.a0_2
import qc.b0_2
import qc.f_2

object ErrorUtils {
    fun parseError(response: a0_2<*>, retrofit: b0_2): Error {
        val converter: f_2<ResponseBody, Error> = retrofit.e(
            Error::class.java, arrayOfNulls(0)
        )
        // Only IOException falls back to an empty Error. A null c throws NullPointerException
        // before conversion, and other exceptions propagate.
        val error: Error = try {
            converter.convert(response.c!!)
        } catch (e: IOException) {
            Error()
        }
        return error
    }
}
