/*
 * Reads the photo list and a start index from the intent, gives the list to a full-size
 * PhotosAdapter in a horizontal snapping RecyclerView, and scrolls to the start. The count label
 * is set once from the start index. It is set again each time a swipe comes to rest, from the
 * first completely visible item. The scroll listener counts against the same photos list captured
 * in init.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.adapters.PhotosAdapter
import sa.gov.lanlelin.sauditourism.databinding.ActivityInsidePhotoGalleryBinding
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

/**
 * The gallery's photos one at a time, full screen, swiped sideways. It opens at "PHOTO_INDEX" of
 * "PHOTOS_LIST" and shows the position as "3 / 12".
 */
class InsidePhotoGalleryActivity : BaseActivity() {

    private lateinit var binding: ActivityInsidePhotoGalleryBinding

    private fun init() {
        GlobalFunctions.addUIPadding(binding.headerGallery)
        binding.galleryTitle.translate("PHOTO_GALLERY")
        binding.closeButton.setOnClickListener { finish() }

        val photos = intent.getStringArrayListExtra("PHOTOS_LIST") ?: arrayListOf()
        // The index is clamped into the list: with 12 photos, 15 becomes 11 and -2 becomes 0. With
        // no photos the range is 0..0, so the index is 0.
        val startIndex = intent.getIntExtra("PHOTO_INDEX", 0).coerceIn(0, maxOf(photos.size - 1, 0))

        val photosAdapter = PhotosAdapter(isFull = true)
        // Snapped, so each swipe settles on one photo.
        binding.photosRecyclerView.horizontal(true)
        binding.photosRecyclerView.adapter = photosAdapter
        photosAdapter.addData(photos)
        // Scrolls after the data is added, so the target position exists in the adapter.
        binding.photosRecyclerView.scrollToPosition(startIndex)
        updateCount(startIndex, photos.size)

        binding.photosRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Counts only when scrolling stops, so each settled swipe updates the label once.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // This is NO_POSITION when no photo is fully on screen; the label then keeps its
                // last value.
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (position != RecyclerView.NO_POSITION) updateCount(position, photos.size)
            }
        })
    }

    private fun updateCount(position: Int, total: Int) {
        // The label is one-based: position 2 of 12 reads "3 / 12". With no photos the label is
        // empty.
        binding.galleryCount.text = if (total == 0) "" else "${position + 1} / $total"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInsidePhotoGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }
}
