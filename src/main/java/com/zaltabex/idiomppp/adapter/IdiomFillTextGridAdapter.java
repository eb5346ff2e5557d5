/*
 * Shows the words of IdiomPinEntity items as square grid cells and tracks which have been used
 * through each entity's bottom-fill flag. Tapping a cell marks its entity as filled, hides the
 * cell on redraw and passes the entity to the listener. recoveryItem clears the flag on every
 * entity with a given word so those cells show again. Cell size comes from the screen width and
 * column count, and refreshData recomputes it when the list or the column count changes.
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
import com.zaltabex.idiomppp.R;
import com.zaltabex.idiomppp.entity.IdiomPinEntity;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;

import java.util.List;

public class IdiomFillTextGridAdapter extends BaseAdapter {

    private List<IdiomPinEntity> idiomPinEntityList;
    private final LayoutInflater mInflater;
    private Context mContext;
    private int itemWidth;

    public IdiomFillTextGridAdapter(Context mContext,int spanCount, List<IdiomPinEntity> datas) {
        this.idiomPinEntityList = datas;
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        // Side of each square cell: screen width minus 10dp for each gap between spanCount columns
        // and 36dp of margin, split evenly; 4 columns on a 1080px, 3x screen give (1080 - 90 -
        // 108) / 4 = 220. spanCount must be at least 1, because zero would divide by zero.
        itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px((spanCount-1)*10) - ConvertUtils.dp2px(36)) / spanCount;
    }

    public void refreshData(List<IdiomPinEntity> idiomPinEntityList,int spanCount) {
        this.idiomPinEntityList = idiomPinEntityList;
        // Every cell takes the new width when it is next bound, recycled ones included.
        itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px((spanCount-1)*10) - ConvertUtils.dp2px(36)) / spanCount;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v;
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            v = mInflater.inflate(R.layout.idiom_fill_text_item_layout, null);
            holder.idiomText = v.findViewById(R.id.idiomText);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }
        // Applied on every bind rather than only at inflation, with equal width and height so that
        // cells stay square.
        v.setLayoutParams(new ViewGroup.LayoutParams(itemWidth,itemWidth));

        IdiomPinEntity idiomPinEntity = idiomPinEntityList.get(position);
        // Visibility is set in both branches because a recycled cell may still carry the hidden
        // state of another entity.
        if(idiomPinEntity.getBottomFill()){//已经填写 底部点击时 消失
            holder.idiomText.setVisibility(View.GONE);
        }else {
            holder.idiomText.setVisibility(View.VISIBLE);
        }

        holder.idiomText.setText(idiomPinEntity.getWord());

        // The entity is marked before the redraw so this cell disappears, and only then is the
        // listener told; the listener is called without a null check, so it has to be set before
        // the first tap.
        holder.idiomText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idiomPinEntity.setBottomFill(true);
                notifyDataSetChanged();
                onListClickListener.itemClick(position,idiomPinEntity);
            }
        });
        return v;
    }

    /**
     * Matches on word equality, so every entity sharing the word is restored, not only the one
     * tapped last; an entity with a null word throws here, and the redraw happens once after the
     * loop.
     */
    public void recoveryItem(String word){
        for(int i = 0; i < idiomPinEntityList.size(); i++){
            IdiomPinEntity idiomPinEntity = idiomPinEntityList.get(i);
            if (idiomPinEntity.getWord().equals(word)){
                idiomPinEntity.setBottomFill(false);
            }
        }
        notifyDataSetChanged();
    }

    final class ViewHolder {
        TextView idiomText;
    }

    private OnListClickListener<IdiomPinEntity> onListClickListener;// 列表点击监听

    public void setOnListClickListener(OnListClickListener<IdiomPinEntity> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

}
