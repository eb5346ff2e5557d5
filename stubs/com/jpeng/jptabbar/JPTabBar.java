package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for JPTabBar (not served): a row of tabs, each an icon over its title, the selected one
 * with its selected icon; a tap switches the ViewPager's page and a page change selects its tab.
 */
public class JPTabBar extends LinearLayout {
    /**
     * The colours are fixed in this stub; JPTabBar itself takes its normal and selected colours
     * from layout attributes, which the constructor here ignores.
     */
    private static final int NORMAL_COLOR = Color.GRAY;
    private static final int SELECTED_COLOR = 0xFFFF8F00;
    private String[] titles = {};
    private int[] normalIcons = {};
    private int[] selectedIcons = {};
    private ViewPager viewPager;
    private int selected;

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public JPTabBar setTitles(String... titles) {
        this.titles = titles;
        return this;
    }

    public JPTabBar setNormalIcons(int... icons) {
        normalIcons = icons;
        return this;
    }

    public JPTabBar setSelectedIcons(int... icons) {
        selectedIcons = icons;
        return this;
    }

    /**
     * Builds the tabs from the titles and icons given.
     */
    public void generate() {
        removeAllViews();
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.addView(new ImageView(getContext()), new LayoutParams(iconSize, iconSize));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            int index = i;
            tab.setOnClickListener(v -> setSelectTab(index));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setSelectTab(selected);
    }

    public void setContainer(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelectTab(position);
            }
        });
        setSelectTab(pager.getCurrentItem());
    }

    public void setSelectTab(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean on = i == index;
            ((ImageView) tab.getChildAt(0)).setImageResource(on ? selectedIcons[i] : normalIcons[i]);
            ((TextView) tab.getChildAt(1)).setTextColor(on ? SELECTED_COLOR : NORMAL_COLOR);
        }
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
    }
}
