/*
 * Shows the author page header: the author's name, a title translated through LanguageManager, and
 * the author image. newInstance stores the three strings in the arguments. init, called from
 * onViewCreated, reads them back and sets each view, skipping any key that is missing.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.databinding.FragmentAuthorPageHeaderBinding
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class RoadTripAuthorHeaderFragment : Hilt_RoadTripAuthorHeaderFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentAuthorPageHeaderBinding? = null
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(
            authorName: String,
            authorTitle: String,
            authorImage: String
        ): RoadTripAuthorHeaderFragment {
            val fragment = RoadTripAuthorHeaderFragment()
            val args = Bundle()
            // The author's name is stored under FRAGMENT_TITLE and the author's title under
            // FRAGMENT_SUB_TITLE. init reads them back with this same mapping.
            args.putString("FRAGMENT_TITLE", authorName)
            args.putString("FRAGMENT_SUB_TITLE", authorTitle)
            args.putString("FRAGMENT_IMAGE", authorImage)
            fragment.arguments = args
            return fragment
        }
    }

    private fun init() {

        requireArguments().let { bundle ->
            bundle.getString("FRAGMENT_SUB_TITLE")?.let {
                // The title is translated inside a coroutine on lifecycleScope and set when the
                // lookup returns. Unlike RoadTripAuthorFragment, the key is passed without
                // uppercasing.
                lifecycleScope.launch {
                    binding.authorTitle.text = LanguageManager.getLanguageKey(it)
                }
            }
            bundle.getString("FRAGMENT_TITLE")?.let {
                binding.authorName.text = it
            }
            bundle.getString("FRAGMENT_IMAGE")?.let {
                // The image goes through the project's setFileStackImage extension rather than a
                // direct Glide call.
                binding.authorImage.setFileStackImage(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAuthorPageHeaderBinding.inflate(inflater, container, false)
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
}
