/*
 * Binds ExampleData entries to rows showing the Japanese text, its reading and its translation,
 * plus a speak button. Whether that button shows is fixed for the whole adapter by the speaking
 * flag passed to the constructor.
 */
package com.telrovia.learnkanji.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.data.ExampleData;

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

    public ExamplesAdapter(ArrayList<ExampleData> items, boolean isSpeaking) {
        data = items;
        speaking = isSpeaking;
     }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.example_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        ExampleData example = data.get(position);

        // Marks the text as Japanese so the platform chooses Japanese glyph forms for characters
        // shared with Chinese.
        holder.text.setTextLocale(Locale.JAPAN);
        holder.text.setText(example.text);
        holder.transcribe.setText(example.transcribe);
        holder.translate.setText(example.translate);
        // The tag carries this row's tr_jp value along with the button view. It is set on every
        // bind so a reused holder never keeps another row's value.
        holder.speakBtn.setTag(example.tr_jp);

        // The button is only ever hidden and never shown again. This works because speaking is the
        // same for every row, so recycled holders always need the same state.
        if (!speaking)  holder.speakBtn.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

}
