/*
 * Feeds a grid of square level cells, one per IdiomPinParentEntity, with the cell size taken from
 * the screen width. Each cell shows a number derived from the entity's index, offset differently
 * in JieLong mode. A cell is unlocked when that index is at most passLevel. Unlocked cells pass
 * taps to onBaseClick with their list position and entity; locked cells show the lock icon and
 * ignore taps. The mode, pass level and listener are plain fields read on each redraw, so they
 * should be set before the grid is shown or followed by a redraw.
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
import com.zaltabex.idiomppp.entity.IdiomPinParentEntity;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;

import java.util.List;

/**
 * 关卡Item
 */
public class IdiomSelectPassAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<IdiomPinParentEntity> idiomPinParentEntityList;
    private Context mContext;
    private OnListClickListener<IdiomPinParentEntity> onBaseClick;
    /**
     * Five columns share the screen width minus 132dp. For example, 1080px at density 3 gives
     * (1080 - 396) / 5 = 136 px.
     */
    private int itemWidth;
    /**
     * Chooses how getView turns an entity's index into its label.
     */
    private boolean isJieLongMode = false;
    /**
     * Highest entity index that is still playable. The default 0 opens only index 0.
     */
    private int passLevel = 0;

    public IdiomSelectPassAdapter(Context context, List<IdiomPinParentEntity> idiomPinParentEntityList) {
        this.idiomPinParentEntityList = idiomPinParentEntityList;
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        //根据屏幕宽度算出item 的尺寸
        itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(132)) / 5;
    }

    //刷新数据
    public void refreshData(List<IdiomPinParentEntity> idiomPinParentEntityList) {
        this.idiomPinParentEntityList = idiomPinParentEntityList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return idiomPinParentEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return idiomPinParentEntityList.get(position);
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
            // The view has no parent at inflation, so the square size is applied here.
            convertView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemWidth));
            //设置缓存
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IdiomPinParentEntity idiomPinParentEntity = idiomPinParentEntityList.get(position);
        if (isJieLongMode) {
            // JieLong labels subtract 1799, so index 1800 shows 1. In the other mode, index 0
            // shows 1.
            holder.idiomText.setText(String.valueOf(idiomPinParentEntity.getIndex() - 1799));
        } else {
            holder.idiomText.setText(String.valueOf(idiomPinParentEntity.getIndex() + 1));
        }
        // Locking uses the entity's index, not the list position that is passed to the listener.
        if (idiomPinParentEntity.getIndex() <= passLevel) {
            holder.ivLock.setVisibility(View.GONE);
            holder.itemContainer.setBackgroundResource(R.mipmap.aa_btn_guanqia_on1);
            holder.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no quick-tap filter here, so every tap reaches onBaseClick, which
                    // must already be set.
                    onBaseClick.itemClick(position, idiomPinParentEntity);
                }
            });
        } else {
            // Cleared so that a recycled view from an unlocked cell does not stay clickable.
            holder.itemContainer.setOnClickListener(null);
            holder.ivLock.setVisibility(View.VISIBLE);
            holder.itemContainer.setBackgroundResource(R.mipmap.aa_btn_guanqiao_off1);
        }
        return convertView;
    }

    public int getPassLevel() {
        return passLevel;
    }

    public void setJieLongMode(boolean jieLongMode) {
        isJieLongMode = jieLongMode;
    }

    public void setOnBaseClick(OnListClickListener<IdiomPinParentEntity> onBaseClick) {
        this.onBaseClick = onBaseClick;
    }

    //提高listView的运行效率
    final class ViewHolder {
        TextView idiomText;
        RelativeLayout itemContainer;
        ImageView ivLock;
    }

    public void setPassLevel(int passLevel) {
        this.passLevel = passLevel;
    }
}
