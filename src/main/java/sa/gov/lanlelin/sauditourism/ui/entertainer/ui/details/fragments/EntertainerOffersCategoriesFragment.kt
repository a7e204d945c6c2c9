/*
 * Shows the offer categories for one location, fed by the categories LiveData of
 * EntertainerViewModel. newInstance stores a title and a location id in the arguments, and later
 * steps read both back. onViewCreated calls init, which sets up the history card and then calls
 * updateUI; updateUI attaches an observer and then asks the view model for that location's
 * categories. Each LOADING, ERROR or SUCCESS emission drives the shared error card and the
 * recycler, and the retry in handleError sends results back through the same observer.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.details.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.EntertainerOffersCategoriesAdapter
import sa.gov.lanlelin.sauditourism.databinding.FragmentEntertainerOffersCategoriesBinding
import sa.gov.lanlelin.sauditourism.extensions.SpacingItemDecorator
import sa.gov.lanlelin.sauditourism.extensions.grid2SpanHorizontal
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerRewardsHistoryActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerViewAllOffersActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.viewmodel.EntertainerViewModel
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class EntertainerOffersCategoriesFragment : Hilt_EntertainerOffersCategoriesFragment() {

    companion object {
        @JvmStatic
        fun newInstance(title: String, locationId: String) = EntertainerOffersCategoriesFragment().apply {
            // The keys FRAGMENT_TITLE and LOCATION_ID are read back later with requireArguments(),
            // which throws if the fragment was built without arguments, so instances should come
            // from this factory.
            arguments = Bundle().apply {
                putString("FRAGMENT_TITLE", title)
                putString("LOCATION_ID", locationId)
            }
        }

        /** The history card opens the rewards history for this fragment's city. */
        @JvmStatic
        fun openHistoryClick(fragment: EntertainerOffersCategoriesFragment, view: View?) {
            // The location id from this fragment's arguments is passed on as CITY_ID, so the
            // history screen covers the same location as the categories.
            with(fragment) {
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        EntertainerRewardsHistoryActivity::class.java
                    ).apply {
                        putExtra("CITY_ID", requireArguments().getString("LOCATION_ID").toString())
                    }
                )
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is torn down.
     */
    private var _binding: FragmentEntertainerOffersCategoriesBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, so every
     * view access must stay inside that window.
     */
    private val binding get() = _binding!!
    private val entertainerViewModel: EntertainerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEntertainerOffersCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // The history card is only shown to logged-in users; guests never see it.
        binding.historyCard.isVisible = App.preferenceManager.isLoggedIn()
        binding.historyTitle.translate("ENTERTAINER_VIEW_HISTORY")
        binding.historyCard.setOnClickListener { openHistoryClick(this, it) }
        updateUI()
    }

    private fun updateUI() {
        // lifecycleScope runs on the main dispatcher, so the observer is attached here before the
        // request below is sent.
        lifecycleScope.launch {
            binding.headerLayout.root.visibility = View.VISIBLE
            binding.headerLayout.sectionTitleText.text =
                requireArguments().getString("FRAGMENT_TITLE", "")
            // The header's view-all link is hidden because the categories themselves lead to the
            // full offer lists.
            binding.headerLayout.llViewAll.visibility = View.GONE
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so callbacks never reach a cleared binding.
            entertainerViewModel.getEntertainerOffersCategoriesLiveData().observe(viewLifecycleOwner) {
                when (it.status) {
                    ApiResult.Status.LOADING -> {
                        binding.errorCard.setLoading(true)
                        binding.errorCard.visibility = View.VISIBLE

                    }

                    ApiResult.Status.ERROR -> {
                        // The error text is kept in an app-wide field so other screens can read
                        // it.
                        App.instance.currentErrorMessage = it.error?.message.toString()
                        binding.errorCard.setLoading(false)
                        binding.errorCard.visibility = View.VISIBLE
                        handleError()
                    }

                    ApiResult.Status.SUCCESS -> {
                        binding.errorCard.setLoading(false)
                        binding.errorCard.visibility = View.GONE
                        // Each success builds a fresh adapter, so the list shows only the latest
                        // emission's categories.
                        val entertainerOffersAdapter = EntertainerOffersCategoriesAdapter()

                        val categories = it.data?.response?.categories
                        // With a null or empty list there is nothing to show. A guest, who also
                        // has no history card, gets the whole fragment removed. Either way the
                        // header is hidden and the return skips the recycler setup.
                        if (categories.isNullOrEmpty()) {
                            // Guests have no history card either, so the whole section is dropped
                            if(!App.preferenceManager.isLoggedIn()){
                                parentFragmentManager.beginTransaction()
                                    .remove(this@EntertainerOffersCategoriesFragment).commit()
                            }
                            binding.headerLayout.root.visibility = View.GONE

                            return@observe
                        }
                        it.data?.response?.categories?.let {
                            // The layout depends on the count. With 3 categories they sit in one
                            // horizontal row; with 4 or more they form a two-span horizontal grid.
                            if (it.size <=3 )
                                binding.categoriesRecycleView.horizontal()
                            else
                                binding.categoriesRecycleView.grid2SpanHorizontal()

                            binding.categoriesRecycleView.adapter = entertainerOffersAdapter
                            binding.categoriesRecycleView.addItemDecoration(SpacingItemDecorator(12))
                            // Known category ids get a bundled image: ids 1, 3, 4, 5, 6 and 7 each
                            // match one drawable. An id of 2, any other number or a null id
                            // matches none, so that item's imageRes is left as it was.
                            it.forEachIndexed { _, new ->
                                if (new.categoryID?.toInt() == 1) new.imageRes =
                                    R.drawable.entertainer_beauty
                                if (new.categoryID?.toInt() == 3) new.imageRes =
                                    R.drawable.entertainer_attractions
                                if (new.categoryID?.toInt() == 4) new.imageRes =
                                    R.drawable.entertainer_food
                                if (new.categoryID?.toInt() == 5) new.imageRes =
                                    R.drawable.entertainer_service
                                if (new.categoryID?.toInt() == 6) new.imageRes =
                                    R.drawable.entertainer_travel
                                if (new.categoryID?.toInt() == 7) new.imageRes =
                                    R.drawable.entertainer_fashion
                            }
                            // Data is handed over only after the images are set, so the adapter
                            // receives finished items.
                            entertainerOffersAdapter.addData(it)
                        }
                        // Tapping a category opens its full offer list. The screen gets the
                        // location id from the arguments plus the category's id, name and API
                        // name.
                        entertainerOffersAdapter.categoryClick = { item, _ ->
                            requireActivity().startActivity(
                                Intent(
                                    requireActivity(),
                                    EntertainerViewAllOffersActivity::class.java
                                ).apply {
                                    putExtra(
                                        "LOCATION_ID",
                                        requireArguments().getString("LOCATION_ID")
                                    )
                                    putExtra(
                                        "CATEGORY_ID",
                                        item.categoryID
                                    )
                                    putExtra(
                                        "NAME",
                                        item.categoryName
                                    )
                                    putExtra(
                                        "API_URL",
                                        item.categoryApiName
                                    )
                                })
                        }
                    }
                }
            }
        }
        // Sent after the observer is in place; the LOADING, ERROR or SUCCESS result comes back
        // through that observer.
        entertainerViewModel.getEntertainerOffersCategories(
            requireArguments().getString("LOCATION_ID").toString()
        )
    }

    /**
     * Fills the error card with translated text and adds a retry. The retry shows the loader and
     * repeats the request for the same location, and the answer again goes through updateUI's
     * observer.
     */
    private fun handleError() {
        binding.errorCard.apply {
            errorTitle.translate("ERROR_MESSAGE")
            errorDescription.translate("AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION")
            attachOnClickListener {
                binding.errorCard.setLoading(true)
                entertainerViewModel.getEntertainerOffersCategories(
                    requireArguments().getString("LOCATION_ID").toString()
                )
            }
        }
    }
}
