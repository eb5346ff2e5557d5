/*
 * Plain holder for one story; IdiomStoryEntityDao fills and reads its three fields in the order
 * title, content, title_type.
 */
package com.zaltabex.idiomppp.entity;

/**
 * One idiom story, a row of table "idiomstory", keyed by its title.
 */
public class IdiomStoryEntity {

    /**
     * The key; the DAO counts a story with a null title as having no key.
     */
    private String title;

    private String content;

    private String title_type;

    public IdiomStoryEntity() {
    }

    /**
     * The parameter order is the cursor column order that readEntity uses.
     */
    public IdiomStoryEntity(String title, String content, String title_type) {
        this.title = title;
        this.content = content;
        this.title_type = title_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle_type() {
        return title_type;
    }

    public void setTitle_type(String title_type) {
        this.title_type = title_type;
    }
}
