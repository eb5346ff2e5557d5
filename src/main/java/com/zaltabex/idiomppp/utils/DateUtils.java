package com.zaltabex.idiomppp.utils;

import java.util.Calendar;

public class DateUtils {
    /**
     * Today's day of the year, 1 on January 1st.
     */
    public static int getDayInYear() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }
}
