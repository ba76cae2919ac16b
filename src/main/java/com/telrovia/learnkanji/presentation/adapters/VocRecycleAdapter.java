/*
 * Binds a list of Word entries to RecyclerView rows, where each inflated row holds both a full
 * layout and a compact layout. The constructor fixes the display options and reads the saved
 * theme, so unrated words get that theme's text color. onBindViewHolder fills both layouts with
 * the word's text, translation and HTML transcription. When rating display is on, it also tints
 * the text and background by the word's rate, and it shows a star for starred words. Callers that
 * change dataList use remove or update so the list and the view stay in step.
 */
package com.telrovia.learnkanji.presentation.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.Constants;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.repository.data.Word;

import java.util.ArrayList;
import java.util.Locale;

public class VocRecycleAdapter extends RecyclerView.Adapter<VocRecycleAdapter.MyViewHolder> {

    /**
     * Needed by colorTxt to turn color resource ids into actual colors through ContextCompat.
     */
    private final Context context;
    private ArrayList<Word> dataList = new ArrayList<>();
    private Boolean compact = false;
    private Boolean showTranscript = true;

    /**
     * Text colors indexed by rate band: 0 weak, 1 normal, 2 strong, 3 unrated; bg holds background
     * drawables for the first three bands.
     */
    private  final int[] colors;
    private final int[] bg;
    public Boolean showRate;

    private Boolean PRO_VERSION = false;

    public VocRecycleAdapter (Context _context, ArrayList<Word> _dataList, Boolean _compact, Boolean _showTranscript, Boolean _showRate) {
        dataList = _dataList;
        compact = _compact;
        showTranscript = _showTranscript;
        context = _context;
        PRO_VERSION = false;

        colors = Constants.rateColors;
        bg = Constants.rateBg;

        SharedPreferences appSettings = PreferenceManager.getDefaultSharedPreferences(_context);
        // The theme name falls back to "classic" when none is saved; ThemeAdapter resolves it to a
        // text color resource that goes into slot 3, so unrated words follow the current theme.
        String themeName = appSettings.getString("theme", "classic");
        ThemeAdapter themeAdapter = new ThemeAdapter(_context, themeName);
        colors[3] = themeAdapter.colorListTxt;

        showRate = _showRate;
        if( !PRO_VERSION ) {
            showRate = false;
        }
    }

    /**
     * Looks up every view once per inflated row, so binding does not repeat findViewById for each
     * position.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView txt;
        TextView translate;
        TextView wTxt;
        TextView wTranslate;
        TextView wTranscribe;
        public View helperView;
        ImageView rateBg;
        View compactView;
        View large;
        View starIcon;

        MyViewHolder(View itemView) {
            super(itemView);
            txt = itemView.findViewById(R.id.itemText);
            translate = itemView.findViewById(R.id.itemInfo);

            wTxt = itemView.findViewById(R.id.wordText);
            wTranscribe = itemView.findViewById(R.id.wordTranscribe);
            wTranslate = itemView.findViewById(R.id.wordTranslate);
            helperView = itemView.findViewById(R.id.animObj);
            rateBg = itemView.findViewById(R.id.rateBg);
            compactView = itemView.findViewById(R.id.compactLayout);
            large = itemView.findViewById(R.id.large);
            starIcon = itemView.findViewById(R.id.voclistStar);
        }
    }

    /**
     * Every position reports the same type, so all rows share one view type and are recycled
     * interchangeably.
     */
    @Override
    public int getItemViewType(int position) {

        return -1;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout params from the XML are applied.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.category_list_item_starred,parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        Word item = dataList.get(position);
        // Set content
        holder.txt.setTextLocale(Locale.JAPAN);
        holder.txt.setText(item.text);
        holder.translate.setText(item.translate);

        holder.wTxt.setTextLocale(Locale.JAPAN);
        holder.wTxt.setText(item.text);
        holder.wTranslate.setText(item.translate);

        String transcribe = dataList.get(position).transcribe;
        // The transcription is stored as HTML markup and rendered here as styled text.
        holder.wTranscribe.setText(Html.fromHtml(transcribe));

        // Rate tinting happens only while showRate is set; otherwise the colors defined in the
        // layout stay as they are.
        if( showRate ) {
            colorTxt(holder.txt, item.rate);
            colorTxt(holder.wTxt, item.rate);

            setBg(holder.rateBg, item.rate);
        }

        // The bound Word is attached to helperView as a tag, so code handling that view can
        // recover the item without knowing its position.
        holder.helperView.setTag(dataList.get(position));
        // INVISIBLE rather than GONE keeps the star's space, so the text does not shift between
        // starred and unstarred rows.
        if( item.starred > 0 ) {
            holder.starIcon.setVisibility(View.VISIBLE);
        } else {
            holder.starIcon.setVisibility(View.INVISIBLE);
        }

        if(compact) {
            holder.large.setVisibility(View.GONE);
            holder.compactView.setVisibility(View.VISIBLE);
        }

        if(!showTranscript) {
            holder.wTranscribe.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Removes the item from the backing list before notifying, so getItemCount already matches the
     * removal animation; an out-of-range position throws IndexOutOfBoundsException from ArrayList.
     */
    public void remove( int position ) {
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Only rebinds the row; the Word in dataList is changed by the caller beforehand, so the
     * rebind shows the new values.
     */
    public void update( int position ) {
        notifyItemChanged(position);
    }

    /**
     * Chooses a text color by rate: 0 uses slot 3, 1–2 slot 0, 3–4 slot 1, and 5 or more slot 2.
     * The checks do not exclude each other, so for rate 5 the normal color is set first and then
     * replaced by the strong one. A negative rate matches no branch and leaves the color
     * unchanged.
     */
    private void colorTxt( TextView tv, int rate ) {
        if( rate == 0 ) {
            tv.setTextColor(ContextCompat.getColor(context, colors[3]));
        } else {
            if( rate > 0 && rate <= 2 ) { // weak block
                tv.setTextColor(ContextCompat.getColor(context, colors[0]));
            }
            if( rate > 2 ) { // normal block
                tv.setTextColor(ContextCompat.getColor(context, colors[1]));
            }
            if( rate > 4 ) { // strong block
                tv.setTextColor(ContextCompat.getColor(context, colors[2]));
            }
        }
    }

    /**
     * Uses the same banding as colorTxt for the background image, e.g. rate 3 shows bg[1] and rate
     * 6 ends on bg[2]. Rate 0 hides the image with INVISIBLE, so the row keeps its size.
     */
    private void setBg(ImageView img, int rate) {
        if( rate == 0 ) {
            img.setVisibility(View.INVISIBLE);
        } else {
            img.setVisibility(View.VISIBLE);

            if( rate > 0 && rate <= 2 ) { // weak block
                img.setImageResource(bg[0]);
            }
            if( rate > 2 ) { // normal block
                img.setImageResource(bg[1]);
            }
            if( rate > 4 ) { // strong block
                img.setImageResource(bg[2]);
            }
        }
    }
}
