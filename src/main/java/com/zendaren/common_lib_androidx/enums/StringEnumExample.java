/*
 * Maps four enum constants to fixed text values: toString returns the text, and from scans the
 * constants in declaration order for the one whose text matches.
 */
package com.zendaren.common_lib_androidx.enums;

public enum  StringEnumExample {
    A("text1"),B("text2"),C("text3"),D("text4");

    private final String value;

    StringEnumExample(String value) {
        this.value = value;
    }
    @Override
    public String toString(){
        return value;
    }
    public static StringEnumExample from(String stringValue) {
        for(StringEnumExample value : StringEnumExample.values()){
            if(value.toString().equals(stringValue)){
                return value;
            }
        }
        // Null input and unmatched text both end here, so callers must check for null.
        return null;
    }
}
