/*
 * Shows the candidate characters under the idiom board, sized eight to a row, and gathers up to
 * four taps into one guess. Each tap hides the chosen character, records it in
 * `alreadyFillAnswerEntityList` in tap order, and reports it through `onListClickListener`. When
 * four are held, the words are joined in that order and the text goes to `onBaseClick`.
 * `recoveryItem` undoes picks by word, making those characters visible and tappable again.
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
import com.zaltabex.idiomppp.entity.GuessAnswerEntity;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;

import java.util.ArrayList;
import java.util.List;

public class IdiomGuessFillTextGridAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<GuessAnswerEntity> guessAnswerEntityList;
    private Context mContext;
    private int itemWidth;
    private OnListClickListener<GuessAnswerEntity>  onListClickListener;
    /**
     * Picks in tap order. Its size caps the guess at four, and `refreshData` leaves it unchanged.
     */
    private List<GuessAnswerEntity> alreadyFillAnswerEntityList;//已经填充了
    private OnBaseClick<String> onBaseClick;
    public IdiomGuessFillTextGridAdapter(Context mContext, List<GuessAnswerEntity> guessAnswerEntityList) {
        this.guessAnswerEntityList = guessAnswerEntityList;
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        alreadyFillAnswerEntityList = new ArrayList<>();
        // Screen width minus 42dp and 66dp of margins, split over eight columns. For example,
        // 1080px at 3x density gives (1080 - 126 - 198) / 8 = 94px after integer division.
        itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(42) - ConvertUtils.dp2px(66)) / 8;
    }
    public void refreshData( List<GuessAnswerEntity> guessAnswerEntityList) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.idiom_fill_text_item_layout, null);
            viewHolder.idiomText= convertView.findViewById(R.id.idiomText);
            convertView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemWidth));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GuessAnswerEntity guessAnswerEntity = guessAnswerEntityList.get(position);
        // A picked character keeps its cell but its text view is hidden, so it cannot be picked
        // again until recovered.
        if (guessAnswerEntity.getSelect()) {
            viewHolder.idiomText.setVisibility(View.GONE);
        } else {
            viewHolder.idiomText.setVisibility(View.VISIBLE);
        }
        viewHolder.idiomText.setText(guessAnswerEntity.getWord());
        viewHolder.idiomText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once four are held, a further tap adds nothing, but the join below still runs
                // and sends the same four-character text again.
                if (alreadyFillAnswerEntityList.size() < 4) {
                    guessAnswerEntity.setSelect(true);
                    alreadyFillAnswerEntityList.add(guessAnswerEntity);
                    notifyDataSetChanged();
                    // `onListClickListener` is called without a null check, so it must be set
                    // before any tap.
                    onListClickListener.itemClick(position, guessAnswerEntity);
                }
                if (alreadyFillAnswerEntityList.size() == 4) {
                    String fillText = "";
                    for (int i = 0; i < alreadyFillAnswerEntityList.size(); i++) {
                        fillText += alreadyFillAnswerEntityList.get(i).getWord();
                    }
                    if (onBaseClick != null) {
                        onBaseClick.onClick(fillText);
                    }
                }
            }
        });
        return convertView;
    }
    /**
     * Matches by word, so every candidate with that word is shown again and removed from the
     * picks, not only the one tapped. A word that is absent changes nothing but still triggers a
     * redraw.
     */
    public void recoveryItem(String word) {
        for (int i = 0; i < guessAnswerEntityList.size(); i++) {
            GuessAnswerEntity guessAnswerEntity = guessAnswerEntityList.get(i);
            if (guessAnswerEntity.getWord().equals(word)) {
                alreadyFillAnswerEntityList.remove(guessAnswerEntity);
                guessAnswerEntity.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
    final class ViewHolder {
        TextView idiomText;
    }

    public void setOnBaseClick(OnBaseClick<String> onBaseClick) {
        this.onBaseClick = onBaseClick;
    }

    public void setOnListClickListener(OnListClickListener<GuessAnswerEntity> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }
}
