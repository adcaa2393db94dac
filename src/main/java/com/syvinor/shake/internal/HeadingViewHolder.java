/*
 * Keeps the HeadingComponent set through setComponent and, on bind, shows its title resource in
 * the root view, which must be a TextView.
 */
package com.syvinor.shake.internal;

import android.view.View;
import android.widget.TextView;

/**
 * The layout's root is the heading's TextView.
 */
class HeadingViewHolder extends ComponentViewHolder {

    private HeadingComponent component;

    HeadingViewHolder(View itemView) {
        super(itemView);
    }

    public HeadingComponent getComponent() {
        return component;
    }

    public void setComponent(HeadingComponent component) {
        this.component = component;
    }

    @Override
    public void bind() {
        ((TextView) itemView).setText(component.getTitleRes());
    }
}
