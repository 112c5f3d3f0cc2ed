// Stand-in for Lottie's animation view: the loading animation is the framework's spinning
// progress bar.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A ProgressBar here; Lottie's extends ImageView.
 */
public class LottieAnimationView extends ProgressBar {

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
