/*
 * Binds LevelKanjiUiItem rows into kanji grid cells, and ListAdapter diffs each submitted list
 * through ListDiffCallBack. Each cell shows the word text in the Japanese locale and its
 * translation. It also shows a star when the item is starred, and it uses the item's colorInt or
 * else the inflated text colors. Clicks and long clicks both go to the one callBack, tagged with a
 * ClickAction, so the caller tells them apart.
 */
package com.telrovia.learnkanji.presentation.level_kanji

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovia.learnkanji.Constants
import com.telrovia.learnkanji.databinding.KanjiGridItemBinding
import com.telrovia.learnkanji.utils.ClickAction
import java.util.Locale

class LevelKanjiListAdapter(
    private val callBack: (ClickAction, LevelKanjiUiItem) -> Unit
) : ListAdapter<LevelKanjiUiItem, LevelKanjiListAdapter.ViewHolder>(ListDiffCallBack()) {

    /**
     * Public and mutable; starts as Constants.rateColors.
     */
    var colors: IntArray = Constants.rateColors

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            KanjiGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, callBack)
    }

    inner class ViewHolder(private val binding: KanjiGridItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once at holder creation, before any setTextColor, so recycled cells can get
         * back the inflated color state list.
         */
        private val defaultTextColors = binding.text.textColors
        fun bind(item: LevelKanjiUiItem, callBack: (ClickAction, LevelKanjiUiItem) -> Unit) {
            // Set on every bind so Han characters render with Japanese glyph forms.
            binding.text.textLocale = Locale.JAPAN
            binding.text.text = item.data.text
            // With no colorInt, the text goes back to the color it was inflated with.
            item.colorInt?.let { colorInt ->
                binding.text.setTextColor(colorInt)
            } ?: binding.text.setTextColor(defaultTextColors)
            binding.info.text = item.translate
            // INVISIBLE rather than GONE keeps the cell layout the same for starred and unstarred
            // items.
            binding.listStarIcon.visibility = if (item.starred) View.VISIBLE else View.INVISIBLE
            // With haptics off, a long press triggers no vibration.
            binding.root.isHapticFeedbackEnabled = false
            // Listeners are replaced on each bind so the captured item always matches the row now
            // shown.
            binding.root.setOnClickListener { callBack(ClickAction.Click, item) }
            binding.root.setOnLongClickListener {
                callBack(ClickAction.LongClick, item)
                // Returning true consumes the long press, so no click follows it.
                true
            }
        }
    }
}
