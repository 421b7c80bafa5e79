/*
 * A ListView whose height fits at most four rows, measured from the height of a single row.
 */
package com.lantevex.melrivo_driver.tripnotification;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class AdjustedListView extends ListView {

    public AdjustedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustedListView(Context context) {
        super(context);
    }

    public AdjustedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an UNSPECIFIED height, ListView measures to one row plus the list padding and two
        // fading edges.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int items = getCount() <= 4 ? getCount() : 4;
        // Subtracting padding and fading edges leaves one row's height. For example, 6 items, 48px
        // rows and 8px padding on top and bottom give 8+8+4*48 = 208px.
        int measuredHeight = getMeasuredHeight() - (getListPaddingTop() + getListPaddingBottom() + getVerticalFadingEdgeLength() * 2);
        int totalHeight = getListPaddingTop() + getListPaddingBottom() + (items * measuredHeight);
        setMeasuredDimension(getMeasuredWidth(), totalHeight);
    }

}
