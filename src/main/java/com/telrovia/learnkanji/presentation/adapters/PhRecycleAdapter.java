/*
 * Lists vocabulary words in a RecyclerView, where consecutive words can form a group marked by
 * each Word's ph_layout value of "first", "next" or "last". getItemViewType maps that value to a
 * view type, and onCreateViewHolder picks a matching row layout for it. onBindViewHolder adds a
 * dash prefix to the text and translation of "next" and "last" members. In compact mode one plain
 * layout serves every row, while the dash prefix still applies.
 */
package com.telrovia.learnkanji.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.repository.data.Word;

import java.util.ArrayList;

public class PhRecycleAdapter extends RecyclerView.Adapter<PhRecycleAdapter.MyViewHolder> {

    private ArrayList<Word> dataList = new ArrayList<>();
    private Boolean compact = false;
    /**
     * View type codes returned by getItemViewType; any ph_layout other than the three group values
     * maps to SINGLE.
     */
    private final int SINGLE = 0;




    private final int FIRST = 1;
    private final int NEXT = 2;
    private final int LAST = 3;

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView wTxt = itemView.findViewById(R.id.wordText);
        TextView wTranscribe = itemView.findViewById(R.id.wordTranscribe);
        TextView wTranslate = itemView.findViewById(R.id.wordTranslate);

        MyViewHolder(View view) {
            super(view);
        }
    }


    /**
     * compact is unboxed when tested in onCreateViewHolder, so it must not be null.
     */
    public PhRecycleAdapter(ArrayList<Word> _dataList, Boolean _compact) {
        dataList = _dataList;
        compact = _compact;
    }

    @NonNull
    @Override
    public PhRecycleAdapter.MyViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {

        View view = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Compact mode ignores viewType, so grouping shows only through the dash prefix.
        if(compact) {
            view = inflater.inflate(R.layout.voclist_item, parent, false);
        }else{
            if(viewType==FIRST) {
                view = inflater.inflate(R.layout.voclist_item_v_ph_first, parent, false);
            }else if(viewType==NEXT){
                view = inflater.inflate(R.layout.voclist_item_v_ph_next, parent, false);
            }else if(viewType==LAST){
                view = inflater.inflate(R.layout.voclist_item_v_ph_last, parent, false);
            }else {
                view = inflater.inflate(R.layout.voclist_item_v_ph_single, parent, false);
            }
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhRecycleAdapter.MyViewHolder holder, int position) {
        Word word = dataList.get(position);
        String text = word.text;
        String translate = word.translate;
        String transcribe = word.transcribe;

        String ph_layout = word.ph_layout;
        // ph_layout must be non-null here and in getItemViewType. Example: a word with text "A",
        // translation "B" and ph_layout "last" shows " – A" and " – B"; its transcription never
        // gets the prefix.
        if(ph_layout.equals("next") || ph_layout.equals("last")){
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
        // Matching is exact and case-sensitive, so "First" or an empty string yields SINGLE.
        if(dataList.get(position).ph_layout.equals("first")){
            return  FIRST;
        }else if(dataList.get(position).ph_layout.equals("next")){
            return NEXT;
        }else if(dataList.get(position).ph_layout.equals("last")){
            return LAST;
        }else{
            return SINGLE;
        }
    }

}
