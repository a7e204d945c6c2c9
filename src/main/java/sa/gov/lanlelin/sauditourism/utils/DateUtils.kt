/*
 * Turns date and time text between the fixed patterns used for stored or sent values and the
 * patterns shown on screen. The object keeps no state of its own, and each call builds fresh
 * SimpleDateFormat or DateTimeFormatter objects. The locale comes from App.isLanguage or
 * App.preferenceManager.language at call time, so output follows the language in effect when the
 * method runs. A typical method parses with one fixed pattern, formats with a display pattern,
 * then passes the text through convertArabic. Many methods catch parse failures and return "" or
 * the input text, but a few let the exception propagate, as noted on each.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.Log
import androidx.lifecycle.lifecycleScope
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.convertArabic
import sa.gov.lanlelin.sauditourism.model.BookingObject

object DateUtils {

    /**
     * The input must start with yyyy-MM-dd, and it is read as UTC midnight. A null or unreadable
     * date falls into the catch and yields "". The output pattern can be changed through
     * displayFormat, with the locale chosen between Arabic and English.
     */
    fun formatBookingDate(date: String?, displayFormat: String = "EEEE dd MMM yyyy"): String {
        val oldFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        oldFormat.timeZone = TimeZone.getTimeZone("UTC")

        val newFormat = SimpleDateFormat(
            displayFormat,
            if (App.isLanguage("ar")) Locale("ar") else Locale.ENGLISH
        )
        var formattedDate: String
        try {
            val converted = oldFormat.parse(date)
            formattedDate = newFormat.format(converted)
            formattedDate = formattedDate.convertArabic()

        } catch (e: Exception) {
            formattedDate = ""
        }
        return formattedDate
    }

    /**
     * Builds "start - end" from the slot's two values, each read as yyyy-MM-dd plus a time. Each
     * is shown as a short weekday, day and month with no time. The text is appended step by step.
     * If the end value fails to parse, the caught exception leaves the text already appended, so
     * the result ends in " - ".
     */
    fun getBookingSlots(timeSlot: BookingObject.BookingTimeSlot): String {
        val stringBuilder = StringBuilder()
        val oldFormat = SimpleDateFormat("yyyy-MM-dd hh:mm", Locale.ENGLISH)
        val newFormat = SimpleDateFormat(
            "EEE dd MMM",
            if (App.isLanguage("ar")) Locale("ar") else Locale.ENGLISH
        )
        try {
            // A null startDate becomes the text "null" through toString, which does not parse, so
            // nothing is appended.
            var converted = oldFormat.parse(timeSlot.startDate.toString())
            stringBuilder.append(converted?.let { newFormat.format(it).convertArabic() })
            stringBuilder.append(" - ")
            converted = oldFormat.parse(timeSlot.endDate.toString())
            stringBuilder.append(converted?.let { newFormat.format(it).convertArabic() })
        } catch (e: Exception) {
        }
        return stringBuilder.toString()
    }

    /**
     * Reads the same slot values with a 24-hour pattern and keeps only the clock part. For
     * example, a start at 14:30 and an end at 16:00 give "02:30 PM - 04:00 PM" in English. A
     * failure midway returns whatever was appended before it.
     */
    fun getBookingSlotsTime(timeSlot: BookingObject.BookingTimeSlot): String {
        val stringBuilder = StringBuilder()
        val oldFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        val newFormat = SimpleDateFormat(
            "hh:mm a",
            if (App.isLanguage("ar")) Locale("ar") else Locale.ENGLISH
        )
        try {
            var converted = oldFormat.parse(timeSlot.startDate.toString())
            stringBuilder.append(converted?.let { newFormat.format(it).convertArabic() })
            stringBuilder.append(" - ")
            converted = oldFormat.parse(timeSlot.endDate.toString())
            stringBuilder.append(converted?.let { newFormat.format(it).convertArabic() })
        } catch (e: Exception) {
        }
        return stringBuilder.toString()
    }

    /**
     * Returns "" for null or empty input before any parsing. A value holding a time after "T"
     * keeps only the part before the first "T". The day is shown in the preference language.
     */
    fun getFormattedDate(date: String?): String {
        if (date == null || date.isEmpty()) {
            return ""
        }

        val oldFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val newFormat = SimpleDateFormat(
            "dd MMM yyyy",
            Locale(App.preferenceManager.language.lowercase())
        )
        //2020-03-18T00:00:00
        return try {
            if (date.contains("T")) {
                val dateArray = date.split("T")
                // Only the first element of the split is parsed, so any time part is ignored
                // whatever it contains.
                newFormat.format(oldFormat.parse(dateArray[0])).convertArabic()
            } else {
                newFormat.format(oldFormat.parse(date)).convertArabic()
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The parse pattern is picked from the input itself. Text with "T" is read as a full timestamp
     * with seconds, and text without it as a plain date. Both are read as UTC. The output adds the
     * full weekday name in the device locale.
     */
    fun getFormattedDateWithDayName(date: String?): String {
        val oldFormat = if (date?.contains("T") == true) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        } else {
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        }
        oldFormat.timeZone = TimeZone.getTimeZone("UTC")
        val newFormat = SimpleDateFormat("EEEE, dd MMM yyyy", Locale.getDefault())
        var formattedDate: String
        return try {
            formattedDate = newFormat.format(oldFormat.parse(date))
            formattedDate = formattedDate.convertArabic()
            formattedDate
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Converts a user-facing date, by default like "05-Mar-2024" in the preference language, into
     * yyyy-MM-dd with English digits. On failure it logs and returns the input unchanged, or
     * "null" for a null input, rather than "".
     */
    fun formatTripDateToServer(
        date: String?,
        inputFormat: String = "dd-MMM-yyyy"
    ): String {
        val oldFormat =
            SimpleDateFormat(
                inputFormat,
                Locale(App.preferenceManager.language)
            )
        val newFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en"))
        return try {
            newFormat.format(oldFormat.parse(date))
        } catch (e: Exception) {
            Log.e("ex", e.message + " =formatTripDateToServer")
            date.toString()
        }
    }

    /**
     * Returns a Calendar in the device zone set to the current moment. It is used as the starting
     * point for the month bounds.
     */
    private fun getCalendarForNow(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        return calendar
    }

    /**
     * Splits a duration into whole hours and remaining minutes, with seconds dropped. For example,
     * 125 minutes gives 2 h 5 m, and with isMin false, 3725 seconds gives 1 h 2 m. Nothing is
     * returned; the text is written into textView.
     */
    fun getDuration(duration: Int = 0, textView: CustomTextView, mode: String = "", isMin: Boolean = true) {
        val hours: Int
        val minutes: Int
        if (isMin) {
            hours = duration / 60
            minutes = duration % 60
        } else {
            // duration is in seconds
            hours = duration / 3600
            minutes = (duration % 3600) / 60
        }
        // The text is set inside a coroutine on the current activity's lifecycleScope, so the
        // assignment depends on that activity's lifecycle rather than on the caller's.
        App.instance.activity.lifecycleScope.launch {
            val hourSuffix = if (App.isLanguage("ar")) "س" else "h"
            val minSuffix = if (App.isLanguage("ar")) "د" else "m"
            // Parts equal to zero are left out of the text. When both are zero only mode is shown,
            // and convertArabic is not applied to it.
            if (hours > 0 && minutes > 0) {
                textView.text = "${hours} ${hourSuffix} ${minutes} ${minSuffix} $mode".convertArabic()
            } else if (hours > 0 && minutes == 0) {
                textView.text = "$hours $hourSuffix $mode".convertArabic()
            } else if (hours == 0 && minutes > 0) {
                textView.text = "${minutes} ${minSuffix} $mode".convertArabic()
            } else {
                textView.text = mode
            }
        }


    }

    /**
     * Input must be dd MMM yyyy in the preference language. Calendar.add moves across month and
     * year ends, and a negative count moves back. There is no catch here, so text that does not
     * parse throws out of this method.
     */
    fun addDayToDate(date: String?, count: Int): String {
        if (date == null || date.isEmpty()) {
            return ""
        }

        val sdf = SimpleDateFormat(
            "dd MMM yyyy",
            Locale(App.preferenceManager.language.lowercase())
        )
        val calendar = Calendar.getInstance()
        calendar.time = sdf.parse(date)
        calendar.add(Calendar.DATE, count)

        val sdf2 = SimpleDateFormat(
            "dd MMM yyyy",
            Locale(App.preferenceManager.language.lowercase())
        )
        return sdf2.format(Date(calendar.timeInMillis)).convertArabic()
    }

    /**
     * Same day shift as addDayToDate, but the input is yyyy-MM-dd while the output is dd MMM yyyy.
     * Unparsable input throws.
     */
    fun addDayToDateFromEdit(date: String?, count: Int): String {
        if (date == null || date.isEmpty()) {
            return ""
        }

        val sdf = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale(App.preferenceManager.language.lowercase())
        )
        val calendar = Calendar.getInstance()
        calendar.time = sdf.parse(date)
        calendar.add(Calendar.DATE, count)

        val sdf2 = SimpleDateFormat(
            "dd MMM yyyy",
            Locale(App.preferenceManager.language.lowercase())
        )
        return sdf2.format(Date(calendar.timeInMillis)).convertArabic()
    }

    /**
     * Adds whole calendar days in the device zone and returns a new Date, with no formatting.
     */
    fun addDays(date: Date, days: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DATE, days)
        return cal.time
    }

    /**
     * Shows hours within the day and minutes within the hour, with seconds dropped. For example,
     * 5,430,000 ms is 1 h 30 m 30 s and gives "01:30". For 90,000,000 ms, which is 25 h, the full
     * day is subtracted and the result is "01:00".
     */
    fun formatBookingTime(millis: Long): String {
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millis) -
                    TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millis)),
            TimeUnit.MILLISECONDS.toMinutes(millis) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))
        )
    }

    /**
     * Converts a 24-hour time with seconds to a 12-hour English time. For example, "14:05:00"
     * becomes "02:05 PM", and any failure yields "".
     */
    fun formatBookingsTime(date: String?): String {
        val oldFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
        val newFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        var formattedDate: String
        return try {
            formattedDate = newFormat.format(oldFormat.parse(date))
            formattedDate = formattedDate.convertArabic()
            formattedDate
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * TimeUnit.convert truncates, so 45 seconds gives 0 minutes and the result is the N_MIN string
     * with "0". For example, 5400 seconds is 90 minutes, which gives 1 hour and 30 minutes. And
     * 100000 seconds is 1666 minutes, which gives 27 hours and 46 minutes, split into 1 day and 3
     * hours.
     */
    fun formatRouteDuration(duration: Int, res: Resources): String {
        // time is in seconds
        val totalDurationInMinutes = TimeUnit.MINUTES.convert(duration.toLong(), TimeUnit.SECONDS)
        if (totalDurationInMinutes < 60) {
            return res.getString(R.string.N_MIN, "$totalDurationInMinutes")
        }
        val minutes = totalDurationInMinutes % 60
        val totalHours = totalDurationInMinutes / 60
        val hours: Int
        val days: Int = if (totalHours > 24) {
            hours = (totalHours % 24).toInt()
            (totalHours / 24).toInt()
        } else {
            hours = totalHours.toInt()
            0
        }
        return if (days > 0) {
            res.getString(
                R.string.N_DAY_HOUR_MINUTE,
                "$days",
                "$hours",
                "$minutes"
            )
        } else {
            res.getString(
                R.string.N_HOUR_MINUTE,
                "$hours",
                "$minutes"
            )
        }
    }

    /**
     * Empty or null input returns "" early. For example, "14:05" becomes "02:05 PM" in English.
     */
    fun formatTimeToAMPM(date: String?): String {
        if (date == null || date.isEmpty()) {
            return ""
        }

        val oldFormat = SimpleDateFormat("HH:mm",  Locale.getDefault())
        val newFormat =
            SimpleDateFormat("hh:mm aa", Locale(App.preferenceManager.language))
        return try {
            newFormat.format(oldFormat.parse(date)).convertArabic()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The digits come from the device locale and then pass through convertArabic.
     */
    fun getCurrentDate(): String {
        val c: Date = Date()
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return try {
            df.format(c).convertArabic()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Always produces 14 characters with English digits and no convertArabic. The order is day,
     * month, year, then 24-hour time, so the value does not sort by time.
     */
    fun getCurrentDateToAnalytics(): String {
        val c: Date = Date()
        val df = SimpleDateFormat("ddMMyyyyHHmmss", Locale.ENGLISH)
        return try {
            df.format(c)
        } catch (e: Exception) {
            ""
        }
    }


    /**
     * Formats in the preference language as yyyy-MM-dd, so this is display text rather than a
     * fixed server value.
     */
    fun getDateFromCalenderString(date: Date): String {
        val oldFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale(App.preferenceManager.language))
        return try {
            oldFormat.format(date).convertArabic()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Tries yyyy-MM-dd first, then dd MMM yyyy in the preference language. If both fail, the
     * second exception is thrown to the caller.
     */
    fun getDateFromString(date: String): Date {
        return try {
            val oldFormat =
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale(App.preferenceManager.language.lowercase())
                )
            oldFormat.parse(date)
        } catch (e: Exception) {
            val oldFormat =
                SimpleDateFormat(
                    "dd MMM yyyy",
                    Locale(App.preferenceManager.language.lowercase())
                )
            oldFormat.parse(date)
        }
    }

    /**
     * Reads a timestamp ending in a literal Z as Riyadh clock time and returns a Date. Any
     * failure, including a null date, is logged and yields null.
     */
    fun getDateWithTimeZone(date: String?): Date? {
        return try {
            val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            oldFormat.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
            val oldDateValue = date?.let { oldFormat.parse(it) }
            val newFormat = SimpleDateFormat(
                "dd MMM yyyy hh:mm a",
                Locale.ENGLISH
            )
            newFormat.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
            // The Riyadh clock text is parsed again below as if it were in the device zone, so the
            // returned Date shows the same clock time on any device. Both steps use the same
            // English pattern, so the text always reads back.
            val oldDate = newFormat.format(oldDateValue)
            val oldDateFormat = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH)
            oldDateFormat.timeZone = TimeZone.getDefault()
            oldDateFormat.parse(oldDate)
        } catch (e: Exception) {
            Log.e("Exception", "${e.message}")
            null
        }
    }

    /**
     * Shows the day, short month and year in the device locale.
     */
    fun getEntertainerHistoryDate(date: Date): String {
        val formatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        return try {
            formatter.format(date).convertArabic()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Like getEntertainerHistoryDate, with a 12-hour time after a dash.
     */
    fun getEntertainerHistoryDetailsDate(date: Date): String {
        val formatter = SimpleDateFormat("dd MMM yyyy - hh:mm a", Locale.getDefault())
        return try {
            formatter.format(date).convertArabic()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The input must use English month names, since the parse locale is fixed. Text such as "05
     * Mar 2024" gets the weekday added, and a month name in another language yields "".
     */
    fun getFormattedDateWithDayNameFromDB(date: String?): String {
        val oldFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        oldFormat.timeZone = TimeZone.getTimeZone("UTC")
        val newFormat = SimpleDateFormat("EEEE, dd MMM yyyy", Locale.getDefault())
        var formattedDate: String
        return try {
            formattedDate = newFormat.format(oldFormat.parse(date))
            formattedDate = formattedDate.convertArabic()
            formattedDate
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The literal Z is ignored and the clock digits are read as Riyadh time, then shown in Riyadh
     * time, so the day in the text is kept. On failure it returns the input, or "null".
     */
    fun getFormattedDateWithRiyadhTimeZone(date: String?): String {
        return try {
            val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            oldFormat.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
            val oldDate = date?.let { oldFormat.parse(it) }
            val newFormat = SimpleDateFormat(
                "dd MMM yyyy",
                Locale(App.preferenceManager.language)
            )
            newFormat.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
            val newDate = newFormat.format(oldDate)
            newDate.convertArabic()
        } catch (e: Exception) {
            Log.e("Exception", "${e.message}")
            date.toString()
        }
    }

    /**
     * Unlike the Riyadh variant, the text is read as UTC and shown in Riyadh time, which is UTC+3.
     * For example, a time of 22:00 moves to 01:00 on the next day, so the shown date advances.
     */
    fun getFormattedDateWithTimeZone(date: String?): String {
        return try {
            val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            oldFormat.timeZone = TimeZone.getTimeZone("UTC")
            val oldDate = date?.let { oldFormat.parse(it) }
            val newFormat = SimpleDateFormat(
                "dd MMM yyyy",
                Locale(App.preferenceManager.language)
            )
            newFormat.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
            val newDate = newFormat.format(oldDate)
            newDate.convertArabic()
        } catch (e: Exception) {
            Log.e("Exception", "${e.message}")
            date.toString()
        }
    }

    /**
     * The pattern has no zone, so parsing and formatting both use the device zone and the clock
     * digits stay as sent. The output is a 12-hour time, or "" on failure.
     */
    fun getFormattedTime(date: String?): String {
        val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val newFormat = SimpleDateFormat(
            "hh:mm a",
            Locale(App.preferenceManager.language)
        )
        var formattedDate: String
        return try {
            formattedDate = newFormat.format(oldFormat.parse(date))
            formattedDate = formattedDate.convertArabic()
            formattedDate
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Read and shown in Riyadh time, so 09:15 in the input shows as 09:15 AM. On failure it
     * returns the input, or "null".
     */
    fun getFormattedTimeWithRiyadhTimeZone(date: String?): String {
        return try {
            val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            oldFormat.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
            val oldDate = date?.let { oldFormat.parse(it) }
            val newFormat = SimpleDateFormat(
                "hh:mm a",
                Locale(App.preferenceManager.language)
            )
            newFormat.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
            val newDate = newFormat.format(oldDate)
            newDate.convertArabic()
        } catch (e: Exception) {
            Log.e("Exception", "${e.message}")
            date.toString()
        }
    }

    /**
     * Read as UTC and shown in Riyadh time, so 09:15 in the input shows as 12:15 PM.
     */
    fun getFormattedTimeWithTimeZone(date: String?): String {
        return try {
            val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            oldFormat.timeZone = TimeZone.getTimeZone("UTC")
            val oldDate = date?.let { oldFormat.parse(it) }
            val newFormat = SimpleDateFormat(
                "hh:mm a",
                Locale(App.preferenceManager.language)
            )
            newFormat.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
            val newDate = newFormat.format(oldDate)
            newDate.convertArabic()
        } catch (e: Exception) {
            Log.e("Exception", "${e.message}")
            date.toString()
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun getMonthName(date: String): String {
        val oldFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val newFormat = SimpleDateFormat("MMMM", Locale.getDefault())
        var formattedDate: String
        return try {
            formattedDate = newFormat.format(oldFormat.parse(date))
            formattedDate = formattedDate.convertArabic()
            formattedDate
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Reads a full month name in the device locale and returns its two-digit number. For example,
     * "March" in an English locale gives "03".
     */
    fun getMonthNumber(date: String): String {
        val oldFormat = SimpleDateFormat("MMMM", Locale.getDefault())
        val newFormat = SimpleDateFormat("MM", Locale.getDefault())
        var formattedDate: String
        return try {
            formattedDate = newFormat.format(oldFormat.parse(date))
            formattedDate = formattedDate.convertArabic()
            formattedDate
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Drops the time part and keeps the yyyy-MM-dd date, with digits in the device locale.
     */
    fun getPaymentDate(date: String?): String {
        val oldFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val newFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var formattedDate: String
        return try {
            formattedDate = newFormat.format(oldFormat.parse(date))
            formattedDate = formattedDate.convertArabic()
            formattedDate
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Uses java.time with no catch, so null or unparsable input throws.
     */
    fun getProfileDate(date: String?): String {
        val fromFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val formatter = DateTimeFormatter.ofPattern(
            "dd MMM yyyy",
            Locale(App.preferenceManager.language.lowercase())
        )
        return LocalDate.parse(date, fromFormatter).format(formatter)
    }

    /**
     * Writes dd/MM/yyyy, the pattern getProfileRemoteDate reads back.
     */
    fun getProfileDateToServer(date: String?): String {
        val oldFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val newFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        var formattedDate: String
        return try {
            formattedDate = newFormat.format(oldFormat.parse(date))
            formattedDate
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Reads dd/MM/yyyy and throws on null or mismatched input.
     */
    fun getProfileRemoteDate(date: String?): String {
        val fromFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        val formatter = DateTimeFormatter.ofPattern(
            "dd MMM yyyy",
            Locale(App.preferenceManager.language.lowercase())
        )
        return LocalDate.parse(date, fromFormatter).format(formatter)
    }

    /**
     * Counts whole days between two millisecond values, truncating, and adds one. For example,
     * exactly 2 days gives 3, and 36 hours gives 2.
     */
    fun getSlotLength(startDate: Long, endDate: Long): Int {
        val diff = endDate - startDate
        val seconds = diff / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        return days.toInt() + 1
    }

    fun getStartEndDateFromTripsDate(date: Date): String {
        val formatter = SimpleDateFormat(
            "dd MMM",
            Locale(App.preferenceManager.language)
        )
        return try {
            formatter.format(date).convertArabic()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * getActualMaximum handles months of 28 to 31 days. Both bounds are taken from separate
     * calendars set to now.
     */
    fun getThisMonthDates(): Pair<String, String> {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val calendar = getCalendarForNow()
        calendar[Calendar.DATE] = calendar.getActualMinimum(Calendar.DATE)
        val monthFirstDate: String = formatter.format(calendar.time)

        val lastMonthCalendar = getCalendarForNow()
        lastMonthCalendar[Calendar.DATE] = lastMonthCalendar.getActualMaximum(Calendar.DATE)
        val monthLastDate: String = formatter.format(lastMonthCalendar.time)
        return Pair(monthFirstDate, monthLastDate)
    }

    /**
     * Which Sunday is picked follows the Calendar's week fields for the default locale. The end is
     * that Sunday plus six days.
     */
    fun getThisWeekDates(): Pair<String, String> {
        val now: Calendar = Calendar.getInstance()
        now.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val from: String = formatter.format(now.time)
        now.add(Calendar.DATE, 6)
        val to: String = formatter.format(now.time)
        return Pair(from, to)
    }

    /**
     * Only the clock part is parsed, in the device zone, and the date fields take
     * SimpleDateFormat's defaults. Null or bad input is logged and yields null.
     */
    fun getTimeWithTimeZone(date: String?): Date? {
        return try {
            val oldFormat = SimpleDateFormat("HH:mm", Locale.US)
            oldFormat.parse(date)
        } catch (e: Exception) {
            Log.e("Exception", "${e.message}")
            null
        }
    }

    /**
     * Returns the year of a yyyy-MM-dd text, or "" if it fails.
     */
    fun getYearNumber(date: String): String {
        val oldFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val newFormat = SimpleDateFormat("yyyy", Locale.getDefault())
        var formattedDate: String
        return try {
            formattedDate = newFormat.format(oldFormat.parse(date))
            formattedDate = formattedDate.convertArabic()
            formattedDate
        } catch (e: Exception) {
            ""
        }
    }
}
