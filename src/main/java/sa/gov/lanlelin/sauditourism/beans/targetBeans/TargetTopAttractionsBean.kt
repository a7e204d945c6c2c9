/*
 * Gson fills this list of AttractionModel from the "data" array, leaving null when the key is
 * missing.
 */
package sa.gov.lanlelin.sauditourism.beans.targetBeans

import com.google.gson.annotations.SerializedName

import sa.gov.lanlelin.sauditourism.repository.entity.AttractionModel

data class TargetTopAttractionsBean (
    @SerializedName("data")
    var data: ArrayList<AttractionModel>?
)
