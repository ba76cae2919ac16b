/*
 * Each frame writes an interpolated height into the view's layout params and requests a new
 * layout. willChangeBounds returning true tells the animation framework that the view's bounds
 * move while it runs.
 */
package com.telrovia.learnkanji.presentation.adapters;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's height from its current height to the target, in pixels.
 */
public class ResizeHeight extends Animation {

    private final View view;
    private final int startHeight;
    private final int targetHeight;

    public ResizeHeight(View view, int targetHeight) {
        this.view = view;
        // The start height is read once, here, so build the animation after the view has been laid
        // out.
        this.startHeight = view.getHeight();
        this.targetHeight = targetHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // For example, going from 100 to 300 px at interpolatedTime 0.5 gives 100 + 200 × 0.5 =
        // 200; the int cast truncates any fraction.
        view.getLayoutParams().height = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
