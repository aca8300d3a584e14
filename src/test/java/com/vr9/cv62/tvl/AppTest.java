/*
 * Robolectric tests that drive the app from its splash screen. Helper methods launch the main
 * activity, follow started intents into the next activity and collect visible texts. Each test
 * checks one feature: tab switching, event-bus messages, click helpers, status height, view
 * bindings, the loan calculators, the hot banner, the accelerator permission flow, the colour test
 * and the settings view. Activities are built with setup(), so they are created, started and
 * resumed before any assertion. The static click times in BaseActivity and BaseFragment are
 * shared, so tests reset them where a click must not be swallowed.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bafenyi.color_blindness.view.MyColorBlindnessView;
import com.bafenyi.houseloan_commercial_cal.ui.HouseLoanCommercialCalActivity;
import com.bafenyi.houseloan_provident_fund_cal.ui.HouseLoanProvidentFundCalActivity;
import com.bafenyi.network_accelerator.ui.NetworkAcceleratorView;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.fragment.HotFragment;
import com.vr9.cv62.tvl.fragment.MortgageFragment;
import com.vr9.cv62.tvl.fragment.MortgageFragment_ViewBinding;
import com.vr9.cv62.tvl.ui.TennisActivity;
import com.youth.banner.Banner;

import app.main.core.common.util.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Builds the splash with setup(), which runs initView and so finishes it, then builds the
     * activity it started; the cast holds because the splash starts MainActivity.
     */
    public static MainActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return (MainActivity) next(splash);
    }

    /**
     * Pops the next intent recorded on the shadow, so each started activity is seen once. It then
     * loads the target class by name and builds it with that intent, or returns null when nothing
     * was started.
     */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : Robolectric.buildActivity(ReflectionHelpers.loadClass(AppTest.class.getClassLoader(),
                intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Clicks the tab child at position, which puts the fragment with the same index into fl_main.
     */
    static MainActivity openTab(int position) {
        MainActivity main = launch();
        ((ViewGroup) main.findViewById(R.id.ll_tabs)).getChildAt(position).performClick();
        return main;
    }

    /**
     * Depth-first, pre-order walk: a view's own text comes before its children's, and Buttons and
     * EditTexts count because they extend TextView.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void startOpensMainWhoseTabsShowTheirFragments() {
        MainActivity main = launch();
        ViewGroup tabs = main.findViewById(R.id.ll_tabs);
        for (int i = 0; i < MainActivity.TABS.length; i++) {
            assertEquals(MainActivity.TABS[i], ((TextView) tabs.getChildAt(i)).getText());
            tabs.getChildAt(i).performClick();
            assertEquals(main.fragments[i], main.getSupportFragmentManager().findFragmentById(R.id.fl_main));
        }
    }

    @Test
    public void typeOneMessageFinishesPagesAndFragmentListenerGetsMessages() {
        MainActivity main = launch();
        // A second, separate page shows that a type 1 message reaches more than the main activity.
        TennisActivity page = Robolectric.buildActivity(TennisActivity.class).setup().get();
        List<MessageEvent> received = new ArrayList<>();
        ((BaseFragment) main.fragments[0]).createEventBus(received::add);
        // Type 2, posted through the static method, must leave both activities running.
        BaseFragment.postEventBus(2, "keep");
        assertFalse(main.isFinishing() || page.isFinishing());
        // Posting type 1 from the activity must finish both the main activity and the tennis page;
        // the listener then holds the type 2 message first and the type 1 message second.
        main.postEventBus(1, null);
        assertTrue(main.isFinishing() && page.isFinishing());
        assertEquals("keep", received.get(0).getContent());
        assertEquals(1, received.get(1).getType());
    }

    @Test
    public void clickHelpersKeepTheirWindowAndScale() {
        // 600 ms since the last click lies outside the fast-click window, so the first check is
        // false; that check records the click, so an immediate second check is true.
        BaseActivity.lastClickTime = System.currentTimeMillis() - 600;
        assertFalse(BaseActivity.isFastClick());
        assertTrue(BaseActivity.isFastClick());
        // BaseFragment keeps its own click time, and zero makes its next check false.
        BaseFragment.lastClickTime = 0;
        assertFalse(BaseFragment.isFastClick());

        MainActivity main = launch();
        View view = ((ViewGroup) main.findViewById(R.id.ll_tabs)).getChildAt(0);
        // After ACTION_DOWN the view must reach 0.92 scale within 100 ms of looper time, and it
        // must return to 1 after ACTION_UP.
        main.addScaleTouch(view);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(0.92f, view.getScaleX(), 0.001f);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(1f, view.getScaleX(), 0.001f);
    }

    @Test
    public void statusHeightIsMeasuredOnceThenReused() {
        MainActivity main = launch();
        // Launching the main activity stores a measured height under screenTopH; it must be
        // positive and match iv_screen.
        int measured = PreferenceUtil.getInt("screenTopH", 0);
        assertTrue(measured > 0);
        assertEquals(measured, main.findViewById(R.id.iv_screen).getLayoutParams().height);
        // Overwriting the stored value with 77 shows that later pages read the preference instead
        // of measuring again.
        PreferenceUtil.put("screenTopH", 77);
        TennisActivity page = Robolectric.buildActivity(TennisActivity.class).setup().get();
        assertEquals(77, page.findViewById(R.id.iv_screen).getLayoutParams().height);
    }

    @Test(expected = IllegalStateException.class)
    public void bindingUnbindsOnlyOnce() {
        // requireView works because launch committed the first fragment with commitNow.
        MortgageFragment fragment = (MortgageFragment) launch().fragments[0];
        // A fresh binding on the same view: the first unbind clears it and the second must throw.
        MortgageFragment_ViewBinding binding = new MortgageFragment_ViewBinding(fragment, fragment.requireView());
        binding.unbind();
        binding.unbind();
    }

    private static HouseLoanCommercialCalActivity calculator(MainActivity main, int entry) {
        // The reset keeps BaseFragment's fast-click check from swallowing the entry click after an
        // earlier one.
        BaseFragment.lastClickTime = 0;
        // Clicks an entry image on the mortgage fragment and builds the calculator it starts; the
        // cast covers the fund and portfolio calculators too, as they extend the commercial one.
        main.findViewById(entry).performClick();
        return (HouseLoanCommercialCalActivity) next(main);
    }

    /**
     * Fills the fields in order, presses the button and returns the result text; fields past the
     * given values stay empty.
     */
    private static String calculate(HouseLoanCommercialCalActivity calculator, String... values) {
        for (int i = 0; i < values.length; i++) {
            calculator.fields.get(i).setText(values[i]);
        }
        calculator.button.performClick();
        return calculator.result.getText().toString();
    }

    @Test
    public void mortgageEntriesOpenCalculatorsThatGiveBothMethodsAndThePortfolioSum() {
        MainActivity main = openTab(0);
        // The fund entry opens first. A commercial click straight after, with no reset, must start
        // nothing, because the fast-click window blocks it.
        HouseLoanCommercialCalActivity fund = calculator(main, R.id.iv_mortgage_pro_fund_item);
        main.findViewById(R.id.iv_mortgage_com_item).performClick();
        assertNull(next(main));
        assertTrue(fund instanceof HouseLoanProvidentFundCalActivity);
        // 100 wan over 30 years at 4.9% is 1,000,000 over 360 months at 0.049/12 a month.
        // Equal-principal first month is 2777.78 + 4083.33 = 6861.11, falling by 2777.78 ×
        // 0.049/12 = 11.34 a month, with interest 4083.33 × 361 / 2 = 737041.67.
        assertEquals("等额本息：月供 5307.27 元，总利息 910616.19 元\n等额本金：首月月供 6861.11 元，每月递减 11.34 元，总利息 737041.67 元",
                calculate(calculator(main, R.id.iv_mortgage_com_item), "100", "30", "4.9"));
        // 500,000 over 240 months at 3.25%: 2083.33 + 1354.17 = 3437.50, falling by 5.64, with
        // interest 1354.17 × 241 / 2 = 163177.08.
        assertTrue(calculate(fund, "50", "20", "3.25")
                .endsWith("3437.50 元，每月递减 5.64 元，总利息 163177.08 元"));
        // The portfolio order is commercial amount, commercial rate, fund amount, fund rate,
        // years: 600,000 at 4.9% plus 400,000 at 3.25% over 300 months, whose monthly annuity
        // payments sum to 5421.93.
        assertTrue(calculate(calculator(main, R.id.iv_mortgage_portfolio_item), "60", "4.9", "40", "3.25", "25")
                .startsWith("等额本息：月供 5421.93 元"));
        // With only two values given, the empty rate field makes the result name that field's hint
        // instead of computing.
        assertEquals("请填写年利率（%）", calculate(calculator(main, R.id.iv_mortgage_com_item), "100", "30"));
    }

    @Test
    public void bannerScrollsAndEachImageOpensItsPage() {
        MainActivity main = openTab(1);
        HotFragment hot = (HotFragment) main.fragments[1];
        Banner<?, ?> banner = hot.bannerHot;
        // There are three real images, and after 5.1 s of looper time the auto-scrolling banner
        // must sit on item 2.
        assertEquals(3, banner.getRealCount());
        ShadowLooper.idleMainLooper(5100, TimeUnit.MILLISECONDS);
        assertEquals(2, banner.getCurrentItem());
        // Adapter positions 1 to 3 hold the images for titles 0 to 2, hence i + 1.
        String[] titles = {"网球", "美食", "健身"};
        for (int i = 0; i < titles.length; i++) {
            banner.setCurrentItem(i + 1, false);
            // Idling lets the page change settle, so the view holder exists before it is clicked.
            ShadowLooper.idleMainLooper();
            ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(i + 1).itemView.performClick();
            Activity page = next(main);
            // The page must show its title somewhere in its content, and its back button must
            // finish it.
            assertTrue(texts(page.findViewById(android.R.id.content)).contains(titles[i]));
            page.findViewById(R.id.btn_back).performClick();
            assertTrue(page.isFinishing());
        }
        // Index 3 is past the three pages, so nothing is started.
        hot.openPage(3);
        assertNull(next(main));
    }

    @Test
    public void acceleratorAsksForPermissionThenShowsTheNetwork() {
        MainActivity main = openTab(2);
        NetworkAcceleratorView view = main.findViewById(R.id.networkAcceleratorView);
        // The permission is not held yet, so the click only asks for it and the result stays
        // empty.
        view.button.performClick();
        assertEquals("", view.result.getText().toString());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        // Even after READ_PHONE_STATE is denied and the answer goes back through the activity, the
        // network line must still appear.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(view.result.getText().toString().startsWith("当前网络："));
    }

    private static String answer(MyColorBlindnessView view, String... answers) {
        // Each answer is typed and next is pressed; the helper returns the message after the last
        // one.
        for (String answer : answers) {
            view.answer.setText(answer);
            view.next.performClick();
        }
        return view.message.getText().toString();
    }

    @Test
    public void colourTestVerdictComesFromTheAnswers() {
        MyColorBlindnessView view = openTab(3).findViewById(R.id.myColorBlindnessView);
        // A blank answer trims to nothing, so the prompt appears and the first plate, 12, stays
        // shown.
        assertEquals("请输入你看到的数字", answer(view, " "));
        assertEquals("12", view.plate.getText().toString());
        // Exact answers give 4/4 and the normal verdict, and the extra click then restarts the
        // test.
        assertEquals("答对 4/4 题\n色觉正常", answer(view, MyColorBlindnessView.NUMBERS));
        view.next.performClick();
        // The control plate is read right, but 3 and 21 miss plates 8 and 74; two misses give 2/4
        // and the red-green verdict.
        assertEquals("答对 2/4 题\n可能存在红绿色觉异常", answer(view, "12", "3", "29", "21"));
    }

    @Test
    public void settingsShowIconTitleVersionAndShareTheTitle() {
        MainActivity main = openTab(4);
        ViewGroup settings = main.findViewById(R.id.settingView);
        assertEquals(main.getColor(R.color.color_bg_setting), ((ColorDrawable) settings.getBackground()).getColor());
        assertEquals(R.mipmap.ic_launcher_round, shadowOf(((ImageView) settings.getChildAt(0)).getDrawable()).getCreatedFromResId());
        // texts collects only TextViews, so the icon at child 0 is skipped, leaving title, version
        // and share label.
        assertEquals("[多功能房贷计算, 版本 1.0.0, 分享应用]", texts(settings).toString());
        // Child 3 is the share label, and clicking it must start a chooser whose wrapped send
        // intent carries the title as EXTRA_TEXT.
        settings.getChildAt(3).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("多功能房贷计算", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
