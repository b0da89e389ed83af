/*
 * Builds a horizontal row in code: a minus button, a number field and a plus button. Each button
 * reads the field, steps the value by one and writes it back through setAmount. setAmount clamps
 * the value to 1–365 and rewrites the field only when its text differs from the clamped number.
 */
package com.example.dangerouscargodriver.utils;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A number stepper of the payment dialogs (a number of days): "-", the amount, "+". The amount
 * stays between 1 and 365.
 */
public class AmountView extends LinearLayout {

    private int amount = 1;
    private static final int MIN = 1;
    private static final int MAX = 365;
    private final EditText etAmount;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        etAmount = new EditText(context);
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        etAmount.setGravity(Gravity.CENTER);
        etAmount.setMinEms(2);
        Button plus = new Button(context);
        plus.setText("+");
        addView(minus);
        addView(etAmount);
        addView(plus);
        minus.setOnClickListener(v -> setAmount(readAmount() - 1));
        plus.setOnClickListener(v -> setAmount(readAmount() + 1));
        etAmount.setText(String.valueOf(amount));
    }

    /**
     * Text that is not a whole number, such as an empty field or a value past int range, gives
     * back the last clamped amount.
     */
    private int readAmount() {
        try {
            return Integer.parseInt(etAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /** The typed or stepped amount, kept within 1 and 365. */
    public int getAmount() {
        // Clamps what was typed before returning it: typing 500 gives 365 and writes 365 back into
        // the field.
        setAmount(readAmount());
        return amount;
    }

    public void setAmount(int value) {
        amount = Math.max(MIN, Math.min(MAX, value));
        if (!etAmount.getText().toString().equals(String.valueOf(amount))) {
            etAmount.setText(String.valueOf(amount));
        }
    }
}
