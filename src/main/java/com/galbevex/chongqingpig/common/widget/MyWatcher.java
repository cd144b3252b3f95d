/*
 * Caps what is typed into an amount field by editing the Editable in place after each change. A
 * leading point is given a 0, extra decimals are cut, and then extra integer digits are cut. Each
 * edit makes the field call this watcher again, so every branch handles one fault and returns, and
 * the next call handles the rest.
 */
package com.galbevex.chongqingpig.common.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 金额输入限制: keeps at most integerDigits digits before the point (-1: no limit) and
 * decimalDigits after it, and puts a 0 before a leading point.
 */
public class MyWatcher implements TextWatcher {

    private final int integerDigits;
    private final int decimalDigits;

    public MyWatcher(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int point = text.indexOf('.');
        if (point == 0) {
            s.insert(0, "0");
            return;
        }
        // With decimalDigits 2, "1.234" has point 1 and 5 - 1 - 1 = 3 decimals, so delete(4, 5)
        // leaves "1.23".
        if (point > 0 && text.length() - point - 1 > decimalDigits) {
            s.delete(point + decimalDigits + 1, text.length());
            return;
        }
        int integerLength = point < 0 ? text.length() : point;
        // A negative integerDigits turns this off. With integerDigits 3, "12345.6" has
        // integerLength 5, so delete(3, 5) leaves "123.6".
        if (integerDigits >= 0 && integerLength > integerDigits) {
            s.delete(integerDigits, integerLength);
        }
    }
}
