/*
 * Tells whether a window layout's first folding feature is flat; a layout with no folding feature
 * counts as not flat.
 */
package sa.gov.lanlelin.sauditourism.utils

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo

class DeviceStateUtil {
    fun getIsFlat(devicePosture: WindowLayoutInfo): Boolean {
        val foldFeature = devicePosture.displayFeatures.firstOrNull {
            it is FoldingFeature
        } as? FoldingFeature
        return foldFeature?.state == FoldingFeature.State.FLAT
    }
}
