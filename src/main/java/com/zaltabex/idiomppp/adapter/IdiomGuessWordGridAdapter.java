/*
 * Feeds a grid of fixed 32dp square cells, one per GuessAnswerEntity, each showing the entity's
 * fill text. Filled cells use one background. When tapped, a filled cell reports its entity to
 * onListClickListener and then empties itself. Empty cells use another background and ignore taps.
 * recoveryItem clears the select flag of every entry whose word matches; both it and refreshData
 * redraw the grid.
 */
package com.zaltabex.idiomppp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.zaltabex.idiomppp.R;
import com.zaltabex.idiomppp.entity.GuessAnswerEntity;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;

import java.util.List;

public class IdiomGuessWordGridAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<GuessAnswerEntity> guessAnswerEntityList;
    private Context mContext;
    /**
     * Width and height in pixels of every cell, fixed at 32dp whatever the screen size.
     */
    private int itemWidth;
    private OnListClickListener<GuessAnswerEntity> onListClickListener;

    public IdiomGuessWordGridAdapter(Context context, List<GuessAnswerEntity> guessAnswerEntityList) {
        this.guessAnswerEntityList = guessAnswerEntityList;
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        //item 的固定尺寸
        itemWidth = ConvertUtils.dp2px(32);
    }

    //刷新数据
    public void refreshData(List<GuessAnswerEntity> guessAnswerEntityList) {
        this.guessAnswerEntityList = guessAnswerEntityList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return guessAnswerEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return guessAnswerEntityList.get(position);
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
            convertView = mInflater.inflate(R.layout.idiom_fill_text_item_layout, null);
            holder.idiomText = convertView.findViewById(R.id.idiomText);

            // The view is inflated without a parent, so the square size is set here.
            convertView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemWidth));
            //设置缓存
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GuessAnswerEntity guessAnswerEntity = guessAnswerEntityList.get(position);
        // A cell's look and tap behaviour come only from its fill flag; the select flag is not
        // read here.
        if (guessAnswerEntity.getFill()) {
            holder.idiomText.setBackgroundResource(R.mipmap.aa_grade_bg4);
            holder.idiomText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The 200 ms variant is used here; a quicker second tap is dropped.
                    if (QuickClickUtils.isFastClick(200)) {
                        return;
                    }
                    // The fill flag is checked again at tap time, since the entity may have been
                    // emptied after this listener was attached.
                    if (guessAnswerEntity.getFill()) {
                        // The listener is told before the entity is cleared, so it still sees the
                        // filled text and state. onListClickListener must be set before the first
                        // tap.
                        onListClickListener.itemClick(position, guessAnswerEntity);
                        guessAnswerEntity.setFill(false);
                        guessAnswerEntity.setFillText("");
                        // Redraws the whole grid so this cell switches to the empty background and
                        // loses its listener.
                        notifyDataSetChanged();
                    }
                }
            });
        } else {
            holder.idiomText.setBackgroundResource(R.mipmap.aa_tianci_bg);
            // Removed so that a recycled view which showed a filled cell does not keep its
            // handler.
            holder.idiomText.setOnClickListener(null);
        }
        holder.idiomText.setText(guessAnswerEntity.getFillText());
        return convertView;
    }

    public void recoveryItem(String word) {
        // The loop walks the whole list without stopping, so every entry with an equal word is
        // reset, not just the first. When nothing matches, the list is unchanged but the grid
        // still redraws.
        for (int position = 0; position < guessAnswerEntityList.size(); position++) {
            GuessAnswerEntity guessAnswerEntity = guessAnswerEntityList.get(position);
            if(guessAnswerEntity.getWord().equals(word)){
                guessAnswerEntity.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnListClickListener(OnListClickListener<GuessAnswerEntity> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    //提高listView的运行效率
    final class ViewHolder {
        TextView idiomText;
    }
}
