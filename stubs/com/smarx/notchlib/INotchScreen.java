package com.smarx.notchlib;

import android.graphics.Rect;

import java.util.List;

/** Stand-in for NotchScreenTool's callback and its result. */
public interface INotchScreen {

    interface NotchScreenCallback {
        void onResult(NotchScreenInfo notchScreenInfo);
    }

    class NotchScreenInfo {
        public boolean hasNotch;
        public List<Rect> notchRects;
    }
}
