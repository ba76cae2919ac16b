/*
 * Shows a detail screen for one kanji or kana, styled as a dialog. onCreate reads the text,
 * picture tag and list position from the launching intent and looks the entry up in the kana or
 * kanji word data. It loads a picture from the assets and lists example words, then switches after
 * a short delay between the picture and a stroke-order drawing. The chosen view, the starred state
 * and whether the upgrade panel appears are kept in shared preferences or the user database. Every
 * way out goes through exitAnimation, which hands the list position back as the result before
 * finishing.
 */
package com.telrovia.learnkanji.presentation.activities;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.telrovia.learnkanji.Constants;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.adapters.ExamplesAdapter;
import com.telrovia.learnkanji.presentation.adapters.ThemeAdapter;
import com.telrovia.learnkanji.repository.data.DataManagerJLPT;
import com.telrovia.learnkanji.repository.data.ExampleData;
import com.telrovia.learnkanji.repository.data.Word;
import com.telrovia.learnkanji.repository.data.WordJsonData;
import com.telrovia.learnkanji.stroke.KanjiStrokeView;
import com.telrovia.learnkanji.userprofile.DBHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CatInfoDetailActivity extends AppCompatActivity {

	String text;
    LinearLayout box;
    View mask;
    String svgText;
    Word word;
    SharedPreferences appSettings;
    /**
     * True when the upgrade panel replaces the normal content; in onCreate it follows only the
     * "dialog_show" preference, since PRO_VERSION is set to false there.
     */
    Boolean showProAd = true;
    Boolean kana = false;
    Boolean PRO_VERSION;
    CheckBox showCheckBox;
	/**
	 * 0 shows the picture and 1 shows the stroke drawing; the value is restored from and saved to
	 * the "detail_pic_view" preference.
	 */
	int viewType = 0;
	boolean notify = true;
	/**
	 * Milliseconds before the SVG is read and applyView runs; onCreate sets it to 50, or 400 when
	 * the intro animation plays.
	 */
	int delay = 100;
	/**
	 * List position taken from the launching intent and sent back unchanged as the "result" extra
	 * when the screen closes.
	 */
	int itemPosition = 0;
	
	@Override 
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		appSettings = PreferenceManager.getDefaultSharedPreferences(this);
		String defaultThemeName = "classic";
		ThemeAdapter themeAdapter = new ThemeAdapter(this, appSettings.getString("theme", defaultThemeName));
		themeAdapter.getTheme();
        setContentView(R.layout.cat_info_dialog1);

		PRO_VERSION = false;

		// The words tab sends no tag for a kanji and the lesson tag for kana; the kana picture tag
		// ("h0001") then comes from the kana data.
		String tagExtra = getIntent().getStringExtra("tag");
		final String dialogPic = tagExtra == null ? "" : !tagExtra.contains("kana") ? tagExtra
				: new WordJsonData(this, "kana").getWordDataByText(getIntent().getStringExtra("text")).tag;
		text = getIntent().getStringExtra("text");
		itemPosition = getIntent().getIntExtra("position",0);
        appSettings = PreferenceManager.getDefaultSharedPreferences(this);
		// An empty or missing preference counts as true, so the panel shows until the user ticks
		// the checkbox.
		showProAd = !PRO_VERSION && appSettings.getBoolean("dialog_show", true);

        box = (LinearLayout) findViewById(R.id.box);
        mask = findViewById(R.id.mask);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getIntent().getStringExtra("text"));

        showCheckBox = (CheckBox) findViewById(R.id.showCheckBox);
        // The checkbox means "don't show again", so it is ticked exactly when the panel is hidden.
        showCheckBox.setChecked(!showProAd);

		String dialogPicFolder;
		String dialogPicPath;
		// A tag names both the file and its folder: "h0001" gives folder "h" and file "h0001.gif",
		// loaded from pics/h/h0001.gif. With no tag, kanji.gif from folder "0" is used instead.
		if (!dialogPic.equals("")) {
            dialogPicPath = dialogPic + ".gif";
            // The folder is the tag minus its last four characters, so the tag must have at least
            // four.
            dialogPicFolder = dialogPic.substring(0, dialogPic.length() - 4);
		} else {
            dialogPicPath  = "kanji.gif";
            dialogPicFolder = "0";
		};

		// Only the single-letter folders "h" and "k" switch the lookup to the kana data, the star
		// box and the example list.
		if (dialogPicFolder.equals("h") || dialogPicFolder.equals("k")) {
			kana = true;
		}

		WordJsonData wordData = (kana)?
				new WordJsonData(this,"kana"):
				new WordJsonData(this);

		word = wordData.getWordDataByText(text);

		// Only the first meaning appears in the title: a translate value of "sun;day" gives "
		// <text>  –  sun". Kana titles use the whole translation in upper case.
		String[] transLong = word.translate.split(";");
		setTitle(" " +word.text +"  –  " +transLong[0]);

        ImageView detailPic = (ImageView) findViewById(R.id.image);
        View starBoxWrap = findViewById(R.id.chBoxStarWrap);

        if (kana) {
            setTitle(" " +word.text +"  –  " +word.translate.toUpperCase());
            starBoxWrap.setVisibility(View.INVISIBLE);
            findViewById(R.id.cardImageTop).setVisibility(View.VISIBLE);
        }

        // The upgrade panel and its title replace the normal content only for kanji; kana entries
        // never show it.
        if (!kana && showProAd) {
            showProAd();
            setTitle(R.string.get_pro_title);
        }

        Picasso.with(this)
                .load("file:///android_asset/pics/" +dialogPicFolder +"/" +dialogPicPath)
                .fit()
                .centerCrop()
                .into(detailPic);

		viewType = appSettings.getInt("detail_pic_view", Constants.DETAIL_PIC_TYPE_DEFAULT);

        final KanjiStrokeView strokeView = (KanjiStrokeView) findViewById(R.id.view_stroke);
		strokeView.setAutoRun(false);
		strokeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				strokeView.startDrawAnimation();
			}
		});

		delay = 50;
		// Tablets and devices older than Lollipop get the slide-in intro and the longer 400 ms
		// delay.
		if (getResources().getBoolean(R.bool.tablet) || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			delay = 400;
			introAnimation();
		}

		/**
		 *  Load SVG for drawing
		 */

		Handler handler = new Handler();
		// Reading the SVG comes before applyView so that loadSvg gets the text when the saved view
		// is the stroke drawing. applyView also writes the restored view type back to preferences.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				getSvgText();
				applyView();
			}
		}, delay);

		CheckBox starCheckBox  = (CheckBox) findViewById(R.id.starCheckBox);
		// The star box may be absent from the inflated layout, so it is checked before use.
		if (starCheckBox != null) {
			starCheckBox.setChecked(checkStarred(text));
		}

		// Example words holding the kanji, from the examples table of the app's language; the list
		// is hidden when there are none, and for kana, whose text only matches words by chance.
		ArrayList<ExampleData> examples = new DBHelper(this).getExamples(text);
		RecyclerView examplesList = findViewById(R.id.examplesList);
		examplesList.setLayoutManager(new LinearLayoutManager(this));
		examplesList.setAdapter(new ExamplesAdapter(examples, false));
		if (kana || examples.isEmpty()) examplesList.setVisibility(View.GONE);

		findViewById(R.id.viewButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeView(v);
			}
		});
	}

	/**
	 * Reads the SVG file named by the offline database into svgText. If the asset can't be opened
	 * or read, the stack trace is printed and svgText keeps its earlier value.
	 */
	private void getSvgText() {
		// offline DB gives SVG path
		DataManagerJLPT db = new DataManagerJLPT(this);
		String path = db.getCharSVGFile(word.text);
		//read file from assets
		InputStream is = null;

		try {
			is = getAssets().open("pics/svg/"+path);
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			svgText = new String(buffer);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Toggles between the two views; any stored value other than 0 turns into 0.
	 */
	public void changeView(View view) {
		if (viewType == 0) {
			viewType = 1;
		} else {
			viewType = 0;
		}
		applyView();
	}

	/**
	 * Saves the current view type first, then cross-fades the picture and the stroke view over 100
	 * ms. The view button is dimmed to half opacity while the stroke view shows.
	 */
	public void applyView() {
		setViewType();
		final View image = findViewById(R.id.image);
		View viewButton = findViewById(R.id.viewBtn);

		final KanjiStrokeView anim = (KanjiStrokeView) findViewById(R.id.view_stroke);
		if (viewType == 1) {
			anim.loadSvg(svgText);
			image.animate().alpha(0f).setDuration(100);
			anim.setVisibility(View.VISIBLE);
			anim.animate().alpha(1f).setDuration(100);
			viewButton.animate().alpha(0.5f).setDuration(250);
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					anim.startDrawAnimation();
				}
			}, 400);
		} else {
			image.animate().alpha(1f).setDuration(100);
			// Going back to the picture only fades the stroke view out; it stays VISIBLE at alpha
			// 0.
			anim.animate().alpha(0f).setDuration(100);
			viewButton.animate().alpha(1f).setDuration(250);
		}
	}

	private void setViewType() {
		SharedPreferences.Editor editor = appSettings.edit();
		editor.putInt("detail_pic_view", viewType);
		editor.apply();
	}

	/**
	 * Shows the "don't show again" box and the upgrade content, and hides the star box and the
	 * detail content.
	 */
	private void showProAd() {
        findViewById(R.id.showCheckBox).setVisibility(View.VISIBLE);
		findViewById(R.id.starCheckBox).setVisibility(View.GONE);
        findViewById(R.id.showproContentWrap).setVisibility(View.VISIBLE);
        findViewById(R.id.dContentWrap).setVisibility(View.GONE);
	}

	public void openMarketPro(View view) {
		String appPackageName = getString(R.string.app_market_link_pro);
		Uri marketUri = Uri.parse("market://details?id=" + appPackageName);
		Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
		// The flags keep the store page out of this app's back stack and let it open as its own
		// task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
				Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
				Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		// Fall back to the web store if no market app can handle the intent
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ appPackageName)));
		}
	}
	
	public void starClicked(View view) {
		CheckBox c = (CheckBox) view;
		setStarred(c.isChecked(),c);
	}

	private void setStarred(Boolean checked, CheckBox checkBox) {
		DBHelper dbHelper = new DBHelper(this);
		int code = dbHelper.setStarred(text, checked);
		if (code == 0) {
			// tick limit exceeded
			limitMessage();
			// A refused star is unticked again, so the box always matches what was stored.
			checkBox.setChecked(false);
		}
	}

	public void limitMessage() {
		// The snackbar is attached to the mask view, and its action has no listener.
		Snackbar.make(mask, getString(R.string.starred_limit), Snackbar.LENGTH_SHORT)
				.setAction("Action", null).show();
	}

	private Boolean checkStarred(String item) {
		DBHelper dbHelper = new DBHelper(this);
		return dbHelper.checkStarred(item);
	}

	private void introAnimation() {
		int translateY = 300;
		int duration = 300;
		// The box starts 300 px down and transparent. It slides up over 300 ms and fades in over
		// 200 ms, while the mask fades in behind it.
		box.setY(translateY);
		box.setAlpha(0);
		box.animate().translationY(0).setDuration(duration)
				.setInterpolator(new DecelerateInterpolator())
				.start();
		box.animate().alpha(1).setDuration(200).start();
		mask.setAlpha(0);
		mask.animate().alpha(1).setDuration(duration)
				.setInterpolator(new DecelerateInterpolator()).start();

	}

	/**
	 * The box slides 1300 px down and fades out. The screen finishes only when the 300 ms mask
	 * fade ends, because the end listener is attached to the mask's animator.
	 */
	private void exitAnimation() {
		int translateY = 1300;
		int duration = 250;
		box.animate().translationY(translateY).setDuration(duration)
				.setInterpolator(new FastOutLinearInInterpolator())
				.start();
		box.animate().alpha(0).setDuration(200)
				.setInterpolator(new AccelerateInterpolator()).start();
		mask.animate().alpha(0).setDuration(300)
				.setInterpolator(new AccelerateInterpolator())
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						Intent intent = new Intent();
						intent.putExtra("result", itemPosition);
						// RESULT_OK with the "result" extra tells the caller which list position
						// was shown. overridePendingTransition(0, 0) stops the default window
						// animation from playing after this custom one.
						setResult(RESULT_OK, intent);
						finish();
						overridePendingTransition(0, 0);
					}
				}).start();
	}

	public void showCheckboxClick(View view) {
		// A ticked box stores false under "dialog_show", so the upgrade panel stays hidden from
		// then on.
		editPrefDialogShow(!showCheckBox.isChecked());
	}

	private void editPrefDialogShow(Boolean value) {
		SharedPreferences.Editor editor = appSettings.edit();
		editor.putBoolean("dialog_show", value);
		editor.apply();
	}


	/**
	 * Close button, menu exit, the home arrow and the back key all go through exitAnimation, so
	 * the result is always set before finishing.
	 */
	public void dialogClose(View view) {
        exitAnimation();
	}


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        return true;
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
			case R.id.exit_from_menu:
				exitAnimation();
				return true;
			// The toolbar's up arrow closes the screen the same way as the exit item.
			case android.R.id.home:
				exitAnimation();
				return true;

		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
        exitAnimation();
	}
}
