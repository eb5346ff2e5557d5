/*
 * Carries a total count and a search_lists list of VideoInfoEntity items; the list stays null
 * until setSearch_lists is called.
 */
package com.zaltabex.idiomppp.entity;

import java.util.List;

public class VideoResponseListEntity {

    private int total;

    private List<VideoInfoEntity> search_lists;

    public List<VideoInfoEntity> getSearch_lists() {
        return search_lists;
    }

    public int getTotal() {
        return total;
    }

    public void setSearch_lists(List<VideoInfoEntity> search_lists) {
        this.search_lists = search_lists;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
