/*
 * Binds exercise and revision entries to RecyclerView rows, diffing updates through
 * ListDiffCallBack. Each ViewHolder fills one row from a CategoryExUiItem. The row gets an icon
 * chosen by the item's id, an optional percentage badge, and a title and description looked up as
 * string resources. A tap on the row is passed to the callback given to the adapter.
 */
package com.telrovia.learnkanji.presentation.catpage.category_ex_fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovia.learnkanji.R
import com.telrovia.learnkanji.databinding.ExLinksItemBinding
import com.telrovia.learnkanji.presentation.catpage.viewmodel.CategoryExUiItem

class CategoryExListAdapter(
    private val callBack: (CategoryExUiItem) -> Unit,
) :

    ListAdapter<CategoryExUiItem, CategoryExListAdapter.ViewHolder>(ListDiffCallBack()) {

    inner class ViewHolder(private val binding : ExLinksItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
            fun bind(item : CategoryExUiItem, callBack: (CategoryExUiItem) -> Unit) {
                with(binding) {

                   if (item.id == "card") exLinksIconRight.setImageResource(R.drawable.ic_view_carousel)
                   if (item.id.contains("rev_")) exLinksIconRight.setImageResource(R.drawable.ic_assignments)

                   // A non-null data value shows the badge with a percent sign, so 40 becomes
                   // "40%". A null value hides the badge and its text with GONE, so they take no
                   // space.
                   item.data?.let {
                        exProgressBox.visibility = View.VISIBLE
                        exProgress.text = "$it%"
                        exProgress.visibility = View.VISIBLE
                   } ?: run {
                        exProgressBox.visibility = View.GONE
                        exProgress.visibility = View.GONE
                   }

                    val res = root.context.resources
                    exLinkTitle.text = res.getString(item.title)
                    exLinkDesc.text = res.getString(item.desc)

                    // The listener captures the item from this bind, so a recycled row reports the
                    // item it was most recently bound to.
                    root.setOnClickListener{callBack(item)}
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(ExLinksItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, callBack)
    }

}
