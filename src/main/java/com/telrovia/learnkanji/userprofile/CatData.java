package com.telrovia.learnkanji.userprofile;

public class CatData {

    String tag;
    int progress = 0;
    public int ex_txt_tr = 0;       // results for Kanji -> Translation exercise
    public int ex_tr_txt = 0;       // results for Translation -> Kanji exercise
    public int ex_txt_trsb = 0;     // results for the third exercise
    public int rev_txt_tr = 0;      // results for Review Kanji -> Translation exercise
    public int rev_tr_txt = 0;      // results for Review Translation -> Kanji exercise
    public int rev_txt_trsb = 0;    // results for the third review exercise

    // constructor if exercise results are unknown
    public CatData(){

    }

    // constructor for the first two exercise results; progress is counted from them
    CatData(String tag, int ex_txt_tr, int ex_tr_txt) {

        this.tag = tag;
        this.ex_txt_tr = ex_txt_tr;
        this.ex_tr_txt = ex_tr_txt;
        this.progress = countProgress();

    }

    // constructor when the progress is already known
    CatData(String tag, int progress, int ex_txt_tr, int ex_tr_txt) {

        this.tag = tag;
        this.progress = progress;
        this.ex_txt_tr = ex_txt_tr;
        this.ex_tr_txt = ex_tr_txt;

    }

    // constuctor for all six parts of exercise results
    CatData(String tag, int progress, int ex_txt_tr, int ex_tr_txt, int ex_txt_trsb, int rev_txt_tr, int rev_tr_txt, int rev_txt_trsb) {

        this.tag = tag;
        this.progress = progress;
        this.ex_txt_tr = ex_txt_tr;
        this.ex_tr_txt = ex_tr_txt;
        this.ex_txt_trsb = ex_txt_trsb;
        this.rev_txt_tr = rev_txt_tr;
        this.rev_tr_txt = rev_tr_txt;
        this.rev_txt_trsb = rev_txt_trsb;

    }

    // constructor when the first exercise result is already known
    CatData(String tag, String key, int result) {

        // tag must be set before updateData, because updateData recomputes progress and
        // countProgress reads tag.
        this.tag = tag;

        updateData(key, result);

    }

    // count overall progress
    private int countProgress(){

        // average of all six exercise results; kana categories use only four of them
        int result = ( ex_txt_tr + ex_tr_txt + ex_txt_trsb + rev_tr_txt + rev_txt_tr + rev_txt_trsb ) / 6;
        // Integer division truncates. For example, 100, 100, 100, 100, 0, 0 gives 400 / 6 = 66. A
        // tag containing "kana_" replaces this with the four-result average and ignores both
        // third-exercise fields. For example, 90, 80, 70, 60 gives 75. tag must be non-null here.
        if(tag.contains("kana_")) result = ( ex_txt_tr + ex_tr_txt + rev_tr_txt + rev_txt_tr ) / 4;

        // set maximum result as 100
        if(result > 100) result = 100;

        // Only the upper bound is enforced; there is no lower bound.
        return result;
    }

    // add a new exercise result to the CatData object
    public void updateData(String key, int result){

        // The key must match a field name exactly; the match is case-sensitive.
        switch (key){
            case "ex_txt_tr":

                this.ex_txt_tr = result;

                break;

            case "ex_tr_txt":

                this.ex_tr_txt = result;

                break;

            case "ex_txt_trsb":

                this.ex_txt_trsb = result;

                break;

            case "rev_txt_tr":

                this.rev_txt_tr = result;

                break;
            case "rev_tr_txt":

                this.rev_tr_txt = result;

                break;
            case "rev_txt_trsb":

                this.rev_txt_trsb = result;

                break;

            // An unknown key changes no result, but progress is still recomputed from the current
            // fields below.
            default:
        }

        // progress is recomputed after every update, so it always reflects the six fields as they
        // are now.
        this.progress = countProgress();

    }
}
