/*
 * Feeds a grid of level cells, one per GuessIdiomEntity. Each cell is a square sized from the
 * screen width and labelled with the entity's position plus one. A cell is unlocked when that
 * position is at most passLevel. Unlocked cells get one of four backgrounds chosen by list index
 * and pass taps, except quick repeats, to onBaseClick. Locked cells show the lock icon and a fifth
 * background, and ignore taps. setPassLevel and setOnBaseClick should be called before the grid is
 * shown; refreshData swaps in a new list and redraws.
 */
package com.zaltabex.idiomppp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.zaltabex.idiomppp.R;
import com.zaltabex.idiomppp.entity.GuessIdiomEntity;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;

import java.util.List;

/**
 * 关卡Item
 */
public class IdiomGuessSelectPassAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<GuessIdiomEntity> guessIdiomEntityList;
    private Context mContext;
    private OnListClickListener<GuessIdiomEntity> onBaseClick;
    /**
     * Side length in pixels of every square cell. Five columns share the screen width left after
     * 132dp. For example, a 1080px screen at density 3 gives (1080 - 396) / 5 = 136 px, with the
     * fraction dropped by integer division.
     */
    private int itemWidth;
    private boolean isJieLongMode = false;
    /**
     * Highest entity position that is still playable. With the default 0, only position 0 is open.
     */
    private int passLevel = 0;

    public IdiomGuessSelectPassAdapter(Context context, List<GuessIdiomEntity> guessIdiomEntityList) {
        this.guessIdiomEntityList = guessIdiomEntityList;
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        //根据屏幕宽度算出item 的尺寸
        itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(132)) / 5;
    }

    //刷新数据
    public void refreshData(List<GuessIdiomEntity> guessIdioms) {
        // The list is held by reference, so later changes to it appear on the next redraw.
        this.guessIdiomEntityList = guessIdioms;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return guessIdiomEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return guessIdiomEntityList.get(position);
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
            convertView = mInflater.inflate(R.layout.idiom_select_pass_item_layout, null);
            holder.idiomText = convertView.findViewById(R.id.idiomText);
            holder.itemContainer = convertView.findViewById(R.id.itemContainer);
            holder.ivLock = convertView.findViewById(R.id.ivLock);
            // The view is inflated without a parent and so has no layout params of its own. These
            // make each cell itemWidth by itemWidth.
            convertView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemWidth));
            //设置缓存
            convertView.setTag(holder);
        } else {
            // A recycled view carries the holder set when it was created, so its children are not
            // looked up again.
            holder = (ViewHolder) convertView.getTag();
        }
        GuessIdiomEntity guessIdiomEntity = guessIdiomEntityList.get(position);
        // The label is the entity's own position plus one, not its index in the list. For example,
        // position 0 shows 1.
        holder.idiomText.setText(String.valueOf(guessIdiomEntity.getPosition() + 1));
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap too soon after the last one is dropped; onBaseClick must be set before the
                // first tap.
                if (QuickClickUtils.isFastClick()) {
                    return;
                }
                onBaseClick.itemClick(position, guessIdiomEntity);
            }
        });
        // Locking compares the entity's position with passLevel, while the background below
        // depends on the list index.
        if (guessIdiomEntity.getPosition() <= passLevel) {
            holder.ivLock.setVisibility(View.GONE);
            // Backgrounds are banded by list index: 0-5 bg1, 6-12 bg2, 13-19 bg3, 20 and above
            // bg4. For example, index 15 takes bg3.
            if (position < 6) {
                holder.itemContainer.setBackgroundResource(R.mipmap.aa_grade_bg1);
            } else if (position < 13) {
                holder.itemContainer.setBackgroundResource(R.mipmap.aa_grade_bg2);
            } else if (position < 20) {
                holder.itemContainer.setBackgroundResource(R.mipmap.aa_grade_bg3);
            } else {
                holder.itemContainer.setBackgroundResource(R.mipmap.aa_grade_bg4);
            }
            holder.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (QuickClickUtils.isFastClick()) {
                        return;
                    }
                    onBaseClick.itemClick(position, guessIdiomEntity);
                }
            });
        } else {
            // Views are recycled, so the listener must be cleared here. Otherwise a locked cell
            // could keep the click handler of the unlocked item it showed before.
            holder.itemContainer.setOnClickListener(null);
            holder.ivLock.setVisibility(View.VISIBLE);
            holder.itemContainer.setBackgroundResource(R.mipmap.aa_grade_bg5);
        }
        return convertView;
    }

    public boolean isJieLongMode() {
        return isJieLongMode;
    }

    public void setJieLongMode(boolean jieLongMode) {
        isJieLongMode = jieLongMode;
    }

    public void setOnBaseClick(OnListClickListener<GuessIdiomEntity> onBaseClick) {
        this.onBaseClick = onBaseClick;
    }

    //提高listView的运行效率
    final class ViewHolder {
        TextView idiomText;
        RelativeLayout itemContainer;
        ImageView ivLock;
    }

    /**
     * This takes effect on the next redraw, since nothing here calls notifyDataSetChanged.
     */
    public void setPassLevel(int passLevel) {
        this.passLevel = passLevel;
    }
}
