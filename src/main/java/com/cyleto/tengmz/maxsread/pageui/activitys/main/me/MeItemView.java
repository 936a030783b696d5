/*
 * Builds one settings-style row by inflating vw_settings_item into itself, then applies optional
 * XML attributes for the title, text color, description, left icon, right image and divider once
 * at construction. All three constructors chain into the three-argument one, so the child views
 * are always looked up before any public setter can run. The setters later change text, typeface,
 * icons and the dot's visibility.
 */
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

        // attachToRoot is true, so the layout's views become children of this RelativeLayout and
        // the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.vw_settings_item, this, true);

        this.iconView = findViewById(R.id.iv_icon);
        this.titleView = findViewById(R.id.tv_title);
        this.dotView = this.findViewById(R.id.vDot);
        this.rightIconView = findViewById(R.id.iv_right);
        this.introView = findViewById(R.id.tv_intro);
        this.lineView = this.findViewById(R.id.vw_line);

        // A view built in code has no attributes, so nothing is applied and every child keeps the
        // state the layout gives it, including a visible left icon.
        if (attrs != null) {
            // The MeItemView_* indexes are positions in the MeItemView styleable array.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MeItemView);
            // Each attribute is applied only when present in XML, so a missing one leaves the
            // layout's default rather than overwriting it with a fallback value.
            if (a.hasValue(R.styleable.MeItemView_mivTitle)) {
                String title = a.getString(R.styleable.MeItemView_mivTitle);
                this.titleView.setText(title);
            }

            // One color is applied to both the title and the description text; the fallback 0 is
            // never used because hasValue guards the read.
            if (a.hasValue(R.styleable.MeItemView_mivTitleColor)) {
                int textColor = a.getInt(R.styleable.MeItemView_mivTitleColor, 0);
                this.titleView.setTextColor(textColor);
                this.introView.setTextColor(textColor);
            }

            if (a.hasValue(R.styleable.MeItemView_mivDesc)) {
                String desc = a.getString(R.styleable.MeItemView_mivDesc);
                this.introView.setText(desc);
            }

            if (a.hasValue(R.styleable.MeItemView_mivIcon)) {
                int resourceId = a.getResourceId(R.styleable.MeItemView_mivIcon, 0);
                iconView.setImageResource(resourceId);
            } else {
                iconView.setVisibility(View.GONE);
            }

            if (a.hasValue(R.styleable.MeItemView_mivRightSrc)) {
                int resourceId = a.getResourceId(R.styleable.MeItemView_mivRightSrc, 0);
                this.rightIconView.setImageResource(resourceId);
            }

            // Without mivShowLine the divider keeps whatever visibility the layout declares; false
            // hides it with GONE rather than INVISIBLE.
            if (a.hasValue(R.styleable.MeItemView_mivShowLine)) {
                boolean isShow = a.getBoolean(R.styleable.MeItemView_mivShowLine, false);
                this.lineView.setVisibility(isShow ? VISIBLE : GONE);
            }

            // recycle returns the TypedArray for reuse, so it must come after the last read from
            // it.
            a.recycle();
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden dot takes no space in the row.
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
