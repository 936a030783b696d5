package com.cyleto.tengmz.maxsread.pageui.activitys.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.me.MeItemView;

/**
 * A settings row: the me tab's row, whose right icon can also be hidden.
 */
public class UsettingsItemView extends MeItemView {

    public UsettingsItemView(Context context) {
        super(context);
    }

    public UsettingsItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UsettingsItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRightVisiablity(int visibility) {
        findViewById(R.id.iv_right).setVisibility(visibility);
    }
}
