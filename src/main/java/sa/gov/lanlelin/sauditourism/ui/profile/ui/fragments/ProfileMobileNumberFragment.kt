/*
 * Lets a user view and verify the mobile number on their profile, with the country calling code
 * picked from a searchable bottom sheet. When the view is created, two observers run. One fills
 * the phone field, the stored calling code and the verified or pending badge from the profile
 * result. The other loads the country list and picks the matching calling code and flag, so
 * whichever arrives last settles the selection. A text watcher attached after the profile loads
 * resets the badge as the number is edited, and the verify button validates the combined number
 * with libphonenumber before starting the verification activity.
 */
package sa.gov.lanlelin.sauditourism.ui.profile.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.CountriesAdapter
import app.support.ConfigUtils
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.databinding.FragmentProfileMobileNumberBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.toFlagEmoji
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.maps.components.SearchComponent
import sa.gov.lanlelin.sauditourism.model.Country
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.booking.UserVerifyMobileNumberActivity
import sa.gov.lanlelin.sauditourism.ui.profile.viewmodels.ProfileViewModel
import sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel.WhereAreYouFromViewModel
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums.AdobeAnalyticsScreens
import sa.gov.lanlelin.sauditourism.utils.Enums.Companion.analyticsScreens
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions.shakeError
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

/**
 * Hilt injects dependencies through the generated base class this fragment extends, so it must be
 * hosted by a Hilt-enabled activity.
 */
@AndroidEntryPoint(Fragment::class)
class ProfileMobileNumberFragment : Hilt_ProfileMobileNumberFragment() {

    /**
     * Assigned in onCreateView; every other member reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentProfileMobileNumberBinding

    /**
     * Created once in onViewCreated and reused by each openBottomSheet call, which gives it a new
     * content view every time; opening the sheet earlier would throw because the property is still
     * uninitialised.
     */
    lateinit var dialog: BottomSheetDialog


    /**
     * Calling code taken from the loaded profile; while it is null, the countries observer matches
     * against "+966" instead.
     */
    var userCountryCode: String? = null
    /**
     * Set only when the profile reports the number as verified; the text watcher shows the
     * verified badge only while the field text equals this value.
     */
    var userMobileNumber: String? = null


    private val whereAreYouFromViewModel by viewModels<WhereAreYouFromViewModel>()
    /**
     * Replaced in place by the countries observer; openBottomSheet hands the adapter whatever it
     * holds at that moment, so a sheet opened before the list arrives has no rows.
     */
    var countriesList: ArrayList<Country> = arrayListOf()


    /**
     * Obtained with the activity as owner, so profile data is shared at activity scope; lazy
     * delays requireActivity until first use after attachment.
     */
    private val profileViewModel by lazy {
        obtainViewModel(requireActivity(),
            ProfileViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    /**
     * Inflates a fresh picker view on each call and installs it in the shared dialog, so listeners
     * and adapter from an earlier opening are discarded.
     */
    private fun openBottomSheet() {
        AnalyticsManager.trackScreen(analyticsScreens(AdobeAnalyticsScreens.ProfileSelectACountry.value))
        val view: View =
            requireActivity().layoutInflater.inflate(R.layout.countries_bottom_sheet, null)
        val exitIcon = view.findViewById<ImageView>(R.id.exitIcon)
        val searchComponent = view.findViewById<SearchComponent>(R.id.searchComponent)
        val countriesRecyclerView = view.findViewById<RecyclerView>(R.id.countriesRecyclerView)
        val emptyLayout = view.findViewById<LinearLayout>(R.id.emptyLayout)
        val emptyTitle = emptyLayout.findViewById<CustomTextView>(R.id.emptyTitle)
        val emptyDescription = emptyLayout.findViewById<CustomTextView>(R.id.emptyDescription)

        emptyTitle.translate("NO_RESULTS_FOUND")
        emptyDescription.visibility = View.GONE
        exitIcon.setOnClickListener {
            dialog.dismiss()
        }

        // The adapter is told whether the app language is "ar".
        val countriesAdapter = CountriesAdapter(ConfigUtils.isLanguage(App.Companion, "ar"))

        lifecycleScope.launch {
            searchComponent.searchEditText.hint = LanguageManager.getLanguageKey("SEARCH_FOR_A_COUNTRY")
        }

        countriesRecyclerView.vertical()
        countriesRecyclerView.adapter = countriesAdapter
        // Passes the current contents of countriesList; later updates to the list do not reach
        // this adapter.
        countriesAdapter.addData(countriesList)

        searchComponent.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit reruns the adapter's filter with the whole current query, not just the
                // changed characters.
                countriesAdapter.filter.filter(searchComponent.searchEditText.text.toString())
            }

        })

        // Picking a country writes its calling code and flag emoji into the main form and closes
        // the sheet; iso is asserted non-null, so a country without one throws here.
        countriesAdapter.setCountryClick {
            binding.countryCode.text = it.phoneCode
            binding.countryFlag.text = it.iso!!.toFlagEmoji()
            dialog.dismiss()
        }

        // A true flag shows the list and hides the "no results" layout; false does the reverse.
        countriesAdapter.setEmpty {
            if (it) {
                countriesRecyclerView.visibility = View.VISIBLE
                emptyLayout.visibility = View.GONE
            } else {
                emptyLayout.visibility = View.VISIBLE
                countriesRecyclerView.visibility = View.GONE
            }
        }

        dialog.setCancelable(true)
        dialog.setContentView(view)

        // Called before show; the expansion it queues runs afterwards.
        setPeekHeight(dialog)
        dialog.show()
    }

    /**
     * Dispatchers.Main dispatches instead of running immediately, so the block runs after the
     * caller's dialog.show() returns; with fit-to-contents off, the expanded state uses the
     * sheet's full available height instead of the height of its content.
     */
    private fun setPeekHeight(dialog: BottomSheetDialog) {
        lifecycleScope.launch(Dispatchers.Main) {
            val bottomSheetBehavior: BottomSheetBehavior<*>? = dialog.behavior
            bottomSheetBehavior?.apply {
                isFitToContents = false
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Runs once from onViewCreated to set the translated texts and register the country picker and
     * verify handlers.
     */
    private fun init() {
        binding.apply {
            title.translate("MOBILE_NUMBER")
            verifyButton.translate("VERIFY")

            countryCodeLL.setOnClickListener {
                openBottomSheet()
            }

            verifyButton.setOnClickListener {

                // Clears the previous error so that only the outcome of this press is shown.
                binding.errorTV.visibility = View.GONE


                if (phoneET.text.toString().isEmpty()) {
                    phoneET.startAnimation(shakeError())
                    errorTV.visibility = View.VISIBLE
                    errorTV.translate("ENTER_PHONE_NUMBER")

                } else {
                    // This local String hides the binding's countryCode view inside the else
                    // block.
                    val countryCode = countryCode.text.toString()
                    val phone = phoneET.text.toString()
                    val phoneNumberUtil = PhoneNumberUtil.getInstance()

                    AnalyticsManager.trackScreen(
                        analyticsScreens(
                            AdobeAnalyticsScreens.ProfilePhoneVerification.value
                        )
                    )

                    try {

                        // Example: a code text of "+1" with phone "2025550123" gives toInt() == 1,
                        // region "US", and a parse of "+12025550123"; because the parsed string
                        // starts with a plus, the region is only a fallback.
                        val countryIsoCode: String =
                            phoneNumberUtil.getRegionCodeForCountryCode(countryCode.toInt())

                        val phoneNumber: Phonenumber.PhoneNumber =
                            phoneNumberUtil.parse(
                                "$countryCode$phone",
                                countryIsoCode
                            )

                        // Only a number libphonenumber judges valid for its region starts
                        // verification; the combined number is stored under the key "+966", and
                        // the separate parts are stored under MOBILE and COUNTRY_CODE.
                        if (phoneNumberUtil
                                .isValidNumber(phoneNumber)
                        ) {
                            val intent = Intent(
                                requireContext(),
                                UserVerifyMobileNumberActivity::class.java
                            )
                            intent.putExtra("+966", "$countryCode$phone")
                            intent.putExtra("MOBILE", phone)
                            intent.putExtra("COUNTRY_CODE", countryCode)
                            intent.putExtra("FROM_PROFILE", true)
                            startActivity(intent)

                        } else {
                            phoneET.startAnimation(shakeError())
                            errorTV.visibility = View.VISIBLE
                            errorTV.translate("INVALID_NUMBER")
                        }

                    } catch (e: NumberParseException) {
                        phoneET.startAnimation(shakeError())
                        errorTV.visibility = View.VISIBLE
                        errorTV.translate("INVALID_NUMBER")
                    }


                }
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentProfileMobileNumberBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guards against setup when the fragment is no longer attached, since requireContext would
        // throw.
        if (isAdded) {
            dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)

            whereAreYouFromViewModel.countries

            init()
            val binding = binding
            // Only SUCCESS results with a non-null response update the form; other statuses leave
            // it unchanged.
            profileViewModel.getsUserProfileResult().observe(viewLifecycleOwner) {
                if (it.first.status == ApiResult.Status.SUCCESS) {
                    it.first.data?.response?.let { it1 ->

                        if (!it1.mobileNumber.isNullOrEmpty()) {
                            binding.phoneET.setText(it1.mobileNumber)
                        }
                        if (!it1.countryCode.isNullOrEmpty()) {
                            this.userCountryCode = it1.countryCode
                            // Matching is only possible if countries have already loaded;
                            // otherwise the countries observer does the selection later using the
                            // userCountryCode stored above.
                            if (this.countriesList.isNotEmpty()) {
                                val commonList = arrayListOf<Country>()
                                for (country in this.countriesList) {
                                    // Only the catalog code is lowercased, and the profile code
                                    // must equal it exactly, e.g. "+44" matches a country whose
                                    // phoneCode is "+44".
                                    if (country.phoneCode?.lowercase() == this.userCountryCode) {
                                        commonList.add(country)
                                    }
                                }

                                if (commonList.isNotEmpty()) {
                                    binding.countryCode.text  = commonList[0].phoneCode
                                    binding.countryFlag.text = commonList[0].iso!!.toFlagEmoji()
                                }
                            }
                        }

                        // A verified number is remembered for the watcher and hides the verify
                        // button; an unverified one shows the button with a pending badge.
                        if (it1.isMobileVerified) {
                            this.userMobileNumber = it1.mobileNumber
                            binding.verifyButton.visibility = View.GONE
                            binding.mobileStatusTV.visibility = View.VISIBLE
                            binding.mobileStatusTV.setBackgroundResource(R.drawable.mobile_verified_background)
                            binding.mobileStatusTV.translate("VERIFIED")
                        } else if (it1.isMobileVerified.not()) {
                            binding.verifyButton.visibility = View.VISIBLE
                            binding.mobileStatusTV.visibility = View.VISIBLE
                            binding.mobileStatusTV.setBackgroundResource(R.drawable.mobile_pending_background)
                            binding.mobileStatusTV.translate("PENDING_VERIFICATION")
                        }
                        // Removing before adding keeps a single watcher attached when the observer
                        // fires again; on the first emission, setText above runs before the
                        // watcher is attached, so loading the number does not trigger it.
                        binding.phoneET.removeTextChangedListener(textWatcher)

                        binding.phoneET.addTextChangedListener(textWatcher)
                    }
                }
            }
            // Fills the shared list and selects a default calling code, which the profile observer
            // may replace if it fires afterwards.
            whereAreYouFromViewModel.countries.observe(viewLifecycleOwner) {
                this.countriesList.clear()
                this.countriesList.addAll(it)

                val commonList = arrayListOf<Country>()
                for (country in this.countriesList) {
                    // Elvis binds tighter than ==, so each country is compared against
                    // userCountryCode, or against "+966" while that is still null.
                    if (country.phoneCode?.lowercase() == this.userCountryCode ?: "+966") {
                        commonList.add(country)
                    }
                }
                if (commonList.isNotEmpty()) {
                    binding.countryCode.text = commonList[0].phoneCode
                    binding.countryFlag.text = commonList[0].iso!!.toFlagEmoji()
                } else {
                    // If nothing matches, the first country in the list becomes the default.
                    binding.countryCode.text = this.countriesList[0].phoneCode
                    binding.countryFlag.text = this.countriesList[0].iso!!.toFlagEmoji()
                }

            }
        }
    }

    /**
     * Keeps the badge in step with edits: any text other than the verified number shows pending
     * and the verify button again.
     */
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, startIndex: Int, before: Int, count: Int) {


        }

        override fun afterTextChanged(s: Editable?) {
            binding.errorTV.visibility = View.GONE
            // With no verified number stored, this block and the unequal branch below both set the
            // pending state.
            if (userMobileNumber.isNullOrEmpty()) {
                binding.verifyButton.visibility = View.VISIBLE
                binding.mobileStatusTV.visibility = View.VISIBLE
                binding.mobileStatusTV.setBackgroundResource(R.drawable.mobile_pending_background)
                binding.mobileStatusTV.translate("PENDING_VERIFICATION")
            }

            // Typing back the exact verified number restores the verified badge without a new
            // verification.
            if (userMobileNumber != s.toString()) {
                binding.verifyButton.visibility = View.VISIBLE
                binding.mobileStatusTV.visibility = View.VISIBLE
                binding.mobileStatusTV.setBackgroundResource(R.drawable.mobile_pending_background)
                binding.mobileStatusTV.translate("PENDING_VERIFICATION")
            } else {
                binding.verifyButton.visibility = View.GONE
                binding.mobileStatusTV.visibility = View.VISIBLE
                binding.mobileStatusTV.setBackgroundResource(R.drawable.mobile_verified_background)
                binding.mobileStatusTV.translate("VERIFIED")
            }
        }
    }
}
