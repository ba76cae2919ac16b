/*
 * Maps a saved theme name to a style resource and reads attributes from that style. The
 * two-argument constructor resolves the style first and then reads colorListTxt from it, so
 * getThemeStyle must run before getColorFromAttr. The no-argument constructor leaves context null,
 * so getTheme and the attribute lookup need the other constructor.
 */
package com.telrovia.learnkanji.presentation.adapters;

import android.content.Context;
import android.content.res.TypedArray;

import com.telrovia.learnkanji.Constants;
import com.telrovia.learnkanji.R;

public class ThemeAdapter {

    private Context context;
    public int styleTheme;
    public int colorListTxt;

    public ThemeAdapter(){

    }

    public ThemeAdapter(Context _context, String _theme){
        context = _context;
        styleTheme = getThemeStyle(_theme);
        colorListTxt = getColorFromAttr(R.attr.colorListTxt);
    }


    private int getThemeStyle(String theme) {
        // theme must be non-null, because a switch on a null String throws.
        switch (theme) {
            case "blue":
                return R.style.BlueTheme;

            case "gray":
                return R.style.GrayTheme;

            case "soft":
                return R.style.SoftTheme;

            case "dark":
                return R.style.DarkTheme;

            case "black":
                return R.style.NightTheme;

            case "west":
                return R.style.WestTheme;

            case "classic":
            // Any name not listed above falls through to the classic style, the same as "classic".
            default:
                return R.style.ClassicTheme;
        }
    }
    /**
     * Sets the style on the context and returns it. On an Activity, this only takes effect if it
     * runs before the views are inflated.
     */
    public int getTheme(){
        context.setTheme(styleTheme);
        return styleTheme;
    }

    public int[] getKanjiColors(){
            int[] rateColors = Constants.rateColors;
            // Writes into the Constants.rateColors array itself and returns that same object, so
            // every user of the array sees the fourth entry change.
            rateColors[3] = colorListTxt;
            return rateColors;
    }

    private int getColorFromAttr(int attrId) {
        int[] attrs = new int[] { attrId };
        TypedArray ta = context.getTheme().obtainStyledAttributes(styleTheme, attrs);
        // Returns the resource id the attribute refers to, or 0 if the style lacks the attribute.
        int color = ta.getResourceId(0, 0);
        ta.recycle();

        return color;
    }
}
