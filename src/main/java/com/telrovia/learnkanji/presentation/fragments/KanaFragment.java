/*
 * Fills the kana page with two entries built from the kana_item layout and appended to the
 * kanaItems container. The first entry gets only a new description and keeps the layout's title
 * and icon. The second entry is given the katakana title, description and icon character. Each
 * entry's wrapper view is tagged "kana_1" or "kana_2".
 */
package com.telrovia.learnkanji.presentation.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telrovia.learnkanji.R;

/**
 * Kana Page.
 */

public class KanaFragment extends Fragment {

    LayoutInflater lInflater;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_kana, container, false);

        LinearLayout parent = (LinearLayout) view.findViewById(R.id.kanaItems);
        View kanaItem1, kanaItem2;
        TextView kTitle, kDesc, kIcon;

        lInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root drops the root layout params from kana_item, so the items
        // take LinearLayout defaults when added below.
        kanaItem1 = lInflater.inflate(R.layout.kana_item, null);
        kanaItem2 = lInflater.inflate(R.layout.kana_item, null);
        // The tag is set on the inner kanaItemWrap view, not the inflated root, so code reading it
        // must look at that view.
        kanaItem1.findViewById(R.id.kanaItemWrap).setTag("kana_1");
        // The first entry only gets its description replaced. Its title and icon stay as kana_item
        // defines them.
        kDesc = (TextView) kanaItem1.findViewById(R.id.kanaDesc);
        kDesc.setText(getResources().getString(R.string.hiragana_desc));

        kanaItem2.findViewById(R.id.kanaItemWrap).setTag("kana_2");
        kTitle = (TextView) kanaItem2.findViewById(R.id.kanaTitle);
        // kDesc is reused here, so from this point it refers to the second entry's description
        // view.
        kDesc = (TextView) kanaItem2.findViewById(R.id.kanaDesc);
        kIcon = (TextView) kanaItem2.findViewById(R.id.kanaIcon);

        //show dividers for both items
        int dividerVisibility = View.VISIBLE;
        kanaItem1.findViewById(R.id.kanaDivider).setVisibility(dividerVisibility);
        kanaItem2.findViewById(R.id.kanaDivider).setVisibility(dividerVisibility);

        kTitle.setText(R.string.katakana_title);
        kDesc.setText(getResources().getString(R.string.katakana_desc));
        // The icon is plain text, one katakana character, shown in a TextView rather than an
        // image.
        kIcon.setText("ア");

        // Adding order sets display order: the first entry appears above the second.
        parent.addView(kanaItem1);
        parent.addView(kanaItem2);

        return view;
    }
}
