package com.syvinor.shake.internal;

import android.view.View;
import android.widget.TextView;

import com.syvinor.shake.R;

/**
 * A report not sent yet: its title (or "no description") and its type. The layout's root is the
 * TextView.
 */
class PendingItemViewHolder extends ComponentViewHolder {

    private PendingItemComponent component;

    PendingItemViewHolder(View itemView) {
        super(itemView);
    }

    public void setComponent(PendingItemComponent component) {
        this.component = component;
    }

    @Override
    public void bind() {
        String title = component.getTitle().isEmpty()
            ? itemView.getContext().getString(R.string.shake_sdk_home_no_description)
            : component.getTitle();
        String text = component.getType().isEmpty() ? title : title + " · " + component.getType();
        ((TextView) itemView).setText(text);
    }
}
