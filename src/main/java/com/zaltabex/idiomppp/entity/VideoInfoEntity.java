/*
 * Plain holder of four strings for one video, each with a getter and a setter and no checks, so
 * any of them stays null until set.
 */
package com.zaltabex.idiomppp.entity;

/**
 * One video of a playlist from the video API.
 */
public class VideoInfoEntity {
    /**
     * pid and vid are stored as given; nothing here links or validates them.
     */
    private String pid;
    private String vid;
    private String title;
    private String desc;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
