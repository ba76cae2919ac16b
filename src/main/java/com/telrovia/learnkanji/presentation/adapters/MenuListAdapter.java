/*
 * Supplies rows for a navigation menu list, pairing each title with a fixed icon by position. The
 * constructor reads the saved theme name from default shared preferences and resolves it to a
 * style through ThemeAdapter. It then looks up that style's active-item background once, and
 * getView applies it only to the row at activeItem. Row 7 is swapped for an empty layout unless
 * premiumVersion is false.
 */
package com.telrovia.learnkanji.presentation.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.home.MainActivity;

public class MenuListAdapter extends BaseAdapter {
    Context ctx;
    LayoutInflater lInflater;
    String[] titles;
    /**
     * Indexed by row position, so titles must not hold more than these eight entries.
     */
    int[] icons = {
            R.drawable.ic_menu_home,
            R.drawable.kana,
            R.drawable.ic_menu_star,
            R.drawable.ic_stats,
            R.drawable.ic_menu_settings,
            R.drawable.ic_menu_info,
            R.drawable.ic_menu_send,
            R.drawable.ic_menu_aspect_ratio
    };
    int activeItem;
    int hideItem;
    int activeItemResourceId;

    public MenuListAdapter(Context context, String[] _titles, int _activeItem) {
        ctx = context;
        titles = _titles;
        activeItem = _activeItem;
        lInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // background of the active item, taken from the selected theme
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ctx);
        // Falls back to "classic" when no theme was saved, which ThemeAdapter maps to its classic
        // style.
        String theme = pref.getString("theme", "classic");
        ThemeAdapter themeAdapter = new ThemeAdapter(ctx, theme);
        int[] attrs = new int[] { R.attr.multipane_menu_item_active_bg };
        // Reads the attribute from the chosen style resource itself rather than from the context's
        // current theme, so the highlight follows the saved preference.
        TypedArray ta = context.getTheme().obtainStyledAttributes(themeAdapter.styleTheme, attrs);
        // Holds the drawable's resource id, or 0 if the style does not define the attribute.
        activeItemResourceId = ta.getResourceId(0, 0);
        ta.recycle();
    }

    // кол-во элементов
    @Override
    public int getCount() {
        return titles.length;
    }

    // элемент по позиции
    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    // id по позиции
    @Override
    public long getItemId(int position) {
        return position;
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is not reused.
        View view = lInflater.inflate(R.layout.menu_list_item, parent, false);

        // Clears any background the layout sets, so only the active row ends up highlighted.
        view.setBackground(null);
        if (position==activeItem){
            view.setBackgroundResource(activeItemResourceId);
        }

        ImageView iconImg = view.findViewById(R.id.menu_list_icon);
        iconImg.setImageResource(icons[position]);

        TextView titleTxt = view.findViewById(R.id.menuItemTitle);
        titleTxt.setText((titles[position]));

        View divider = view.findViewById(R.id.menu_list_divider);
        // A null premiumVersion is treated like true, so this row stays hidden until the flag is
        // known to be false.
        if(position==7 && (MainActivity.premiumVersion==null || MainActivity.premiumVersion==true)){
            view = lInflater.inflate(R.layout.null_item, null);
        }
        if(position==4 || position==7){
            divider.setVisibility(View.VISIBLE);
        }

        return view;
    }

}
