// Stand-in for libpag (org.libpag), whose native renderer can't load on a JVM: a view that holds its composition and play state and draws nothing more.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class PAGView extends TextureView {

    private PAGComposition composition;
    private int scaleMode = PAGScaleMode.LetterBox;
    /** How many times the composition plays; 0 or less repeats it without end. */
    private int repeatCount = 1;
    private boolean playing;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
    }

    public void setScaleMode(int mode) {
        this.scaleMode = mode;
    }

    public void setRepeatCount(int count) {
        this.repeatCount = count;
    }

    /** Plays only with a composition to play. */
    public void play() {
        playing = composition != null;
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
