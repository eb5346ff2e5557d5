/*
 * Holds one tile of an idiom game board: its word, its position, and selected and removed flags
 * that both start false. The flags are boxed Booleans, so passing null to setSelect or setRemove
 * makes the matching getter return null.
 */
package com.zaltabex.idiomppp.entity;

public class IdiomXiaoGameEntity {

    private String word;

    private int position;

    private Boolean isSelect=false;

    private Boolean isRemove=false;

    public IdiomXiaoGameEntity() {
    }

    public IdiomXiaoGameEntity(String word, int position) {
        this.word = word;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public Boolean getRemove() {
        return isRemove;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public String getWord() {
        return word;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRemove(Boolean remove) {
        isRemove = remove;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
