/*
 * Spacing decoration, converted once from dp to pixels, for either a horizontal row or a vertical
 * grid of itemNum columns.
 */
package com.cyleto.tengmz.maxsread.mutils.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {


    //记录间距
    private int itemSpace;
    //记录每行的数量
    private int itemNum;

    private boolean isHorizontal;

    public RecyclerItemDecoration(int itemSpace, int itemNum) {
        this.itemSpace = SizeUtils.dp2px(itemSpace);
        this.itemNum = itemNum;
    }

    public RecyclerItemDecoration(int itemSpace, boolean isHorizontal) {
        this.itemSpace = SizeUtils.dp2px(itemSpace);
        this.isHorizontal = isHorizontal;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);


        // Example with 5 items: positions 0 to 3 get only a left gap, and position 4 also gets a
        // right one.
        if (isHorizontal) {
            //水平排列 条目左侧偏移
            outRect.left = itemSpace;
            //最后一个条目右侧偏移
            if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                outRect.right = itemSpace;
            }

        } else {
            //下边的偏移
            outRect.bottom = itemSpace;

            //如果是第一列，左边不设置偏移
            if (parent.getChildAdapterPosition(view) % itemNum == 0) {
                outRect.left = 0;
            } else {
                outRect.left = itemSpace;
            }

        }

    }

}
