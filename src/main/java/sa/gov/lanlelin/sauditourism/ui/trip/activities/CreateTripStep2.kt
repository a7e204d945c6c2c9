/*
 * Runs one step of a trip-creation flow, labelled step 2 of 4: it takes a CreateTripObject from
 * the intent, asks TripStep2ViewModel for cities and lists them with an adapter that shares the
 * same view model. Continue stays disabled until the view model's isThereSelectedCities flag turns
 * true. On Continue, the selected cities are copied into the trip object and sent to
 * CreateTripStep3 through resultLauncher. A cancelled result from that step cancels this one too.
 * Back, an empty city list or a declined retry all finish with RESULT_OK, while exit finishes with
 * RESULT_CANCELED.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.CreateTripStep2Adapter
import sa.gov.lanlelin.sauditourism.beans.TripCity
import sa.gov.lanlelin.sauditourism.databinding.ActivityCreateTripStep2Binding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.model.CreateTripObject
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.trip.viewmodels.TripStep2ViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class CreateTripStep2 : BaseActivity() {

    private lateinit var binding: ActivityCreateTripStep2Binding

    /**
     * Assigned only when a load succeeds with a non-empty list; onContinueClick reads it, so
     * Continue must stay disabled until then or the lateinit access throws.
     */
    private lateinit var tripCities: ArrayList<TripCity>

    private val tripStep2ViewModel: TripStep2ViewModel by viewModels()

    /**
     * Set only when the intent carries the extra; onContinueClick assumes it was set.
     */
    private lateinit var createTripObject: CreateTripObject

    // When the next step is cancelled, this step closes as cancelled too
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult -> onResultReceived(this, result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From TIRAMISU on, the typed overload is used; older versions use a safe cast, so an
        // extra of another type gives null instead of a crash.
        val tripObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("CREATE_TRIP_OBJECT", CreateTripObject::class.java)
        } else {
            intent.getSerializableExtra("CREATE_TRIP_OBJECT") as? CreateTripObject
        }
        if (tripObject != null) {
            createTripObject = tripObject
        }
        binding = ActivityCreateTripStep2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
        observe()
        // Requested only after the binding is set and observe() has attached the observers, so the
        // handlers have their views ready.
        tripStep2ViewModel.getTripCities()
    }

    private fun initUI() {
        GlobalFunctions.addUIPadding(binding.headerContainer)
        GlobalFunctions.addUIMargin(binding.bottomLayout)

        binding.title.translate("CREATE_TRIP_WHERE_ARE_YOU_GOING")
        binding.titleTV.translate("CREATE_TRIP_WHERE_ARE_YOU_GOING")
        // The STEP_OF template's positional placeholders are replaced as plain text: %1$s becomes
        // 2 and %2$s becomes 4.
        binding.subTitle.text = getString(R.string.STEP_OF).replace("%1\$s","2").replace("%2\$s","4")
        binding.subTitleTV.text = getString(R.string.STEP_OF).replace("%1\$s","2").replace("%2\$s","4")

        binding.exitIcon.setOnClickListener { onConfirmExitClick(this, it) }
        binding.backButton.setOnClickListener { onBackClick(this, it) }
        // Only the isThereSelectedCities observer can enable it.
        binding.continueButton.setDisabled()

        binding.scrollMain.setOnScrollChangeListener { view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onScrollChanged(binding, view, scrollX, scrollY, oldScrollX, oldScrollY)
        }

        binding.continueButton.setOnClickListener { onContinueClick(this, it) }
    }

    private fun observe() {
        tripStep2ViewModel.userTripsLiveData.observe(this){
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    val cities = it.data?.data?.cities
                    // A missing or empty list closes the step with RESULT_OK, the same result as
                    // back, not a cancel.
                    if(cities.isNullOrEmpty()){
                        setResult(RESULT_OK)
                        finish()
                    }else{
                        // The inner it shadows the ApiResult and is the non-null city list.
                        it.data?.data?.cities?.let {
                            tripCities = it
                            binding.citiesRecyclerView.apply {
                                vertical()
                                adapter = CreateTripStep2Adapter(tripCities, tripStep2ViewModel)
                            }
                        }
                    }

                }
                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                ApiResult.Status.ERROR -> {
                    // A null error or message is stored as the text "null", because toString is
                    // called on the nullable value.
                    App.instance.setCurrentErrorMessage(it.error?.message.toString())

                    binding.progressBar.visibility = View.GONE
                    // A missing error is replaced by a bare Throwable. Retry repeats the request;
                    // declining leaves with RESULT_OK, like back.
                    AlertManager.showErrorDialog(this,it.error ?: Throwable(),true){ isRetry ->
                        if(isRetry){
                            tripStep2ViewModel.getTripCities()
                        }else{
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }
                else -> {}
            }
        }
        // The adapter gets this same view model, and this flag alone switches the Continue button.
        tripStep2ViewModel.isThereSelectedCities.observe(this){
            if (it){
                binding.continueButton.setEnabled()
            }else{
                binding.continueButton.setDisabled()
            }
        }
    }

    companion object {
        @JvmStatic
        fun onResultReceived(activity: CreateTripStep2, result: ActivityResult) {
            // Only a cancel is passed on. Any other result from step 3 keeps this step open so the
            // cities can be changed.
            if(result.resultCode == RESULT_CANCELED)
            {
                activity.setResult(RESULT_CANCELED)
                activity.finish()
            }
        }

        @JvmStatic
        fun onConfirmExitClick(activity: CreateTripStep2, view: View?) {
            // RESULT_CANCELED is the code that onResultReceived treats as leaving the whole flow.
            activity.setResult(RESULT_CANCELED)
            activity.finish()
        }

        @JvmStatic
        fun onBackClick(activity: CreateTripStep2, view: View?) {
            activity.setResult(RESULT_OK)
            activity.finish()
        }

        @JvmStatic
        fun onScrollChanged(
            binding: ActivityCreateTripStep2Binding,
            view: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // getLocalVisibleRect overwrites the rect and returns true while any part of subTitle
            // is on screen. The intro turns INVISIBLE rather than GONE, so it keeps its space and
            // the content does not jump.
            val scrollRect = Rect()
            binding.scrollMain.getHitRect(scrollRect)
            if (binding.subTitle.getLocalVisibleRect(scrollRect)) {
                binding.introLayout.visibility = View.VISIBLE
                binding.headerTitleLayout.visibility = View.GONE
            } else {
                binding.introLayout.visibility = View.INVISIBLE
                binding.headerTitleLayout.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun onContinueClick(activity: CreateTripStep2, view: View?) {

            // List order is kept; for cities A, B, C with B and C selected, two entries are made,
            // B then C.
            val selectedCities = activity.tripCities.filter { it.isSelected }

            val createdCities = selectedCities.map {
                // The image uses the mobile reference, then the file reference, then an empty
                // string.
                CreateTripObject.CreatedTripCity(
                    id = it.id,
                    name = it.name,
                    imageUrl = it.image?.s7mobileImageReference ?: it.image?.s7fileReference.orEmpty(),
                    city = it,
                )
            }

           // Replaces any earlier selection, so going back from step 3 and continuing again
           // overwrites the list instead of appending.
           activity.createTripObject.tripCities = ArrayList(createdCities)

            val intent = Intent(activity, CreateTripStep3::class.java)
            intent.putExtra("CREATE_TRIP_OBJECT", activity.createTripObject)
            // Launched through resultLauncher so that a cancel from step 3 reaches
            // onResultReceived.
            activity.resultLauncher.launch(intent)
        }
    }
}
