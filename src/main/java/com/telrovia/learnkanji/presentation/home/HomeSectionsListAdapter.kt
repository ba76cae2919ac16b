/*
 * Shows home section rows in a RecyclerView by creating a holder for the view type that
 * getItemViewType reports and binding it with the item at that position. Each holder fills the
 * title and progress text from the item and shows the progress box only when data is not null.
 * Taps on a row go to the callback given to the adapter. Submitted lists are compared with
 * ListDiffCallBack.
 */
package com.telrovia.learnkanji.presentation.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.telrovia.learnkanji.databinding.JoyoItemBinding
import com.telrovia.learnkanji.databinding.JoyoItemLiteBinding
import com.telrovia.learnkanji.utils.visibleIf

class HomeSectionsListAdapter(private val callBack: (HomeSectionUiItem) -> Unit)
    : ListAdapter<HomeSectionUiItem, RecyclerView.ViewHolder>(ListDiffCallBack()) {

    /**
     * Values returned by getItemViewType and checked in onCreateViewHolder to choose the row
     * layout.
     */
    companion object {
        private const val NORMAL_ITEM_VIEW_TYPE = 1
        private const val LITE_ITEM_VIEW_TYPE = 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder type decides which binding is filled, and both kinds bind with the same item
        // and callback.
        when (holder) {
            is ViewHolder -> holder.bind(item, callBack)
            is LiteViewHolder -> holder.bind(item, callBack)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than LITE_ITEM_VIEW_TYPE falls back to the JoyoItemBinding layout.
        return if (viewType == LITE_ITEM_VIEW_TYPE) LiteViewHolder.from(parent) else ViewHolder.from(parent)
    }

    override fun getItemViewType(position: Int): Int {
        return LITE_ITEM_VIEW_TYPE
    }

    class ViewHolder(private val binding : JoyoItemBinding)
        : RecyclerView.ViewHolder(binding.root){

        fun bind(item: HomeSectionUiItem, callBack : (HomeSectionUiItem) -> Unit) {
            binding.apply {
                levelTitle.text = item.title
                levelProgress.text = item.data
                exProgressBox.visibleIf(item.data != null)
                root.setOnClickListener { callBack(item) }
            }
        }

        companion object{

            fun from(parent: ViewGroup) : ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = JoyoItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class LiteViewHolder(private val binding: JoyoItemLiteBinding)
        : RecyclerView.ViewHolder(binding.root) {

            /**
             * The click listener is set again on each bind, so a recycled row reports the item it
             * now shows, not the one bound before.
             */
            fun bind(item : HomeSectionUiItem, callBack: (HomeSectionUiItem) -> Unit) {
                binding.apply {
                    levelTitle.text = item.title
                    levelProgress.text = item.data
                    exProgressBox.visibleIf(item.data != null)
                    root.setOnClickListener { callBack(item) }
                }
            }

        companion object {
            fun from(parent: ViewGroup) : RecyclerView.ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = JoyoItemLiteBinding.inflate(layoutInflater, parent, false)
                return LiteViewHolder(binding)
            }
        }
    }

}
