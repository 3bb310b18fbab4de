/*
 * A TextView that switches to the font3.ttf asset typeface when built with attributes, as during
 * layout inflation. The one-argument constructor passes null, so it keeps the default typeface.
 */
package com.lorvera.snakeladders;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MetaFont extends TextView
{

    public MetaFont(Context context)
    {
        super(context);
        applyFont(null);
    }

    public MetaFont(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        applyFont(attrs);
    }

    public MetaFont(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        applyFont(attrs);
    }

    private void applyFont(AttributeSet attrs) {
        // createFromAsset runs once for each view built with attributes and throws a
        // RuntimeException if the asset is missing, which fails view creation.
        if(attrs != null){
            TypedArray array = getContext().obtainStyledAttributes(attrs, TEXT_ATTRS);
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font3.ttf"));
            array.recycle();
        }
    }

    private static final int[] TEXT_ATTRS = {
            android.R.attr.textSize, android.R.attr.text, android.R.attr.textColor };
}
