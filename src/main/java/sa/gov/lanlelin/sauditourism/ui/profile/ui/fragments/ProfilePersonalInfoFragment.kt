/*
 * Profile editing screen for first name, last name, gender and birth date. Edits go into the
 * shared ProfileViewModel's body, and infoUpdated reports whether they differ from the last loaded
 * profile. onViewCreated sets the labels and the gender spinner, then observes the profile result.
 * On success it stores oldProfile, fills the fields and only then attaches the text watchers
 * through openListeners. Every edit path (text watchers, spinner selection, date picker callback)
 * writes one field of profileViewModel.body and then calls checkProfileChanges, so the comparison
 * always runs against the latest body.
 */
package sa.gov.lanlelin.sauditourism.ui.profile.ui.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import java.util.Calendar
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.ProfileUserPreferencesBean
import sa.gov.lanlelin.sauditourism.beans.User
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.databinding.FragmentProfilePersonalInfoBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.ui.profile.viewmodels.ProfileViewModel
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class ProfilePersonalInfoFragment : Hilt_ProfilePersonalInfoFragment() {
    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentProfilePersonalInfoBinding

    /**
     * The view model is obtained with the hosting activity, so the body and infoUpdated it exposes
     * are not owned by this fragment alone. Being lazy, the first access must come after the
     * fragment is attached, because requireActivity throws otherwise.
     */
    val profileViewModel by lazy {
        obtainViewModel(requireActivity(),
                ProfileViewModel::class.java,
                defaultViewModelProviderFactory
        )
    }
    /**
     * Baseline of the last successfully loaded profile. While it is null, checkProfileChanges
     * returns without posting anything.
     */
    private var oldProfile: User.Profile? = null

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProfilePersonalInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every setup step below needs a context and the activity, so it only runs while the
        // fragment is attached.
        if (isAdded) {


            binding.fragmentTitle.translate("PERSONAL_INFORMATION")

            binding.firstNameEditComponent.setUpperHint("FIRST_NAME")
            binding.lastNameEditComponent.setUpperHint("LAST_NAME")


            binding.genderTV.translate("GENDER")
            binding.dateTV.translate("DATE_OF_BIRTH")

            // Launched in lifecycleScope, so the hint setup is cancelled if the fragment's
            // lifecycle is destroyed first.
            lifecycleScope.launch {
                binding.firstNameEditComponent.setHint(LanguageManager.getLanguageKey("ENTER_FIRST_NAME"))
                binding.lastNameEditComponent.setHint(LanguageManager.getLanguageKey("ENTER_LAST_NAME"))
            }

            // Both arrays are read with the same index: the display position picks the server
            // code, so they must share order and length. Position 0 acts as the empty placeholder.
            val genderList = resources.getStringArray(R.array.GENDER_ARRAY)
            val genderServerList = resources.getStringArray(R.array.GENDER_ARRAY_SERVER)
            val genderArrayAdapter = object : ArrayAdapter<String>(
                requireContext(),
                R.layout.item_gender_spinner,
                genderList
            ) {
                // Shows the placeholder row at position 0 in a lighter grey than the real choices.
                // The same colouring is applied to the selected view below.
                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    val itemView = super.getDropDownView(position, convertView, parent) as CustomTextView
                    if (position == 0) {
                        itemView.setTextColor(requireContext().getColor(R.color.solid_grey5))
                    } else {
                        itemView.setTextColor(requireContext().getColor(R.color.solid_grey2))
                    }
                    return itemView
                }
            }
            binding.genderSpinner.adapter = genderArrayAdapter

            binding.genderSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // This cast requires item_gender_spinner to inflate a CustomTextView. The same
                    // applies to the drop-down cast above. The view is null before the spinner is laid out.
                    val itemView = view as CustomTextView?
                    if (position == 0) {
                        itemView?.setTextColor(requireContext().getColor(R.color.solid_grey5))
                        // Picking the placeholder clears genderCode, and a null gender is skipped
                        // by checkProfileChanges.
                        profileViewModel.body.genderCode = null
                    } else {
                        itemView?.setTextColor(requireContext().getColor(R.color.solid_grey2))
                        profileViewModel.body.genderCode = genderServerList[position]
                    }
                    // Runs for user picks and for the programmatic setSelection calls in the
                    // observer. Before the profile loads, oldProfile is null and this returns at
                    // once.
                    checkProfileChanges()
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }

            // Only the first element of the pair, the profile call, is read here; the preferences
            // result is ignored. Results that are not SUCCESS change nothing on this screen.
            profileViewModel.getsUserProfileResult().observe(
                viewLifecycleOwner,
                { responseResult: Pair<ApiResult<CommonResponse<User.Profile>>, ApiResult<ProfileUserPreferencesBean>> ->
                    if (responseResult.first.status == ApiResult.Status.SUCCESS) {
                        responseResult.first.data?.response?.let {
                            // Stored before the fields and the spinner are filled, so the checks
                            // triggered by those updates compare against this profile.
                            this.oldProfile = it
                            binding.firstNameEditComponent.mEditText.setText(it.firstName)
                            binding.lastNameEditComponent.mEditText.setText(it.lastName)

                            // Called after setText so the initial fill neither validates the names
                            // nor writes them into the body.
                            openListeners()

                            // The value "Male" selects index 1 and any other non-empty code
                            // selects index 2. This matches the spinner order, and the selection
                            // listener then copies genderServerList at that index into
                            // body.genderCode.
                            if (!it.genderCode.isNullOrEmpty()) {
                                if (it.genderCode == "Male") {
                                    binding.genderSpinner.setSelection(1)
                                } else {
                                    binding.genderSpinner.setSelection(2)
                                }
                            }
                            // A missing birth date shows the translated prompt in a lighter grey
                            // instead of a date.
                            if (!it.birthDate.isNullOrEmpty()) {
                                binding.dateET.text = DateUtils.getProfileRemoteDate(it.birthDate)
                                binding.dateET.setTextColor(requireContext().getColor(R.color.solid_grey1))
                            } else {
                                binding.dateET.setTextColor(requireContext().getColor(R.color.solid_grey4))
                                binding.dateET.translate("ENTER_DATE_OF_BIRTH")
                            }
                        }
                    }
                }
            )

            // Delegates to the companion helper, passing this fragment and its binding.
            binding.dateLayout.setOnClickListener { onDateLayoutClick(this@ProfilePersonalInfoFragment, binding, it) }
        }
    }

    /**
     * A field counts as changed only when its body value is non-null and differs from oldProfile.
     * The first changed field posts true and returns; if none changed, false is posted. For
     * example, body.firstName "Sara" against an old "Sarah" posts true, while a null
     * body.firstName skips that field. postValue delivers on the main thread later, and the latest
     * value wins.
     */
    fun checkProfileChanges() {
        if (oldProfile == null)
            return
        if (profileViewModel.body.firstName != null &&
                oldProfile?.firstName != profileViewModel.body.firstName) {
            profileViewModel.infoUpdated.postValue(true)
            return
        }
        if (profileViewModel.body.lastName != null &&
                oldProfile?.lastName != profileViewModel.body.lastName) {
            profileViewModel.infoUpdated.postValue(true)
            return
        }
        if (profileViewModel.body.genderCode != null &&
                oldProfile?.genderCode != profileViewModel.body.genderCode) {
            profileViewModel.infoUpdated.postValue(true)
            return
        }
        if (profileViewModel.body.birthDate != null &&
                oldProfile?.birthDate != profileViewModel.body.birthDate) {
            profileViewModel.infoUpdated.postValue(true)
            return
        }
        profileViewModel.infoUpdated.postValue(false)
    }

    /**
     * Adds one watcher to each name field. Both watchers validate, store the text and re-run the
     * change check after every edit.
     */
    private fun openListeners() {
        binding.firstNameEditComponent.mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Empty text shows the "required" error and passes the activity's scrollMain view
                // to setError.
                if (s == null || s.isEmpty()) {
                    binding.firstNameEditComponent.setError(
                        true, "ENTER_FIRST_NAME",
                        requireActivity().findViewById<NestedScrollView>(R.id.scrollMain)
                    )
                } else {
                    // Any digit anywhere makes the name invalid, so "Ali2" fails and "Ali" passes.
                    val p: Pattern = Pattern.compile("[0-9]")
                    val m: Matcher = p.matcher(s)
                    if (m.find()) {
                        binding.firstNameEditComponent.setError(
                                true, "ENTER_VALID_FIRST_NAME",
                            requireActivity().findViewById<NestedScrollView>(R.id.scrollMain)
                        )
                    } else {
                        binding.firstNameEditComponent.setError(false)
                    }
                }
                // Stored even when validation failed or the text is empty, so the body always
                // mirrors the field.
                profileViewModel.body.firstName = binding.firstNameEditComponent.mEditText.text.toString()
                checkProfileChanges()

            }
        })
        binding.lastNameEditComponent.mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    binding.lastNameEditComponent.setError(
                        true, "ENTER_LAST_NAME",
                        requireActivity().findViewById<NestedScrollView>(R.id.scrollMain)
                    )
                } else {
                    // Same digit rule as the first name, with its own error keys.
                    val p: Pattern = Pattern.compile("[0-9]")
                    val m: Matcher = p.matcher(s)
                    if (m.find()) {
                        binding.lastNameEditComponent.setError(
                                true, "ENTER_VALID_LAST_NAME",
                            requireActivity().findViewById<NestedScrollView>(R.id.scrollMain)
                        )
                    } else {
                        binding.lastNameEditComponent.setError(false)
                    }
                }
                // Written regardless of validation, as for the first name.
                profileViewModel.body.lastName = binding.lastNameEditComponent.mEditText.text.toString()
                checkProfileChanges()
            }
        })
    }

    companion object {
        /** The date row opens a birth-date picker limited to 18 years before today. */
        @JvmStatic
        fun onDateLayoutClick(
            fragment: ProfilePersonalInfoFragment,
            binding: FragmentProfilePersonalInfoBinding,
            view: View?
        ) {
            // with(fragment) gives the static helper access to requireContext and
            // profileViewModel.
            with(fragment) {
                // This calendar supplies today as the picker's starting date. It is then shifted
                // back 18 years to set the upper limit.
                val c = Calendar.getInstance()
                val year = c[Calendar.YEAR]
                val month = c[Calendar.MONTH]
                val day = c[Calendar.DAY_OF_MONTH]

                val picker = DatePickerDialog(
                        requireContext(),
                        R.style.DialogTheme,
                        { view ,year,monthOfYear,dayOfMonth->
                            profileViewModel.infoUpdated.postValue(true)
                            // The picker's month is zero-based. monthOfYear 0 becomes "01", 8
                            // becomes "09" and 9 becomes "10". Days below 10 are zero-padded, so 5
                            // becomes "05", giving a string such as "2000-01-05".
                            var s1=""
                            var s2=""

                            if (monthOfYear < 9) {
                                s1 = "0" + (monthOfYear + 1).toString()
                            }
                            else {
                                s1=(monthOfYear + 1).toString()
                            }
                            if (dayOfMonth < 10) {
                                s2 ="0"+dayOfMonth.toString()
                            }
                            else {
                                s2=dayOfMonth.toString()
                            }
                            // The same year-month-day string feeds both the display formatter and
                            // the server formatter, so the label and the body stay in step.
                            binding.dateET.text = DateUtils.getProfileDate("$year-$s1-$s2")
                            binding.dateET.setTextColor(requireContext().getColor(R.color.solid_grey1))
                            profileViewModel.body.birthDate =
                                    DateUtils.getProfileDateToServer("$year-$s1-$s2")
                            // Re-checks after the birth date changes. The true posted at the top
                            // of the callback is replaced by whatever this check posts.
                            checkProfileChanges()
                        },
                        year, month, day
                )

                // Latest selectable birth date is 18 years before today
                c.add(Calendar.YEAR, -18)
                // maxDate is set after the dialog is built, using the calendar already shifted
                // back 18 years.
                picker.datePicker.maxDate = c.timeInMillis
                // touchables[0] throws if the picker exposes no touchable views.
                picker.datePicker.touchables[0].performClick()
                picker.show()
            }
        }
    }
}
