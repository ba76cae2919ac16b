/*
 * Lists words in which consecutive entries are grouped by their ph_layout value: "first", "next",
 * "last", or anything else for a single entry. In full mode getItemViewType maps each value to a
 * view type, and onCreateViewHolder inflates a matching layout per type. Compact mode uses one
 * layout for every row. In both modes continuation rows get a dash before the text and
 * translation.
 */
package com.telrovia.learnkanji.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.Word;

import java.util.ArrayList;

public class PhRecycleAdapter extends RecyclerView.Adapter<PhRecycleAdapter.MyViewHolder> {
    private ArrayList<Word> dataList = new ArrayList<Word>();
    private Boolean compact = false;

    /**
     * Returned by getItemViewType and switched on in onCreateViewHolder, so these values must stay
     * distinct.
     */
    private final int SINGLE = 0;
    private final int FIRST = 1;
    private final int NEXT = 2;
    private final int LAST = 3;

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView wTxt, wTranslate, wTranscribe;


        MyViewHolder(View view) {
            super(view);
            wTxt = (TextView) itemView.findViewById(R.id.wordText);
            wTranscribe = (TextView) itemView.findViewById(R.id.wordTranscribe);
            wTranslate = (TextView) itemView.findViewById(R.id.wordTranslate);
        }
    }

    public PhRecycleAdapter(ArrayList<Word> dataList, Boolean compact) {
        this.dataList = dataList;
        this.compact = compact;
    }

    @Override
    public PhRecycleAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;
        // Compact mode ignores viewType, although getItemViewType still returns four types, so
        // rows are pooled separately even with the same layout.
        if(compact) {
            itemView = inflater.inflate(R.layout.voclist_item, parent, false);
        } else {
            switch (viewType) {
                case SINGLE:
                // Any type without its own case falls back to the single layout.
                default:
                    itemView = inflater.inflate(R.layout.voclist_item_v_ph_single, parent, false);
                    break;
                case FIRST:
                    itemView = inflater.inflate(R.layout.voclist_item_v_ph_first, parent, false);
                    break;
                case NEXT:
                    itemView = inflater.inflate(R.layout.voclist_item_v_ph_next, parent, false);
                    break;
                case LAST:
                    itemView = inflater.inflate(R.layout.voclist_item_v_ph_last, parent, false);
                    break;

            }
        }
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PhRecycleAdapter.MyViewHolder holder, int position) {
        Word word = dataList.get(position);
        String text = word.text;
        String translate = word.translate;
        String transcribe = word.transcribe;
        // ph_layout must be non-null, because equals is called on it here and in getItemViewType.
        String ph_layout = word.ph_layout;

        // A "next" row with text X shows " – X". The transcription keeps no prefix, and the dash
        // is added in compact mode too.
        if(ph_layout.equals("next") || ph_layout.equals("last")) {
            text = " – " + text;
            translate = " – " + translate;
        }

        holder.wTxt.setText(text);
        holder.wTranscribe.setText(transcribe);
        holder.wTranslate.setText(translate);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any value other than the three group names, such as an empty string, stays SINGLE.
        int viewType = SINGLE;

        if( dataList.get(position).ph_layout.equals("first") ){
            viewType = FIRST;
        }
        if( dataList.get(position).ph_layout.equals("next") ){
            viewType = NEXT;
        }
        if( dataList.get(position).ph_layout.equals("last") ){
            viewType = LAST;
        }

        return viewType;
    }
}
