package com.meldevel.module_common.utils.data;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额运算与格式化。
 * 服务端金额以分为单位，界面以元显示（两位小数）；null 或无法解析的输入按 0 处理。
 */
public class BigDecimalUtils {

    private static final BigDecimal HUNDRED = new BigDecimal(100);
    /** divide 的中间精度 */
    private static final int DIVIDE_SCALE = 10;

    private static BigDecimal orZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    /**
     * 文本转金额；null、空串或不是数字时为 0
     */
    public static BigDecimal toBigDecimal(String value) {
        if (value == null || value.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 比较大小：a 小于、等于、大于 b 时分别返回 -1、0、1（按数值比较，"0" 与 "0.00" 相等）
     */
    public static int compare(BigDecimal a, BigDecimal b) {
        return orZero(a).compareTo(orZero(b));
    }

    public static BigDecimal add(BigDecimal a, BigDecimal b) {
        return orZero(a).add(orZero(b));
    }

    /**
     * 累加，同 add
     */
    public static BigDecimal accumulate(BigDecimal sum, BigDecimal value) {
        return add(sum, value);
    }

    public static BigDecimal subtract(BigDecimal a, BigDecimal b) {
        return orZero(a).subtract(orZero(b));
    }

    public static BigDecimal multiply(BigDecimal a, BigDecimal b) {
        return orZero(a).multiply(orZero(b));
    }

    public static BigDecimal multiple(BigDecimal a, int b) {
        return multiply(a, new BigDecimal(b));
    }

    /**
     * 单个金额乘以个数
     */
    public static BigDecimal multiplyCount(BigDecimal money, int count) {
        return multiply(money, new BigDecimal(count));
    }

    /**
     * a / b，保留 10 位小数（四舍五入）；除数为 0 时返回 0
     */
    public static BigDecimal divide(BigDecimal a, BigDecimal b) {
        if (b == null || b.signum() == 0) {
            return BigDecimal.ZERO;
        }
        return orZero(a).divide(b, DIVIDE_SCALE, RoundingMode.HALF_UP);
    }

    /**
     * 元转分：乘以 100 取整（四舍五入），如 "12.34" → "1234"
     */
    public static String multiply100(BigDecimal yuan) {
        return orZero(yuan).multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 保留 newScale 位小数，四舍五入
     */
    public static BigDecimal scale(BigDecimal value, int newScale) {
        return orZero(value).setScale(newScale, RoundingMode.HALF_UP);
    }

    /**
     * 保留 newScale 位小数，多余位数舍去（用于上限，不会超过原值）
     */
    public static BigDecimal scale2(BigDecimal value, int newScale) {
        return orZero(value).setScale(newScale, RoundingMode.DOWN);
    }

    /**
     * 两位小数的金额文本，如 12.5 → "12.50"
     */
    public static String scale(BigDecimal value) {
        return scale(value, 2).toPlainString();
    }

    /**
     * value / divisor 后保留两位小数的文本（分转元时 divisor 为 100，如 1234 → "12.34"）；
     * divisor 为 0 或 1 时只做格式化
     */
    public static String scaleDivide(BigDecimal value, int divisor) {
        BigDecimal result = orZero(value);
        if (divisor != 0 && divisor != 1) {
            result = result.divide(new BigDecimal(divisor), DIVIDE_SCALE, RoundingMode.HALF_UP);
        }
        return scale(result);
    }

    /**
     * 同 scaleDivide(BigDecimal, int)，金额为文本；无法解析时按 0
     */
    public static String scaleDivide(String value, int divisor) {
        return scaleDivide(toBigDecimal(value), divisor);
    }
}
