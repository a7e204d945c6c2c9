/*
 * Resolves display language data and translated strings from the language code saved in the
 * preference manager. A Hilt entry point supplies the translation DAO when the object is first
 * initialised, so the App instance must exist before anything here is touched. Translated text
 * comes first from the stored translation map for that language and then from Android string
 * resources. The selection list marks which language entry matches the saved code.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.annotation.SuppressLint
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import kotlin.reflect.KProperty1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.LanguageLocaleBean
import sa.gov.lanlelin.sauditourism.beans.LanguagesBean
import sa.gov.lanlelin.sauditourism.extensions.getLocaleStringResource
import sa.gov.lanlelin.sauditourism.model.Language
import sa.gov.lanlelin.sauditourism.repository.entity.Translation
import sa.gov.lanlelin.sauditourism.repository.local.TranslationDao

object LanguageManager {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Injector {
        fun getLanguagesDao(): TranslationDao
    }

    /**
     * Resolved once, on first access to the object, from the singleton component through the
     * application context.
     */
    private val injector: Injector = EntryPoints.get(App.instance.applicationContext, Injector::class.java)

    private val languagesDaoImpl: TranslationDao = injector.getLanguagesDao()

    /**
     * The language code is read when this is called, not when the flow is collected. The single
     * emission runs the DAO query on the IO dispatcher, and a null row means no translations are
     * stored for that code.
     */
    private suspend fun getAllTranslations(): Flow<Translation?> {
        val language = App.preferenceManager.language
        return flow {
            emit(languagesDaoImpl.getAllLanguages(language))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Clears isChecked on each entry before the first one whose locale equals the code, checks
     * that entry and returns at once, leaving later entries untouched. With no match, every entry
     * ends unchecked.
     */
    private fun isSelected(local: String, languages: ArrayList<Language>): ArrayList<Language> {
        for (i in languages.indices) {
            if (!languages[i].locale.equals(local)) {
                languages[i].isChecked = false
            } else {
                languages[i].isChecked = true
                return languages
            }
        }

        return languages
    }

    @Suppress("UNCHECKED_CAST")
    private fun LanguagesBean.readInstanceProperty(propertyName: String): String {
        val property =
            this::class.members.first { it.name == propertyName } as KProperty1<LanguagesBean, *>
        return property.get(this) as String
    }

    /**
     * Maps the saved code to a resource key name, e.g. "zh" gives "lang_chinese"; any code not
     * listed falls back to "lang_english".
     */
    fun getCurrentLanguage(): String {
        val localeLang = App.preferenceManager.language
        return when (localeLang) {
            "ar" -> "lang_arabic"
            "en" -> "lang_english"
            "zh" -> "lang_chinese"
            "es" -> "lang_espanol"
            "fr" -> "lang_french"
            "de" -> "lang_german"
            "ja" -> "lang_japanese"
            "ru" -> "lang_russian"
            else -> "lang_english"
        }
    }

    /**
     * Always two entries, en-US with id 1 and ar-SA with id 2, labelled from the current
     * activity's resources.
     */
    fun getDefaultLanguages(): ArrayList<LanguageLocaleBean> {
        val context = App.instance.activity
        val languageLocales = ArrayList<LanguageLocaleBean>()
        languageLocales.add(LanguageLocaleBean("en", "US", 1, context.getString(R.string.lang_english)))
        languageLocales.add(LanguageLocaleBean("ar", "SA", 2, context.getString(R.string.lang_arabic)))

        return languageLocales
    }

    @SuppressLint("DiscouragedApi")
    suspend fun getLanguageKey(key: String): String {
        var translationMap = HashMap<String, String>()

        // The flow emits once, so collecting it completes; a null row leaves the map empty.
        getAllTranslations().collect {
            if (it != null) {
                translationMap = Converters.getTranslationsObjectFromJson(it.translationMap)
            }
        }
        var translation: String? = translationMap[key]
        // A missing or empty entry falls back to an Android string resource whose name equals the
        // key, looked up in the saved language's locale.
        if (translation == null || translation.isEmpty()) {
            val intId = App.instance.applicationContext.getResources().getIdentifier(
                key, "string",
                App.instance.applicationContext.packageName
            )
            translation = App.instance.applicationContext.getLocaleStringResource(Locale(App.preferenceManager.language), intId, translation.toString())
        }

        return translation.toString()
    }

    fun populateLanguages(): ArrayList<Language> {
        val context = App.instance.activity
        val selectedLocale = App.preferenceManager.language

        return ArrayList<Language>().apply {
            add(Language(context.getString(R.string.lang_english), R.drawable.flag_usa, "en", true))
            add(Language(context.getString(R.string.lang_arabic), R.drawable.flag_ksa, "ar", false))
        }.also {
            // English starts checked, but isSelected rewrites the flags to match the saved code,
            // e.g. "ar" unchecks English and checks Arabic.
            return isSelected(selectedLocale, it)
        }
    }
}
