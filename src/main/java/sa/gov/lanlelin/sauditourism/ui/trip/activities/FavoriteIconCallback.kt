/*
 * Builds a callback that writes the new favourite flag into the shared boolean ref, so the caller
 * can read it later, and shows the filled heart for true or the plain heart for false.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import android.widget.ImageView
import com.fullstory.instrumentation.InstrumentInjector
import kotlin.jvm.internal.Ref
import sa.gov.lanlelin.sauditourism.R

fun FavoriteIconCallback(
    isFavorite: Ref.BooleanRef,
    favoriteBtn: ImageView
): (Boolean) -> Unit = { b ->
    isFavorite.element = b
    InstrumentInjector.Resources_setImageResource(
        favoriteBtn,
        if (b) R.drawable.favorite_heart_filled else R.drawable.favorite_heart
    )
}
