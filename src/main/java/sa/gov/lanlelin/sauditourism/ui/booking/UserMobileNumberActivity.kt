/*
 * Collects and checks a phone number before a booking or events flow continues. onCreate stores
 * the incoming extras and calls initUI, which translates labels, sets a default dial code once the
 * view model's country list arrives, and wires the listeners. The country picker is a bottom sheet
 * built over the same shared country list, and a tapped country replaces the dial code and flag
 * shown on screen. Continue checks the dial code plus number with libphonenumber, then starts
 * UserVerifyMobileNumberActivity with the saved extras and finishes this screen. The single dialog
 * is created in initUI, so the picker only works after onCreate has run.
 */
package sa.gov.lanlelin.sauditourism.ui.booking

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.CountriesAdapter
import sa.gov.lanlelin.sauditourism.databinding.ActivityUserMobileNumberBinding
import sa.gov.lanlelin.sauditourism.extensions.toFlagEmoji
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.maps.components.SearchComponent
import sa.gov.lanlelin.sauditourism.model.Country
import sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel.WhereAreYouFromViewModel
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class UserMobileNumberActivity : BaseActivity() {
    private lateinit var binding: ActivityUserMobileNumberBinding
    private var fromEvents = false
    private var isWebBooking = false
    private val whereAreYouFromViewModel by viewModels<WhereAreYouFromViewModel>()
    /**
     * Filled by the countries observer and read by both the default selection and the picker, so
     * the picker lists nothing until the view model has emitted.
     */
    private val countriesList = arrayListOf<Country>()
    private var packageId: String = ""
    private var packageUrl: String = ""
    private var packageTitle: String = ""
    /**
     * Created once in initUI and reused each time the picker opens, while its content view is
     * rebuilt on every open.
     */
    lateinit var dialog: BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserMobileNumberBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        fromEvents = intent.getBooleanExtra("FROM_EVENTS", false)
        // A missing extra becomes an empty string.
        packageId = intent.getStringExtra("ID").orEmpty()
        packageUrl = intent.getStringExtra("PACKAGE_URL").orEmpty()
        isWebBooking = intent.getBooleanExtra("IS_WEB_BOOKING", false)
        packageTitle = intent.getStringExtra("NAME").orEmpty()
        initUI()
    }

    private fun openBottomSheet() {

        // Each open inflates a new view with a new adapter and search watcher, so a query typed
        // earlier does not carry over.
        val view = layoutInflater.inflate(R.layout.countries_bottom_sheet, null)
        val exitIcon = view.findViewById<ImageView>(R.id.exitIcon)
        val component = view.findViewById<SearchComponent>(R.id.searchComponent)
        val recyclerView = view.findViewById<RecyclerView>(R.id.countriesRecyclerView)
        exitIcon.setOnClickListener { dismissBottomSheet(it) }
        val isRTL = App.isLanguage("ar")
        val mCountriesAdapter = CountriesAdapter(isRTL)
        recyclerView.vertical()
        recyclerView.adapter = mCountriesAdapter
        mCountriesAdapter.addData(countriesList)
        component.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Every edit sends the whole current query to the adapter's filter rather than
                // just the changed characters.
                mCountriesAdapter.filter.filter(component.searchEditText.text.toString())
            }
        })
        mCountriesAdapter.setCountryClick {
            binding.countryCode.text = it.phoneCode
            // Throws if the chosen country has no iso code.
            binding.countryFlag.text = it.iso!!.toFlagEmoji()
            dialog.dismiss()
        }
        dialog.setCancelable(true)
        dialog.setContentView(view)
        setPeekHeight(dialog)
        dialog.show()
    }

    private fun setPeekHeight(bottomSheetDialog: BottomSheetDialog) {
        // Launching on Main queues this block instead of running it at once, so it runs after
        // dialog.show() returns. Turning off fit-to-contents lets the expanded state use the full
        // height rather than the list's height.
        lifecycleScope.launch(Dispatchers.Main) {
            bottomSheetDialog.behavior?.run {
                this.setFitToContents(false)
                this.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun initUI() {
        dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        GlobalFunctions.addUIPadding(binding.headerContainer)
        binding.continueButton.translate("CONTINUE")
        binding.phoneNumberTV.translate("PHONE_NUMBER")
        binding.titleTV.translate("ENTER_YOUR_PHONE_NUMBER")
        binding.descriptionTV.translate(
            if (fromEvents) "IT_IS_REQUIRED_TO_COMPLETE_YOUR_PROCESS" else "IT_IS_REQUIRED_TO_COMPLETE_YOUR_BOOKING"
        )
        // Each emission is appended to countriesList. The +966 entry wins if present, for example
        // a list [+1, +966] selects +966; otherwise the first country is used, and an empty list
        // would throw here.
        whereAreYouFromViewModel.countries.observe(this, {
            countriesList.addAll(it)
            // Preselect the +966 dial code, falling back to the first country
            val filteredList=countriesList.filter {
                it.phoneCode?.lowercase() == "+966"
            }
            val defaultCountry = if (filteredList.isNotEmpty()) filteredList[0] else countriesList[0]
            binding.countryCode.text = defaultCountry.phoneCode
            binding.countryFlag.text = defaultCountry.iso!!.toFlagEmoji()


        })
        binding.exitIcon.setOnClickListener { this.onExitClicked(it) }
        binding.countryCodeLL.setOnClickListener { this.openCountryPicker(it) }
        binding.phoneET.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE)
                binding.continueButton.performClick()
            // Returning false leaves the action unconsumed, so the keyboard's default Done
            // handling still runs after the simulated click.
            return@setOnEditorActionListener false
        }
        binding.continueButton.setOnClickListener { this.onContinueClicked(it) }
    }

    private fun openCountryPicker(view: View) {
        openBottomSheet()
    }

    private fun dismissBottomSheet(it: View?) {
        dialog.dismiss()
    }

    private fun onExitClicked(view: View) {
        finish()
    }

    private fun onContinueClicked(view: View) {
        // Hiding the error first clears a message left by an earlier failed attempt before this
        // one is checked.
        binding.errorTV.visibility = View.GONE
        if (binding.phoneET.text.toString().isEmpty()) {
            binding.phoneET.startAnimation(GlobalFunctions.shakeError())
            binding.errorTV.visibility = View.VISIBLE
            binding.errorTV.translate("ENTER_PHONE_NUMBER")
            return
        }
        val countryCode = binding.countryCode.text.toString()
        val phoneNumber = binding.phoneET.text.toString()
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        try {
            // toInt accepts the leading plus, so a dial code of "+966" gives 966, which maps to
            // region "SA". The number is then parsed as "+966" plus the typed digits.
            val regionCode: String =
                phoneNumberUtil.getRegionCodeForCountryCode(countryCode.toInt())
            if (phoneNumberUtil.isValidNumber(
                    phoneNumberUtil.parse(
                        countryCode + phoneNumber,
                        regionCode
                    )
                )
            ) {
                // Only a number that libphonenumber judges valid for that region reaches this
                // point, and this screen finishes so Back does not return to it.
                Intent(this, UserVerifyMobileNumberActivity::class.java).also {
                    it.putExtra("+966", countryCode + phoneNumber)
                    it.putExtra("MOBILE", phoneNumber)
                    it.putExtra("COUNTRY_CODE", countryCode)
                    it.putExtra("FROM_EVENTS", fromEvents)
                    it.putExtra("ID", packageId)
                    it.putExtra("PACKAGE_URL", packageUrl)
                    it.putExtra("NAME", packageTitle)
                    it.putExtra("IS_WEB_BOOKING", isWebBooking)
                    startActivity(it)
                    finish()
                }
            } else {
                binding.phoneET.startAnimation(GlobalFunctions.shakeError())
                binding.errorTV.visibility = View.VISIBLE
                binding.errorTV.translate("INVALID_NUMBER")
                return
            }
        } catch (e: NumberParseException) {
            binding.phoneET.startAnimation(GlobalFunctions.shakeError())
            binding.errorTV.visibility = View.VISIBLE
            binding.errorTV.translate("INVALID_NUMBER")
            return
        }

    }

    /**
     * Static wrappers that let Java-style callers reach the private click handlers by passing an
     * activity instance.
     */
    companion object {
        @JvmStatic
        fun onExitClicked(activity: UserMobileNumberActivity, view: View) {
            activity.onExitClicked(view)
        }

        @JvmStatic
        fun openCountryPicker(activity: UserMobileNumberActivity, view: View) {
            activity.openCountryPicker(view)
        }
    }

}
