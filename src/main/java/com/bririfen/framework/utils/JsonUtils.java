/*
 * Converts between JSON text and model objects that implement AosData by reflecting over each
 * class's declared fields, and reads single values or arrays from JSON text by key. toModel and
 * toJson drive the model path: they walk the fields, skip static ones, and pass each field to
 * getValueFromJsonByField or getValueFromBeanByField, which choose a branch by the field's
 * declared type. Nested AosData and Map fields are written as JSON text inside a string value and
 * read back by parsing that string, while List and array fields become real JSON arrays. List
 * fields need @ArrayField to name their element type. Many of the methods catch failures and
 * return a default instead of throwing.
 */
package com.bririfen.framework.utils;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.annotation.other.Ignore;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * json转换
 * @FileName JsonUtils
 */
public class JsonUtils {

    /** Map转Json支持各种类型转换，对象使用AosData，Map Key不可为空 **/
    public static String mapToJson2(HashMap<String, ?> map) throws JSONException {
        // Hands the whole map to the JSONObject constructor, so none of mapToJson's list, array or
        // AosData handling applies, and an empty map gives "{}" rather than "".
        return new JSONObject(map).toString();
    }

    /** Map转Json支持各种类型转换，对象使用AosData，Map Key不可为空 **/
    public static String mapToJson(HashMap<String, ?> map) throws JSONException {
        // A null or empty map returns "", but a map whose values are all null or empty lists still
        // returns "{}" because the loop puts nothing.
        if (map == null || map.size() == 0) {
            return "";
        }
        Set<String> keySet = map.keySet();
        JSONObject jsonObject = new JSONObject();
        for (String key : keySet) {
            Object value = map.get(key);
            // Null values are skipped, so their keys are absent from the output.
            if (value == null) {
                continue;
            }
            if (List.class.isAssignableFrom(value.getClass())) {
                // The copy lets any List implementation be handled as an ArrayList; an empty list
                // is skipped like a null value, so its key is absent too.
                ArrayList arrayList = new ArrayList((List) value);//List转ArrayList
                if (arrayList.size() == 0) {
                    continue;
                }
                // Only the first element's class decides the branch for the whole list.
                if (AosData.class.isAssignableFrom(arrayList.get(0).getClass())) {
                    // 元素为AosData则需要做处理，如果直接put进去会有双重转义
                    value = toJsonListBean(arrayList);
                } else {
                    value = arrayList;//非AosData类型数据直接添加，并不进行转义
                }
            } else if (value.getClass().isArray()) {
                // 数组转JsonArray目前仅支持int String型
                if (value instanceof String[]) {
                    // String[] and int[] become JSON array text stored as a string value, e.g.
                    // {"a","b"} under key k is written as "k":"[\"a\",\"b\"]", not as a nested
                    // array.
                    JSONArray jsonArray = new JSONArray();
                    String[] stringArray = (String[]) value;
                    for (int i = 0; i < stringArray.length; i++) {
                        jsonArray.put(stringArray[i]);
                    }
                    value = jsonArray.toString();
                } else if (value instanceof int[]) {
                    JSONArray jsonArray = new JSONArray();
                    int[] intArray = (int[]) value;
                    for (int i = 0; i < intArray.length; i++) {
                        jsonArray.put(intArray[i]);
                    }
                    value = jsonArray.toString();
                } else {
                    // Any other array type, such as long[] or String[][], throws here instead of
                    // being written.
                    throw new NullPointerException("Map\u8f6cJson\u4ec5\u652f\u6301String[]\u548cint[]\u4e0d\u652f\u6301\u5176\u4ed6\u6570\u7ec4\uff0cAosData\u7c7b\u578b\u8bf7\u4f7f\u7528List");
                }
            } else if (AosData.class.isAssignableFrom(value.getClass())) {
                // 数据类型为AosData
                value = toJson(((AosData) value),0);
            }
            // A single AosData value arrives here as JSON text from toJson and is stored as a
            // string; other values are passed to put unchanged.
            jsonObject.put(key, value);
        }
        return jsonObject.toString();
    }

    /** Json数据转换为Model数据 **/
    public static <T> T toModel(String jsonStr, Class<T> valueType) {
        T returnData = null;
        try {
            // The instance is created first so every early return hands back a model holding its
            // constructor values; this needs a no-argument constructor, and if creation fails the
            // caught exception makes the method return null.
            returnData = valueType.newInstance();
            // 获取Model中的所有字段
            Field[] fields = valueType.getDeclaredFields();
            // Only fields declared on valueType itself are filled; inherited fields keep what the
            // constructor set.
            if (fields.length == 0) {
                return returnData;
            }
            JSONObject jsonObject = getJSONObject(jsonStr);
            // Text that does not parse as a JSON object gives null here, and the untouched model
            // is returned.
            if (jsonObject == null) {
                return returnData;
            }
            // 遍历获取，并赋值
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                Ignore ignore = field.getAnnotation(Ignore.class);
                if (ignore != null || java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    // @Ignore fields keep the value the constructor gave them; static fields are no data.
                    continue;
                }
                field.setAccessible(true);
                // A key missing from the JSON does not keep the constructor value:
                // getValueFromJsonByField gives 0, 0.0, false or "" for simple types and null for
                // arrays, lists, nested models and maps. Any exception stops the loop and the
                // model is returned with only the earlier fields filled.
                field.set(returnData, getValueFromJsonByField(jsonObject, field));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return returnData;
    }

    /** Json数据转换为ModelList数据集 **/
    public static <T> ArrayList<T> getModelList(String jsonStr, String listKey, Class<T> valueType) {
        ArrayList<T> returnData = new ArrayList<>();
        try {
            JSONArray jsonArray;
            // A null or empty listKey means jsonStr itself is the array; otherwise the array is
            // read from that key of a JSON object.
            if(StringUtils.isEmpty(listKey)){
                jsonArray = new JSONArray(jsonStr);
            } else {
                JSONObject jsonObject = new JSONObject(jsonStr);
                jsonArray = jsonObject.getJSONArray(listKey);
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element is taken as text and passed to toModel, which catches its own
                // errors, so one model is added per element even when an element fills nothing.
                String itemStr = jsonArray.getString(i);
                T data = toModel(itemStr, valueType);
                returnData.add(data);
            }
        } catch (Exception e) {
            // On a parse or lookup failure the list built so far is returned, which is empty when
            // the text or key was bad.
            return returnData;
        }
        return returnData;
    }

    /** 最终反射 获取JSON转Model数据的指定项 **/
    private static Object getValueFromJsonByField(JSONObject jsonObject, Field field) {
        // 判断是否为Ignore
        Ignore ignore = field.getAnnotation(Ignore.class);
        if (ignore != null) {
            return null;
        }
        // 判断数据类型进行获取数据，再进行赋值处理
        Object value = null;
        Class<?> fieldType = field.getType();
        String fieldName = field.getName();
        // 根据类型进行赋值操作
        // 此处有坑
        // List转String 增加ArrayField注解
        // 1.数组转字符串效果为： ["this is a test","hello"] 解析为JSONArray即可
        // 2.List转字符串效果为： [{"content":"text","user":{"name":"a","id":"1"}},{"content":"text","user":{"name":"b","id":"0"}}]
        if (List.class.isAssignableFrom(fieldType)) {
            ArrayField listFieldType = field.getAnnotation(ArrayField.class);
            // A List field without @ArrayField throws NullPointerException here; toModel catches
            // it and stops filling at this field.
            Objects.requireNonNull(listFieldType, "List\u7c7b\u578b\u7684\u6570\u636e\u9700\u8981\u5728\u5b57\u6bb5\u4e0a\u6dfb\u52a0ArrayField\u6ce8\u89e3");
            // false asks for an ArrayList of the annotated element class; the array branch below
            // passes true and the array's component type instead.
            value = getArrayFromJsonByField(jsonObject, fieldName, listFieldType.value(), false);
        } else if (fieldType.isArray()) {
            value = getArrayFromJsonByField(jsonObject, fieldName, fieldType.getComponentType(), true);
        } else if (AosData.class.isAssignableFrom(fieldType)) {
            // A nested model is read as a string and parsed again with toModel, matching toJson,
            // which writes nested models as JSON text; an absent key or empty string leaves the
            // field null.
            String jsonStr = getString(jsonObject, fieldName, "");
            if (!StringUtils.isEmpty(jsonStr)) {
                value = toModel(jsonStr, fieldType);
            }
        } else if (Map.class.isAssignableFrom(fieldType)) {
            String jsonStr = getString(jsonObject, fieldName, "");
            if (!StringUtils.isEmpty(jsonStr)) {
                // getMap stores each value through getString, so the map holds String values.
                value = getMap(jsonStr);
            }
        } else if (int.class.isAssignableFrom(fieldType) || Integer.class.isAssignableFrom(fieldType)) {
            // A missing or unreadable value gives 0 and overwrites any non-zero constructor value;
            // the long and double branches below follow the same rule.
            value = getInt(jsonObject, fieldName, 0);
        } else if (long.class.isAssignableFrom(fieldType) || Long.class.isAssignableFrom(fieldType)) {
            value = getLong(jsonObject, fieldName, 0L);
        } else if (float.class.isAssignableFrom(fieldType) || Float.class.isAssignableFrom(fieldType)) {
            double aDouble = getDouble(jsonObject, fieldName, 0.0);
            // The double goes through its decimal string before narrowing, e.g. 2.5 becomes "2.5"
            // and then 2.5f; a missing key gives 0.0f.
            value = new BigDecimal(String.valueOf(aDouble)).floatValue();
        } else if (double.class.isAssignableFrom(fieldType) || Double.class.isAssignableFrom(fieldType)) {
            value = getDouble(jsonObject, fieldName, 0.0);
        } else if (boolean.class.isAssignableFrom(fieldType) || Boolean.class.isAssignableFrom(fieldType)) {
            // A missing key gives false.
            value = getBoolean(jsonObject, fieldName);
        } else if (BigDecimal.class.isAssignableFrom(fieldType)) {
            // BigDecimal.valueOf uses the double's string form, so 12.34 gives 12.34 and a missing
            // key gives 0.0.
            value = BigDecimal.valueOf(getDouble(jsonObject, fieldName, 0.0));
        } else if (String.class.isAssignableFrom(fieldType)) {
            // A missing key gives "", while a value whose text is exactly "null" becomes null.
            value = getString(jsonObject, fieldName, "");
        } else {
            // Types not matched above, such as char, short or any class outside AosData, throw
            // here; toModel catches it and stops filling.
            throw new NullPointerException("Unsupported data type, please implement AosData");
        }
        return value;
    }

    /** Model数据转换为JSON数据 **/
    public static <T extends AosData> String toJson(T aosData, int index) {

        // A null model gives null, not "" or "{}".
        if (aosData==null){
            return null;
        }

        String returnJson = "";
        // 首层JSON生成
        JSONObject jsonObject = new JSONObject();
        try {
            // 获取Model中所有字段
            Field[] fields = aosData.getClass().getDeclaredFields();
            if (fields.length == 0) {
                // A class with no declared fields gives "{}"; as in toModel, inherited fields are
                // not written.
                return jsonObject.toString();
            }
            // 遍历set进JSON
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    // Only static fields are skipped here; @Ignore fields still reach
                    // getValueFromBeanByField, which returns null for them.
                    continue;
                }
                field.setAccessible(true);
                Object valueFromBeanByField = getValueFromBeanByField(aosData, field);
                // put drops the key when the value is null, so @Ignore fields, null fields and
                // nulls from nested converters are absent from the output rather than written as
                // null.
                jsonObject.put(field.getName(), valueFromBeanByField);
            }
            // returnJson is set only after every field succeeded, so any failure mid-loop returns
            // "" instead of a partial object.
            returnJson = jsonObject.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return returnJson;
    }

    /** Model泛型数据转JSON List数据集**/
    public static <T extends AosData> String toJsonListBean(ArrayList<T> arrayList) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            // Each element becomes a string holding that model's JSON, so the result is an array
            // of JSON strings rather than of nested objects.
            jsonArray.put(toJson(arrayList.get(i), 0));
        }
        return jsonArray.toString();
    }

    /** List数据转换为JSON数据 泛型为int，String，boolean等装箱或基础类型 **/
    public static String listToJson(ArrayList<?> arrayList) {
        String returnStr = "";
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < arrayList.size(); i++) {
                // Elements are put as they are; a null list throws inside the try, and the method
                // returns "".
                jsonArray.put(arrayList.get(i));
            }
            returnStr = jsonArray.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return returnStr;
    }

    /** JSON数据转换为List数据 泛型为int，String，boolean等装箱或基础类型 **/
    public static ArrayList<?> jsonToList(String jsonStr) {
        ArrayList<Object> returnList = new ArrayList<>();
        try {
            // A parse failure leaves the list empty; each element keeps whatever type
            // JSONArray.get returns for it.
            JSONArray jsonArray = new JSONArray(jsonStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                Object obj = jsonArray.get(i);
                returnList.add(obj);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return returnList;
    }
    /** 最终反射 获取Model数据的指定项转JSON **/
    private static Object getValueFromBeanByField(Object bean, Field field) throws IllegalAccessException {
        // 判断是否为Ignore
        Ignore ignore = field.getAnnotation(Ignore.class);
        // 注解存在， 直接返回null
        if (ignore != null) {
            return null;
        }
        // 根据类型获取不同的参数
        Class<?> fieldType = field.getType();
        // The raw value is read first; the branches below replace it only for lists, arrays,
        // nested models and maps, and leave the listed simple types as read.
        Object value = field.get(bean);
        // 根据类型进行赋值操作
        // 此处有坑
        // List类型比较复杂，由于Java中List泛型擦除
        // List转String 增加ArrayField注解
        // 1.数组转字符串效果为： ["this is a test","hello"] 解析为JSONArray即可
        // 2.List转字符串效果为： [{"content":"text","user":{"name":"a","id":"1"}},{"content":"text","user":{"name":"b","id":"0"}}]
        if (List.class.isAssignableFrom(fieldType)) {
            ArrayField arrayField = field.getAnnotation(ArrayField.class);
            Objects.requireNonNull(arrayField, "List\u7c7b\u578b\u7684\u6570\u636e\u9700\u8981\u5728\u5b57\u6bb5\u4e0a\u6dfb\u52a0ArrayField\u6ce8\u89e3");
            // Lists and arrays come back as JSONArray objects, so they nest as real arrays in the
            // output, unlike nested models and maps, which become strings.
            value = getArrayFromBeanByField(value, arrayField.value(), false);
        } else if (fieldType.isArray()) {
            value = getArrayFromBeanByField(value, fieldType.getComponentType(), true);
        } else if (AosData.class.isAssignableFrom(fieldType)) {
            // A nested model becomes its JSON text, or null when the field is null, which then
            // drops the key.
            value = toJson(((AosData) value),0);
        } else if (Map.class.isAssignableFrom(fieldType)) {
            // A map becomes JSON text, read back by getMap.
            value = value == null ? null : new JSONObject((Map) value).toString();
        } else if (int.class.isAssignableFrom(fieldType) ||
                Integer.class.isAssignableFrom(fieldType) ||
                long.class.isAssignableFrom(fieldType) ||
                Long.class.isAssignableFrom(fieldType) ||
                double.class.isAssignableFrom(fieldType) ||
                Double.class.isAssignableFrom(fieldType) ||
                float.class.isAssignableFrom(fieldType) ||
                Float.class.isAssignableFrom(fieldType) ||
                BigDecimal.class.isAssignableFrom(fieldType) ||
                boolean.class.isAssignableFrom(fieldType) ||
                Boolean.class.isAssignableFrom(fieldType) ||
                String.class.isAssignableFrom(fieldType)) {
            // 需要做的操作为空，可直接过
        } else {
            // Only the types listed above are accepted. Other types throw here, and toJson then
            // returns "".
            throw new NullPointerException("Unsupported data type, please implement AosData");
        }
        return value;
    }

    /** 根据Key获取int数组 **/
    public static int[] getIntArray(String jsonStr, String itemName) {
        // getArray returns null when the text does not parse or the key is not an array; these
        // wrappers pass that null on and otherwise cast to the requested array type.
        Object obj = getArray(jsonStr, itemName, int.class);
        return obj == null ? null : (int[]) obj;
    }

    /** 根据Key获取double数组 **/
    public static double[] getDoubleArray(String jsonStr, String itemName) {
        Object obj = getArray(jsonStr, itemName, double.class);
        return obj == null ? null : (double[]) obj;
    }

    /** 根据Key获取long数组 **/
    public static long[] getLongArray(String jsonStr, String itemName) {
        Object obj = getArray(jsonStr, itemName, long.class);
        return obj == null ? null : (long[]) obj;
    }

    /** 根据Key获取boolean数组 **/
    public static boolean[] getBooleanArray(String jsonStr, String itemName) {
        Object obj = getArray(jsonStr, itemName, boolean.class);
        return obj == null ? null : (boolean[]) obj;
    }

    /** 根据Key获取String数组 **/
    public static String[] getStringArray(String jsonStr, String itemName) {
        Object obj = getArray(jsonStr, itemName, String.class);
        return obj == null ? null : (String[]) obj;
    }

    /** 根据Key获取String对象 **/
    public static String getString(String jsonStr, String itemName) {
        return getString(jsonStr, itemName, "");
    }

    /** 根据Key获取String对象，可输入默认值 **/
    public static String getString(String jsonStr, String itemName, String defStr) {
        // getJSONObject returns null for unparseable text; the JSONObject overload then fails
        // inside its try and returns defStr, so bad text and a missing key give the same result.
        JSONObject jsonObject = getJSONObject(jsonStr);
        return getString(jsonObject, itemName, defStr);
    }

    /** 根据Key获取int对象 **/
    public static int getInt(String jsonStr, String itemName) {
        return getInt(jsonStr, itemName, 0);
    }

    /** 根据Key获取int对象，可输入默认值 **/
    public static int getInt(String jsonStr, String itemName, int defStr) {
        JSONObject jsonObject = getJSONObject(jsonStr);
        // As with getString, bad text or a missing key gives defStr; the long and double overloads
        // below behave the same way.
        return getInt(jsonObject, itemName, defStr);
    }

    /** 根据Key获取long对象 **/
    public static long getLong(String jsonStr, String itemName) {
        return getLong(jsonStr, itemName, 0L);
    }

    /** 根据Key获取long对象，可输入默认值 **/
    public static long getLong(String jsonStr, String itemName, long defStr) {
        JSONObject jsonObject = getJSONObject(jsonStr);
        return getLong(jsonObject, itemName, defStr);
    }

    /** 根据Key获取double对象 **/
    public static double getDouble(String jsonStr, String itemName) {
        return getDouble(jsonStr, itemName, 0.0);
    }

    /** 根据Key获取double对象，可输入默认值 **/
    public static double getDouble(String jsonStr, String itemName, double defStr) {
        JSONObject jsonObject = getJSONObject(jsonStr);
        return getDouble(jsonObject, itemName, defStr);
    }

    /** 根据Key获取boolean对象 **/
    public static boolean getBoolean(String jsonStr, String itemName) {
        JSONObject jsonObject = getJSONObject(jsonStr);
        // Bad text or a missing key gives false.
        return getBoolean(jsonObject, itemName);
    }

    /**************************
     * 此处开始到结尾为私有方法的实现
     **************************/
    /** 获取JSONObject对象 **/
    private static JSONObject getJSONObject(String jsonStr) {
        JSONObject jsonObject = null;
        try {
            // Returns null instead of throwing when jsonStr is not a JSON object, after printing
            // the stack trace.
            jsonObject = new JSONObject(jsonStr);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /** 通用方法，根据Key、Class类型来确定值 **/
    private static Object getArray(String jsonStr, String itemName, Class<?> classType) {
        Object obj = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray jsonArray = jsonObject.getJSONArray(itemName);
            // The array is sized before any element is read, so if an element fails, the empty
            // catch returns it with the earlier elements set and the rest left at 0, false or
            // null.
            obj = Array.newInstance(classType, jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                // 数组确定类型
                Object value;
                // For primitive component types the getters yield a boxed value, and Array.set
                // unboxes it into the primitive array.
                if (classType.isAssignableFrom(String.class)) {
                    value = jsonArray.getString(i);
                } else if (classType.isAssignableFrom(int.class) || classType.isAssignableFrom(Integer.class)) {
                    value = jsonArray.getInt(i);
                } else if (classType.isAssignableFrom(double.class) || classType.isAssignableFrom(Double.class)) {
                    value = jsonArray.getDouble(i);
                } else if (classType.isAssignableFrom(boolean.class) || classType.isAssignableFrom(Boolean.class)) {
                    value = jsonArray.getBoolean(i);
                } else if (classType.isAssignableFrom(long.class) || classType.isAssignableFrom(Long.class)) {
                    value = jsonArray.getLong(i);
                } else {
                    // Other component types get the raw element, and Array.set throws if it does
                    // not fit the array type, which ends the loop as above.
                    value = jsonArray.get(i);
                }
                Array.set(obj, i, value);
            }
        } catch (Throwable e) {
        }
        return obj;
    }

    /** 获取int值，可设置默认值 **/
    private static int getInt(JSONObject jsonObject, String itemName, int defValue) {
        int value;
        try {
            // Any failure, including a null jsonObject or a missing key, gives defValue; getLong
            // and getDouble below follow the same rule.
            value = jsonObject.getInt(itemName);
        } catch (Throwable e) {
            value = defValue;
        }
        return value;
    }

    /** 获取Long值，可设置默认值 **/
    private static long getLong(JSONObject jsonObject, String itemName, long defValue) {
        long value;
        try {
            value = jsonObject.getLong(itemName);
        } catch (Throwable e) {
            value = defValue;
        }
        return value;
    }

    /** 获取double值，可设置默认值 **/
    private static double getDouble(JSONObject jsonObject, String itemName, double defValue) {
        double value;
        try {
            value = jsonObject.getDouble(itemName);
        } catch (Throwable e) {
            value = defValue;
        }
        return value;
    }

    /** 获取boolean值 **/
    private static boolean getBoolean(JSONObject jsonObject, String itemName) {
        boolean value;
        try {
            // Failures give false, as there is no default parameter.
            value = jsonObject.getBoolean(itemName);
        } catch (Throwable e) {
            value = false;
        }
        return value;
    }

    /** 获取String值 **/
    private static String getString(JSONObject jsonObject, String itemNmae, String defValue) {
        String value;
        try {
            value = jsonObject.getString(itemNmae);
            // A value whose text is exactly "null" is returned as null instead of that text; a
            // missing key gives defValue.
            if(value.equals("null")){
                value = null;
            }
        } catch (Throwable e) {
            value = defValue;
        }
        return value;
    }

    /** 获取Map信息 **/
    private static Map getMap(String jsonStr) {
        Map map = new HashMap();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // A JSONException returns the map filled so far, which is empty when jsonStr does
                // not parse.
                String value = jsonObject.getString(key);
                map.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /** 最终反射 获取JSON转Model数据中的ListArray **/
    @SuppressWarnings("unchecked")
    private static Object getArrayFromJsonByField(JSONObject jsonObject, String fieldName, Class<?> lc, boolean isArray) {
        try {
            // A missing key or a non-array value throws here and the method returns null, so the
            // field is set to null.
            JSONArray jsonArray = jsonObject.getJSONArray(fieldName);
            // isArray picks either a typed array of lc sized up front or a growing ArrayList.
            Object lArray = isArray ? Array.newInstance(lc, jsonArray.length()) : new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                Object value;
                if (lc.isAssignableFrom(int.class) || lc.isAssignableFrom(Integer.class)) {
                    value = jsonArray.getInt(i);
                } else if (lc.isAssignableFrom(long.class) || lc.isAssignableFrom(Long.class)) {
                    value = jsonArray.getLong(i);
                } else if (lc.isAssignableFrom(double.class) || lc.isAssignableFrom(Double.class)) {
                    value = jsonArray.getDouble(i);
                } else if (lc.isAssignableFrom(boolean.class) || lc.isAssignableFrom(Boolean.class)) {
                    value = jsonArray.getBoolean(i);
                } else if (lc.isAssignableFrom(String.class)) {
                    value = jsonArray.getString(i);
                } else if (lc.isAssignableFrom(BigDecimal.class)) {
                    // BigDecimal elements are built from the element's text, matching
                    // getArrayFromBeanByField, which writes them with toString.
                    value = new BigDecimal(jsonArray.getString(i));
                } else {
                    // Any other element class is treated as a nested model: the element is taken
                    // as text and parsed by toModel into an instance of lc.
                    String jsonStr = jsonArray.getString(i);
                    value = toModel(jsonStr, lc);
                }
                if (isArray) {
                    Array.set(lArray, i, value);
                } else {
                    ((ArrayList) lArray).add(value);
                }
            }
            return lArray;
        } catch (Throwable e) {
            // Unlike getArray, a failing element discards the whole result and returns null.
            return null;
        }
    }

    /** 最终反射 获取Model中的ListArray转JSON **/
    private static JSONArray getArrayFromBeanByField(Object object, Class<?> lc, boolean isArray) {
        if (object == null) {
            // A null list or array returns null, which makes put drop the key.
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        try {
            // For arrays, length and elements come through reflection, so primitive arrays such as
            // int[] work too.
            int length = isArray ? Array.getLength(object) : ((List) object).size();
            for (int i = 0; i < length; i++) {
                Object value = isArray ? Array.get(object, i) : ((List) object).get(i);
                if (AosData.class.isAssignableFrom(lc)) {
                    // Model elements become JSON text, so each is a string in the array;
                    // getArrayFromJsonByField reads them back with getString and toModel.
                    value = toJson(((AosData) value),0);
                } else if (BigDecimal.class.isAssignableFrom(lc)) {
                    // 直接输出ToString输入为具体金额，，，doubleValue()输入为科学计数法
                    value = value.toString();
                }
                jsonArray.put(value);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // On failure the array is returned with the elements put so far.
        return jsonArray;
    }
}
