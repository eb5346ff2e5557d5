/*
 * Fragment showing a grid of idiom-pin levels that its presenter loads page by page. The up and
 * next buttons ask the presenter for the neighbouring page, and the presenter answers through
 * loadSuccess, changeBtnUpView and changeBtnNextView. The unlocked level stored in MMKV under
 * IdiomPinPass is passed to the adapter on the first load, on every later page, and on each resume
 * after the first. Tapping a cell places the chosen entity in the static RuntimeDataUtils field
 * and then opens IdiomPinPlayActivity.
 */
package com.zaltabex.idiomppp.ui.idiompin;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.zaltabex.idiomppp.R;
import com.zaltabex.idiomppp.adapter.IdiomSelectPassAdapter;
import com.zaltabex.idiomppp.entity.GuessIdiomEntity;
import com.zaltabex.idiomppp.entity.IdiomPinParentEntity;
import com.zaltabex.idiomppp.entity.IdiomXiaoDbEntity;
import com.zaltabex.idiomppp.utils.MmkvKey;
import com.zaltabex.idiomppp.utils.RuntimeDataUtils;
import com.zaltabex.libbasecoreui.mvp.LifecycleBaseFragment;
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

import java.util.List;

public class ChengYuFragment extends LifecycleBaseFragment<IdiomSelectPassPresenter> implements IdiomSelectPassView {



    IdiomSelectPassAdapter idiomSelectPassAdapter;

    GridView gridView;
    ImageView ivBtnNext;

    ImageView ivBtnUp;

    Button ivBack;

    /**
     * Cached copy of the stored pass level; it is 0 when nothing has been saved yet.
     */
    private int passLevel=0;

    /**
     * Stays false until the first onResume, so that call skips the refresh; initView has just
     * requested the data at that point.
     */
    private Boolean isFirstLoad=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public IdiomSelectPassPresenter initPresenter() {
        return new IdiomSelectPassPresenter(requireContext());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        gridView = findViewById(R.id.gridView);
        ivBtnNext = findViewById(R.id.ivBtnNext);
        ivBtnUp = findViewById(R.id.ivBtnUp);
        ivBack = findViewById(R.id.ivBack);


        Log.d("TAG", "initView: 加载");
        // Read before initData so the adapter built in loadSuccess receives the current level.
        passLevel = MmkvUtils.mmkv.decodeInt(MmkvKey.IdiomPinPass.name(), 0);
        presenter.initData();


        ivBack.setOnClickListener(v -> requireActivity().finish());
        ivBtnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getUpPageData();
            }
        });
        ivBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getNextPageData();

            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_idiom_select_pass;
    }



    @Override
    public void loadSuccess(List<IdiomPinParentEntity> arrayList) {
        // The first result builds the adapter and its click listener once. Later pages reuse that
        // adapter and only swap its data, so the listener is never attached twice.
        if (idiomSelectPassAdapter==null){
            idiomSelectPassAdapter = new IdiomSelectPassAdapter(requireContext(),arrayList);
            idiomSelectPassAdapter.setPassLevel(passLevel);
            gridView.setAdapter(idiomSelectPassAdapter);
            idiomSelectPassAdapter.setOnBaseClick((position, idiomPinParentEntity) -> {
                // Set before gotoGame so the selected level is already in the shared field when
                // the game screen opens.
                RuntimeDataUtils.idiomPinParentEntity = idiomPinParentEntity;
                gotoGame();
            });
        }else {
            gridView.setAdapter(idiomSelectPassAdapter);
            // Read again because a game played since the first load may have raised the stored
            // level.
            passLevel = MmkvUtils.mmkv.decodeInt(MmkvKey.IdiomPinPass.name(), 0);
            idiomSelectPassAdapter.setPassLevel(passLevel);
            idiomSelectPassAdapter.refreshData(arrayList);
        }
    }

    /**
     * Neither this callback nor the next one does anything on this screen.
     */
    @Override
    public void loadXiaoDataSuccess(List<IdiomXiaoDbEntity> idiomXiaoDbEntities) {

    }

    @Override
    public void loadGuessDataSuccess(List<GuessIdiomEntity> guessIdiomEntities) {

    }


    private void gotoGame() {
        JumpActivityUtils.goNormalActivity(requireContext(), IdiomPinPlayActivity.class,false);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void changeBtnUpView(int visible) {
        ivBtnUp.setVisibility(visible);
    }

    @Override
    public void changeBtnNextView(int visible) {
        ivBtnNext.setVisibility(visible);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume after the first, such as returning from a game, reads the level again and
        // redraws the grid. This assumes loadSuccess has already created the adapter.
        if (!isFirstLoad){
            isFirstLoad=true;
        }else {
            passLevel = MmkvUtils.mmkv.decodeInt(MmkvKey.IdiomPinPass.name(), 0);
            idiomSelectPassAdapter.setPassLevel(passLevel);
            idiomSelectPassAdapter.notifyDataSetChanged();
        }


    }


}
