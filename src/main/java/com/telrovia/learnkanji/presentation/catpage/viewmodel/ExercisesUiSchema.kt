/*
 * Builds the exercise and revision entries for a category page from the counters in a CatData. The
 * two public extensions pick the layout: the regular one has a card entry plus three exercises and
 * three revisions, and the kana one has a card entry plus two of each with kana-specific
 * descriptions. Every entry is made by createExUiItem, which sets its id, string resources,
 * optional data and place in its list. Within a group, data is either set on every item or null on
 * every item: if any of the group's counters is above zero, each item carries its own counter,
 * even when that counter is zero.
 */
package com.telrovia.learnkanji.presentation.catpage.viewmodel

import androidx.annotation.StringRes
import com.telrovia.learnkanji.R
import com.telrovia.learnkanji.userprofile.CatData

/**
 * Regular layout: the exercise list is passed first and the revision list second, both by
 * position.
 */
fun CatData.toCategoryExUiSchema(): CategoryExUiSchema = CategoryExUiSchema(
    createCatExUiItemsForExercise(this),
    createCatExUiItemsForRevision(this),
)

/**
 * Kana layout: same order, but neither list has a txt_trsb entry.
 */
fun CatData.toCategoryKanaExUiSchema(): CategoryExUiSchema = CategoryExUiSchema(
    createKanaExUiItemsForExercise(this),
    createKanaExUiItemsForRevision(this),
)

/**
 * data defaults to null so the card entry, which shows no counter, can leave it out; orderNum
 * counts from 0 within each list.
 */
private fun createExUiItem(
    id: String,
    @StringRes titleRes: Int,
    @StringRes descRes: Int,
    data: Int? = null,
    orderNum: Int,
) = CategoryExUiItem(
    id = id,
    title = titleRes,
    desc = descRes,
    data = data,
    orderNum = orderNum,
)

/**
 * Example: ex_txt_tr=0, ex_tr_txt=3, ex_txt_trsb=0 gives data 0, 3 and 0, while all three at zero
 * gives null, null and null; the card entry takes orderNum 0, so the counted entries run from 1 to
 * 3.
 */
private fun createCatExUiItemsForExercise(catData: CatData) = listOf(
    createExUiItem(
        id = "card",
        titleRes = R.string.voc_ex_link_card_title,
        descRes = R.string.voc_ex_link_card_desc,
        orderNum = 0
    ),
    createExUiItem(
        id = "ex_txt_tr",
        titleRes = R.string.voc_ex_link_first_title,
        descRes = R.string.voc_ex_link_first_desc,
        data = if ((catData.ex_txt_tr > 0) || (catData.ex_tr_txt > 0) || (catData.ex_txt_trsb > 0)) catData.ex_txt_tr else null,
        orderNum = 1
    ),
    createExUiItem(
        id = "ex_tr_txt",
        titleRes = R.string.voc_ex_link_second_title,
        descRes = R.string.voc_ex_link_second_desc,
        data = if ((catData.ex_txt_tr > 0) || (catData.ex_tr_txt > 0) || (catData.ex_txt_trsb > 0)) catData.ex_tr_txt else null,
        orderNum = 2
    ),
    createExUiItem(
        id = "ex_txt_trsb",
        titleRes = R.string.voc_ex_link_third_title,
        descRes = R.string.voc_ex_link_third_desc,
        data = if ((catData.ex_txt_tr > 0) || (catData.ex_tr_txt > 0) || (catData.ex_txt_trsb > 0)) catData.ex_txt_trsb else null,
        orderNum = 3
    ),
)

/**
 * The gate still tests ex_txt_trsb although no entry shows it, so a positive ex_txt_trsb alone
 * makes both entries carry 0 instead of null.
 */
private fun createKanaExUiItemsForExercise(catData: CatData) = listOf(
    createExUiItem(
        id = "card",
        titleRes = R.string.voc_ex_link_card_title,
        descRes = R.string.voc_ex_link_card_desc,
        orderNum = 0
    ),
    createExUiItem(
        id = "ex_txt_tr",
        titleRes = R.string.voc_ex_link_first_title,
        descRes = R.string.voc_ex_link_first_desc_kana,
        data = if ((catData.ex_txt_tr > 0) || (catData.ex_tr_txt > 0) || (catData.ex_txt_trsb > 0)) catData.ex_txt_tr else null,
        orderNum = 1
    ),
    createExUiItem(
        id = "ex_tr_txt",
        titleRes = R.string.voc_ex_link_second_title,
        descRes = R.string.voc_ex_link_second_desc_kana,
        data = if ((catData.ex_txt_tr > 0) || (catData.ex_tr_txt > 0) || (catData.ex_txt_trsb > 0)) catData.ex_tr_txt else null,
        orderNum = 2
    ),
)

/**
 * Revisions use the rev_* counters and revision titles but reuse the exercise descriptions; there
 * is no card entry, so ordering starts at 0.
 */
private fun createCatExUiItemsForRevision(catData: CatData) = listOf(
    createExUiItem(
        id = "rev_txt_tr",
        titleRes = R.string.voc_rev_link_first_title,
        descRes = R.string.voc_ex_link_first_desc,
        data = if ((catData.rev_txt_tr > 0) || (catData.rev_tr_txt > 0) || (catData.rev_txt_trsb > 0)) catData.rev_txt_tr else null,
        orderNum = 0
    ),
    createExUiItem(
        id = "rev_tr_txt",
        titleRes = R.string.voc_rev_link_second_title,
        descRes = R.string.voc_ex_link_second_desc,
        data = if ((catData.rev_txt_tr > 0) || (catData.rev_tr_txt > 0) || (catData.rev_txt_trsb > 0)) catData.rev_tr_txt else null,
        orderNum = 1
    ),
    createExUiItem(
        id = "rev_txt_trsb",
        titleRes = R.string.voc_rev_link_third_title,
        descRes = R.string.voc_ex_link_third_desc,
        data = if ((catData.rev_txt_tr > 0) || (catData.rev_tr_txt > 0) || (catData.rev_txt_trsb > 0)) catData.rev_txt_trsb else null,
        orderNum = 2
    ),
)

/**
 * As in the kana exercises, rev_txt_trsb counts toward the gate although no entry shows it.
 */
private fun createKanaExUiItemsForRevision(catData: CatData) = listOf(
    createExUiItem(
        id = "rev_txt_tr",
        titleRes = R.string.voc_rev_link_first_title,
        descRes = R.string.voc_ex_link_first_desc_kana,
        data = if ((catData.rev_txt_tr > 0) || (catData.rev_tr_txt > 0) || (catData.rev_txt_trsb > 0)) catData.rev_txt_tr else null,
        orderNum = 0
    ),
    createExUiItem(
        id = "rev_tr_txt",
        titleRes = R.string.voc_rev_link_second_title,
        descRes = R.string.voc_ex_link_second_desc_kana,
        data = if ((catData.rev_txt_tr > 0) || (catData.rev_tr_txt > 0) || (catData.rev_txt_trsb > 0)) catData.rev_tr_txt else null,
        orderNum = 1
    ),
)
