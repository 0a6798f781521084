/*
 * Drives the unit converters reached from tab 1. Each test opens a screen by its button, types a
 * value, picks the source unit, presses convert and compares the list's rows as "name|value"
 * strings. conversionRules also calls Units.convert directly and checks what bad and empty input
 * leave in the list.
 */
package com.fenvetec.yaiqt.celia;

import static com.fenvetec.yaiqt.celia.Ui.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetec.yaiqt.celia.activity.*;
import com.fenvetec.yaiqt.celia.util.Units;
import com.niceag.yacoji.hli.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {
    private static <T extends Activity> T open(int button, Class<T> screen) {
        click(startOnTab(1).findViewById(button));
        return next(screen);
    }

    /** Types the value in the chosen unit, converts, and reads each row back as "name|value". */
    private static List<String> convert(Activity screen, String value, int fromUnit) {
        ((TextView) screen.findViewById(R.id.et_value)).setText(value);
        ((Spinner) screen.findViewById(R.id.sp_unit)).setSelection(fromUnit);
        click(screen.findViewById(R.id.bt_convert));
        RecyclerView list = screen.findViewById(R.id.rv);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Rows are created and bound by hand instead of read from the laid-out list, so rows
            // beyond the visible area are counted too.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            rows.add(((TextView) row.itemView.findViewById(android.R.id.text1)).getText() + "|"
                    + ((TextView) row.itemView.findViewById(android.R.id.text2)).getText());
        }
        return rows;
    }

    @Test
    public void eachButtonOpensItsCategory() {
        int[] buttons = {R.id.mjdwhsButton, R.id.volumeButton, R.id.scaleButton, R.id.lghsButton};
        Class<?>[] screens = {MjdwhsActivity.class, VolumeActivity.class, ScaleActivity.class, LghsActivity.class};
        // Spinner positions of the source unit, paired by index with the buttons, the screens and
        // the row expected for an input of 1.
        int[] fromUnits = {1, 0, 0, 1};
        String[] rows = {"平方米 m²|10000", "立方分米 dm³/升 L|1000", "斤|2000", "瓦 W|1000"};
        for (int i = 0; i < buttons.length; i++) {
            // The expected row doubles as the failure message, so a failure names the converter
            // that broke.
            assertTrue(rows[i], convert(open(buttons[i], screens[i].asSubclass(Activity.class)), "1", fromUnits[i]).contains(rows[i]));
        }
    }

    @Test
    public void lengthConvertsTheTypedValueIntoEachUnit() {
        List<String> rows = convert(open(R.id.jldwhsButton, JldwhsActivity.class), "1", 0);
        assertTrue(rows.contains("米 m|1000"));
        assertTrue(rows.contains("里|2"));
        assertTrue(rows.contains("英寸 inch|39370.07874"));
    }

    @Test
    public void temperatureConvertsThroughOffsets() {
        List<String> rows = convert(open(R.id.tempButton, TempActivity.class), "100", 0);
        assertTrue(rows.contains("华氏度 °F|212"));
        assertTrue(rows.contains("开尔文 K|373.15"));
    }

    @Test
    public void exchangeRateMultipliesTheRateOfEachRow() {
        // Only row 0 is checked: 100 times its rate of 0.144678 gives 14.4678 beside the name, and
        // the second column repeats the rate.
        assertEquals("美元  14.4678|1CNY = 0.144678 USD 汇率 = 0.144678", convert(open(R.id.hlButton, HlActivity.class), "100", 0).get(0));
    }

    @Test
    public void conversionRules() {
        // BigDecimal equals also compares scale, so 1609.344 must come back with exactly three
        // decimals.
        assertEquals(new BigDecimal("1609.344"), Units.convert(BigDecimal.ONE, Units.LENGTH[6], Units.LENGTH[1]));
        // The remaining checks compare toPlainString, so trailing zeros must be stripped: 3 in
        // LENGTH[12] is 1 in LENGTH[1].
        assertEquals("1", Units.convert(new BigDecimal(3), Units.LENGTH[12], Units.LENGTH[1]).toPlainString());
        assertEquals("-40", Units.convert(new BigDecimal(-40), Units.TEMPERATURE[0], Units.TEMPERATURE[1]).toPlainString());
        // Zero in TEMPERATURE[2] mapping to -459.67 shows that an offset is applied, not only a
        // factor.
        assertEquals("-459.67", Units.convert(BigDecimal.ZERO, Units.TEMPERATURE[2], Units.TEMPERATURE[1]).toPlainString());

        Activity length = open(R.id.jldwhsButton, JldwhsActivity.class);
        convert(length, "5", 1);
        // The list still holds 0.005 km from the earlier "5", which shows that invalid input keeps
        // the old results and only raises the toast.
        assertTrue(convert(length, "x1", 1).contains("千米 km|0.005"));
        assertEquals("请输入正确的数字", ShadowToast.getTextOfLatestToast());
        // Empty input is expected to blank the values while the unit names stay.
        assertTrue(convert(length, "", 1).contains("千米 km|"));
    }
}
