/*
 * Edits a money amount typed on an on-screen keypad. Type 1 appends the pressed key, type 2
 * deletes the last character, and any other type clears the amount to empty.
 */
package com.meldevel.assemblechat.utils;

/**
 * 关于金币 提现 转账  红包的工具类
 */

public class MoneyShareUtil
{

    public MoneyShareUtil()
    {
    }

    public static String setMoney(String money, String moneyNumber, int type)
    {
        switch (type)
        {
            case 1:
                // A decimal point is added only if the amount has none, and a digit replaces a
                // lone "0". So "0" then "5" gives "5", while "0" then "." gives "0.".
                if (moneyNumber.equals("."))
                {
                    if (!money.contains("."))
                    {
                        money += moneyNumber;
                    }
                }
                else
                {
                    if (money.equals("0"))
                    {
                        money = moneyNumber;
                    }
                    else
                    {
                        money += moneyNumber;
                    }
                }
                break;
            case 2:
                if (money.length() == 0)
                {
                    money = "";
                }
                else
                {
                    // Backspace: "12.5" becomes "12.", and an empty amount stays empty.
                    money = money.substring(0, money.length() - 1);
                }
                break;
            default:
                money = "";
                break;
        }

        return money;

    }
}
