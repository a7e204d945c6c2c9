/*
 * Room row for the regions table, keyed by a String id supplied with the data.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field except id is a nullable String.
 */
@Entity(tableName = "regions")
data class Region (

    @PrimaryKey(autoGenerate = false)
    val id: String,

    val strapline: String?,

    val title: String?,

    val description: String?,

    val image: String?,

    val mapIcon: String?,

    val cities: String?,

    val details: String?
)
