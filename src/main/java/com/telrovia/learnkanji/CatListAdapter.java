/*
 * Renders Category rows: each shows the title, the description after a fixed label, and a
 * percentage badge whose background band depends on the category's progress. Rows are inflated
 * from cat_list_item only when no recycled view is passed in.
 */
package com.telrovia.learnkanji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class CatListAdapter extends BaseAdapter {
    Context ctx;
    LayoutInflater lInflater;
    List<Category> objects;

    /**
     * Scratch value overwritten for each row in getView.
     */
    int progress = 0;
    /**
     * Never changed in this class, so the badge is shown for any progress above 1.
     */
    Boolean showRes = true;

    public CatListAdapter(Context context, List<Category> categories) {
        ctx = context;
        objects = categories;
        lInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // кол-во элементов
    @Override
    public int getCount() {
        return objects.size();
    }

    // элемент по позиции
    @Override
    public Object getItem(int position) {
        return objects.get(position);
    }

    // id по позиции
    @Override
    public long getItemId(int position) {
        return position;
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // используем созданные, но не используемые view
        View view = convertView;
        if (view == null) {
            view = lInflater.inflate(R.layout.cat_list_item, parent, false);
        }

        String title = objects.get(position).title;
        String desc = objects.get(position).desc;

        TextView progressTxt = view.findViewById(R.id.catProgress);

        progress = objects.get(position).progress;
        // Progress 0 or 1 hides the badge. The bands are: above 95 excellent, 80 to 95 very good,
        // 50 to 79 good, 21 to 49 bad, and 2 to 20 very bad, so 85 gets very good.
        if(progress > 1) {
            if (progress > 95) progressTxt.setBackgroundResource(R.drawable.progress_circle_excellent);
            else if (progress > 79 && progress < 96) progressTxt.setBackgroundResource(R.drawable.progress_circle_verygood);
            else if (progress > 49 && progress < 80) progressTxt.setBackgroundResource(R.drawable.progress_circle_good);
            else if (progress > 20 && progress < 50) progressTxt.setBackgroundResource(R.drawable.progress_circle_bad);
            else progressTxt.setBackgroundResource(R.drawable.progress_circle_verybad);

            if(showRes)
                progressTxt.setVisibility(View.VISIBLE);
        } else {
            progressTxt.setVisibility(View.INVISIBLE);
        }
        progressTxt.setText(progress + "%");

        ((TextView) view.findViewById(R.id.catTitle)).setText(title);
        ((TextView) view.findViewById(R.id.catDesc)).setText("Иероглифы:   " + desc);

        return view;
    }
}
