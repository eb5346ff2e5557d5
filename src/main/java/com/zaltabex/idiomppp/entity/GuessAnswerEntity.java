package com.zaltabex.idiomppp.entity;

/**
 * One character of a 猜成语 answer: a candidate to pick (select) or an answer cell to fill.
 */
public class GuessAnswerEntity {
    private String word;
    private boolean select;
    private boolean fill;
    private String fillText;

    public GuessAnswerEntity(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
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
}
