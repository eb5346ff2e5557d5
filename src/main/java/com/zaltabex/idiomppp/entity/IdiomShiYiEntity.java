package com.zaltabex.idiomppp.entity;

/**
 * One idiom dictionary entry, a row of table "idiomshiyi", keyed by the idiom itself.
 */
public class IdiomShiYiEntity {

    /**
     * The 4-character idiom, the primary key.
     */
    private String idiom;

    /**
     * Pinyin.
     */
    private String pronounce;

    /**
     * Meaning.
     */
    private String explain;

    public IdiomShiYiEntity() {
    }

    public IdiomShiYiEntity(String idiom, String pronounce, String explain) {
        this.idiom = idiom;
        this.pronounce = pronounce;
        this.explain = explain;
    }

    public String getIdiom() {
        return idiom;
    }

    public void setIdiom(String idiom) {
        this.idiom = idiom;
    }

    public String getPronounce() {
        return pronounce;
    }

    public void setPronounce(String pronounce) {
        this.pronounce = pronounce;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
