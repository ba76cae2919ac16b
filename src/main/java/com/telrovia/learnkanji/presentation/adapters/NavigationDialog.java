/*
 * Shows a dialog with a transparent window background and four navigation entries, and routes each
 * tap to the owning MainActivity. Three entries open menu pages 4, 5 and 6 through
 * openPageFromMenu. The fourth sends SEARCH_ORDER, which opens search instead. The dialog last
 * built is kept in alert so dismissDialog can close it.
 */
package com.telrovia.learnkanji.presentation.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.home.MainActivity;

public class NavigationDialog {
    Context context;
    enum TextType{
        TEXT,
        HTML
    }
    TextType textType;
    Boolean setMaxHeight;
    /**
     * Sentinel order value that dismissDialog treats as a search request rather than a page
     * number.
     */
    public static final int SEARCH_ORDER = 50;
    Boolean small_height;
    MainActivity act;

    public NavigationDialog(Context _context, MainActivity activity){
        context = _context;
        textType = TextType.TEXT;
        // Read from a boolean resource, so its value depends on the device's configuration
        // qualifiers.
        small_height = context.getResources().getBoolean(R.bool.small_height);
        setMaxHeight = false;
        act = activity;
    }

    public void openInfoDialog(String text){
        createDialog("Info", text);
    }

    /**
     * Holds only the dialog created most recently; each createDialog call replaces it.
     */
    AlertDialog alert;
    private void createDialog(String title, String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialog);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.nav_dialog, null);

        View navItem1 = v.findViewById(R.id.navItem1);
        View navItem2 = v.findViewById(R.id.navItem2);
        View navItem3 = v.findViewById(R.id.navItem3);
        View navItem4 = v.findViewById(R.id.navItem4);

        navItem1.setOnClickListener(view -> dismissDialog(4));
        navItem2.setOnClickListener(view -> dismissDialog(5));
        navItem3.setOnClickListener(view -> dismissDialog(6));
        navItem4.setOnClickListener(view -> dismissDialog(SEARCH_ORDER));

        builder.setCancelable(true);
        builder.setView(v);

        alert = builder.create();
        // Clears the window background so the custom layout's own shape and colours show through.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.show();
        // The lookup comes after show(), since the dialog's content is set up when it is first
        // shown.
        TextView messageText = alert.findViewById(android.R.id.message);
        messageText.setTextSize(14);

    }
    public void dismissDialog(int order){
        // Search closes the dialog first and then opens search, with no delay.
        if(order==SEARCH_ORDER) {
            if(alert!=null) {
                alert.dismiss();
            }
            act.openSearch();
        }else{
            act.openPageFromMenu(order);
            // Page navigation starts first, and the dialog is closed 180 ms later on the calling
            // thread's looper. It stays briefly visible while the page opens.
            new Handler().postDelayed(() -> {
                if(alert!=null) {
                    alert.dismiss();
                }
            }, 180);
        }
    }

    /**
     * Converts dp to whole pixels using the display density and truncates any fraction; for
     * example, 10 dp at density 2.0 gives 20.
     */
    private static int dpToPixels(Context context, float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }


    /**
     * Отображение сообщения.
     */
    public void toast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
