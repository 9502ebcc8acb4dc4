/*
 * Animates a view's height open or shut by changing its layout height on each frame. Expanding
 * measures the view's natural height at its parent's width, sets the height to one pixel, makes
 * the view visible and hands every frame to the listener, which must set the height itself.
 * Collapsing shrinks the view from its current measured height to zero, hides it with GONE and
 * then tells the listener the animation has ended.
 */
package com.zendaren.common_lib_androidx.view.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.zendaren.common_lib_androidx.util.RLog;

public class AnimationUtils {


    public static void expand(View view, Long durationInMillis, AnimationUtilsListener listener){


        // BEFORE ANIMATION

        RLog.i("AppFirebaseMessagingService", "view height  = 0");

        // Measuring at the parent's current width with no height limit gives the wrap-content
        // height. The view must have a parent that has already been laid out, otherwise the width
        // passed here is zero.
        int matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        int wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(matchParentMeasureSpec, wrapContentMeasureSpec);
        final int targetHeight = view.getMeasuredHeight();

        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);

        // create the animation
        Animation a = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Every frame goes to the listener together with the height measured above. A null
                // listener fails on the first frame.
                listener.applyTransformation(view, interpolatedTime, targetHeight);
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        if(durationInMillis != null)
            a.setDuration(durationInMillis);
        else
            a.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));

        // With no duration given, a target of 300 pixels at density 2.0 runs for 150 ms, and a
        // target of zero gives a zero duration.
        view.startAnimation(a);
    }

    public static void expand(View view, AnimationUtilsListener listener){
        expand(view, null, listener);
    }


    public static void collapse(View v, Long durationInMillis, AnimationUtilsListener listener) {
        // The measured height from the last measure pass is the starting point, so the view should
        // have been measured before collapse is called.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {

                // The final frame skips the formula and snaps to zero, then hides the view. Before
                // that, an initial height of 200 at interpolated time 0.25 gives 200 - 50 = 150.
                if (interpolatedTime == 1) {
                    v.getLayoutParams().height = 0;
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Collapse uses only this callback of the interface, and expand uses only
                // applyTransformation.
                listener.onCollapseAnimationEnd();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // 1dp/ms
        if(durationInMillis != null)
            a.setDuration(durationInMillis);
        else
            a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));

        v.startAnimation(a);
    }

    public static void collapse(View v, AnimationUtilsListener listener) {
        collapse(v, null, listener);
    }

    public interface AnimationUtilsListener {
        void onCollapseAnimationEnd();
        void applyTransformation(View view, float interpolatedTime, int targetHeight);
    }



}
