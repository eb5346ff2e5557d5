package com.zaltabex.idiomppp.entity;

import java.util.List;

/**
 * One 成语拼拼 level: its index and the cells of its idioms.
 */
public class IdiomPinParentEntity {
    private final int index;
    private final List<IdiomPinEntity> idiomPinEntityList;

    public IdiomPinParentEntity(int index, List<IdiomPinEntity> idiomPinEntityList) {
        this.index = index;
        this.idiomPinEntityList = idiomPinEntityList;
    }

    public int getIndex() {
        return index;
    }

    public List<IdiomPinEntity> getIdiomPinEntityList() {
        return idiomPinEntityList;
    }
}
