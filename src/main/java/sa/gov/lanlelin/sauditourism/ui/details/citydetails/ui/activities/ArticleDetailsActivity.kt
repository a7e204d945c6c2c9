/*
 * The article arrives as JSON in the intent and is parsed once in onCreate into article. init
 * fills the picture, names and detail blocks from it. If the article has a non-empty detailsLink,
 * init calls loadMightLike, which shows the suggestion section, observes attractionsLiveData of a
 * HomeFragmentViewModel scoped to this activity, and requests that link. The error card serves as
 * both loading indicator and retry button. handleHeader runs after init and changes the header's
 * look as the page scrolls. Both need the binding, so they come after setContentView.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.NestedScrollView
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.ArticleDetailsAdapter
import sa.gov.lanlelin.sauditourism.adapters.AttractionsAdapter
import sa.gov.lanlelin.sauditourism.beans.AreaDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityArticleDetailsBinding
import sa.gov.lanlelin.sauditourism.extensions.getPx
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.activities.AttractionDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.HomeFragmentViewModel
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

/**
 * One article of a city section, passed as JSON in "DATA_LIST": its picture, name and detail
 * blocks. When the article names a details link, the attractions behind it are listed below
 * under the article's details title.
 */
class ArticleDetailsActivity : BaseActivity() {

    /**
     * Set in onCreate before init or handleHeader touch the views.
     */
    private lateinit var binding: ActivityArticleDetailsBinding
    private val homeFragmentViewModel by viewModels<HomeFragmentViewModel>()
    /**
     * Null when the extra is missing or parsing yields nothing. init then stops after hiding the
     * optional sections.
     */
    private var article: AreaDetailsBean.AreaDetail.Data? = null

    companion object {
        /**
         * A card of the "you might like" list: opens that attraction by its id.
         */
        @JvmStatic
        fun onValueClick(activity: ArticleDetailsActivity, attractionId: String, view: View) {
            val intent = Intent(activity, AttractionDetailsActivity::class.java)
            // The attraction id is passed under the "FRAGMENT_TITLE" key.
            intent.putExtra("FRAGMENT_TITLE", attractionId)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun onBackClick(activity: ArticleDetailsActivity, view: View) {
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArticleDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing or unreadable extra leaves the page empty.
        article = intent.getStringExtra("DATA_LIST")?.let { Converters.getSingleDataObjectFromJson(it) }
        init()
        handleHeader()
    }

    private fun init() {
        binding.backArrow.setOnClickListener { onBackClick(this, it) }
        // Both optional parts start hidden, and only loadMightLike and its observer show them
        // again. Without a details link they stay hidden.
        binding.mightLikeLayout.visibility = View.GONE
        binding.errorCard.visibility = View.GONE
        val data = article ?: return

        // The image reference may be null and is handed to setSTAImage as is.
        binding.articleImage.setSTAImage(data.image?.s7fileReference)
        binding.articleName.text = data.name.orEmpty()
        // The same name feeds the header title that handleHeader shows once the page is scrolled.
        binding.titleTV.text = data.name.orEmpty()

        binding.detailsRecyclerView.vertical()
        // Nested scrolling is off so the details list moves with scrollMain instead of scrolling
        // on its own.
        binding.detailsRecyclerView.isNestedScrollingEnabled = false
        val detailsAdapter = ArticleDetailsAdapter()
        binding.detailsRecyclerView.adapter = detailsAdapter
        detailsAdapter.addData(data.details)

        // An empty link counts as none. detailsTitle may be null; loadMightLike falls back for
        // that case.
        data.detailsLink?.takeIf { it.isNotEmpty() }?.let { loadMightLike(it, data.detailsTitle) }
    }

    private fun loadMightLike(link: String, title: String?) {
        // The section is shown at once. It is hidden again only if the request succeeds with no
        // attractions.
        binding.mightLikeLayout.visibility = View.VISIBLE
        binding.headerLayout.nextArrow.visibility = View.GONE
        binding.headerLayout.viewAllText.visibility = View.GONE
        // A null or empty title falls back to the translated "YOU_MIGHT_LIKE" key.
        if (title.isNullOrEmpty()) binding.headerLayout.sectionTitleText.translate("YOU_MIGHT_LIKE")
        else binding.headerLayout.sectionTitleText.text = title

        // Cards are the screen width divided by 1.5 and truncated: a width of 1080 gives 720.
        val attractionsAdapter = AttractionsAdapter(
            (GlobalFunctions.getScreenWidth(this) / 1.5).toInt(),
            this
        )
        // Each card click opens that attraction through onValueClick.
        attractionsAdapter.attractionClick = { attraction -> onValueClick(this, attraction.id, binding.mightLikeRecyclerView) }
        binding.mightLikeRecyclerView.horizontal()
        binding.mightLikeRecyclerView.adapter = attractionsAdapter

        // Retry shows the loading state and requests the same link again; the result arrives
        // through the observer below.
        binding.errorCard.attachOnClickListener {
            binding.errorCard.setLoading(true)
            homeFragmentViewModel.getAttractions(link)
        }
        // The observer is tied to this activity's lifecycle and is registered before the first
        // request, so every state of that request reaches it.
        homeFragmentViewModel.attractionsLiveData.observe(this) {
            when (it.status) {
                ApiResult.Status.LOADING -> {
                    // While loading, the error card stands in for the list in its loading state.
                    binding.errorCard.visibility = View.VISIBLE
                    binding.errorCard.setLoading(true)
                    binding.mightLikeRecyclerView.visibility = View.GONE
                }

                ApiResult.Status.SUCCESS -> {
                    binding.errorCard.setLoading(false)
                    binding.errorCard.visibility = View.GONE
                    // Nothing to suggest hides the whole section.
                    if (it.data.isNullOrEmpty()) {
                        binding.mightLikeLayout.visibility = View.GONE
                    } else {
                        // The list is shown again here, because the loading and error states hid
                        // it.
                        binding.mightLikeRecyclerView.visibility = View.VISIBLE
                        attractionsAdapter.addData(it.data)
                    }
                }

                ApiResult.Status.ERROR -> {
                    // The message is stored app-wide. A null error gives the text "null", since
                    // toString on a nullable value never returns null.
                    App.instance.currentErrorMessage = it.error?.message.toString()
                    binding.errorCard.setLoading(false)
                    binding.errorCard.visibility = View.VISIBLE
                    binding.errorCard.errorTitle.translate("ERROR_MESSAGE")
                    binding.errorCard.errorDescription.translate("AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION")
                    binding.mightLikeRecyclerView.visibility = View.GONE
                }
            }
        }
        // This is the first request; later ones come only from the retry click.
        homeFragmentViewModel.getAttractions(link)
    }

    /**
     * The header turns white with the title once the picture has scrolled away, as on the other
     * details screens.
     */
    private fun handleHeader() {
        // The header starts transparent to match the top of the page, before any scroll event
        // arrives.
        showHeader(false)
        // Only scroll positions strictly above 200.getPx() show the header; at exactly that value
        // it stays transparent.
        binding.scrollMain.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            showHeader(scrollY > 200.getPx())
        }
        GlobalFunctions.addUIPadding(binding.headerContainer)
    }

    private fun showHeader(isShown: Boolean) {
        // All three parts switch together. Shown means a white background, a visible title and a
        // grey arrow. Hidden means a transparent background, no title and a white arrow over the
        // picture.
        binding.headerContainer.setBackgroundResource(if (isShown) R.color.white else R.color.transparent)
        binding.headerTitleLayout.visibility = if (isShown) View.VISIBLE else View.GONE
        ImageViewCompat.setImageTintList(
            binding.backArrow,
            ColorStateList.valueOf(
                ContextCompat.getColor(this, if (isShown) R.color.solid_grey1 else R.color.white)
            )
        )
    }
}
