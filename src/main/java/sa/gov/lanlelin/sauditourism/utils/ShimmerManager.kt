package sa.gov.lanlelin.sauditourism.utils

import com.facebook.shimmer.Shimmer
import sa.gov.lanlelin.sauditourism.App
import app.support.ConfigUtils

object ShimmerManager {



    fun start(): Shimmer {


        val builder = Shimmer.a_3()
        val shimmer = builder.a
        shimmer.o = true
        shimmer.n = true
        builder.e(400L)
        // Only an Arabic app language changes the argument to d; every other language passes 0.
        builder.d(if (ConfigUtils.isLanguage(App, "ar")) 2 else 0)
        shimmer.r = 1

        return builder.build()

    }
}
