/*
 * Turns a list of SectionListUiItem rows into inflated list-item views, with successive lists
 * compared through ListDiffCallBack. Each bound row sends a tap to the constructor callback as
 * ClickAction.Click together with its item.
 */
package com.telrovia.learnkanji.presentation.section

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.telrovia.learnkanji.Constants
import com.telrovia.learnkanji.databinding.CatListItemBinding
import com.telrovia.learnkanji.utils.ClickAction

class SectionListAdapter(
    private val callBack: (ClickAction, SectionListUiItem) -> Unit
) : ListAdapter<SectionListUiItem, SectionListAdapter.ViewHolder>(ListDiffCallBack()) {

    var colors: IntArray = Constants.rateColors

    inner class ViewHolder(private val binding: CatListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SectionListUiItem, callBack: (ClickAction, SectionListUiItem) -> Unit) {
            // The listener is replaced on every bind, so a recycled view reports the item
            // currently bound to it rather than the one it showed before.
            binding.root.setOnClickListener {
                callBack(ClickAction.Click, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CatListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val listItem = getItem(position)
        holder.bind(listItem, callBack)
    }
}
