/*
 * Groups every 成语拼拼 database cell by its level number, builds one parent entity per level, and
 * splits the levels into normal and chain lists in RuntimeDataUtils. The normal list is shown
 * twenty at a time. initData must run before the paging calls, because pageCount and showPage read
 * the shared list it fills. Each paging call keeps page within 0 to pageCount() - 1, then redraws
 * the page and both buttons.
 */
package com.zaltabex.idiomppp.ui.idiompin;

import android.content.Context;
import android.view.View;

import com.zaltabex.idiomppp.database.DaoUtils;
import com.zaltabex.idiomppp.entity.IdiomPinDbEntity;
import com.zaltabex.idiomppp.entity.IdiomPinEntity;
import com.zaltabex.idiomppp.entity.IdiomPinParentEntity;
import com.zaltabex.idiomppp.utils.RuntimeDataUtils;
import com.zaltabex.libbasecoreui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Loads the 成语拼拼 levels from the database and hands them to the view a page at a time.
 */
public class IdiomSelectPassPresenter extends BasePresenter<IdiomSelectPassView> {
    private static final int PAGE_SIZE = 20;
    /**
     * Levels from this index on are chain (接龙) levels.
     */
    private static final int JIE_LONG_START = 1800;

    /**
     * Zero-based index of the shown page; initData resets it to 0.
     */
    private int page = 0;

    public IdiomSelectPassPresenter(Context context) {
        super(context);
    }

    /**
     * Reads every level, keeps the normal ones in RuntimeDataUtils.idiomPinParentEntityList
     * (position == index) and the chain ones in idiomJieLongParentEntityList (position == index -
     * 1800), then shows the first page.
     */
    public void initData() {
        // A TreeMap keeps the level numbers sorted, so both lists come out in ascending level
        // order; cells inside one level keep the order queryAll returned.
        TreeMap<Integer, List<IdiomPinEntity>> levels = new TreeMap<>();
        for (IdiomPinDbEntity cell : DaoUtils.getIdiomPinManager().queryAll()) {
            List<IdiomPinEntity> cells = levels.get(cell.getLevel());
            if (cells == null) {
                cells = new ArrayList<>();
                levels.put(cell.getLevel(), cells);
            }
            cells.add(new IdiomPinEntity(cell.getColumn_num(), cell.getRow_num(), cell.getStatus(), cell.getWord()));
        }
        List<IdiomPinParentEntity> normal = new ArrayList<>();
        List<IdiomPinParentEntity> jieLong = new ArrayList<>();
        for (Integer index : levels.keySet()) {
            IdiomPinParentEntity level = new IdiomPinParentEntity(index, levels.get(index));
            (index < JIE_LONG_START ? normal : jieLong).add(level);
        }
        RuntimeDataUtils.idiomPinParentEntityList = normal;
        RuntimeDataUtils.idiomJieLongParentEntityList = jieLong;
        page = 0;
        showPage();
    }

    public void getUpPageData() {
        if (page > 0) {
            page--;
        }
        showPage();
    }

    public void getNextPageData() {
        // With no levels pageCount is 0, so 0 < -1 fails and page stays 0.
        if (page < pageCount() - 1) {
            page++;
        }
        showPage();
    }

    private int pageCount() {
        // Ceiling division: 45 levels give (45 + 19) / 20 = 3 pages, and an empty list gives 0.
        return (RuntimeDataUtils.idiomPinParentEntityList.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    private void showPage() {
        List<IdiomPinParentEntity> all = RuntimeDataUtils.idiomPinParentEntityList;
        // from is clamped to the list size, so an empty list yields an empty sublist instead of an
        // exception; page 2 of 45 levels shows positions 40 to 44.
        int from = Math.min(page * PAGE_SIZE, all.size());
        // The sublist is copied into a new ArrayList, so the view never holds a view onto the
        // shared list.
        view.loadSuccess(new ArrayList<>(all.subList(from, Math.min(from + PAGE_SIZE, all.size()))));
        view.changeBtnUpView(page == 0 ? View.GONE : View.VISIBLE);
        // With no levels, 0 >= -1 holds, so the next button is hidden.
        view.changeBtnNextView(page >= pageCount() - 1 ? View.GONE : View.VISIBLE);
    }
}
