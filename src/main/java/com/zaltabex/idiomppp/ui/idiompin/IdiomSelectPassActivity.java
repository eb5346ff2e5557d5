/*
 * Shows a paged grid of idiom-puzzle levels and opens the chosen one for play. The presenter loads
 * the first page in onCreate and loads pages when the up and next buttons are tapped. loadSuccess
 * receives a page's levels, and changeBtnUpView and changeBtnNextView set those buttons'
 * visibility. Progress read from MMKV under IdiomPinPass goes to the adapter and is read again for
 * each later page and on each return to this screen, since finishing a level can raise it.
 */
package com.zaltabex.idiomppp.ui.idiompin;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zaltabex.idiomppp.R;
import com.zaltabex.idiomppp.adapter.IdiomSelectPassAdapter;
import com.zaltabex.idiomppp.entity.GuessIdiomEntity;
import com.zaltabex.idiomppp.entity.IdiomPinParentEntity;
import com.zaltabex.idiomppp.entity.IdiomXiaoDbEntity;
import com.zaltabex.idiomppp.utils.MmkvKey;
import com.zaltabex.idiomppp.utils.RuntimeDataUtils;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.mvp.LifecycleBaseActivity;
import com.zaltabex.libbasecoreui.utils.ImageLoadManager;
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

import java.util.List;

public class IdiomSelectPassActivity extends LifecycleBaseActivity<IdiomSelectPassPresenter> implements IdiomSelectPassView {

    RelativeLayout containerView;
    GridView gridView;
    IdiomSelectPassAdapter idiomSelectPassAdapter;
    ImageView ivBtnUp;
    ImageView ivBtnNext;
    /**
     * Highest level reached, as stored by the play screen; read in onCreate and refreshed for
     * later pages and on resume.
     */
    private int passLevel = 0;
    /**
     * Stays false until the first onResume; that call follows onCreate, which has already read the
     * progress, so it only sets the flag.
     */
    private Boolean isFirstLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idiom_select_pass);
        containerView = findViewById(R.id.containerView);
        gridView = findViewById(R.id.gridView);
        ivBtnUp = findViewById(R.id.ivBtnUp);
        ivBtnNext = findViewById(R.id.ivBtnNext);
        ivBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getNextPageData();
            }
        });

        ivBtnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getUpPageData();
            }
        });
        ImageLoadManager.loadForViewGroup(containerView, R.mipmap.aa_szxl_bj);
        // Read before initData so the adapter created for the first page gets the current
        // progress.
        passLevel = MmkvUtils.mmkv.decodeInt(MmkvKey.IdiomPinPass.name(), 0);
        presenter.initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IdiomSelectPassPresenter initPresenter() {
        return new IdiomSelectPassPresenter(this);
    }

    @Override
    public void loadSuccess(List<IdiomPinParentEntity> idiomPinParentEntityList) {
        // The first page creates the adapter and its click listener; later pages reuse the
        // adapter, re-reading progress and swapping in the new page's levels.
        if(idiomSelectPassAdapter == null) {
            idiomSelectPassAdapter = new IdiomSelectPassAdapter(this, idiomPinParentEntityList);
            idiomSelectPassAdapter.setPassLevel(passLevel);
            gridView.setAdapter(idiomSelectPassAdapter);
            idiomSelectPassAdapter.setOnBaseClick(new OnListClickListener<IdiomPinParentEntity>() {
                @Override
                public void itemClick(int position, IdiomPinParentEntity idiomPinParentEntity) {
                    // The play screen reads the chosen level from this shared field in onCreate,
                    // so the field is set before the screen is launched.
                    RuntimeDataUtils.idiomPinParentEntity = idiomPinParentEntity;
                    JumpActivityUtils.goNormalActivity(IdiomSelectPassActivity.this, IdiomPinPlayActivity.class, false);
                }
            });
        } else {
            passLevel = MmkvUtils.mmkv.decodeInt(MmkvKey.IdiomPinPass.name(), 0);
            idiomSelectPassAdapter.setPassLevel(passLevel);
            idiomSelectPassAdapter.refreshData(idiomPinParentEntityList);
        }
    }

    @Override
    public void loadGuessDataSuccess(List<GuessIdiomEntity> data) {

    }

    @Override
    public void loadXiaoDataSuccess(List<IdiomXiaoDbEntity> data) {

    }

    @Override
    public void changeBtnUpView(int visibility) {
        ivBtnUp.setVisibility(visibility);
    }

    @Override
    public void changeBtnNextView(int visibility) {
        ivBtnNext.setVisibility(visibility);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!isFirstLoad) {
            isFirstLoad = true;
        } else {
            // Returning from play re-reads progress and redraws the grid, so a level passed in the
            // meantime is reflected without reloading the page.
            passLevel = MmkvUtils.mmkv.decodeInt(MmkvKey.IdiomPinPass.name(), 0);
            idiomSelectPassAdapter.setPassLevel(passLevel);
            idiomSelectPassAdapter.notifyDataSetChanged();
        }
    }
}
