/*
 * Runs one level of a 10x10 idiom-placement puzzle. onCreate reads the level from
 * RuntimeDataUtils.idiomPinParentEntity, and init builds everything from it: 100 placeholder
 * cells, a shuffled list of the entries with status 0 as tiles for the bottom grid, and the row
 * and column groups of four adjacent cells handed to the grid adapter. The two adapters trade
 * characters through callbacks: tapping a bottom tile calls fillText on the grid adapter, and
 * clearing a filled cell calls recoveryItem on the bottom adapter. A finished level raises the
 * saved progress in MMKV and offers the next level, which reruns init in this same activity.
 */
package com.zaltabex.idiomppp.ui.idiompin;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.idiomppp.R;
import com.zaltabex.idiomppp.adapter.IdiomFillTextGridAdapter;
import com.zaltabex.idiomppp.adapter.IdiomGridAdapter;
import com.zaltabex.idiomppp.database.DaoUtils;
import com.zaltabex.idiomppp.entity.IdiomPinEntity;
import com.zaltabex.idiomppp.entity.IdiomPinParentEntity;
import com.zaltabex.idiomppp.entity.IdiomShiYiEntity;
import com.zaltabex.idiomppp.utils.MmkvKey;
import com.zaltabex.idiomppp.utils.RuntimeDataUtils;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class IdiomPinPlayActivity extends BaseActivity  {

    CompositeDisposable compositeDisposable = new CompositeDisposable();

    GridView gridView;
    GridView bottomFillTextGridView;
    LinearLayout idiomShiYiContainer;
    TextView idiomName;
    TextView idiomShiyi;
    Button ivBack;

    private IdiomPinParentEntity idiomPinParentEntity;
    private List<IdiomPinEntity> fillIdiomList;
    private List<IdiomPinEntity> idiomPinEntityList;
    private List<IdiomPinEntity> idiomPinDefaultEntityList;
    private List<List<IdiomPinEntity>> successRowList; //成功的成语行列表
    /**
     * Vertical counterpart of successRowList: each inner list holds four vertically adjacent
     * cells, stored from highest row to lowest once findColumnRightWord has run.
     */
    private List<List<IdiomPinEntity>> successColumnList;
    IdiomGridAdapter idiomGridAdapter;
    IdiomFillTextGridAdapter idiomFillTextGridAdapter;
    private AlertDialog.Builder builder;
    /**
     * Read from the boolean intent extra "mode"; it selects the MMKV progress key, the level
     * number shown and the level list used for the next level.
     */
    private Boolean isJieLongMode = false; //是否是成语接龙模式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idiom_pin_play);
        isJieLongMode = getIntent().getBooleanExtra("mode", false);

        gridView = findViewById(R.id.gridView);
        bottomFillTextGridView = findViewById(R.id.bottomFillTextGridView);
        idiomShiYiContainer = findViewById(R.id.idiomShiYiContainer);
        idiomName = findViewById(R.id.idiomName);
        idiomShiyi = findViewById(R.id.idiomShiyi);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        // Taken from shared runtime state rather than from the intent; if it is null, init does
        // nothing beyond hiding the explanation panel.
        idiomPinParentEntity = RuntimeDataUtils.idiomPinParentEntity;
        init();
    }

    private void init() {
        // Hides any explanation left from a previous level, since init runs again when the next
        // level starts.
        idiomShiYiContainer.setVisibility(View.GONE);

        if(idiomPinParentEntity != null) {
            idiomPinDefaultEntityList = new ArrayList<>(); //所有默认的位置对象集
            idiomPinEntityList = RuntimeDataUtils.idiomPinParentEntity.getIdiomPinEntityList();//所有成语对象集
            // Builds 100 placeholder cells, one per grid position; the first two constructor
            // values are i % 10 and (99 - i) / 10, so index 0 gives 0 and 9, index 9 gives 9 and
            // 9, and index 99 gives 9 and 0.
            for(int i = 0; i < 100; i++) {
                IdiomPinEntity idiomPinEntity = new IdiomPinEntity(i % 10, (99-i) / 10, -1, "");
                idiomPinDefaultEntityList.add(idiomPinEntity);
            }
            fillIdiomList = new ArrayList<>();
            // Entries with status 0 become the tiles the player places; their fill flags and fill
            // text are reset so the level starts with none of them placed.
            for(int i = 0; i < idiomPinParentEntity.getIdiomPinEntityList().size(); i++) {
                if(idiomPinParentEntity.getIdiomPinEntityList().get(i).getStatus() == 0) {
                    idiomPinParentEntity.getIdiomPinEntityList().get(i).setFill(false);
                    idiomPinParentEntity.getIdiomPinEntityList().get(i).setFillText("");
                    idiomPinParentEntity.getIdiomPinEntityList().get(i).setBottomFill(false);
                    fillIdiomList.add(idiomPinParentEntity.getIdiomPinEntityList().get(i));
                }
            }
            Collections.shuffle(fillIdiomList); //打乱集合
            idiomGridAdapter = new IdiomGridAdapter(this, idiomPinDefaultEntityList, idiomPinEntityList, fillIdiomList);
            idiomGridAdapter.setOnSelectedListener(new OnListClickListener<IdiomPinEntity>() {
                @Override
                public void itemClick(int position, IdiomPinEntity idiomPinEntity) {
                }
            });
            // When a filled cell is cleared, its character goes back to the bottom tiles through
            // recoveryItem.
            idiomGridAdapter.setOnSelectedCancelListener(new OnListClickListener<IdiomPinEntity>() {
                @Override
                public void itemClick(int position, IdiomPinEntity idiomPinEntity) {
                    idiomFillTextGridAdapter.recoveryItem(idiomPinEntity.getFillText());
                }
            });
            // The adapter's success callback ends the level by showing the pass dialog; the
            // Integer it passes is not used.
            idiomGridAdapter.setOnSuccessListener(new OnBaseClick<Integer>() {
                @Override
                public void onClick(Integer integer) {
                    showPassDialog();
                }
            });
            // Receives the matched idiom string, looks up its pronunciation and explanation, and
            // shows them for three seconds; a null lookup result leaves the panel as it was.
            idiomGridAdapter.setOnSingleCheckRightListener(new OnBaseClick<String>() {
                @Override
                public void onClick(String idiom) {
                    //单个成语匹配上正确词语
                    try {
                        IdiomShiYiEntity oneData = DaoUtils.getIdiomShiYiManager().getOneData(idiom);
                        if(oneData != null) {
                            idiomName.setText(oneData.getIdiom() + "(" + oneData.getPronounce() + ")");
                            idiomShiyi.setText(oneData.getExplain());
                            idiomShiYiContainer.setVisibility(View.VISIBLE);
                            delayHide(); //延时3S关闭
                        }
                    } catch (Exception e) {
                    }
                }
            });
            // Both scans need idiomPinEntityList and idiomGridAdapter set above, and they run
            // before setAdapter so the adapter already holds the groups when the grid asks for its
            // views.
            findRowRightWord(); //匹配横向词语
            findColumnRightWord(); //匹配竖向词语
            gridView.setAdapter(idiomGridAdapter);

            // Built last; the tile click listener calls idiomGridAdapter, and the grid's cancel
            // listener calls idiomFillTextGridAdapter, which exists only after this call.
            initBottomTextList(); //底部填字
        }
    }

    private void delayHide() {
        // Emits once after three seconds on the main thread and hides the panel; the subscription
        // goes into compositeDisposable so onDestroy can cancel a timer that is still pending.
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        idiomShiYiContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 匹配行成语
     */
    private void findRowRightWord() {
        // Scans each row for runs of horizontally adjacent cells and cuts each run into groups of
        // exactly four cells.
        successRowList = new ArrayList<>();
        for (int row = 0; row < 10; row++) { //遍历每一行
            List<IdiomPinEntity> list = new ArrayList<>(); //每行的成语集合
            for (int column = 0; column < 10; column++) { //遍历每一列
                IdiomPinEntity entity = new IdiomPinEntity();
                entity.setRow(row);
                entity.setColumn(column);
                // Probes carry only a row and a column, so contains and indexOf find a listed
                // entry by however IdiomPinEntity defines equality; positions with no entry are
                // skipped.
                if (idiomPinEntityList.contains(entity)) {
                    IdiomPinEntity idiomPinEntity = this.idiomPinEntityList.get(this.idiomPinEntityList.indexOf(entity));
                    list.add(idiomPinEntity);
                }
            }
            Collections.sort(list, new Comparator<IdiomPinEntity>() {
                @Override
                public int compare(IdiomPinEntity t1, IdiomPinEntity t2) {
                    int i = t1.getColumn() - t2.getColumn();
                    if (i > 0) {
                        return 1;
                    }
                    if (i < 0) {
                        return -1;
                    }
                    return 0;
                }
            });
            List<IdiomPinEntity> currentSuccessList = new ArrayList<>();
            // Walks adjacent pairs: for columns 2, 3, 4, 5, i = 0 adds 2 and 3, i = 1 adds 4 and i
            // = 2 adds 5, bringing the size to four. The contains check stops the shared cell from
            // being added twice.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getRow() == row) {
                    int next = i + 1;
                    if (next < list.size()) {
                        if (list.get(i).getColumn() + 1 == list.get(next).getColumn()) {
                            if (!currentSuccessList.contains(list.get(i))) {
                                currentSuccessList.add(list.get(i));
                            }
                            currentSuccessList.add(list.get(next));
                            // After a group is stored, the fresh list means the next pair re-adds
                            // its first cell, so groups in one run overlap: columns 0 to 6 give
                            // 0–3 and 3–6, while columns 0 to 4 give only 0–3 because the leftover
                            // pair never reaches four.
                            if (currentSuccessList.size() == 4) {
                                successRowList.add(currentSuccessList);
                                currentSuccessList = new ArrayList<>();
                            }
                        } else {
                            // A gap ends the run, so a shorter run before it is no group.
                            currentSuccessList = new ArrayList<>();
                        }
                    }
                }
            }
        }
        // Logs each row group's characters in column order; the groups themselves are left
        // unchanged.
        for (int i = 0; i < successRowList.size(); i++) {
            List<IdiomPinEntity> r = successRowList.get(i);
            String word = "";
            for (int j = 0; j < r.size(); j++) {
                word = word + r.get(j).getWord();
            }
            LogUtils.d("得到的行词语：" + word);
        }
        idiomGridAdapter.setSuccessRowList(successRowList);
    }

    /***
     * 匹配列成语
     */
    private void findColumnRightWord(){
        // Same scan as findRowRightWord, but down each column, pairing cells whose rows differ by
        // one.
        successColumnList= new ArrayList<>();
        for (int column = 0; column < 10; column++) { //遍历每一列
            List<IdiomPinEntity> list = new ArrayList<>(); //每列的成语集合
            for (int row = 0; row < 10; row++) { //遍历每一行
                IdiomPinEntity entity = new IdiomPinEntity();
                entity.setRow(row);
                entity.setColumn(column);
                if (idiomPinEntityList.contains(entity)) {
                    IdiomPinEntity idiomPinEntity = this.idiomPinEntityList.get(this.idiomPinEntityList.indexOf(entity));
                    list.add(idiomPinEntity);
                }
            }
            // Entries already arrive in ascending row order from the probe loop; every pair here
            // shares a column, so this stable sort leaves that order unchanged.
            Collections.sort(list, new Comparator<IdiomPinEntity>() {
                @Override
                public int compare(IdiomPinEntity t1, IdiomPinEntity t2) {
                    int i = t1.getColumn() - t2.getColumn();
                    if (i > 0) {
                        return 1;
                    }
                    if (i < 0) {
                        return -1;
                    }
                    return 0;
                }
            });
            List<IdiomPinEntity> currentSuccessList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getColumn() == column) {
                    int next = i + 1;
                    if (next < list.size()) {
                        if (list.get(i).getRow() + 1 == list.get(next).getRow()) {
                            if (!currentSuccessList.contains(list.get(i))) {
                                currentSuccessList.add(list.get(i));
                            }
                            currentSuccessList.add(list.get(next));
                            if (currentSuccessList.size() == 4) {
                                successColumnList.add(currentSuccessList);
                                currentSuccessList = new ArrayList<>();
                            }
                        } else {
                            // A gap ends the run, so a shorter run before it is no group.
                            currentSuccessList = new ArrayList<>();
                        }
                    }
                }
            }
        }
        // Reverses each group in place, so it runs from highest row to lowest, both in the log and
        // in the lists the adapter receives below.
        for (int i = 0; i < successColumnList.size(); i++) {
            List<IdiomPinEntity> r = successColumnList.get(i);
            Collections.reverse(r);
            String word = "";
            for (int j = 0; j < r.size(); j++) {
                word = word + r.get(j).getWord();
            }
            LogUtils.d("得到的列词语：" + word);
        }
        idiomGridAdapter.setSuccessColumnList(successColumnList);
    }

    /**
     * 底部填字
     */
    private void initBottomTextList() {
        // More than six tiles use an eight-column bottom grid and otherwise six: 7 tiles give 8
        // columns and 6 tiles give 6. The same count is passed to the adapter.
        if(fillIdiomList.size() > 6) {
            idiomFillTextGridAdapter = new IdiomFillTextGridAdapter(this, 8, fillIdiomList);
            bottomFillTextGridView.setNumColumns(8);
        } else {
            idiomFillTextGridAdapter = new IdiomFillTextGridAdapter(this, 6, fillIdiomList);
            bottomFillTextGridView.setNumColumns(6);
        }
        idiomFillTextGridAdapter.setOnListClickListener(new OnListClickListener<IdiomPinEntity>() {
            @Override
            public void itemClick(int position, IdiomPinEntity idiomPinEntity) {
                // Sends the tapped tile's character to the grid adapter for placement.
                idiomGridAdapter.fillText(idiomPinEntity.getWord());
            }
        });
        bottomFillTextGridView.setAdapter(idiomFillTextGridAdapter);
    }

    private void showPassDialog() {
        String passText = "";
        AlertDialog playDialog = null;
        if(!isJieLongMode) {
            // Progress is only raised, never lowered: with 5 stored, finishing index 3 leaves 5,
            // while finishing index 5 stores 6.
            if (MmkvUtils.mmkv.decodeInt(MmkvKey.IdiomPinPass.name(), 0) <= idiomPinParentEntity.getIndex())
                MmkvUtils.mmkv.encode(MmkvKey.IdiomPinPass.name(), idiomPinParentEntity.getIndex() + 1);
            passText = "恭喜通过第" + (idiomPinParentEntity.getIndex() + 1) + "关";
        } else {
            // Chain mode keeps its own progress under a separate key, updated by the same rule.
            if (MmkvUtils.mmkv.decodeInt(MmkvKey.IdiomJieLongPass.name(), 0) <= idiomPinParentEntity.getIndex())
                MmkvUtils.mmkv.encode(MmkvKey.IdiomJieLongPass.name(), idiomPinParentEntity.getIndex() + 1);
            // The shown number is index - 1799, so index 1800 shows level 1.
            passText = "恭喜通过第" + (idiomPinParentEntity.getIndex() - 1799) + "关";
        }
        builder = new AlertDialog.Builder(this).setTitle("提示")
                .setMessage(passText)
                .setNegativeButton("下一关", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(!isJieLongMode) {
                            // Uses index + 1 as the position of the next level in the list; on the
                            // last level the button only closes the dialog.
                            if(idiomPinParentEntity.getIndex() + 1 < RuntimeDataUtils.idiomPinParentEntityList.size()) {
                                idiomPinParentEntity = RuntimeDataUtils.idiomPinParentEntityList.get(idiomPinParentEntity.getIndex() + 1);
                                RuntimeDataUtils.idiomPinParentEntity = idiomPinParentEntity;
                                // Reloads in place: init rebuilds the cells, tiles, groups and
                                // both adapters for the new level.
                                init();
                            }
                        } else {
                            // Uses index - 1799 as the list position, so index 1800 picks position
                            // 1; past the end of the list nothing loads.
                            if(idiomPinParentEntity.getIndex() - 1799< RuntimeDataUtils.idiomJieLongParentEntityList.size()) {
                                idiomPinParentEntity = RuntimeDataUtils.idiomJieLongParentEntityList.get(idiomPinParentEntity.getIndex() - 1799);
                                RuntimeDataUtils.idiomPinParentEntity = idiomPinParentEntity;
                                init();
                            }
                        }
                    }
                }).setNeutralButton("返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        playDialog = builder.create();

        playDialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending hide timer so it cannot touch the views after the activity is
        // destroyed.
        compositeDisposable.dispose();
        compositeDisposable.clear();
    }
}
