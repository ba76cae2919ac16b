/*
 * Draws a divider drawable under each visible RecyclerView child, spanning the list's width inside
 * its horizontal padding. The drawable comes either from the listDivider attribute of the theme
 * named in the "theme" preference, or straight from a drawable id passed in.
 */
package com.telrovia.learnkanji.presentation.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{ android.R.attr.listDivider };

    private Drawable mDivider;

    public DividerItemDecoration(Context ctx){

        SharedPreferences appSettings = PreferenceManager.getDefaultSharedPreferences(ctx);
        // The preference falls back to "classic" when unset, and ThemeAdapter turns the name into
        // the style resolved below.
        ThemeAdapter themeAdapter = new ThemeAdapter(ctx, appSettings.getString("theme", "classic"));

        TypedArray styledAttributes = ctx.getTheme().obtainStyledAttributes(themeAdapter.styleTheme, new int[]{ R.attr.listDivider });
        int styleResourceId = styledAttributes.getResourceId(0, 0);
        // TypedArray instances are pooled, so the array is recycled as soon as the id has been
        // read.
        styledAttributes.recycle();

        this.mDivider = ContextCompat.getDrawable(ctx, styleResourceId);
    }

    public DividerItemDecoration(Context ctx, int drawableId) {

        this.mDivider = ContextCompat.getDrawable(ctx, drawableId);
    }

    /**
     * onDraw paints before the child views, and no item offsets are added, so anything a child
     * draws over this strip covers the divider.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        // Only attached children get a divider, placed just below each child's bottom margin; for
        // example, child bottom 200, margin 8 and a drawable 2 high give bounds from 208 to 210.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
