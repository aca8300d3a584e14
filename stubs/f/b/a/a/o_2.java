package f.b.a.a;

import android.content.res.Resources;

/** Stand-in for the maker's size helper. */
public class o_2 {

    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
