package com.zaltabex.idiomppp.entity;

/**
 * One 猜成语 level, by its 0-based position.
 */
public class GuessIdiomEntity {
    private int position;

    public GuessIdiomEntity(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
