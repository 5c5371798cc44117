/*
 * Grid decoration that gives each cell 3dp on all four sides. Neighbouring cells are therefore 6dp
 * apart, while the grid's outer edge gets 3dp.
 */
package com.tencent.cos.xml.support;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even 3dp spacing around each cell of the draw grid.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Computed per call from the view's context, so the pixel size follows that context's
        // display density.
        int space = AppUtils.dpToPx(view.getContext(), 3f);
        outRect.set(space, space, space, space);
    }
}
