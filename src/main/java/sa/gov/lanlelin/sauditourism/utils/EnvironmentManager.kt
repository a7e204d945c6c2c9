/*
 * Loads the raw config resource into one JSON object at construction, then reads string settings
 * from the section named by the current environment. The environment starts as prod. changeEnv
 * switches it and saves the choice in App.preferenceManager, so later getVariable calls read the
 * new section.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter
import org.json.JSONObject
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R

class EnvironmentManager(val appContext:Context) {


    companion object {
        val ENV_QA = "qa"
        val ENV_ACC = "acc"
        val ENV_PROD = "prod"
        val ENV_PRODCH = "prodch"

    }

    val jsonConfig: JSONObject
    /**
     * Set to prod on every construction; this class does not read the saved preference back.
     */
    var currentEnv = ENV_PROD


    private fun getConfigJson(): JSONObject {
        val ins = appContext.getResources().openRawResource(R.raw.config);
        val writer = StringWriter()
        val buffer = CharArray(1024)
        try {
            val reader = BufferedReader(InputStreamReader(ins, "UTF-8"))
            var n: Int
            // Copies the stream in 1024-char chunks until read returns -1. The finally block
            // closes the stream even when reading fails.
            while (reader.read(buffer).also { n = it } != -1) {
                writer.write(buffer, 0, n)
            }
        } finally {
            ins.close()
        }
        return JSONObject(writer.toString())
    }

    init {
        jsonConfig = getConfigJson()
    }
    
    fun changeEnv(newEnv: String) {
        // Returning early on an unchanged value avoids a needless preference write.
        if (currentEnv == newEnv) {
            return
        }
        currentEnv = newEnv
        App.preferenceManager.currentEnv = currentEnv

    }

    /**
     * Throws JSONException when the current environment has no section or the section lacks the
     * key.
     */
    fun getVariable(envKey: String): String {
        return jsonConfig.getJSONObject(currentEnv).getString(envKey)
    }
}
