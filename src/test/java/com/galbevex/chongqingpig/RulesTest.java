/*
 * Checks in isolation the small helpers the screens rely on. These are StringUtil's mobile and
 * letter-digit checks, MyWatcher trimming an EditText as text is set, DecimalFormatUtils'
 * two-decimal output, and the click callback of SubscribedPigsAdapter rows. Each test builds its
 * own views on the Robolectric application context, with no backend or login.
 */
package com.galbevex.chongqingpig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.galbevex.chongqingpig.common.utils.ClickUtils;
import com.galbevex.chongqingpig.common.utils.DecimalFormatUtils;
import com.galbevex.chongqingpig.common.utils.StringUtil;
import com.galbevex.chongqingpig.common.widget.MyWatcher;
import com.galbevex.chongqingpig.ui.adapter.SubscribedPigsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Rules the jobs rest on: the register screen's phone and password checks, the withdrawal amount
 * limits, amounts on screen, and the list clicks that the screens switch on.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void phoneAndPasswordRules() {
        // A mobile needs 11 digits and an accepted prefix: the 128 number fails on its prefix, and
        // the 10- and 12-digit ones fail on length.
        assertTrue(StringUtil.isMobile("13800000000"));
        assertFalse(StringUtil.isMobile("12800000000"));
        assertFalse(StringUtil.isMobile("1380000000"));
        assertFalse(StringUtil.isMobile("138000000001"));
        // A password must mix letters and digits; letters only, digits only, or a space each make
        // it fail.
        assertTrue(StringUtil.isLetterDigit("abc123"));
        assertFalse(StringUtil.isLetterDigit("abcdef"));
        assertFalse(StringUtil.isLetterDigit("123456"));
        assertFalse(StringUtil.isLetterDigit("abc 123"));
    }

    @Test
    public void withdrawalAmountKeepsTwoDecimals() {
        EditText money = new EditText(RuntimeEnvironment.getApplication());
        // With -1 the integer part is left unlimited and 2 caps the decimals, so 12345.678 loses
        // its last digit; a leading dot gets a 0 put before it.
        money.addTextChangedListener(new MyWatcher(-1, 2));
        money.setText("12345.678");
        assertEquals("12345.67", money.getText().toString());
        money.setText(".5");
        assertEquals("0.5", money.getText().toString());

        EditText limited = new EditText(RuntimeEnvironment.getApplication());
        // A limit of 3 keeps the first three integer digits, so 12345.6 becomes 123.6 while the
        // decimal stays.
        limited.addTextChangedListener(new MyWatcher(3, 2));
        limited.setText("12345.6");
        assertEquals("123.6", limited.getText().toString());
    }

    @Test
    public void amountsShowTwoDecimals() {
        // Pads to two places; 0.005 rounds up to 0.01.
        assertEquals("1234.50", DecimalFormatUtils.getInstance().getDouble("1234.5"));
        assertEquals("0.01", DecimalFormatUtils.getInstance().getDouble(0.005));
        assertEquals("0.00", DecimalFormatUtils.getInstance().getDouble(""));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRowClickReportsItsTypeAndPosition() {
        List<Object> rows = new ArrayList<>();
        // Holds the type and position from the latest callback, so each click can be checked in
        // turn.
        final int[] clicked = new int[2];
        SubscribedPigsAdapter adapter = new SubscribedPigsAdapter(RuntimeEnvironment.getApplication(), rows);
        adapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View view, int type, int position, int subPosition) {
                clicked[0] = type;
                clicked[1] = position;
            }
        });
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.Adapter rowsAdapter = adapter;
        // The holder is created while the list is empty; two rows are added before binding
        // position 1, which is the position the callback then reports.
        RecyclerView.ViewHolder holder = rowsAdapter.createViewHolder(parent, 0);
        rows.add(new Object());
        rows.add(new Object());
        rowsAdapter.bindViewHolder(holder, 1);

        // The change-address view reports type 1, the care view type 2 and the whole row type 0,
        // each with the row's position.
        holder.itemView.findViewById(R.id.tv_change_address).performClick();
        assertEquals(1, clicked[0]);
        assertEquals(1, clicked[1]);
        holder.itemView.findViewById(R.id.tv_order_care).performClick();
        assertEquals(2, clicked[0]);
        holder.itemView.performClick();
        assertEquals(0, clicked[0]);
    }
}
