/*
 * Loads the user's statistics from the database on construction and sorts the word lists for
 * display. Recent words come newest first, error words come by most recent error, and the
 * most-errors list is ordered by error count.
 */
package com.telrovia.learnkanji.data;

import android.content.Context;

import com.telrovia.learnkanji.Word;
import com.telrovia.learnkanji.userprofile.DBHelper;

import java.util.Collections;
import java.util.Comparator;

public class UserStats {

    public UserStatsData userStatsData;
    private Context context;


    public UserStats(Context context) {

        this.context = context;
        userStatsData = new UserStatsData();
        getWordsStats();

    }


    private void getWordsStats() {

        DBHelper db = new DBHelper(this.context);
        userStatsData = db.getUserStatsFromDB();

        sortUserStatsLists();

    }


    private void sortUserStatsLists() {
        // Collections.sort is stable, so sorting mostErrorsWords by error time first and then by
        // count leaves words with equal counts in most-recent-error order.
        Collections.sort(userStatsData.recentWords, new TimeComparator());
        Collections.sort(userStatsData.errorsWords, new ErrorsTimeComparator());
        Collections.sort(userStatsData.mostErrorsWords, new ErrorsTimeComparator());
        Collections.sort(userStatsData.mostErrorsWords, new ErrorsCountComparator());
    }

    private class TimeComparator implements Comparator<Word> {
        public int compare(Word left, Word right) {
            return left.time < right.time ? 1 : (left.time > right.time ? -1 : 0);
        }
    }

    private class ErrorsTimeComparator implements Comparator<Word> {
        public int compare(Word left, Word right) {
            return left.time_errors < right.time_errors ? 1 : (left.time_errors > right.time_errors ? -1 : 0);
        }
    }

    private class ErrorsCountComparator implements Comparator<Word> {
        public int compare(Word left, Word right) {
            // Sorts by errors in descending order: with left at 5 and right at 2 this returns 2 -
            // 5 = -3, which puts the 5 first.
            return right.errors - left.errors;
        }
    }


}
