/*
 * Extension functions that put translated, numbered, HTML or reformatted text into TextViews, plus
 * string and number helpers for ids, digits, decimals and flags. The translating extensions launch
 * a coroutine in the shared mainScope and assign text inside it, so the view changes after that
 * coroutine runs rather than when the call returns. Number output goes through decimalCase, which
 * groups digits with English separators in every language.
 */
package sa.gov.lanlelin.sauditourism.extensions

import android.os.Build
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.widget.TextView
import android.text.Html
import androidx.core.text.HtmlCompat
import app.support.ConfigUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToInt
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

// Texts extension
var mainScope: CoroutineScope = MainScope()

/**
 * The listener captures apiLink, so a null link makes clicks do nothing, and the view's text is
 * read at click time, not when the listener is set.
 */
fun TextView.openLink(apiLink: String?) {
    setOnClickListener {
        apiLink?.let { link ->
            GlobalFunctions.openLink(link, text.toString())
        }
    }
}

fun TextView.translate(constant: String) {
    mainScope.launch { text = LanguageManager.getLanguageKey(constant) }
}

/**
 * Picks the singular key constant or the plural key constants by number, language and flags, then
 * places the number before or after the label according to before.
 */
fun TextView.translateWithNumber(
    constant: String,
    constants: String,
    number: Int? = 0,
    before: Boolean = false,
    multiple: Boolean = true,
) {
    mainScope.launch {
        val isArabic = ConfigUtils.isLanguage(App, "ar")

        // Arabic uses the plural key only for 2 to 10; a null number never counts.
        val isOtherNumber = number != null && number in 2..10

        // Grouped with English separators, so 1500 becomes "1,500" in both languages.
        val formattedValue = number?.decimalCase()

        text = when {
            // One always uses the singular key and the raw number, e.g. "1 " followed by the
            // constant's translation.
            number == 1 -> {
                if (before) "${LanguageManager.getLanguageKey(constant)} $number"
                else "$number ${LanguageManager.getLanguageKey(constant)}"
            }

            // With multiple off, Arabic follows the same rules as the isArabic branch below, while
            // other languages keep the singular key for every number.
            !multiple -> {
                if (isArabic) {
                    when {
                        isOtherNumber && before ->
                            "${LanguageManager.getLanguageKey(constants)} $number"

                        isOtherNumber ->
                            "$number ${LanguageManager.getLanguageKey(constants)}"

                        before ->
                            "${LanguageManager.getLanguageKey(constant)} $formattedValue"

                        else ->
                            "$formattedValue ${LanguageManager.getLanguageKey(constant)}"
                    }
                } else {
                    if (!before)
                        "$formattedValue ${LanguageManager.getLanguageKey(constant)}"
                    else
                        "${LanguageManager.getLanguageKey(constant)} $formattedValue"
                }
            }

            // Arabic 3 gives "3 " plus the plural translation, while 15 or 0 gives the formatted
            // number plus the singular translation.
            isArabic -> {
                when {
                    isOtherNumber && before ->
                        "${LanguageManager.getLanguageKey(constants)} $number"

                    isOtherNumber ->
                        "$number ${LanguageManager.getLanguageKey(constants)}"

                    before ->
                        "${LanguageManager.getLanguageKey(constant)} $formattedValue"

                    else ->
                        "$formattedValue ${LanguageManager.getLanguageKey(constant)}"
                }
            }

            else -> {
                // Other languages with multiple on use the plural key for every number but one, so
                // the default 0 gives "0 " plus the constants translation.
                if (before)
                    "${LanguageManager.getLanguageKey(constants)} $formattedValue"
                else
                    "$formattedValue ${LanguageManager.getLanguageKey(constants)}"
            }
        }
    }
}

fun TextView.translateWithParams(constant: String, params: String, after: Boolean = false) {
    mainScope.launch {
        if (after) {
            text = "${LanguageManager.getLanguageKey(constant)} $params"
        } else {
            var lang = "${LanguageManager.getLanguageKey(constant)} $params"
            // Only here does Arabic swap the order and put params before the translated key; with
            // after set, the key comes first in every language.
            if (LanguageManager.getCurrentLanguage() == "lang_arabic") {
                lang = "$params ${LanguageManager.getLanguageKey(constant)}"
            }
            text = "$lang"
        }
    }
}

/**
 * Each space-separated word is lowercased and then its first letter titlecased, so "hELLO wORLD"
 * becomes "Hello World".
 */
fun TextView.capitalizeWords(s: String) {
    text = s
        .split(" ")
        .joinToString(" ") {
            it.lowercase(Locale.getDefault())
                .replaceFirstChar { ch ->
                    if (ch.isLowerCase()) ch.titlecase(Locale.getDefault()) else ch.toString()
                }
        }
}

fun TextView.toList(strings: ArrayList<String>) {
    // ArrayList.toString gives "[a, b]", and trimming the brackets leaves "a, b".
    text = strings.toString()
        .removePrefix("[")
        .removeSuffix("]")
}

fun TextView.setHtml(value: String?) {
    // API 24 and above use the framework parser; older versions go through HtmlCompat with the
    // same legacy mode.
    text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        Html.fromHtml(value.toString(), Html.FROM_HTML_MODE_LEGACY)
    else
        HtmlCompat.fromHtml(value.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    // Without LinkMovementMethod, links in the parsed HTML would show but not respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
}

fun String.isHTML(): Boolean {
    val regex = "(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)>.*</\\w+>)|(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)/>)|(&[a-zA-Z][a-zA-Z0-9]+;)"
    // find() accepts a match anywhere: a paired tag, a self-closing tag or an entity such as
    // "&amp;".
    return regex.toPattern(Pattern.DOTALL).matcher(this).find()
}

fun String.replaceTargetIDs(): String {
    // For example, "a/b" becomes "a-b".
    return this.replace("/", "-")
}

fun String.replaceSpaceTargetIDs(): String {
    return this.replace(" ", "-")
}

inline fun CustomTextView.setMaxLength(maxLength: Int) {
    // Replaces any filters already on the view with this single length filter.
    this.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
}

fun String.convertArabic(): String {
    val chars = this.toCharArray()
    val output = StringBuilder()
    for (c in chars) {
        // isDigit also accepts Arabic-Indic digits, and getNumericValue maps them to 0 to 9, so
        // "٣٫٥" becomes "3.5".
        if (Character.isDigit(c))
            output.append(Character.getNumericValue(c))
        else if (c == '٫')
            output.append(".")
        else
            output.append(c)
    }
    return output.toString()
}

/**
 * Counts slashes, e.g. "a/b/c" gives 2.
 */
fun String.countDelimiter(): Int {
    var count = 0
    for (element in this.toCharArray()) {
        if (element == '/') {
            count++
        }
    }
    return count
}

fun Double.format(): String {
    val df = DecimalFormat("#.##")
    // Rounding UP with at most two decimals turns 1.231 into "1.24" and 2.0 into "2"; symbols
    // follow the default locale.
    df.roundingMode = RoundingMode.UP
    return df.format(this)
}

fun Double.formatToInt(): String {
    // roundToInt rounds halves up, so 1234.5 becomes 1235 and then "1,235".
    return this.roundToInt().decimalCase()
}

fun Int.decimalCase(): String {
    return NumberFormat.getInstance(Locale.ENGLISH).format(this)
}

fun String.clean(): String {
    // Only one trailing slash is removed, so "a//" becomes "a/".
    return if (this.endsWith("/"))
        this.removeSuffix("/")
    else
        this
}

/**
 * A two-letter country code ("SA") as its flag emoji; any other text is returned as it is.
 */
fun String.toFlagEmoji(): String {
    val code = this.uppercase(Locale.ENGLISH)
    if (code.length != 2 || !code.all { it in 'A'..'Z' }) return this
    // Regional indicator letters start at U+1F1E6 for 'A', so "SA" maps to U+1F1F8 and U+1F1E6.
    val first = Character.codePointAt(code, 0) - 'A'.code + 0x1F1E6
    val second = Character.codePointAt(code, 1) - 'A'.code + 0x1F1E6
    return String(Character.toChars(first)) + String(Character.toChars(second))
}
