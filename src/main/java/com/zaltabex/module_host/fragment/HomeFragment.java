/*
 * Builds the home screen from a generated view binding and links three views to ARouter
 * navigation. onCreateView inflates the layout and stores the binding before init() attaches the
 * click handlers, because init reads the binding. One entry depends on a switch flag: it is hidden
 * when the flag is set, and it only gets a handler when the flag is clear.
 */
package com.zaltabex.module_host.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.module_host.databinding.FragmentHomeBinding;
import com.zaltabex.module_route.DoModuleRoute;
import com.zaltabex.module_route.TeaserModuleRoute;

public class HomeFragment extends Fragment {

    /**
     * Assigned in onCreateView and read by init(), so init must run only after inflation.
     */
    private FragmentHomeBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }
    private void init(){
        // When this flag is true, the view is made INVISIBLE rather than GONE, so it keeps its
        // layout space, and it gets no click listener.
        if (SwitchKeyUtils.getHideFunctionStatus()) {
            binding.nywc.setVisibility(View.INVISIBLE);
        }else {
            binding.nywc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends doGuestType as an int extra with the value 1.
                    ARouter.getInstance().build(DoModuleRoute.DO_GUEST_LIST)
                            .withInt("doGuestType", 1)
                            .navigation();
                }
            });
        }
        binding.ndcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build(TeaserModuleRoute.TEASER).navigation();
            }
        });

        binding.cypp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG", "onClick:点击 ");
                // Uses a literal path string instead of a route constant, with "chengyu" passed as
                // the type extra.
                ARouter.getInstance().build("/home/route/CONTAINERACTIVITY")
                        .withString("type","chengyu")
                        .navigation();
            }
        });
    }
}
