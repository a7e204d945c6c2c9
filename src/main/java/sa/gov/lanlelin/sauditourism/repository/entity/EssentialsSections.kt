/*
 * Stores the essentials sections as one Room row that holds all of its content in a single string.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "essentials_sections"
)
/**
 * id defaults to 1 and is never generated, so rows that use the default share one key.
 */
data class EssentialsSections(
    @PrimaryKey(autoGenerate = false)
    val id: Int=1,
    val essentialsSectionsBean: String
)
