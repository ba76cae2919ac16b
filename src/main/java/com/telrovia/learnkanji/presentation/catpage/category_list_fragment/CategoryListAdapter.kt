/*
 * Shows a category's words in a RecyclerView, diffing updates through ListDiffCallBack. Each
 * ViewHolder fills both a compact and a default row layout from a CategoryUiItem. It applies the
 * optional text color, rating background and star, then reports taps and long presses to the
 * adapter's callback, tagged with a ClickAction. Compact mode and transcript visibility are
 * adapter-wide flags read at bind time, so they only affect rows bound after they change.
 */
package com.telrovia.learnkanji.presentation.catpage.category_list_fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovia.learnkanji.Constants
import com.telrovia.learnkanji.databinding.CategoryListItemBinding
import com.telrovia.learnkanji.presentation.catpage.viewmodel.CategoryUiItem
import com.telrovia.learnkanji.utils.ClickAction
import com.telrovia.learnkanji.utils.invisible
import com.telrovia.learnkanji.utils.visible
import java.util.Locale

class CategoryListAdapter(
    private val callBack: (ClickAction, CategoryUiItem) -> Unit,
) :

    ListAdapter<CategoryUiItem, CategoryListAdapter.ViewHolder>(ListDiffCallBack()) {

    /**
     * Changing these flags does not rebind rows already on screen.
     */
    private var layoutCompact = false
    private var showTranscript = true
    var colors: IntArray = Constants.rateColors

    inner class ViewHolder(private val binding: CategoryListItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
                fun bind(item: CategoryUiItem, callBack: (ClickAction, CategoryUiItem) -> Unit) {
                    with(binding) {

                        // The Japanese text locale lets the font pick Japanese glyph forms for
                        // characters shared across CJK languages.
                        itemText.setTextLocale(Locale.JAPAN)
                        itemText.text = item.data.text
                        itemInfo.text = item.data.translate

                        itemDefault.wordText.setTextLocale(Locale.JAPAN)
                        itemDefault.wordText.text = item.data.text
                        itemDefault.wordTranslate.text = item.data.translate
                        itemDefault.wordTranscribe.text = item.data.transcribe

                        item.colorInt?.let {
                            itemText.setTextColor(it)
                            itemDefault.wordText.setTextColor(it)
                        }

                        // The background starts as entry 2 of Constants.rateBg. A non-null
                        // colorIndex, for example 0, replaces it with entry 0 and shows the view,
                        // while null calls invisible() on it.
                        itemDefault.rateBg.setImageResource(Constants.rateBg[2])
                        item.colorIndex?.let {
                            itemDefault.rateBg.visible()
                            itemDefault
                                .rateBg
                                .setImageResource(Constants
                                    .rateBg[it])
                        }?: itemDefault.rateBg.invisible()

                        voclistStar.visibility = if (item.starred)
                            View.VISIBLE
                        else View.INVISIBLE

                        // Compact mode hides the large default layout with GONE and shows the
                        // compact layout instead.
                        if (layoutCompact){
                            itemDefault.largeLayout.visibility = View.GONE
                            compactLayout.visibility = View.VISIBLE
                        }

                        if (!showTranscript){
                            itemDefault.wordTranscribe.visibility = View.GONE
                        }

                        // Haptic feedback is off for the row, so a long press gives no vibration
                        // from the view itself.
                        root.isHapticFeedbackEnabled = false

                        root.setOnClickListener{
                            callBack(ClickAction.Click, item)
                        }

                        // Returning true consumes the long press, so the click listener does not
                        // also fire.
                        root.setOnLongClickListener{
                            callBack(ClickAction.LongClick, item)
                            true
                        }

                    }
                }

    }

    fun setCompact(compact : Boolean){
        layoutCompact = compact
    }

    fun setShowTranscript(show : Boolean) {
        showTranscript = show
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(CategoryListItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, callBack)
    }
}
