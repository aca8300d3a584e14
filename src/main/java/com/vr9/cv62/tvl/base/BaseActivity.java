/*
 * Base screen for activities. It routes the framework's layout and view-setup hooks to getLayout
 * and initView, keeps the screen on, hides the status bar and subscribes to MessageEvent on the
 * default EventBus, fanning each event out to a list of listeners. initBaseView runs the
 * subclass's initView first, then adds a listener that finishes the page on event type 1 unless it
 * is the SplashActivity. Registration happens at most once per instance and is undone in
 * onDestroy. It also offers click throttling, a press-scale effect and a status bar spacer whose
 * height is cached in preferences.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.smarx.notchlib.NotchScreenManager;
import com.vr9.cv62.tvl.SplashActivity;

import app.main.core.common.util.event.MessageEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends BFYBaseActivity {

    /**
     * Holds every listener passed to createEventBus, in the order they were added. Duplicates are
     * kept, and each one receives every event.
     */
    public ArrayList<OnEventBusListener> onEventBusListeners = new ArrayList<>();

    /**
     * This field is static, so one timestamp is shared by all activities. It only changes when a
     * click is let through.
     */
    public static long lastClickTime;

    @LayoutRes
    public abstract int getLayout();

    public abstract void initView(Bundle savedInstanceState);


    /**
     * Returns true when the last accepted click was under 500 ms ago. For example, a click
     * accepted at 1000 stores 1000; a click at 1300 returns true and leaves 1000; a click at 1600
     * returns false and stores 1600. Math.abs also rejects a click if the clock steps back by less
     * than 500 ms.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (Math.abs(time - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }


    /**
     * Each id must exist in this activity's layout, because the result of findViewById is used
     * directly.
     */
    public void addClick(@IdRes int[] ids, final ClickListener listener) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(listener::onClick);
        }
    }

    public void addScaleTouch(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        view.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs after the scale animation starts.
                return false;
            }
        });
    }


    /**
     * Registers this activity with EventBus at most once, but appends the listener on every call.
     */
    public void createEventBus(OnEventBusListener listener) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        onEventBusListeners.add(listener);
    }

    @Override
    public int getBaseLayout() {
        return getLayout();
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Subclass setup runs before the close-all listener is added, so any listeners that
        // initView registers come first in the list.
        initView(savedInstanceState);
        getSwipeBackLayout();
        ImmersionBar.hideStatusBar(getWindow());
        // Event type 1 closes every page except the splash screen
        createEventBus(event -> {
            if (event.getType() == 1) {
                if (!(this instanceof SplashActivity)) {
                    finish();
                }
            }
        });
    }

    @Override
    public void initAnylayerShow() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check avoids unregistering an activity that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Events are delivered on the main thread. The index loop passes each event to every listener
     * in the order they were added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msg) {
        for (int i = 0; i < onEventBusListeners.size(); i++) {
            onEventBusListeners.get(i).onMessageEvent(msg);
        }
    }

    /**
     * Posts to the default bus, so every subscribed activity and fragment receives the event,
     * including this one.
     */
    public void postEventBus(int type, Object content) {
        EventBus.getDefault().post(new MessageEvent(type, content));
    }

    public interface OnEventBusListener {
        void onMessageEvent(MessageEvent msg);
    }

    public interface ClickListener {

        void onClick(View view);
    }

    /**
     * The height is cached under "screenTopH", and any stored value above 0 is reused without
     * asking again. On a first call it stores the bottom of the first result rect, or
     * SizeUtils.dp2px(10) if the flag is false or the list is empty.
     */
    public void setStatusHeight(View view) {
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = PreferenceUtil.getInt("screenTopH", 0);
            view.setLayoutParams(params);
        } else {
            NotchScreenManager.getInstance().setDisplayInNotch(this);
            // The result arrives in a callback, so the height may be applied after this method has
            // already returned.
            NotchScreenManager.getInstance().getNotchInfo(this, result -> {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (!result.hasNotch || result.notchRects.size() <= 0) {
                    PreferenceUtil.put("screenTopH", SizeUtils.dp2px(10));
                    params.height = SizeUtils.dp2px(10);
                } else {
                    PreferenceUtil.put("screenTopH", result.notchRects.get(0).bottom);
                    params.height = result.notchRects.get(0).bottom;//获得状态栏高度
                }
                view.setLayoutParams(params);
            });
        }
    }

    @Override
    public void onPrepareCreate() {

    }
}
