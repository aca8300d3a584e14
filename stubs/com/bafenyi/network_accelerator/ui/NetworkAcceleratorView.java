package com.bafenyi.network_accelerator.ui;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

import java.util.UUID;

/** Stand-in for the maker's network accelerator view: reports the device's network. */
public class NetworkAcceleratorView extends LinearLayout {
    public final TextView result;
    public final Button button;

    public NetworkAcceleratorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        button = new Button(context);
        button.setText("一键加速");
        addView(button);
        result = new TextView(context);
        addView(result);
    }

    public void a(BFYBaseActivity activity, String appId, b permission) {
        button.setOnClickListener(v -> permission.a(activity, UUID.randomUUID().toString(), appId,
                new String[]{Manifest.permission.READ_PHONE_STATE}, this::showNetwork));
    }

    private void showNetwork() {
        ConnectivityManager manager = getContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            result.setText("当前无网络连接");
            return;
        }
        String kind = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "Wi-Fi"
                : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "移动数据" : "其他网络";
        result.setText("当前网络：" + kind + "，下行带宽 " + capabilities.getLinkDownstreamBandwidthKbps() + " Kbps");
    }

    public interface b {
        void a(BFYBaseActivity activity, String uuid, String afId, String[] rule, c listener);
    }

    public interface c {
        void a();
    }
}
