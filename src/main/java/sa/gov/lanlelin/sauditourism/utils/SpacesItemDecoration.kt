/*
 * Pads every RecyclerView item by space pixels on the left and right, and below it only when
 * withBottom is true.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration(private val space: Int,private val withBottom:Boolean=false) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        outRect.left = space
        outRect.right = space

        if(withBottom)
            outRect.bottom = space

    }
}
