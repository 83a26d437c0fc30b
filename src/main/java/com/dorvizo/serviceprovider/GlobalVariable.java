/*
 * Shared integer and string constants with no behavior; callers compare flags and codes against
 * them.
 */
package com.dorvizo.serviceprovider;

/**
 * Description: 全局类
 */

public class GlobalVariable {

    public static final int GLOBAL_COMMON_ZORE = 0;
    public static final int GLOBAL_COMMON_ONE = 1;
    /**
     * From here the values are hexadecimal: TWO is 16, THREE 17, FOUR 256, FIVES 257, EIGHT 4096
     * and TEN 4112. They equal only other uses of these constants, not the digit in the name.
     */
    public static final int GLOBAL_COMMON_TWO = 0x010;
    public static final int GLOBAL_COMMON_THREE = 0x011;
    public static final int GLOBAL_COMMON_FOUR = 0x100;
    public static final int GLOBAL_COMMON_FIVES = 0x101;
    public static final int GLOBAL_COMMON_SIX = 0x110;
    public static final int GLOBAL_COMMON_SEVEN = 0x111;
    public static final int GLOBAL_COMMON_EIGHT = 0x1000;
    public static final int GLOBAL_COMMON_NINE = 0x1001;
    public static final int GLOBAL_COMMON_TEN = 0x1010;


    /**
     * y/Y and n/N are separate constants, and equals() on them is case-sensitive.
     */
    public static final String STRING_y = "y";
    public static final String STRING_n = "n";
    public static final String STRING_Y = "Y";
    public static final String STRING_N = "N";
    public static final String STRING_ZORE = "0";
    public static final String STRING_ONE = "1";
    public static final String STRING_TWO = "2";
    public static final String STRING_THREE = "3";
    public static final String STRING_FOUR = "4";
    public static final String STRING_FIVES = "5";
    public static final String STRING_SIX = "6";
    public static final String STRING_SEVEN = "7";
    public static final String STRING_EIGHT = "8";
    public static final String STRING_NINE = "9";
    public static final String STRING_TEN = "10";

    /**
     * Public constructor, though every member is static.
     */
    public GlobalVariable() {
    }

}
