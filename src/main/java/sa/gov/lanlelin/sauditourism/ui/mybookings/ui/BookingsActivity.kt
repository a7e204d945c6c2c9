/*
 * Shows the user's one-time QR code and up to five upcoming bookings, with header actions that
 * lead to a help bottom sheet and to the view-all screens. onCreate inflates the binding and calls
 * init. init styles the header, wires click listeners through the companion functions, registers a
 * "Bookings" receiver with NotificationCenter, subscribes to the QR and upcoming-bookings
 * LiveData, and only then starts both requests. Each LOADING, SUCCESS or ERROR status toggles its
 * own set of views, and an empty result or a declined retry ends in showEmptyLayout. onDestroy
 * removes the receiver again.
 */
package sa.gov.lanlelin.sauditourism.ui.mybookings.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.BookingsSSPAdapter
import sa.gov.lanlelin.sauditourism.beans.BookingBean
import sa.gov.lanlelin.sauditourism.components.CustomButtonView
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.databinding.ActivityBookingsBinding
import sa.gov.lanlelin.sauditourism.extensions.generateQRCode
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.mybookings.viewmodel.BookingsViewModel
import sa.gov.lanlelin.sauditourism.ui.profile.viewmodels.ProfileViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import java.util.Locale
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class BookingsActivity : Hilt_BookingsActivity() {
    lateinit var binding: ActivityBookingsBinding
    lateinit var bookingsAdapter: BookingsSSPAdapter
    lateinit var dialog: BottomSheetDialog
    /**
     * Replaced with a fresh list on every success, error or empty result, so earlier results never
     * accumulate. The adapter receives at most the first five entries.
     */
    var bookings = ArrayList<BookingBean.Item>()
    /**
     * Lazy, so the view model is first obtained when init attaches its observer.
     */
    val bookingsViewModel: BookingsViewModel by lazy {
        obtainViewModel(
            BookingsActivity@ this, BookingsViewModel::class.java, defaultViewModelProviderFactory
        )
    }
    val profileViewModel: ProfileViewModel by viewModels()
    /*
    * Refreshes the bookings list when a "Bookings" notification arrives
    */
    private val favUpdated = object : BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onReceive(context: Context, intent: Intent) {
            // Makes no new request; the adapter only rebinds the data it already holds.
            bookingsAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addObserver call in init and uses the same receiver instance.
        NotificationCenter.removeObserver(this, favUpdated)
    }


    private fun setPeekHeight(dialog: BottomSheetDialog){
        // Dispatchers.Main posts this block rather than running it inline, so the behavior changes
        // apply after dialog.show() in openBottomSheet has returned. Fit-to-contents plus
        // STATE_EXPANDED opens the sheet to its full content height instead of stopping at a peek.
        lifecycleScope.launch(Dispatchers.Main) {
            dialog.behavior.apply {
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * type is "PAST" or "UPCOMING", depending on which companion handler calls this. IS_SSP is
     * always false from this screen.
     */
    private fun gotoViewAllActivity(type: String) {
        startActivity(Intent(this, BookingsViewAllActivity::class.java).apply {
            putExtra("BOOKING_TYPE", type)
            putExtra("IS_SSP", false)
        })
    }

    private fun init() {

        GlobalFunctions.addUIPadding(binding.header.headerContainer)
        GlobalFunctions.addBottomMargin(binding.contentLayout)
        // Created once per activity and reused by every openBottomSheet call. It must exist before
        // the help button or the sheet's close button can be used.
        dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogThemeBooking)
        // Starts hidden; only the bookings LOADING state shows it.
        binding.progressBar.visibility = View.GONE
        binding.header.titleTV.visibility = View.GONE
        binding.header.helpButton.visibility = View.VISIBLE
        binding.header.root.setBackgroundColor(
            ContextCompat.getColor(
                this, android.R.color.transparent
            )
        )
        binding.header.backArrow.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this, R.color.white
            )
        )
        binding.header.helpButton.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this, R.color.white
            )
        )
        // Listeners forward to the companion functions, which receive this activity explicitly.
        binding.header.backArrow.setOnClickListener { onMixedListenerClick(this, it) }
        binding.header.helpButton.setOnClickListener { openBottomSheetClick(this, it) }

        binding.headerLayout.sectionTitleText.translate("UPCOMING_BOOKINGS")
        binding.headerLayout.viewAllText.translate("VIEW_ALL")
        binding.viewHistoryButton.translate("TRIP_PLANNER_VIEW_HISTORY")
        binding.viewHistoryButton.setOnClickListener { openPastViewAllClick(this, it) }
        binding.headerLayout.viewAllText.setOnClickListener { onSecondaryListenerClick(this, it) }
        // Registered under the name "Bookings" and removed in onDestroy.
        NotificationCenter.addObserver(
            this@BookingsActivity, "Bookings", favUpdated
        )

        // Drives the QR card. SUCCESS draws the code on a white card, ERROR shows a retry layout
        // on a transparent card, and LOADING reuses that layout with a spinner.
        profileViewModel.getQrCodeLiveData().observe(this@BookingsActivity) {
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.qrImage.generateQRCode(
                        it.data?.oneTimeQR.toString(),
                        R.drawable.qr_purble
                    )
                    binding.qrCardView.setCardBackgroundColor(
                        this.getColor(
                            R.color.white
                        )
                    )
                    binding.reloadQrCodeLayout.visibility = View.GONE
                    binding.qrImage.visibility = View.VISIBLE
                }
                ApiResult.Status.ERROR -> {
                    // Stores the message app-wide before the card switches to its error look.
                    App.instance.setCurrentErrorMessage(
                        it.error?.message.toString()
                    )
                    binding.qrCardView.setCardBackgroundColor(
                        this.getColor(
                            R.color.transparent
                        )
                    )
                    binding.reloadQrCodeLayout.visibility = View.VISIBLE
                    binding.qrErrorImage.visibility = View.VISIBLE
                    binding.qrProgressBar.visibility = View.GONE
                    binding.qrImage.visibility = View.GONE

                    binding.reloadQrCodeText.translate("RELOAD_QR_CODE")

                    // Tapping retries through handleInitClick. The listener is set again on every
                    // error, replacing the previous one.
                    binding.reloadQrCodeLayout.setOnClickListener { handleInitClick(this, it) }

                    binding.qrCardView.setCardBackgroundColor(
                        this.getColor(
                            R.color.transparent
                        )
                    )
                }
                // Keeps the reload layout visible but relabels it "LOADING" and swaps the error
                // icon for a spinner.
                ApiResult.Status.LOADING -> {
                    binding.reloadQrCodeLayout.visibility = View.VISIBLE
                    binding.reloadQrCodeText.translate("LOADING")
                    binding.qrCardView.setCardBackgroundColor(
                        this.getColor(
                            R.color.transparent
                        )
                    )
                    binding.qrImage.visibility = View.GONE
                    binding.qrErrorImage.visibility = View.GONE
                    binding.qrProgressBar.visibility = View.VISIBLE
                }
            }
        }

        // Issued after the observer is attached, so the first emitted state is rendered.
        profileViewModel.getQRCode()


        bookingsAdapter = BookingsSSPAdapter()
        binding.upcomingBookingsRecyclerView.adapter = bookingsAdapter
        binding.upcomingBookingsRecyclerView.horizontal()
        bookingsViewModel.upcomingBookingListLiveData.observe(
            BookingsActivity@ this
        ) {
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // If data is null, only the progress bar changes and the list views stay as
                    // LOADING left them.
                    it.data?.let {
                        bookings = ArrayList()
                        if (it.isEmpty()) {
                            showEmptyLayout()
                        } else {
                            // Each entry's bookingData is converted separately through Converters.
                            it.forEach {
                                bookings.add(
                                    Converters.getBookingItemFromJson(
                                        it.bookingData
                                    )
                                )
                            }

                            // Example: with 8 bookings, subList(0, 5) passes items 0 to 4 as a
                            // view backed by bookings; with 3 bookings, all 3 pass unchanged.
                            val sliced = if (bookings.size > 5) {
                                bookings.subList(
                                    0, 5
                                )
                            } else {
                                bookings
                            }
                            bookingsAdapter.addData(
                                sliced, "UPCOMING".lowercase(
                                    Locale.ROOT
                                )
                            )
                            binding.emptyComponent.visibility = View.GONE
                            binding.headerLayout.root.visibility = View.VISIBLE
                            binding.upcomingBookingsRecyclerView.visibility = View.VISIBLE
                            binding.viewHistoryButton.visibility = View.VISIBLE
                        }

                    }
                }
                ApiResult.Status.ERROR -> {
                    App.instance.setCurrentErrorMessage(
                        it.error?.message.toString()
                    )

                    binding.progressBar.visibility = View.GONE
                    bookings = ArrayList()

                    // it.error may be null, so an empty Throwable is passed instead. The
                    // callback's boolean decides the outcome: true requests the list again, which
                    // returns through this same observer, and false shows the empty layout.
                    AlertManager.showErrorDialog(
                        BookingsActivity@ this@BookingsActivity, it.error ?: Throwable(), true
                    ) {
                        if (it) bookingsViewModel.getUpcomingBookingList()
                        else showEmptyLayout()
                    }
                }
                // Hides the list, its header and the empty state while the request runs;
                // viewHistoryButton keeps its current visibility.
                ApiResult.Status.LOADING -> {

                    binding.progressBar.visibility = View.VISIBLE

                    binding.emptyComponent.visibility = View.GONE
                    binding.headerLayout.root.visibility = View.GONE
                    binding.upcomingBookingsRecyclerView.visibility = View.GONE
                }
            }
        }
        // Started after the observer is attached, like the QR request above.
        bookingsViewModel.getUpcomingBookingList()
    }

    @SuppressLint("InflateParams")
    private fun openBottomSheet(){
        // Inflated without a parent and rebuilt on every open; setContentView below replaces
        // whatever the shared dialog showed before.
        val sheetView = layoutInflater.inflate(R.layout.ssp_bottom_sheet, null)
        val title = sheetView.findViewById<CustomTextView>(R.id.title)
        val description = sheetView.findViewById<CustomTextView>(R.id.description)
        val closeButton = sheetView.findViewById<CustomButtonView>(R.id.closeButton)
        title.translate("SMART_PASS_TITLE")
        description.translate("SMART_PASS_DESCRIPTION")
        closeButton.translate("CLOSE")
        closeButton.setOnClickListener { onDetailsMixedListenerClick(this, it) }
        dialog.setCancelable(true)
        dialog.setContentView(sheetView)
        setPeekHeight(dialog)
        dialog.show()
    }


    /**
     * Internal so the observer's empty branch and the error dialog callback can both reach it. It
     * keeps the history button visible so past bookings stay reachable with no upcoming ones.
     */
    internal fun showEmptyLayout() {

        binding.emptyComponent.visibility = View.VISIBLE
        binding.viewHistoryButton.visibility = View.VISIBLE
        bookings = ArrayList()

        binding.headerLayout.root.visibility = View.GONE
        binding.upcomingBookingsRecyclerView.visibility = View.GONE
        binding.emptyComponent.emptyImage.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.ic_empty_favorites
            )
        )
        binding.emptyComponent.emptyTitle.translate("EMPTY_UPCOMING_BOOKINGS")
    }

    /**
     * Each handler takes the activity explicitly; none of them reads the view argument.
     */
    companion object {
        // Reload of the QR code after an error.
        @JvmStatic
        fun handleInitClick(activity: BookingsActivity, view: View?) {
            // The result is rendered by the QR observer registered in init.
            activity.profileViewModel.getQRCode()
        }

        @JvmStatic
        fun onMixedListenerClick(activity: BookingsActivity, view: View?) {
            activity.finish()
        }

        @JvmStatic
        fun openBottomSheetClick(activity: BookingsActivity, view: View?) {
            activity.openBottomSheet()
        }

        @JvmStatic
        fun openPastViewAllClick(activity: BookingsActivity, view: View?) {
            // Opens the view-all screen for past bookings.
            activity.gotoViewAllActivity("PAST")
        }

        @JvmStatic
        fun onSecondaryListenerClick(activity: BookingsActivity, view: View?) {
            // Opens the view-all screen for upcoming bookings, including those beyond the five
            // shown here.
            activity.gotoViewAllActivity("UPCOMING")
        }

        // Close button of the smart pass sheet.
        @JvmStatic
        fun onDetailsMixedListenerClick(activity: BookingsActivity, view: View?) {
            // Dismissing only hides the dialog; the same instance is refilled on the next
            // openBottomSheet.
            activity.dialog.dismiss()
        }
    }
}
