/*
 * Forwards each date change from a DatePicker, along with its captured string reference, to
 * CreateTripStep4's static onDateChanged handler.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import android.widget.DatePicker
import kotlin.jvm.internal.Ref

class DatePickerListener(
    val dateRef: Ref.ObjectRef<String>
) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        CreateTripStep4.onDateChanged(dateRef, view, year, monthOfYear, dayOfMonth)
    }
}
