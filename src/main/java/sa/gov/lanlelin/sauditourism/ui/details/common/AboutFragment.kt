/*
 * Shows an about text, plain or HTML, under a translated title. When the text is longer than five
 * lines, it is collapsed to five with a read more/less toggle. newInstance stores the text and an
 * author flag in the arguments, and init reads them once the view exists; the author flag hides
 * the separator. The binding lives only between onCreateView and onDestroyView, and isOpened
 * records whether the text is currently expanded.
 */
package sa.gov.lanlelin.sauditourism.ui.details.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.FragmentPackageDetailsAboutBinding
import sa.gov.lanlelin.sauditourism.extensions.isHTML
import sa.gov.lanlelin.sauditourism.extensions.setHtml
import sa.gov.lanlelin.sauditourism.extensions.translate

@AndroidEntryPoint(Fragment::class)
class AboutFragment : Hilt_AboutFragment() {

    private var _binding: FragmentPackageDetailsAboutBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so touch it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    private var isOpened: Boolean = false
    private var aboutDescription: String = ""

    companion object {
        @JvmStatic
        fun newInstance(description: String, isAuthor: Boolean = false): AboutFragment {
            val myFragment = AboutFragment()
            val args = Bundle()
            args.putString("ABOUT", description)
            args.putBoolean("IS_AUTHOR", isAuthor)
            myFragment.arguments = args
            return myFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPackageDetailsAboutBinding.inflate(inflater, container, false)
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
        with(binding) {
            title.translate("EVENT_ABOUT")

            val isAuther = requireArguments().getBoolean("IS_AUTHOR", false)

            // INVISIBLE hides the separator but keeps its space in the layout.
            sepView.visibility = if (isAuther)
                View.INVISIBLE
            else
                View.VISIBLE

            // Without an ABOUT argument the text stays empty and the toggle's visibility is left
            // as the layout sets it, though the click listener below is still attached.
            requireArguments().getString("ABOUT")?.let {
                aboutDescription = it
                if (aboutDescription.isHTML()) {
                    description.setHtml(aboutDescription)
                } else {
                    description.text = aboutDescription
                }
                // lineCount is known only after the text has been laid out, so the check is posted
                // to run then. Example: text wrapping to 8 lines is cut to 5 and shows the toggle;
                // text of 4 lines hides it.
                description.post {
                    if (description.lineCount > 5) {
                        description.maxLines = 5
                        readMoreLessTV.translate("READ_MORE")
                        arrowImage.setImageResource(R.drawable.ic_arrow_down_about)
                        readMoreLessLayout.visibility = View.VISIBLE
                    } else {
                        readMoreLessLayout.visibility = View.GONE
                    }
                }
            }

            // Flips between collapsed (5 lines, down arrow, READ_MORE) and expanded (a 3000-line
            // cap, up arrow, READ_LESS), then sets the same text again in its HTML or plain form.
            readMoreLessLayout.setOnClickListener {
                if (isOpened) {
                    isOpened = false
                    description.maxLines = 5
                    readMoreLessTV.translate("READ_MORE")

                    arrowImage.setImageResource(R.drawable.ic_arrow_down_about)

                    if (aboutDescription.isHTML()) {
                        description.setHtml(aboutDescription)
                    } else {
                        description.text = aboutDescription
                    }
                } else {
                    isOpened = true
                    description.maxLines = 3000
                    readMoreLessTV.translate("READ_LESS")

                    arrowImage.setImageResource(R.drawable.ic_arrow_up_about)

                    if (aboutDescription.isHTML()) {
                        description.setHtml(aboutDescription)
                    } else {
                        description.text = aboutDescription
                    }
                }
            }
        }
    }
}
