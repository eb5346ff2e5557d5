package com.zaltabex.idiomppp.entity;

/**
 * One cell of a 成语拼拼 board. Two cells are equal when they stand at the same row and column,
 * which is how the board code finds a cell by position.
 */
public class IdiomPinEntity {
    /**
     * 0 is the left column.
     */
    private int column;
    /**
     * 0 is the bottom row.
     */
    private int row;
    /**
     * 1 = shown, 0 = the player fills it, anything else = blank.
     */
    private int status;
    /**
     * The right character.
     */
    private String word;
    private boolean fill;
    private String fillText;
    /**
     * The character is taken from the bottom letters.
     */
    private boolean bottomFill;

    public IdiomPinEntity() {
    }

    public IdiomPinEntity(int column, int row, int status, String word) {
        this.column = column;
        this.row = row;
        this.status = status;
        this.word = word;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getStatus() {
        return status;
    }

    public String getWord() {
        return word;
    }

    public boolean getFill() {
        return fill;
    }

    public void setFill(boolean fill) {
        this.fill = fill;
    }

    public String getFillText() {
        return fillText;
    }

    public void setFillText(String fillText) {
        this.fillText = fillText;
    }

    public boolean getBottomFill() {
        return bottomFill;
    }

    public void setBottomFill(boolean bottomFill) {
        this.bottomFill = bottomFill;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IdiomPinEntity)) return false;
        IdiomPinEntity that = (IdiomPinEntity) o;
        return row == that.row && column == that.column;
    }

    @Override
    public int hashCode() {
        return row * 31 + column;
    }
}
