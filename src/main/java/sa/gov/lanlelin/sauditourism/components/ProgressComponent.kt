/*
 * Full-width loading indicator that shows or hides both its progress bar and itself from a
 * LiveData flag. Constructing it registers an observer and then posts false, so it appears briefly
 * and hides once the posted value is delivered. Callers toggle it with setLoading from any thread.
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

class ProgressComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    lateinit var progressBar: ProgressBar
    lateinit var mContext: Context

    /**
     * Starts at true so that observeForever delivers true immediately on registration, before the
     * false posted in init arrives.
     */
    private val isLoading = MutableLiveData<Boolean>(true)


    init {
        init(context)
        isLoading.postValue(false)
    }

    private fun init(context: Context) {

        mContext = context

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.progress_view_component, this)

        if (isInEditMode)
            return

        initUI()
        // Registered without a lifecycle owner, so updates arrive even while the view is detached,
        // and only outside edit mode.
        isLoading.observeForever {
            it?.let {
                setProgressVisibility(it)
            }
        }

    }

    private fun initUI() {
        progressBar = findViewById(R.id.progressBar)

    }


    /**
     * Hides with GONE, so the component takes no space in its parent while not loading.
     */
    private fun setProgressVisibility(visibate: Boolean) {
        if (visibate) {
            progressBar.visibility = View.VISIBLE
            visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
            visibility = View.GONE
        }
    }

    /**
     * postValue delivers later on the main thread; if several values are posted before delivery,
     * only the last one is applied.
     */
    fun setLoading(loading: Boolean) {
        isLoading.postValue(loading)
    }
}
