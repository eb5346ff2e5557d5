package com.zaltabex.lib_pictureselect.config;

/**
 * What a pick asks for: the kind of media, how many, and whether the picked files are copied
 * into the app's own storage.
 */
public class PhotoConfig {
    public enum Mode {
        PHOTO
    }

    public Mode mode = Mode.PHOTO;
    public boolean copyToPrivate;
    public int maxCount = 1;
    public int minCount = 1;
}
