/*
 * Shows one merchant's details screen, using merchant, outlet, location and city IDs read from the
 * launching intent. initUI sets up the header's scroll behavior, observes the view model's
 * merchant-details LiveData, sends the first request and listens for "REDEEMED" notifications,
 * which send the request again. Each successful response fills the header and adds an offers
 * fragment and a map fragment to mainContainer when the data allows. An error shows a dialog that
 * either retries or closes the screen, and onDestroy removes the notification observer.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.merchant.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.ActivityEntertainerMerchantBinding
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.model.DetailsWidget
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments.EmbeddedMapFragment
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.merchant.fragments.EntertainerMerchantAvailableOffersFragment
import sa.gov.lanlelin.sauditourism.ui.entertainer.viewmodel.EntertainerViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
public class EntertainerMerchantActivity : Hilt_EntertainerMerchantActivity() {
  lateinit var binding: ActivityEntertainerMerchantBinding

  private val entertainerViewModel: EntertainerViewModel by viewModels()

  /**
   * Each ID falls back to an empty string when its intent extra is missing, and that value is
   * still sent with the request.
   */
  private var merchantId: String = ""

  private var outletId: String = ""

  private var locationId: String = ""

  /**
   * cityId is never sent with the request; it is only written into the response before the
   * fragments are built.
   */
  private var cityId: String = ""

  // Reloads the merchant details when a "REDEEMED" notification arrives
  private var redeemListener: BroadcastReceiver = object: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // Sends the request again with the stored IDs, so the observer gets a new SUCCESS and builds
      // the widget list again.
      callApis()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityEntertainerMerchantBinding.inflate(layoutInflater)
    setContentView(binding.root)
    merchantId = intent.getStringExtra("MERCHANT_ID") ?: ""
    outletId = intent.getStringExtra("OUTLET_ID") ?: ""
    locationId = intent.getStringExtra("LOCATION_ID") ?: ""
    cityId = intent.getStringExtra("CITY_ID") ?: ""
    initUI()
  }

  private fun initUI() {
    GlobalFunctions.addUIPadding(binding.headerContainer)
    binding.backArrow.setOnClickListener { onBackArrowClick(this, it) }
    handleScroll()
    initObserver()
    // Registered with the same receiver instance that onDestroy later removes.
    NotificationCenter.addObserver(this,"REDEEMED",redeemListener)
  }

  private fun handleScroll() {
    binding.scrollMain.setOnScrollChangeListener { _, _, _, _, _ ->
      val scrollBounds = Rect()
      binding.scrollMain.getHitRect(scrollBounds)
      // The check is true while any part of merchantTitle is visible. The header then stays
      // transparent with a white arrow; once the title scrolls out of view, the header turns
      // white, shows titleTV and greys the arrow.
      if (binding.merchantTitle.getLocalVisibleRect(scrollBounds)) {
        binding.titleTV.visibility = View.GONE
        binding.headerContainer.background = null
        binding.backArrow.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN))
      } else {
        binding.titleTV.visibility = View.VISIBLE
        binding.headerContainer.setBackgroundColor(resources.getColor(R.color.white, null))
        binding.backArrow.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(this, R.color.solid_grey1), PorterDuff.Mode.SRC_IN))
      }
    }
  }

  private fun initObserver() {
    // The list is created once and shared by every emission, so each SUCCESS clears it before
    // adding widgets.
    val detailsWidgetList = arrayListOf<DetailsWidget>()
    entertainerViewModel.getMerchantDetailsLiveData().observe(this) {
      when(it.status) {
        ApiResult.Status.LOADING -> {
          binding.progressComponent.setLoading(true)
        }
        ApiResult.Status.SUCCESS -> {
          binding.progressComponent.setLoading(false)
          detailsWidgetList.clear()
          val data = it.data
          binding.titleTV.text = data?.response?.merchantName
          binding.merchantImage.setSTAImage(data?.response?.merchantLogo)
          binding.merchantTitle.text = data?.response?.merchantName
          binding.merchantSubTitle.text = data?.response?.outlet?.outletName
          // The IDs from the intent replace the response's values before the response is
          // serialized for the offers fragment and passed to the map fragment.
          data?.response?.locationId = locationId
          data?.response?.outlet?.outletId = outletId
          data?.response?.cityId = cityId
          binding.titleTV.text = data?.response?.merchantName

          // A null outlet or null offers list counts as empty, so no offers widget is added.
          if (!(data?.response?.outlet?.offers.isNullOrEmpty())) {
            val offersFragment = EntertainerMerchantAvailableOffersFragment.newInstance(
              Converters.setMerchantToJson(data?.response)
            )
            // Widgets are passed to addFragment with index 12 for offers and 13 for the map, and
            // offers comes first in the list.
            detailsWidgetList.add(
              DetailsWidget(
                12,
                offersFragment,
                EntertainerMerchantAvailableOffersFragment::class.java.simpleName
              )
            )
          }
          // The map widget needs both coordinates and Play services; if either is missing, the map
          // is skipped without any message.
          if (data?.response?.outlet?.lat != null && data?.response?.outlet?.lng != null) {
            if (GlobalFunctions.isGooglePlayServiceAvailable(this)) {
              val locationFragment =
                EmbeddedMapFragment.newInstance(merchant = data?.response)
              detailsWidgetList.add(
                DetailsWidget(
                  13,
                  locationFragment,
                  EmbeddedMapFragment::class.java.simpleName
                )
              )
            }
          }
          populateDetailsWidgets(detailsWidgetList)
        }
        ApiResult.Status.ERROR -> {
          binding.progressComponent.setLoading(false)
          // A null error becomes a plain Throwable, so the dialog always gets one. Retry sends the
          // same three IDs as callApis, and declining closes the screen.
          AlertManager.showErrorDialog(this,it.error ?: Throwable(), true) { isRetry ->
            if(isRetry) {
              entertainerViewModel.getEntertainerMerchantDetails(merchantId,outletId,locationId)
            } else {
              finish()
            }
          }
        }
      }
    }
    // The first request goes out only after the observer is attached.
    callApis()
  }

  private fun populateDetailsWidgets(detailsWidgetList: List<DetailsWidget>) {
    detailsWidgetList.forEach {
      // Fragments are added in list order.
      GlobalFunctions.addFragment(
        this, it.index,
        it.fragment, it.fragmentId,
        binding.mainContainer
      )
    }
  }

  fun callApis() {
    entertainerViewModel.getEntertainerMerchantDetails(merchantId, outletId, locationId)
  }

  override fun onDestroy() {
    super.onDestroy()
    NotificationCenter.removeObserver(this,redeemListener)
  }

  companion object {
    /** The back arrow. */
    @JvmStatic
    fun onBackArrowClick(activity: EntertainerMerchantActivity, view: View?) {
      activity.finish()
    }
  }
}
