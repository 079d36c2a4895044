package com.brabedex.luyilu.shark.worldcupshark.comment.views.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ReplyList extends ListView {
    public ReplyList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReplyList(Context context) {
        super(context);
    }

    // measure with an unbounded height so every row is shown inside a scrolling parent
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }

}
