/*
 * Hosts the app's four bottom tabs. onCreate inflates the layout, makes the status bar
 * transparent, and builds four fragments. It then gives the tab bar matching titles and icons, and
 * initAdapter puts the fragments in the ViewPager and links the tab bar to it. Position i in
 * fragmentList, the titles and both icon lists all belong to the same tab, so their orders must
 * stay in step.
 */
package com.zaltabex.module_host;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_host.databinding.ActivityMainBinding;
import com.zaltabex.module_host.fragment.ExpandFragment;
import com.zaltabex.module_host.fragment.HomeKtFragment;
import com.zaltabex.module_host.fragment.StrategyFragment;
import com.zaltabex.module_user.mine.XmlMineFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面
 */
public class MainActivity extends BaseMainActivity {

    private List<Fragment> fragmentList;

    private DefaultViewPagerAdapter defaultViewPagerAdapter;

    // 首页
    private Fragment homeFragment;
    // 我的
    private Fragment mineFragment;

    private BaseTabAdapter baseTabAdapter;

    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        // The colour string has zero alpha, so the status bar is fully transparent.
        MyStatusBarUtils.setStatusBar(this,"#00000000");
        setContentView(binding.getRoot());
        // Resolved by route path through ARouter with a "name" string argument; the result is
        // cast, so the route must map to a Fragment.
        homeFragment = (Fragment) ARouter.getInstance().build("/home/route/HOME_PAGE")
                .withString("name", "我叫张三")
                .navigation();
        mineFragment = new XmlMineFragment();
        fragmentList = new ArrayList<>();

        fragmentList.add(new HomeKtFragment());
        fragmentList.add(new StrategyFragment());
        fragmentList.add(new ExpandFragment());
        fragmentList.add(new XmlMineFragment());

  binding.tabbar
										.setTitles("首页","攻略","拓展","我的")
  		.setNormalIcons(R.mipmap.tab_icon_sy_nor,R.mipmap.tab_icon_gl_nor,R.mipmap.tab_icon_tz_nor,R.mipmap.tab_icon_wd_nor)
								.setSelectedIcons(R.mipmap.tab_icon_sy_sel, R.mipmap.tab_icon_gl_sel, R.mipmap.tab_icon_tz_sel,R.mipmap.tab_icon_wd_sel)
										
										.generate();
        initAdapter();
    }

    private void initAdapter() {
        // With this behavior constant, only the page on screen reaches RESUMED and the others stop
        // at STARTED.
        defaultViewPagerAdapter = new DefaultViewPagerAdapter(getSupportFragmentManager(), fragmentList, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(defaultViewPagerAdapter);

        // A limit of 3 with four pages keeps every page's views alive, so switching tabs does not
        // rebuild them.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabbar.setContainer(binding.viewPager);
    }

    /**
     * Hands the base class the banner container; binding is set in onCreate, so this must not be
     * called earlier.
     */
    @Override
    public FrameLayout adBannerView() {
        return binding.flBanner;
    }

}
