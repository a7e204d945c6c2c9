/*
 * Handles the first of four trip-creation steps, in which the user enters a trip name. The
 * continue button starts disabled and is enabled whenever the field holds any text. The keyboard's
 * Done action routes through the same click handler. When a non-blank name is confirmed, it is
 * trimmed and wrapped in a CreateTripObject, and CreateTripStep2 is started for a result. If that
 * later step comes back as RESULT_CANCELED, this activity finishes too.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.ActivityCreateTripStep1Binding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.model.CreateTripObject
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class CreateTripStep1 : BaseActivity() {
    private lateinit var binding : ActivityCreateTripStep1Binding
    // Closes this step when the following steps were cancelled
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> onResultReceived(this, result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initUI, which reads the lateinit binding and would throw if it were
        // unset.
        binding = ActivityCreateTripStep1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()

    }


    private fun initUI() {
        GlobalFunctions.addUIPadding(binding.headerContainer)
        binding.title.translate("CREATE_TRIP_ENTER_NAME")
        binding.tripName.translate("CREATE_TRIP_TRIP_NAME")
        binding.continueButton.translate("CONTINUE")
        // Placeholders are replaced by plain string replacement: a resource of "Step %1$s of %2$s"
        // becomes "Step 1 of 4".
        binding.subTitle.text = getString(R.string.STEP_OF).replace("%1\$s","1").replace("%2\$s","4")
        binding.exitIcon.setOnClickListener { onExitClicked(this, it) }
        binding.continueButton.setDisabled()

        // Done simply clicks the continue button, so keyboard submission gets the same blank
        // check; returning false leaves the action unconsumed.
        binding.tripET.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.continueButton.performClick()
            }
            return@setOnEditorActionListener false
        }

        // Swaps the background to mark focus.
        binding.tripET.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                binding.tripET.background = resources.getDrawable(R.drawable.stroke_blue, null)
            else
                binding.tripET.background =  resources.getDrawable(R.drawable.date_text_background, null)
        }
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        binding.tripET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // The text is not trimmed here, so "  " enables the button; the click handler
                // catches that case.
                if (!s.isNullOrEmpty()){
                    binding.continueButton.setEnabled()

                }else{
                    binding.continueButton.setDisabled()

                }
            }
        })
        binding.continueButton.setOnClickListener {
            // Whitespace-only names shake the field and start nothing.
            if (binding.tripET.text.toString().trim().isEmpty()) {
                binding.tripET.startAnimation(GlobalFunctions.shakeError())
                return@setOnClickListener
            }
            // Only the trimmed name is set here; the other two constructor arguments are left
            // null.
            val createTripObject = CreateTripObject(binding.tripET.text.toString().trim(), null, null)
            val intent = Intent(this, CreateTripStep2::class.java)
            // The receiving activity has to read the object back with this same key.
            intent.putExtra("CREATE_TRIP_OBJECT", createTripObject)
            // Started for a result so that onResultReceived can react to how the later steps end.
            resultLauncher.launch(intent)
        }


    }


    companion object {
        @JvmStatic
        fun onResultReceived(activity: CreateTripStep1, result: ActivityResult) {
            // Only a cancel closes this step; any other result code, RESULT_OK for example, leaves
            // it open.
            if (result.resultCode == Activity.RESULT_CANCELED) {
                activity.finish()
            }
        }

        @JvmStatic
        fun onExitClicked(activity: CreateTripStep1, view: View?) {
            // The view is ignored; finishing without setResult reports RESULT_CANCELED to whoever
            // started this activity.
            activity.finish()
        }
    }
}
