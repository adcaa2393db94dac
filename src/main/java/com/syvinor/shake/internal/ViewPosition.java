/*
 * Pairs a view with its window layout params and the view's position on screen. The coordinates
 * are read once in the constructor, so they do not follow later moves of the view.
 */
package com.syvinor.shake.internal;

import android.view.View;
import android.view.WindowManager.LayoutParams;

class ViewPosition {

    private final View view;
    private final LayoutParams layoutParams;
    private final int x;
    private final int y;

    ViewPosition(View view, LayoutParams layoutParams) {
        this.view = view;
        this.layoutParams = layoutParams;

        int[] positions = new int[2];
        view.getLocationOnScreen(positions);
        x = positions[0];
        y = positions[1];
    }

    public LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public View getView() {
        return view;
    }
}
