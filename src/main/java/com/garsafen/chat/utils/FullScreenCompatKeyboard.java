/*
 * Resizes an activity's content view so it stays above the soft keyboard. The constructor takes
 * the first child of the activity's content frame and registers a global layout listener that
 * calls adjustContentHeight on each layout pass unless mLifePause is set. adjustContentHeight
 * compares the window's visible frame with the root view height and sets the child's layout height
 * either to the visible area plus the status bar, or to the root height minus the navigation bar.
 */
package com.garsafen.chat.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.gyf.immersionbar.ImmersionBar;

import base.common.utils.screen.ScreenUtils;

public class FullScreenCompatKeyboard {

    /**
     * Activity passed to isShowing and to the status and navigation bar height lookups.
     */
    public Activity activity;
    public ViewGroup contentView;
    public FrameLayout.LayoutParams contentLayoutParams;
    /**
     * Visible height seen on the last adjustment. It starts at 0, so the first layout pass always
     * adjusts.
     */
    public int lastVisibleHeight;

    /**
     * While true, layout passes leave the content height untouched.
     */
    public boolean mLifePause = false;

    public FullScreenCompatKeyboard(Activity activity){
        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = (ViewGroup) content.getChildAt(0);
        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Callers set mLifePause to freeze resizing while it is true.
                if (mLifePause) {
                    return;
                }
                FullScreenCompatKeyboard.this.adjustContentHeight();
            }
        });
        contentLayoutParams = (FrameLayout.LayoutParams)contentView.getLayoutParams();
    }

    public static FullScreenCompatKeyboard assistActivity(Activity activity){
        return new FullScreenCompatKeyboard(activity);
    }


    /**
     * 调用是否显示了键盘
     */
    public static boolean isShowing(Activity activity) {

        // Compares the decor view's full height with the bottom of the visible frame. A gap over
        // 200 pixels is taken as a keyboard.
        int totalHeight = activity.getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        //获取窗口可见区域
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //窗口高度与可见区域底部的差值
        int heightDifference = totalHeight - rect.bottom;

        return heightDifference > 200;
    }

    /**
     * 不包含底部状态栏
     * 内容高度或（全屏高度－键盘高度）
     */
    public final int getVisibleHeight(){
        Rect r = new Rect();
        // The visible frame shrinks by the keyboard's height when the keyboard is up.
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    public final void adjustContentHeight() {

        int visibleHeight = getVisibleHeight();
        // Layout passes that do not change the visible height return here, so requestLayout does
        // not retrigger this listener without end.
        if(visibleHeight == lastVisibleHeight){
            return ;
        }
        int rootViewHeight = contentView.getRootView().getHeight();
        int heightDiff = rootViewHeight - visibleHeight;
        // Both tests must agree. For example, with a root height of 2000 and a visible height of
        // 1200, heightDiff is 800, which exceeds 2000 / 4 = 500. The content height then becomes
        // 1200 plus the status bar height.
        if(heightDiff > rootViewHeight / 4 && isShowing(activity)){
            //键盘弹出时，内容高度为可见高度加状态栏高度
            contentLayoutParams.height = rootViewHeight - heightDiff + ImmersionBar.getStatusBarHeight(activity);
        }else{
            //恢复自适应键盘高度
            contentLayoutParams.height = rootViewHeight - ScreenUtils.getNavigationBarHeight(activity);
        }

        contentView.requestLayout();
        // Recorded only after the new height is requested, so the next pass with the same visible
        // height exits early.
        lastVisibleHeight = visibleHeight;
    }
}
