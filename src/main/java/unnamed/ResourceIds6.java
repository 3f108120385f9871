/*
 * Holds fixed integer tables for looking up attributes by position: numbered int arrays, plus int
 * constants that each give a position inside one of those arrays. The arrays have no behaviour of
 * their own. A caller takes an array and one of its INDEX constants, and uses the constant to
 * select the matching slot in that array or in anything built in the same order. The second group
 * of fields, at the end, points at the arrays and positions in the Material Components library's
 * generated resource class instead of literal values. There is no mutable state beyond the arrays,
 * and field order in the class has no effect on any value.
 */
package unnamed;

/**
 * Styleable attribute arrays and, for each array, the positions of its attributes
 * (STYLEABLE_n_INDEX_k is the index of an attribute within STYLEABLE_n).
 */
public final class ResourceIds6 {

    /**
     * Each constant's value equals the number at the end of its name, and the number after
     * STYLEABLE_ names the array it indexes. For example, STYLEABLE_4_INDEX_5 = 5 selects the
     * sixth element of STYLEABLE_4, 2130968688. The constants are interleaved across arrays rather
     * than grouped, so search by name, not by where a field sits.
     */
    public static final int STYLEABLE_4_INDEX_5 = 5;
    /**
     * STYLEABLE_6[37] is 2130969675. The same value sits at position 13 in STYLEABLE_13 and at
     * position 0 in STYLEABLE_25. A position is only meaningful for the array named in its
     * constant, so never reuse it with another array that happens to contain the same values.
     */
    public static final int STYLEABLE_6_INDEX_37 = 37;
    public static final int STYLEABLE_13_INDEX_5 = 5;
    public static final int STYLEABLE_20_INDEX_8 = 8;
    public static final int STYLEABLE_29_INDEX_7 = 7;
    public static final int STYLEABLE_36_INDEX_8 = 8;
    public static final int STYLEABLE_39_INDEX_24 = 24;
    /**
     * STYLEABLE_42[33] is 2130969027, counting five small values at positions 0 to 4 before the
     * large ones start at position 5.
     */
    public static final int STYLEABLE_42_INDEX_33 = 33;
    public static final int STYLEABLE_4_INDEX_6 = 6;
    public static final int STYLEABLE_6_INDEX_39 = 39;
    public static final int STYLEABLE_13_INDEX_6 = 6;
    public static final int STYLEABLE_20_INDEX_9 = 9;
    public static final int STYLEABLE_29_INDEX_8 = 8;
    public static final int STYLEABLE_36_INDEX_9 = 9;
    public static final int STYLEABLE_39_INDEX_25 = 25;
    public static final int STYLEABLE_42_INDEX_34 = 34;
    public static final int STYLEABLE_4_INDEX_7 = 7;
    public static final int STYLEABLE_6_INDEX_40 = 40;
    public static final int STYLEABLE_13_INDEX_7 = 7;
    public static final int STYLEABLE_29_INDEX_9 = 9;
    public static final int STYLEABLE_36_INDEX_10 = 10;
    public static final int STYLEABLE_42_INDEX_35 = 35;
    public static final int STYLEABLE_4_INDEX_8 = 8;
    public static final int STYLEABLE_6_INDEX_41 = 41;
    public static final int STYLEABLE_13_INDEX_8 = 8;
    /**
     * STYLEABLE_21 starts with the four values found at positions 1 to 4 of STYLEABLE_18. Value
     * 16843191 is therefore index 0 here but index 1 there, so shared contents do not imply shared
     * indices.
     */
    public static final int STYLEABLE_21_INDEX_0 = 0;
    public static final int STYLEABLE_29_INDEX_10 = 10;
    public static final int STYLEABLE_36_INDEX_11 = 11;
    /**
     * STYLEABLE_40 has 16 elements. Its constants run from 0 to 10, then 12 and 14, so slot 14
     * (2130969802) is reached directly without passing through 11 or 13.
     */
    public static final int STYLEABLE_40_INDEX_0 = 0;
    public static final int STYLEABLE_42_INDEX_36 = 36;
    public static final int STYLEABLE_4_INDEX_9 = 9;
    public static final int STYLEABLE_13_INDEX_9 = 9;
    public static final int STYLEABLE_21_INDEX_1 = 1;
    public static final int STYLEABLE_29_INDEX_11 = 11;
    public static final int STYLEABLE_36_INDEX_12 = 12;
    public static final int STYLEABLE_40_INDEX_1 = 1;
    public static final int STYLEABLE_42_INDEX_37 = 37;
    public static final int STYLEABLE_4_INDEX_10 = 10;
    /**
     * STYLEABLE_7 has seven elements, and its constants 0 to 6 cover each of them.
     */
    public static final int STYLEABLE_7_INDEX_0 = 0;
    public static final int STYLEABLE_13_INDEX_10 = 10;
    public static final int STYLEABLE_21_INDEX_2 = 2;
    public static final int STYLEABLE_29_INDEX_12 = 12;
    public static final int STYLEABLE_36_INDEX_13 = 13;
    public static final int STYLEABLE_40_INDEX_2 = 2;
    public static final int STYLEABLE_42_INDEX_38 = 38;
    public static final int STYLEABLE_4_INDEX_11 = 11;
    public static final int STYLEABLE_7_INDEX_1 = 1;
    public static final int STYLEABLE_13_INDEX_11 = 11;
    public static final int STYLEABLE_21_INDEX_3 = 3;
    public static final int STYLEABLE_29_INDEX_13 = 13;
    public static final int STYLEABLE_36_INDEX_14 = 14;
    public static final int STYLEABLE_40_INDEX_3 = 3;
    public static final int STYLEABLE_42_INDEX_39 = 39;
    public static final int STYLEABLE_4_INDEX_12 = 12;
    public static final int STYLEABLE_7_INDEX_2 = 2;
    public static final int STYLEABLE_13_INDEX_12 = 12;
    public static final int STYLEABLE_21_INDEX_4 = 4;
    public static final int STYLEABLE_29_INDEX_14 = 14;
    public static final int STYLEABLE_36_INDEX_15 = 15;
    public static final int STYLEABLE_40_INDEX_4 = 4;
    public static final int STYLEABLE_42_INDEX_40 = 40;
    public static final int STYLEABLE_4_INDEX_13 = 13;
    public static final int STYLEABLE_7_INDEX_3 = 3;
    /**
     * The constant after STYLEABLE_13_INDEX_12 has the value 15, which selects 2130969686.
     * Positions 13 and 14 of STYLEABLE_13 have no named constant in this class.
     */
    public static final int STYLEABLE_13_INDEX_15 = 15;
    public static final int STYLEABLE_21_INDEX_5 = 5;
    public static final int STYLEABLE_29_INDEX_15 = 15;
    public static final int STYLEABLE_36_INDEX_16 = 16;
    public static final int STYLEABLE_40_INDEX_5 = 5;
    public static final int STYLEABLE_42_INDEX_41 = 41;
    public static final int STYLEABLE_4_INDEX_14 = 14;
    public static final int STYLEABLE_7_INDEX_4 = 4;
    public static final int STYLEABLE_13_INDEX_16 = 16;
    public static final int STYLEABLE_21_INDEX_6 = 6;
    public static final int STYLEABLE_29_INDEX_16 = 16;
    public static final int STYLEABLE_36_INDEX_17 = 17;
    public static final int STYLEABLE_40_INDEX_6 = 6;
    public static final int STYLEABLE_42_INDEX_42 = 42;
    public static final int STYLEABLE_4_INDEX_15 = 15;
    public static final int STYLEABLE_7_INDEX_5 = 5;
    public static final int STYLEABLE_21_INDEX_7 = 7;
    public static final int STYLEABLE_29_INDEX_17 = 17;
    public static final int STYLEABLE_36_INDEX_18 = 18;
    public static final int STYLEABLE_40_INDEX_7 = 7;
    public static final int STYLEABLE_42_INDEX_43 = 43;
    public static final int STYLEABLE_4_INDEX_16 = 16;
    public static final int STYLEABLE_7_INDEX_6 = 6;
    /**
     * STYLEABLE_14 holds a single value, 2130968684. That is also STYLEABLE_12[0], so both arrays
     * are read at index 0 for it.
     */
    public static final int STYLEABLE_14_INDEX_0 = 0;
    public static final int STYLEABLE_21_INDEX_8 = 8;
    public static final int STYLEABLE_29_INDEX_18 = 18;
    public static final int STYLEABLE_36_INDEX_19 = 19;
    public static final int STYLEABLE_40_INDEX_8 = 8;
    public static final int STYLEABLE_42_INDEX_44 = 44;
    public static final int STYLEABLE_21_INDEX_9 = 9;
    public static final int STYLEABLE_29_INDEX_19 = 19;
    public static final int STYLEABLE_36_INDEX_20 = 20;
    public static final int STYLEABLE_40_INDEX_9 = 9;
    public static final int STYLEABLE_42_INDEX_45 = 45;
    /**
     * This is the only position declared for the 13-element STYLEABLE_5. It selects
     * STYLEABLE_5[3], which is 2130968746.
     */
    public static final int STYLEABLE_5_INDEX_3 = 3;
    public static final int STYLEABLE_8_INDEX_0 = 0;
    public static final int STYLEABLE_15_INDEX_0 = 0;
    public static final int STYLEABLE_29_INDEX_20 = 20;
    public static final int STYLEABLE_36_INDEX_21 = 21;
    public static final int STYLEABLE_40_INDEX_10 = 10;
    public static final int STYLEABLE_42_INDEX_46 = 46;
    public static final int STYLEABLE_8_INDEX_1 = 1;
    public static final int STYLEABLE_15_INDEX_1 = 1;
    public static final int STYLEABLE_22_INDEX_0 = 0;
    /**
     * STYLEABLE_40[12] is 2130969080, the first large value after twelve small ones at positions 0
     * to 11.
     */
    public static final int STYLEABLE_40_INDEX_12 = 12;
    public static final int STYLEABLE_42_INDEX_47 = 47;
    public static final int STYLEABLE_6_INDEX_0 = 0;
    public static final int STYLEABLE_22_INDEX_1 = 1;
    public static final int STYLEABLE_30_INDEX_0 = 0;
    public static final int STYLEABLE_37_INDEX_0 = 0;
    public static final int STYLEABLE_40_INDEX_14 = 14;
    public static final int STYLEABLE_42_INDEX_48 = 48;
    public static final int STYLEABLE_6_INDEX_1 = 1;
    public static final int STYLEABLE_9_INDEX_0 = 0;
    public static final int STYLEABLE_16_INDEX_0 = 0;
    public static final int STYLEABLE_22_INDEX_2 = 2;
    public static final int STYLEABLE_37_INDEX_1 = 1;
    public static final int STYLEABLE_42_INDEX_49 = 49;
    public static final int STYLEABLE_6_INDEX_2 = 2;
    public static final int STYLEABLE_9_INDEX_1 = 1;
    public static final int STYLEABLE_16_INDEX_1 = 1;
    public static final int STYLEABLE_22_INDEX_3 = 3;
    public static final int STYLEABLE_31_INDEX_0 = 0;
    public static final int STYLEABLE_37_INDEX_2 = 2;
    public static final int STYLEABLE_41_INDEX_0 = 0;
    public static final int STYLEABLE_42_INDEX_50 = 50;
    public static final int STYLEABLE_6_INDEX_3 = 3;
    public static final int STYLEABLE_9_INDEX_2 = 2;
    public static final int STYLEABLE_16_INDEX_2 = 2;
    public static final int STYLEABLE_22_INDEX_4 = 4;
    public static final int STYLEABLE_31_INDEX_1 = 1;
    public static final int STYLEABLE_37_INDEX_3 = 3;
    public static final int STYLEABLE_42_INDEX_51 = 51;
    public static final int STYLEABLE_6_INDEX_4 = 4;
    public static final int STYLEABLE_22_INDEX_5 = 5;
    public static final int STYLEABLE_37_INDEX_4 = 4;
    /**
     * STYLEABLE_42_INDEX_0 is declared far below STYLEABLE_42_INDEX_51, but constant initializers
     * do not depend on each other, so declaration order changes nothing.
     */
    public static final int STYLEABLE_42_INDEX_0 = 0;
    public static final int STYLEABLE_42_INDEX_52 = 52;
    public static final int STYLEABLE_6_INDEX_5 = 5;
    public static final int STYLEABLE_10_INDEX_0 = 0;
    public static final int STYLEABLE_17_INDEX_0 = 0;
    public static final int STYLEABLE_22_INDEX_6 = 6;
    public static final int STYLEABLE_32_INDEX_0 = 0;
    public static final int STYLEABLE_37_INDEX_5 = 5;
    public static final int STYLEABLE_42_INDEX_1 = 1;
    public static final int STYLEABLE_42_INDEX_53 = 53;
    public static final int STYLEABLE_6_INDEX_6 = 6;
    public static final int STYLEABLE_10_INDEX_1 = 1;
    /**
     * STYLEABLE_22[10] is 2130969740. The same value is STYLEABLE_18[19] and STYLEABLE_35[9], each
     * reached through its own array's constant.
     */
    public static final int STYLEABLE_22_INDEX_10 = 10;
    public static final int STYLEABLE_37_INDEX_6 = 6;
    public static final int STYLEABLE_42_INDEX_2 = 2;
    public static final int STYLEABLE_42_INDEX_54 = 54;
    public static final int STYLEABLE_6_INDEX_7 = 7;
    public static final int STYLEABLE_10_INDEX_2 = 2;
    public static final int STYLEABLE_18_INDEX_0 = 0;
    public static final int STYLEABLE_22_INDEX_11 = 11;
    public static final int STYLEABLE_33_INDEX_0 = 0;
    public static final int STYLEABLE_37_INDEX_7 = 7;
    public static final int STYLEABLE_42_INDEX_3 = 3;
    /**
     * STYLEABLE_42 positions 55 and 56 hold 2130969675 and 2130969678, and this constant skips to
     * 57, which selects 2130969724.
     */
    public static final int STYLEABLE_42_INDEX_57 = 57;
    public static final int STYLEABLE_6_INDEX_8 = 8;
    public static final int STYLEABLE_10_INDEX_3 = 3;
    public static final int STYLEABLE_18_INDEX_1 = 1;
    public static final int STYLEABLE_42_INDEX_4 = 4;
    public static final int STYLEABLE_42_INDEX_58 = 58;
    public static final int STYLEABLE_6_INDEX_9 = 9;
    public static final int STYLEABLE_10_INDEX_4 = 4;
    public static final int STYLEABLE_18_INDEX_2 = 2;
    /**
     * STYLEABLE_23 and STYLEABLE_24 have identical contents, so index 0 here and index 0 of
     * STYLEABLE_24 select the same value, 2130968734, from two separate arrays.
     */
    public static final int STYLEABLE_23_INDEX_0 = 0;
    public static final int STYLEABLE_34_INDEX_0 = 0;
    public static final int STYLEABLE_38_INDEX_0 = 0;
    public static final int STYLEABLE_42_INDEX_5 = 5;
    public static final int STYLEABLE_42_INDEX_59 = 59;
    public static final int STYLEABLE_6_INDEX_10 = 10;
    public static final int STYLEABLE_10_INDEX_5 = 5;
    public static final int STYLEABLE_18_INDEX_3 = 3;
    public static final int STYLEABLE_23_INDEX_1 = 1;
    public static final int STYLEABLE_34_INDEX_1 = 1;
    public static final int STYLEABLE_38_INDEX_1 = 1;
    public static final int STYLEABLE_42_INDEX_6 = 6;
    public static final int STYLEABLE_42_INDEX_60 = 60;
    public static final int STYLEABLE_6_INDEX_11 = 11;
    public static final int STYLEABLE_10_INDEX_6 = 6;
    public static final int STYLEABLE_18_INDEX_4 = 4;
    public static final int STYLEABLE_34_INDEX_2 = 2;
    public static final int STYLEABLE_38_INDEX_2 = 2;
    public static final int STYLEABLE_42_INDEX_7 = 7;
    public static final int STYLEABLE_42_INDEX_61 = 61;
    /**
     * STYLEABLE_1 has eight elements, and its constants 0 to 7 cover them all, ending at
     * 2130969737.
     */
    public static final int STYLEABLE_1_INDEX_0 = 0;
    public static final int STYLEABLE_6_INDEX_12 = 12;
    public static final int STYLEABLE_10_INDEX_7 = 7;
    public static final int STYLEABLE_18_INDEX_5 = 5;
    public static final int STYLEABLE_24_INDEX_0 = 0;
    public static final int STYLEABLE_34_INDEX_3 = 3;
    public static final int STYLEABLE_42_INDEX_8 = 8;
    public static final int STYLEABLE_42_INDEX_62 = 62;
    public static final int STYLEABLE_1_INDEX_1 = 1;
    public static final int STYLEABLE_6_INDEX_13 = 13;
    public static final int STYLEABLE_10_INDEX_8 = 8;
    public static final int STYLEABLE_18_INDEX_6 = 6;
    public static final int STYLEABLE_24_INDEX_1 = 1;
    public static final int STYLEABLE_34_INDEX_4 = 4;
    public static final int STYLEABLE_39_INDEX_0 = 0;
    public static final int STYLEABLE_42_INDEX_9 = 9;
    public static final int STYLEABLE_42_INDEX_63 = 63;
    public static final int STYLEABLE_1_INDEX_2 = 2;
    public static final int STYLEABLE_6_INDEX_14 = 14;
    public static final int STYLEABLE_10_INDEX_9 = 9;
    public static final int STYLEABLE_18_INDEX_7 = 7;
    public static final int STYLEABLE_34_INDEX_5 = 5;
    public static final int STYLEABLE_39_INDEX_1 = 1;
    public static final int STYLEABLE_42_INDEX_10 = 10;
    public static final int STYLEABLE_42_INDEX_64 = 64;
    public static final int STYLEABLE_1_INDEX_3 = 3;
    public static final int STYLEABLE_6_INDEX_15 = 15;
    public static final int STYLEABLE_10_INDEX_10 = 10;
    public static final int STYLEABLE_18_INDEX_8 = 8;
    /**
     * STYLEABLE_25 holds only 2130969675 and 2130969678. The same pair appears at positions 37 and
     * 38 of STYLEABLE_6 and at 13 and 14 of STYLEABLE_13.
     */
    public static final int STYLEABLE_25_INDEX_0 = 0;
    public static final int STYLEABLE_34_INDEX_6 = 6;
    public static final int STYLEABLE_39_INDEX_2 = 2;
    public static final int STYLEABLE_42_INDEX_11 = 11;
    public static final int STYLEABLE_1_INDEX_4 = 4;
    public static final int STYLEABLE_6_INDEX_16 = 16;
    public static final int STYLEABLE_10_INDEX_11 = 11;
    public static final int STYLEABLE_18_INDEX_9 = 9;
    public static final int STYLEABLE_25_INDEX_1 = 1;
    public static final int STYLEABLE_34_INDEX_7 = 7;
    public static final int STYLEABLE_39_INDEX_3 = 3;
    public static final int STYLEABLE_42_INDEX_12 = 12;
    public static final int STYLEABLE_43_INDEX_0 = 0;
    public static final int STYLEABLE_1_INDEX_5 = 5;
    public static final int STYLEABLE_6_INDEX_17 = 17;
    public static final int STYLEABLE_10_INDEX_12 = 12;
    public static final int STYLEABLE_18_INDEX_10 = 10;
    public static final int STYLEABLE_34_INDEX_8 = 8;
    public static final int STYLEABLE_39_INDEX_4 = 4;
    public static final int STYLEABLE_42_INDEX_13 = 13;
    public static final int STYLEABLE_43_INDEX_1 = 1;
    public static final int STYLEABLE_1_INDEX_6 = 6;
    public static final int STYLEABLE_6_INDEX_18 = 18;
    public static final int STYLEABLE_10_INDEX_13 = 13;
    public static final int STYLEABLE_18_INDEX_11 = 11;
    public static final int STYLEABLE_26_INDEX_0 = 0;
    public static final int STYLEABLE_34_INDEX_9 = 9;
    public static final int STYLEABLE_39_INDEX_5 = 5;
    public static final int STYLEABLE_42_INDEX_14 = 14;
    public static final int STYLEABLE_43_INDEX_2 = 2;
    public static final int STYLEABLE_1_INDEX_7 = 7;
    public static final int STYLEABLE_6_INDEX_19 = 19;
    public static final int STYLEABLE_10_INDEX_14 = 14;
    public static final int STYLEABLE_18_INDEX_12 = 12;
    public static final int STYLEABLE_26_INDEX_1 = 1;
    public static final int STYLEABLE_39_INDEX_6 = 6;
    public static final int STYLEABLE_42_INDEX_15 = 15;
    public static final int STYLEABLE_6_INDEX_20 = 20;
    public static final int STYLEABLE_10_INDEX_15 = 15;
    public static final int STYLEABLE_18_INDEX_13 = 13;
    public static final int STYLEABLE_26_INDEX_2 = 2;
    /**
     * STYLEABLE_35 has eleven elements. Its constants cover 0 to 6 and then 9 and 10.
     */
    public static final int STYLEABLE_35_INDEX_0 = 0;
    public static final int STYLEABLE_39_INDEX_7 = 7;
    public static final int STYLEABLE_42_INDEX_16 = 16;
    public static final int STYLEABLE_44_INDEX_0 = 0;
    public static final int STYLEABLE_2_INDEX_0 = 0;
    public static final int STYLEABLE_6_INDEX_21 = 21;
    public static final int STYLEABLE_10_INDEX_16 = 16;
    public static final int STYLEABLE_18_INDEX_14 = 14;
    public static final int STYLEABLE_35_INDEX_1 = 1;
    public static final int STYLEABLE_39_INDEX_8 = 8;
    public static final int STYLEABLE_42_INDEX_17 = 17;
    public static final int STYLEABLE_44_INDEX_1 = 1;
    public static final int STYLEABLE_2_INDEX_1 = 1;
    public static final int STYLEABLE_6_INDEX_22 = 22;
    public static final int STYLEABLE_10_INDEX_17 = 17;
    public static final int STYLEABLE_18_INDEX_15 = 15;
    public static final int STYLEABLE_27_INDEX_0 = 0;
    public static final int STYLEABLE_35_INDEX_2 = 2;
    public static final int STYLEABLE_39_INDEX_9 = 9;
    public static final int STYLEABLE_42_INDEX_18 = 18;
    public static final int STYLEABLE_44_INDEX_2 = 2;
    public static final int STYLEABLE_6_INDEX_23 = 23;
    public static final int STYLEABLE_10_INDEX_18 = 18;
    public static final int STYLEABLE_18_INDEX_16 = 16;
    public static final int STYLEABLE_27_INDEX_1 = 1;
    public static final int STYLEABLE_35_INDEX_3 = 3;
    public static final int STYLEABLE_39_INDEX_10 = 10;
    public static final int STYLEABLE_42_INDEX_19 = 19;
    public static final int STYLEABLE_44_INDEX_3 = 3;
    public static final int STYLEABLE_3_INDEX_0 = 0;
    public static final int STYLEABLE_6_INDEX_24 = 24;
    public static final int STYLEABLE_10_INDEX_19 = 19;
    /**
     * The STYLEABLE_18 constants jump from 16 to 19. Here 19 selects 2130969740 and 20 selects
     * 2130969741, the last element of the 21-element array.
     */
    public static final int STYLEABLE_18_INDEX_19 = 19;
    public static final int STYLEABLE_27_INDEX_2 = 2;
    public static final int STYLEABLE_35_INDEX_4 = 4;
    public static final int STYLEABLE_39_INDEX_11 = 11;
    public static final int STYLEABLE_42_INDEX_20 = 20;
    public static final int STYLEABLE_44_INDEX_4 = 4;
    public static final int STYLEABLE_3_INDEX_1 = 1;
    public static final int STYLEABLE_6_INDEX_25 = 25;
    public static final int STYLEABLE_18_INDEX_20 = 20;
    public static final int STYLEABLE_35_INDEX_5 = 5;
    public static final int STYLEABLE_39_INDEX_12 = 12;
    public static final int STYLEABLE_42_INDEX_21 = 21;
    public static final int STYLEABLE_44_INDEX_5 = 5;
    public static final int STYLEABLE_3_INDEX_2 = 2;
    public static final int STYLEABLE_6_INDEX_26 = 26;
    public static final int STYLEABLE_11_INDEX_0 = 0;
    public static final int STYLEABLE_28_INDEX_0 = 0;
    public static final int STYLEABLE_35_INDEX_6 = 6;
    public static final int STYLEABLE_39_INDEX_13 = 13;
    public static final int STYLEABLE_42_INDEX_22 = 22;
    public static final int STYLEABLE_44_INDEX_6 = 6;
    public static final int STYLEABLE_3_INDEX_3 = 3;
    public static final int STYLEABLE_6_INDEX_27 = 27;
    public static final int STYLEABLE_11_INDEX_1 = 1;
    public static final int STYLEABLE_19_INDEX_0 = 0;
    public static final int STYLEABLE_28_INDEX_1 = 1;
    /**
     * STYLEABLE_35[9] is 2130969740. It follows 2130969675 and 2130969678 at positions 7 and 8,
     * which have no constants.
     */
    public static final int STYLEABLE_35_INDEX_9 = 9;
    public static final int STYLEABLE_39_INDEX_14 = 14;
    public static final int STYLEABLE_42_INDEX_23 = 23;
    public static final int STYLEABLE_3_INDEX_4 = 4;
    public static final int STYLEABLE_6_INDEX_28 = 28;
    public static final int STYLEABLE_19_INDEX_1 = 1;
    public static final int STYLEABLE_28_INDEX_2 = 2;
    public static final int STYLEABLE_35_INDEX_10 = 10;
    public static final int STYLEABLE_39_INDEX_15 = 15;
    public static final int STYLEABLE_42_INDEX_24 = 24;
    public static final int STYLEABLE_3_INDEX_5 = 5;
    public static final int STYLEABLE_6_INDEX_29 = 29;
    public static final int STYLEABLE_12_INDEX_0 = 0;
    public static final int STYLEABLE_19_INDEX_2 = 2;
    public static final int STYLEABLE_39_INDEX_16 = 16;
    public static final int STYLEABLE_42_INDEX_25 = 25;
    public static final int STYLEABLE_3_INDEX_6 = 6;
    public static final int STYLEABLE_6_INDEX_30 = 30;
    public static final int STYLEABLE_12_INDEX_1 = 1;
    /**
     * STYLEABLE_29 has 23 elements, and its constants reach 20 (2130969463). Its positions 11 and
     * 12 hold 2130969179 and 2130969180, which are positions 5 and 6 of STYLEABLE_21.
     */
    public static final int STYLEABLE_29_INDEX_0 = 0;
    public static final int STYLEABLE_36_INDEX_0 = 0;
    public static final int STYLEABLE_39_INDEX_17 = 17;
    public static final int STYLEABLE_42_INDEX_26 = 26;
    public static final int STYLEABLE_6_INDEX_31 = 31;
    /**
     * STYLEABLE_20 has ten elements. Its constants are 1 to 4 and 6 to 9, with the last selecting
     * 2130969991.
     */
    public static final int STYLEABLE_20_INDEX_1 = 1;
    public static final int STYLEABLE_29_INDEX_1 = 1;
    public static final int STYLEABLE_36_INDEX_2 = 2;
    public static final int STYLEABLE_39_INDEX_18 = 18;
    public static final int STYLEABLE_42_INDEX_27 = 27;
    public static final int STYLEABLE_4_INDEX_0 = 0;
    public static final int STYLEABLE_6_INDEX_32 = 32;
    public static final int STYLEABLE_13_INDEX_0 = 0;
    public static final int STYLEABLE_20_INDEX_2 = 2;
    public static final int STYLEABLE_29_INDEX_2 = 2;
    public static final int STYLEABLE_36_INDEX_3 = 3;
    public static final int STYLEABLE_39_INDEX_19 = 19;
    public static final int STYLEABLE_42_INDEX_28 = 28;
    public static final int STYLEABLE_4_INDEX_1 = 1;
    public static final int STYLEABLE_6_INDEX_33 = 33;
    public static final int STYLEABLE_13_INDEX_1 = 1;
    public static final int STYLEABLE_20_INDEX_3 = 3;
    public static final int STYLEABLE_29_INDEX_3 = 3;
    public static final int STYLEABLE_36_INDEX_4 = 4;
    public static final int STYLEABLE_39_INDEX_20 = 20;
    public static final int STYLEABLE_42_INDEX_29 = 29;
    public static final int STYLEABLE_4_INDEX_2 = 2;
    public static final int STYLEABLE_6_INDEX_34 = 34;
    public static final int STYLEABLE_13_INDEX_2 = 2;
    public static final int STYLEABLE_20_INDEX_4 = 4;
    public static final int STYLEABLE_29_INDEX_4 = 4;
    public static final int STYLEABLE_36_INDEX_5 = 5;
    public static final int STYLEABLE_39_INDEX_21 = 21;
    public static final int STYLEABLE_42_INDEX_30 = 30;
    public static final int STYLEABLE_4_INDEX_3 = 3;
    public static final int STYLEABLE_6_INDEX_35 = 35;
    public static final int STYLEABLE_13_INDEX_3 = 3;
    public static final int STYLEABLE_20_INDEX_6 = 6;
    public static final int STYLEABLE_29_INDEX_5 = 5;
    public static final int STYLEABLE_36_INDEX_6 = 6;
    public static final int STYLEABLE_39_INDEX_22 = 22;
    public static final int STYLEABLE_42_INDEX_31 = 31;
    public static final int STYLEABLE_4_INDEX_4 = 4;
    public static final int STYLEABLE_6_INDEX_36 = 36;
    public static final int STYLEABLE_13_INDEX_4 = 4;
    public static final int STYLEABLE_20_INDEX_7 = 7;
    public static final int STYLEABLE_29_INDEX_6 = 6;
    public static final int STYLEABLE_36_INDEX_7 = 7;
    public static final int STYLEABLE_39_INDEX_23 = 23;
    public static final int STYLEABLE_42_INDEX_32 = 32;
    /**
     * Lookup is purely by position, so an array's element order is its contract. Inserting,
     * removing or moving one value shifts every later position, and every INDEX constant for that
     * array must be updated in the same change. Every INDEX constant declared above is below its
     * array's length. The arrays are shared mutable objects, since final fixes only the reference,
     * so writing an element changes it for every reader.
     */
    public static final int[] STYLEABLE_1 = {16842964, 16843919, 16844096, 2130969003, 2130969031, 2130969284, 2130969285, 2130969737};
    public static final int[] STYLEABLE_2 = {2130969278, 2130969279};
    public static final int[] STYLEABLE_3 = {2130968658, 2130968668, 2130968670, 2130969121, 2130969455, 2130969525, 2130969963};
    /**
     * STYLEABLE_4 has 18 elements. Its highest constant, 16, selects 2130969675, and position 17
     * (2130969678) has no constant.
     */
    public static final int[] STYLEABLE_4 = {16843039, 16843840, 2130968666, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968692, 2130968693, 2130968694, 2130969096, 2130969540, 2130969542, 2130969543, 2130969546, 2130969675, 2130969678};
    public static final int[] STYLEABLE_5 = {16843071, 16843072, 2130968745, 2130968746, 2130968747, 2130968749, 2130968750, 2130968751, 2130968890, 2130968891, 2130968893, 2130968894, 2130968896};
    /**
     * STYLEABLE_6 has 42 elements: seven small values followed by 35 large ones.
     * STYLEABLE_6_INDEX_41 selects the last, 2130969846, and index 42 would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_6 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968771, 2130968772, 2130968775, 2130968776, 2130968779, 2130968780, 2130968781, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968794, 2130968795, 2130968796, 2130968798, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130969018, 2130969110, 2130969126, 2130969132, 2130969641, 2130969675, 2130969678, 2130969686, 2130969835, 2130969846};
    public static final int[] STYLEABLE_7 = {2130968770, 2130968790, 2130968791, 2130968792, 2130969669, 2130969698, 2130969700};
    public static final int[] STYLEABLE_8 = {2130968820, 2130968823};
    public static final int[] STYLEABLE_9 = {2130968821, 2130969447, 2130969670};
    public static final int[] STYLEABLE_10 = {2130968835, 2130968836, 2130968897, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969042, 2130969091, 2130969459, 2130969650, 2130969652, 2130969738, 2130969898, 2130969900, 2130969901, 2130969911};
    public static final int[] STYLEABLE_11 = {2130969216, 2130969217};
    public static final int[] STYLEABLE_12 = {2130968684, 2130968685};
    /**
     * STYLEABLE_13 has 17 elements, and STYLEABLE_13_INDEX_16 selects its last, 2130969958. It
     * shares several values with STYLEABLE_6 and STYLEABLE_18 at different positions.
     */
    public static final int[] STYLEABLE_13 = {16842766, 2130968666, 2130968667, 2130968699, 2130969003, 2130969018, 2130969048, 2130969049, 2130969110, 2130969122, 2130969457, 2130969595, 2130969641, 2130969675, 2130969678, 2130969686, 2130969958};
    public static final int[] STYLEABLE_14 = {2130968684};
    public static final int[] STYLEABLE_15 = {2130969186, 2130969288};
    public static final int[] STYLEABLE_16 = {16843017, 16843264, 2130969092};
    public static final int[] STYLEABLE_17 = {16843296};
    public static final int[] STYLEABLE_18 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968666, 2130968667, 2130968906, 2130969003, 2130969123, 2130969127, 2130969129, 2130969130, 2130969133, 2130969134, 2130969641, 2130969675, 2130969678, 2130969740, 2130969741};
    public static final int[] STYLEABLE_19 = {2130968769, 2130969669, 2130969700};
    public static final int[] STYLEABLE_20 = {16843277, 2130968938, 2130968939, 2130968940, 2130968941, 2130969521, 2130969609, 2130969989, 2130969990, 2130969991};
    public static final int[] STYLEABLE_21 = {16843191, 16843192, 16843193, 16843194, 2130969169, 2130969179, 2130969180, 2130969187, 2130969188, 2130969193};
    public static final int[] STYLEABLE_22 = {16843237, 2130968748, 2130968771, 2130968773, 2130968774, 2130968775, 2130969641, 2130969675, 2130969678, 2130969733, 2130969740, 2130969741};
    /**
     * STYLEABLE_23 and STYLEABLE_24 are distinct array objects with equal contents, so
     * Arrays.equals reports true while == reports false.
     */
    public static final int[] STYLEABLE_23 = {2130968734, 2130969959};
    public static final int[] STYLEABLE_24 = {2130968734, 2130969959};
    public static final int[] STYLEABLE_25 = {2130969675, 2130969678};
    public static final int[] STYLEABLE_26 = {16843958, 16844159, 2130969287};
    public static final int[] STYLEABLE_27 = {16842804, 16844159, 2130969287};
    public static final int[] STYLEABLE_28 = {2130969514, 2130969748, 2130969899};
    /**
     * Values in STYLEABLE_29 skip numbers, for example 2130969168 then 2130969170. A position
     * therefore cannot be derived from a value's offset from the first large value; use the
     * constants.
     */
    public static final int[] STYLEABLE_29 = {16842964, 16842973, 16843039, 2130969003, 2130969103, 2130969168, 2130969170, 2130969172, 2130969173, 2130969174, 2130969175, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969190, 2130969193, 2130969463, 2130969675, 2130969678};
    public static final int[] STYLEABLE_30 = {2130969447};
    public static final int[] STYLEABLE_31 = {2130969472, 2130969962};
    public static final int[] STYLEABLE_32 = {2130969163};
    public static final int[] STYLEABLE_33 = {2130968691};
    public static final int[] STYLEABLE_34 = {2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911};
    public static final int[] STYLEABLE_35 = {2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130969675, 2130969678, 2130969740, 2130969741};
    /**
     * STYLEABLE_36 has 22 elements. Its constants cover 0 and 2 to 21, with 21 selecting
     * 2130969929.
     */
    public static final int[] STYLEABLE_36 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969100, 2130969101, 2130969200, 2130969201, 2130969860, 2130969861, 2130969862, 2130969863, 2130969864, 2130969868, 2130969869, 2130969870, 2130969874, 2130969925, 2130969926, 2130969927, 2130969929};
    public static final int[] STYLEABLE_37 = {16843039, 2130968613, 2130968638, 2130968663, 2130968666, 2130968667, 2130969003, 2130969453};
    public static final int[] STYLEABLE_38 = {16842754, 16842994, 16843087};
    /**
     * The first 23 values are consecutive, so STYLEABLE_39[22] is 2130969790. After that the run
     * skips 2130969791, and index 23 holds 2130969792. Computing a position as value minus
     * 2130969768 would be off by one from index 23 onward.
     */
    public static final int[] STYLEABLE_39 = {2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969792, 2130969793, 2130969794};
    public static final int[] STYLEABLE_40 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969080, 2130969089, 2130969802, 2130969840};
    public static final int[] STYLEABLE_41 = {2130969837};
    /**
     * STYLEABLE_42 is the longest array, with 65 elements: five small values at positions 0 to 4,
     * then 60 large ones. STYLEABLE_42_INDEX_64 selects its last, 2130969754.
     */
    public static final int[] STYLEABLE_42 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969032, 2130969105, 2130969106, 2130969107, 2130969108, 2130969114, 2130969115, 2130969117, 2130969118, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969566, 2130969567, 2130969568, 2130969591, 2130969592, 2130969593, 2130969675, 2130969678, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969752, 2130969753, 2130969754};
    public static final int[] STYLEABLE_43 = {16842804, 2130969016, 2130969017};
    /**
     * STYLEABLE_44 has seven elements, and its constants 0 to 6 cover each one.
     */
    public static final int[] STYLEABLE_44 = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968666};

    /**
     * These fields take their values from the Material Components library's R.styleable rather
     * than from literals, so they follow that library's resource tables. letterSpacing is a
     * position meant for letterSpacingAttrs, the MaterialTextAppearance array.
     */
    public static final int letterSpacing = com.google.android.material.R.styleable.MaterialTextAppearance_android_letterSpacing;
    /**
     * This assigns a reference to the library's array, not a copy. Reads and writes through
     * letterSpacingAttrs reach the same int[] as R.styleable.MaterialTextAppearance.
     */
    public static final int[] letterSpacingAttrs = com.google.android.material.R.styleable.MaterialTextAppearance;
    /**
     * The two MaterialRadioButton positions that follow are valid only for this array. Pairing
     * them with textAppearanceAttrs or a STYLEABLE_n array would select an unrelated slot.
     */
    public static final int[] materialRadioButtonAttrs = com.google.android.material.R.styleable.MaterialRadioButton;
    public static final int materialRadioButtonTint = com.google.android.material.R.styleable.MaterialRadioButton_buttonTint;
    public static final int materialRadioButtonUseMaterialThemeColors = com.google.android.material.R.styleable.MaterialRadioButton_useMaterialThemeColors;
    /**
     * The textAppearance* position constants below index this TextAppearance array, each aliasing
     * one TextAppearance_* position from the library.
     */
    public static final int[] textAppearanceAttrs = com.google.android.material.R.styleable.TextAppearance;
    /**
     * Despite its name, this holds the position of the textAllCaps attribute in TextAppearance.
     */
    public static final int textAppearanceFlag = com.google.android.material.R.styleable.TextAppearance_textAllCaps;
    /**
     * This holds the position of the non-android fontFamily attribute. The next field uses
     * android_fontFamily, a different slot of the same array.
     */
    public static final int textAppearanceFontFamily = com.google.android.material.R.styleable.TextAppearance_fontFamily;
    /**
     * This holds the position of TextAppearance_android_fontFamily, which is distinct from
     * textAppearanceFontFamily above.
     */
    public static final int textAppearanceFontFamilyFallback = com.google.android.material.R.styleable.TextAppearance_android_fontFamily;
    /**
     * This holds the position of android_textColorHint in TextAppearance.
     */
    public static final int textAppearanceSecondaryColor = com.google.android.material.R.styleable.TextAppearance_android_textColorHint;
    /**
     * The shadow color, dx, dy and radius positions follow, each a separate slot in
     * TextAppearance.
     */
    public static final int textAppearanceShadowColor = com.google.android.material.R.styleable.TextAppearance_android_shadowColor;
    public static final int textAppearanceShadowDx = com.google.android.material.R.styleable.TextAppearance_android_shadowDx;
    public static final int textAppearanceShadowDy = com.google.android.material.R.styleable.TextAppearance_android_shadowDy;
    public static final int textAppearanceShadowRadius = com.google.android.material.R.styleable.TextAppearance_android_shadowRadius;
    /**
     * This holds the position of android_textColorLink in TextAppearance.
     */
    public static final int textAppearanceTertiaryColor = com.google.android.material.R.styleable.TextAppearance_android_textColorLink;
    /**
     * This holds the position of android_textColor, which is separate from the hint and link color
     * slots above.
     */
    public static final int textAppearanceTextColor = com.google.android.material.R.styleable.TextAppearance_android_textColor;
    public static final int textAppearanceTextSize = com.google.android.material.R.styleable.TextAppearance_android_textSize;
    public static final int textAppearanceTextStyle = com.google.android.material.R.styleable.TextAppearance_android_textStyle;
    /**
     * This holds the position of android_typeface, like the other textAppearance* fields valid
     * only against textAppearanceAttrs.
     */
    public static final int textAppearanceTypeface = com.google.android.material.R.styleable.TextAppearance_android_typeface;
}
