/*
 * Runs the third step of a trip-creation flow. It reads a CreateTripObject from the intent, shows
 * its trip cities in a vertical list that the user reorders by long-press drag, and passes the
 * object on to step 4. The drag handler reorders `cities`, which is the same list reference as
 * `createTripObject.tripCities`, so the new order travels on with the object. onCreate must set
 * `createTripObject` before displayList runs, because displayList reads it. Exit and a cancelled
 * step 4 both finish this step with RESULT_CANCELED, while back finishes it with RESULT_OK.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.CreateTripStep3Adapter
import sa.gov.lanlelin.sauditourism.databinding.ActivityCreateTripStep3Binding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.model.CreateTripObject
import sa.gov.lanlelin.sauditourism.model.CreateTripObject.CreatedTripCity
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class CreateTripStep3 : BaseActivity() {
    private lateinit var binding: ActivityCreateTripStep3Binding

    /**
     * Assigned only in displayList, and only when tripCities is non-null, and it then refers to
     * that same list.
     */
    private lateinit var cities: ArrayList<CreatedTripCity>
    private lateinit var createTripObject: CreateTripObject

    // Cancelling a later step cancels the whole trip creation flow
    var resultStep4Launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> onStep4Result(this, result) }

    /**
     * Lets list items be dragged in all four directions after a long press, with swiping turned
     * off.
     */
    private fun attachDrag() {
        val ith = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView, viewHolder: ViewHolder
            ): Int {
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                // This always comes out as 0, because isItemViewSwipeEnabled below returns false.
                val swipeFlags = if (isItemViewSwipeEnabled) ItemTouchHelper.START or ItemTouchHelper.END else 0
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun isItemViewSwipeEnabled(): Boolean {
                return false
            }

            // Gives the dragged item a blue stroke while it is picked up, and clearView replaces
            // it when the drag ends.
            override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (viewHolder == null)
                    return
                when (actionState) {
                    ItemTouchHelper.ACTION_STATE_DRAG -> {
                        viewHolder.itemView.background = ContextCompat.getDrawable(
                            this@CreateTripStep3,
                            R.drawable.stroke_blue
                        )
                    }
                }
            }

            override fun onMove(
                recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder
            ): Boolean {
                // Refuses to move an item onto a row of a different view type.
                if (viewHolder.itemViewType != target.itemViewType) {
                    return false
                }
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                // Remove-then-insert shifts the items in between. For example, [A,B,C] moved from
                // 0 to 2 becomes [B,C] and then [B,C,A]. notifyItemMoved keeps the displayed rows
                // matching the list.
                val city = cities.removeAt(fromPosition)
                cities.add(toPosition, city)
                recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: ViewHolder, direction: Int) {

            }

            // Runs when the drag ends and sets every released item to the grey-border background,
            // whatever it had before.
            override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.background = ContextCompat.getDrawable(
                    this@CreateTripStep3,
                    R.drawable.round_12_grey_border
                )
            }
        })
        ith.attachToRecyclerView(binding.daysRecyclerView)
    }

    private fun displayList() {
        // When tripCities is null, no adapter is set and no drag is attached.
        createTripObject.tripCities?.let {
            cities = it

            val adapter = CreateTripStep3Adapter(it)
            binding.daysRecyclerView.vertical()
            binding.daysRecyclerView.adapter = adapter
            attachDrag()
        }

    }

    private fun initUI() = binding.apply {
        GlobalFunctions.addUIPadding(headerContainer)
        GlobalFunctions.addUIMargin(bottomLayout)
        title.translate("CREATE_TRIP_HOW_MANY_DAYS")
        // Fills the positional placeholders by plain string replacement to read as step 3 of 4.
        subTitle.text = getString(R.string.STEP_OF).replace("%1\$s", "3")
            .replace("%2\$s", "4")
        subTitleTV.text = getString(R.string.STEP_OF).replace("%1\$s", "3")
            .replace("%2\$s", "4")
        exitIcon.setOnClickListener { onExitClicked(this@CreateTripStep3, it) }
        backButton.setOnClickListener { onBackButtonClicked(this@CreateTripStep3, it) }

        // Show the compact header once the subtitle scrolls out of view
        scrollMain.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onScrollChanged(binding, v, scrollX, scrollY, oldScrollX, oldScrollY)
        }

        continueButton.setOnClickListener { onContinueClicked(this@CreateTripStep3, it) }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and later the typed getSerializableExtra is used. Older versions use an
        // unchecked lookup with a safe cast, which gives null on a type mismatch.
        val tripObject = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("CREATE_TRIP_OBJECT", CreateTripObject::class.java)
        } else {
            intent.getSerializableExtra("CREATE_TRIP_OBJECT") as? CreateTripObject
        }
        tripObject?.let {
            createTripObject = it
        }
        binding = ActivityCreateTripStep3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()

        displayList()
    }

    /**
     * The handlers are static and receive the activity explicitly.
     */
    companion object {
        @JvmStatic
        fun onStep4Result(activity: CreateTripStep3, result: ActivityResult) {
            // Only a cancellation is passed upward. Any other result from step 4 leaves this step
            // open.
            if (result.resultCode == RESULT_CANCELED) {
                activity.setResult(RESULT_CANCELED)
                activity.finish()
            }
        }

        @JvmStatic
        fun onExitClicked(activity: CreateTripStep3, view: View?) {
            activity.setResult(RESULT_CANCELED)
            activity.finish()
        }

        @JvmStatic
        fun onBackButtonClicked(activity: CreateTripStep3, view: View?) {
            // Back reports RESULT_OK rather than RESULT_CANCELED. Under the same convention as
            // onStep4Result, the previous step then stays open instead of closing the flow.
            activity.setResult(RESULT_OK)
            activity.finish()
        }

        @JvmStatic
        fun onScrollChanged(
            binding: ActivityCreateTripStep3Binding,
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            val scrollBounds = Rect()
            binding.scrollMain.getHitRect(scrollBounds)

            // getLocalVisibleRect overwrites scrollBounds and returns true while any part of
            // subTitle is visible. It switches to the compact header only once the subtitle is
            // fully out of view.
            if (binding.subTitle.getLocalVisibleRect(scrollBounds)) {
                binding.introLayout.visibility = View.VISIBLE
                binding.headerTitleLayout.visibility = View.GONE
            } else {
                // INVISIBLE keeps introLayout's space in the layout, so the scroll content does
                // not jump when the header switches.
                binding.introLayout.visibility = View.INVISIBLE
                binding.headerTitleLayout.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun onContinueClicked(activity: CreateTripStep3, view: View?) {
            val intent = Intent(activity, CreateTripStep4::class.java)
            // Sends the same trip object on, including any order the user set by dragging, since
            // `cities` refers to its tripCities list.
            intent.putExtra("CREATE_TRIP_OBJECT", activity.createTripObject)
            activity.resultStep4Launcher.launch(intent)
        }
    }
}
