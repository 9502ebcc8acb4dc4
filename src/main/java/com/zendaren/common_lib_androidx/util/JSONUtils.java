/*
 * Null-tolerant readers over org.json objects. Each field getter returns null, or false for
 * getBooleanOrFalse, when the object is null, the key is absent, or the value is JSON null.
 * Otherwise it hands off to the matching opt call. Other helpers parse a string into a JSONObject,
 * turn a flat object into a string map, and resolve an enum constant by name.
 */
package com.zendaren.common_lib_androidx.util;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {

    @SuppressWarnings("unused")
    private static final String TAG = JSONUtils.class.getSimpleName();

    public static <T extends Enum<T>> T getEnumOrNull(Class<T> enumType, String field, JSONObject jsonObject){
        T en;

        // Enum.valueOf needs the exact constant name. A name with different case, a non-string
        // value or any other failure is caught and gives null.
        if(jsonObject==null || !jsonObject.has(field) || jsonObject.isNull(field)) return null;

        try{
            en = Enum.valueOf(enumType, jsonObject.getString(field));
            return en;
        }catch(Exception e){
            return null;
        }
    }

    public static JSONObject getChildJSONObjectOrNull(JSONObject jsonObj, String fieldName){

        JSONObject result = null;
        if(jsonObj!=null && jsonObj.has(fieldName) && !jsonObj.isNull(fieldName))
            result = jsonObj.optJSONObject(fieldName);
        return result;
    }

    public static JSONArray getChildJSONArrayOrNull(JSONObject jsonObj, String fieldName){

        JSONArray result = null;
        if(jsonObj!=null && jsonObj.has(fieldName) && !jsonObj.isNull(fieldName))
            result = jsonObj.optJSONArray(fieldName);
        return result;
    }

    /**
     * Null input returns null without parsing. Malformed text prints a stack trace and also
     * returns null, so callers can't tell the two cases apart.
     */
    public static JSONObject getJSONObjectOrNull(String jsonString){

        JSONObject result = null;
        if(jsonString!=null){
            try {
                result = new JSONObject(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return result;
    }

    public static String getStringOrNull(JSONObject jsonObj, String fieldName){

        String result = null;
        if(jsonObj!=null && jsonObj.has(fieldName) && !jsonObj.isNull(fieldName))
            result = jsonObj.optString(fieldName);
        return result;
    }

    public static Long getLongOrNull(JSONObject jsonObj, String fieldName){

        Long result = null;
        if(jsonObj!=null && jsonObj.has(fieldName) && !jsonObj.isNull(fieldName))
            result = jsonObj.optLong(fieldName);
        return result;
    }

    public static Integer getIntegerOrNull(JSONObject jsonObj, String fieldName){

        Integer result = null;
        if(jsonObj!=null && jsonObj.has(fieldName) && !jsonObj.isNull(fieldName))
            result = jsonObj.optInt(fieldName);
        return result;
    }

    public static Boolean getBooleanOrNull(JSONObject jsonObj, String fieldName){

        Boolean result = null;
        if(jsonObj!=null && jsonObj.has(fieldName) && !jsonObj.isNull(fieldName))
            result = jsonObj.optBoolean(fieldName);
        return result;
    }

    /**
     * Runs the same checks as getBooleanOrNull but falls back to primitive false, so an absent
     * field and a false field look the same.
     */
    public static boolean getBooleanOrFalse(JSONObject jsonObj, String fieldName){

        boolean result = false;
        if(jsonObj!=null && jsonObj.has(fieldName) && !jsonObj.isNull(fieldName))
            result = jsonObj.optBoolean(fieldName);
        return result;
    }

    public static HashMap<String,String> toHashMap(JSONObject jsonObject) throws JSONException{

        // A null object and an object with no keys both return null, never an empty map.
        if(jsonObject == null) return null;

        HashMap<String,String> result = new HashMap<>();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()){

            String key = iterator.next();
            // getString turns each value into text, so a nested object comes through as its JSON
            // text.
            String value = jsonObject.getString(key);
            result.put(key, value);
        }
        if(result.size() > 0) return result;
        else return null;
    }

    public static Double getDoubleOrNull(JSONObject jsonObj, String fieldName){

        Double result = null;
        if(jsonObj!=null && jsonObj.has(fieldName) && !jsonObj.isNull(fieldName))
            result = jsonObj.optDouble(fieldName);
        return result;
    }

    public static Object getObjectOrNull(JSONObject jsonObj, String fieldName){
        Object result = null;
        if(jsonObj!=null && jsonObj.has(fieldName) && !jsonObj.isNull(fieldName)) {
            // opt returns the stored value as is, such as a String, Number, Boolean, JSONObject or
            // JSONArray.
            result = jsonObj.opt(fieldName);
        }
        return result;
    }
}
