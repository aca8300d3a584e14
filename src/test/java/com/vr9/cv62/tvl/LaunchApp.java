/*
 * Prints the tab labels, then clicks each tab in turn and prints the texts inside fl_main; it
 * asserts nothing.
 */
package com.vr9.cv62.tvl;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as the launcher does and prints what each tab shows. */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() {
        MainActivity main = AppTest.launch();
        ViewGroup tabs = main.findViewById(R.id.ll_tabs);
        System.out.println("MainActivity tabs: " + AppTest.texts(tabs));
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            // Idling lets work posted by the newly shown fragment run before its texts are
            // collected.
            ShadowLooper.idleMainLooper();
            // TABS[i] labels each line, which relies on initView having created one child per TABS
            // entry.
            System.out.println(MainActivity.TABS[i] + ": " + AppTest.texts(main.findViewById(R.id.fl_main)));
        }
    }
}
