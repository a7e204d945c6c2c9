/*
 * Bottom sheet offering a ride to a place, filled by newInstance with a title and optional
 * coordinates before it is shown. onCreateView builds the binding, onViewCreated sets the
 * translated texts and click handlers, and onCreateDialog configures the sheet behaviour once the
 * dialog is shown. State changes drive the header view through toggleHeader, and collapsing the
 * sheet closes it. The booking click opens Uber only when both coordinates are set.
 */
package sa.gov.lanlelin.sauditourism.maps.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.FragmentBookARideBottomSheetBinding
import sa.gov.lanlelin.sauditourism.extensions.getPx
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.translateWithParams
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class BookRideBottomSheet : BottomSheetDialogFragment() {


    /**
     * Set in onCreateView; onViewCreated, toggleHeader and onDismiss all read it, so they must not
     * run before inflation.
     */
    lateinit var binding: FragmentBookARideBottomSheetBinding

    /**
     * Assigned only inside the show listener, so reading it before the dialog appears throws.
     */
    lateinit var bookRideBottomSheetBehavior: BottomSheetBehavior<*>

    lateinit var title: String;

    /**
     * Both must be non-null for the booking click to do anything.
     */
    var latitude : Double? = null;
    var longitude : Double? = null;

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeBtn.setOnClickListener { onCloseClicked(this, it) }

        binding.titleTV.translate("BOOK_A_RIDE")
        binding.tvDescription.translateWithParams("BOOK_A_RIDE_DESCRIPTION",title)
        binding.bookRideTV.translate("BOOK_A_RIDE_WITH_UBER")

        binding.bookRideLL.setOnClickListener { onBookRideClicked(this, it) }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { it ->
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // If the Material container view is not found, the sheet keeps its default behaviour.
            parentLayout?.let { bottomSheet ->
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bookRideBottomSheetBehavior = bottomSheetBehavior
                // minimumHeight is in raw pixels, unlike the peek height below.
                bottomSheet.minimumHeight = 300
                bottomSheet.setBackgroundResource(android.R.color.transparent)
                // A MATCH_PARENT height together with isFitToContents false lets the sheet expand
                // to the full parent height rather than only to its content.
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                //using dp instead of px
                bottomSheetBehavior.peekHeight = 300.getPx()

                bottomSheetBehavior.isFitToContents = false


                bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(p0: View, p1: Int) {
                        // Expanded hides the header. Collapsed shows it and dismisses the dialog,
                        // so dragging down to the peek height closes the sheet. Dragging and
                        // settling leave the header unchanged.
                        when (p1) {
                            BottomSheetBehavior.STATE_EXPANDED -> {
                                toggleHeader(false)
                            }
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                toggleHeader(true)
                                bottomSheetDialog.dismiss()

                            }
                            BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                                toggleHeader(true)
                            }

                        }
                    }

                    override fun onSlide(p0: View, p1: Float) {
                    }
                })

            }
        }
        return dialog
    }

    fun toggleHeader(value: Boolean) {
        // INVISIBLE keeps the header's layout space, so toggling does not shift the content; true
        // ends as VISIBLE.
        binding.view.visibility = View.INVISIBLE
        if(value) binding.view.visibility = View.VISIBLE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Restores the header so that it is visible whichever state the sheet was closed from.
        toggleHeader(true)
    }

    override fun onCreateView (
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookARideBottomSheetBinding.inflate(inflater)

        return binding.root
    }



    override fun onPause() {
        super.onPause()
        // Any pause, such as leaving the screen, closes the sheet.
        dismiss()
    }

    companion object{
        /**
         * Fields are set directly on the instance rather than through arguments; either coordinate
         * may be null.
         */
        fun newInstance(title: String,latitude: Double?,longitude: Double?) : BookRideBottomSheet{
            val bookRideBottomSheet = BookRideBottomSheet()
            bookRideBottomSheet.title = title;
            bookRideBottomSheet.latitude = latitude
            bookRideBottomSheet.longitude = longitude
            return bookRideBottomSheet
        }

        @JvmStatic
        fun onCloseClicked(sheet: BookRideBottomSheet, view: View) {
            sheet.dismiss()
        }

        @JvmStatic
        fun onBookRideClicked(sheet: BookRideBottomSheet, view: View) {
            with(sheet) {
                // The !! operators are needed because mutable properties are not smart-cast. For
                // example, latitude 24.7 with longitude null makes the click do nothing.
                if (latitude != null && longitude != null) GlobalFunctions.openUber(latitude!!,longitude!!)
            }
        }
    }

}
