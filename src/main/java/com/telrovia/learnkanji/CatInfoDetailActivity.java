/*
 * Shows one kanji or kana entry as an animated card. onCreate reads the "tag", "text" and
 * "position" extras, looks the word up in WordJsonData, titles the screen with it, and loads its
 * picture from the app assets with Picasso. After a short delay it reads the character's SVG from
 * assets and applies the saved view mode, which switches the card between the picture (viewType 0)
 * and a stroke-order animation (viewType 1); each switch is written back to shared preferences. A
 * star checkbox is backed by DBHelper, and when the "dialog_show" preference allows, promotional
 * content replaces the normal content. Every close path runs exitAnimation, which returns the
 * caller's list position as the result.
 */
package com.telrovia.learnkanji;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.telrovia.learnkanji.adapters.ThemeAdapter;
import com.telrovia.learnkanji.data.DataManagerJLPT;
import com.telrovia.learnkanji.data.WordJsonData;
import com.telrovia.learnkanji.stroke.KanjiStrokeView;
import com.telrovia.learnkanji.userprofile.DBHelper;

import java.io.IOException;
import java.io.InputStream;

public class CatInfoDetailActivity extends AppCompatActivity {

    LinearLayout box;
    View mask;
    CheckBox showCheckBox;
    SharedPreferences appSettings;
    Word word;
    String svgText;
    String text;
    /**
     * True when the picture folder derived from the tag is "h" or "k"; it selects the kana word
     * list, hides the star wrapper and shows the card top image.
     */
    Boolean kana = false;
    Boolean PRO_VERSION;
    Boolean showProAd = true;
    /**
     * 0 shows the picture and 1 shows the stroke animation; onCreate loads it from preferences and
     * changeView flips it.
     */
    int viewType = 0;
    boolean notify = true;
    /**
     * Milliseconds before the SVG load and the first applyView; onCreate sets it to either 50 or
     * 400.
     */
    int delay = 100;
    /**
     * Position received from the caller and passed back unchanged as the "result" extra when the
     * card closes.
     */
    int itemPostion = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //theme
        appSettings = PreferenceManager.getDefaultSharedPreferences(this);
        // Runs before setContentView, which is where any theme change must happen to affect the
        // inflated views.
        new ThemeAdapter(this, appSettings.getString(Constants.SET_THEME_TXT, Constants.SET_THEME_DEFAULT)).getTheme();

        setContentView(R.layout.cat_info_dialog1);

        //Constants
        PRO_VERSION = false;

        //get from caller
        String tag = getIntent().getStringExtra("tag");
        text = getIntent().getStringExtra("text");
        // Defaults to 0 when the caller sends no position.
        itemPostion = getIntent().getIntExtra("position", 0);

        appSettings = PreferenceManager.getDefaultSharedPreferences(this);

        //check if showProAd
        showProAd = (!PRO_VERSION && appSettings.getBoolean(
                "dialog_show", true
        ));

        box = findViewById(R.id.box);
        mask = findViewById(R.id.mask);

        //action bar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setTitle(getIntent().getStringExtra("text"));

        showCheckBox = findViewById(R.id.showCheckBox);
        // The checkbox means "do not show again", so it is checked exactly when the ad is not
        // shown; showCheckboxClick stores the inverse back into "dialog_show".
        showCheckBox.setChecked(!showProAd);

        //image
        String pic = "kanji.gif";
        String patternToGetFolder;
        // The tag must be non-null and, when non-empty, at least four characters long, or equals
        // or substring throws. The folder is the tag minus its last four characters: tag "h0012"
        // gives folder "h" and picture "h0012.gif", loaded from pics/h/h0012.gif. An empty tag
        // falls back to folder "0" and "kanji.gif".
        if(!tag.equals("")) {
            //build pictures full path part
            pic = tag + ".gif";
            patternToGetFolder = tag.substring(0, tag.length() - 4);
        } else {
            patternToGetFolder = "0";
        }
        if(patternToGetFolder.equals("h") || patternToGetFolder.equals("k")) kana = true;

        //get the word from wordlist
        WordJsonData manager;
        if(kana) {
            manager = new WordJsonData(this, "kana");
        } else {
            manager = new WordJsonData(this);
        }

        // The looked-up word is dereferenced directly, so the text extra must match an entry in
        // the chosen list.
        word = manager.getWordDataByText(text);
        String translate = word.translate;
        //keep only the first translation
        String[] translations =  translate.split(";");
        // Only the part before the first semicolon is kept, so "water; river" becomes "water"; a
        // string with no semicolon is kept whole.
        translate = translations[0];
        setTitle(" "+ word.text + "  \u2013  " + translate); //add space at left to move icon a little to right

        ImageView iv = findViewById(R.id.image);
        View starWrap = findViewById(R.id.chBoxStarWrap);
        // For kana the title is overridden with the full translation in upper case rather than the
        // shortened one.
        if(kana) {
            //show translate for kana
            setTitle(" "+ word.text + "  \u2013  " + word.translate.toUpperCase()); //add space at left to move icon a little to right
            //hide star feature to keep pointer event for image
            starWrap.setVisibility(View.INVISIBLE);
            //set picture card top for kana
            findViewById(R.id.cardImageTop).setVisibility(View.VISIBLE);
        }
        // For kanji with the ad enabled, the pro title replaces the word title set above.
        if(!kana && showProAd) {
            //show ad in non-pro version, not for kana
            showProAd();
            setTitle(R.string.get_pro_title);
        }

        //set image with Picasso
        String root = "file:///android_asset/pics/";
        String path = root + patternToGetFolder + "/" + pic;
        Picasso.with(this)
                .load(path)
                .fit()
                .centerCrop()
                .into(iv);

        //view type for pic
        viewType = appSettings.getInt(Constants.DETAIL_PIC_VIEW, Constants.DETAIL_PIC_TYPE_DEFAULT);

        //stroke animation
        final KanjiStrokeView strokeView = findViewById(R.id.view_stroke);
        // Auto-run is off, so drawing starts only on a tap or from applyView.
        strokeView.setAutoRun(false);
        strokeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strokeView.startDrawAnimation();
            }
        });

        //delay
        delay = 50;
        // On tablets and below Lollipop the card slides in via introAnimation, and the SVG load
        // waits 400 ms instead of 50 ms.
        if(getResources().getBoolean(R.bool.tablet) || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //simple fallback animation for tablets and Android < 5.0
            delay = 400;
            introAnimation();
        }
        // getSvgText must run before applyView, because applyView hands svgText to the stroke view
        // when the saved mode is 1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getSvgText();
                applyView();
            }
        }, delay);

        //star features
        CheckBox starCheckbox = findViewById(R.id.starCheckBox);
        // The star checkbox may be absent from the layout, hence the null check; its initial state
        // comes from the starred list in DBHelper.
        if(starCheckbox != null)
            starCheckbox.setChecked(checkStarred(text));

        //view type switcher
        findViewById(R.id.viewButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeView(view);
            }
        });

    }

    /**
     * Looks up the SVG file name for the character through DataManagerJLPT and reads
     * pics/svg/<name> from assets into svgText. The whole file is read in one call into a buffer
     * sized by available(), then decoded with the platform default charset. On IOException the
     * trace is printed and svgText keeps its previous value, which is null on first load.
     */
    private void getSvgText() {
        //build svg file name
        DataManagerJLPT db = new DataManagerJLPT(this);
        String svgFile = db.getCharSVGFile(word.text);

        try  {
            InputStream is = getAssets().open("pics/svg/"+svgFile);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // Convert the buffer into a string.
            svgText = new String(buffer);

        } catch (IOException ex) {

            ex.printStackTrace();

        }
    }

    /**
     * Flips between 0 and 1, with any other value becoming 1, then reapplies and persists the
     * mode.
     */
    public void changeView(View view) {
        //change view type
        if(viewType == 0) {
            viewType = 1;
        } else {
            viewType = 0;
        }

        applyView();
    }

    /**
     * Persists the current mode first, so the next card opens in it. Mode 1 loads the SVG, fades
     * the picture out and the stroke view in, dims the switch button to half opacity and starts
     * drawing after 400 ms. Mode 0 reverses the fades but leaves the stroke view VISIBLE, hidden
     * only by alpha 0.
     */
    public void applyView() {
        setViewType();

        View image = findViewById(R.id.image);
        View viewButton = findViewById(R.id.viewBtn);
        final KanjiStrokeView strokeView = findViewById(R.id.view_stroke);

        if(viewType == 1) {
            strokeView.loadSvg(svgText);

            image.animate().alpha(0f).setDuration(100);
            strokeView.setVisibility(View.VISIBLE);
            strokeView.animate().alpha(1f).setDuration(100);
            viewButton.animate().alpha(0.5f).setDuration(250);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    strokeView.startDrawAnimation();
                }
            }, 400);

        } else {
            image.animate().alpha(1f).setDuration(100);
            strokeView.animate().alpha(0f).setDuration(100);
            viewButton.animate().alpha(1f).setDuration(250);
        }
    }

    /**
     * apply() writes asynchronously, so the call does not block the UI thread.
     */
    private void setViewType() {
        SharedPreferences.Editor editor = appSettings.edit();
        editor.putInt(Constants.DETAIL_PIC_VIEW, viewType);
        editor.apply();
    }

    /**
     * Shows the "do not show again" checkbox in place of the star and swaps the detail content for
     * the promotional content.
     */
    private void showProAd() {
        //toggle checkboxes
        findViewById(R.id.showCheckBox).setVisibility(View.VISIBLE);
        findViewById(R.id.starCheckBox).setVisibility(View.GONE);

        //toggle content
        findViewById(R.id.showproContentWrap).setVisibility(View.VISIBLE);
        findViewById(R.id.dContentWrap).setVisibility(View.GONE);
    }

    /**
     * Opens the store app page for the package named in app_market_link_pro; if no activity
     * handles the market URI, it falls back to the web store page.
     */
    public void openMarketPro(View view) {
        String proPackage = getString(R.string.app_market_link_pro);
        Uri uri = Uri.parse("market://details?id=" + proPackage);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + proPackage)));
        }
    }

    public void starClicked(View view) {
        CheckBox checkbox = (CheckBox)view;
        setStarred(checkbox.isChecked(), checkbox);
    }

    /**
     * A return of 0 from DBHelper.setStarred means the value could not be stored, which is treated
     * as hitting the starred limit: a snackbar is shown and the checkbox is unchecked again.
     */
    private void setStarred(Boolean status, CheckBox checkbox) {
        DBHelper db = new DBHelper(this);
        //set value or return 0 if can't add new value
        int starredCount = db.setStarred(text, status);
        if(starredCount == 0) {
            limitMessage();
            //prevent adding to Starred
            checkbox.setChecked(false);
        }
    }

    public void limitMessage() {
        Snackbar.make(mask, R.string.starred_limit, Snackbar.LENGTH_SHORT)
                .setAction("Action", null).show();
    }

    /**
     * The parameter is the word text; the result says whether DBHelper lists it as starred.
     */
    private Boolean checkStarred(String word) {

        //find in Starred list
        DBHelper db = new DBHelper(this);
        return db.checkStarred(word);

    }

    /**
     * Starts the card at y = 300 and fully transparent, then slides it back to its laid-out place
     * over 300 ms while fading it in over 200 ms; the mask fades in over 300 ms.
     */
    private void introAnimation() {
        box.setY(300);
        box.setAlpha(0);

        box.animate()
                .translationY(0)
                .setDuration(300)
                .setInterpolator(new DecelerateInterpolator())
                .start();

        box.animate()
                .alpha(1)
                .setDuration(200)
                .start();


        mask.setAlpha(0);
        mask.animate()
                .alpha(1)
                .setDuration(300)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    /**
     * Slides the card down by 1300 px and fades it and the mask out. The listener sits on the mask
     * animation, which at 300 ms is the longest, so the result is set and the activity finishes
     * only after all the fades; overridePendingTransition(0, 0) removes the default close
     * transition.
     */
    private void exitAnimation() {
        box.animate()
                .translationY(1300)
                .setDuration(250)
                .setInterpolator(new FastOutLinearInInterpolator())
                .start();

        box.animate()
                .alpha(0)
                .setDuration(200)
                .setInterpolator(new AccelerateInterpolator())
                .start();

        mask.animate()
                .alpha(0)
                .setDuration(300)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        //return data to previous activity
                        Intent intent = new Intent();
                        intent.putExtra("result", itemPostion);
                        // Returns RESULT_OK with the caller's list position under "result".
                        setResult(RESULT_OK, intent);
                        finish();

                        //hide standard dismiss dialog animation
                        overridePendingTransition(0, 0);
                    }
                })
                .start();
    }

    //get settings
    public void showCheckboxClick(View view) {
        // Checked means "do not show", so the stored "dialog_show" flag is the inverse of the
        // checkbox.
        editPrefDialogShow(!showCheckBox.isChecked());
    }

    private void editPrefDialogShow(Boolean value) {
        SharedPreferences.Editor editor = appSettings.edit();
        editor.putBoolean("dialog_show", value);
        editor.apply();
    }

    // Close button for dialog
    public void dialogClose(View view) {
        exitAnimation();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {
            // The custom exit item, the up button and back all close through the same exit
            // animation.
            case R.id.exit_from_menu: //custom menu item
                exitAnimation();
                return true;
            case android.R.id.home: //default up
                exitAnimation();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling, so the activity finishes only in exitAnimation's end
        // listener.
        exitAnimation();
    }


}
