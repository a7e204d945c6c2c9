/*
 * Shows the essentials landing screen: a contacts list plus a services row and an embassy row, all
 * filled from one sections result that it asks the essentials view model for. The view binding
 * exists only from onCreateView to onDestroyView. onViewCreated calls init, which attaches the
 * adapter, observes the sections LiveData and only then requests the data. Each result status sets
 * the progress bar and which rows are visible. Tapping a visible row goes through the companion
 * functions, which ask the main activity view model to navigate.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.EssentialsContactsAdapter
import sa.gov.lanlelin.sauditourism.databinding.FragmentEssentialsSectionsBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.essentials.viewmodel.EssentialsViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class EssentialsSectionsFragment : Hilt_EssentialsSectionsFragment() {
    private var _binding: FragmentEssentialsSectionsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Lazy so that requireActivity, which throws while the fragment is detached, runs only on
     * first use in init or in a click handler, after attachment.
     */
    private val essentialsViewModel by lazy {
        requireActivity().obtainViewModel(
            EssentialsViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }
    private val mainActivityViewModel by lazy {
        requireActivity().obtainViewModel(
            MainActivityViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    /**
     * Must run after the binding is inflated, because every line reads binding and its !! getter
     * throws while _binding is null.
     */
    private fun init() {
        binding.contactsRecyclerView.vertical()
        val contactsAdapter = EssentialsContactsAdapter()
        binding.contactsRecyclerView.adapter = contactsAdapter
        binding.contactsTitle.translate("USEFUL_CONTACTS")
        // Observing with viewLifecycleOwner removes the callback at onDestroyView, so binding is
        // set whenever it runs; a result the LiveData already holds is delivered once the view
        // starts.
        essentialsViewModel.essentialsSectionsLiveData.observe(viewLifecycleOwner, { result ->
            when (result.status) {
                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                ApiResult.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // A success with null data only hides the progress bar and leaves every row in
                    // its layout's default visibility.
                    result.data?.let {
                        // A null contacts list skips the adapter, but the recycler view is still
                        // made visible below.
                        it.contacts?.let { contacts -> contactsAdapter.addData(contacts) }
                        binding.contactsRecyclerView.visibility = View.VISIBLE
                        // Services only decide whether the row appears; an empty list hides it
                        // just like null does, and the useful contacts fragment reads the list
                        // itself from the view model.
                        if (!it.services.isNullOrEmpty()) {
                            binding.rlServices.visibility = View.VISIBLE
                            binding.contactsTitle.translate("USEFUL_CONTACTS")
                            binding.rlServices.setOnClickListener { view ->
                                onSectionClick(this@EssentialsSectionsFragment, view)
                            }
                        } else {
                            binding.rlServices.visibility = View.GONE
                        }
                        // Inside this block it is the embassy, so the row title comes from its
                        // header; a null embassy falls through ?: and hides the row.
                        it.embassy?.let {
                            binding.rlEmbassy.visibility = View.VISIBLE
                            binding.embassyTitle.text = it.header
                            binding.rlEmbassy.setOnClickListener { view ->
                                onSectionItemClick(this@EssentialsSectionsFragment, view)
                            }
                        } ?: let {
                            binding.rlEmbassy.visibility = View.GONE
                        }
                    }
                }
                ApiResult.Status.ERROR -> {
                    // Stored on the app-wide instance rather than shown here; a null error gives
                    // the text "null", because toString is called on the nullable value.
                    App.instance.currentErrorMessage = result.error?.message.toString()
                    binding.progressBar.visibility = View.GONE
                }
            }
        })
        // Called after the observer is registered, so the LOADING, SUCCESS and ERROR results it
        // produces reach that observer.
        essentialsViewModel.getEssentialsSections()
    }

    companion object {
        /** The services row (also EssentialsActionClickListener, action 0): opens useful contacts. */
        @JvmStatic
        fun onSectionClick(fragment: EssentialsSectionsFragment, view: View?) {
            // The companion has no instance of its own, so the fragment is passed in to reach its
            // private view model; the view argument is not read.
            fragment.mainActivityViewModel.navigateTo(R.id.nav_essential_useful_contacts)
        }

        /** The embassy row (also EssentialsFragmentClickListener, action 0): opens the embassies. */
        @JvmStatic
        fun onSectionItemClick(fragment: EssentialsSectionsFragment, view: View?) {
            fragment.mainActivityViewModel.navigateTo(R.id.nav_essential_embassy)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentEssentialsSectionsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept while the fragment instance lives
        // on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
}
