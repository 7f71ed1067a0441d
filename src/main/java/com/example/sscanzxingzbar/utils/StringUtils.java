package com.example.sscanzxingzbar.utils;

/**
 * 字符串工具，沿用 framework 的 StringUtils（isEmpty 等）
 */
public class StringUtils extends com.bririfen.framework.utils.StringUtils {
}
