package com.cyleto.tengmz.maxsread.pageui.activitys.main.me;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyleto.tengmz.maxsread.R;

/**
 * Settings-style row that inflates its own children into itself and reads its look from the
 * MeItemView styleable attributes.
 */
public class MeItemView extends RelativeLayout {
    private ImageView iconView;
    private TextView titleView;
    private ImageView rightIconView;
    private View dotView;
    private TextView introView;
    private View lineView;

    public MeItemView(Context context) {
        this(context, null);
    }


    public MeItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs);
    }

    private void initFromAttributes(Context context, @Nullable AttributeSet attrs) {

        // Children must exist before any attribute is applied, since every branch below writes
        // into them.
        LayoutInflater.from(context).inflate(R.layout.vw_settings_item, this, true);

        this.iconView = ((ImageView) this.findViewById(R.id.iv_icon));
        this.titleView = ((TextView) this.findViewById(R.id.tv_title));
        this.dotView = this.findViewById(R.id.vDot);
        this.rightIconView = ((ImageView) this.findViewById(R.id.iv_right));
        this.introView = ((TextView) this.findViewById(R.id.tv_intro));
        this.lineView = this.findViewById(R.id.vw_line);

        if (attrs != null) {
            // Indexes 0 to 5 are positions in the MeItemView styleable array, so reordering its
            // attributes changes which value each branch reads.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MeItemView);
            if (a.hasValue(4)) {
                String title = a.getString(4);
                this.titleView.setText(title);
            }

            if (a.hasValue(5)) {
                // Read as a plain int, so the attribute must hold a color value, not a color
                // resource id; the same color goes to both title and intro.
                int textColorRes = a.getInt(5, 0);
                this.titleView.setTextColor(textColorRes);
                this.introView.setTextColor(textColorRes);
            }

            if (a.hasValue(0)) {
                String desc = a.getString(0);
                this.introView.setText(desc);
            }

            if (a.hasValue(1)) {
                int resourceId = a.getResourceId(1, 0);
                iconView.setImageResource(resourceId);
            } else {
                // Without an icon attribute the icon is removed from layout rather than left as an
                // empty slot.
                iconView.setVisibility(View.GONE);
            }

            if (a.hasValue(2)) {
                int resourceId = a.getResourceId(2, 0);
                this.rightIconView.setImageResource(resourceId);
            }

            if (a.hasValue(3)) {
                boolean isShow = a.getBoolean(3, false);
                // The divider keeps the layout's own visibility unless the attribute is given.
                this.lineView.setVisibility(isShow ? VISIBLE : GONE);
            }

            // Recycled only on the non-null path, because the array is only obtained there.
            a.recycle();
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden dot takes no space.
     */
    public void setDotVisible(boolean show) {
        dotView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setDesc(String desc) {
        introView.setText(desc);
    }

    public void setDescTypeface(Typeface typeface) {
        introView.setTypeface(typeface);
    }

    public void setIcon(int iconId) {
        iconView.setImageResource(iconId);
    }

    public void setRightSrc(int srcId) {
        rightIconView.setImageResource(srcId);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
