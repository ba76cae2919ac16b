/*
 * Paints a horizontal divider under each visible child of a RecyclerView. The drawable comes
 * either from the listDivider attribute of the style chosen by the saved "theme" preference
 * (default "classic") or from a resource id passed in by the caller.
 */
package com.telrovia.learnkanji.adapters;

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

    //for RecyclerView (default divider not show)
    public class DividerItemDecoration extends RecyclerView.ItemDecoration {

	private static final int[] ATTRS = new int[]{
		android.R.attr.listDivider
    };

    private Drawable mDivider;

    //Divider taken from the current theme
    public DividerItemDecoration(Context context) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        String CURRENT_THEME = settings.getString("theme", "classic");
        ThemeAdapter theme = new ThemeAdapter(context, CURRENT_THEME);

        // Resolves the app's own listDivider attribute against ThemeAdapter's style rather than
        // the context's current theme. getResourceId yields 0 when that style does not define the
        // attribute.
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                theme.styleTheme, new int[] { R.attr.listDivider });
        int resourceId = styledAttributes.getResourceId(0,0);
        // Recycling before the drawable is loaded is fine because the id has already been copied
        // out as an int.
        styledAttributes.recycle();

        mDivider = ContextCompat.getDrawable(context, resourceId);
    }

    //Custom divider will be used
    public DividerItemDecoration(Context context, int resId) {
        mDivider = ContextCompat.getDrawable(context, resId);
	}


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The divider spans the parent's width inside its padding: a 1080px parent with 16px
        // padding on each side gives left 16 and right 1064.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Each divider is placed just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height. No item offsets are added, and onDraw runs before the
            // children paint, so the items draw over any overlap.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
