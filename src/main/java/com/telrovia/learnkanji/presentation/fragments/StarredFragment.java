/*
 * Shows the user's favourites in two parts: starred words read from the user database, and saved
 * lessons whose tags are stored as one string in the "starred" preferences file. Words appear as a
 * count header, a bold inline string of up to 14 words and a small preview list of at most five
 * sorted by starred time, all redrawn by updateTitle on creation and on every resume. Saved lesson
 * tags are matched against the regular, kana and JLPT vocabularies by searchTopicName, which
 * builds parallel tag, name and title lists; tapping a row uses its position to open that lesson
 * through MainActivity after a 70 ms delay. The options menu can clear all saved lessons, asking
 * for confirmation when any are listed, or open an info dialog.
 */
package com.telrovia.learnkanji.presentation.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovia.learnkanji.Constants;
import com.telrovia.learnkanji.R;
import com.telrovia.learnkanji.presentation.home.MainActivity;
import com.telrovia.learnkanji.repository.VocabStructure;
import com.telrovia.learnkanji.repository.data.DataManagerJLPT;
import com.telrovia.learnkanji.repository.data.SavePages;
import com.telrovia.learnkanji.repository.data.SectionTitle;
import com.telrovia.learnkanji.repository.data.Word;
import com.telrovia.learnkanji.repository.data.WordJsonData;
import com.telrovia.learnkanji.userprofile.DBHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Фрагмент избранного: сохраненные слова и уроки.
 */

public class StarredFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * One string serves as the preferences file name (APP_STARRED) and as the key in it
     * (APP_STARRED_TOPICS) whose value holds the saved lesson tags.
     */
    public static final String APP_STARRED = "starred";
    public static final String APP_STARRED_TOPICS = "starred";
    /**
     * Assigned false in onCreateView; while false, the info dialog drops its words part and
     * starredForPro is shown only when no words are starred.
     */
    Boolean PRO_VERSION;
    RecyclerView recyclerView;

    /**
     * Parses the stored lesson string into a list of tags.
     */
    private SavePages savedPagesManager;

    /**
     * Saved lesson tags; searchTopicName replaces it with only the tags it finds in a vocabulary,
     * so index i here matches index i in the name and title lists.
     */
    private List<String> savedTopicsList;

    /**
     * Lesson names, one per kept tag, passed to MainActivity.openCategory.
     */
    private List<String> savedTopicsNamesList;

    /**
     * Row texts for the lesson list: each name prefixed with its lesson label.
     */
    private List<String> savedTopicsTitlesList;

    // массив тем 2-ой уровень
    private VocabStructure vocab;

    // массив тем каны
    private VocabStructure kanaVocab;

    TextView starredHead;
    TextView starredWordsTitle;
    View starredWordsWrap;

    /**
     * Empty-words message, filled with the starred limit in onCreateView.
     */
    TextView no_saved_words;
    View no_saved_lessons;
    TextView starredForPro;

    // для кастомного списка
    LinearLayout previewList;
    /**
     * The preview list holds one inflated row per shown word; preview and previewTitle are the
     * surrounding views toggled by updateTitle and createPreviewList.
     */
    View preview;
    View previewTitle;
    ArrayAdapter<String> adapter;
    SharedPreferences appSettings;
    /**
     * Read from the default preferences key "show_starred_lessons", true when unset; when false it
     * hides the lessons block and it changes the preview layout.
     */
    boolean showLessons;

    public StarredFragment() {
        //Required empty public constructor
    }

    /**
     * Set in onCreateView; saveDataToSaved writes through it, so that method must not run before
     * the view is created.
     */
    SharedPreferences mSettings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_starred, container, false);

        // настройки для тем
        PRO_VERSION = false;

        // получаю сохраненные темы
        mSettings = getActivity().getSharedPreferences(APP_STARRED, Context.MODE_PRIVATE);
        // A missing key reads as an empty string; that same value decides below whether the
        // lessons list or the no-lessons message is shown.
        String starredTopics = mSettings.getString(APP_STARRED_TOPICS, "");

        // получаю настройки приложения
        appSettings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        showLessons = appSettings.getBoolean("show_starred_lessons", true);

        // загоняю темы в массив из строки
        savedPagesManager = new SavePages();
        savedTopicsList = savedPagesManager.getTopicsList(starredTopics);

        // разрешаю использование опций меню
        setHasOptionsMenu(true);

        // With lessons turned off, the whole lessons block and its divider are hidden, though the
        // list below is still built.
        if (!showLessons) {
            View starredLessonsTitle = rootView.findViewById(R.id.starredLessonsWrap);
            View starredDivider = rootView.findViewById(R.id.starredDivider);
            starredLessonsTitle.setVisibility(View.GONE);
            starredDivider.setVisibility(View.GONE);
        }


        starredWordsWrap = rootView.findViewById(R.id.starredWordsWrap);

        no_saved_words = rootView.findViewById(R.id.no_saved_words);

        starredHead = rootView.findViewById(R.id.starredWordsHead);
        starredWordsTitle = rootView.findViewById(R.id.starredWordsTitle);
        no_saved_lessons = rootView.findViewById(R.id.no_saved_lessons);

        // рекламная ссылка
        starredForPro = rootView.findViewById(R.id.starredForPro);
        previewTitle = rootView.findViewById(R.id.preview_title);

        // A Japanese text locale makes shared Han characters render with Japanese glyph forms.
        starredWordsTitle.setTextLocale(Locale.JAPAN);
        // The no_starred_info string takes the starred word limit as its format argument.
        no_saved_words.setText(String.format(getString(R.string.no_starred_info), Constants.getStarredLimit()));

        // список отображения сокращенной версии стар списка
        previewList = rootView.findViewById(R.id.starred_preview_list);
        preview = rootView.findViewById(R.id.starred_preview);

        // Must follow the findViewById calls above, since updateTitle writes to those views.
        updateTitle();

        // ресайклер уроков
        recyclerView = rootView.findViewById(R.id.recycler_saved);

        // если только вывожу поле для добавления избранного
        if (starredTopics.equals("")) {
            // Empty stored string: the message replaces the list and no vocabulary lookup is done.
            no_saved_lessons.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

        } else {

            // набор слов для поиска имени
            vocab = new VocabStructure(getActivity());
            // Kana tags and names are added to the combined lookup in searchTopicName.
            kanaVocab = new VocabStructure(getActivity(), "kana");

            // вызов метода поиска имени
            searchTopicName();
            // массив тем 2-ой уровень
            vocab = new VocabStructure(getActivity());
            // вызов метода поиска имени
            searchTopicName();

            // новый адаптер
            HistoryFragment.ContentAdapter adapter = new HistoryFragment.ContentAdapter(savedTopicsTitlesList);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            // The adapter gets the title list, which searchTopicName keeps in step with the tag
            // and name lists read on a tap.
            recyclerView.setAdapter(adapter);
            // Nested scrolling is off so the list does not pass its scroll to a nested-scrolling
            // parent.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
            recyclerView.setVisibility(View.VISIBLE);

            //  Определение нажатий на уроки, открытие при нажатии
            recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new ClickListener() {
                @Override
                public void onClick(View view, final int position) {
                    onListItemClick(position);
                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));
        }

        return rootView;
    }


    // инициализация опций меню
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_starred, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    // обработка выбора из списка опций
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.profile_del_results:

                clearLessons();

                return true;

            case R.id.starredInfo:

                showInfoDialog();

                return true;

            default:
                // Unhandled items return false directly instead of going to the default Fragment
                // handling.
                return false;
        }
    }

    /**
     * диалог с информацией для пользователя
     */
    public void showInfoDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);

        // кастомный вид для диалога
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.list_starred_info_dialog, null);
        TextView infoWordsView = dialogView.findViewById(R.id.starredWordsInfo);
        infoWordsView.setText(Html.fromHtml("<b>" + getString(R.string.starred_words_info_title) + "</b><br><br>" + getString(R.string.starred_words_info)));

        TextView infoLessonsView = dialogView.findViewById(R.id.starredLessonsInfo);
        String info = "<b>" + getString(R.string.starred_lessons_info_title) + "</b><br><br>" + getString(R.string.starred_lessons_info);

        // Since PRO_VERSION is false here, the words info is hidden and the lessons text loses its
        // bold title.
        if (!PRO_VERSION) {
            // делаю невидимым в дополнении
            infoWordsView.setVisibility(View.GONE);
            info = getString(R.string.starred_lessons_info);
        }

        infoLessonsView.setText(Html.fromHtml(info));

        alertDialogBuilder.setTitle(R.string.starred_menu_info);

        alertDialogBuilder.setView(dialogView);

        // назначаю кнопку для диалога
        alertDialogBuilder.setNegativeButton(R.string.dialog_close_txt,
                (dialog, id) -> dialog.cancel());

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();

    }


    /**
     * Чистит список сохраненных уроков
     */
    private void clearLessons() {

        // The list is visible only when saved lessons are shown, so confirmation is asked only
        // then; otherwise the empty value is written at once.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            deleteWithConfirm();
        } else {
            // если отсутствуют записи пытаться очистить
            deleteStarredLessons();
        }

    }

    /**
     * Диалог удаления сохраненных уроков с подтверждением
     */
    private void deleteWithConfirm() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);
        alertDialogBuilder.setTitle(R.string.starred_lessons_delete).setCancelable(true).
                setPositiveButton(R.string.continue_txt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Runs the same reset as a direct clear once the user confirms.
                        deleteStarredLessons();

                    }
                }).setNegativeButton(R.string.user_cancel_txt, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }).setMessage(R.string.starred_lessons_remove_mess);
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }


    public void deleteStarredLessons() {

        // Swaps the list for the empty message, fading it in from transparent over 600 ms, before
        // the stored value is emptied.
        recyclerView.setVisibility(View.GONE);
        no_saved_lessons.setAlpha(0f);
        no_saved_lessons.setVisibility(View.VISIBLE);
        no_saved_lessons.animate().alpha(1f).setDuration(600);

        // удаляю все
        saveDataToSaved(APP_STARRED_TOPICS, "");
    }

    /**
     * Сохраняет данные в память программы
     *
     * @param dataKey   - ключ ячейки которую нужно изменить
     * @param dataValue - значение на которое нужно изменить
     */
    public void saveDataToSaved(String dataKey, String dataValue) {
        // apply updates the in-memory preferences at once and writes to disk in the background;
        // mSettings must already be set by onCreateView.
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(dataKey, dataValue);
        editor.apply();
    }

    /**
     * Получает список строк для отображения в заголовке
     *
     * @param starredList - слова что имеются в записи
     * @return - строка с обозначением списка слов
     */
    private String getStarredWordsTitle(ArrayList<Word> starredList) {
        String starredString = "";

        // Each word is added in bold followed by a non-breaking space; the check after appending
        // stops once index 13 is done, so at most 14 words appear, e.g. 20 starred words give
        // indices 0 to 13.
        for (int i = 0; i < starredList.size(); i++) {
            starredString += " <b>" + starredList.get(i).text + "</b>&nbsp;";
            if (i > 12) {
                break;
            }
        }

        // если вышел за рамки
        if (starredList.size() > 14) {
            // The ellipsis is added whenever there are more than 14 words.
            starredString += "&nbsp;...";
        }

        return starredString;
    }


    /**
     * получает список избранных слов
     *
     * @return - список избранных слов
     */
    private ArrayList<Word> getStarredWords() {
        DBHelper db = new DBHelper(getActivity());
        return db.getStarredFromDB();
    }

    /**
     * обновляет данные для заголовка списка слов
     */
    private void updateTitle() {
        // Reread from the database on every call, so the count and lists reflect stars added since
        // the last resume.
        ArrayList<Word> starredListNew = getStarredWords();

        if (starredListNew.size() > 0) {

            String words = getStarredWordsTitle(starredListNew);


            int number = starredListNew.size();

            // For example, 7 starred words give the head text followed by " (7/limit): ", with the
            // limit from Constants.getStarredLimit.
            String starredNumber = getString(R.string.starred_kanji_head) + " (" + number + "/" + Constants.getStarredLimit() + "): ";

            // ставлю количество слов
            starredHead.setText(starredNumber);

            // ставлю строку со списком слов
            starredWordsTitle.setText(Html.fromHtml(words));

            // делаю видимым верхнюю часть
            starredWordsWrap.setVisibility(View.VISIBLE);

            // делаю невидимым сообщение о пустом списке
            no_saved_words.setVisibility(View.GONE);

            // делаю видимым список отображения
            preview.setVisibility(View.VISIBLE);

            // отображаем список частичного просмотра
            createPreviewList(starredListNew);

            // With PRO_VERSION false, the pro message is hidden whenever any word is starred and
            // shown when none is.
            if (!PRO_VERSION) {
                // сообщение частичного отключения функции
                starredForPro.setVisibility(View.GONE);
            }
        } else {

            // делаю невидимым верхнюю часть
            starredWordsWrap.setVisibility(View.GONE);

            // делаю видимым сообщение о пустом списке
            no_saved_words.setVisibility(View.VISIBLE);

            // делаю невидимым список отображения
            preview.setVisibility(View.GONE);

            // сообщение частичного отключения функции
            if (!PRO_VERSION) {
                starredForPro.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Обновление данных при возврате к фрагменту
     */
    @Override
    public void onResume() {
        super.onResume();

        // Refreshes only the words part; the lessons list keeps what onCreateView built.
        updateTitle();
    }

    /**
     * Same lookup as onListItemClick without the delay or the detached check; position indexes the
     * parallel tag and name lists.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // получаю тэг урока из массивов
        String topicTag = savedTopicsList.get(position);

        // имя раздела
        String topicName = savedTopicsNamesList.get(position);

        ((MainActivity) getActivity()).openCategory(topicTag, topicName);
    }

    // обработчик клика по сохраненному уроку
    public void onListItemClick(final int position) {

        // Must be called on the main thread, as new Handler() binds to the caller's looper; the
        // row position is read 70 ms later from the lists searchTopicName built, so a tapped row
        // opens the lesson whose title it shows.
        new Handler().postDelayed(() -> {
            // a page left before the delay ends opens nothing
            if (getActivity() == null) return;

            // тэг урока
            String itemTag = savedTopicsList.get(position);

            // имя урока
            String topicName = savedTopicsNamesList.get(position);

            ((MainActivity) getActivity()).openCategory(itemTag, topicName);
        }, 70);
    }


    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }


    /**
     * Static copy of the touch-to-click logic: a finished single tap makes the GestureDetector
     * return true, which fires onClick with the row's adapter position.
     */
    static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private final ClickListener clicklistener;
        private final GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final ClickListener clicklistener) {
            this.clicklistener = clicklistener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recycleView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clicklistener != null) {
                        clicklistener.onLongClick(child, recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returns false so scrolling and child views keep receiving the events.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /**
     * Создание кастомного списка слов для компактного отображении в меню
     *
     * @param listData - список массивов с реализацией Word
     */
    private void createPreviewList(ArrayList<Word> listData) {

        // Four layouts: lessons on with more than 3 words shows only the inline string; lessons on
        // with 3 or fewer shows only the list; lessons off with fewer than 6 hides the string and
        // title; lessons off with 6 or more shows both, and in the two lessons-off cases the list
        // keeps its current visibility.
        if (showLessons) {
            // включено отображение уроков
            if (listData.size() > 3) {
                // слов много - рисую слова строкой
                starredWordsTitle.setVisibility(View.VISIBLE);
                previewTitle.setVisibility(View.GONE);
                previewList.setVisibility(View.GONE);
            } else {
                // слов мало - рисую список
                starredWordsTitle.setVisibility(View.GONE);
                previewTitle.setVisibility(View.GONE);
                previewList.setVisibility(View.VISIBLE);
            }
        } else if (listData.size() < 6) {
            starredWordsTitle.setVisibility(View.GONE);
            previewTitle.setVisibility(View.GONE);
        } else {
            starredWordsTitle.setVisibility(View.VISIBLE);
            previewTitle.setVisibility(View.VISIBLE);
        }

        // рисую только первые 5 слов
        if (listData.size() > 5) {
            // Keeps the first five words in database order; sorting happens after this cut, so
            // only those five are ordered by time.
            listData = new ArrayList<>(listData.subList(0, 5));
        }

        // The sort below reads starred_time from the words getWordsByList returns.
        ArrayList<Word> orderWordList;
        // Создаю data из слов с временем
        WordJsonData starredWords = new WordJsonData(getActivity());

        // список слов с массивом дополнительных данных
        orderWordList = starredWords.getWordsByList(listData, false);

        // сортирую по времени добавления, новые сверху
        Collections.sort(orderWordList, new TimeStarredComparator());

        // очищаю список предыдущих записей
        previewList.removeAllViews();

        // Rows are removed just above, so repeated calls from onResume do not pile up duplicates.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (Word word_data : orderWordList) {
            View view = inflater.inflate(R.layout.starred_list_item, null);
            TextView textWord = (TextView) view.findViewById(R.id.itemText);
            TextView wordInfo = (TextView) view.findViewById(R.id.itemInfo);

            textWord.setTextLocale(Locale.JAPAN);
            textWord.setText(word_data.text);
            wordInfo.setText(word_data.translate);

            previewList.addView(view);
        }
    }

    /**
     * компаратор для сортировки слов по времени последнего добавления
     */
    private class TimeStarredComparator implements Comparator<Word> {

        @Override
        public int compare(Word s1, Word s2) {

            // Orders larger starred_time first: with times 100 and 200, compare(first, second)
            // returns 1, so the word with 200 comes first.
            return (s1.starred_time <= s2.starred_time ? 1 : -1);
        }
    }

    /**
     * Resolves saved tags to names and titles; savedTopicsList must be set and vocab and kanaVocab
     * built before the call.
     */
    private void searchTopicName() {
        // набор слов для поиска имени
        VocabStructure jlptVocab = new VocabStructure(getActivity(), "jlpt");

        DataManagerJLPT jlptManager = new DataManagerJLPT(getActivity());
        // Two managers: the "norm" one labels kanji tags, the default one labels jlpt tags.
        DataManagerJLPT statManager = new DataManagerJLPT(getActivity(), "norm");

        savedTopicsNamesList = new ArrayList<>();
        savedTopicsTitlesList = new ArrayList<>();
        ArrayList<String> foundTags = new ArrayList<>();

        // собираю все тэги
        ArrayList<String> tagsAll = vocab.allCategoryTags;
        // tagsAll is the very list held by vocab.allCategoryTags, so kana and JLPT tags are
        // appended onto it; the names below are combined in the same order so one index fits both.
        tagsAll.addAll(kanaVocab.allCategoryTags);
        tagsAll.addAll(jlptVocab.allCategoryTags);
        // все имена
        ArrayList<String> namesAll = vocab.allCategoryTitles;
        namesAll.addAll(kanaVocab.allCategoryTitles);
        namesAll.addAll(jlptVocab.allCategoryTitles);

        // вычленяю все сохраненные страницы
        for (int i = 0; i < savedTopicsList.size(); i++) {

            String tag = savedTopicsList.get(i);

            // индекс тэга
            int index = tagsAll.indexOf(tag);

            // indexOf gives the first match or -1, so a tag found in no vocabulary is dropped from
            // all three lists.
            if (index >= 0 && index < tagsAll.size()) {
                foundTags.add(tag);
                // имя лежит с именами
                String name = namesAll.get(index);
                savedTopicsNamesList.add(name);
                // для отображения в интерфейсе добавляю номер урока
                String lesson = new SectionTitle(getActivity()).byTag(tag);

                // The label defaults to SectionTitle.byTag; a tag containing "kanji" takes the
                // norm manager's lesson info, and one containing "jlpt" is checked last, so it
                // wins if both match.
                if (tag.contains("kanji")) {
                    lesson = statManager.getJLPTlessonInfo(tag) + ". ";
                }

                if (tag.contains("jlpt")) {
                    lesson = jlptManager.getJLPTlessonInfo(tag) + ". ";
                }

                savedTopicsTitlesList.add(lesson + name);
            }
        }

        // Dropping unknown tags keeps savedTopicsList the same length and order as the name and
        // title lists, e.g. saved tags a, x, b with x unknown leave a and b, and row 1 opens b.
        savedTopicsList = foundTags;

    }

}
