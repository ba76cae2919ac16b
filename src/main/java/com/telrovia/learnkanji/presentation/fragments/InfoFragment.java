/*
 * Shows an info page in a WebView: a raw resource named "info" is read as text and placed after a
 * style header whose body text color follows the saved theme. readRawTextFile is static, reads the
 * resource line by line, and returns null if reading fails.
 */
package com.telrovia.learnkanji.presentation.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telrovia.learnkanji.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Info Page.
 */
public class InfoFragment extends Fragment {

    SharedPreferences appSettings;
    /**
     * The opening tags stop inside an open <style> element, so the CSS from getThemeFont and then
     * the raw text are appended inside it.
     */
    String htmlStart = "<!DOCTYPE html><html><head><style>";
    public String themeTitle;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_info, container, false);

        WebView wv = (WebView) view.findViewById(R.id.webView);
        // The raw resource is looked up by the name "info" at run time, so a renamed file yields
        // id 0 rather than a compile error.
        int id = getResources().getIdentifier("info", "raw", getActivity().getPackageName());
        String mainTxt = readRawTextFile(getActivity().getBaseContext(), id);

        // Order matters: header, then the CSS rule, then the file text, which continues the
        // document started inside <style>.
        String html = htmlStart + getThemeFont() + mainTxt;

        WebSettings settings = wv.getSettings();
        settings.setDefaultTextEncodingName("utf-8");

        // A null base URL and explicit utf-8 let non-ASCII text in the raw file display correctly.
        wv.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        // The transparent background lets the fragment's themed background show behind the page.
        wv.setBackgroundColor(Color.TRANSPARENT);

        return view;
    }

    private String getThemeFont() {
        String font;
        appSettings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        this.themeTitle = appSettings.getString("theme", "classic");

        font = "body {color: #111;}";
        // The match is by substring, so a theme value such as "dark_blue" or "west_x" gets white
        // text and light-blue links, while "classic" or any other value keeps #111 text.
        if (themeTitle.contains("dark") || themeTitle.contains("black") || themeTitle.contains("blue") || themeTitle.contains("gray")
                || themeTitle.contains("west"))
            font = "body {color: #fff;} a {color: #7eafff;}";
        return font;
    }

    /**
     * Line breaks are normalised: each line read is followed by exactly one '\n', so CRLF input
     * comes back as LF and non-empty output always ends with a newline.
     */
    public static String readRawTextFile(Context ctx, int resId) {
        InputStream inputStream = ctx.getResources().openRawResource(resId);
        InputStreamReader inputreader = new InputStreamReader(inputStream);
        BufferedReader buffreader = new BufferedReader(inputreader);
        StringBuilder text = new StringBuilder();

        try {
            String line;
            while ((line = buffreader.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            // A read error returns null, and the reader is still closed by the finally block.
            return null;
        } finally {
            // Closing the BufferedReader also closes the wrapped reader and resource stream. A
            // failure while closing is ignored.
            try {
                buffreader.close();
            } catch (IOException e) {
                // nothing more to do
            }
        }
        return text.toString();
    }
}
