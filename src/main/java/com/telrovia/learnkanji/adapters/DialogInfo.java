/*
 * Shows an info dialog with a fixed title and a close button, in plain text or HTML. The public
 * open methods set this instance's textType and setMaxHeight and then call createDialog, which
 * reads them, so these fields act as parameters passed through shared state. The small_height
 * resource flag is read once in the constructor and can block the height limit.
 */
package com.telrovia.learnkanji.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.telrovia.learnkanji.R;

public class DialogInfo {

    Context context;
    TextType textType;
    Boolean small_height, setMaxHeight;

    public DialogInfo(Context context) {
        this.context = context;
        textType = TextType.TEXT;
        small_height =  this.context.getResources().getBoolean(R.bool.small_height);
        setMaxHeight = false;

    }

    public void openInfoDialog(String message) {

        textType = TextType.TEXT;
        setMaxHeight = false;

        createDialog(context.getResources().getString(R.string.dialog_info_title), message);

    }

    /**
     * textType and setMaxHeight stay set on this instance until openInfoDialog resets them to
     * plain text and default height.
     */
    public void openInfoHtmlDialog(String message, Boolean setMaxHeight) {

        textType = TextType.HTML;
        this.setMaxHeight = setMaxHeight;

        createDialog(context.getResources().getString(R.string.dialog_info_title), message);

    }


    private void createDialog(String title, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);

        builder.setTitle(title)
                .setCancelable(true)
                .setNegativeButton(R.string.dialog_close_txt,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        if(textType == TextType.HTML) {
            builder.setMessage(Html.fromHtml(message));
        } else {
            builder.setMessage(message);
        }

        final AlertDialog dialog = builder.create();
        dialog.show();

        // The message view is looked up after show(), when the dialog's content has been built.
        // Its text size is then forced to 14sp for both text types.
        TextView dialogTextView = dialog.findViewById(android.R.id.message);
        dialogTextView.setTextSize(14f);

        // This runs only when the caller asked for it and small_height is false. setMaxHeight is
        // unboxed here, so a null passed to openInfoHtmlDialog would fail. The current width is
        // kept and the height is set to 500dp, for example 1000px at density 2.0.
        if (setMaxHeight && !small_height) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            int width = layoutParams.width;

            dialog.getWindow().setLayout(width, dpToPixels(context, 500));
        }

    }

    private static int dpToPixels(Context context, float dp) {
        // Converts dp to pixels using the display density and truncates the result: 500dp at
        // density 2.625 is 1312.5, returned as 1312.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    enum TextType { TEXT, HTML }
}
