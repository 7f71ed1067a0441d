/*
 * Small static string helpers: a test for null or zero-length strings, a filter that removes array
 * entries matched by a rule array, and a conversion of null to an empty string.
 */
package com.bririfen.framework.utils;

import java.util.ArrayList;

/**
 * @Description 字符/字符串工具
 * @FileName StringUtils
 */
public class StringUtils {

    /** 判断字符串是否为空（null 或者 长度为0） **/
    public static boolean isEmpty(final String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 匹配数组
     * @param indexs 要匹配的数组
     * @param matchs 匹配规则字典数组
     * @param space 匹配时拼接在元素前的前缀
     * @return 匹配后的数组
     */
    public static String[] matchArray(String[] indexs,String[] matchs,String space)
    {
        //要匹配的数组为无时返回空数组，规则为无时返回原数组
        if(indexs == null || indexs.length==0){
            return new String[]{};
        }
        if(matchs == null || matchs.length==0){
            // The same array object is returned, not a copy.
            return indexs;
        }

        ArrayList arrkey = new ArrayList();
        for (int j=0;j < indexs.length;j++)
        {
            boolean same=false;

            for(int k=0; k < matchs.length;k++){
                // An entry is dropped when space plus the entry equals some rule, e.g. indexs {a,
                // b}, matchs {x_a} and space x_ give {b}.
                if((space+indexs[j]).equals(matchs[k])){
                    same = true;
                    break;
                }
            }

            if(!same){
                arrkey.add(indexs[j]);
            }

        }
        indexs = (String[]) arrkey.toArray(new String[0]);
        return indexs;
    }

    /** null转为空字符串 **/
    public static String nullToEmpty(String t) {
        return t == null ? "" : t;
    }
}
