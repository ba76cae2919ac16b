/*
 * Binds a RecyclerView of sections, each row showing a title and its custom item count. Each
 * holder records the count view's inflated typeface and colours when it is created. Binding can
 * then emphasise non-empty counts and restore the layout's look for empty ones on recycled rows.
 * The colour given to the constructor applies to every non-empty count unless it is -1.
 */
package com.telrovia.learnkanji.presentation.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.repository.data.SectionCustomData;

import java.util.ArrayList;

public class CustomSectionAdapter extends RecyclerView.Adapter<CustomSectionAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<SectionCustomData> sectionCustomData;
    private int color;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, progressBox;
        /**
         * Captured once from the freshly inflated layout, before any bind changes the view; the
         * zero-count branch restores these values.
         */
        private final Typeface defaultCountTypeface;
        private final ColorStateList defaultCountColors;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.sectionTitle);
            progressBox = view.findViewById(R.id.sectionItemsCount);
            defaultCountTypeface = progressBox.getTypeface();
            defaultCountColors = progressBox.getTextColors();
        }
    }

    public CustomSectionAdapter(Context _context, ArrayList<SectionCustomData> _sectionCustomData, int _color) {
        this.context = _context;
        this.sectionCustomData = _sectionCustomData;
        this.color = _color;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_sections_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SectionCustomData mdata = sectionCustomData.get(position);
        holder.title.setText(mdata.title);
        // String.valueOf is needed because passing the int straight to setText would be read as a
        // string resource id.
        holder.progressBox.setText(String.valueOf(mdata.customItemsCount));
        // Only a non-empty section gets a bold count, plus the passed colour when it isn't -1; a
        // zero count gets the layout's own typeface and colour back.
        if(mdata.customItemsCount > 0) {
            holder.progressBox.setTypeface(null, Typeface.BOLD);
            if(color != -1) {
                holder.progressBox.setTextColor(color);
            }
        } else {
            holder.progressBox.setTypeface(holder.defaultCountTypeface);
            holder.progressBox.setTextColor(holder.defaultCountColors);
        }
    }

    @Override
    public int getItemCount() {
        return sectionCustomData.size();
    }

}
