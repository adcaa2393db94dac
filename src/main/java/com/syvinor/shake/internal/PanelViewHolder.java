/*
 * Fills its LinearLayout with one TextView per action of the PanelComponent given through
 * setComponent, which must be called before bind. Each row shows the action's title and start
 * icon, and runs its onPressed when clicked.
 */
package com.syvinor.shake.internal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvinor.shake.internal.utils.ViewExtensionsKt;

/**
 * One row per home action, each with its icon and title. The layout's root is a vertical
 * LinearLayout.
 */
class PanelViewHolder extends ComponentViewHolder {

    private PanelComponent component;

    PanelViewHolder(View itemView) {
        super(itemView);
    }

    public void setComponent(PanelComponent component) {
        this.component = component;
    }

    @Override
    public void bind() {
        LinearLayout panel = (LinearLayout) itemView;
        // A recycled holder still has the rows of its last bind; clearing first keeps rows from
        // piling up.
        panel.removeAllViews();
        // 16 dp in whole pixels: at density 1.5 this is 24.
        int padding = (int) (16 * panel.getResources().getDisplayMetrics().density);
        for (HomeAction action : component.getActions()) {
            TextView row = new TextView(panel.getContext());
            row.setText(action.getTitleRes());
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(action.getIconRes(), 0, 0, 0);
            row.setCompoundDrawablePadding(padding);
            row.setPadding(padding, padding, padding, padding);
            ViewExtensionsKt.setOnSafeClickListener(row, view -> {
                action.getOnPressed().invoke();
                // A Kotlin function type called from Java must return Unit explicitly.
                return kotlin.Unit.INSTANCE;
            });
            panel.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
