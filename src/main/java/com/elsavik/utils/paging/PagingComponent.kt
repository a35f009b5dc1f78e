/*
 * Lets DiffUtil match products by id and redraw a matched row only when equals on the two Product
 * objects reports a change.
 */
package com.elsavik.utils.paging

import androidx.recyclerview.widget.DiffUtil
import com.elsavik.data.model.product.Product

/** Diff callback of the product paging adapters. */
object PagingComponent : DiffUtil.ItemCallback<Product>() {
    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean = oldItem == newItem
}
