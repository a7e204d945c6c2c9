/*
 * Renders the header of a package details screen: image, title, city, a favorite heart and a share
 * button. `newInstance` packs the package data into the arguments bundle, and `init` reads it back
 * once the view exists. Favorite state lives in `isFavorite`, which a backend check, taps on the
 * heart and the observed view model all overwrite. The view model is shared with the hosting
 * activity, so favorite changes posted here are seen outside this fragment. The click handlers sit
 * in the companion object and take the fragment as a parameter, so they can run only while its
 * view binding is set.
 */
package sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.PackageDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentPackageDetailsHeaderBinding
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.isFeature
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.setFavorite
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.ui.details.packages.viewmodel.PackageDetailsActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class PackageDetailsHeaderFragment : Hilt_PackageDetailsHeaderFragment() {
    /**
     * Backing field for the view binding; it is non-null only between `onCreateView` and
     * `onDestroyView`.
     */
    private var _binding: FragmentPackageDetailsHeaderBinding? = null
    /**
     * Throws if read while `_binding` is null, for example after the view is destroyed.
     */
    private val binding get() = _binding!!
    /**
     * Stays empty until `init` copies it from the `PACKAGE_ID` argument, so `checkFavorite` must
     * run after that step.
     */
    var packageID = ""
    var isFavorite = false

    /**
     * Created lazily with the activity as owner, so it needs the fragment to be attached on first
     * access and is shared by fragments of the same activity.
     */
    private val packageDetailsViewModel: PackageDetailsActivityViewModel by lazy {
        obtainViewModel(
            requireActivity(),
            PackageDetailsActivityViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    companion object {
        /** The share button (also ViewHolderClickListener). */
        @JvmStatic
        fun onShareClick(fragment: PackageDetailsHeaderFragment, view: View?) {
            // A missing or empty `SHARE_LINK` argument makes the tap do nothing.
            val link = fragment.requireArguments().getString("SHARE_LINK")
            link?.let {
                if (it.isNotEmpty()) GlobalFunctions.showShareDialog(it)
            }
        }

        /** The favorite heart (also TargetClickListener). */
        @JvmStatic
        fun onFavoriteClick(fragment: PackageDetailsHeaderFragment, view: View?) {
            with(fragment) {
                // Flips the state first, so the branches below show the new value: filled plays
                // the animation, and not filled shows the outline heart directly.
                isFavorite = !isFavorite
                if (isFavorite){
                    binding.favoriteLottie.setFavorite(isFavorite, true, binding.favoriteImage, true)
                } else {
                    binding.favoriteImage.setImageResource(R.drawable.favorite_heart)
                }

                // The result callback is empty, so a failed update does not roll back the toggled
                // state or the icon.
                FavoriteManager.updateFavorite(
                    packageID,
                    Constants.FavoriteType.Packages,
                    isFavorite
                ) {}
                // Publishing on the shared view model lets other observers of this activity see
                // the new state.
                packageDetailsViewModel.mutableFavoriteChanged.postValue(isFavorite)
                NotificationCenter.postNotification(requireContext(), "Packages", null)
            }
        }

        @JvmStatic
        fun newInstance(packageDetails: PackageDetailsBean.Data): PackageDetailsHeaderFragment {
            val fragment = PackageDetailsHeaderFragment()
            val args = Bundle()
            // Each key written here is read back by `init` or `onShareClick`; only the first image
            // is kept.
            args.putString("PACKAGE_ID", packageDetails.id)
            args.putString("FRAGMENT_TITLE", packageDetails.name)
            args.putString("CITY_NAME", packageDetails.primaryDestination)
            if (packageDetails.images.isNotEmpty())
                args.putString("CITY_IMAGE", packageDetails.images[0])
            args.putBoolean("IS_FAVORITE", false)
            args.putString("SHARE_LINK", packageDetails.packageURL)
            fragment.arguments = args
            return fragment
        }
    }

    private fun checkFavorite() {
        // With `packageID` "42", the backend query becomes "experienceId=42".
        val queryBy = "experienceId=$packageID"
        FavoriteManager.checkFavorite(queryBy) {
            isFavorite = it
            // The result is posted to the view model rather than drawn directly, so the icon is
            // redrawn through the same path as other changes.
            packageDetailsViewModel.mutableFavoriteChanged.postValue(isFavorite)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPackageDetailsHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not kept alive after this point.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Each missing argument just leaves its view unchanged; the image URL gets the preset
        // suffix appended.
        requireArguments().getString("CITY_IMAGE")?.let { cityImage ->
            binding.packageImage.setFileStackImage("$cityImage?\$AppPreset\$")
        }
        requireArguments().getString("FRAGMENT_TITLE")?.let { title ->
            binding.packageTitle.text = title
        }
        requireArguments().getString("CITY_NAME")?.let { cityName ->
            binding.cityName.text = cityName
        }
        requireArguments().getString("PACKAGE_ID")?.let { packageId ->
            this.packageID = packageId
        }
        binding.favoritesLabel.translate("FAVORITES")
        binding.shareLabel.translate("SHARE")
        binding.favoritesLayout.isFeature(AppFeatures.ADD_TO_FAVORITE_FEAT)
        binding.shareLayout.isFeature(AppFeatures.SHARE_ITEM_FEAT)
        // Runs after `packageID` is assigned above, so the query carries the real id.
        checkFavorite()

        binding.shareLayout.setOnClickListener { onShareClick(this, it) }

        // Tied to `viewLifecycleOwner`, so updates stop when the view is destroyed and `binding`
        // is never read while null.
        packageDetailsViewModel.isFavoriteChanged().observe(viewLifecycleOwner) {
            isFavorite = it
            favImage()
        }
        handleFav()
    }

    private fun handleFav() {
        binding.favoriteImage.setOnClickListener { onFavoriteClick(this, it) }
    }

    private fun favImage() {
        // Sets the icon without animation; the animated path is used only for a user tap in
        // `onFavoriteClick`.
        if (isFavorite)
            binding.favoriteImage.setImageResource(R.drawable.favorite_heart_filled)
        else
            binding.favoriteImage.setImageResource(R.drawable.favorite_heart)
    }
}
