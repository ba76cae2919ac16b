package com.telrovia.learnkanji.presentation.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.databinding.DialogRateBinding;

/**
 * Asks for a rating of one to five stars: four or five open the app's store page, fewer open a
 * feedback box whose text goes out by mail.
 */
public class RateDialog {

    private final Activity activity;
    private int rating = 0;

    public RateDialog(Activity activity) {
        this.activity = activity;
    }

    public void createDialog(String title, String text) {
        DialogRateBinding binding = DialogRateBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.CustomDialog)
                .setView(binding.getRoot())
                .create();
        binding.rateTitle.setText(title);
        binding.textView.setText(text);

        View[] stars = {binding.rateStar1, binding.rateStar2, binding.rateStar3, binding.rateStar4, binding.rateStar5};
        for (int i = 0; i < stars.length; i++) {
            final int value = i + 1;
            stars[i].setOnClickListener(v -> {
                rating = value;
                for (int k = 0; k < stars.length; k++) stars[k].setAlpha(k < value ? 1f : 0.3f);
            });
        }
        binding.btnRateSubmit.setOnClickListener(v -> {
            if (rating >= 4) {
                openStore();
                dialog.dismiss();
            } else if (rating > 0) {
                binding.rateValueWrap.setVisibility(View.GONE);
                binding.rateFeedbackWrap.setVisibility(View.VISIBLE);
            }
        });
        binding.btnRateLate.setOnClickListener(v -> dialog.dismiss());
        binding.btnRateSend.setOnClickListener(v -> {
            sendFeedback(binding.etRateFeedback.getText().toString());
            dialog.dismiss();
        });
        dialog.show();
    }

    private void openStore() {
        String link = activity.getString(R.string.app_market_link);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(activity.getString(R.string.google_play_address) + link)));
        }
    }

    private void sendFeedback(String feedback) {
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.mail_address)
                + "?subject=" + Uri.encode(activity.getString(R.string.msg_mail_subject))
                + "&body=" + Uri.encode(feedback)));
        activity.startActivity(Intent.createChooser(mail, activity.getString(R.string.msg_sending_mail)));
    }
}
