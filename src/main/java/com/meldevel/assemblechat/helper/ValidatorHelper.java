/*
 * Checks a card number with the Luhn digit sum. main is a console entry point that reads one
 * whitespace-separated token from standard input and prints whether it passes.
 */
package com.meldevel.assemblechat.helper;

import java.util.Scanner;

public class ValidatorHelper {
    public static void main(String[] args) {
        Scanner scanner = new Scanner(System.in);
        System.out.print("请输入银行卡号：");
        String cardNumber = scanner.next();
        if (validateCardNumber(cardNumber)) {
            System.out.println("银行卡号有效！");
        } else {
            System.out.println("银行卡号无效！");
        }
    }

    /**
     * Reads digits right to left, doubling every odd index and folding two-digit
     * results, e.g. 8 → 16 → 1+6 = 7. Empty input throws
     * StringIndexOutOfBoundsException.
     */
    public static boolean validateCardNumber(String cardNumber) {
        // 将卡号字符串反转，从最后一位开始处理
        String reversedCardNumber = new StringBuilder(cardNumber).reverse().toString();

        // 初始化变量
        boolean isValid = false;
        int sum = 0;

        // 遍历卡号字符串中的每一位字符
        for (int i = 0; i < reversedCardNumber.length(); i++) {
            // Non-digit characters are not rejected. getNumericValue gives -1 for symbols such as
            // '-' and values of 10 or more for letters, and these values go into the sum as they
            // are.
            int digit = Character.getNumericValue(reversedCardNumber.charAt(i));
            // 处理奇数位
            if (i % 2 == 1) {
                digit *= 2;
                // 当数字乘以2后超过9时，将两位数字(如10, 11, ..., 18)拆分成独立的数字(如1和0)并相加
                if (digit >= 10) {
                    sum += digit / 10 + digit % 10;
                } else {
                    sum += digit;
                }
            } else {
                // 偶数位直接加入求和结果
                sum += digit;
            }
        }

        // 对求和结果取模，结果为0则银行卡号有效，否则无效
        int checkDigit = Character.getNumericValue(reversedCardNumber.charAt(reversedCardNumber.length() - 1));
        // Example for "59": reversed it is "95". Index 0 adds 9. Index 1 doubles 5 to 10 and folds
        // it to 1+0 = 1. The sum is 10, 10 % 10 = 0, so the number is valid.
        int checkSum = sum % 10;
        if (checkSum == 0) {
            isValid = true;
        }

        // 返回验证结果
        return isValid;
    }
}
