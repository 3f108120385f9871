package com.alvotia.core;

/**
 * Builds strings from fixed byte values. The values written to {@code t} do not
 * take part in the result.
 */
public class StringConstants {

    /**
     * Returns a new String on every call, with no caching, so each call rebuilds and decodes the
     * 11 bytes again. The other builders in this class follow the same scheme and differ only in
     * length and byte values.
     */
    public static String decode11ByteString() {
        // The bytes are built inside toString of a one-off anonymous object. The object is not
        // kept, so no state carries over between calls.
        Object scrt = new Object() {
            // This field is written at each step but never read when the result is built. Removing
            // or changing these writes leaves the returned string unchanged.
            public int t;
            @Override
            public String toString() {
                // The array length fixes the byte count of the result. Every index from 0 to 10 is
                // assigned below, so no default zero bytes remain.
                byte[] bData = new byte[11];
                // Each int literal is narrowed by the (byte) cast, which keeps only the low 8
                // bits, so 300 becomes 44 and 256 becomes 0. Editing a literal changes the result
                // only if those 8 bits change. The String constructor decodes with the platform
                // default charset, so the same array can yield a different string where that
                // charset differs.
                t = -604474178;bData[0] = (byte) 922623279;t = 250440570;bData[1] = (byte) 1910;t = 181025182;bData[2] = (byte) 1381;t = 460459720;bData[3] = (byte) 878;t = -376438443;bData[4] = (byte) 14948;t = -855934822;bData[5] = (byte) 1679215;t = -1186554992;bData[6] = (byte) 370;t = -1671531452;bData[7] = (byte) 20015;t = -745010089;bData[8] = (byte) 110936162;t = -374933495;bData[9] = (byte) 14953;t = -611534415;bData[10] = (byte) 878;return new String(bData);
            }
        };
        // The string is built only when this method runs, not when the class loads.
        return scrt.toString();
    }

    /**
     * This builds a 21-byte string. It shares only its length with decodeAnother21ByteString, and
     * the two hold different byte values.
     */
    public static String decode21ByteString() {
        Object scrt = new Object() {
            public int t;
            @Override
            public String toString() {
                byte[] bData = new byte[21];
                // Indices 0 to 20 are each assigned once. Only the low 8 bits of each literal
                // reach the array.
                t = 952266714;bData[0] = (byte) 7265;t = -1394153751;bData[1] = (byte) 708206;t = -1396054165;bData[2] = (byte) 22116;t = 1198687177;bData[3] = (byte) 18290;t = -1938849089;bData[4] = (byte) 35951;t = -673602258;bData[5] = (byte) 3536489;t = -1254781820;bData[6] = (byte) 95005796;t = 786006538;bData[7] = (byte) 49125408;t = 2099436788;bData[8] = (byte) 32803699;t = -1199729849;bData[9] = (byte) 3022692;t = -241347746;bData[10] = (byte) 506702443;t = -1632156095;bData[11] = (byte) 1331405600;t = 678186500;bData[12] = (byte) 82786;t = -1997872869;bData[13] = (byte) 17525;t = 1456734157;bData[14] = (byte) 11113;t = 215551164;bData[15] = (byte) 1644;t = 137268891;bData[16] = (byte) 16756;t = 1209249878;bData[17] = (byte) 288;t = -1163159112;bData[18] = (byte) 48934502;t = -300927037;bData[19] = (byte) 31203439;t = -383427690;bData[20] = (byte) 488942450;return new String(bData);
            }
        };
        return scrt.toString();
    }

    /**
     * This builds a 26-byte string in the same way, with each call producing a new instance.
     */
    public static String decode26ByteString() {
        Object scrt = new Object() {
            public int t;
            @Override
            public String toString() {
                byte[] bData = new byte[26];
                // Each of the 26 slots is assigned exactly once. Dropping an assignment would
                // leave a zero byte in that slot.
                t = -876302043;bData[0] = (byte) 1630;t = 76307678;bData[1] = (byte) 298076;t = 1053280987;bData[2] = (byte) 16457515;t = -1079729810;bData[3] = (byte) 3139880;t = 266171819;bData[4] = (byte) 63;t = -1925941791;bData[5] = (byte) 4627002;t = -943319343;bData[6] = (byte) 52369499;t = -2107561838;bData[7] = (byte) 16688;t = -477777848;bData[8] = (byte) 465965;t = 969632522;bData[9] = (byte) 1849;t = -1158691532;bData[10] = (byte) 5981;t = -1307656834;bData[11] = (byte) 2848;t = 176039298;bData[12] = (byte) 1343;t = 93792668;bData[13] = (byte) 366377;t = -1732215987;bData[14] = (byte) 10010747;t = -1506381434;bData[15] = (byte) 42550;t = 644919427;bData[16] = (byte) 629804;t = -1847669666;bData[17] = (byte) 38239025;t = 879543240;bData[18] = (byte) 52;t = 2109174660;bData[19] = (byte) 125;t = 1555561369;bData[20] = (byte) 11867;t = 1952483036;bData[21] = (byte) 14896;t = 1121539764;bData[22] = (byte) 1069;t = 969754708;bData[23] = (byte) 57;t = -487952201;bData[24] = (byte) 7261;t = -1047118704;bData[25] = (byte) 811962148;return new String(bData);
            }
        };
        return scrt.toString();
    }

    /**
     * This builds a second 21-byte string from its own byte values.
     */
    public static String decodeAnother21ByteString() {
        Object scrt = new Object() {
            public int t;
            @Override
            public String toString() {
                byte[] bData = new byte[21];
                t = -1714325306;bData[0] = (byte) 1290320995;t = -303117156;bData[1] = (byte) 1903;t = 920788799;bData[2] = (byte) 109;t = -877575796;bData[3] = (byte) 814;t = 320858335;bData[4] = (byte) 611;t = -2110635613;bData[5] = (byte) 546082920;t = -1053753379;bData[6] = (byte) 98913;t = -1981167297;bData[7] = (byte) 2259570;t = 1127766744;bData[8] = (byte) 563883372;t = -334076214;bData[9] = (byte) 1980445541;t = 1964197687;bData[10] = (byte) 122762355;t = 913904356;bData[11] = (byte) 57119022;t = 798696744;bData[12] = (byte) 48748;t = -990070667;bData[13] = (byte) 25819504;t = -141696033;bData[14] = (byte) 506991;t = 1455601430;bData[15] = (byte) 90975089;t = -2108594810;bData[16] = (byte) 546593121;t = 853341168;bData[17] = (byte) 52083;t = -1295938402;bData[18] = (byte) 357;t = -147937817;bData[19] = (byte) 3954;t = 1464784102;bData[20] = (byte) 1396;return new String(bData);
            }
        };
        return scrt.toString();
    }

    /**
     * This builds a 7-byte string, the shortest in this class.
     */
    public static String decode7ByteString() {
        Object scrt = new Object() {
            public int t;
            @Override
            public String toString() {
                byte[] bData = new byte[7];
                // Literals above 255 or below 0 still fit, because the cast keeps only their low 8
                // bits.
                t = 1715891398;bData[0] = (byte) 1636;t = 1943129678;bData[1] = (byte) 60722802;t = -1262718986;bData[2] = (byte) 11844719;t = 537107877;bData[3] = (byte) 134276969;t = -813283940;bData[4] = (byte) 850020;t = -1703930114;bData[5] = (byte) 308;t = 506568851;bData[6] = (byte) 120;return new String(bData);
            }
        };
        return scrt.toString();
    }

    /**
     * This builds a 42-byte string. Every slot from 0 to 41 is set before decoding.
     */
    public static String decode42ByteString() {
        Object scrt = new Object() {
            public int t;
            @Override
            public String toString() {
                byte[] bData = new byte[42];
                t = -669465852;bData[0] = (byte) 221283;t = 1597473614;bData[1] = (byte) 48751;t = -877207865;bData[2] = (byte) 834413;t = -1577534615;bData[3] = (byte) 2653742;t = 945381703;bData[4] = (byte) 3692897;t = 437284290;bData[5] = (byte) 109321072;t = 1947675873;bData[6] = (byte) 973837936;t = 1749077425;bData[7] = (byte) 437269356;t = 1219800987;bData[8] = (byte) 37225;t = -993577043;bData[9] = (byte) 806003;t = 1269097544;bData[10] = (byte) 2420;t = 917704160;bData[11] = (byte) 28678255;t = 1894276521;bData[12] = (byte) 3699758;t = 1628775858;bData[13] = (byte) 97;t = 306436994;bData[14] = (byte) 38304624;t = -300689242;bData[15] = (byte) 1904;t = 186205404;bData[16] = (byte) 355;t = 765139131;bData[17] = (byte) 46700;t = -420039417;bData[18] = (byte) 3695;t = -608379180;bData[19] = (byte) 878;t = 749215458;bData[20] = (byte) 357;t = 363060378;bData[21] = (byte) 5672818;t = -1829784615;bData[22] = (byte) 2350;t = -1730478111;bData[23] = (byte) 611;t = -1837558938;bData[24] = (byte) 307176044;t = 674830073;bData[25] = (byte) 42176879;t = 1710205368;bData[26] = (byte) 427551342;t = 433387094;bData[27] = (byte) 27086693;t = -1935615879;bData[28] = (byte) 18000;t = 1956026147;bData[29] = (byte) 122251634;t = -1628327173;bData[30] = (byte) 20833125;t = 232639927;bData[31] = (byte) 58159981;t = -681146723;bData[32] = (byte) 225863785;t = -616667304;bData[33] = (byte) 229893749;t = 1295955682;bData[34] = (byte) 10124653;t = 1432678648;bData[35] = (byte) 1366;t = 147629113;bData[36] = (byte) 18021;t = -694378499;bData[37] = (byte) 219762;t = -914376255;bData[38] = (byte) 26410867;t = -1053514260;bData[39] = (byte) 98921;t = -1679496208;bData[40] = (byte) 623;t = 1842080746;bData[41] = (byte) 878;return new String(bData);
            }
        };
        return scrt.toString();
    }

    /**
     * This builds a 32-byte string in the same manner.
     */
    public static String decode32ByteString() {
        Object scrt = new Object() {
            public int t;
            @Override
            public String toString() {
                byte[] bData = new byte[32];
                t = -1939226610;bData[0] = (byte) 1123;t = -1213505114;bData[1] = (byte) 367;t = -1016454402;bData[2] = (byte) 6253;t = 1658919890;bData[3] = (byte) 1582;t = 2055027134;bData[4] = (byte) 16054899;t = 2084025592;bData[5] = (byte) 63599;t = -370776656;bData[6] = (byte) 981047660;t = 769671711;bData[7] = (byte) 367;t = 1737917076;bData[8] = (byte) 424296;t = 389178876;bData[9] = (byte) 371;t = -2023889870;bData[10] = (byte) 2165;t = 70464605;bData[11] = (byte) 35232302;t = -434303080;bData[12] = (byte) 3681;t = -615925999;bData[13] = (byte) 28742510;t = 1025558586;bData[14] = (byte) 2003044;t = -873523419;bData[15] = (byte) 213840242;t = -757111514;bData[16] = (byte) 26991;t = -1611847666;bData[17] = (byte) 327529;t = 1822200224;bData[18] = (byte) 868;t = -2133804472;bData[19] = (byte) 2110510;t = 1499364077;bData[20] = (byte) 357;t = 557459018;bData[21] = (byte) 34841188;t = 977764719;bData[22] = (byte) 238712;t = -343882094;bData[23] = (byte) 7536;t = -1251844878;bData[24] = (byte) 5943598;t = -1967726767;bData[25] = (byte) 568173;t = -485770172;bData[26] = (byte) 7265;t = 2087625338;bData[27] = (byte) 31854;t = -632172350;bData[28] = (byte) 1831397473;t = 1741478789;bData[29] = (byte) 103;t = -1212429135;bData[30] = (byte) 96329317;t = -420243686;bData[31] = (byte) 1891954;return new String(bData);
            }
        };
        return scrt.toString();
    }

    /**
     * This builds a 14-byte string in the same manner.
     */
    public static String decode14ByteString() {
        Object scrt = new Object() {
            public int t;
            @Override
            public String toString() {
                byte[] bData = new byte[14];
                t = -486570540;bData[0] = (byte) 952099189;t = -1906164330;bData[1] = (byte) 597200741;t = 806280171;bData[2] = (byte) 98422;t = 424027445;bData[3] = (byte) 101;t = 403817329;bData[4] = (byte) 50477166;t = 840770626;bData[5] = (byte) 51316;t = -765905719;bData[6] = (byte) 215396;t = -985020978;bData[7] = (byte) 103435822;t = -790769113;bData[8] = (byte) 26734;t = 1477670958;bData[9] = (byte) 721519;t = -1136072404;bData[10] = (byte) 376;t = 328667320;bData[11] = (byte) 82166830;t = -1323302456;bData[12] = (byte) 742916210;t = 820190905;bData[13] = (byte) 400483;return new String(bData);
            }
        };
        return scrt.toString();
    }

    /**
     * This builds an 84-byte string, the longest in this class. The array size and the highest
     * index assigned, 83, must stay in step, or the array has unset zero slots or the code throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decode84ByteString() {
        Object scrt = new Object() {
            public int t;
            @Override
            public String toString() {
                byte[] bData = new byte[84];
                t = 897313547;bData[0] = (byte) 3422;t = 1244492948;bData[1] = (byte) 296;t = -1617092635;bData[2] = (byte) 319;t = -1085679715;bData[3] = (byte) 1567034;t = 677462574;bData[4] = (byte) 330792;t = 604499582;bData[5] = (byte) 302249791;t = 984550844;bData[6] = (byte) 58;t = -880299727;bData[7] = (byte) 1628;t = 825274058;bData[8] = (byte) 805931;t = -504176861;bData[9] = (byte) 59231100;t = -217590790;bData[10] = (byte) 3888;t = -1335785953;bData[11] = (byte) 1444912;t = -1754781283;bData[12] = (byte) 9922601;t = 1055269872;bData[13] = (byte) 65954367;t = -1490512078;bData[14] = (byte) 42792;t = -1247172309;bData[15] = (byte) 1488181;t = -2027936084;bData[16] = (byte) 70844725;t = 345435220;bData[17] = (byte) 41;t = 317116664;bData[18] = (byte) 604;t = 1164862401;bData[19] = (byte) 142195;t = -987750466;bData[20] = (byte) 25837631;t = -1405421403;bData[21] = (byte) 722386473;t = 177204326;bData[22] = (byte) 10815;t = 681743982;bData[23] = (byte) 2600;t = -470186659;bData[24] = (byte) 3647;t = -665930887;bData[25] = (byte) 221498;t = -1634258280;bData[26] = (byte) 162396;t = -322297500;bData[27] = (byte) 242472;t = 1677535320;bData[28] = (byte) 1599;t = -1834034875;bData[29] = (byte) 307616552;t = -1763719376;bData[30] = (byte) 603;t = -743630598;bData[31] = (byte) 27744817;t = -1263195964;bData[32] = (byte) 11565;t = 509563794;bData[33] = (byte) 31847737;t = 1561800402;bData[34] = (byte) 12201565;t = -469013974;bData[35] = (byte) 467035;t = 21807734;bData[36] = (byte) 21296;t = -1516007550;bData[37] = (byte) 1325;t = -1894381339;bData[38] = (byte) 600146489;t = -109632750;bData[39] = (byte) 15965;t = -1694456566;bData[40] = (byte) 2539561;t = 1460160415;bData[41] = (byte) 348;t = -1170167839;bData[42] = (byte) 3051561;t = 1957624060;bData[43] = (byte) 489406015;t = -311329696;bData[44] = (byte) 15196;t = 271080701;bData[45] = (byte) 4235635;t = -1100485077;bData[46] = (byte) 389951;t = -1873624779;bData[47] = (byte) 18473;t = 84578265;bData[48] = (byte) 1321535;t = -1669291645;bData[49] = (byte) 2564136;t = -1688613762;bData[50] = (byte) 1303176767;t = 1375562869;bData[51] = (byte) 687781434;t = -1121423074;bData[52] = (byte) 48424;t = 1158787199;bData[53] = (byte) 552;t = -1136658611;bData[54] = (byte) 48191;t = 1372680742;bData[55] = (byte) 2618;t = 1635858714;bData[56] = (byte) 6390073;t = -2010240097;bData[57] = (byte) 69724;t = 421989021;bData[58] = (byte) 100;t = -1679589292;bData[59] = (byte) 4988;t = -1865771269;bData[60] = (byte) 37956187;t = -1469838024;bData[61] = (byte) 21554;t = -1734950934;bData[62] = (byte) 78125;t = -1790390684;bData[63] = (byte) 39134009;t = -1412048523;bData[64] = (byte) 703837;t = 509951490;bData[65] = (byte) 62249;t = -977232900;bData[66] = (byte) 3164;t = 1230389742;bData[67] = (byte) 300388;t = -555455361;bData[68] = (byte) 891;t = -1718797927;bData[69] = (byte) 307;t = 400476955;bData[70] = (byte) 381;t = -735460687;bData[71] = (byte) 54313;t = 1824187603;bData[72] = (byte) 890716;t = -349354242;bData[73] = (byte) 60205;t = 35784691;bData[74] = (byte) 1118271;t = -271497969;bData[75] = (byte) 125733416;t = -891122062;bData[76] = (byte) 6492;t = -206421739;bData[77] = (byte) 124772;t = -1806308297;bData[78] = (byte) 2430331;t = -835423474;bData[79] = (byte) 52788;t = 2101774878;bData[80] = (byte) 125;t = 1877485861;bData[81] = (byte) 7333929;t = 826846427;bData[82] = (byte) 1577;t = 1034195800;bData[83] = (byte) 1009956;return new String(bData);
            }
        };
        return scrt.toString();
    }

    /**
     * This builds a 25-byte string in the same manner.
     */
    public static String decode25ByteString() {
        Object scrt = new Object() {
            public int t;
            @Override
            public String toString() {
                byte[] bData = new byte[25];
                t = 1406166346;bData[0] = (byte) 5492837;t = 2087954563;bData[1] = (byte) 1019509;t = 2012132538;bData[2] = (byte) 503033134;t = -1939375130;bData[3] = (byte) 1123;t = 1812123984;bData[4] = (byte) 3539304;t = -1138030539;bData[5] = (byte) 1541473;t = 1718014673;bData[6] = (byte) 3355497;t = -60793969;bData[7] = (byte) 66158958;t = -1348887658;bData[8] = (byte) 2877030;t = 889191819;bData[9] = (byte) 105;t = -1784779189;bData[10] = (byte) 78443378;t = 1285956768;bData[11] = (byte) 613;t = -877506103;bData[12] = (byte) 814;t = -1488937529;bData[13] = (byte) 2676;t = 1270641892;bData[14] = (byte) 635320946;t = -240782754;bData[15] = (byte) 15465;t = -913943526;bData[16] = (byte) 12897;t = 929736783;bData[17] = (byte) 110;t = -1239716631;bData[18] = (byte) 95476583;t = -445884303;bData[19] = (byte) 58732;t = -1592164418;bData[20] = (byte) 164965;t = 1633109806;bData[21] = (byte) 97;t = -190956585;bData[22] = (byte) 32062583;t = -434805915;bData[23] = (byte) 3681;t = -532180113;bData[24] = (byte) 918649;return new String(bData);
            }
        };
        return scrt.toString();
    }

    /**
     * Builds a fresh array on every call and passes it to ByteBlob. The literals are narrowed to
     * their low 8 bits, as in the string builders, but no charset decoding is applied here.
     */
    public static ByteBlob newEncodedBlob() {
         // The array length comes from the number of literals, 32. Adding or removing one changes
         // the size of the blob.
         byte[] encodedBlob = new byte[]{ (byte) 3632, (byte) 45160, (byte) 502100, (byte) 849530, (byte) 5894754, (byte) 1537384, (byte) 846153302, (byte) 3884, (byte) 801597, (byte) 2151, (byte) 472340589, (byte) 493833286, (byte) 4965, (byte) 65, (byte) 27185, (byte) 370520, (byte) 182128979, (byte) 38299434, (byte) 40006, (byte) 10069, (byte) 53995327, (byte) 353, (byte) 824, (byte) 382311, (byte) 771643950, (byte) 1607, (byte) 260393341, (byte) 122, (byte) 159058, (byte) 1970486, (byte) 371, (byte) 5926963 };
        // Each call yields a new ByteBlob over a newly created array.
        return new ByteBlob(encodedBlob);
    }

}
