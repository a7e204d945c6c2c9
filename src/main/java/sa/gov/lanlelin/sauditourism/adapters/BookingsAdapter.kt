/*
 * Shows booking items as event cards in a RecyclerView, filled through addData, which replaces the
 * list and the type string together and redraws every row. Each bind picks the Arabic or default
 * title and city from App.language, grays the image when the type is PAST, and wires the share,
 * row and favorite taps. A row tap first logs an analytics screen chosen by the same type. It then
 * starts BookingsActivityDetails with the booking as JSON, flagged as SSP. Favorite state is
 * fetched per bind and toggled locally on tap.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.Booking
import sa.gov.lanlelin.sauditourism.beans.BookingBean
import sa.gov.lanlelin.sauditourism.components.VSCustomCard
import sa.gov.lanlelin.sauditourism.extensions.setGrayScale
import sa.gov.lanlelin.sauditourism.ui.mybookings.ui.BookingsActivityDetails
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import java.util.Locale

/**
 * A non-null cardWidth fixes the width of every inflated row, and cardHeight only counts when
 * cardWidth is also given; a null cardWidth switches each card to its small layout instead.
 */
class BookingsAdapter(val cardWidth: Int?, private val cardHeight: Int? = null) :
    RecyclerView.Adapter<BookingsAdapter.ViewHolder>() {

    /**
     * addData swaps in the caller's list reference, and positions index straight into it.
     */
    private var bookings: List<BookingBean.Item> = ArrayList()
    /**
     * Compared case-insensitively with PAST to choose the gray-scaled image and the past-summary
     * analytics screen; any other value, including the initial empty string, counts as upcoming.
     */
    private var type: String = ""
    var bookingClick: ((Booking) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_booking, parent, false)
        // Both set, for example 300 and 200, gives a fixed 300 by 200 row; width only gives a
        // fixed width with wrapped height; no width keeps the layout XML's params whatever
        // cardHeight is.
        if (cardWidth != null && cardHeight != null) {
            itemView.layoutParams = RecyclerView.LayoutParams(cardWidth, cardHeight)
        } else if (cardWidth != null && cardHeight == null) {
            itemView.layoutParams = RecyclerView.LayoutParams(cardWidth, RecyclerView.LayoutParams.WRAP_CONTENT)
        }
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val booking = bookings[position]
        val lang = App.language

        holder.bookingView.setType(VSCustomCard.Type.EVENT)
        // No fixed width means the compact card variant.
        if (cardWidth == null) {
            holder.bookingView.setSmallLayout()
        }
        // Lowercasing both sides makes past, Past and PAST all match.
        if (type.lowercase(Locale.ROOT) == "PAST".lowercase(Locale.ROOT)) {
            holder.bookingView.image.setGrayScale()
        }
        // Only the exact code ar selects the Arabic fields; every other language uses the default
        // ones.
        if (lang == "ar") {
            holder.bookingView.setTitle(booking.arEventName)
            holder.bookingView.setCityName(booking.arCity)
        } else {
            holder.bookingView.setTitle(booking.eventName)
            holder.bookingView.setCityName(booking.city)
        }
        holder.bookingView.setCardImage(booking.picture, isStaImage = true)
        holder.bookingView.setEventFrom(booking.validStartDate)
        holder.bookingView.setEventTo(booking.validEndDate)
        holder.bookingView.shareImage.setOnClickListener {
            // The event ID is appended straight onto the environment's share base URL, with no
            // separator added here.
            val shareUrl = "${App.instance.environmentManager.getVariable(EnvironmentKeys.SHARE_URL)}${booking.eventID}"
            GlobalFunctions.showShareDialog(shareUrl)
        }

        holder.itemView.setOnClickListener {
            // Redirect User to Booking Details Screen.
            AnalyticsManager.trackScreen(
                if (type.lowercase(Locale.ROOT) == "PAST".lowercase(Locale.ROOT)) {
                    Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.BookingsPastSummary.value)
                } else {
                    Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.BookingsUpcomingSummary.value)
                }
            )
            // Sends the JSON from setBookingItemToJson plus IS_SSP true, the same extras
            // BookingsSSPAdapter sends for this item type.
            val intent = Intent(App.instance.activity, BookingsActivityDetails::class.java)
            intent.putExtra("IS_SSP", true)
            intent.putExtra("BOOKING_OBJECT", Converters.setBookingItemToJson(booking))
            App.instance.activity.startActivity(intent)
        }

        // The fetched state is written onto the item itself so the tap toggle below starts from
        // it.
        FavoriteManager.checkFavorite(booking.eventID.toString()) { isFavorite ->
            booking.isFavorite = isFavorite
            holder.bookingView.checkFavorite(booking.isFavorite)
        }

        holder.bookingView.favoriteImage.setOnClickListener {
            // The flag flips before the card and the remote update read it, so both get the new
            // value; the empty trailing lambda ignores the update's result.
            booking.isFavorite = !booking.isFavorite
            holder.bookingView.setFavorite(booking.isFavorite)
            holder.bookingView.updateFavorite(
                booking.eventID.toString(),
                Constants.FavoriteType.FestivalsEvents,
                booking.isFavorite
            ) {
            }
        }
    }

    override fun getItemCount(): Int {
        return bookings.size
    }

    fun addData(bookings: List<BookingBean.Item>, type: String) {
        this.bookings = bookings
        this.type = type
        // Every row is redrawn because both the list and the type may have changed.
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bookingView: VSCustomCard = itemView.findViewById(R.id.bookingView)
    }

}
