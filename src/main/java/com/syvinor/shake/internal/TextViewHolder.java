/*
 * Binds a ResourceItem's title resource into the row's TextView; setComponent has to run before
 * bind, which reads the component it set.
 */
package com.syvinor.shake.internal;

import android.view.View;
import android.widget.TextView;

/**
 * The layout's root is the TextView.
 */
class TextViewHolder extends ComponentViewHolder {

    private ResourceItem component;

    TextViewHolder(View itemView) {
        super(itemView);
    }

    public void setComponent(ResourceItem component) {
        this.component = component;
    }

    @Override
    public void bind() {
        ((TextView) itemView).setText(component.getTitleRes());
    }
}
