/*
 * Hosts a details screen that places an EssentialsLearnMoreFragment in its essentialFragment
 * container. It copies the API_URL and ESSENTIAL_PAGE intent extras into the fragment's arguments.
 * The back arrow closes the activity through onBackArrowClick.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.ActivityEssentialDetailsBinding
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class EssentialDetailsActivity : Hilt_EssentialDetailsActivity() {

    private lateinit var binding: ActivityEssentialDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEssentialDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        val fragment = EssentialsLearnMoreFragment()
        val bundle = Bundle()
        // getStringExtra gives null when the extra is absent, and that null is stored under the
        // key as is.
        bundle.putString("API_URL", intent.getStringExtra("API_URL"))
        bundle.putString("ESSENTIAL_PAGE", intent.getStringExtra("ESSENTIAL_PAGE"))
        fragment.arguments = bundle
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // init runs on every onCreate, including after recreation, so a fragment restored into the
        // container is swapped for a new one tagged ESSENTIALS.
        fragmentTransaction.replace(R.id.essentialFragment, fragment, "ESSENTIALS")
        // commit is asynchronous: the fragment is attached on a later main-thread pass, not before
        // init returns.
        fragmentTransaction.commit()
        binding.backArrow.setOnClickListener { onBackArrowClick(this, it) }
    }

    companion object {
        /** The back arrow (also EssentialsActionClickListener, actions other than 0). */
        @JvmStatic
        fun onBackArrowClick(activity: EssentialDetailsActivity, view: View?) {
            // Only the activity argument is used; finishing it returns to the previous screen in
            // the task.
            activity.finish()
        }
    }

}
