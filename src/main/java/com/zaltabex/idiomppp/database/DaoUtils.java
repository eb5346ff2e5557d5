/*
 * Holds the application context and hands out one lazily built manager per table group. Each
 * manager is created from that context on its first request and then cached. init must run before
 * the first getter, because a getter called earlier passes a null context to the manager's
 * constructor.
 */
package com.zaltabex.idiomppp.database;

import android.content.Context;

public class DaoUtils {

    /**
     * Set by init; it is public and static, so other code can read or overwrite it.
     */
    public static Context context;

    public static void init(Context context) {
        DaoUtils.context = context;
    }

    /**
     * 成语拼 dao
     */
    private static IdiomPinManager idiomPinManager;

    /**
     * Built on first call and cached; later calls return the same object even if init is called
     * again with another context.
     */
    public static IdiomPinManager getIdiomPinManager() {
        if (idiomPinManager == null) {
            idiomPinManager = new IdiomPinManager(context);
        }
        return idiomPinManager;
    }



    /**
     * 成语释义 dao
     */
    private static IdiomShiYiManager idiomShiYiManager;

    /**
     * Same lazy pattern: one IdiomShiYiManager is built on first call and returned afterwards.
     */
    public static IdiomShiYiManager getIdiomShiYiManager() {
        if (idiomShiYiManager == null) {
            idiomShiYiManager = new IdiomShiYiManager(context);
        }
        return idiomShiYiManager;
    }

    /**
     * 成语消消 dao
     */
    private static IdiomXiaoXiaoManager idiomXiaoXiaoManager;

    /**
     * One IdiomXiaoXiaoManager is built on first call and reused.
     */
    public static IdiomXiaoXiaoManager getIdiomXiaoXiaoManager() {
        if (idiomXiaoXiaoManager == null) {
            idiomXiaoXiaoManager = new IdiomXiaoXiaoManager(context);
        }
        return idiomXiaoXiaoManager;
    }

    /**
     * 成语故事 dao
     */
    private static IdiomStoryManager idiomStoryManager;

    /**
     * One IdiomStoryManager is built on first call and reused.
     */
    public static IdiomStoryManager getIdiomStoryManager() {
        if (idiomStoryManager == null) {
            idiomStoryManager = new IdiomStoryManager(context);
        }
        return idiomStoryManager;
    }
}
