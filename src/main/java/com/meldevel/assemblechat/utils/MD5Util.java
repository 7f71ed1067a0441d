/*
 * Static helpers that hash byte arrays, strings and files with java.security.MessageDigest and
 * write the digest as hex text, plus a pair of character XOR transforms. Each digest method builds
 * a fresh MessageDigest, feeds it the input, and turns every digest byte into two characters, so
 * the text is twice the digest length. Caught failures end in null, except in encryption, which
 * catches only NoSuchAlgorithmException and then returns an empty string. No state is shared
 * between calls.
 */
package com.meldevel.assemblechat.utils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class MD5Util
{

    /**
     * 用java原生的摘要计算字节数组的摘要
     * @param buffer  byte[]  原始数据
     * @return String  摘要后的十六进制字符串
     */
    public static final String getMessageDigest(byte[] buffer)
    {
        char hexDigits[] = {};
        try
        {
            MessageDigest mdTemp = MessageDigest.getInstance("");
            mdTemp.update(buffer);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++)
            {
                byte byte0 = md[i];
                // The byte is sign-extended to int before the unsigned shift, so the mask keeps
                // only the high nibble. For example, byte 0xAB (-85) becomes 0xFFFFFFAB, shifts to
                // 0x0FFFFFFA and masks to 0xA. The next line takes the low nibble, 0xB.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * 该方法用于加盐
     * @param password    String  明文
     * @param phoneNumber String  手机号
     * @return String  摘要后的小写十六进制字符串
     */
    public static final String MD5Password(String password, String phoneNumber)
    {

        char hexDigits[] = {};
        // Salts by wrapping the password in braces after the phone number: phone "123" and
        // password "abc" give "123{abc}". A null argument becomes the text "null" through string
        // concatenation.
        String accurateLocation = phoneNumber + "{" + password + "}";

        try
        {

            // getBytes() uses the platform default charset, so non-ASCII input can hash
            // differently where that default differs.
            byte[] strTemp = accurateLocation.getBytes();
            MessageDigest mdTemp = MessageDigest.getInstance("");
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++)
            {
                byte byte0 = md[i];
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str).toLowerCase();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static final String encryption(String plainText)
    {          
        // Stays empty when NoSuchAlgorithmException is caught, so callers get "" rather than null.
        // Other exceptions, such as a null plainText, propagate.
        String re_md5 = new String();          
        try
        {  
            MessageDigest md = MessageDigest.getInstance("");  
            md.update(plainText.getBytes());  
            byte b[] = md.digest();      
            int i;  
            StringBuffer buf = new StringBuffer("");  
            for (int offset = 0; offset < b.length; offset++)
            {  
                i = b[offset];  
                // Maps the signed byte to 0..255 and pads values below 16 with a leading zero, so
                // each byte gives exactly two characters: byte -1 becomes 255 and "ff", and byte 5
                // becomes "05".
                if (i < 0)
                    i += 256;  
                if (i < 16)
                    buf.append("0");  
                buf.append(Integer.toHexString(i));  
            }  
            re_md5 = buf.toString();

        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();      
        }          
        return re_md5;          
    }


    public static final String MD5(String s)
    {
        char hexDigits[] = {};

        try
        {
            byte[] strTemp = s.getBytes();
            MessageDigest mdTemp = MessageDigest.getInstance("");
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++)
            {
                byte byte0 = md[i];
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    // 对字符串进行异或加密
    public static String JM(String str)
    {
        // XOR with 'x' flips the same bits each time, so applying it twice restores the text. KL
        // does the identical transform and is therefore its inverse.
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; ++i)
        {
            chars[i] ^= 'x';
        }
        return new String(chars);
    }

    /*
    解密就是对字符串进行异或运算即可
     */
    public static String KL(String encryStr)
    {
        char[] chars = encryStr.toCharArray();
        for (int i = 0; i < chars.length; ++i)
        {
            chars[i] ^= 'x';
        }
        return new String(chars);
    }

    /**
     * 生成文件md5
     *
     * @param file 文件
     * @return md5字符串
     */
    public static String getFileMD5(File file)
    {
        // Returns null for a missing path or a directory, since isFile() is false for both.
        if (!file.isFile())
        {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try
        {
            digest = MessageDigest.getInstance("");
            in = new FileInputStream(file);
            // Hashes the file in 1024-byte chunks so it is never held whole in memory. Only the
            // len bytes actually read are fed in, which matters for the last, shorter chunk.
            while ((len = in.read(buffer, 0, 1024)) != -1)
            {
                digest.update(buffer, 0, len);
            }
            in.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
        // Signum 1 makes the digest read as a non-negative number, but toString(16) drops leading
        // zero nibbles. A digest whose first byte is 0x0F therefore prints one character short of
        // 32, which the length check below catches.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        String md5 = bigInt.toString(16);
        if (md5.length() < 32)
        {
            String formatFormat = md5 + "%0" + (32 - md5.length()) + "";
            md5 = String.format(Locale.getDefault(), formatFormat, 0);
        }
        return md5;
    }
}
