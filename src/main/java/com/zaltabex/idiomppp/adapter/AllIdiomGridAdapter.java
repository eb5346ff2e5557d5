/*
 * Binds a list of VideoInfoEntity items to grid cells. Each cell shows the item's description, one
 * of four cover drawables chosen by position, and a read-count line computed from the day of the
 * year and the position. Cell width is fixed once in the constructor so that two cells plus 67dp
 * of spacing span the screen. Callers replace the whole list through refreshData and receive taps
 * through the listener given to setOnListClickListener, which may stay unset.
 */
package com.zaltabex.idiomppp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.zaltabex.idiomppp.R;
import com.zaltabex.idiomppp.entity.VideoInfoEntity;
import com.zaltabex.idiomppp.utils.DateUtils;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.utils.ImageLoadManager;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;

import java.util.List;

public class AllIdiomGridAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private List<VideoInfoEntity> videoInfoEntities;
    private Context mContext;
    private Boolean isIdiomStory = true;
    /**
     * Pixel width of every cell: half of the screen width left after 67dp is removed, so a 1080px
     * screen at 3x density gives (1080 - 201) / 2 = 439 after integer division.
     */
    private int itemWidth;

    public AllIdiomGridAdapter(Context mContext, List<VideoInfoEntity> datas) {
        this.videoInfoEntities = datas;
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(67)) / 2;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show up on
     * the next redraw; notifyDataSetChanged makes the grid rebind its visible cells.
     */
    public void refreshData(List<VideoInfoEntity> videoInfoEntityList) {
        this.videoInfoEntities = videoInfoEntityList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return videoInfoEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return videoInfoEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes whenever the list is reordered or
        // replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v;
        AllIdiomGridAdapter.ViewHolder holder;

        // A cell is inflated only when the grid has none to recycle, and its holder is stored as
        // the tag to skip findViewById on later binds; the width is applied only here, so recycled
        // cells keep the width they were built with.
        if (convertView == null) {
            holder = new AllIdiomGridAdapter.ViewHolder();
            v = mInflater.inflate(R.layout.recommend_grid_item_layout, null);
            holder.tvIdiomName = v.findViewById(R.id.tvIdiomName);
            holder.storyImg = v.findViewById(R.id.storyImg);
            holder.tvCategory = v.findViewById(R.id.tvCategory);
            holder.itemContainer = v.findViewById(R.id.itemContainer);
            v.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

            v.setTag(holder);
        } else {
            v = convertView;
            holder = (AllIdiomGridAdapter.ViewHolder) v.getTag();
        }

        VideoInfoEntity videoInfoEntity = videoInfoEntities.get(position);

        // The cover cycles through four drawables by position, so position 6 gives 6 % 4 = 2 and
        // the third image.
        if(position % 4 == 0){
            ImageLoadManager.loadForImageView(holder.storyImg, R.mipmap.chengyu_img1);
        }else if(position % 4 == 1){
            ImageLoadManager.loadForImageView(holder.storyImg, R.mipmap.chengyu_img2);
        }else if(position % 4 == 2){
            ImageLoadManager.loadForImageView(holder.storyImg, R.mipmap.chengyu_img3);
        }else if(position % 4 == 3){
            ImageLoadManager.loadForImageView(holder.storyImg, R.mipmap.chengyu_img4);
        }else {
            ImageLoadManager.loadForImageView(holder.storyImg, R.mipmap.chengyu_img1);
        }


        holder.tvIdiomName.setText(videoInfoEntity.getDesc());

        // A new listener is attached on every bind so it captures this call's position and entity
        // rather than those of the item the recycled cell first showed; taps that
        // QuickClickUtils.isFastClick reports within 1500 ms are dropped.
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(QuickClickUtils.isFastClick(1500)){
                    return;
                }
                if (onListClickListener != null) {
                    onListClickListener.itemClick(position, videoInfoEntity);
                }
            }
        });
        // The count is derived, not stored: 250 plus the day of the year plus 20 per position, so
        // position 3 on day 10 shows 250 + 10 + 60 = 320; the other branch adds 15 per position
        // and uses a different label.
        if(isIdiomStory){
            int readCount = (250 + DateUtils.getDayInYear()) + 20 * position;
            holder.tvCategory.setText(readCount+"人浏览 | 成语故事");
        }else {
            int readCount = (250 + DateUtils.getDayInYear()) + 15 * position;
            holder.tvCategory.setText(readCount+"人浏览 | 寓言故事");
        }

        return v;
    }

    /**
     * Holds the child views of one inflated cell and lives in that cell's tag.
     */
    final class ViewHolder {
        TextView tvIdiomName, tvCategory;
        ImageView storyImg;
        LinearLayout itemContainer;
    }

    /**
     * Receives item taps; while it is null, taps do nothing.
     */
    private OnListClickListener<VideoInfoEntity> onListClickListener;// 列表点击监听

    public void setOnListClickListener(OnListClickListener<VideoInfoEntity> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }
}
