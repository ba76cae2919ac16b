/*
 * Shows a list of SectionCustomData as rows with a title and an item count, and highlights rows
 * whose count is above zero. Each holder saves the count view's starting typeface and colors when
 * it is created, so a recycled row that is later bound to a zero count can be put back to the look
 * it had from the layout.
 */
package com.telrovia.learnkanji.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.data.SectionCustomData;

import java.util.ArrayList;

public class CustomSectionAdapter extends RecyclerView.Adapter<CustomSectionAdapter.MyViewHolder> {

    private Context context;

    private ArrayList<SectionCustomData> sectionCustomData;

    /**
     * Highlight color for nonzero counts. A value of -1 means the count keeps its current text
     * color and is only made bold.
     */
    private int color;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, progressBox;
        private Typeface defaultTypeface;
        private ColorStateList defaultColors;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.sectionTitle);
            progressBox = (TextView) view.findViewById(R.id.sectionItemsCount);
            // These are read before any binding has changed the view, so they hold the layout's
            // own typeface and color list.
            defaultTypeface = progressBox.getTypeface();
            defaultColors = progressBox.getTextColors();
        }
    }

    public CustomSectionAdapter(Context context, ArrayList<SectionCustomData> sectionCustomData, int color) {
        this.context = context;
        this.sectionCustomData = sectionCustomData;
        this.color = color;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_sections_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SectionCustomData data = sectionCustomData.get(position);
        holder.title.setText(data.title);
        holder.progressBox.setText(String.valueOf(data.customItemsCount));

        // Both branches must set typeface and color because holders are reused. A row bound with
        // count 3 becomes bold and colored, and if the same holder is later bound to a count of 0,
        // the else branch restores the saved defaults instead of leaving it highlighted.
        if (data.customItemsCount > 0) {
            holder.progressBox.setTypeface(null, Typeface.BOLD);
            if (color!=-1) holder.progressBox.setTextColor(color);
        } else {
            holder.progressBox.setTypeface(holder.defaultTypeface);
            holder.progressBox.setTextColor(holder.defaultColors);
        }

    }

    @Override
    public int getItemCount() {
        return sectionCustomData.size();
    }
}
