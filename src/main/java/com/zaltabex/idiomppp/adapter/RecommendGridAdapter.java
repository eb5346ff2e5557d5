/*
 * Fills a two-column grid of VideoInfoEntity cards, each with a cover image, the entry's desc as
 * title and a view-count line. Cells are reused through a ViewHolder stored in the view tag. The
 * cover cycles through four bundled images by position, not by entry data. The view count is
 * computed from position and the day value from DateUtils rather than read from the entry. Taps
 * reach the listener set with setOnListClickListener when one is set.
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

public class RecommendGridAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<VideoInfoEntity> videoInfoEntities;
    private OnListClickListener<VideoInfoEntity> onListClickListener;
    private int itemWidth;

    public RecommendGridAdapter(Context context, List<VideoInfoEntity> videoInfoEntities) {
        this.videoInfoEntities = videoInfoEntities;
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        // Two cards per row from the screen width less 67dp; a 1080px screen at density 3 gives
        // (1080 - 201) / 2 = 439px after integer division.
        itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(67)) / 2;
    }

    public void refreshData(List<VideoInfoEntity> videoInfoEntities) {
        this.videoInfoEntities = videoInfoEntities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return videoInfoEntities.size();
    }

    @Override
    public Object getItem(int i) {
        return videoInfoEntities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = mInflater.inflate(R.layout.recommend_grid_item_layout, null);

            viewHolder.tvIdiomName = view.findViewById(R.id.tvIdiomName);
            viewHolder.storyImg = view.findViewById(R.id.storyImg);
            viewHolder.tvCategory = view.findViewById(R.id.tvCategory);
            viewHolder.itemContainer = view.findViewById(R.id.itemContainer);
            // Width is fixed to the column and height wraps the card's content; this is applied
            // only to newly inflated views.
            view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        VideoInfoEntity videoInfoEntity = videoInfoEntities.get(i);
        // Covers repeat every four positions: 0, 4, 8 use img1, 1, 5, 9 use img2, and so on.
        if (i % 4 == 0) {
            ImageLoadManager.loadForImageView(viewHolder.storyImg, R.mipmap.chengyu_img1);
        } else if (i % 4 == 1) {
            ImageLoadManager.loadForImageView(viewHolder.storyImg, R.mipmap.chengyu_img2);
        } else if (i % 4 == 2) {
            ImageLoadManager.loadForImageView(viewHolder.storyImg, R.mipmap.chengyu_img3);
        } else if (i % 4 == 3) {
            ImageLoadManager.loadForImageView(viewHolder.storyImg, R.mipmap.chengyu_img4);
        } else {
            ImageLoadManager.loadForImageView(viewHolder.storyImg, R.mipmap.chengyu_img1);
        }
        // The title comes from desc, not from a name field.
        viewHolder.tvIdiomName.setText(videoInfoEntity.getDesc());

        viewHolder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap within 1000 ms of the last one is dropped, and so is one with no listener.
                if (QuickClickUtils.isFastClick(1000)) {
                    return;
                }
                if(onListClickListener!=null){
                    onListClickListener.itemClick(i,videoInfoEntity);
                }
            }
        });
        // Position 2 on day 100 gives 2*20 + 100 + 250 = 390, so neighbouring cards differ by 20
        // and each count rises as the day value rises.
        int count = i*20 + DateUtils.getDayInYear() + 250;
        // The number is followed by a fixed label.
        viewHolder.tvCategory.setText(count + "人浏览 | 成语故事");
        return view;
    }

    final class ViewHolder {
        TextView tvIdiomName;
        TextView tvCategory;
        ImageView storyImg;
        LinearLayout itemContainer;
    }

    /**
     * A null listener is accepted; taps are then ignored.
     */
    public void setOnListClickListener(OnListClickListener<VideoInfoEntity> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }
}
