package com.qq.e.comm.managers.setting;

/**
 * Stand-in for the GDT ad SDK's settings (see GDTAdSdk); nothing is kept.
 */
public class GlobalSetting {
    public static void setPersonalizedState(int state) {
    }
}
