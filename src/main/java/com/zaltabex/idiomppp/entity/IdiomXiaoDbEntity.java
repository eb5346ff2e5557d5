/*
 * Plain data holder for one level row: a nullable id, grade and level numbers, and two strings. It
 * has a no-argument constructor, an all-fields constructor, and a getter and setter per field,
 * with no checks.
 */
package com.zaltabex.idiomppp.entity;

/**
 * One 成语消消 level, a row of table "idiomxxx" (see IdiomXiaoDbEntityDao).
 */
public class IdiomXiaoDbEntity {

    /**
     * Boxed Long, so it stays null until setId or the all-fields constructor assigns it.
     */
    private Long id;

    private int grade;

    private int level;

    private String idioms;

    /**
     * The underscored name is kept in the field, the constructor argument and both accessors;
     * nothing here relates it to idioms.
     */
    private String repeat_idioms;

    public IdiomXiaoDbEntity() {
    }

    public IdiomXiaoDbEntity(Long id, int grade, int level, String idioms, String repeat_idioms) {
        this.id = id;
        this.grade = grade;
        this.level = level;
        this.idioms = idioms;
        this.repeat_idioms = repeat_idioms;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getIdioms() {
        return idioms;
    }

    public void setIdioms(String idioms) {
        this.idioms = idioms;
    }

    public String getRepeat_idioms() {
        return repeat_idioms;
    }

    public void setRepeat_idioms(String repeat_idioms) {
        this.repeat_idioms = repeat_idioms;
    }
}
