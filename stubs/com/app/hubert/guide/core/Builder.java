// Stand-in for NewbieGuide (not served): shows each guide page's layout over the activity, once per
// label; a tap on the page goes to the next one.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label = "";

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    /**
     * Returns nothing in this stub, while the library's show hands back a Controller for the
     * guide.
     */
    public void show() {
        SharedPreferences sp = activity.getSharedPreferences("NewbieGuide", Activity.MODE_PRIVATE);
        if (sp.getBoolean(label, false) || pages.isEmpty() || activity.isFinishing()) {
            return;
        }
        sp.edit().putBoolean(label, true).apply();
        showPage(0);
    }

    private void showPage(final int index) {
        if (index >= pages.size()) {
            return;
        }
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final View view = LayoutInflater.from(activity).inflate(pages.get(index).getLayoutRes(), content, false);
        view.setClickable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content.removeView(view);
                showPage(index + 1);
            }
        });
        content.addView(view);
    }
}
