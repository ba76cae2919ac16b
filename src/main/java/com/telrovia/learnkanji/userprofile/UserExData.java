package com.telrovia.learnkanji.userprofile;

import android.content.Context;

import com.telrovia.learnkanji.repository.data.Category;
import com.telrovia.learnkanji.repository.VocabStructure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserExData {

    Context context;
    public int studiedCount = 0;   // amount of already studied Categories

    public List<CatHeader> listDataHeader;
    HashMap<String, List<CatDetails>> listDataChild;
    public List<Category> catList;
    public List<CatDetails> studiedCatsData;

    VocabStructure vocab;

    // class consctructor
    public UserExData(Context context){

        // The context is kept and passed on to VocabStructure and DBHelper.
        this.context = context;

        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();
        catList = new ArrayList<>();

        vocab = new VocabStructure(this.context);

        // get all Categories
        catList = vocab.allCatsList;

        // get data of studied Categories from the local DB
        DBHelper db = new DBHelper(this.context);
        // This holds only categories that already have stored results; studiedCount is taken from
        // its size.
        studiedCatsData = db.getStudiedCatsData(catList);
        studiedCount = studiedCatsData.size();

        // Each studied category maps to a one-element child list keyed by its tag, as titles
        // repeat across levels.
        for (int i = 0; i < studiedCount; i++){

            // create additional List object
            List<CatDetails> childDataItem = new ArrayList<>();

            // map the data to its Category (tag variable of studiedCatsData object)
            childDataItem.add(studiedCatsData.get(i));
            listDataChild.put(studiedCatsData.get(i).tag, childDataItem);

        }

    }

}
