/*
 * Loads, shows and updates the signed-in user's profile. onCreate inflates the binding, listens
 * for the "VERIFY_NUMBER_COMPLETED" notification, and calls init to wire the header, the update
 * button and the update-result observer. It then adds four child fragments, observes the profile
 * load and requests the profile. Each loaded or updated profile passes through populateProfile,
 * which stores it on the saved user, seeds the view model's request body and fills the header. The
 * update button sends that body only after the name checks in onUpdateClick pass.
 */
package sa.gov.lanlelin.sauditourism.ui.profile.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide

import kotlinx.coroutines.launch

import java.util.regex.Pattern

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.User
import sa.gov.lanlelin.sauditourism.databinding.ActivityProfileBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.model.DetailsWidget
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.profile.ui.fragments.ProfileInterestsFragment
import sa.gov.lanlelin.sauditourism.ui.profile.ui.fragments.ProfileMobileNumberFragment
import sa.gov.lanlelin.sauditourism.ui.profile.ui.fragments.ProfilePersonalInfoFragment
import sa.gov.lanlelin.sauditourism.ui.profile.ui.fragments.ProfileTravelPartnerFragment
import sa.gov.lanlelin.sauditourism.ui.profile.viewmodels.ProfileViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.utils.ShimmerManager

class ProfileActivity : BaseActivity() {

    private lateinit var binding: ActivityProfileBinding
    /**
     * Created lazily on first access; it is internal so the companion's onUpdateClick can reach it
     * through the activity.
     */
    internal val profileViewModel by lazy {
        obtainViewModel(this, ProfileViewModel::class.java, defaultViewModelProviderFactory)
    }

    /**
     * Reloads the profile whenever a mobile verification completes; onCreate registers it and
     * onDestroy removes it.
     */
    private val onVerifyMobile = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            getUserProfileData()
        }
    }

    /**
     * Builds four widgets with indexes 1 to 4 and tag strings, then hands them to
     * populateDetailsWidgets. The work runs in lifecycleScope, so it is cancelled if the activity
     * is destroyed first.
     */
    private fun addFragments() {
        val list = ArrayList<DetailsWidget>()
        lifecycleScope.launch {
            list.add(
                DetailsWidget(
                    1,
                    ProfilePersonalInfoFragment(),
                    "ProfilePersonalInfoFragment"
                )
            )
            list.add(
                DetailsWidget(
                    2,
                    ProfileMobileNumberFragment(),
                    "ProfileMobileNumberFragment"
                )
            )
            list.add(
                DetailsWidget(
                    3,
                    ProfileTravelPartnerFragment(),
                    "ProfileTravelPartnerFragment"
                )
            )
            list.add(
                DetailsWidget(
                    4,
                    ProfileInterestsFragment(),
                    "ProfileInterestsFragment"
                )
            )
            populateDetailsWidgets(list)
        }
    }

    private fun getUserProfileData() {
        profileViewModel.getUserProfile()
    }

    /**
     * If no user is saved, the profile is not attached and the null user is passed to setUser
     * unchanged.
     */
    private fun populateProfile(profile: User.Profile) {
        val user = App.preferenceManager.getUser()
        user?.profile = profile
        App.preferenceManager.setUser(user)
        // Clearing before addAll makes the body's interests mirror this profile, so a reload or a
        // second update never duplicates entries.
        profileViewModel.body.interests.clear()
        profileViewModel.body.interests.addAll(profile.interests)
        profileViewModel.body.travelPartner = profile.travelPartner
        // The names start from the loaded profile too: the update is sent only with both names
        // (onUpdateClick), and the name fields write into body only when edited.
        profileViewModel.body.firstName = profile.firstName
        profileViewModel.body.lastName = profile.lastName

        binding.userNameTV.text = profile.firstName + " " + profile.lastName
        binding.titleTV.text = profile.firstName + " " + profile.lastName
        binding.userEmailTV.text = profile.email
        binding.subTitleTV.text = profile.email

        if (profile.picture.isNullOrEmpty()) {
            // Initials come from the first character of each name, for example "Sara" and "Ali"
            // give "S A"; a null or empty name contributes nothing but the space stays.
            binding.initialName.text = "${profile.firstName?.firstOrNull() ?: ""} ${profile.lastName?.firstOrNull() ?: ""}"
            binding.initialName.visibility = View.VISIBLE;
            binding.profileImage.visibility = View.GONE;
        } else {
            // Glide loads the picture URL or path asynchronously into the image view, which is
            // shown in place of the initials.
            val requestBuilder =
                Glide.with(this).asDrawable()
                    .load(profile.picture)
            requestBuilder.into(binding.profileImage)
            binding.profileImage.visibility = View.VISIBLE;
            binding.initialName.visibility = View.GONE;
        }
    }

    private fun init() {
        binding.apply {
            GlobalFunctions.addUIPadding(this.headerContainer)
            GlobalFunctions.addUIMargin(this.bottomLayout)
            backArrow.setOnClickListener { onBackClick(this@ProfileActivity, it) }
            updateButton.translate("UPDATE_PROFILE")
            updateButton.setOnClickListener { onUpdateClick(this@ProfileActivity, this, it) }

            // Handles the result of updateUserProfile. The shimmer and progress bar are hidden on
            // success and on error, but LOADING only shows the progress bar.
            this@ProfileActivity.profileViewModel.updateUserProfileResultLiveData().observe(this@ProfileActivity) { result ->
                when (result.status) {
                    ApiResult.Status.SUCCESS -> {
                        shimmeringLayout.visibility = View.GONE
                        shimmeringLayout.stopShimmer()
                        progressBar.visibility = View.GONE
                        val profile = result.data?.response
                        if (profile != null) {
                            AlertManager.showProfileUpdatedDialog(this@ProfileActivity)
                            // Refreshes the stored user and the screen from the server's copy,
                            // then posts "PROFILE_UPDATE" with no payload for other listeners.
                            populateProfile(result.data?.response!!)
                            NotificationCenter.postNotification(
                                this@ProfileActivity,
                                "PROFILE_UPDATE",
                                null
                            )
                            bottomLayout.visibility = View.VISIBLE
                            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.profileSaved)
                        } else {
                            // A successful call with no profile is treated as a load error; its
                            // retry reloads the profile rather than sending the update again.
                            showErrorLoadingProfile(Throwable())
                        }
                    }

                    ApiResult.Status.LOADING -> progressBar.visibility = View.VISIBLE
                    ApiResult.Status.ERROR -> {
                        // A null error gives the literal text "null" here, since toString is
                        // called on a nullable value.
                        App.instance.currentErrorMessage = result.error?.message.toString()
                        progressBar.visibility = View.GONE
                        shimmeringLayout.visibility = View.GONE
                        shimmeringLayout.stopShimmer()
                        // Retrying from this dialog sends the same body again; when the result
                        // carries no error, no dialog is shown.
                        result.error?.let { error ->
                            AlertManager.showErrorDialog(
                                this@ProfileActivity,
                                error,
                                true
                            ) {
                                if (it) {
                                    this@ProfileActivity.profileViewModel.updateUserProfile()
                                }
                            }
                        }
                    }
                }
            }


            // On each scroll, while any part of the email text lies inside the scroll view's hit
            // rectangle the header is transparent with a white arrow. Once it scrolls out, the
            // header turns white, shows its title and tints the arrow grey.
            scrollMain.setOnScrollChangeListener { _, _, _, _, _ ->
                val scrollBounds = Rect()
                scrollMain.getHitRect(scrollBounds)
                if (userEmailTV.getLocalVisibleRect(scrollBounds)) {
                    headerTitleLayout.visibility = View.GONE
                    headerContainer.setBackgroundColor(resources.getColor(R.color.transparent, null))
                    ImageViewCompat.setImageTintList(
                        backArrow,
                        ColorStateList.valueOf(ContextCompat.getColor(this@ProfileActivity, R.color.white))
                    )
                } else {
                    headerContainer.setBackgroundColor(resources.getColor(R.color.white, null))
                    headerTitleLayout.visibility = View.VISIBLE
                    ImageViewCompat.setImageTintList(
                        backArrow,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this@ProfileActivity,
                                R.color.solid_grey1
                            )
                        )
                    )
                }
            }

            // The view model's infoUpdated flag drives whether the update button can be pressed.
            this@ProfileActivity.profileViewModel.infoUpdated.observe(this@ProfileActivity) { updated ->
                if (updated) {
                    updateButton.setEnabled()
                } else {
                    updateButton.setDisabled()
                }
            }
        }
    }

    private fun observeOnProfile() {
        // Only the first element of the emitted pair is read.
        profileViewModel.getsUserProfileResult().observe(this@ProfileActivity) {
            it.first.let { result ->
                when (result.status) {
                    ApiResult.Status.SUCCESS -> {
                        binding.shimmeringLayout.visibility = View.GONE
                        binding.shimmeringLayout.stopShimmer()
                        binding.progressBar.visibility = View.GONE
                        val profile = result.data?.response
                        if (profile != null) {
                            result.data?.response?.let { response -> populateProfile(response) }
                            binding.bottomLayout.visibility = View.VISIBLE
                        } else {
                            showErrorLoadingProfile(Throwable())
                        }
                    }

                    // The shimmer is started through ShimmerManager, while the other branches stop
                    // it on the layout directly.
                    ApiResult.Status.LOADING -> {
                        binding.shimmeringLayout.visibility = View.VISIBLE
                        ShimmerManager.start()
                        binding.progressBar.visibility = View.VISIBLE
                    }

                    ApiResult.Status.ERROR -> {
                        App.instance.currentErrorMessage = result.error?.message.toString()
                        binding.progressBar.visibility = View.GONE
                        binding.shimmeringLayout.visibility = View.GONE
                        binding.shimmeringLayout.stopShimmer()
                        showErrorLoadingProfile(result.error)
                    }
                }
            }
        }
    }

    /**
     * Adds each fragment in list order into the profile container, passing its index and tag
     * string to GlobalFunctions.addFragment.
     */
    fun populateDetailsWidgets(list: List<DetailsWidget>) {
        for (widget in list) {
            GlobalFunctions.addFragment(
                this,
                widget.index,
                widget.fragment,
                widget.fragmentId,
                binding.profileContainer
            )
        }
    }

    /**
     * A null error is replaced with an empty Throwable so the dialog always has one. Choosing
     * retry reloads the profile; any other choice closes the activity.
     */
    private fun showErrorLoadingProfile(error: Throwable?) {
        AlertManager.showErrorDialog(
            this@ProfileActivity,
            error ?: Throwable(),
            true
        ) {
            if (it)
                getUserProfileData()
            else
                finish()
        }
    }

    /**
     * The binding must exist before init and addFragments touch its views. The profile observer is
     * attached before the first request is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NotificationCenter.addObserver(this, "VERIFY_NUMBER_COMPLETED", onVerifyMobile)
        init()
        addFragments()
        observeOnProfile()
        getUserProfileData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the receiver so no profile reload is triggered after the activity is gone.
        NotificationCenter.removeObserver(this, onVerifyMobile)
    }

    companion object {
        /** The back arrow. */
        @JvmStatic
        fun onBackClick(activity: ProfileActivity, view: View?) {
            activity.finish()
        }

        /** The update button. */
        @JvmStatic
        fun onUpdateClick(activity: ProfileActivity, binding: ActivityProfileBinding, view: View?) {
            // The update is sent only when both names in the body are non-empty and contain no
            // digit; otherwise the form scrolls to the top and no request is made. For example,
            // "Sara" and "Ali" send the update, while "Sara" and "Ali2" match [0-9] and only
            // scroll.
            val profileViewModel = activity.profileViewModel
            val firstName = profileViewModel.body.firstName
            if (!firstName.isNullOrEmpty()) {
                val lastName = profileViewModel.body.lastName
                if (!lastName.isNullOrEmpty()) {
                    if (Pattern.compile("[0-9]").matcher(firstName).find() || Pattern.compile(
                            "[0-9]"
                        ).matcher(lastName).find()
                    ) {
                        binding.scrollMain.scrollTo(0, 0)
                        return
                    }
                    profileViewModel.updateUserProfile()
                    return
                }
            }
            // Reached when either name is null or empty.
            binding.scrollMain.scrollTo(0, 0)
        }
    }
}
