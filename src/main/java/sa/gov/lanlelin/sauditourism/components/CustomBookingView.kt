/*
 * Renders one booking as a card with city, title, image, head count and date, from either a
 * Booking or a BookingBean.Item. Both setData overloads fill the same private setters and reset
 * the card to its active look. They then apply a style chosen by the type string: a grayscale
 * image for past, or a hidden head count with a refunded label for cancelled. Views are bound once
 * in init, so setData can only be used after construction outside edit mode.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import java.util.Locale

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.Booking
import sa.gov.lanlelin.sauditourism.beans.BookingBean
import sa.gov.lanlelin.sauditourism.extensions.removeGrayScale
import sa.gov.lanlelin.sauditourism.extensions.setGrayScale
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.utils.DateUtils

class CustomBookingView : LinearLayout {
    lateinit var bookingCity: CustomTextView

    lateinit var bookingTitle: CustomTextView

    lateinit var bookingImage: ImageView

    lateinit var bookingPeople: CustomTextView

    lateinit var bookingDate: CustomTextView

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs){
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        init(context)
    }

    private fun init(context: Context){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.booking_component, this)
        if (isInEditMode){
            return
        }
        bookingCity = findViewById(R.id.bookingCity)
        bookingTitle = findViewById(R.id.bookingTitle)
        bookingImage = findViewById(R.id.bookingImage)
        bookingPeople = findViewById(R.id.bookingPeople)
        bookingDate = findViewById(R.id.bookingDate)
    }

    fun setData(booking: Booking, type: String){
        setCityName(booking.experience.city)
        setTitle(booking.experience.name)
        setImage(booking.experience.backgroundImage)
        setPeopleNumber(booking.numberOfPeople)
        setBookingDate(booking.bookingOption.bookingDate)
        // Clears any styling a previous setData call left, so a card filled again for an active
        // booking does not stay gray or keep showing the refunded label.
        bookingImage.removeGrayScale()
        findViewById<LinearLayout>(R.id.ll_numberOfPeople).visibility = View.VISIBLE
        findViewById<CustomTextView>(R.id.refunded).visibility = View.GONE
        // The type must already be lowercase: "past" matches here, while "PAST" matches neither
        // branch and the card keeps its active look.
        if (type == "PAST".lowercase(Locale.ROOT)) {
            bookingImage.setGrayScale()
        } else if (type == "CANCELLED".lowercase(Locale.ROOT)) {
            findViewById<LinearLayout>(R.id.ll_numberOfPeople).visibility = View.GONE
            findViewById<CustomTextView>(R.id.refunded).visibility = View.VISIBLE
        }
    }
    /**
     * Picks the Arabic event name and city when the app language is ar, and the English ones
     * otherwise. Nullable fields pass through toString, so a null city shows as the text "null".
     */
    fun setData(booking: BookingBean.Item, type: String){
        val engName = booking.eventName
        val arbName = booking.arEventName
        val title = if(App.getInstance().isLanguage("ar")) arbName else engName
        setCityName(if(App.getInstance().isLanguage("ar")) booking?.arCity.toString() else booking?.city.toString())
        setTitle(title.toString())
        setImage(booking?.picture.toString())
        // ticketQuantity must print as a plain integer, e.g. 2 becomes "2" and then 2; a null or
        // non-numeric value makes toInt throw NumberFormatException.
        setPeopleNumber(booking?.ticketQuantity.toString().toInt())
        setBookingDate(booking?.validStartDate.toString())
        bookingImage.removeGrayScale()
        findViewById<LinearLayout>(R.id.ll_numberOfPeople).visibility = View.VISIBLE
        findViewById<CustomTextView>(R.id.refunded).visibility = View.GONE
        if (type == "PAST".lowercase(Locale.ROOT)) {
            bookingImage.setGrayScale()
        } else if (type == "CANCELLED".lowercase(Locale.ROOT)) {
            findViewById<LinearLayout>(R.id.ll_numberOfPeople).visibility = View.GONE
            findViewById<CustomTextView>(R.id.refunded).visibility = View.VISIBLE
        }
    }

    private fun setCityName(name: String?) {
        bookingCity.text = name
    }

    private fun setTitle(title: String?) {
        bookingTitle.text = title
    }

    private fun setImage(image: String?) {
        bookingImage.setSTAImage(image)
    }

    private fun setPeopleNumber(number: Int) {
        bookingPeople.text = "$number"
    }

    /**
     * The shown text is whatever DateUtils.formatBookingDate returns for the raw date string, null
     * included.
     */
    private fun setBookingDate(date: String?) {
        bookingDate.text = DateUtils.formatBookingDate(date)
    }
}
