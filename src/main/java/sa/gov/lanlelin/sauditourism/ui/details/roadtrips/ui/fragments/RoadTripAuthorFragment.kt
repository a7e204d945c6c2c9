/*
 * Shows a road trip author's card inside the trip details: the author's image, name, localized
 * business label and a list of highlight lines. Tapping the card opens
 * RoadTripsAuthorPageActivity. newInstance copies every value into the fragment's arguments
 * bundle, so the fragment can be recreated from them. init reads the bundle back once the view
 * exists and fills the binding. The card's click listener reads the same arguments again and
 * passes them to the author page as intent extras under the same keys.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Locale
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.adapters.AuthorDescriptionAdapter
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentRoadTripDetailsAuthorBinding
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsAuthorPageActivity
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class RoadTripAuthorFragment : Hilt_RoadTripAuthorFragment() {

    /**
     * Holds the view binding between onCreateView and onDestroyView and is null outside that
     * window. It is cleared so the fragment keeps no reference to a destroyed view hierarchy.
     */
    private var _binding: FragmentRoadTripDetailsAuthorBinding? = null
    /**
     * Throws a NullPointerException if it is read while _binding is null, so use it only while the
     * view exists.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(
            roadTrip: RoadTripsDetailsBean.RouteBody,
            userID: String,
            scenarioID: String,
            roadTripData: RoadTrip
        ): RoadTripAuthorFragment {
            val fragment = RoadTripAuthorFragment()
            val args = Bundle()
            // Each line of highlights becomes one list entry, so "Dunes\nOasis" gives ["Dunes",
            // "Oasis"] and a trailing newline adds an empty last entry. When highlights is null
            // the key is never written, and init then sets no adapter.
            roadTrip.highlights?.let {
                args.putStringArrayList(
                    "ROAD_TRIP_AUTHOR_LIST",
                    ArrayList(
                        it.split(
                            "\n"
                        )
                    )
                )
            }
            args.putString("ROAD_TRIP_AUTHOR_IMAGE", roadTrip.authorImage)
            args.putString("ROAD_TRIP_AUTHOR_NAME", roadTrip.authorName)
            args.putString("ROAD_TRIP_AUTHOR_BUSINESS", roadTrip.authorBusiness)
            // The user id and the scenario id are not shown here; they are only passed on when the
            // card is tapped.
            args.putString("ROAD_TRIP_USER_ID", userID)
            args.putString("ID", scenarioID)
            // putSerializable takes a Serializable, so RoadTrip must implement it for this call to
            // compile.
            args.putSerializable("DATA", roadTripData)
            // The route body is also stored as a JSON string so the author page can receive it as
            // a plain string extra.
            args.putString("ROUTE_BODY", Converters.setRouteBodyToJson(roadTrip))
            return fragment.apply { arguments = args }
        }
    }

    private fun init() {

        requireArguments().let { bundle ->

            bundle.getString("ROAD_TRIP_AUTHOR_IMAGE")?.let {
                // Skipped when no image was stored, which leaves the view's default content.
                Glide.with(requireContext()).load(it).into(binding.profileImage)
            }

            bundle.getString("ROAD_TRIP_AUTHOR_NAME")?.let {
                binding.authorNameTV.text = it
            }

            // The business value is uppercased with the default locale before the lookup, so
            // "guide" is looked up as "GUIDE". The label is set inside a coroutine on the
            // fragment's lifecycleScope, once getLanguageKey returns.
            bundle.getString("ROAD_TRIP_AUTHOR_BUSINESS")?.let { it ->
                lifecycleScope.launch {
                    binding.authorBusinessTV.text =
                        LanguageManager.getLanguageKey(it.uppercase(Locale.getDefault()))
                }
            }

            // Stops the list from taking part in nested scrolling with its parent.
            binding.authorRecyclerView.isNestedScrollingEnabled = false
            binding.authorRecyclerView.vertical()


            // With no highlights stored, the RecyclerView has no adapter and stays empty.
            bundle.getStringArrayList("ROAD_TRIP_AUTHOR_LIST")?.let {listItem ->
                binding.authorRecyclerView.adapter = AuthorDescriptionAdapter(listItem)
            }

            // Values are read from the arguments at tap time. A key that was never stored is
            // forwarded as a null extra.
            binding.authorCard.setOnClickListener {
                val intent = Intent(requireActivity(), RoadTripsAuthorPageActivity::class.java)
                intent.putExtra("ROAD_TRIP_USER_ID", requireArguments().getString("ROAD_TRIP_USER_ID"))
                intent.putExtra(
                    "ROAD_TRIP_AUTHOR_IMAGE",
                    requireArguments().getString("ROAD_TRIP_AUTHOR_IMAGE")
                )
                intent.putExtra(
                    "ROAD_TRIP_AUTHOR_NAME",
                    requireArguments().getString("ROAD_TRIP_AUTHOR_NAME")
                )
                intent.putExtra(
                    "ROAD_TRIP_AUTHOR_BUSINESS",
                    requireArguments().getString("ROAD_TRIP_AUTHOR_BUSINESS")
                )
                intent.putExtra(
                    "ID",
                    requireArguments().getString("ID")
                )
                val args = requireArguments()
                // The typed getSerializable overload exists from API 33 on
                val roadTripData: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                    args.getSerializable("DATA", RoadTrip::class.java)
                } else {
                    // Casts with as?, so a stored value that is not a RoadTrip is forwarded as
                    // null instead of throwing.
                    @Suppress("DEPRECATION")
                    args.getSerializable("DATA") as? RoadTrip
                }
                intent.putExtra(
                    "DATA",
                    roadTripData
                )
                intent.putExtra(
                    "ROUTE_BODY",
                    requireArguments().getString("ROUTE_BODY")
                )
                startActivity(intent)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentRoadTripDetailsAuthorBinding.inflate(inflater, container, false)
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
