/*
 * Shows a list of Category names in a RecyclerView. A tap on a row passes that category to the
 * optional onClick callback.
 */
package com.elsavik.ui.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsavik.data.model.category.Category
import com.elsavik.databinding.HorizontalCategoryAdapterBinding

/**
 * adapter of select category to load category items
 * @param onClick callBack categories
 * */
class CategoryHorizontalAdapter (
    val onClick: ((Category) -> Unit)? = null,
    ) : RecyclerView.Adapter<CategoryHorizontalAdapter.ViewHolder>(){

    /**
     * Assigning this property replaces the list and redraws every row; adding to the list in place
     * does not notify the adapter.
     */
    var categorys = ArrayList<Category>()
    set(value) {
        field = value
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HorizontalCategoryAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is always below categorys.size because getItemCount returns that size.
        holder.bind(categorys[position])
    }

    override fun getItemCount(): Int = categorys.size

    inner class ViewHolder(val binding:HorizontalCategoryAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * set title of category item
         * @param category category item
         * */
        fun bind(category: Category){
            binding.textCategoryTitle.text = category.name
            itemView.setOnClickListener {
                // When onClick is null, a tap does nothing.
                onClick?.invoke(category)
            }
        }
    }
}
