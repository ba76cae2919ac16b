/*
 * Shows a help page in a WebView, built from the raw resource named info and coloured to suit the
 * current theme. onCreateView looks the resource up by name, reads it with readRawTextFile, puts
 * an opening style block filled by getThemeFont in front of it, and loads the result as HTML.
 */
package com.telrovia.learnkanji.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.telrovia.learnkanji.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class InfoFragment extends Fragment {
	
	/**
	 * Ends inside an open style element, so the CSS from getThemeFont lands in it and the raw text
	 * follows straight after those rules.
	 */
	String htmlStart = "<!DOCTYPE html><html><head><style>";
	SharedPreferences appSettings;
	public String themeTitle;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_info, container, false);
		WebView webView = rootView.findViewById(R.id.webView);
		String htmlMain = readRawTextFile(getActivity().getBaseContext(),
				this.getResources().getIdentifier("info", "raw", getActivity().getPackageName()));
		String htmlText = htmlStart + getThemeFont() + htmlMain;

		webView.getSettings().setDefaultTextEncodingName("utf-8");
		// With a null base URL the WebView loads the page as about:blank.
		webView.loadDataWithBaseURL(null, htmlText, "text/html", "utf-8", null);
		// Fully transparent, so the fragment's own background shows behind the text.
		webView.setBackgroundColor(0x00000000);
		return rootView;
	}

	/**
	 * Theme names are matched by substring: any name containing dark, black, blue, gray or west
	 * gets white text with light blue links, and every other name, including the default
	 * "classic", gets near-black text.
	 */
	private String getThemeFont() {
		String appCss;
		appSettings = PreferenceManager.getDefaultSharedPreferences(getActivity());
		themeTitle = appSettings.getString("theme", "classic");
		if (themeTitle.contains("dark") || themeTitle.contains("black") || themeTitle.contains("blue") || themeTitle.contains("gray")) {
			appCss = "body {color: #fff;} a {color: #7eafff;}";
		} else if (themeTitle.contains("west")) {
			appCss = "body {color: #fff;} a {color: #7eafff;}";
		} else {
			appCss = "body {color: #111;}";
		}
		return appCss;
	}

	/**
	 * Reads the resource line by line and ends every line with "\n", so "a\r\nb" comes back as
	 * "a\nb\n". An IOException returns null instead of partial text, and the try-with-resources
	 * closes the reader together with the stream beneath it.
	 */
	public static String readRawTextFile(Context ctx, int resId) {
		InputStream inputStream = ctx.getResources().openRawResource(resId);
		InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
		BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
		StringBuilder text = new StringBuilder();
		try (BufferedReader reader = bufferedReader) {
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				text.append(line);
				text.append("\n");
			}
		} catch (IOException e) {
			return null;
		}
		return text.toString();
	}
}
