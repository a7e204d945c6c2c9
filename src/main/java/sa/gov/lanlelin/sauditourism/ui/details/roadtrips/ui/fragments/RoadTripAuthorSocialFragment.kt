/*
 * Lists an author's social links on the author page. newInstance stores a Links object in the
 * arguments. init reads it back, sets up a grid RecyclerView with an AuthorSocialsAdapter, and
 * adds the entries. populateSocials turns each non-empty link field into a SocialModel holding a
 * label, the link value and an icon. Entries always appear in the same fixed order, no matter how
 * many fields are set.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.AuthorSocialsAdapter
import sa.gov.lanlelin.sauditourism.beans.AuthorBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentRoadTripsAuthorSocialsBinding
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.model.SocialModel
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class RoadTripAuthorSocialFragment : Hilt_RoadTripAuthorSocialFragment() {

    private var _binding: FragmentRoadTripsAuthorSocialsBinding? = null
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(links: AuthorBean.User.Links): RoadTripAuthorSocialFragment {
            val fragment = RoadTripAuthorSocialFragment()
            val args = Bundle()
            // Links must be Serializable, since putSerializable accepts only that type.
            args.putSerializable("DATA_LIST", links)
            fragment.arguments = args
            return fragment
        }
    }

    private fun init() {

        val bundle = requireArguments()
        // The typed getSerializable overload exists from API 33 on
        val socialsData: AuthorBean.User.Links? =
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("DATA_LIST", AuthorBean.User.Links::class.java)
            } else {
                // A stored value that is not a Links becomes null, and init then shows nothing.
                @Suppress("DEPRECATION")
                bundle.getSerializable("DATA_LIST") as? AuthorBean.User.Links
            }

        // When no links can be read, the RecyclerView keeps no adapter and stays empty.
        socialsData?.let { links ->
            val adapter = AuthorSocialsAdapter()
            binding.socialRecyclerView.grid2Span()
            // The adapter is attached before any data is added; the entries reach it through
            // addData.
            binding.socialRecyclerView.adapter = adapter
            adapter.addData(populateSocials(links))
        }
    }

    /**
     * Checks the fields in a fixed order: Facebook, LinkedIn, Instagram, Twitter, Pinterest,
     * Youtravelme, Email, Whatsapp, Website, Telegram, VK. For example, if only instagram and
     * publicEmail are set, the list is [Instagram, Email]. If every field is empty, the list is
     * empty. A value of only spaces is not empty, so it still produces an entry.
     */
    private fun populateSocials(socials: AuthorBean.User.Links): ArrayList<SocialModel> {
        val list = ArrayList<SocialModel>()
        // The first four labels come from string resources. The rest are fixed English strings.
        if (socials.facebook.isNotEmpty())
            list.add(
                SocialModel(
                    getString(R.string.ROAD_TRIP_FACEBOOK),
                    socials.facebook,
                    R.drawable.ic_facebook
                )
            )
        if (socials.linkedin.isNotEmpty())
            list.add(
                SocialModel(
                    getString(R.string.ROAD_TRIP_LINKEDIN),
                    socials.linkedin,
                    R.drawable.ic_linkedin
                )
            )
        if (socials.instagram.isNotEmpty())
            list.add(
                SocialModel(
                    getString(R.string.ROAD_TRIP_INSTAGRAM),
                    socials.instagram,
                    R.drawable.ic_instagram
                )
            )
        if (socials.twitter.isNotEmpty())
            list.add(
                SocialModel(
                    getString(R.string.ROAD_TRIP_TWITTER),
                    socials.twitter,
                    R.drawable.ic_twitter
                )
            )
        if (socials.pinterest.isNotEmpty())
            // Each entry takes the raw field value as its link text, with no formatting or
            // validation.
            list.add(SocialModel("Pinterest", socials.pinterest, R.drawable.ic_pinterest))
        if (socials.youtravelme.isNotEmpty())
            list.add(SocialModel("Youtravelme", socials.youtravelme, R.drawable.ic_youtravelme))
        if (socials.publicEmail.isNotEmpty())
            list.add(SocialModel("Email", socials.publicEmail, R.drawable.ic_email))
        if (socials.whatsapp.isNotEmpty())
            list.add(SocialModel("Whatsapp", socials.whatsapp, R.drawable.ic_whatsapp))
        if (socials.website.isNotEmpty())
            list.add(SocialModel("Website", socials.website, R.drawable.ic_website))
        if (socials.telegram.isNotEmpty())
            list.add(SocialModel("Telegram", socials.telegram, R.drawable.ic_telegram))
        if (socials.vk.isNotEmpty())
            list.add(SocialModel("VK", socials.vk, R.drawable.ic_vk))
        return list
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentRoadTripsAuthorSocialsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * init needs the binding, so it runs here, after onCreateView has set it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
}
