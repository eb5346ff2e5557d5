/*
 * Drives the idiom puzzle board as a GridView adapter whose cells are sized for ten per row.
 * `targetList` holds the cells that belong to idioms, and `loadFillIdiomList` holds the blanks in
 * the order they should be filled. The host passes a chosen character to `fillText`. That method
 * writes it into `currentSelectedEntity` and checks each row or column idiom through that cell
 * against `successRowList` and `successColumnList`. `nextFillPosition` then moves the selection,
 * preferring the same row, then the same column, then the first empty blank in fill order, and
 * once no blank is empty it fires the success listener only if every blank matches its word. Cells
 * are matched through `contains` and `indexOf`, so by `equals` rather than by reference.
 */
package com.zaltabex.idiomppp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.zaltabex.idiomppp.R;
import com.zaltabex.idiomppp.entity.IdiomPinEntity;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdiomGridAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<IdiomPinEntity> idiomPinEntityList;
    /**
     * Vertical idioms, one cell list each. It must be set with `setSuccessColumnList` before
     * `fillText` runs, because `checkSingleSuccess` reads it without a null check;
     * `successRowList` below is the same for horizontal idioms.
     */
    List<List<IdiomPinEntity>> successColumnList;
    List<List<IdiomPinEntity>> successRowList;
    /**
     * Cells that belong to some idiom. Their status decides how `getView` draws each cell, and the
     * fill checks read the copies held here.
     */
    List<IdiomPinEntity> targetList;
    private Context mContext;
    private List<IdiomPinEntity> loadFillIdiomList;//依次填充的数据
    private IdiomPinEntity currentSelectedEntity;
    private OnBaseClick<String> onSingleCheckRightListener;//一个填充完成，输入的词匹配成功
    private OnListClickListener<IdiomPinEntity>  onSelectedListener;
    private OnBaseClick<Integer>  onSuccessListener;
    private OnListClickListener<IdiomPinEntity>  onSelectedCancelListener;
    /**
     * Adapter position of the highlighted blank, or -1 when there is none. It is found with
     * `indexOf` on `idiomPinEntityList`, so it is also -1 when the selected target is not in that
     * list.
     */
    private int selectPosition = -1;
    private int itemWidth;
    /**
     * Keyed by row index and holding only rows with two or more blanks, each in column order, so
     * `nextFillPosition` can keep the selection on one row.
     */
    private Map<Integer, List<IdiomPinEntity>> rowEqualMap = new HashMap<>();//行相同的数据
    private Map<Integer, List<IdiomPinEntity>> columnEqualMap = new HashMap<>();//列相同的数据

    public IdiomGridAdapter(Context mContext, List<IdiomPinEntity> idiomPinEntityList,
                            List<IdiomPinEntity> targetList,
                            List<IdiomPinEntity> loadFillIdiomList) {
        this.idiomPinEntityList = idiomPinEntityList;
        this.mInflater = LayoutInflater.from(mContext);
        this.targetList = targetList;
        this.mContext = mContext;
        this.loadFillIdiomList = loadFillIdiomList;
        selectPosition = -1;
        initEqualMap();
        // Selects the first blank, in `loadFillIdiomList` order, whose `targetList` copy is still
        // empty. `nextFillPosition` reads `currentSelectedEntity`, so this loop has to set it
        // first.
        for (int i = 0; i < loadFillIdiomList.size(); i++) {
            if (targetList.contains(loadFillIdiomList.get(i))) {
                IdiomPinEntity target = targetList.get(targetList.indexOf(loadFillIdiomList.get(i)));
                if (!target.getFill()) {
                    selectPosition = idiomPinEntityList.indexOf(target);
                    currentSelectedEntity = target;
                    LogUtils.d("初始化第一个填充的位置：" + selectPosition, GsonUtils.toJson(currentSelectedEntity));
                    break;
                }
            }
        }
        // May move the selection to another empty blank on the same row or column, because that
        // search starts from the lowest column or row. For example, if (2,5) comes first in fill
        // order but (2,3) is also empty, the selection becomes (2,3).
        nextFillPosition();
        // Square cell side: screen width minus 94dp of margins, split over ten columns. For
        // example, 1080px at 3x density gives (1080 - 282) / 10 = 79px after integer division.
        itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(94)) / 10;
    }
    /**
     * Rebuilds rowEqualMap and columnEqualMap from loadFillIdiomList.
     */
    private void initEqualMap() {
        rowEqualMap.clear();
        columnEqualMap.clear();
        // The probe entity carries only a row and column, so `contains` and `indexOf` find the
        // loaded blank equal to that position, and the list's own object is the one stored.
        for (int j = 0; j < 10; j++) {
            List<IdiomPinEntity>  equalList = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                IdiomPinEntity idiomPinEntity = new IdiomPinEntity();
                idiomPinEntity.setRow(j);
                idiomPinEntity.setColumn(i);
                if (loadFillIdiomList.contains(idiomPinEntity)) {
                    idiomPinEntity = loadFillIdiomList.get(loadFillIdiomList.indexOf(idiomPinEntity));
                    equalList.add(idiomPinEntity);
                }
            }
            // A lone blank on a line has no neighbour to move to, so only lines with two or more
            // blanks are kept.
            if (equalList.size() > 1) {
                rowEqualMap.put(j, equalList);
            }
        }
        // Same scan with row and column swapped, so each column list comes out in row order.
        for (int j = 0; j < 10; j++) {
            List<IdiomPinEntity>  equalList = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                IdiomPinEntity idiomPinEntity = new IdiomPinEntity();
                idiomPinEntity.setRow(i);
                idiomPinEntity.setColumn(j);
                if (loadFillIdiomList.contains(idiomPinEntity)) {
                    idiomPinEntity = loadFillIdiomList.get(loadFillIdiomList.indexOf(idiomPinEntity));
                    equalList.add(idiomPinEntity);
                }
            }
            if (equalList.size() > 1) {
                columnEqualMap.put(j, equalList);
            }
        }
    }
    /**
     * rowEqualMap and columnEqualMap are rebuilt for the new loadFillIdiomList. If every target
     * is filled, currentSelectedEntity keeps its previous value.
     */
    public void refreshData(List<IdiomPinEntity> idiomPinEntityList, List<IdiomPinEntity> targetList, List<IdiomPinEntity> loadFillIdiomList) {
        this.idiomPinEntityList = idiomPinEntityList;
        this.targetList = targetList;
        this.loadFillIdiomList = loadFillIdiomList;
        initEqualMap();
        // The selection is cleared and chosen again exactly as in the constructor, then adjusted
        // by `nextFillPosition` before the redraw.
        selectPosition = -1;
        for (int i = 0; i < loadFillIdiomList.size(); i++) {
            if (targetList.contains(loadFillIdiomList.get(i))) {
                IdiomPinEntity target = targetList.get(targetList.indexOf(loadFillIdiomList.get(i)));
                if (!target.getFill()) {
                    selectPosition = idiomPinEntityList.indexOf(target);
                    currentSelectedEntity = target;
                    break;
                }
            }
        }
        nextFillPosition();
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return idiomPinEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return idiomPinEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Views are recycled. The size is set only on first inflate, because inflating with a null
        // parent leaves the view without layout params.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.idiom_item_layout, null);
            viewHolder.idiomText= convertView.findViewById(R.id.idiomText);
            convertView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemWidth));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        IdiomPinEntity idiomPinEntity = idiomPinEntityList.get(position);
        // Cells outside `targetList`, and targets with a status other than 0 or 1, draw as empty
        // tiles. Their click listener is cleared because a recycled view could still carry a
        // previous cell's listener.
        if (targetList.contains(idiomPinEntity)) {
            IdiomPinEntity target = targetList.get(targetList.indexOf(idiomPinEntity));//当前item对应的
            if (target.getStatus() < 0) {//不显示
                viewHolder.idiomText.setBackgroundResource(R.mipmap.aa_btn_bg_nor_chengyu);
                viewHolder.idiomText.setText("");
                viewHolder.idiomText.setOnClickListener(null);
            } else if(target.getStatus() == 1) {//显示背景 文字
                viewHolder.idiomText.setBackgroundResource(R.mipmap.aa_btn_guanqia_on1);
                viewHolder.idiomText.setText(target.getWord());
                viewHolder.idiomText.setOnClickListener(null);
            } else if(target.getStatus() == 0){
                // Tapping a filled blank makes it the selection and calls
                // `onSelectedCancelListener` while the old fill text is still set. Only then is
                // the cell emptied, so the redraw shows it as the selected blank.
                if (target.getFill()) {//填充了内容
                    viewHolder.idiomText.setBackgroundResource(R.mipmap.aa_btn_guanqia_on1);
                    viewHolder.idiomText.setText(target.getFillText());
                    viewHolder.idiomText.setOnClickListener(new View.OnClickListener() {//点击回退
                        @Override
                        public void onClick(View v) {
                            selectPosition = position;
                            currentSelectedEntity = target;
                            onSelectedCancelListener.itemClick(position, target);
                            target.setFill(false);
                            target.setFillText("");
                            notifyDataSetChanged();
                        }
                    });
                } else {//没有填充内容
                    viewHolder.idiomText.setText("");
                    // Tapping an empty blank only moves the selection. `onSelectedListener` is
                    // called unchecked, so it must be set before any tap.
                    viewHolder.idiomText.setOnClickListener(new View.OnClickListener() {//添加点击事件
                        @Override
                        public void onClick(View v) {
                            selectPosition = position;
                            currentSelectedEntity = target;
                            onSelectedListener.itemClick(position, target);
                            notifyDataSetChanged();
                        }
                    });
                    // The highlight compares against the adapter position, so `selectPosition`
                    // must stay an index into `idiomPinEntityList`.
                    if (selectPosition==position) {
                        //选中状态
                        viewHolder.idiomText.setBackgroundResource(R.mipmap.aa_bg_chengyu_sel);
                    } else {
                        viewHolder.idiomText.setBackgroundResource(R.mipmap.aa_btn_guanqia_on1);
                    }
                }
            } else {//不显示
                viewHolder.idiomText.setBackgroundResource(R.mipmap.aa_btn_bg_nor_chengyu);
                viewHolder.idiomText.setText("");
                viewHolder.idiomText.setOnClickListener(null);
            }
        } else {//不显示
            viewHolder.idiomText.setBackgroundResource(R.mipmap.aa_btn_bg_nor_chengyu);
            viewHolder.idiomText.setText("");
            viewHolder.idiomText.setOnClickListener(null);
        }

        return convertView;
    }
    /**
     * Requires a current selection. `checkSingleSuccess` must run before `nextFillPosition`,
     * because both read `currentSelectedEntity` and the second one replaces it.
     */
    public void fillText(String fillText) {
        currentSelectedEntity.setFill(true);
        currentSelectedEntity.setFillText(fillText);
        notifyDataSetChanged();
        checkSingleSuccess();
        nextFillPosition();
    }
    /**
     * 检测填充的单组的是否正确
     */
    private void checkSingleSuccess() {
        // A cell at a crossing sits in one row idiom and one column idiom, so both loops can
        // report a solved idiom for a single fill.
        for (int i = 0; i < successRowList.size(); i++) {
            List<IdiomPinEntity> rowList = successRowList.get(i);
            if (rowList.contains(currentSelectedEntity)) {
                //包含了这个数据
                int allFillCount = getAllFillCount(rowList);
                // The idiom counts as solved when every status-0 cell holds its own word, whatever
                // the given cells show. For example, an idiom with two blanks needs `rightCount`
                // to reach 2. `checkText` joins the true words of all its cells, not the typed
                // text.
                int rightCount = 0;
                String checkText = "";
                for (int j = 0; j < rowList.size(); j++) {
                    // Status and fill text come from the `targetList` copy of each cell, while
                    // `getAllFillCount` reads status from the group's own entries.
                    IdiomPinEntity entity = targetList.get(targetList.indexOf(rowList.get(j)));
                    checkText += entity.getWord();
                    if (entity.getStatus() == 0) {//是可填充的数据
                        if (entity.getWord().equals(entity.getFillText())) {//文字检测正确
                            rightCount ++;
                        }
                    }
                }
                if (rightCount == allFillCount) {//只要是等于，则是对的，
                    onSingleCheckRightListener.onClick(checkText);
                }
            }
        }
        for (int i = 0; i < successColumnList.size(); i++) {
            List<IdiomPinEntity> columnList = successColumnList.get(i);
            if (columnList.contains(currentSelectedEntity)) {
                //包含了这个数据
                int allFillCount = getAllFillCount(columnList);
                int rightCount = 0;
                String checkText = "";
                for (int j = 0; j < columnList.size(); j++) {
                    IdiomPinEntity entity = targetList.get(targetList.indexOf(columnList.get(j)));
                    checkText += entity.getWord();
                    if (entity.getStatus() == 0) {//是可填充的数据
                        if (entity.getWord().equals(entity.getFillText())) {//文字检测正确
                            rightCount ++;
                        }
                    }
                }
                if (rightCount == allFillCount) {//只要是等于，则是对的，
                    onSingleCheckRightListener.onClick(checkText);
                }
            }
        }
    }

    /**
     * 获取一行的需要填充文字的成语的长度
     */
    private int getAllFillCount(List<IdiomPinEntity> entityList) {
        // Counts the status-0 cells, for example 2 for an idiom with two blanks and two given
        // characters. An empty list gives 0.
        int allFillCount = 0;
        for (int i = 0; i < entityList.size(); i++) {
            IdiomPinEntity idiomPinEntity = entityList.get(i);
            if (idiomPinEntity.getStatus() == 0) {
                allFillCount++;
            }
        }
        return allFillCount;
    }

    /**
     * Whenever the row key exists, the row branch is taken, even if all its blanks are already
     * filled. In that case the column is never tried and the search falls through to the
     * fill-order scan.
     */
    private void nextFillPosition() {
        boolean nextSuccess = false;
        if (rowEqualMap.containsKey(currentSelectedEntity.getRow())) {
            //从这里面选出一个下一个填充的对象
            LogUtils.d("存在于行相同的数据里---------------------");
            List<IdiomPinEntity> equalList = rowEqualMap.get(currentSelectedEntity.getRow());
            // All entries share one row, so every comparison returns 0. Collections.sort is
            // stable, so the column-ascending order from initEqualMap stays as it is.
            Collections.sort(equalList, new Comparator<IdiomPinEntity>() {
                @Override
                public int compare(IdiomPinEntity o1, IdiomPinEntity o2) {
                    int differ = o1.getRow() - o2.getRow();
                    if (differ > 0) {
                        return 1;
                    }
                    if (differ < 0) {
                        return -1;
                    }
                    return 0;
                }
            });
            // Takes the empty blank with the lowest column, which can lie before the cell just
            // filled. For example, with blanks at columns 2, 3 and 4 and column 2 still empty,
            // filling column 4 jumps back to column 2.
            for (int i = 0; i < equalList.size(); i++) {
                IdiomPinEntity target = equalList.get(i);
                target = loadFillIdiomList.get(loadFillIdiomList.indexOf(target));
                if (!target.getFill()) {
                    selectPosition = idiomPinEntityList.indexOf(target);
                    currentSelectedEntity = target;
                    nextSuccess = true;
                    LogUtils.d("下一个要填充的数据：", GsonUtils.toJson(target));
                    break;
                }
            }
        } else if (columnEqualMap.containsKey(currentSelectedEntity.getColumn())) {
            List<IdiomPinEntity> equalList = columnEqualMap.get(currentSelectedEntity.getColumn());
            // Every entry shares this column, so each comparison returns 0 and the stable sort
            // keeps the row order from `initEqualMap`.
            Collections.sort(equalList, new Comparator<IdiomPinEntity>() {
                @Override
                public int compare(IdiomPinEntity o1, IdiomPinEntity o2) {
                    int differ = o1.getColumn() - o2.getColumn();
                    if (differ > 0) {
                        return 1;
                    }
                    if (differ < 0) {
                        return -1;
                    }
                    return 0;
                }
            });
            for (int i = 0; i < equalList.size(); i++) {
                IdiomPinEntity target = equalList.get(i);
                target = loadFillIdiomList.get(loadFillIdiomList.indexOf(target));
                if (!target.getFill()) {
                    selectPosition = idiomPinEntityList.indexOf(target);
                    currentSelectedEntity = target;
                    nextSuccess = true;
                    LogUtils.d("下一个要填充的数据：", GsonUtils.toJson(target));
                    break;
                }
            }
        }
        // This fallback reads the fill flag from the `targetList` copy. It returns at the first
        // empty blank, so the completion check below is skipped.
        if (!nextSuccess) {
            for (int i = 0; i < loadFillIdiomList.size(); i++) {
                if (targetList.contains(loadFillIdiomList.get(i))) {
                    IdiomPinEntity target = targetList.get(targetList.indexOf(loadFillIdiomList.get(i)));
                    if (!target.getFill()) {
                        selectPosition = idiomPinEntityList.indexOf(target);
                        currentSelectedEntity = target;
                        notifyDataSetChanged();
                            //当前有空余的数据可以填充，所以选中它
                        return;
                    }
                }
            }
        }
        // Reached only when no blank that is also in `targetList` is still empty.
        if (!nextSuccess) {
            //表示关卡完成了
            int rightCount = 0;
            // Counts the status-0 targets that hold their own word and compares the count with the
            // number of loaded blanks. For example, six blanks all correct gives 6 == 6 and the
            // listener fires; one wrong character gives 5, nothing fires, and the selection stays
            // on the last filled cell.
            for (int i = 0; i < targetList.size(); i++) {
                IdiomPinEntity entity = targetList.get(i);
                if (entity.getStatus() == 0) {
                    //需要填充的数据
                    if (entity.getWord().equals(entity.getFillText())) {
                        rightCount++;
                    }
                }
            }
            LogUtils.d("正确的个数："+rightCount,"需要填充的个数："+loadFillIdiomList.size());
            if (rightCount == loadFillIdiomList.size()) {
                onSuccessListener.onClick(0);
            }
        }
        notifyDataSetChanged();
    }

    public IdiomPinEntity getCurrentSelectedEntity() {
        return currentSelectedEntity;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setOnSelectedCancelListener(OnListClickListener<IdiomPinEntity> onSelectedCancelListener) {
        this.onSelectedCancelListener = onSelectedCancelListener;
    }

    public void setOnSelectedListener(OnListClickListener<IdiomPinEntity> onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public void setOnSingleCheckRightListener(OnBaseClick<String> onSingleCheckRightListener) {
        this.onSingleCheckRightListener = onSingleCheckRightListener;
    }

    public void setOnSuccessListener(OnBaseClick<Integer> onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }

    public void setSuccessColumnList(List<List<IdiomPinEntity>> successColumnList) {
        this.successColumnList = successColumnList;
    }

    public void setSuccessRowList(List<List<IdiomPinEntity>> successRowList) {
        this.successRowList = successRowList;
    }

    final class ViewHolder {
        TextView idiomText;
    }
}
