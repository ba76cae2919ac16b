/*
 * Loads the user's word statistics from the database on construction and sorts its three word
 * lists newest first. The most-errors list is then ordered by error count.
 */
package com.telrovia.learnkanji.repository.data;

import android.content.Context;

import com.telrovia.learnkanji.userprofile.DBHelper;

import java.util.Collections;
import java.util.Comparator;

public class UserStats
{
    private Context context;

    public UserStatsData userStatsData;

    public UserStats(Context _context) {
        context = _context;
        userStatsData = new UserStatsData();
        getWordsStats();
    }

    private void getWordsStats() {
        userStatsData =  new DBHelper(context).getUserStatsFromDB();
        sortUserStatsLists();
    }

    /**
     * mostErrorsWords is sorted twice. Collections.sort is stable, so after the count sort, words
     * with equal error counts stay in newest-error-first order.
     */
    private void sortUserStatsLists() {
        Collections.sort(userStatsData.recentWords, new TimeComparator());
        Collections.sort(userStatsData.errorsWords, new ErrorsTimeComparator());
        Collections.sort(userStatsData.mostErrorsWords, new ErrorsTimeComparator());
        Collections.sort(userStatsData.mostErrorsWords, new ErrorsCountComparator());
    }

    private class ErrorsCountComparator implements Comparator<Word> {
        public int compare(Word word1, Word word2) {
            // Higher error counts come first.
            return word2.errors - word1.errors;
        }
    }

    private class ErrorsTimeComparator implements Comparator<Word> {
        public int compare(Word word1, Word word2) {
            // Larger timestamps come first. The values are compared rather than subtracted,
            // because a long difference would not fit the int result.
            return word1.time_errors < word2.time_errors ? 1 : (word1.time_errors > word2.time_errors ? -1 : 0);
        }
    }

    private class TimeComparator implements Comparator<Word> {
        public int compare(Word word1, Word word2) {
            return word1.time < word2.time ? 1 : (word1.time > word2.time ? -1 : 0);
        }
    }
}
