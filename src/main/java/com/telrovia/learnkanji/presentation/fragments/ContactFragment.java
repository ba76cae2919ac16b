/*
 * Builds the contact screen and wires each button to an outside action: a feedback or error
 * e-mail, a plain-text share of the app's store link, a rating dialog, or a store page for another
 * app. Store links are resolved in two steps: openAppLink maps a short key to a package string
 * resource, then goToPlayStore opens it with a market: URI and falls back to a web address. The
 * e-mail subject carries a version string that gets a "!" suffix when verifyInstallerId does not
 * recognise the installer package.
 */
package com.telrovia.learnkanji.presentation.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import androidx.fragment.app.Fragment;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.adapters.RateDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Contacts page.
 */
public class ContactFragment extends Fragment {

    // Promotional apps link keys
    public static final String PARAM_APP_PR_ES = "pr_es";
    /**
     * These keys are compile-time constants, so openAppLink can use them as switch case labels
     * next to the literal "en", "fr" and "ru" keys.
     */
    public static final String PARAM_APP_PR_FR = "pr_fr";
    public static final String PARAM_APP_PR_EN = "pr_en";
    public static final String PARAM_APP_PR_IT = "pr_it";
    public static final String PARAM_APP_PR_DE = "pr_de";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated without attaching it to the container, because the fragment
        // machinery adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_contact, container, false);

        // Both mail buttons share sendFeedback: 0 keeps the normal subject and 1 switches it to
        // the error-report subject.
        view.findViewById(R.id.send_feedback)
                .setOnClickListener(v -> sendFeedback(0));
        view.findViewById(R.id.send_report)
                .setOnClickListener(v -> sendFeedback(1));
        view.findViewById(R.id.contact_share)
                .setOnClickListener(v -> shareIntent());
        view.findViewById(R.id.rateAppLink)
                .setOnClickListener(v -> rate());

        view.findViewById(R.id.app_english_link)
                .setOnClickListener(v -> openAppLink("en"));

        view.findViewById(R.id.app_french_link)
                .setOnClickListener(v -> openAppLink("fr"));

        view.findViewById(R.id.app_russian_link)
                .setOnClickListener(v -> openAppLink("ru"));

        // Each of the five promotional links passes its own PARAM_APP_PR_* key, which openAppLink
        // turns into a separate store package.
        View espr = view.findViewById(R.id.app_pr_es_link);
        View frpr = view.findViewById(R.id.app_pr_fr_link);
        View enpr = view.findViewById(R.id.app_pr_en_link);
        View itpr = view.findViewById(R.id.app_pr_it_link);
        View depr = view.findViewById(R.id.app_pr_de_link);

        espr.setOnClickListener(v -> openAppLink(PARAM_APP_PR_ES));
        frpr.setOnClickListener(v -> openAppLink(PARAM_APP_PR_FR));
        enpr.setOnClickListener(v -> openAppLink(PARAM_APP_PR_EN));
        itpr.setOnClickListener(v -> openAppLink(PARAM_APP_PR_IT));
        depr.setOnClickListener(v -> openAppLink(PARAM_APP_PR_DE));

        return view;
    }

    private void rate() {
        RateDialog dialog = new RateDialog(getActivity());
        dialog.createDialog("Rate", "Rate");
    }

    private void shareIntent() {
        // The shared text is the advice message, then the store web address, then this app's
        // package id from app_market_link, joined with no separators.
        String sharelink = getString(R.string.app_market_link);
        String shareBody = getString(R.string.share_advise_msg) + getString(R.string.google_play_address) + sharelink;

        ShareCompat.IntentBuilder
                .from(getActivity())
                .setType("text/plain")
                .setChooserTitle(R.string.share_chooser_title)
                .setText(shareBody)
                .startChooser();
    }

    /**
     * Unmatched keys, including any key not listed in the switch, keep the default
     * app_market_link, so an unknown key opens this app's own store page rather than failing.
     */
    private void openAppLink(@NonNull String app) {

        String market = getString(R.string.app_market_link);
        switch (app) {
            case "en":
                market = getString(R.string.en_market_link);
                break;
            case "fr":
                market = getString(R.string.fr_market_link);
                break;
            case "ru":
                market = getString(R.string.ru_market_link);
                break;
            case "hist":
                market = getString(R.string.hist_market_link);
                break;
            case PARAM_APP_PR_ES:
                market = getString(R.string.es_pr_market_link);
                break;
            case PARAM_APP_PR_FR:
                market = getString(R.string.fr_pr_market_link);
                break;
            case PARAM_APP_PR_EN:
                market = getString(R.string.en_pr_market_link);
                break;
            case PARAM_APP_PR_IT:
                market = getString(R.string.it_pr_market_link);
                break;
            case PARAM_APP_PR_DE:
                market = getString(R.string.de_pr_market_link);
                break;
        }
        goToPlayStore(market);
    }

    private void goToPlayStore(String market) {
        Uri uri = Uri.parse("market://details?id=" + market);
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack. MULTIPLE_TASK together with
        // NEW_DOCUMENT opens it as a separate task instead of inside this app's task.
        myAppLinkToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            // When no app handles market: links, the same package id is appended to the store web
            // address and opened with any app that can view it, such as a browser.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.google_play_address) + market)));
        }
    }

    private void sendFeedback(int mailType) {
        String mailTo = getString(R.string.mail_address);
        String mailSubject = getResources().getString(R.string.msg_mail_subject);
        // Only mailType 1 changes the subject; any other value, including 0, keeps the feedback
        // subject.
        if (mailType == 1)
            mailSubject = getResources().getString(R.string.msg_mail_subject_error);
        // The version is a fixed string here, not read from the package. The "!" suffix marks
        // installs whose installer is not in verifyInstallerId's list.
        String version = "10.4.1";
        if (!verifyInstallerId(getActivity()))
            version += "!";
        // With a subject S and version 10.4.1 from an unrecognised installer, the result is S,
        // three spaces, then msg_version_name formatted with "10.4.1!".
        mailSubject += "   " + String.format(getString(R.string.msg_version_name), version);
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a mailto: URI limits handlers to mail apps. Subject and body are
        // URI-encoded so spaces and "!" survive in the query string.
        intent.setData(Uri.parse("mailto:" + mailTo + "?subject=" + Uri.encode(mailSubject) + "&body=" + Uri.encode("")));
        try {
            // If no mail client exists, the ActivityNotFoundException is caught and only a short
            // toast is shown.
            startActivity(Intent.createChooser(intent, getString(R.string.msg_sending_mail)));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), R.string.msg_no_mail_client, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The method returns false when the platform reports no installer (null), for example for a
     * sideloaded build, and also for any installer package outside the two listed names.
     */
    boolean verifyInstallerId(Context context) {
        // A list with valid installers package name
        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        // The package name of the app that has installed your app
        final String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // true if your app has been downloaded from Play Store
        return installer != null && validInstallers.contains(installer);
    }
}
