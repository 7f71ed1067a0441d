/*
 * Concatenates dictation words from a recognition-result JSON string into plain text.
 */
package com.meldevel.assemblechat.utils.voice;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析讯飞听写(iat)结果
 */
public class JsonParser {

    /**
     * 听写结果形如 {"sn":1,"ws":[{"cw":[{"w":"你好"}]},...]}：
     * 取每个 ws 项第一个候选词的 w 依次拼接。
     *
     * @return 识别文字；json 为空或格式不对时返回 ""
     */
    public static String parseIatResult(String json) {
        if (json == null) {
            return "";
        }
        StringBuilder ret = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                // Only the first candidate of each word is used; an empty cw array or any missing
                // key throws JSONException, and the whole result then becomes "" rather than a
                // partial text.
                ret.append(items.getJSONObject(0).getString("w"));
            }
        } catch (JSONException e) {
            return "";
        }
        return ret.toString();
    }
}
