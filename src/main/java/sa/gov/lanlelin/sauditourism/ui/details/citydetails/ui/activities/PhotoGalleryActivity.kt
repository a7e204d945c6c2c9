/*
 * Shows a full-screen photo gallery for the string list passed in the launching intent under
 * "PHOTOS_LIST". The list is copied into the arguments of a CityDetailsPhotoGalleryFragment, which
 * is placed in the photoDetailsFragment container. The header shows a translated title and a photo
 * count. The header's visibility follows the view model's isHeaderVisible LiveData, so whatever
 * posts to that LiveData shows or hides it.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities

import android.os.Bundle
import android.view.View
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.ActivityPhotoGalleryBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsPhotoGalleryFragment
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels.PhotoGalleryViewModel
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class PhotoGalleryActivity : BaseActivity() {

    private lateinit var binding: ActivityPhotoGalleryBinding
    /**
     * Lazy, so the view model is first created inside init, after onCreate has set up the binding.
     */
    private val photoGalleryViewModel: PhotoGalleryViewModel by lazy {
        obtainViewModel(
            this,
            PhotoGalleryViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    private fun init() {
        val destinationPhotoGallery = CityDetailsPhotoGalleryFragment()
        val bundle = Bundle()
        val photosList = intent.getStringArrayListExtra("PHOTOS_LIST")
        // A missing extra is passed on as null under the same key the fragment reads.
        bundle.putStringArrayList("PHOTOS_LIST", photosList)
        destinationPhotoGallery.arguments = bundle
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Replace clears any fragment already in the container, so it holds a single gallery
        // fragment.
        fragmentTransaction.replace(
            R.id.photoDetailsFragment,
            destinationPhotoGallery,
            "CityDetailsPhotoGalleryFragment"
        )
        fragmentTransaction.commit()
        GlobalFunctions.addUIPadding(binding.headerContainer)

        binding.titleTV.translate("PHOTO_GALLERY")
        binding.subTitleTV.translateWithNumber(
            "PHOTO",
            "PHOTOS",
            photosList?.size ?: 0
        )

        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        photoGalleryViewModel.isHeaderVisible.observe(this) {
            binding.headerTitleLayout.visibility = if (it) View.VISIBLE else View.GONE
        }
        binding.backArrow.setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init reads binding, so it must run after the inflate and setContentView above.
        init()
    }
}
