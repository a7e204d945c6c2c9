/*
 * Wraps a position, title, bitmap icon and an arbitrary payload so the maps clustering library can
 * place it as a ClusterItem. Callers recover the payload through typed getters. Each getter
 * returns the payload only when it is an EventBean, a POIModel or a PackageModel, and returns null
 * otherwise.
 */
package sa.gov.lanlelin.sauditourism.maps.models

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class MapItem(latLng: LatLng, title: String?, icon: Bitmap, data: Any? = null) : ClusterItem {
    private val position: LatLng
    private var title: String
    private val snippet: String
    val icon: Bitmap
    private val data: Any

    var alpha: Float = 1f

    fun getEventData(): EventBean? {
        if (data is EventBean) {
            return data
        }
        return null
    }

    fun getPOIData(): POIModel? {
        if (data is POIModel) {
            return data
        }
        return null
    }

    fun getPackageData(): PackageModel? {
        if (data is PackageModel) {
            return data
        }
        return null
    }

    override fun getPosition(): LatLng {
        return position
    }

    override fun getTitle(): String {
        return title
    }

    override fun getSnippet(): String {
        return snippet
    }

    /**
     * No z-index of its own: the renderers set each marker's z-index.
     */
    override fun getZIndex(): Float? {
        return null
    }

    init {
        this.position = latLng
        // A null title becomes an empty string, because getTitle must return a non-null String.
        this.title = title?:""
        this.snippet = ""
        this.icon = icon
        this.data = data!!

    }
}
