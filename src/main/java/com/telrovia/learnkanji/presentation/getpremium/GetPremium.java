/*
 * Shows the premium upgrade screen in the user's saved theme, with a toolbar Up arrow and an
 * optional portrait lock. onCreate caches the offer panel, the thank-you panel and the purchase
 * button so that updateAfterPurchase and showFail can change them later. updateAfterPurchase swaps
 * the panels, sets the static premium flag on MainActivity and hands RESULT_OK back to the caller;
 * continueAfterBuy or the Up arrow closes the screen.
 */
package com.telrovia.learnkanji.presentation.getpremium;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.adapters.ThemeAdapter;
import com.telrovia.learnkanji.presentation.home.MainActivity;

public class GetPremium extends AppCompatActivity {

    SharedPreferences appSettings;
    LinearLayout getPremiumMsg, thanksMsg;
    Button purchaseButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appSettings = PreferenceManager.getDefaultSharedPreferences(this);
        // The stored "theme" preference falls back to "classic" when unset, and the ThemeAdapter
        // step runs before setContentView inflates the layout.
        ThemeAdapter activeTheme = new ThemeAdapter(this, appSettings.getString("theme", "classic"));
        activeTheme.getTheme();
        setContentView(R.layout.profile_show);

        setSupportActionBar(findViewById(R.id.toolbar));
        // The toolbar was installed as the support action bar on the line above, so
        // getSupportActionBar is expected to be non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.get_premium_activity);

        getPremiumMsg = findViewById(R.id.getPremiumMsg);
        thanksMsg = findViewById(R.id.thanksMsg);
        purchaseButton = findViewById(R.id.purchaseButton);

        // portrait_only is a boolean resource, so resource qualifiers can decide per device
        // configuration whether the orientation is locked.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            //lock portrait
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Takes a View so it fits the signature of a layout click handler; it only closes the screen.
     */
    public void continueAfterBuy(View view) {
        finish();
    }

    public void purchase(View view) {

    }

    /**
     * Hides the offer, shows the thanks panel and sets MainActivity.premiumVersion, which is a
     * static field and is not saved by this code. It then sets RESULT_OK with an empty Intent so
     * the launching activity sees success once this one finishes.
     */
    private void updateAfterPurchase() {
        showRes("Thank you!");
        getPremiumMsg.setVisibility(View.GONE);
        thanksMsg.setVisibility(View.VISIBLE);
        MainActivity.premiumVersion = true;
        setResult(RESULT_OK, new Intent());
    }

    public void showRes(String msgText) {
    }

    /**
     * Besides the toast, the purchase button is disabled, so the user cannot start another attempt
     * from this screen instance.
     */
    public void showFail(String msgText) {
        Toast.makeText(this, msgText, Toast.LENGTH_SHORT).show();
        purchaseButton.setEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the Up arrow enabled in onCreate, and it is handled as a plain
        // finish.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);
    }
}
