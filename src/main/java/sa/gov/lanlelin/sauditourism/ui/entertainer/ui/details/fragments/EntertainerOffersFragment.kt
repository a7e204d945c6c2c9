/*
 * Shows one horizontally scrolling section of outlets for a location, configured by the arguments
 * that newInstance packs into a Bundle. onCreateView inflates the view binding, and onViewCreated
 * calls init, which sets the header texts and the view-all link, observes the view model's offers
 * LiveData and then requests the data. Each emission switches the error card, header and list
 * between loading, error and success states, and a successful result with no outlets removes the
 * fragment from its parent. Retrying from the error card issues the same request, and the observer
 * already registered handles the new result.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.details.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.EntertainerOutletsAdapter
import sa.gov.lanlelin.sauditourism.databinding.FragmentEntertainerOffersBinding
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.translateWithParams
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerViewAllOffersActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.merchant.activities.EntertainerMerchantActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.viewmodel.EntertainerViewModel
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

@AndroidEntryPoint(Fragment::class)
class EntertainerOffersFragment : Hilt_EntertainerOffersFragment() {

    companion object {
        @JvmStatic
        fun newInstance(title: String, locationId: String, cityId: String, cityName: String = "", isFlat: Boolean): EntertainerOffersFragment {
            val fragment = EntertainerOffersFragment()
            val args = Bundle()
            args.putString("FRAGMENT_TITLE", title)
            args.putString("LOCATION_ID", locationId)
            args.putString("CITY_ID", cityId)
            args.putString("NAME", cityName)
            args.putBoolean("IS_FLAT", isFlat)

            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentEntertainerOffersBinding? = null
    /**
     * The non-null assertion throws if the binding is used before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private val entertainerViewModel by viewModels<EntertainerViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEntertainerOffersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference drops the destroyed view hierarchy, so any later binding access
        // throws instead of touching stale views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // lifecycleScope launches on the main dispatcher with immediate dispatch. When called on
        // the main thread, this block therefore runs before the request below, and the observer is
        // registered before the fetch starts.
        lifecycleScope.launch {
            with(binding) {

                val title = requireArguments().getString("FRAGMENT_TITLE")
                val cityName = requireArguments().getString("NAME")
                // The description line is made visible only when a non-empty city name was passed.
                if (!cityName.isNullOrEmpty()) {
                    sectionDescriptionText.visibility = View.VISIBLE
                    sectionDescriptionText.translateWithParams("ENTERTAINER_REWARDS_YOU_UNLOCKED_IN", cityName, true)
                }
                // A null or empty title falls back to the translated default heading.
                if (title.isNullOrEmpty()) {
                    sectionTitleText.translate("ENTERTAINER_FEATURED_OFFERS")
                } else {
                    sectionTitleText.text = title
                }
                viewAllText.setTextColor(resources.getColor(R.color.blue_theme_base, null))
                viewAllText.translate("VIEW_ALL")
                // The ids are read from the arguments at click time and forwarded unchanged, so a
                // missing id becomes a null extra.
                llViewAll.setOnClickListener {
                    startActivity(Intent(requireActivity(), EntertainerViewAllOffersActivity::class.java)
                        .putExtra("LOCATION_ID", requireArguments().getString("LOCATION_ID"))
                        .putExtra("CITY_ID", requireArguments().getString("CITY_ID")))
                }

                // Observing with viewLifecycleOwner ties the observer to the view, so it is
                // removed in onDestroyView. LiveData delivers its latest value again when a new
                // view observes it.
                entertainerViewModel.getEntertainerOffersLiveData().observe(viewLifecycleOwner) { apiResult ->
                    when (apiResult.status) {
                        ApiResult.Status.LOADING -> {
                            errorCard.setLoading(true)
                            errorCard.visibility = View.VISIBLE
                        }
                        ApiResult.Status.ERROR -> {
                            headerLayout.visibility = View.GONE
                            offersRecyclerView.visibility = View.GONE
                            // When error is null, the chain yields null, and toString turns it
                            // into the text "null".
                            App.instance.setCurrentErrorMessage(apiResult.error?.message.toString())
                            errorCard.setLoading(false)
                            errorCard.visibility = View.VISIBLE
                            handleError()
                        }
                        ApiResult.Status.SUCCESS -> {
                            errorCard.setLoading(false)
                            errorCard.visibility = View.GONE
                            // For a 1080 px screen, the flat layout gives 1080 / 2.6 = 415.38,
                            // truncated to 415 px per item, and the other layout gives 1080 / 1.6
                            // = 675 px.
                            val width = if (requireArguments().getBoolean("IS_FLAT", false)) {
                                (GlobalFunctions.getScreenWidth(requireActivity()) / 2.6).toInt()
                            } else {
                                (GlobalFunctions.getScreenWidth(requireActivity()) / 1.6).toInt()
                            }
                            // A fresh adapter is built on every successful emission and replaces
                            // the previous one on the list.
                            val outletAdapter = EntertainerOutletsAdapter(width)
                            offersRecyclerView.horizontal()
                            offersRecyclerView.adapter = outletAdapter
                            val offersAmount = apiResult.data?.response?.outlets
                            // No outlets: drop this section entirely
                            if (offersAmount.isNullOrEmpty()) {
                                // Removing the fragment hides the whole section. return@observe
                                // then leaves only this lambda, so no adapter data or click
                                // handler is set.
                                parentFragmentManager.beginTransaction()
                                    .remove(this@EntertainerOffersFragment).commit()
                                return@observe
                            }
                            apiResult.data?.response?.outlets?.let { data ->
                                headerLayout.visibility = View.VISIBLE
                                offersRecyclerView.visibility = View.VISIBLE
                                outletAdapter.addData(data)
                                // Each click opens the merchant screen with the location,
                                // merchant, outlet and city ids as string extras. A missing city
                                // id argument is sent as the text "null" because of toString.
                                outletAdapter.outletClick = { outlet, position ->

                                    val intent = Intent(
                                        requireActivity(),
                                        EntertainerMerchantActivity::class.java
                                    )
                                    intent.putExtra(
                                        "LOCATION_ID",
                                        requireArguments().getString("LOCATION_ID")
                                    )
                                    intent.putExtra(
                                        "MERCHANT_ID",
                                        outlet.merchantID.toString()
                                    )
                                    intent.putExtra(
                                        "OUTLET_ID",
                                        outlet.outletID.toString()
                                    )
                                    intent.putExtra(
                                        "CITY_ID",
                                        requireArguments().getString("CITY_ID")
                                            .toString()
                                    )
                                    requireActivity().startActivity(
                                        intent
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // The request is made only when a location id argument exists, with the fixed arguments 0
        // and 5. If it is missing, the observer never receives a result from this fragment.
        requireArguments().getString("LOCATION_ID")?.let {
            entertainerViewModel.getEntertainerOffersByCityId(
                it,
                0,
                5
            )
        }
    }

    /**
     * Sets the translated error texts and a retry listener on the error card. The observer calls
     * it on every error emission, so the listener is replaced each time.
     */
    private fun handleError() {
        with(binding) {
            errorCard.errorTitle.translate("ERROR_MESSAGE")
            errorCard.errorDescription.translate("AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION")
            errorCard.attachOnClickListener {
                // Loading is shown as soon as the card is clicked, and the LOADING emission that
                // follows sets it again.
                errorCard.setLoading(true)
                val locationId = requireArguments().getString("LOCATION_ID")
                // Unlike init, a missing location id still triggers a request here, with an empty
                // string in its place.
                entertainerViewModel.getEntertainerOffersByCityId(locationId ?: "", 0, 5)
            }
        }
    }
}
