/*
 * Shows an error card with a title, a description and a retry button, and swaps it for a progress
 * bar while loading. Callers pass the loading flag to setLoading, which posts it into a LiveData.
 * An observer added during construction applies each value to the two views on the main thread.
 * Text and the retry listener go straight to the child views.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.MutableLiveData
import sa.gov.lanlelin.sauditourism.R

class ErrorCustomCard(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    lateinit var mContext: Context

    lateinit var errorLayout: LinearLayout
    lateinit var errorTitle: CustomTextView
    lateinit var errorDescription: CustomTextView
    lateinit var retryButton: CustomButtonView
    lateinit var progressBar: ProgressBar


    /**
     * Declared above the init block so that it already exists when init observes it and posts to
     * it.
     */
    private val isLoading = MutableLiveData<Boolean>()


    init {
        init(context)
        // Posting false makes the first applied state show the error layout and hide the progress
        // bar.
        isLoading.postValue(false)
    }

    private fun init(context: Context?) {
        mContext = context!!
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(
            R.layout.error_card_component,
            this
        )

        // In the layout editor construction stops here, so the child fields stay unset and no
        // observer is added.
        if (isInEditMode) return

        initUI()
        isLoading.observeForever {
            if (it != null)
                setProgressVisibility(it)
        }
    }

    private fun initUI() {
        errorTitle = findViewById(R.id.errorTitle)
        errorDescription = findViewById(R.id.errorDescription)
        retryButton = findViewById(R.id.retryButton)
        progressBar = findViewById(R.id.progressBar)
        errorLayout = findViewById(R.id.errorLayout)

    }

    private fun setProgressVisibility(isLoading : Boolean){
        if(isLoading){
            progressBar.visibility = View.VISIBLE
            // INVISIBLE keeps the error layout's space, so the card keeps its size while the
            // spinner shows.
            errorLayout.visibility = View.INVISIBLE
        }else{
            progressBar.visibility = View.GONE
            errorLayout.visibility = View.VISIBLE
        }
    }

    fun attachOnClickListener(listener : View.OnClickListener){
        retryButton.setOnClickListener(listener)
    }

    fun setErrorDescription(description:String){
        errorDescription.text=description
    }
    fun setErrorTitle(title:String){
        errorTitle.text=title
    }

    fun setLoading(isLoading:Boolean){
        // Because this uses postValue, callers on any thread may call it; the views change later,
        // on the main thread.
        this.isLoading.postValue(isLoading)
    }

}
