/*
 * Room entity for guide_to_saudi entries, where all four columns are non-null strings and id is
 * the primary key.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "guide_to_saudi")
data class GuideToSaudi(
    @PrimaryKey
    val id: String,
    val title: String,
    val description: String,
    val image: String
)
