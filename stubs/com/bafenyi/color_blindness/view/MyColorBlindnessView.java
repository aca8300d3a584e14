package com.bafenyi.color_blindness.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

/** Stand-in for the maker's colour-blindness test, with one control plate that everyone reads. */
public class MyColorBlindnessView extends LinearLayout {
    public static final String[] NUMBERS = {"12", "8", "29", "74"};
    /** Number and background colour of each plate; plate 0 is the control. */
    private static final int[][] COLORS = {{0xFF1A237E, 0xFFFFEB3B}, {0xFFC8553D, 0xFF6E9F45},
            {0xFF7BA05B, 0xFFC97C5D}, {0xFFD4673A, 0xFF8DAF3C}};
    public final TextView plate;
    public final TextView message;
    public final EditText answer;
    public final Button next;
    private int index;
    private int redGreenMissed;
    private boolean controlRead;

    public MyColorBlindnessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        plate = new TextView(context);
        plate.setGravity(Gravity.CENTER);
        plate.setTextSize(96);
        addView(plate, new LayoutParams(LayoutParams.MATCH_PARENT, 600));
        message = new TextView(context);
        addView(message);
        answer = new EditText(context);
        answer.setHint("你看到的数字");
        addView(answer);
        next = new Button(context);
        next.setOnClickListener(v -> onNext());
        addView(next);
    }

    public void a(BFYBaseActivity activity, String appId) {
        start();
    }

    private void start() {
        index = 0;
        redGreenMissed = 0;
        showPlate();
    }

    private void onNext() {
        if (index == NUMBERS.length) {
            start();
            return;
        }
        String text = answer.getText().toString().trim();
        if (text.isEmpty()) {
            message.setText("请输入你看到的数字");
            return;
        }
        boolean right = text.equals(NUMBERS[index]);
        if (index == 0) {
            controlRead = right;
        } else if (!right) {
            redGreenMissed++;
        }
        index++;
        answer.setText("");
        showPlate();
    }

    private void showPlate() {
        if (index < NUMBERS.length) {
            plate.setText(NUMBERS[index]);
            plate.setTextColor(COLORS[index][0]);
            plate.setBackgroundColor(COLORS[index][1]);
            message.setText("第 " + (index + 1) + "/" + NUMBERS.length + " 题");
            next.setText("下一题");
            return;
        }
        plate.setText("");
        message.setText("答对 " + (NUMBERS.length - redGreenMissed - (controlRead ? 0 : 1)) + "/" + NUMBERS.length + " 题\n"
                + (controlRead && redGreenMissed > 0 ? "可能存在红绿色觉异常" : "色觉正常"));
        next.setText("重新测试");
    }
}
