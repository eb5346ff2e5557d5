package com.zaltabex.idiomppp.entity;

/**
 * One cell of a 成语拼拼 level board, a row of table "idiompin". The board is 10x10.
 */
public class IdiomPinDbEntity {

    private Long id;

    /**
     * 0-based level index.
     */
    private int level;

    /**
     * Counted from the bottom row, which is 0.
     */
    private int row_num;

    /**
     * 0 is the left column.
     */
    private int column_num;

    /**
     * One Chinese character.
     */
    private String word;

    /**
     * 1 = the character is shown, 0 = the player must fill it.
     */
    private int status;

    public IdiomPinDbEntity() {
    }

    public IdiomPinDbEntity(Long id, int level, int row_num, int column_num, String word, int status) {
        this.id = id;
        this.level = level;
        this.row_num = row_num;
        this.column_num = column_num;
        this.word = word;
        this.status = status;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getRow_num() {
        return row_num;
    }

    public void setRow_num(int row_num) {
        this.row_num = row_num;
    }

    public int getColumn_num() {
        return column_num;
    }

    public void setColumn_num(int column_num) {
        this.column_num = column_num;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
