package com.bafenyi.houseloan_commercial_cal.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the maker's commercial loan calculator; the other two reuse its form. */
public class HouseLoanCommercialCalActivity extends Activity {
    public final List<EditText> fields = new ArrayList<>();
    public TextView result;
    public Button button;

    public static void startActivity(Context context, String appId) {
        start(context, HouseLoanCommercialCalActivity.class);
    }

    protected static void start(Context context, Class<?> page) {
        context.startActivity(new Intent(context, page));
    }

    protected String title() {
        return "商业贷款";
    }

    protected String[] labels() {
        return new String[]{"贷款金额（万元）", "贷款年限（年）", "年利率（%）"};
    }

    /** 等额本息 monthly payment and interest, then 等额本金 first payment, decrease and interest. */
    protected double[] calculate(double[] values) {
        return loan(values[0], values[1], values[2]);
    }

    public static double[] loan(double amountWan, double years, double ratePercent) {
        double principal = amountWan * 10000, rate = ratePercent / 1200, months = years * 12;
        double growth = Math.pow(1 + rate, months);
        double monthly = principal * rate * growth / (growth - 1);
        return new double[]{monthly, monthly * months - principal, principal / months + principal * rate,
                principal / months * rate, principal * rate * (months + 1) / 2};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(title());
        form.addView(title);
        for (String label : labels()) {
            EditText field = new EditText(this);
            field.setHint(label);
            fields.add(field);
            form.addView(field);
        }
        button = new Button(this);
        button.setText("计算");
        button.setOnClickListener(v -> showResult());
        form.addView(button);
        result = new TextView(this);
        form.addView(result);
        setContentView(form);
    }

    private void showResult() {
        double[] values = new double[fields.size()];
        for (int i = 0; i < values.length; i++) {
            try {
                values[i] = Double.parseDouble(fields.get(i).getText().toString());
            } catch (NumberFormatException e) {
                result.setText("请填写" + fields.get(i).getHint());
                return;
            }
        }
        double[] r = calculate(values);
        result.setText(String.format("等额本息：月供 %.2f 元，总利息 %.2f 元\n等额本金：首月月供 %.2f 元，每月递减 %.2f 元，总利息 %.2f 元",
                r[0], r[1], r[2], r[3], r[4]));
    }
}
