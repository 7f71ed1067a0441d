// Stands in for the LQREmojiLibrary (com.lqr.emoji): the emoji keyboard: a grid of the emoji set followed by a delete key; a tap reports the emoji's [name]
// tag, and the delete key reports "/DEL".
package com.lqr.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EmotionLayout extends LinearLayout {
    public static final String DELETE_KEY = "/DEL";
    private IEmotionSelectedListener listener;

    public EmotionLayout(Context context) {
        this(context, null);
    }

    public EmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        final String[] keys = EmojiManager.keys();
        // Only the emoji grid is built. The real keyboard also offers sticker tabs, so this stub
        // never calls onStickerSelected.
        GridView grid = new GridView(context);
        grid.setNumColumns(7);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return keys.length + 1;
            }

            @Override
            public Object getItem(int position) {
                return position < keys.length ? keys[position] : DELETE_KEY;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(24);
                tv.setPadding(0, 16, 0, 16);
                tv.setText(position < keys.length ? EmojiManager.glyph(keys[position]) : "\u232B");
                return tv;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onEmojiSelected(position < keys.length ? keys[position] : DELETE_KEY);
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEmotionSelectedListener(IEmotionSelectedListener listener) {
        this.listener = listener;
    }
}
