/*
 * Drives a grid of single-character cells where the player picks four at a time to clear an idiom.
 * Taps toggle a cell in alreadySelectList, which is capped at four. Whenever a tap on an
 * unselected cell leaves four selected, they are checked against idiomList and idiomRepeatList. A
 * match sends the picked characters in grid order to onBaseClick, marks them removed and empties
 * the selection. After each such tap, the adapter checks whether every cell is removed and, if so,
 * calls onBaseAllRightClick with 0. Both idiom lists and both listeners must be set before play.
 */
package com.zaltabex.idiomppp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.idiomppp.R;
import com.zaltabex.idiomppp.entity.IdiomXiaoGameEntity;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 消成语游戏的字格
 */
public class IdiomXiaoGameAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<IdiomXiaoGameEntity> idiomXiaoGameEntityList;
    private Context mContext;
    /**
     * Eight columns share the screen width minus 116dp. For example, 1080px at density 3 gives
     * (1080 - 348) / 8 = 91 px, with the half pixel dropped.
     */
    private int itemWidth;
    /**
     * Cells currently picked, in tap order, never more than four. It holds the same entity objects
     * as idiomXiaoGameEntityList and must agree with their select flags.
     */
    private List<IdiomXiaoGameEntity> alreadySelectList;
    private OnListClickListener<String> onBaseClick;
    private OnBaseClick<Integer> onBaseAllRightClick;
    /**
     * Idioms that a four-character pick is matched against, set through setIdiomList.
     */
    private List<String> idiomList;
    /**
     * A second list, checked with the same rule after idiomList.
     */
    private List<String> idiomRepeatList;

    public IdiomXiaoGameAdapter(Context context, List<IdiomXiaoGameEntity> idiomXiaoGameEntityList) {
        this.idiomXiaoGameEntityList = idiomXiaoGameEntityList;
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        alreadySelectList = new ArrayList<>();
        //根据屏幕宽度算出item 的尺寸
        itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(116)) / 8;
    }

    //刷新数据
    public void refreshData(List<IdiomXiaoGameEntity> idiomXiaoGameEntityList) {
        this.idiomXiaoGameEntityList = idiomXiaoGameEntityList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return idiomXiaoGameEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return idiomXiaoGameEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            //绑定View
            convertView = mInflater.inflate(R.layout.idiom_item_layout, null);
            holder.idiomText = convertView.findViewById(R.id.idiomText);
            // The view is inflated without a parent, so each cell is made itemWidth square here.
            convertView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemWidth));
            //设置缓存
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IdiomXiaoGameEntity xiaoGameEntity = idiomXiaoGameEntityList.get(position);
        holder.idiomText.setText(xiaoGameEntity.getWord());
        if (xiaoGameEntity.getRemove()) {
            // INVISIBLE rather than GONE keeps the cleared cell's slot, so the remaining
            // characters do not shift in the grid.
            holder.idiomText.setVisibility(View.INVISIBLE);
            // A cleared cell takes no taps, even when its view is recycled.
            holder.idiomText.setOnClickListener(null);
        } else {
            holder.idiomText.setVisibility(View.VISIBLE);
            holder.idiomText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (xiaoGameEntity.getSelect()) {
                        xiaoGameEntity.setSelect(false);
                        // Deselecting always succeeds and never triggers a check.
                        alreadySelectList.remove(xiaoGameEntity);
                    } else {
                        // A fifth pick is ignored while four are held. After a wrong guess, the
                        // player must deselect one first.
                        if (alreadySelectList.size() < 4) {
                            xiaoGameEntity.setSelect(true);
                            alreadySelectList.add(xiaoGameEntity);
                        }
                        // This is also true when a tap on an unselected cell was ignored at four.
                        // In that case the same wrong set is checked and the toast is shown again.
                        if (alreadySelectList.size() == 4) {
                            if (checkIsRight()) {
                                for (int i = 0; i < alreadySelectList.size(); i++) {
                                    // On a match, all four are marked removed; setResult has
                                    // already reported them, and the next redraw hides them.
                                    alreadySelectList.get(i).setRemove(true);
                                }
                                alreadySelectList.clear();
                            } else {
                                // On a miss, the four stay selected.
                                ToastUtils.showShort("请选择正确的成语关键字哦！");
                            }
                        }
                        // Runs after every tap on an unselected cell but not after deselects.
                        // onBaseAllRightClick must be set.
                        if (checkIsAllRight()) {
                            onBaseAllRightClick.onClick(0);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }
        // The select flag sets the background on every redraw, so the highlight follows the entity
        // rather than the recycled view.
        if (xiaoGameEntity.getSelect()) {
            holder.idiomText.setBackgroundResource(R.mipmap.aa_grade_bg4);
        } else {
            holder.idiomText.setBackgroundResource(R.mipmap.aa_ci_bg1);
        }
        return convertView;
    }

    /**
     * 是否全消除
     */
    private Boolean checkIsAllRight() {
        int hasRemove = 0;
        for (int i = 0; i < idiomXiaoGameEntityList.size(); i++) {
            if (idiomXiaoGameEntityList.get(i).getRemove()) {
                hasRemove++;
            }
        }
        // True when every entity is removed; an empty list also counts as all removed.
        if (hasRemove == idiomXiaoGameEntityList.size()) return true;
        return false;
    }

    /**
     * 检查是否包含这四个字的成语
     */
    private Boolean checkIsRight() {
        Boolean isSuccess = false;
        for (int i = 0; i < idiomList.size(); i++) {
            int right = 0;
            for (int j = 0; j < alreadySelectList.size(); j++) {
                // contains looks for each picked character anywhere in the idiom string, ignoring
                // order. For example, picks 一, 心, 一, 意 all hit 一心一意, giving right = 4.
                if (idiomList.get(i).contains(alreadySelectList.get(j).getWord())) {
                    right++;
                }
            }
            // Four hits report the idiom through setResult and stop the scan of this list.
            if (right == 4) {
                setResult();
                isSuccess = true;
                break;
            }
        }
        // The repeat list is scanned on its own with the same rule, whatever the first scan found.
        for (int i = 0; i < idiomRepeatList.size(); i++) {
            int right = 0;
            for (int j = 0; j < alreadySelectList.size(); j++) {
                if (idiomRepeatList.get(i).contains(alreadySelectList.get(j).getWord())) {
                    right++;
                }
            }
            if (right == 4) {
                setResult();
                isSuccess = true;
                break;
            }
        }
        return isSuccess;
    }


    //将成语按照位置顺序进行返回
    private void setResult(){
        // Sorts by grid position so the reported string reads in board order; for example,
        // positions 9, 2, 5, 1 become 1, 2, 5, 9 whatever order they were tapped. This reorders
        // alreadySelectList itself.
        Collections.sort(alreadySelectList, new Comparator<IdiomXiaoGameEntity>() {
            public int compare(final IdiomXiaoGameEntity entity1, final IdiomXiaoGameEntity entity2) {
                int difValue = entity1.getPosition() - entity2.getPosition();
                if (difValue > 0) {
                    return 1;
                } else if (difValue < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        String word = "";
        for (int i = 0; i < alreadySelectList.size(); i++) {
            word = word + alreadySelectList.get(i).getWord();
        }
        // The result is always reported with index 0, and onBaseClick must already be set.
        onBaseClick.itemClick(0, word);
    }


    public void setIdiomList(List<String> idiomList) {
        this.idiomList = idiomList;
    }

    public void setIdiomRepeatList(List<String> idiomRepeatList) {
        this.idiomRepeatList = idiomRepeatList;
    }

    public void setOnBaseClick(OnListClickListener<String> onBaseClick) {
        this.onBaseClick = onBaseClick;
    }

    public void setOnBaseAllRightClick(OnBaseClick<Integer> onBaseAllRightClick) {
        this.onBaseAllRightClick = onBaseAllRightClick;
    }

    //提高listView的运行效率
    final class ViewHolder {
        TextView idiomText;
    }
}
