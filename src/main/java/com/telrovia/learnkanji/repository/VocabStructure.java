package com.telrovia.learnkanji.repository;

import android.content.Context;

import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.repository.data.Category;
import com.telrovia.learnkanji.repository.data.Section;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The course structure: sections of lessons (categories), read from a structure asset. The kanji
 * course ("norm", "normal", "joyo" or the default) comes from R.string.app_structure_file, the JLPT
 * levels from structure_jlpt.json and the kana from structure_kana.json. Each asset is an array
 * of {"tag", "title", "categories": [{"tag", "text", "desc"}]}, desc holding the lesson's
 * characters joined by ", "; a section's optional "title_short" ("5" for "Level 5") is what its
 * lessons' sectionTitle holds, the full title their sectionTitleFormal. Every instance builds its own lists, so callers may change them.
 */
public class VocabStructure {

    public ArrayList<Section> sectionsList = new ArrayList<>();
    public ArrayList<String> sectionTags = new ArrayList<>();
    public ArrayList<String> sectionTitles = new ArrayList<>();

    public ArrayList<Category> allCatsList = new ArrayList<>();
    public ArrayList<String> allCategoryTags = new ArrayList<>();
    public ArrayList<String> allCategoryTitles = new ArrayList<>();
    public ArrayList<String> allCategoryTagsUnique;

    public VocabStructure(Context context) {
        this(context, "norm");
    }

    public VocabStructure(Context context, String name) {
        String file = context.getString(R.string.app_structure_file);
        if (name.equals("jlpt")) file = "structure_jlpt.json";
        else if (name.equals("kana")) file = "structure_kana.json";
        try {
            JSONArray sections = new JSONArray(loadAsset(context, file));
            for (int i = 0; i < sections.length(); i++) {
                addSection(sections.getJSONObject(i));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        allCategoryTagsUnique = new ArrayList<>(new LinkedHashSet<>(allCategoryTags));
    }

    private void addSection(JSONObject jSection) throws JSONException {
        String tag = jSection.getString("tag");
        String title = jSection.getString("title");
        JSONArray jCategories = jSection.getJSONArray("categories");
        ArrayList<Category> categories = new ArrayList<>();
        for (int i = 0; i < jCategories.length(); i++) {
            JSONObject jCategory = jCategories.getJSONObject(i);
            Category category = new Category(jCategory.getString("tag"),
                    jCategory.getString("text"), jCategory.optString("desc"));
            category.sectionId = tag;
            category.sectionTitle = jSection.optString("title_short", title);
            category.sectionTitleFormal = title;
            categories.add(category);
            allCatsList.add(category);
            allCategoryTags.add(category.tag);
            allCategoryTitles.add(category.title);
        }
        Section section = new Section(tag, title, categories);
        sectionsList.add(section);
        sectionTags.add(tag);
        sectionTitles.add(title);
    }

    /**
     * An unknown tag gives an empty section, not null.
     */
    public Section getSectionByTag(String tag) {
        int index = sectionTags.indexOf(tag);
        return index < 0 ? new Section() : sectionsList.get(index);
    }

    /**
     * The section holding the lesson; a section tag (as level tests pass) gives that section.
     */
    public Section getSectionByCatTag(String tag) {
        for (Section section : sectionsList) {
            if (section.tag.equals(tag) || section.categoryTags.contains(tag)) return section;
        }
        return new Section();
    }

    private static String loadAsset(Context context, String file) throws IOException {
        try (InputStream in = context.getAssets().open(file)) {
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            return new String(buffer, StandardCharsets.UTF_8);
        }
    }
}
