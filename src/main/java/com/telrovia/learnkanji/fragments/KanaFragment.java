/*
 * Builds a two-row list from the kana_item layout, a hiragana row and a katakana row, and appends
 * both to the kanaItems container.
 */
package com.telrovia.learnkanji.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telrovia.learnkanji.R;

public class KanaFragment  extends Fragment {

	LayoutInflater lInflater;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_kana, container, false);
		
		LinearLayout kanaItems = rootView.findViewById(R.id.kanaItems);

		lInflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated with a null parent, so layout parameters on kana_item's root are not applied;
		// addView below gives each row the container's default parameters.
		View kanaHiragana = lInflater.inflate(R.layout.kana_item, null);
		View kanaKatakana = lInflater.inflate(R.layout.kana_item, null);

		// The wrap views are tagged kana_1 and kana_2 to tell the rows apart; the hiragana row
		// keeps the layout's own title and icon and gets only a new description.
		kanaHiragana.findViewById(R.id.kanaItemWrap).setTag("kana_1");
		TextView kanaDesc = kanaHiragana.findViewById(R.id.kanaDesc);
		kanaDesc.setText(getResources().getString(R.string.hiragana_desc));

		kanaKatakana.findViewById(R.id.kanaItemWrap).setTag("kana_2");
		TextView kanaTitle2 = kanaKatakana.findViewById(R.id.kanaTitle);
		TextView kanaDesc2 = kanaKatakana.findViewById(R.id.kanaDesc);
		TextView kanaIcon2 = kanaKatakana.findViewById(R.id.kanaIcon);

		View kanaDivider1 = kanaHiragana.findViewById(R.id.kanaDivider);
		// The divider is shown on both rows.
		kanaDivider1.setVisibility(View.VISIBLE);
		View kanaDivider2 = kanaKatakana.findViewById(R.id.kanaDivider);
		kanaDivider2.setVisibility(View.VISIBLE);
		kanaTitle2.setText(R.string.katakana_title);
		kanaDesc2.setText(getResources().getString(R.string.katakana_desc));
		// Only the katakana row has its title, description and icon text replaced.
		kanaIcon2.setText("\u30a2");

		// The order of these calls sets the on-screen order: hiragana first, then katakana.
		kanaItems.addView(kanaHiragana);
		kanaItems.addView(kanaKatakana);
		
		return rootView;
	}
}
