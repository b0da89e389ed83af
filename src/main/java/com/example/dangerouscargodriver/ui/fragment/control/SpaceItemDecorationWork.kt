/*
 * Sets RecyclerView item offsets: a 10dp top gap between rows, and 5dp side gaps that assume three
 * columns when size is a multiple of three, two otherwise.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class SpaceItemDecorationWork(var size:Int): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With more than 3 items, positions 2 and above get the 10dp top gap.
        if (size >3){
            if (parent.getChildLayoutPosition(view) + 1 > 2) {
                //行间距
                outRect.top = SizeUtils.dp2px(10f)
            } else {
                outRect.top=0
            }
        }else{
            outRect.top=0
        }

        //左右间距
        if (size % 3 == 0){
            if ((parent.getChildLayoutPosition(view) + 1) % 3 == 1) {
                outRect.right = SizeUtils.dp2px(5f)
            } else if((parent.getChildLayoutPosition(view) + 1) % 3 == 0){
                outRect.left = SizeUtils.dp2px(5f)
            }else{
                outRect.left=SizeUtils.dp2px(5f)
                outRect.right = SizeUtils.dp2px(5f)
            }
        }else{
            // Odd positions get a left gap, even ones a right gap, leaving 10dp between each pair.
            if ((parent.getChildLayoutPosition(view) + 1) % 2==0){
                outRect.left = SizeUtils.dp2px(5f)

            }else{
                outRect.right = SizeUtils.dp2px(5f)
            }
        }

    }
}
