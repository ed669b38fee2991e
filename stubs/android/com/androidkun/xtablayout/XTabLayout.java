// Replaces the XTabLayout library's view: the design TabLayout, plus setAllCaps applied to the tab texts.
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class XTabLayout extends TabLayout {
    private Boolean allCaps;

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
        for (int i = 0; i < getTabCount(); i++) {
            applyAllCaps(getTabAt(i).view);
        }
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        applyAllCaps(tab.view);
    }

    private void applyAllCaps(View view) {
        if (allCaps == null || view == null) {
            return;
        }
        if (view instanceof TextView) {
            ((TextView) view).setAllCaps(allCaps);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyAllCaps(group.getChildAt(i));
            }
        }
    }
}
