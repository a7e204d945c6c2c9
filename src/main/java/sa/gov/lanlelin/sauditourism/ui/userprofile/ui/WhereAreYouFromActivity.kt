/*
 * Shows a searchable country list and lets the user pick one before moving on to the next screen.
 * onCreate inflates the binding, then setupUI sets the texts, the page indicator and the footer
 * buttons, and populateCountries fills the adapter from the view model's countries. Tapping a
 * country posts it to the view model, and the selectedCountry observer enables Continue when a
 * non-null value arrives. Continue opens SetGenderActivity and Skip opens MainActivity; neither
 * call finishes this screen.
 */
package sa.gov.lanlelin.sauditourism.ui.userprofile.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.support.ConfigUtils
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.CountriesAdapter
import sa.gov.lanlelin.sauditourism.databinding.ActivityWhereAreYouFromBinding
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel.WhereAreYouFromViewModel
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

class WhereAreYouFromActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setupUI and populateCountries run; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityWhereAreYouFromBinding
    private val whereAreYouFromViewModel : WhereAreYouFromViewModel by viewModels()

    private fun populateCountries(){
        // The flag passed in is whether the configured language is "ar", read once when the list
        // is built.
        val adapter = CountriesAdapter(ConfigUtils.isLanguage(App, "ar"))
        // The picked country is the answer that Continue waits for (initCountrySelectionListener).
        adapter.setCountryClick { whereAreYouFromViewModel.mutableSelectedCountry.postValue(it) }
        binding.countriesRecyclerView.run {
            vertical()
            binding.countriesRecyclerView.adapter = adapter
        }
        // The search watcher and the selection observer are attached inside this callback, so
        // search and the enabling of Continue start only after a countries list has been
        // delivered.
        whereAreYouFromViewModel.countries.observe(this) {
            adapter.addData(it)
            binding.searchCountry.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Filters on the whole current text each time, not on the changed range, so
                    // clearing the box passes an empty string.
                    adapter.filter.filter(binding.searchCountry.editText.text.toString())
                }

            })
            initCountrySelectionListener()
        }
    }

    fun initCountrySelectionListener(){
        // Only ever sets enabled to true, so a later null value leaves the button as it was and
        // Continue stays enabled once any country has been picked.
        whereAreYouFromViewModel.selectedCountry.observe(this){
            if(it != null)
                binding.llFooter.continueButton.isEnabled = true
        }
    }


    private fun setupUI() {
        // lifecycleScope runs this block on the main thread and cancels it when the activity is
        // destroyed.
        lifecycleScope.launch {
            binding.llHeader.indicator.pageCount = 4
            // With pageCount set to 4, index 0 marks the first of the four pages.
            binding.llHeader.indicator.onPageSelected(0)
            binding.llFooter.continueButton.text =  LanguageManager.getLanguageKey("CONTINUE")

            // Gives Continue full width with equal left and right margins of travel_linear_margin
            // pixels and no vertical margin, replacing the layout params from the footer layout.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val margin = resources.getDimensionPixelSize(R.dimen.travel_linear_margin)
            params.setMargins(margin, 0, margin, 0)

            binding.llFooter.continueButton.layoutParams = params
            // GONE rather than INVISIBLE, so the back button takes no room in the footer.
            binding.llFooter.backButton.visibility = View.GONE

            binding.llHeader.tvSkip.setOnClickListener {
                navigateToMainActivity(this@WhereAreYouFromActivity, it)
            }
            binding.llFooter.continueButton.setOnClickListener {
                navigateToSetGenderActivity(this@WhereAreYouFromActivity, it)
            }
            // These texts wait on the translation store, so they come after the buttons are wired.
            binding.llHeader.tvSkip.text =  LanguageManager.getLanguageKey("SKIP")
            binding.whereAreYouFromTitle.text = LanguageManager.getLanguageKey("PERSONALIZATION_WELCOME")
            binding.whereAreYouFromDescription.text = LanguageManager.getLanguageKey("WHERE_ARE_YOU_FROM")
            binding.whereAreYouFromSubtitle.text = LanguageManager.getLanguageKey("WHERE_ARE_YOU_FROM_DESCRIPTION")
            binding.searchCountry.setHint(LanguageManager.getLanguageKey("SEARCH_YOUR_COUNTRY"))
        }
    }

    companion object {
        @JvmStatic
        fun navigateToMainActivity(activity: WhereAreYouFromActivity, viewClicked: View?) {
            // startActivity without finish keeps this screen on the back stack, so Back from
            // MainActivity returns here.
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }

        @JvmStatic
        fun navigateToSetGenderActivity(activity: WhereAreYouFromActivity, viewClicked: View) {
            activity.startActivity(Intent(activity, SetGenderActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation and setContentView must come before setupUI and populateCountries, because
        // both of them read binding.
        binding = ActivityWhereAreYouFromBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
        populateCountries()
    }


}
