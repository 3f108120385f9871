/*
 * Each public static method rebuilds a fixed byte sequence from integer literals narrowed with a
 * (byte) cast, which keeps only the low eight bits of each literal. One method wraps its sixteen
 * bytes in a ByteBlob; every other method fills a fixed-length array inside an anonymous Object,
 * turns it into a String with the platform default charset, and returns it through an immediate
 * toString() call. The methods share no state, hold no cache and may be called in any order, from
 * any thread. Each call allocates and decodes again from scratch.
 */
package com.alvotia.core;

// Constants that are assembled byte by byte at runtime instead of being stored as literals.
public class EncodedStrings {

    /**
     * Builds the only non-String result here: sixteen narrowed literals handed as raw bytes to a
     * ByteBlob, with no charset step in between. A fresh array and a fresh ByteBlob are created on
     * every call.
     */
    public static ByteBlob createByteBlob() {
        // Each element keeps only the low byte of its literal, so values past 127 wrap into the
        // signed byte range; for example (byte)200 becomes -56 and (byte)300 becomes 44.
        byte[] data = new byte[] {
            (byte)3250276,
            (byte)215658600,
            (byte)214000436,
            (byte)112,
            (byte)205169,
            (byte)1073,
            (byte)20066168,
            (byte)221749,
            (byte)41268,
            (byte)51,
            (byte)9063,
            (byte)2104898404,
            (byte)192744051,
            (byte)287163752,
            (byte)2075824953,
            (byte)12327985,
        };
        // The caller receives the array directly inside the ByteBlob, so no other reference to it
        // remains in this method after the return.
        return new ByteBlob(data);
    }

    /**
     * Yields a string decoded from thirteen bytes; the work happens in the anonymous object's
     * toString(), which runs once, right after construction.
     */
    public static String decodeText13() {
        // The anonymous Object subclass exists only to host the byte-filling code in an overridden
        // toString(); the instance is thrown away once that call returns its String.
        return new Object() {
            // A public int field on the anonymous instance; each step below overwrites it just
            // before storing a byte, and the returned text depends only on the buffer writes.
            public int scratch;

            @Override
            public String toString() {
                // The array length fixes how many bytes are decoded; every index from 0 to 12 is
                // assigned below, so no slot keeps its default zero.
                byte[] buffer = new byte[13];
                // Each statement writes the field first and then stores one narrowed byte; only
                // the second half of the pair changes what is returned.
                scratch = 1458424108; buffer[0] = (byte) 45575753;
                scratch = 1586550672; buffer[1] = (byte) 96835;
                scratch = -1991811113; buffer[2] = (byte) 35143;
                scratch = -781450191; buffer[3] = (byte) 6701;
                scratch = 1109737125; buffer[4] = (byte) 270931;
                scratch = -486233390; buffer[5] = (byte) 1904366953;
                scratch = 169659952; buffer[6] = (byte) 331367;
                scratch = -450562325; buffer[7] = (byte) 240275310;
                scratch = 859593483; buffer[8] = (byte) 107449185;
                scratch = 1961260233; buffer[9] = (byte) 116;
                scratch = -289929936; buffer[10] = (byte) 1909;
                scratch = -1186976623; buffer[11] = (byte) 370;
                scratch = 1981183178; buffer[12] = (byte) 990591589;
                // String(byte[]) decodes with the platform default charset, so a non-ASCII byte
                // run may decode to fewer chars than the array length, or to replacement
                // characters if the sequence is malformed.
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Same scheme over nine bytes: narrowed literals fill the buffer inside an anonymous object
     * and the default charset turns them into the returned String.
     */
    public static String decodeText9() {
        return new Object() {
            // Rewritten before every byte store; the returned value is built only from the buffer.
            public int scratch;

            @Override
            public String toString() {
                // Nine slots, all assigned in index order below before decoding.
                byte[] buffer = new byte[9];
                // The (byte) cast discards every bit above the lowest eight, so a large literal
                // and a small one can yield the same stored byte.
                scratch = -1694150511; buffer[0] = (byte) 620;
                scratch = -1926599470; buffer[1] = (byte) 1184183913;
                scratch = 443446045; buffer[2] = (byte) 6766;
                scratch = 1722539917; buffer[3] = (byte) 1642;
                scratch = 1147470737; buffer[4] = (byte) 17509;
                scratch = -818685701; buffer[5] = (byte) 54316899;
                scratch = -1921878960; buffer[6] = (byte) 9269876;
                scratch = -1421639904; buffer[7] = (byte) 1402991;
                scratch = -2072901519; buffer[8] = (byte) 33906;
                // The charset in effect at runtime determines the decoded text, so the same bytes
                // can give different strings on hosts with different default encodings.
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Decodes twenty-seven bytes, each taken as the low eight bits of its literal, into a new
     * String on every call.
     */
    public static String decodeText27() {
        return new Object() {
            // Assigned alongside every byte store; nothing in toString() reads it back.
            public int scratch;

            @Override
            public String toString() {
                // Twenty-seven entries; indices 0 through 26 are each written once below.
                byte[] buffer = new byte[27];
                // Narrowing keeps the value modulo 256 mapped to -128..127; for instance (byte)511
                // keeps 255 and stores -1.
                scratch = -254440331; buffer[0] = (byte) 126266467;
                scratch = 252475103; buffer[1] = (byte) 126237551;
                scratch = -422232297; buffer[2] = (byte) 3693;
                scratch = 1259310004; buffer[3] = (byte) 19676718;
                scratch = 1347646365; buffer[4] = (byte) 5264243;
                scratch = -1379846458; buffer[5] = (byte) 22774381;
                scratch = 200107297; buffer[6] = (byte) 781669;
                scratch = 1931837871; buffer[7] = (byte) 3684;
                scratch = 751213089; buffer[8] = (byte) 183401;
                scratch = -504614295; buffer[9] = (byte) 462689;
                scratch = 1333947614; buffer[10] = (byte) 5210732;
                scratch = 1967559595; buffer[11] = (byte) 480361;
                scratch = 234284127; buffer[12] = (byte) 57198;
                scratch = -1247343279; buffer[13] = (byte) 363;
                scratch = -1163823940; buffer[14] = (byte) 1528878;
                scratch = 2130507196; buffer[15] = (byte) 532626799;
                scratch = -2056905832; buffer[16] = (byte) 34969710;
                scratch = 217421302; buffer[17] = (byte) 212325;
                scratch = -1158912018; buffer[18] = (byte) 382819;
                scratch = -1877238056; buffer[19] = (byte) 1208864620;
                scratch = 1892825105; buffer[20] = (byte) 14441;
                scratch = 834175986; buffer[21] = (byte) 99;
                scratch = -1663631635; buffer[22] = (byte) 20075;
                scratch = -935645631; buffer[23] = (byte) 104978802;
                scratch = -1783113326; buffer[24] = (byte) 76655;
                scratch = 1303903235; buffer[25] = (byte) 39791;
                scratch = -293009165; buffer[26] = (byte) 1908;
                // The result is freshly constructed, so callers comparing it with another string
                // need equals(), not ==.
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Rebuilds a thirty-four byte sequence in the same way and returns it decoded with the default
     * charset.
     */
    public static String decodeText34() {
        return new Object() {
            // Holds whatever literal was written last; the buffer alone determines the output.
            public int scratch;

            @Override
            public String toString() {
                // All thirty-four positions are filled in order before the conversion.
                byte[] buffer = new byte[34];
                // Each index gets exactly one assignment, so the order of the statements does not
                // affect the bytes that end up in the array.
                scratch = 1874021063; buffer[0] = (byte) 937010531;
                scratch = 1324989724; buffer[1] = (byte) 1293935;
                scratch = -668473932; buffer[2] = (byte) 906623341;
                scratch = -1134910746; buffer[3] = (byte) 197503534;
                scratch = 1280710266; buffer[4] = (byte) 312673;
                scratch = 1368485377; buffer[5] = (byte) 42765168;
                scratch = 185102373; buffer[6] = (byte) 723056;
                scratch = 1844653441; buffer[7] = (byte) 57645420;
                scratch = 60304205; buffer[8] = (byte) 7538025;
                scratch = 1315625923; buffer[9] = (byte) 627;
                scratch = -1424895265; buffer[10] = (byte) 2802804;
                scratch = 1989929826; buffer[11] = (byte) 121455;
                scratch = -245270595; buffer[12] = (byte) 1977390;
                scratch = 1975573892; buffer[13] = (byte) 493893473;
                scratch = 754155913; buffer[14] = (byte) 368240;
                scratch = 1732422081; buffer[15] = (byte) 433105520;
                scratch = -1721015453; buffer[16] = (byte) 10054499;
                scratch = 249679243; buffer[17] = (byte) 7802476;
                scratch = 645775215; buffer[18] = (byte) 630639;
                scratch = -684845638; buffer[19] = (byte) 902530414;
                scratch = 626088747; buffer[20] = (byte) 78261093;
                scratch = -223636815; buffer[21] = (byte) 1987954;
                scratch = -1757763040; buffer[22] = (byte) 302;
                scratch = -1877731116; buffer[23] = (byte) 37769315;
                scratch = -843863161; buffer[24] = (byte) 13164;
                scratch = -2101901090; buffer[25] = (byte) 1096533103;
                scratch = 768642542; buffer[26] = (byte) 366;
                scratch = 1708574669; buffer[27] = (byte) 101;
                scratch = 1249274315; buffer[28] = (byte) 595;
                scratch = -1679356721; buffer[29] = (byte) 623;
                scratch = -1149937039; buffer[30] = (byte) 47989;
                scratch = 1276937280; buffer[31] = (byte) 77938;
                scratch = -1893308878; buffer[32] = (byte) 150103651;
                scratch = 1823936384; buffer[33] = (byte) 869;
                // Any byte sequence that is invalid in the default charset is replaced, not
                // rejected, so this call does not throw on odd data.
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * The shortest decoder in the file: five bytes filled and decoded to a String on each call.
     */
    public static String decodeText5() {
        return new Object() {
            // Overwritten five times with unrelated values; the returned value is derived from the
            // buffer only.
            public int scratch;

            @Override
            public String toString() {
                // Five slots, one per statement below.
                byte[] buffer = new byte[5];
                // A literal that already fits in 0..127 passes the cast unchanged; larger ones
                // keep only their low byte.
                scratch = 113696480; buffer[0] = (byte) 13878;
                scratch = 1490456717; buffer[1] = (byte) 5685;
                scratch = 792023541; buffer[2] = (byte) 12085;
                scratch = 870130921; buffer[3] = (byte) 51;
                scratch = 164235707; buffer[4] = (byte) 20529463;
                // Allocates a new String every time; repeated calls return equal but distinct
                // objects.
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Rebuilds sixteen bytes and decodes them, using the same anonymous-object pattern as the
     * other text methods.
     */
    public static String decodeText16() {
        return new Object() {
            // Reassigned before each byte store; it plays no part in the returned String.
            public int scratch;

            @Override
            public String toString() {
                // Sixteen positions, each given one narrowed value below.
                byte[] buffer = new byte[16];
                // Because only the low eight bits survive, the large literals here give the same
                // bytes as their values modulo 256.
                scratch = -1965932066; buffer[0] = (byte) 142153;
                scratch = -465659103; buffer[1] = (byte) 3651;
                scratch = -1867067108; buffer[2] = (byte) 606975047;
                scratch = 353073464; buffer[3] = (byte) 21549;
                scratch = -1063453376; buffer[4] = (byte) 807878480;
                scratch = 820515687; buffer[5] = (byte) 97;
                scratch = -1403874533; buffer[6] = (byte) 361386595;
                scratch = 1806970481; buffer[7] = (byte) 107;
                scratch = -1038851700; buffer[8] = (byte) 12719201;
                scratch = -1269540376; buffer[9] = (byte) 47272295;
                scratch = 1704427200; buffer[10] = (byte) 101;
                scratch = 1483410255; buffer[11] = (byte) 23178285;
                scratch = 1036153046; buffer[12] = (byte) 505934;
                scratch = -1406669632; buffer[13] = (byte) 1377;
                scratch = 1236778452; buffer[14] = (byte) 4717;
                scratch = -845807856; buffer[15] = (byte) 13157;
                // The decoded text can have fewer chars than sixteen if the default charset
                // combines bytes into one character.
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Produces the string for a fifteen-byte sequence, decoded afresh with the default charset on
     * each call.
     */
    public static String decodeText15() {
        return new Object() {
            // Set fifteen times in toString(); the buffer contents alone decide the output.
            public int scratch;

            @Override
            public String toString() {
                // Fifteen entries; indices 0 through 14 are each set exactly once.
                byte[] buffer = new byte[15];
                // Only the byte after the semicolon matters for the result; the value assigned to
                // the field beside it changes nothing that is returned.
                scratch = 410381437; buffer[0] = (byte) 6261;
                scratch = 424833786; buffer[1] = (byte) 101;
                scratch = 1685509977; buffer[2] = (byte) 25718;
                scratch = 858639415; buffer[3] = (byte) 1637;
                scratch = 1852827550; buffer[4] = (byte) 110;
                scratch = -662717946; buffer[5] = (byte) 28376948;
                scratch = 1496239159; buffer[6] = (byte) 356;
                scratch = -1405826151; buffer[7] = (byte) 45142830;
                scratch = 717427648; buffer[8] = (byte) 5473;
                scratch = -1193564377; buffer[9] = (byte) 189294;
                scratch = -1114395521; buffer[10] = (byte) 12132;
                scratch = 233083392; buffer[11] = (byte) 889;
                scratch = -863978603; buffer[12] = (byte) 3350574;
                scratch = -1293586463; buffer[13] = (byte) 22898;
                scratch = 1492953968; buffer[14] = (byte) 355;
                // No error handling is needed: String(byte[]) accepts any byte content and any
                // array length, including zero.
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Returns a string rebuilt from twelve narrowed bytes; there is no caching, so each call
     * repeats the work.
     */
    public static String decodeText12() {
        return new Object() {
            // Updated before each store and otherwise untouched.
            public int scratch;

            @Override
            public String toString() {
                // Twelve positions, all filled before conversion.
                byte[] buffer = new byte[12];
                // A literal below 128 is stored as is; the others are reduced to their low eight
                // bits by the cast.
                scratch = 796283491; buffer[0] = (byte) 47;
                scratch = 1670887934; buffer[1] = (byte) 13053811;
                scratch = 327611373; buffer[2] = (byte) 639865;
                scratch = 1413192900; buffer[3] = (byte) 690035;
                scratch = 582294788; buffer[4] = (byte) 9098356;
                scratch = 1167367496; buffer[5] = (byte) 4453;
                scratch = -1715096413; buffer[6] = (byte) 2519405;
                scratch = 1886674681; buffer[7] = (byte) 3684911;
                scratch = 505061600; buffer[8] = (byte) 120;
                scratch = -541566834; buffer[9] = (byte) 58646882;
                scratch = 532059033; buffer[10] = (byte) 129897;
                scratch = 1967504281; buffer[11] = (byte) 1921390;
                // Decoding uses the JVM's default charset, taken from its configuration at the
                // time of the call.
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * One of two seventeen-byte decoders; this one has its own byte values and shares nothing with
     * the other at runtime.
     */
    public static String decodeText17A() {
        return new Object() {
            // Written together with every byte; nothing reads it.
            public int scratch;

            @Override
            public String toString() {
                // Seventeen slots filled in ascending index order.
                byte[] buffer = new byte[17];
                // Overflowing literals are not rejected: the explicit cast silently truncates them
                // to one byte.
                scratch = 520018321; buffer[0] = (byte) 1015660;
                scratch = 482382055; buffer[1] = (byte) 115;
                scratch = 539360564; buffer[2] = (byte) 32;
                scratch = 1546977883; buffer[3] = (byte) 773488941;
                scratch = -1382107306; buffer[4] = (byte) 1388;
                scratch = -2018623143; buffer[5] = (byte) 4445984;
                scratch = 1843959788; buffer[6] = (byte) 14405935;
                scratch = 1752475400; buffer[7] = (byte) 109529712;
                scratch = 777223863; buffer[8] = (byte) 370;
                scratch = -688260269; buffer[9] = (byte) 3439;
                scratch = -303114038; buffer[10] = (byte) 62372707;
                scratch = 1437791204; buffer[11] = (byte) 351023;
                scratch = 1347062345; buffer[12] = (byte) 10277;
                scratch = 1368753982; buffer[13] = (byte) 85547123;
                scratch = 1783360498; buffer[14] = (byte) 108847;
                scratch = -716561715; buffer[15] = (byte) 1789202790;
                scratch = 191163873; buffer[16] = (byte) 2916;
                // Returns a new String each time, built from the seventeen bytes above.
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Decodes a thirty-one byte buffer; the length and the byte values are fixed in the code
     * below, independent of the method name.
     */
    public static String decodeTextDot() {
        return new Object() {
            // Reassigned thirty-one times; the output depends only on the buffer.
            public int scratch;

            @Override
            public String toString() {
                // Thirty-one entries, indices 0 through 30, each assigned once.
                byte[] buffer = new byte[31];
                // Each stored byte is the literal modulo 256, taken in two's complement; (byte)256
                // would store 0, for example.
                scratch = 1808064694; buffer[0] = (byte) 904032347;
                scratch = 1072979108; buffer[1] = (byte) 16765298;
                scratch = 920523272; buffer[2] = (byte) 7023;
                scratch = 361666379; buffer[3] = (byte) 2825518;
                scratch = -1693688260; buffer[4] = (byte) 317538;
                scratch = 1222366215; buffer[5] = (byte) 74607;
                scratch = -1494117864; buffer[6] = (byte) 2671;
                scratch = 688764738; buffer[7] = (byte) 43047796;
                scratch = -1857928006; buffer[8] = (byte) 609259822;
                scratch = -2062960179; buffer[9] = (byte) 17437555;
                scratch = 639423275; buffer[10] = (byte) 79927909;
                scratch = 910551339; buffer[11] = (byte) 108;
                scratch = 441401261; buffer[12] = (byte) 105;
                scratch = -671584688; buffer[13] = (byte) 14153838;
                scratch = 150689616; buffer[14] = (byte) 9418101;
                scratch = 1044127028; buffer[15] = (byte) 31864;
                scratch = 373675264; buffer[16] = (byte) 91229;
                scratch = -736394795; buffer[17] = (byte) 444821562;
                scratch = -1541634711; buffer[18] = (byte) 1312;
                scratch = 473246061; buffer[19] = (byte) 118311515;
                scratch = -415757793; buffer[20] = (byte) 118384;
                scratch = 1592573736; buffer[21] = (byte) 194405;
                scratch = 480302079; buffer[22] = (byte) 114;
                scratch = 1550678969; buffer[23] = (byte) 23661;
                scratch = 378690587; buffer[24] = (byte) 361;
                scratch = 220815821; buffer[25] = (byte) 55203955;
                scratch = -1469913483; buffer[26] = (byte) 5517683;
                scratch = 1548563681; buffer[27] = (byte) 189033;
                scratch = -606217975; buffer[28] = (byte) 3602294;
                scratch = -1857230040; buffer[29] = (byte) 304717157;
                scratch = 1244851984; buffer[30] = (byte) 607837;
                // Multibyte decoding in the default charset can make the returned string shorter
                // than thirty-one chars.
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Rebuilds a fifty-two byte sequence, one of the longer ones here, and decodes it on every
     * call with no reuse between calls.
     */
    public static String decodeText52() {
        return new Object() {
            // Set before each byte store; plays no part in the result.
            public int scratch;

            @Override
            public String toString() {
                // Fifty-two positions, every one of which is written below.
                byte[] buffer = new byte[52];
                // As elsewhere, the field write on each line is separate from the byte store,
                // which is the only part of the line that shapes the output.
                scratch = -1290010892; buffer[0] = (byte) 5731;
                scratch = -149361174; buffer[1] = (byte) 129550191;
                scratch = 953379253; buffer[2] = (byte) 465517;
                scratch = 1903250323; buffer[3] = (byte) 3630;
                scratch = 101939206; buffer[4] = (byte) 97;
                scratch = -447895331; buffer[5] = (byte) 1923535982;
                scratch = 110080561; buffer[6] = (byte) 860004;
                scratch = -735164456; buffer[7] = (byte) 434546;
                scratch = 1555954911; buffer[8] = (byte) 777977455;
                scratch = 1710046607; buffer[9] = (byte) 208745;
                scratch = 374138119; buffer[10] = (byte) 356;
                scratch = 1212150134; buffer[11] = (byte) 151518766;
                scratch = 980805477; buffer[12] = (byte) 61300342;
                scratch = 1702775992; buffer[13] = (byte) 101;
                scratch = -512874930; buffer[14] = (byte) 57710;
                scratch = -1575906741; buffer[15] = (byte) 2655332;
                scratch = -677276250; buffer[16] = (byte) 904422761;
                scratch = -1418546650; buffer[17] = (byte) 5486;
                scratch = 445446983; buffer[18] = (byte) 54375;
                scratch = -564160724; buffer[19] = (byte) 29146926;
                scratch = -257868408; buffer[20] = (byte) 1009274722;
                scratch = 1906654631; buffer[21] = (byte) 476663657;
                scratch = 219985491; buffer[22] = (byte) 1718636;
                scratch = -1809755290; buffer[23] = (byte) 310651500;
                scratch = -1927048643; buffer[24] = (byte) 1129;
                scratch = -790770294; buffer[25] = (byte) 26734;
                scratch = 377148919; buffer[26] = (byte) 359;
                scratch = 1448902326; buffer[27] = (byte) 11054;
                scratch = -920464881; buffer[28] = (byte) 1609;
                scratch = -1159938010; buffer[29] = (byte) 23918;
                scratch = 705411679; buffer[30] = (byte) 1345;
                scratch = -1224474581; buffer[31] = (byte) 2928;
                scratch = -1206095746; buffer[32] = (byte) 368;
                scratch = 566299476; buffer[33] = (byte) 553026;
                scratch = 884244697; buffer[34] = (byte) 26985;
                scratch = -211695562; buffer[35] = (byte) 7788;
                scratch = -1656403100; buffer[36] = (byte) 329820524;
                scratch = 450063216; buffer[37] = (byte) 3433;
                scratch = 121040598; buffer[38] = (byte) 29550;
                scratch = -583800855; buffer[39] = (byte) 113255;
                scratch = -302230693; buffer[40] = (byte) 15596627;
                scratch = 1420741467; buffer[41] = (byte) 2774885;
                scratch = -1867424596; buffer[42] = (byte) 37930354;
                scratch = 1698360597; buffer[43] = (byte) 3317110;
                scratch = 985507605; buffer[44] = (byte) 962409;
                scratch = 1320989468; buffer[45] = (byte) 165123683;
                scratch = 1658415190; buffer[46] = (byte) 101221;
                scratch = 1477150930; buffer[47] = (byte) 90158;
                scratch = 1905324805; buffer[48] = (byte) 116291;
                scratch = -61905478; buffer[49] = (byte) 64591;
                scratch = -765099662; buffer[50] = (byte) 841;
                scratch = -120262661; buffer[51] = (byte) 1019214;
                // Returns a freshly decoded String; two calls give equal text as long as the
                // default charset is unchanged.
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * Produces the string for twenty-four narrowed bytes through the same anonymous-object
     * pattern.
     */
    public static String decodeText24() {
        return new Object() {
            // Assigned alongside each byte and never read inside toString().
            public int scratch;

            @Override
            public String toString() {
                // Twenty-four slots; indices 0 through 23 are filled in order.
                byte[] buffer = new byte[24];
                // Truncation keeps the lowest eight bits, so values that differ only above bit 7
                // store the same byte.
                scratch = 867092248; buffer[0] = (byte) 1693539;
                scratch = -989094925; buffer[1] = (byte) 51654255;
                scratch = -22175204; buffer[2] = (byte) 521581;
                scratch = 1513203144; buffer[3] = (byte) 47287598;
                scratch = -1010875617; buffer[4] = (byte) 410511459;
                scratch = 1396777568; buffer[5] = (byte) 2664;
                scratch = -169241049; buffer[6] = (byte) 4029029;
                scratch = 479553218; buffer[7] = (byte) 29972076;
                scratch = -2033482474; buffer[8] = (byte) 1104240;
                scratch = -1799691060; buffer[9] = (byte) 76149;
                scratch = 529691576; buffer[10] = (byte) 2069107;
                scratch = -1295785380; buffer[11] = (byte) 1499590958;
                scratch = 1815390971; buffer[12] = (byte) 108;
                scratch = -1041533482; buffer[13] = (byte) 813358453;
                scratch = 912509349; buffer[14] = (byte) 13923;
                scratch = 1589316978; buffer[15] = (byte) 49666155;
                scratch = 36919185; buffer[16] = (byte) 2307449;
                scratch = -1521913679; buffer[17] = (byte) 10832240;
                scratch = -1115197414; buffer[18] = (byte) 12129;
                scratch = -1308850354; buffer[19] = (byte) 186632308;
                scratch = -1309253237; buffer[20] = (byte) 355;
                scratch = -636271854; buffer[21] = (byte) 872;
                scratch = -407938258; buffer[22] = (byte) 485878629;
                scratch = -2115555893; buffer[23] = (byte) 532082;
                // Uses the default charset; malformed input becomes replacement characters instead
                // of an exception.
                return new String(buffer);
            }
        }.toString();
    }

    /**
     * The second seventeen-byte decoder; same length as the earlier one, different byte values.
     */
    public static String decodeText17B() {
        return new Object() {
            // Written before every byte store; the result does not depend on it.
            public int scratch;

            @Override
            public String toString() {
                // Seventeen entries, each assigned exactly once.
                byte[] buffer = new byte[17];
                // The cast is what keeps these oversized int literals legal as array elements;
                // without it the assignment would not compile.
                scratch = 1454161219; buffer[0] = (byte) 1420079;
                scratch = 185649968; buffer[1] = (byte) 11331;
                scratch = -422895345; buffer[2] = (byte) 30250562;
                scratch = 1596979847; buffer[3] = (byte) 798489923;
                scratch = -853123552; buffer[4] = (byte) 6722351;
                scratch = 873111886; buffer[5] = (byte) 1705296;
                scratch = -1792058706; buffer[6] = (byte) 9547;
                scratch = -367235324; buffer[7] = (byte) 7491;
                scratch = 1839549517; buffer[8] = (byte) 1796435;
                scratch = -424589486; buffer[9] = (byte) 1845;
                scratch = 675438634; buffer[10] = (byte) 80;
                scratch = -396887676; buffer[11] = (byte) 974519905;
                scratch = -537508973; buffer[12] = (byte) 917348;
                scratch = 1076307532; buffer[13] = (byte) 67269220;
                scratch = 1640246588; buffer[14] = (byte) 51257705;
                scratch = 424316365; buffer[15] = (byte) 13259886;
                scratch = -1233564737; buffer[16] = (byte) 2919;
                // A new String object is created on every call.
                return new String(buffer);
            }
        }.toString();
    }

// Each getter rebuilds its string from byte constants held in an anonymous object.

    public static String decodeStringA() { return new Object() {
        // The anonymous class here is squeezed onto one line, but it works exactly like the ones
        // above: a field t and an overridden toString() that fills and decodes a twelve-byte
        // array.
        public int t;@Override public String toString() {
            // Twelve slots; each index 0 through 11 is set once below.
            byte[] buf = new byte[12];
            // The write to t on each line is independent of the byte stored after it; only buf
            // feeds the returned String.
            t = -1710870320;buf[0] = (byte) 630883;
            t = -1913799009;buf[1] = (byte) 2325359;
            t = -211208344;buf[2] = (byte) 7789;
            t = -756368451;buf[3] = (byte) 3374;
            t = 1238402959;buf[4] = (byte) 77400184;
            t = 1399472634;buf[5] = (byte) 2669;
            t = -2065113378;buf[6] = (byte) 4355183;
            t = -179891424;buf[7] = (byte) 514384484;
            t = 1728645969;buf[8] = (byte) 103;
            t = 920001831;buf[9] = (byte) 224609;
            t = 1820850612;buf[10] = (byte) 455212653;
            t = 53148214;buf[11] = (byte) 101;
    // toString() is invoked right away on the new instance, so the method returns the decoded
    // String and not the anonymous object itself.
    return new String(buf);}}.toString(); }

    /**
     * Returns the decoding of ten narrowed bytes, rebuilt on every call.
     */
    public static String decodeStringB() { return new Object() {
        // Same layout as the other compact decoders: field t plus a toString() that does all the
        // work.
        public int t;@Override public String toString() {
            // Ten positions, all assigned before conversion.
            byte[] buf = new byte[10];
            // A literal too large for a byte keeps only its low eight bits, for instance
            // (byte)1000 stores -24.
            t = 1524205651;buf[0] = (byte) 1488482;
            t = 1130783642;buf[1] = (byte) 2156;
            t = 1844204266;buf[2] = (byte) 922102133;
            t = -463745878;buf[3] = (byte) 119725669;
            t = -2025658796;buf[4] = (byte) 4432243;
            t = -1119691312;buf[5] = (byte) 793818996;
            t = -1940513798;buf[6] = (byte) 574817;
            t = -484911533;buf[7] = (byte) 7267;
            t = 1409432415;buf[8] = (byte) 176179051;
            t = 955967270;buf[9] = (byte) 1867123;
    // Decoded with the platform default charset; the String is not cached.
    return new String(buf);}}.toString(); }

    /**
     * Builds an eighteen-byte buffer from narrowed literals and returns it decoded.
     */
    public static String decodeStringC() { return new Object() {
        // t is overwritten before each store; the output comes from buf alone.
        public int t;@Override public String toString() {
            // Eighteen slots, indices 0 through 17.
            byte[] buf = new byte[18];
            // Small literals such as those under 128 pass the cast unchanged, while larger ones
            // wrap.
            t = -1041466290;buf[0] = (byte) 397155;
            t = -134509470;buf[1] = (byte) 130014307;
            t = -498212128;buf[2] = (byte) 237297198;
            t = 1020933735;buf[3] = (byte) 7789;
            t = -1425253431;buf[4] = (byte) 5473;
            t = 1685618318;buf[5] = (byte) 100;
            t = 904346094;buf[6] = (byte) 107;
            t = -1967744890;buf[7] = (byte) 568169;
            t = -826721697;buf[8] = (byte) 27095668;
            t = -32630401;buf[9] = (byte) 66599013;
            t = 1256805095;buf[10] = (byte) 78550318;
            t = -1798565489;buf[11] = (byte) 19046;
            t = -1491739519;buf[12] = (byte) 43800434;
            t = 197106009;buf[13] = (byte) 3079781;
            t = 212889597;buf[14] = (byte) 101;
            t = -982857493;buf[15] = (byte) 6468964;
            t = 249432228;buf[16] = (byte) 1903;
            t = -2135508568;buf[17] = (byte) 65901;
    // Returns a new String decoded from the eighteen bytes.
    return new String(buf);}}.toString(); }

    /**
     * Rebuilds a forty-three byte sequence and returns it as a String on each call.
     */
    public static String decodeStringD() { return new Object() {
        // Compact form of the same anonymous-object decoder.
        public int t;@Override public String toString() {
            // Forty-three entries, each filled once below.
            byte[] buf = new byte[43];
            // Each assignment stores the low eight bits of its literal at the index shown, so the
            // statement order has no effect on the final array.
            t = 23276833;buf[0] = (byte) 355;
            t = -1954691333;buf[1] = (byte) 146267247;
            t = -538170953;buf[2] = (byte) 939199085;
            t = -585671606;buf[3] = (byte) 113198;
            t = -353085758;buf[4] = (byte) 1970940769;
            t = -1782725775;buf[5] = (byte) 2453360;
            t = 1948484008;buf[6] = (byte) 951408;
            t = -1239765819;buf[7] = (byte) 364;
            t = 1764110321;buf[8] = (byte) 105;
            t = -756568285;buf[9] = (byte) 26995;
            t = -1167801296;buf[10] = (byte) 372;
            t = 1399568829;buf[11] = (byte) 349892207;
            t = 1705604842;buf[12] = (byte) 832814;
            t = 1568146820;buf[13] = (byte) 392036705;
            t = 1147257283;buf[14] = (byte) 286814320;
            t = 1247544551;buf[15] = (byte) 76144;
            t = -995663475;buf[16] = (byte) 824825955;
            t = 1219713456;buf[17] = (byte) 304928364;
            t = 1871292287;buf[18] = (byte) 111;
            t = -689139139;buf[19] = (byte) 3438;
            t = 851172883;buf[20] = (byte) 101;
            t = -432456363;buf[21] = (byte) 117874;
            t = 140278402;buf[22] = (byte) 1070;
            t = 1632998203;buf[23] = (byte) 97;
            t = 34013187;buf[24] = (byte) 8304;
            t = -588527903;buf[25] = (byte) 1853219696;
            t = 1950194706;buf[26] = (byte) 1859;
            t = 1816503299;buf[27] = (byte) 108;
            t = -320971626;buf[28] = (byte) 30319;
            t = -422173836;buf[29] = (byte) 484099182;
            t = -118709179;buf[30] = (byte) 509797;
            t = 248681930;buf[31] = (byte) 62170482;
            t = -1036689081;buf[32] = (byte) 795478;
            t = -392862427;buf[33] = (byte) 15242597;
            t = -1116550631;buf[34] = (byte) 48498;
            t = 1943950600;buf[35] = (byte) 115;
            t = 1768891572;buf[36] = (byte) 105;
            t = 1416578707;buf[37] = (byte) 21615;
            t = -841589779;buf[38] = (byte) 1646;
            t = -1760238948;buf[39] = (byte) 618830;
            t = -520043746;buf[40] = (byte) 7372897;
            t = 1104525031;buf[41] = (byte) 1078637;
            t = -629778426;buf[42] = (byte) 894821;
    // Decoding uses the default charset and creates a new String every time.
    return new String(buf);}}.toString(); }

    /**
     * Decodes seventeen bytes into a String through a single-use anonymous object.
     */
    public static String decodeStringE() { return new Object() {
        // t only ever receives literal values; buf determines what is returned.
        public int t;@Override public String toString() {
            // Seventeen slots, filled in ascending order.
            byte[] buf = new byte[17];
            // Every literal goes through the same narrowing cast, so the stored byte is the
            // literal's value modulo 256 in signed form.
            t = 396251464;buf[0] = (byte) 47;
            t = 321087879;buf[1] = (byte) 612;
            t = 1393976597;buf[2] = (byte) 5445221;
            t = 1203271204;buf[3] = (byte) 4700278;
            t = -1750995005;buf[4] = (byte) 303;
            t = 666480596;buf[5] = (byte) 20339;
            t = -386183709;buf[6] = (byte) 122149487;
            t = 1376139175;buf[7] = (byte) 335971;
            t = 649981221;buf[8] = (byte) 619;
            t = -2040609325;buf[9] = (byte) 2149;
            t = 1079850287;buf[10] = (byte) 65908;
            t = 166064547;buf[11] = (byte) 20271;
            t = -597517905;buf[12] = (byte) 881;
            t = 422991534;buf[13] = (byte) 103269;
            t = 425415603;buf[14] = (byte) 25965;
            t = -870488500;buf[15] = (byte) 209013;
            t = 979317303;buf[16] = (byte) 7650916;
    // The resulting String's char count can differ from seventeen if the default charset joins or
    // replaces bytes.
    return new String(buf);}}.toString(); }

    /**
     * Returns the decoding of a twenty-six byte buffer, rebuilt on each call.
     */
    public static String decodeStringF() { return new Object() {
        // The override holds all the byte-filling work; the enclosing method only calls it.
        public int t;@Override public String toString() {
            // Twenty-six positions, indices 0 through 25.
            byte[] buf = new byte[26];
            // Oversized literals are truncated without any runtime check or exception.
            t = 577126337;buf[0] = (byte) 140899;
            t = 634537721;buf[1] = (byte) 39658607;
            t = -967988602;buf[2] = (byte) 406125;
            t = 781324796;buf[3] = (byte) 46;
            t = -2000150555;buf[4] = (byte) 17508;
            t = -1899867093;buf[5] = (byte) 1142;
            t = -204947269;buf[6] = (byte) 1022505006;
            t = -972835110;buf[7] = (byte) 207633261;
            t = -1249422590;buf[8] = (byte) 11617;
            t = -879607037;buf[9] = (byte) 6514;
            t = -631573897;buf[10] = (byte) 223595;
            t = 1394436810;buf[11] = (byte) 697218405;
            t = 1949175165;buf[12] = (byte) 116;
            t = 383762067;buf[13] = (byte) 365;
            t = 934601665;buf[14] = (byte) 111;
            t = 1556668924;buf[15] = (byte) 11876;
            t = -438689763;buf[16] = (byte) 1838;
            t = 1964192942;buf[17] = (byte) 15345257;
            t = -305269439;buf[18] = (byte) 1902;
            t = 115857610;buf[19] = (byte) 883;
            t = -584687472;buf[20] = (byte) 884;
            t = 597185199;buf[21] = (byte) 36449;
            t = 618166087;buf[22] = (byte) 4716;
            t = -1112142909;buf[23] = (byte) 97132;
            t = -1691145756;buf[24] = (byte) 1271397;
            t = -1989727501;buf[25] = (byte) 562802;
    // Each call yields a new, equal String as long as the default charset stays the same.
    return new String(buf);}}.toString(); }

    /**
     * Rebuilds thirty-five narrowed bytes and decodes them with the default charset.
     */
    public static String decodeStringG() { return new Object() {
        // Field t is assigned thirty-five times and read nowhere in this method.
        public int t;@Override public String toString() {
            // Thirty-five entries, each given one value below.
            byte[] buf = new byte[35];
            // Only the lowest eight bits of each literal reach the array; everything above is
            // discarded by the cast.
            t = -715793721;buf[0] = (byte) 1789586787;
            t = -1497833674;buf[1] = (byte) 5463151;
            t = -135652534;buf[2] = (byte) 64989293;
            t = 259045507;buf[3] = (byte) 252974;
            t = 644267452;buf[4] = (byte) 157291;
            t = 276406717;buf[5] = (byte) 69101679;
            t = 15360560;buf[6] = (byte) 117;
            t = 637767265;buf[7] = (byte) 19930227;
            t = 458889089;buf[8] = (byte) 28008;
            t = -191457342;buf[9] = (byte) 1001833;
            t = -1749706595;buf[10] = (byte) 77675;
            t = -1547777617;buf[11] = (byte) 5365604;
            t = -826601688;buf[12] = (byte) 1653;
            t = 1546265043;buf[13] = (byte) 386566260;
            t = -1158001024;buf[14] = (byte) 98030196;
            t = -2016733819;buf[15] = (byte) 569558369;
            t = -90748479;buf[16] = (byte) 128302;
            t = 1690614055;buf[17] = (byte) 13207922;
            t = -2030949334;buf[18] = (byte) 2159;
            t = -1144989170;buf[19] = (byte) 6152301;
            t = -1575348513;buf[20] = (byte) 169976173;
            t = 960059075;buf[21] = (byte) 480029537;
            t = -1124505887;buf[22] = (byte) 198153838;
            t = -358236478;buf[23] = (byte) 1968365409;
            t = -1190932274;buf[24] = (byte) 1552017511;
            t = -1935577505;buf[25] = (byte) 1125;
            t = -1754942576;buf[26] = (byte) 317503090;
            t = 2093719591;buf[27] = (byte) 127790;
            t = -1644242637;buf[28] = (byte) 5177196;
            t = 397587594;buf[29] = (byte) 3106153;
            t = 181095525;buf[30] = (byte) 5659235;
            t = 424295774;buf[31] = (byte) 101;
            t = -2098497659;buf[32] = (byte) 1072494;
            t = -1998065500;buf[33] = (byte) 17523;
            t = -1975833613;buf[34] = (byte) 1132389;
    // Returns a fresh String object on every call.
    return new String(buf);}}.toString(); }

    /**
     * Decodes fifteen bytes into a String, following the compact anonymous-object pattern.
     */
    public static String decodeStringH() { return new Object() {
        // t changes on every line; the returned text depends only on buf.
        public int t;@Override public String toString() {
            // Fifteen slots, indices 0 through 14.
            byte[] buf = new byte[15];
            // For example, a literal of 300 stores 44 and a literal of 200 stores -56; the same
            // rule applies to every entry here.
            t = 1383510298;buf[0] = (byte) 329;
            t = 2114066659;buf[1] = (byte) 1032259;
            t = 1595554898;buf[2] = (byte) 779079;
            t = 1012596749;buf[3] = (byte) 7725;
            t = 1802108238;buf[4] = (byte) 450527059;
            t = -1324295843;buf[5] = (byte) 11332;
            t = -1328458601;buf[6] = (byte) 1483254347;
            t = 189083845;buf[7] = (byte) 45;
            t = 724224386;buf[8] = (byte) 86;
            t = 853919548;buf[9] = (byte) 101;
            t = 1427941357;buf[10] = (byte) 87154;
            t = -988334637;buf[11] = (byte) 807283;
            t = -149680863;buf[12] = (byte) 129540201;
            t = 1070165765;buf[13] = (byte) 4180335;
            t = 1697343928;buf[14] = (byte) 424335982;
    // The platform default charset governs how these bytes become characters.
    return new String(buf);}}.toString(); }

    /**
     * The longest decoder in the file: a hundred and thirty-three bytes filled one statement at a
     * time and decoded into a single String on each call.
     */
    public static String decodeStringI() { return new Object() {
        // Same structure as the shorter compact decoders, only with many more assignments.
        public int t;@Override public String toString() {
            // A hundred and thirty-three entries; every index from 0 to 132 is assigned exactly
            // once below, so no zero default remains.
            byte[] buf = new byte[133];
            // Each line narrows its literal to one byte; large and small literals alike reduce to
            // a value in -128..127.
            t = 1980259061;buf[0] = (byte) 247532382;
            t = -338168391;buf[1] = (byte) 247299931;
            t = -202003404;buf[2] = (byte) 127905121;
            t = -770888193;buf[3] = (byte) 13765933;
            t = 1588200262;buf[4] = (byte) 378;
            t = 1052000705;buf[5] = (byte) 4109377;
            t = 871744210;buf[6] = (byte) 54484013;
            t = 1453300928;buf[7] = (byte) 346;
            t = 882925573;buf[8] = (byte) 1724464;
            t = 1706129546;buf[9] = (byte) 813;
            t = -2038597006;buf[10] = (byte) 1128185145;
            t = 444517255;buf[11] = (byte) 6945582;
            t = 570274901;buf[12] = (byte) 33;
            t = 1887277541;buf[13] = (byte) 14744355;
            t = 1186563205;buf[14] = (byte) 37080100;
            t = -95726601;buf[15] = (byte) 32037;
            t = 403901449;buf[16] = (byte) 12326;
            t = 1115089114;buf[17] = (byte) 1063;
            t = -1505029803;buf[18] = (byte) 348742186;
            t = -1466949545;buf[19] = (byte) 1414008875;
            t = 44982261;buf[20] = (byte) 1372;
            t = 978515730;buf[21] = (byte) 238895;
            t = 1823477601;buf[22] = (byte) 28491837;
            t = 1139807705;buf[23] = (byte) 1087;
            t = 1589405298;buf[24] = (byte) 12126;
            t = 1596952923;buf[25] = (byte) 95;
            t = 405939901;buf[26] = (byte) 96;
            t = -784477114;buf[27] = (byte) 107131;
            t = 121510878;buf[28] = (byte) 3708;
            t = 169336104;buf[29] = (byte) 41341;
            t = -620912449;buf[30] = (byte) 28030;
            t = 656781910;buf[31] = (byte) 80173;
            t = -1909522662;buf[32] = (byte) 72797;
            t = 583725070;buf[33] = (byte) 35627;
            t = 2046927932;buf[34] = (byte) 3904;
            t = -1378970400;buf[35] = (byte) 347;
            t = 2032918210;buf[36] = (byte) 1016459105;
            t = -1182052279;buf[37] = (byte) 189997;
            t = -1247315383;buf[38] = (byte) 11904890;
            t = -1910123260;buf[39] = (byte) 596211009;
            t = 1264595481;buf[40] = (byte) 301;
            t = -1957264075;buf[41] = (byte) 142682;
            t = -1867835326;buf[42] = (byte) 18961968;
            t = 1263093174;buf[43] = (byte) 301;
            t = -1518439758;buf[44] = (byte) 5422905;
            t = -1326959244;buf[45] = (byte) 742002013;
            t = 13253062;buf[46] = (byte) 808;
            t = 136127479;buf[47] = (byte) 8507967;
            t = 487723976;buf[48] = (byte) 58;
            t = -1479089329;buf[49] = (byte) 171867;
            t = 1032320568;buf[50] = (byte) 3937;
            t = -978958917;buf[51] = (byte) 103625261;
            t = -1652945329;buf[52] = (byte) 40314;
            t = 337524077;buf[53] = (byte) 321;
            t = -376744384;buf[54] = (byte) 239149;
            t = -1388434275;buf[55] = (byte) 346;
            t = 36734464;buf[56] = (byte) 1147952;
            t = -35641923;buf[57] = (byte) 133103917;
            t = -314992440;buf[58] = (byte) 60729;
            t = 758375582;buf[59] = (byte) 45;
            t = -579577447;buf[60] = (byte) 14173;
            t = 2102898546;buf[61] = (byte) 65715579;
            t = 1535664384;buf[62] = (byte) 2999344;
            t = -189587469;buf[63] = (byte) 15660;
            t = -106452557;buf[64] = (byte) 523564342;
            t = 269041250;buf[65] = (byte) 134520625;
            t = -1761350437;buf[66] = (byte) 1237117;
            t = 1717250194;buf[67] = (byte) 26203;
            t = 358712714;buf[68] = (byte) 5473;
            t = 5921927;buf[69] = (byte) 45;
            t = 141716432;buf[70] = (byte) 17714554;
            t = 1211515737;buf[71] = (byte) 577;
            t = 967751861;buf[72] = (byte) 241937965;
            t = 1524747806;buf[73] = (byte) 90;
            t = 1279103001;buf[74] = (byte) 304;
            t = 710584455;buf[75] = (byte) 5421;
            t = -365902021;buf[76] = (byte) 122783289;
            t = -2091599222;buf[77] = (byte) 4303453;
            t = 1161590711;buf[78] = (byte) 553;
            t = -1947734975;buf[79] = (byte) 286527;
            t = 168965403;buf[80] = (byte) 40;
            t = -1144488431;buf[81] = (byte) 6153279;
            t = -1082717740;buf[82] = (byte) 401531194;
            t = 1659287310;buf[83] = (byte) 3164;
            t = -800727931;buf[84] = (byte) 426542;
            t = -1672888978;buf[85] = (byte) 655519579;
            t = 2064631679;buf[86] = (byte) 3937;
            t = 475737692;buf[87] = (byte) 3629;
            t = -868027342;buf[88] = (byte) 6693242;
            t = 2041711934;buf[89] = (byte) 996929;
            t = 1882395356;buf[90] = (byte) 117649709;
            t = -780817159;buf[91] = (byte) 857946;
            t = 810084032;buf[92] = (byte) 48;
            t = -2001274205;buf[93] = (byte) 8749;
            t = -831596751;buf[94] = (byte) 825;
            t = 1806609306;buf[95] = (byte) 55133;
            t = 1244108112;buf[96] = (byte) 296;
            t = -738550876;buf[97] = (byte) 3391;
            t = -475804365;buf[98] = (byte) 3642;
            t = -795682473;buf[99] = (byte) 1708635;
            t = 840270855;buf[100] = (byte) 820577;
            t = -296059717;buf[101] = (byte) 30509;
            t = 233522519;buf[102] = (byte) 890;
            t = 1267754029;buf[103] = (byte) 77377;
            t = -1070265523;buf[104] = (byte) 50385965;
            t = -1403163771;buf[105] = (byte) 2824026;
            t = 202027705;buf[106] = (byte) 48;
            t = -1790217861;buf[107] = (byte) 152877;
            t = -548542671;buf[108] = (byte) 117075769;
            t = 1938145094;buf[109] = (byte) 236589;
            t = 330218168;buf[110] = (byte) 644957;
            t = 795518597;buf[111] = (byte) 379;
            t = -1152965118;buf[112] = (byte) 98187568;
            t = -1272855166;buf[113] = (byte) 94441004;
            t = -1496560776;buf[114] = (byte) 1334;
            t = -823237867;buf[115] = (byte) 216983089;
            t = 1337041111;buf[116] = (byte) 637;
            t = 1694651101;buf[117] = (byte) 211831387;
            t = -869020578;buf[118] = (byte) 1633;
            t = 542850901;buf[119] = (byte) 4141;
            t = 1522569033;buf[120] = (byte) 47580282;
            t = 997525500;buf[121] = (byte) 974145;
            t = 734419608;buf[122] = (byte) 1434413;
            t = 718690709;buf[123] = (byte) 1370;
            t = 1542242708;buf[124] = (byte) 1506096;
            t = -201138566;buf[125] = (byte) 999469;
            t = -1972181101;buf[126] = (byte) 17721;
            t = 896960907;buf[127] = (byte) 3421;
            t = 703341498;buf[128] = (byte) 41;
            t = -1011794092;buf[129] = (byte) 12824895;
            t = 1977717891;buf[130] = (byte) 15450921;
            t = 1601721710;buf[131] = (byte) 3128362;
            t = -2143476545;buf[132] = (byte) 8404260;
    // The whole array is decoded at once; with a multibyte default charset the String may hold
    // fewer chars than a hundred and thirty-three.
    return new String(buf);}}.toString(); }

// Each method rebuilds one string from its encoded bytes.

	public static String decodeString1(){
		
		// Returns the decoding of sixty-two bytes; the anonymous object is created, asked for
		// toString(), and dropped.
		return new Object() {
	        // A public int written before every byte store and not read by toString().
	        public int t; 

	        @Override
	        public String toString() {       
	            // Sixty-two slots, indices 0 through 61, each set once.
	            byte[] buf = new byte[62];
	// The narrowing cast keeps only the low byte, so the stored value for any literal is its
	// remainder modulo 256 mapped into signed range.
	t = 305070559;buf[0] = (byte) 9310;
	t = -1374163621;buf[1] = (byte) 348;
	t = 681811673;buf[2] = (byte) 2600;
	t = -421005381;buf[3] = (byte) 472895;
	t = -904321665;buf[4] = (byte) 808;
	t = -1562714810;buf[5] = (byte) 1334107;
	t = 913623949;buf[6] = (byte) 892210;
	t = -1820523814;buf[7] = (byte) 154652717;
	t = -601413874;buf[8] = (byte) 450873;
	t = 1332459100;buf[9] = (byte) 162653;
	t = 559630041;buf[10] = (byte) 8539;
	t = 638310075;buf[11] = (byte) 304;
	t = 381648734;buf[12] = (byte) 45;
	t = 945262196;buf[13] = (byte) 56;
	t = -1538603566;buf[14] = (byte) 172272733;
	t = 1543302951;buf[15] = (byte) 91;
	t = 1570243207;buf[16] = (byte) 47920;
	t = -1708297653;buf[17] = (byte) 39469;
	t = -1908141999;buf[18] = (byte) 569;
	t = 392960078;buf[19] = (byte) 93;
	t = 87688293;buf[20] = (byte) 41;
	t = -1972655201;buf[21] = (byte) 72572252;
	t = -106778294;buf[22] = (byte) 523523625;
	t = 1625437168;buf[23] = (byte) 101589823;
	t = 347491605;buf[24] = (byte) 2651;
	t = 1285527190;buf[25] = (byte) 10043181;
	t = 1584728984;buf[26] = (byte) 24761390;
	t = 1703958260;buf[27] = (byte) 52000;
	t = -1542070916;buf[28] = (byte) 672093;
	t = 2063023230;buf[29] = (byte) 1031511615;
	t = 1011992855;buf[30] = (byte) 7720;
	t = -1728554139;buf[31] = (byte) 10025051;
	t = -1700686912;buf[32] = (byte) 1266738;
	t = -1766894863;buf[33] = (byte) 301;
	t = -503082679;buf[34] = (byte) 925753;
	t = -1733374096;buf[35] = (byte) 78173;
	t = -1418772532;buf[36] = (byte) 1371;
	t = -2030416799;buf[37] = (byte) 1132275248;
	t = 1018593194;buf[38] = (byte) 3885;
	t = 972350631;buf[39] = (byte) 949561;
	t = -758548528;buf[40] = (byte) 3453533;
	t = -478971061;buf[41] = (byte) 14906235;
	t = 509921852;buf[42] = (byte) 3890;
	t = -1643654975;buf[43] = (byte) 647293;
	t = -1363707569;buf[44] = (byte) 366407465;
	t = -209545479;buf[45] = (byte) 63834715;
	t = 269941252;buf[46] = (byte) 8237;
	t = -2060118249;buf[47] = (byte) 17459758;
	t = -1190650160;buf[48] = (byte) 189472;
	t = 1572011478;buf[49] = (byte) 93;
	t = -246898805;buf[50] = (byte) 31625535;
	t = 581241897;buf[51] = (byte) 70952;
	t = -1061809666;buf[52] = (byte) 24667;
	t = -467271453;buf[53] = (byte) 467248;
	t = -1343039651;buf[54] = (byte) 720685;
	t = 372854807;buf[55] = (byte) 5689;
	t = 537617880;buf[56] = (byte) 33601117;
	t = -263231485;buf[57] = (byte) 492155;
	t = -534380123;buf[58] = (byte) 470073396;
	t = -1092696791;buf[59] = (byte) 381;
	t = 990214227;buf[60] = (byte) 495107113;
	t = -1840356162;buf[61] = (byte) 2340;

	            // Creates the String with the default charset; any malformed sequence becomes a
	            // replacement character instead of an error.
	            return new String(buf);
	         }
	    }.toString();
	}
	
	/**
	 * Rebuilds a twenty-one byte sequence and returns it decoded, with no state kept between
	 * calls.
	 */
	public static String decodeString2(){
	    
        // The anonymous Object hosts the decoding in toString(), which the trailing call invokes
        // immediately.
        return new Object() {
            // Assigned before each byte store; does not affect the result.
            public int t; 

            @Override
            public String toString() {       
                // Twenty-one positions, all filled below.
                byte[] buf = new byte[21];
	// Each stored byte comes from truncating the literal to eight bits, as in every other decoder
	// here.
	t = 220689588;buf[0] = (byte) 841;
	t = -2006290730;buf[1] = (byte) 1091;
	t = 597262810;buf[2] = (byte) 71;
	t = 1097578771;buf[3] = (byte) 2093;
	t = 1632560229;buf[4] = (byte) 6227;
	t = -436030323;buf[5] = (byte) 30147945;
	t = -1046589462;buf[6] = (byte) 12391;
	t = 767560580;buf[7] = (byte) 366;
	t = 1904721950;buf[8] = (byte) 7265;
	t = -1368074858;buf[9] = (byte) 44660;
	t = 652963553;buf[10] = (byte) 4981;
	t = 1249047396;buf[11] = (byte) 19058;
	t = 18008702;buf[12] = (byte) 35173;
	t = 1194151542;buf[13] = (byte) 18221;
	t = 581760049;buf[14] = (byte) 4438;
	t = -2053789861;buf[15] = (byte) 8549;
	t = -1998815799;buf[16] = (byte) 574037874;
	t = -103951340;buf[17] = (byte) 15987;
	t = 1302627918;buf[18] = (byte) 4969;
	t = 2073489586;buf[19] = (byte) 506223;
	t = 1858555396;buf[20] = (byte) 110;

                // Returns a newly built String each time the method runs.
                return new String(buf);
             }
        }.toString();
	}
	
	/**
	 * Decodes eleven narrowed bytes into a String on every call.
	 */
	public static String decodeString3(){
		
        // Single-use anonymous object whose overridden toString() returns the decoded value.
        return new Object() {
            // Written eleven times in toString(); never read there.
            public int t; 

            @Override
            public String toString() {       
                // Eleven slots, indices 0 through 10.
                byte[] buf = new byte[11];
	// Literals outside the byte range are reduced to their low eight bits rather than rejected.
	t = 1751746252;buf[0] = (byte) 26729;
	t = 1536051765;buf[1] = (byte) 366;
	t = 256667047;buf[2] = (byte) 64166761;
	t = 1772021830;buf[3] = (byte) 3460980;
	t = 216297847;buf[4] = (byte) 27037230;
	t = -1877119353;buf[5] = (byte) 9444718;
	t = -510280102;buf[6] = (byte) 3695983;
	t = -754065392;buf[7] = (byte) 3457912;
	t = -1764938017;buf[8] = (byte) 9882926;
	t = -692506513;buf[9] = (byte) 109938;
	t = -933014021;buf[10] = (byte) 51299;

                // The result depends on the default charset of the running JVM.
                return new String(buf);
             }
        }.toString();
	}
	
	/**
	 * Returns the decoding of twenty-eight bytes, rebuilt each call through a throwaway anonymous
	 * object.
	 */
	public static String decodeString4(){
		
        // toString() is both defined and invoked in this single return expression.
        return new Object() {
            // t is reassigned before each store and has no bearing on the output.
            public int t; 

            @Override
            public String toString() {       
                // Twenty-eight entries, filled once each.
                byte[] buf = new byte[28];
	// As throughout the file, the cast silently wraps values larger than a byte can hold.
	t = -2033744132;buf[0] = (byte) 141326447;
	t = 1124059593;buf[1] = (byte) 281014898;
	t = -1201753112;buf[2] = (byte) 24165735;
	t = -1293443817;buf[3] = (byte) 2862;
	t = -1233106040;buf[4] = (byte) 365;
	t = 303650052;buf[5] = (byte) 18533;
	t = -1216292697;buf[6] = (byte) 367;
	t = -903226022;buf[7] = (byte) 3312247;
	t = 980186592;buf[8] = (byte) 119651;
	t = 542663128;buf[9] = (byte) 33121;
	t = -253899132;buf[10] = (byte) 126283380;
	t = 801303899;buf[11] = (byte) 195630;
	t = -1675944246;buf[12] = (byte) 1309511525;
	t = -1134261338;buf[13] = (byte) 48228;
	t = -1333205533;buf[14] = (byte) 740440440;
	t = -1674504347;buf[15] = (byte) 624;
	t = 234290476;buf[16] = (byte) 111;
	t = 383868142;buf[17] = (byte) 5997939;
	t = -1397967045;buf[18] = (byte) 353637;
	t = -327734134;buf[19] = (byte) 123976036;
	t = -583468452;buf[20] = (byte) 1855749422;
	t = 911291098;buf[21] = (byte) 455645549;
	t = -1732089984;buf[22] = (byte) 19553;
	t = 1854062048;buf[23] = (byte) 110;
	t = 1258899844;buf[24] = (byte) 314724961;
	t = 1506629438;buf[25] = (byte) 359;
	t = 167139612;buf[26] = (byte) 40805;
	t = 1903504101;buf[27] = (byte) 951752050;

                // A fresh String object is produced; no cache is consulted or filled.
                return new String(buf);
             }
        }.toString();
	}
	
	/**
	 * Rebuilds twenty-six bytes and returns them as a String decoded with the default charset.
	 */
	public static String decodeString5(){
		
        // The anonymous instance lives only for the duration of the toString() call that follows
        // it.
        return new Object() {
            // Overwritten before each byte; not read by the method.
            public int t; 

            @Override
            public String toString() {       
                // Twenty-six positions, indices 0 through 25.
                byte[] buf = new byte[26];
	// Every literal contributes only its low eight bits to the array.
	t = 1865534363;buf[0] = (byte) 56931;
	t = 121428971;buf[1] = (byte) 1897327;
	t = 1148902308;buf[2] = (byte) 2243949;
	t = -1293632660;buf[3] = (byte) 2862;
	t = 1713157988;buf[4] = (byte) 1633;
	t = -1327637443;buf[5] = (byte) 22638;
	t = -1086524200;buf[6] = (byte) 97913;
	t = 1315206486;buf[7] = (byte) 20068;
	t = -2033968769;buf[8] = (byte) 35328101;
	t = 965018991;buf[9] = (byte) 115;
	t = 2062341797;buf[10] = (byte) 4028011;
	t = -1063840795;buf[11] = (byte) 98606;
	t = 192089884;buf[12] = (byte) 93793;
	t = -747409257;buf[13] = (byte) 6766;
	t = 1938515868;buf[14] = (byte) 121157241;
	t = 1687522833;buf[15] = (byte) 100;
	t = -787474066;buf[16] = (byte) 54804581;
	t = -1533447188;buf[17] = (byte) 10787187;
	t = 853015060;buf[18] = (byte) 6507;
	t = -1648216700;buf[19] = (byte) 661687649;
	t = -210390292;buf[20] = (byte) 7790;
	t = -241383285;buf[21] = (byte) 7917156;
	t = -34260668;buf[22] = (byte) 33286770;
	t = 934555852;buf[23] = (byte) 111;
	t = 751962384;buf[24] = (byte) 5737;
	t = 760787571;buf[25] = (byte) 5943652;

                // Decoding happens on every call, so the cost repeats with each use.
                return new String(buf);
             }
        }.toString();
	}
	
	/**
	 * Decodes a short seven-byte sequence on each call.
	 */
	public static String decodeString6(){
		
        // Anonymous object whose toString() builds and returns the value.
        return new Object() {
            // Assigned seven times and otherwise unused in the method.
            public int t; 

            @Override
            public String toString() {       
                // Seven slots, indices 0 through 6.
                byte[] buf = new byte[7];
	// Large literals are truncated to one byte by the explicit cast.
	t = -1537937422;buf[0] = (byte) 5384823;
	t = -1957918779;buf[1] = (byte) 4457;
	t = 1324207432;buf[2] = (byte) 161646;
	t = -653827459;buf[3] = (byte) 868;
	t = 2027885715;buf[4] = (byte) 15471;
	t = -574567824;buf[5] = (byte) 887;
	t = 1144052635;buf[6] = (byte) 143006579;

                // Returns a new String built with the platform default charset.
                return new String(buf);
             }
        }.toString();
	}
	
	/**
	 * Returns the decoding of twenty-seven narrowed bytes, built afresh on every call.
	 */
	public static String decodeString7(){
		
        // The override is called straight after construction, so the method yields a String, not
        // an Object.
        return new Object() {
            // t changes on every line and plays no role in what is returned.
            public int t; 

            @Override
            public String toString() {       
                // Twenty-seven entries, each set exactly once.
                byte[] buf = new byte[27];
	// The byte stored at each index is the literal's low eight bits in signed form.
	t = -293068754;buf[0] = (byte) 1908;
	t = -723604379;buf[1] = (byte) 27247;
	t = 473290475;buf[2] = (byte) 112;
	t = -660224010;buf[3] = (byte) 443694;
	t = -698135392;buf[4] = (byte) 54883;
	t = 92084331;buf[5] = (byte) 1438817;
	t = 699930350;buf[6] = (byte) 2670;
	t = 1871277810;buf[7] = (byte) 935638905;
	t = -260987528;buf[8] = (byte) 3939433;
	t = 1326232974;buf[9] = (byte) 161893;
	t = 1204085479;buf[10] = (byte) 75255342;
	t = -1224555091;buf[11] = (byte) 2928;
	t = 883068112;buf[12] = (byte) 105;
	t = -1629774343;buf[13] = (byte) 162670;
	t = -269219435;buf[14] = (byte) 1006436965;
	t = -879525843;buf[15] = (byte) 814;
	t = 1480862071;buf[16] = (byte) 361538;
	t = 1235047852;buf[17] = (byte) 75381;
	t = -1227725092;buf[18] = (byte) 23401;
	t = -1514415347;buf[19] = (byte) 43446124;
	t = 1688002928;buf[20] = (byte) 100;
	t = 1023037710;buf[21] = (byte) 255759427;
	t = -2118068514;buf[22] = (byte) 1088449391;
	t = 1796660666;buf[23] = (byte) 3509102;
	t = -1234730895;buf[24] = (byte) 2918;
	t = -72498477;buf[25] = (byte) 2111234409;
	t = 1027615983;buf[26] = (byte) 32112999;

                // Uses the default charset; results may vary across hosts with different default
                // encodings.
                return new String(buf);
             }
        }.toString();
	}

	/**
	 * Rebuilds an eighteen-byte sequence and returns it decoded.
	 */
	public static String decodeString8(){
		
        // Throwaway anonymous object; its toString() holds all the logic.
        return new Object() {
            // Written with each byte store; the output does not depend on it.
            public int t; 

            @Override
            public String toString() {       
                // Eighteen slots, indices 0 through 17.
                byte[] buf = new byte[18];
	// Values wider than eight bits are cut down by the cast; no range check happens at runtime.
	t = 27890861;buf[0] = (byte) 27237;
	t = 720093286;buf[1] = (byte) 5493;
	t = 187791320;buf[2] = (byte) 91694;
	t = 417272519;buf[3] = (byte) 208636259;
	t = -621910013;buf[4] = (byte) 14347880;
	t = 2093130494;buf[5] = (byte) 15969;
	t = -1403356579;buf[6] = (byte) 176489;
	t = -214783559;buf[7] = (byte) 1020045934;
	t = 360749451;buf[8] = (byte) 5636710;
	t = -98670093;buf[9] = (byte) 16391785;
	t = 149198849;buf[10] = (byte) 1138;
	t = -105405655;buf[11] = (byte) 523695205;
	t = -487954797;buf[12] = (byte) 3630;
	t = 796112987;buf[13] = (byte) 6219632;
	t = -71185845;buf[14] = (byte) 4124786;
	t = 1238113882;buf[15] = (byte) 19345529;
	t = 1259263180;buf[16] = (byte) 629631590;
	t = 1382653825;buf[17] = (byte) 21097;

                // Each call constructs a new String from the eighteen bytes.
                return new String(buf);
             }
        }.toString();
	}

	/**
	 * Decodes twenty-seven bytes into a String every time it is called.
	 */
	public static String decodeString9(){
		
        // The anonymous instance is never stored; only its toString() result is returned.
        return new Object() {
            // Reassigned twenty-seven times and never read.
            public int t; 

            @Override
            public String toString() {       
                // Twenty-seven positions, all filled before decoding.
                byte[] buf = new byte[27];
	// The narrowing cast means only the literal's value modulo 256 matters for the stored byte.
	t = -477220189;buf[0] = (byte) 29826149;
	t = -935678933;buf[1] = (byte) 102517;
	t = -668979483;buf[2] = (byte) 14164014;
	t = 993107779;buf[3] = (byte) 30307;
	t = -244840053;buf[4] = (byte) 61800;
	t = 23212237;buf[5] = (byte) 181345;
	t = 1135917961;buf[6] = (byte) 34665;
	t = -445269985;buf[7] = (byte) 3759470;
	t = 1717536382;buf[8] = (byte) 102;
	t = -2036980301;buf[9] = (byte) 2153;
	t = -2118560710;buf[10] = (byte) 66418;
	t = 114025038;buf[11] = (byte) 869;
	t = -2112071311;buf[12] = (byte) 272861998;
	t = -1345643676;buf[13] = (byte) 46083181;
	t = 1627405534;buf[14] = (byte) 813702767;
	t = -1586294342;buf[15] = (byte) 1322594;
	t = -1993527590;buf[16] = (byte) 280937;
	t = 1350227661;buf[17] = (byte) 84389228;
	t = 213319581;buf[18] = (byte) 101;
	t = -881262222;buf[19] = (byte) 6511;
	t = -2042597227;buf[20] = (byte) 2148;
	t = -1767900738;buf[21] = (byte) 2409;
	t = -434522363;buf[22] = (byte) 30159726;
	t = 1243989031;buf[23] = (byte) 151854;
	t = 943645440;buf[24] = (byte) 112;
	t = 1734130026;buf[25] = (byte) 13547890;
	t = 1925453558;buf[26] = (byte) 120340847;

                // Conversion uses the default charset and returns a new object.
                return new String(buf);
             }
        }.toString();
	}

	/**
	 * Returns the decoding of a further twenty-seven byte sequence with its own values.
	 */
	public static String decodeString10(){
		
        // The override is invoked as soon as the object is built.
        return new Object() {
            // t is written before each byte store and read nowhere.
            public int t; 

            @Override
            public String toString() {       
                // Twenty-seven slots, indices 0 through 26.
                byte[] buf = new byte[27];
	// Each literal is reduced to eight bits, so its higher bits never reach the buffer.
	t = 1649500889;buf[0] = (byte) 100677;
	t = 304868380;buf[1] = (byte) 581;
	t = -837954480;buf[2] = (byte) 216063301;
	t = -267537714;buf[3] = (byte) 251714348;
	t = 736834052;buf[4] = (byte) 46052128;
	t = -294529471;buf[5] = (byte) 250027364;
	t = 1637074631;buf[6] = (byte) 6244;
	t = -1875634234;buf[7] = (byte) 288;
	t = 1641236228;buf[8] = (byte) 100173;
	t = 324047726;buf[9] = (byte) 77;
	t = 864225902;buf[10] = (byte) 108028237;
	t = -211939291;buf[11] = (byte) 31898656;
	t = 510682603;buf[12] = (byte) 121;
	t = 1575225073;buf[13] = (byte) 6009;
	t = -946290446;buf[14] = (byte) 1674338425;
	t = 734637706;buf[15] = (byte) 1401;
	t = -961578745;buf[16] = (byte) 416673568;
	t = 1212889373;buf[17] = (byte) 72;
	t = -179400137;buf[18] = (byte) 64305736;
	t = -2126857780;buf[19] = (byte) 33082;
	t = -1116881798;buf[20] = (byte) 387949;
	t = 423271289;buf[21] = (byte) 6613613;
	t = 2017115739;buf[22] = (byte) 30778;
	t = -491985340;buf[23] = (byte) 7427699;
	t = 2037521626;buf[24] = (byte) 31836275;
	t = -882867887;buf[25] = (byte) 3332128;
	t = 726110034;buf[26] = (byte) 22690938;

                // Returns a newly decoded String on every call.
                return new String(buf);
             }
        }.toString();
	}
        
/**
 * Rebuilds twenty-three bytes and returns them decoded, using the same pattern as the methods
 * above it.
 */
public static String decodeString11(){
		
        // The anonymous object exists only to run toString() once.
        return new Object() {
            // Assigned alongside each byte store; has no effect on the returned value.
            public int t; 

            @Override
            public String toString() {       
                // Twenty-three entries, each given one value below.
                byte[] buf = new byte[23];
	// Literals below 128 are stored unchanged; larger ones are truncated to their low byte.
	t = 26065561;buf[0] = (byte) 99;
	t = 1237241108;buf[1] = (byte) 4719;
	t = -1690218683;buf[2] = (byte) 621;
	t = 21353112;buf[3] = (byte) 2606;
	t = 1643043025;buf[4] = (byte) 97;
	t = 1945497013;buf[5] = (byte) 60796781;
	t = 1331923843;buf[6] = (byte) 166490480;
	t = 1744894215;buf[7] = (byte) 104;
	t = 29102556;buf[8] = (byte) 111;
	t = -2057596217;buf[9] = (byte) 1092466;
	t = -1470606248;buf[10] = (byte) 172385;
	t = -1921098500;buf[11] = (byte) 37091699;
	t = -1755573353;buf[12] = (byte) 302;
	t = 708680209;buf[13] = (byte) 11073128;
	t = -1260785949;buf[14] = (byte) 361;
	t = 393045223;buf[15] = (byte) 1535332;
	t = -1220535949;buf[16] = (byte) 48037989;
	t = -2004980467;buf[17] = (byte) 8945261;
	t = 1604483385;buf[18] = (byte) 6267513;
	t = -1125863708;buf[19] = (byte) 1584551794;
	t = 1716675448;buf[20] = (byte) 214584431;
	t = -776493366;buf[21] = (byte) 107375;
	t = -1690292584;buf[22] = (byte) 81396084;
                // Decodes with the default charset, so multibyte input can shorten the char count.
                return new String(buf);
             }
        }.toString();
	}

/**
 * Decodes ten narrowed bytes into a String; this is the last of the decoders and behaves like the
 * others.
 */
public static String decodeString12(){
		
        // toString() on the throwaway instance returns the decoded value directly.
        return new Object() {
            // Written ten times in toString() and never read.
            public int t; 

            @Override
            public String toString() {       
                // Ten slots, indices 0 through 9, each assigned once.
                byte[] buf = new byte[10];
	// The cast keeps the lowest eight bits; for instance (byte)258 would store 2.
	t = -920370253;buf[0] = (byte) 12873;
	t = -1550784839;buf[1] = (byte) 167491;
	t = -1522055203;buf[2] = (byte) 10831687;
	t = -459368727;buf[3] = (byte) 29965613;
	t = 1510981171;buf[4] = (byte) 2881;
	t = 918043513;buf[5] = (byte) 28016;
	t = -1712922523;buf[6] = (byte) 5043056;
	t = -378961445;buf[7] = (byte) 7469;
	t = -1345550034;buf[8] = (byte) 92169289;
	t = -1102166939;buf[9] = (byte) 12471876;
                // Returns a fresh String decoded with the platform default charset.
                return new String(buf);
             }
        }.toString();
	}
}
