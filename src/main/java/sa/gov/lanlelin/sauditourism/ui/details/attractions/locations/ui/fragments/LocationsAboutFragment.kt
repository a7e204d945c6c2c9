/*
 * Shows a location's description from the "ABOUT" argument that newInstance sets. onViewCreated
 * picks HTML rendering or plain text by testing the string with isHTML. The binding exists only
 * from onCreateView to onDestroyView.
 */
package sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.databinding.FragmentAttractionLocationDetailsAboutBinding
import sa.gov.lanlelin.sauditourism.extensions.isHTML
import sa.gov.lanlelin.sauditourism.extensions.setHtml

/**
 * The description of one attraction location, shown as HTML when it holds markup.
 */
@AndroidEntryPoint(Fragment::class)
class LocationsAboutFragment : Hilt_LocationsAboutFragment() {

    private var _binding: FragmentAttractionLocationDetailsAboutBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(description: String): LocationsAboutFragment {
            val fragment = LocationsAboutFragment()
            val args = Bundle()
            // The key must match the one read in onViewCreated.
            args.putString("ABOUT", description)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAttractionLocationDetailsAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument is turned into an empty string before the check.
        val about = requireArguments().getString("ABOUT").orEmpty()
        // Only text that isHTML accepts goes through setHtml; anything else is set exactly as
        // written.
        if (about.isHTML()) {
            binding.description.setHtml(about)
        } else {
            binding.description.text = about
        }
    }
}
