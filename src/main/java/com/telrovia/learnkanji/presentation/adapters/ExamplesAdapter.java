/*
 * Shows example phrases in a RecyclerView, each with its Japanese text, transcription and
 * translation, plus a speak button. The button's tag carries the row's tr_jp value for whatever
 * click handler reads it. The button is hidden when the adapter was built with speaking off.
 */
package com.telrovia.learnkanji.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.repository.data.ExampleData;

import java.util.ArrayList;
import java.util.Locale;

public class ExamplesAdapter extends RecyclerView.Adapter<ExamplesAdapter.MyViewHolder> {

    ArrayList<ExampleData> data;
    boolean speaking = false;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView text, transcribe, translate;
        public View speakBtn;

        public MyViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.text);
            transcribe = view.findViewById(R.id.transcribe);
            translate = view.findViewById(R.id.translate);
            speakBtn = view.findViewById(R.id.speak_example);
        }
    }

    public ExamplesAdapter(ArrayList<ExampleData> _data, boolean _speaking) {
        this.data = _data;
        this.speaking = _speaking;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.example_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ExampleData mdata = data.get(position);
        // The Japanese locale makes the view pick Japanese glyph forms for Han characters shared
        // with Chinese.
        holder.text.setTextLocale(Locale.JAPAN);
        holder.text.setText(mdata.text);
        holder.transcribe.setText(mdata.transcribe);
        holder.translate.setText(mdata.translate);
        // add tag to speakBtn
        holder.speakBtn.setTag(mdata.tr_jp);
        // The button is only ever hidden here, never shown again; rows still agree after recycling
        // because speaking is set only in the constructor.
        if(!speaking) {
            holder.speakBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
