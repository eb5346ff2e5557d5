/*
 * Fills a grid of level tiles from a list of IdiomXiaoDbEntity rows, and each square tile shows
 * its row id. getView reuses cells through a ViewHolder kept in the view tag, then compares each
 * id with passLevel. Ids up to passLevel are unlocked and open to clicks; the rest show a lock and
 * take no clicks. passLevel starts at 0, so setPassLevel has to run before the grid draws.
 * setOnBaseClick has to run before an unlocked tile is tapped, because the click handler calls the
 * listener directly.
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
import com.zaltabex.idiomppp.entity.IdiomXiaoDbEntity;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;

import java.util.List;

public class IdiomXiaoSelectPassAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<IdiomXiaoDbEntity> idiomXiaoDbEntityList;
    private int itemWidth;
    private OnListClickListener<IdiomXiaoDbEntity> onBaseClick;

    /**
     * Highest id counted as unlocked; with the default 0, every tile with a positive id is locked.
     */
    private int passLevel = 0;


    public IdiomXiaoSelectPassAdapter(Context context, List<IdiomXiaoDbEntity> idiomXiaoDbEntityList) {
        this.idiomXiaoDbEntityList = idiomXiaoDbEntityList;
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        // Five tiles per row share the screen width less 132dp of margins and gaps; for example, a
        // 1080px screen at density 3 gives (1080 - 396) / 5 = 136px per side.
        itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(132)) / 5;
    }

    /**
     * Swaps in the list and redraws, keeping the current passLevel, so a changed level should be
     * set before this call.
     */
    public void refreshData(List<IdiomXiaoDbEntity> idiomXiaoDbEntityList) {
        this.idiomXiaoDbEntityList = idiomXiaoDbEntityList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return idiomXiaoDbEntityList.size();
    }

    @Override
    public Object getItem(int i) {
        return idiomXiaoDbEntityList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        IdiomXiaoSelectPassAdapter.ViewHolder holder;
        if (view == null) {
            holder = new IdiomXiaoSelectPassAdapter.ViewHolder();
            view = mInflater.inflate(R.layout.idiom_select_pass_item_layout, null);
            holder.idiomText = view.findViewById(R.id.idiomText);
            holder.itemContainer = view.findViewById(R.id.itemContainer);
            holder.ivLock = view.findViewById(R.id.ivLock);
            // Equal width and height keep the tile square; this is set only on inflation because
            // reused views keep their params.
            view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemWidth));
            view.setTag(holder);
        } else {
            holder = (IdiomXiaoSelectPassAdapter.ViewHolder) view.getTag();
        }
        IdiomXiaoDbEntity idiomXiaoDbEntity = idiomXiaoDbEntityList.get(i);
        holder.idiomText.setText(String.valueOf(idiomXiaoDbEntity.getId()));
        // Both branches below replace this listener: unlocked tiles get an equal one and locked
        // tiles get null.
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click too soon after the last one is dropped.
                if (QuickClickUtils.isFastClick()) {
                    return;
                }
                onBaseClick.itemClick(i,idiomXiaoDbEntity);
            }
        });
        // With passLevel 3, ids 1 to 3 are unlocked and id 4 onward is locked.
        if (idiomXiaoDbEntity.getId()<=passLevel) {
            holder.ivLock.setVisibility(View.GONE);
            // The background follows the position i, not the id: positions 0-5 get bg1, 6-12 get
            // bg2, 13-19 get bg3 and 20 onward get bg4.
            if (i < 6) {
                holder.itemContainer.setBackgroundResource(R.mipmap.aa_grade_bg1);
            } else if (i < 13) {
                holder.itemContainer.setBackgroundResource(R.mipmap.aa_grade_bg2);
            } else if (i < 20) {
                holder.itemContainer.setBackgroundResource(R.mipmap.aa_grade_bg3);
            } else {
                holder.itemContainer.setBackgroundResource(R.mipmap.aa_grade_bg4);
            }
            holder.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (QuickClickUtils.isFastClick()) {
                        return;
                    }
                    onBaseClick.itemClick(i, idiomXiaoDbEntity);
                }
            });
        }else{
            // Cleared because a reused view may still carry the listener of an unlocked tile.
            holder.itemContainer.setOnClickListener(null);
            holder.ivLock.setVisibility(View.VISIBLE);
            holder.itemContainer.setBackgroundResource(R.mipmap.aa_grade_bg5);
        }
        return view;
    }

    /**
     * Child views are looked up once per inflated cell and kept in the view's tag.
     */
    final class ViewHolder {
        TextView idiomText;
        RelativeLayout itemContainer;
        ImageView ivLock;
    }

    public void setOnBaseClick(OnListClickListener<IdiomXiaoDbEntity> onBaseClick) {
        this.onBaseClick = onBaseClick;
    }

    /**
     * Does not redraw by itself; the new level shows only on the next getView calls, such as after
     * refreshData.
     */
    public void setPassLevel(int pass) {
        this.passLevel = pass;
    }
}
