/*
 * Shows a list of visa eligibility questions for the country passed in the launching intent, and
 * opens a result screen for the answer the user picks. On create, the country is read from the
 * intent, and its visaGroup is used to request questions from the view model. The observer then
 * either shows the loading indicator, fills the list, or shows an error dialog that can retry the
 * same request. Tapping a question starts the result activity with the country and the question's
 * code. An OK result from that screen closes this one as well.
 */
package sa.gov.lanlelin.sauditourism.ui.visaregulations.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.VisaRegulationQuestionsAdapter
import sa.gov.lanlelin.sauditourism.beans.CountryBean
import sa.gov.lanlelin.sauditourism.beans.VisaQuestionItemBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityVisaRegulationNonEligibleBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.ui.visaregulations.viewmodels.VisaRegulationNonEligibleViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class VisaRegulationNonEligibleActivity : BaseActivity() {
    private var selectedCountry: CountryBean? = null
    private lateinit var binding: ActivityVisaRegulationNonEligibleBinding

    private val visaRegulationNonEligibleViewModel: VisaRegulationNonEligibleViewModel by viewModels()
    /**
     * Registered as a field initializer so it is in place before the activity starts, as the
     * result API requires. Only RESULT_OK closes this screen; any other result leaves the user
     * here to pick another question.
     */
    private val visaResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    private fun addVisaQuestions(list: List<VisaQuestionItemBean?>?) = with(binding) {
        rvQuestions.vertical()
        // Only the first response item's questions are shown; a null or empty list gives the
        // adapter null.
        val questionsAdapter = VisaRegulationQuestionsAdapter(list?.firstOrNull()?.questions)
        rvQuestions.adapter = questionsAdapter
        questionsAdapter.setItemClick {
            Intent(this@VisaRegulationNonEligibleActivity , VisaRegulationResultActivity::class.java ).apply {
                putExtra("COUNTRY" , selectedCountry  )
                // The question's code is passed on, so the result screen can tell which question
                // was chosen.
                putExtra("VISA_RESPONSE_CODE" , it?.code )
            }.also {
                visaResultLauncher.launch(it)
            }
        }

    }

    private fun observe() {
        visaRegulationNonEligibleViewModel.visaRegulationQuestions.observe(this) { resource ->
            when (resource.status) {
                ApiResult.Status.LOADING -> {
                    binding.progressComponent.setLoading(true)
                }

                ApiResult.Status.SUCCESS -> {
                    resource.data?.response?.let {
                        binding.progressComponent.setLoading(false)
                        addVisaQuestions(it.visaQuestions)
                    }
                }

                ApiResult.Status.ERROR -> {
                    binding.progressComponent.setLoading(false)
                    AlertManager.showErrorDialog(
                        this,
                        resource.error ?: Throwable(),
                        true
                    ) { retry ->
                        if (retry) {
                            // Retry repeats the initial request with the same visaGroup fallback
                            // used in setupUI.
                            visaRegulationNonEligibleViewModel.getVisaRegulationQuestions(
                                selectedCountry?.visaGroup ?: ""
                            )
                        } else {
                            finish()
                        }
                    }
                }


            }
        }

    }

    private fun setupUI() {
        // From Android 13 on, the typed overload is used. Older versions read an untyped
        // Parcelable, and as? turns a missing or wrong-typed extra into null.
        selectedCountry = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("COUNTRY", CountryBean::class.java)
        } else
            intent.getParcelableExtra<Parcelable>("COUNTRY") as? CountryBean

        window.statusBarColor = resources.getColor(R.color.white, null)
        GlobalFunctions.addUIPadding(binding.header.root)
        binding.header.backArrow.setOnClickListener { finish() }
        binding.header.headerContainer.setBackgroundColor(resources.getColor(R.color.solid_page_background , null))
        binding.header.titleTV.visibility = View.GONE
        binding.tvTellUsMore.translate("EVISA_QUESTIONS_TITLE")
        binding.tvSubTitle.translate("EVISA_QUESTIONS_SUB_TITLE")
        binding.header.headerContainer.setBackgroundColor(resources.getColor(R.color.white , null))
        // A null selectedCountry sends an empty string rather than skipping the request.
        visaRegulationNonEligibleViewModel.getVisaRegulationQuestions(selectedCountry?.visaGroup ?: "")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here before setupUI and observe, because both dereference the
        // lateinit field.
        binding = ActivityVisaRegulationNonEligibleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
        observe()
    }
}
