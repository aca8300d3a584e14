/*
 * Base for fragments. The layout from getLayoutId is inflated in onCreateView and also returned to
 * the framework, and initBaseView hands off to finishCreateView. It mirrors BaseActivity's
 * helpers: a 500 ms click throttle, a press-scale effect, an EventBus hook with a single listener,
 * and a status bar spacer. The spacer height is cached under the same preference key the activity
 * uses, so whichever screen stores it first sets it for both.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bafenyi.zh.bafenyilib.base.BFYBaseFragment;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.smarx.notchlib.NotchScreenManager;

import app.main.core.common.util.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends BFYBaseFragment {

    /**
     * Holds only the listener from the first createEventBus call on this fragment; later calls
     * leave it unchanged.
     */
    public OnEventBusListener onEventBusListener;
    /**
     * This timestamp is separate from BaseActivity.lastClickTime, so fragment and activity
     * throttles do not block each other.
     */
    public static long lastClickTime;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void finishCreateView(Bundle state);

    /**
     * Follows the same rule as BaseActivity.isFastClick: it returns true within 500 ms of the last
     * accepted click, and only an accepted click updates the stored time.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (Math.abs(time - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public int getBaseLayoutId() {
        return getLayoutId();
    }

    @Override
    public void initBaseView(Bundle state) {
        finishCreateView(state);
    }

    public void addClick(@IdRes int[] ids, final ClickListener listener) {
        for (int id : ids) {
            // Ids are looked up in the host activity's view tree rather than this fragment's own
            // view, so the fragment's views must already be attached to the activity.
            requireActivity().findViewById(id).setOnClickListener(listener::onClick);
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
                // Returning false lets the click listener still fire after the scale animation
                // starts.
                return false;
            }
        });
    }


    /**
     * Registration and storing the listener both happen only when the fragment is not yet
     * registered.
     */
    public void createEventBus(OnEventBusListener listener) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            onEventBusListener = listener;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView means events keep arriving between those
        // two callbacks.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msg) {
        // Runs on the main thread and passes the event to the one stored listener.
        onEventBusListener.onMessageEvent(msg);
    }

    /**
     * This method is static, so it can be called without a fragment instance; the event reaches
     * every subscriber on the default bus.
     */
    public static void postEventBus(int type, Object content) {
        EventBus.getDefault().post(new MessageEvent(type, content));
    }

    public interface OnEventBusListener {
        void onMessageEvent(MessageEvent msg);
    }

    public interface ClickListener {
        void onClick(View view);
    }

    /**
     * Uses the same cache as BaseActivity.setStatusHeight under the key screenTopH. A stored value
     * above 0 is reused; otherwise the bottom of the first cutout rect, or 10 dp, is stored and
     * applied from the callback.
     */
    public void setStatusHeight(View view) {
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = PreferenceUtil.getInt("screenTopH", 0);
            view.setLayoutParams(params);
        } else {
            NotchScreenManager.getInstance().setDisplayInNotch(requireActivity());
            NotchScreenManager.getInstance().getNotchInfo(requireActivity(), result -> {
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
}
