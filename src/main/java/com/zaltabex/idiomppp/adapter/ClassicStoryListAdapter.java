/*
 * Binds IdiomStoryEntity items to list rows that show a title, content, a read count with the
 * story's type label, and a cover drawable that repeats every eight rows. Rows are recycled
 * through a ViewHolder kept in each view's tag. Each bind attaches a fresh click listener tied to
 * that row's position and item. refreshData swaps in a new list reference and asks the list to
 * redraw. Taps reach the listener set by setOnListClickListener, when one is set, after a 1500 ms
 * guard against repeated taps.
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

import com.zaltabex.idiomppp.R;
import com.zaltabex.idiomppp.entity.IdiomStoryEntity;
import com.zaltabex.idiomppp.utils.DateUtils;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.utils.ImageLoadManager;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;

import java.util.List;

public class ClassicStoryListAdapter extends BaseAdapter {

    /**
     * Held by reference, so the caller's list is the adapter's data; getCount and getItem read it
     * directly, and a null list would throw from getCount.
     */
    private List<IdiomStoryEntity> idiomStoryEntityList;
    private final LayoutInflater mInflater;
    private Context mContext;
    private Boolean isShowAll = false;

    public ClassicStoryListAdapter(Context mContext, List<IdiomStoryEntity> datas) {
        this.idiomStoryEntityList = datas;
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    public void refreshData(List<IdiomStoryEntity> idiomStoryEntities) {
        this.idiomStoryEntityList = idiomStoryEntities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return idiomStoryEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return idiomStoryEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v;
        ViewHolder holder;

        // A row is inflated only when none is offered for reuse; its holder caches the five child
        // views so later binds skip the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            v = mInflater.inflate(R.layout.classic_story_item_list_layout, null);
            holder.tvIdiomName = v.findViewById(R.id.tvIdiomName);
            holder.storyImg = v.findViewById(R.id.storyImg);
            holder.tvStoryDesc = v.findViewById(R.id.tvStoryDesc);
            holder.tvCategory = v.findViewById(R.id.tvCategory);
            holder.itemContainer = v.findViewById(R.id.itemContainer);

            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }

        IdiomStoryEntity idiomStoryEntity = idiomStoryEntityList.get(position);

        holder.tvIdiomName.setText(idiomStoryEntity.getTitle());
        holder.tvStoryDesc.setText(idiomStoryEntity.getContent());

        // The cover comes from getImg, so it depends on the row's position and not on the story.
        ImageLoadManager.loadForImageView(holder.storyImg, getImg(position));

        // The listener is recreated on every bind so that a recycled row reports its current
        // position and entity, not those of the row it was first built for.
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(QuickClickUtils.isFastClick(1500)){
                    return;
                }
                if (onListClickListener != null) {
                    onListClickListener.itemClick(position, idiomStoryEntity);
                }
            }
        });
        // The count is computed rather than stored: on day 40 of the year, row 2 shows 500 + 40 +
        // 40 = 580, followed by the entity's title type.
        int readCount = (500 + DateUtils.getDayInYear()) + 20 * position;
        holder.tvCategory.setText(readCount+"人浏览 | "+idiomStoryEntity.getTitle_type());
        return v;
    }

    /**
     * Maps a position onto eight cover drawables by position % 8, so position 10 gives 2 and the
     * third drawable; the starting value is kept only when no case matches, which no non-negative
     * position causes.
     */
    private int getImg(int position){
        int res = R.mipmap.aa_fm_gstx;
        switch (position % 8){
            case 0:
                res = R.mipmap.aa_fm_snsq;
                break;
                case 1:
                res = R.mipmap.aa_fm_gstx;
                break;
                case 2:
                res = R.mipmap.aa_fm_hldj;
                break;
                case 3:
                res = R.mipmap.aa_fm_ktpd;
                break;
                case 4:
                res = R.mipmap.aa_fm_njgc;
                break;
                case 5:
                res = R.mipmap.aa_fm_qnbz;
                break;
                case 6:
                res = R.mipmap.aa_fm_yedl;
                break;
                case 7:
                res = R.mipmap.aa_fm_zstb;
                break;
        }
        return res;
    }

    final class ViewHolder {
        TextView tvIdiomName, tvStoryDesc,tvCategory;
        ImageView storyImg;
        RelativeLayout itemContainer;
    }

    /**
     * Stays null until set; while it is null, row taps do nothing.
     */
    private OnListClickListener<IdiomStoryEntity> onListClickListener;// 列表点击监听

    public void setOnListClickListener(OnListClickListener<IdiomStoryEntity> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    public void setShowAll(Boolean isShowAll) {
        this.isShowAll = isShowAll;
    }
}
