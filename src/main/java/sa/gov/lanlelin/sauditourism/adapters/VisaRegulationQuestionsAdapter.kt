/*
 * Binds each QuestionBean's label to a row and hands the tapped question to the callback set by
 * setItemClick. The list is fixed at construction and cannot be replaced.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.QuestionBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView

/**
 * The eligibility questions of a visa group, one row per question label. A null list shows no rows.
 */
class VisaRegulationQuestionsAdapter(private val questions: List<QuestionBean>?) :
    RecyclerView.Adapter<VisaRegulationQuestionsAdapter.QuestionViewHolder>() {
    /**
     * A tap made before setItemClick is called is ignored.
     */
    private var itemClick: ((QuestionBean) -> Unit)? = null

    fun setItemClick(itemClick: (QuestionBean) -> Unit) {
        this.itemClick = itemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_visa_regulations_questions, parent, false)
        return QuestionViewHolder(view)
    }

    /**
     * A null list reports zero rows, so onBindViewHolder is never asked for a position in it.
     */
    override fun getItemCount(): Int = questions?.size ?: 0

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        // The early return only covers the null list, which getItemCount already reports as empty.
        val question = questions?.get(position) ?: return
        holder.tvQuestion.text = question.label
        holder.itemView.setOnClickListener { itemClick?.invoke(question) }
    }

    class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvQuestion: CustomTextView = itemView.findViewById(R.id.tvQuestion)
    }
}
