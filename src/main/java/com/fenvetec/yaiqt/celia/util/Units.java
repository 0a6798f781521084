package com.fenvetec.yaiqt.celia.util;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * The units of each converter category, each with its factor to the category's base unit;
 * temperatures convert through an offset as well.
 */
public class Units {
    private static final MathContext EXACT = MathContext.DECIMAL64;
    private static final MathContext SHOWN = new MathContext(10);

    public static class Unit {
        public final String name;
        final BigDecimal factor;
        final BigDecimal offset;

        Unit(String name, BigDecimal factor, BigDecimal offset) {
            this.name = name;
            this.factor = factor;
            this.offset = offset;
        }

        Unit(String name, String factor) {
            this(name, new BigDecimal(factor), BigDecimal.ZERO);
        }

        Unit(String name, int numerator, int denominator) {
            this(name, new BigDecimal(numerator).divide(new BigDecimal(denominator), EXACT), BigDecimal.ZERO);
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** Base: metre. */
    public static final Unit[] LENGTH = {new Unit("千米 km", "1000"), new Unit("米 m", "1"), new Unit("分米 dm", "0.1"),
            new Unit("厘米 cm", "0.01"), new Unit("毫米 mm", "0.001"), new Unit("微米 μm", "0.000001"),
            new Unit("英里 mile", "1609.344"), new Unit("码 yard", "0.9144"), new Unit("英尺 foot", "0.3048"),
            new Unit("英寸 inch", "0.0254"), new Unit("里", "500"), new Unit("丈", 10, 3), new Unit("尺", 1, 3),
            new Unit("寸", 1, 30)};
    /** Base: square metre. */
    public static final Unit[] AREA = {new Unit("平方千米 km²", "1000000"), new Unit("公顷 hectare", "10000"),
            new Unit("平方米 m²", "1"), new Unit("平方分米 dm²", "0.01"), new Unit("平方厘米 cm²", "0.0001"),
            new Unit("平方毫米 mm²", "0.000001"), new Unit("英亩 acre", "4046.8564224"),
            new Unit("平方英尺 square foot", "0.09290304"), new Unit("平方英寸 square inch", "0.00064516"),
            new Unit("亩", 2000, 3)};
    /** Base: litre. */
    public static final Unit[] VOLUME = {new Unit("立方米 m³", "1000"), new Unit("立方分米 dm³/升 L", "1"),
            new Unit("立方厘米 cm³/毫升 mL", "0.001"), new Unit("加仑 gallon", "3.785411784"),
            new Unit("品脱 pint", "0.473176473"), new Unit("立方英尺 cubic foot", "28.316846592"),
            new Unit("立方英寸 cubic inch", "0.016387064")};
    /** Base: kilogram. */
    public static final Unit[] WEIGHT = {new Unit("吨 t", "1000"), new Unit("千克 kg", "1"), new Unit("克 g", "0.001"),
            new Unit("毫克 mg", "0.000001"), new Unit("斤", "0.5"), new Unit("两", "0.05"),
            new Unit("磅 pound", "0.45359237"), new Unit("盎司 ounce", "0.028349523125")};
    /** Base: rankine, so that every factor is exact. */
    public static final Unit[] TEMPERATURE = {new Unit("摄氏度 °C", new BigDecimal("1.8"), new BigDecimal("273.15")),
            new Unit("华氏度 °F", BigDecimal.ONE, new BigDecimal("459.67")),
            new Unit("开尔文 K", new BigDecimal("1.8"), BigDecimal.ZERO)};
    /** Base: watt. */
    public static final Unit[] POWER = {new Unit("瓦 W", "1"), new Unit("千瓦 kW", "1000"),
            new Unit("英制马力 hp", "745.69987158227022"), new Unit("公制马力 metric hp", "735.49875"),
            new Unit("千卡每小时 kcal/h", "1.163")};

    /** (value + from's offset) × from's factor is the base value; the result keeps ten significant digits. */
    public static BigDecimal convert(BigDecimal value, Unit from, Unit to) {
        BigDecimal base = value.add(from.offset).multiply(from.factor);
        return base.divide(to.factor, EXACT).subtract(to.offset).round(SHOWN).stripTrailingZeros();
    }
}
