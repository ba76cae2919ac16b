/*
 * Shows search results in a RecyclerView with two row kinds: word rows and one closing "load more"
 * row. getItemViewType picks the kind from the item id, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder passes the item and the shared callBack to that holder's bind. Rows
 * report taps back only through callBack, as a ClickAction paired with the item, so the owner
 * decides what each tap does.
 */
package com.telrovia.learnkanji.presentation.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovia.learnkanji.R
import com.telrovia.learnkanji.databinding.SearchItemBinding
import com.telrovia.learnkanji.databinding.SearchItemMoreBinding
import com.telrovia.learnkanji.utils.ClickAction
import java.util.Locale

/**
 * Adapter to feed Search's RV.
 */
class SearchListAdapter(
    private val callBack: (onClick: ClickAction, item: SearchItem) -> Unit
) :
    ListAdapter<SearchItem, RecyclerView.ViewHolder>(ListDiffCallBack()) {

    override fun getItemViewType(position: Int): Int {
        // Only an id exactly equal to "last_item" gives the load-more row; every other id gives a
        // word row.
        return if (getItem(position).id == "last_item") LAST_ITEM_VIEW_TYPE else NORMAL_ITEM_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than LAST_ITEM_VIEW_TYPE falls through to a word row.
        return if (viewType == LAST_ITEM_VIEW_TYPE) LastViewHolder.from(parent)
        else ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // getItemViewType fixed the holder class for this position, so the checks send each item
        // to the bind that fits its layout.
        if (holder is ViewHolder) holder.bind(item, callBack)
        else if (holder is LastViewHolder) holder.bind(item, callBack)
    }

    class ViewHolder(
        private val binding: SearchItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets text, star visibility and listeners on every bind, because a recycled holder still
         * shows the previous item otherwise.
         */
        fun bind(
            item: SearchItem,
            callBack: (onClick: ClickAction, item: SearchItem) -> Unit
        ) {
            //Display main data
            binding.title.setTextLocale(Locale.JAPAN)
            binding.title.text = item.data.text
            binding.text.text = item.data.translate
            binding.transcribe.text = item.data.readings

            //Star
            binding.listStarIcon.visibility =
                if (item.starred) View.VISIBLE else View.INVISIBLE

            //Disable haptic feedback
            binding.root.isHapticFeedbackEnabled = false

            //Listeners
            binding.root.setOnClickListener {
                // The lambda captures the item bound here, so a tap reports the row's current
                // item.
                callBack.invoke(ClickAction.Click, item)
            }
            binding.root.setOnLongClickListener {
                callBack.invoke(ClickAction.LongClick, item)
                // Returning true consumes the long press, so the click listener does not also fire
                // for it.
                true
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself.
                val binding = SearchItemBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class LastViewHolder(
        private val binding: SearchItemMoreBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * In this row data.text and data.translate hold numbers as text; both go through toInt
         * into the more-results format string, and a non-numeric value throws
         * NumberFormatException.
         */
        fun bind(
            item: SearchItem,
            callBack: (onClick: ClickAction, item: SearchItem) -> Unit
        ) {
            //Display
            binding.openMoreTxt.text = String.format(
                binding.root.context.resources
                    .getString(R.string.more_results_string),
                item.data.text.toInt(), item.data.translate.toInt()
            )

            //Listeners
            binding.openMore.setOnClickListener {
                // Only the openMore view has a listener, so taps elsewhere on this row do nothing.
                callBack.invoke(ClickAction.ClickToLoadMore, item)
            }
        }

        companion object {
            fun from(parent: ViewGroup): RecyclerView.ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = SearchItemMoreBinding.inflate(inflater, parent, false)
                return LastViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * The values only need to differ so the two layouts can be told apart.
         */
        private const val NORMAL_ITEM_VIEW_TYPE = 1
        private const val LAST_ITEM_VIEW_TYPE = 2
    }
}
