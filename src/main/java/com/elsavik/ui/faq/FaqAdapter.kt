/*
 * Shows Faq entries in a RecyclerView, one row each, with the question and answer parsed from
 * HTML. onCreateViewHolder inflates a row and wraps it in a ViewHolder that holds the two
 * TextViews, and onBindViewHolder fills them from the entry at that position.
 */
package com.elsavik.ui.faq

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elsavik.data.model.faq.Faq
import com.elsavik.databinding.AdapterFaqBinding

import java.util.ArrayList

class FaqAdapter(private val faqList: ArrayList<Faq>) :
    RecyclerView.Adapter<FaqAdapter.ViewHolder>() {
    /**
     * Keeps only the latest inflated row. Each holder keeps its own views, so this is read only
     * right after it is set.
     */
    private var _binding: AdapterFaqBinding? = null

    private val binding: AdapterFaqBinding
        get() = _binding!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        _binding = AdapterFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val faq = faqList[position]
        val question = faq.question
        val answer = faq.answer
        // The two-argument fromHtml needs API level 24 or higher.
        holder.txtTitle.text = Html.fromHtml(question, Html.FROM_HTML_MODE_COMPACT)
        holder.txtDescription.text = Html.fromHtml(answer, Html.FROM_HTML_MODE_COMPACT)
    }

    override fun getItemCount(): Int {
        return faqList.size
    }

    class ViewHolder(view: AdapterFaqBinding) : RecyclerView.ViewHolder(view.root) {
        val txtTitle: TextView = view.txtTitle
        val txtDescription: TextView = view.txtDescription
    }
}
