/*
 * Adds mSpace pixels above every RecyclerView item except the one at adapter position 0, so items
 * are spaced apart with no gap at the top of the list.
 */
package com.alsalia.exactmoverdriver;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorator extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public ItemDecorator(int spaceHeight) {
        this.mSpace = spaceHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        if (parent.getChildAdapterPosition(view) != 0)
            outRect.top = mSpace;
    }
}
