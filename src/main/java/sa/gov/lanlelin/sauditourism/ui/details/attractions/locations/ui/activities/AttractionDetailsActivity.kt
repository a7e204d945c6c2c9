/*
 * Hosts an AttractionDetailsFragment. On creation it inflates the view binding and sets it as
 * content. It then copies the launching intent's API_URL, FRAGMENT_TITLE and PATH extras into the
 * fragment's arguments, adds FROM_ACTIVITY as true, and places the fragment in the
 * attractionsFragment container.
 */
package sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.ActivityAttractionDetailsBinding
import sa.gov.lanlelin.sauditourism.ui.seeanddo.ui.AttractionDetailsFragment
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class AttractionDetailsActivity : Hilt_AttractionDetailsActivity() {
    private lateinit var binding: ActivityAttractionDetailsBinding

    private fun init() {
        val fragment = AttractionDetailsFragment()
        val bundle = Bundle()
        // getStringExtra returns null for an absent extra, and that null is stored in the bundle
        // unchanged.
        bundle.putString("API_URL", intent.getStringExtra("API_URL"))
        bundle.putString(
            "FRAGMENT_TITLE",
            intent.getStringExtra("FRAGMENT_TITLE")
        )
        bundle.putString("PATH", intent.getStringExtra("PATH"))
        bundle.putBoolean("FROM_ACTIVITY", true)
        fragment.arguments = bundle
        val ft = supportFragmentManager.beginTransaction()
        // init runs on every onCreate, so after recreation replace swaps out any fragment the
        // manager restored in this container.
        ft.replace(R.id.attractionsFragment, fragment, "ATTRACTIONS")
        ft.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttractionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The content view is set first so the container for the transaction is in the layout.
        init()
    }
}
