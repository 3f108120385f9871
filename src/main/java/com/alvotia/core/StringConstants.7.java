package com.alvotia.core;

/**
 * Each method builds its string at runtime from int literals narrowed to bytes;
 * the writes to {@code scratch} do not affect the result.
 */
public class StringConstants {
    /**
     * Returns a freshly built 24-byte string on every call. Nothing is cached, so each call
     * allocates a new anonymous object, array and String, and callers that need identity
     * comparison must use equals.
     */
    public static String decodeTextOne() {
        // The anonymous Object is created and discarded within the call. Its toString does the
        // work, and no reference to the object escapes.
        return new Object() {
            // The scratch field is only ever written, never read, so removing or reordering those
            // writes leaves the returned text unchanged. It is public but unreachable from
            // outside, because the object is never stored.
            public int scratch;
            @Override
            public String toString() {
                // The array length fixes the byte length of the result. Every index from 0 to 23
                // is written once below. An index left unwritten would stay 0 and end up as a NUL
                // character in the string.
                byte[] bs = new byte[24];
                scratch = 1970681434;
                // A cast from int to byte keeps only the low 8 bits, so only the literal modulo
                // 256 matters. For example, (byte)300 is 44, because 300 - 256 = 44. Literals
                // whose low 8 bits are 128 or more become negative bytes.
                bs[0] = (byte)481123;
                scratch = -1997466760;
                bs[1] = (byte)287187567;
                scratch = 1840863910;
                bs[2] = (byte)877;
                scratch = -2065055374;
                bs[3] = (byte)278738990;
                scratch = 1345993501;
                bs[4] = (byte)41076;
                scratch = 914952769;
                bs[5] = (byte)872;
                scratch = -1925754808;
                bs[6] = (byte)1129;
                scratch = 1924920703;
                bs[7] = (byte)114;
                scratch = -162704802;
                bs[8] = (byte)3940;
                scratch = 974535555;
                bs[9] = (byte)121816944;
                scratch = -765375712;
                bs[10] = (byte)53857;
                scratch = 1726240178;
                bs[11] = (byte)13170;
                scratch = 484253926;
                bs[12] = (byte)29556;
                scratch = 1681699099;
                bs[13] = (byte)51321;
                scratch = 76738292;
                bs[14] = (byte)18734;
                scratch = 1747688702;
                bs[15] = (byte)27307635;
                scratch = -1959874799;
                bs[16] = (byte)285045;
                scratch = 364989399;
                bs[17] = (byte)1392;
                scratch = -156448166;
                bs[18] = (byte)8083045;
                scratch = 1699975626;
                bs[19] = (byte)424993906;
                scratch = 645257043;
                bs[20] = (byte)9845;
                scratch = 163173337;
                bs[21] = (byte)4979;
                scratch = -483220674;
                bs[22] = (byte)116325;
                scratch = -1019643748;
                bs[23] = (byte)99954;
                // The String(byte[]) constructor decodes with the platform default charset, so any
                // byte of 128 or more may decode differently across platforms. Bytes below 128 map
                // one-to-one in ASCII-compatible charsets.
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Same construction as decodeTextOne, producing a 50-byte string. The result depends only on
     * the final contents of bs, not on the order of the assignments.
     */
    public static String decodeTextTwo() {
        return new Object() {
            public int scratch;
            @Override
            public String toString() {
                // Indexes 0 to 49 are each assigned exactly once. Shrinking this length without
                // removing the later writes would throw ArrayIndexOutOfBoundsException.
                byte[] bs = new byte[50];
                scratch = -1688286834;
                bs[0] = (byte)651670115;
                scratch = -842154478;
                bs[1] = (byte)3371887;
                scratch = 162980603;
                bs[2] = (byte)4973;
                scratch = 391512182;
                bs[3] = (byte)46;
                scratch = 1948454307;
                bs[4] = (byte)951393;
                scratch = 809008078;
                bs[5] = (byte)24688;
                scratch = -537721983;
                bs[6] = (byte)469655664;
                scratch = 1727447576;
                bs[7] = (byte)421740;
                scratch = 1327121834;
                bs[8] = (byte)81001;
                scratch = -1274877029;
                bs[9] = (byte)377511283;
                scratch = -1554275210;
                bs[10] = (byte)1338228;
                scratch = -89949512;
                bs[11] = (byte)2053231;
                scratch = -1725029325;
                bs[12] = (byte)39214;
                scratch = 1628799058;
                bs[13] = (byte)97;
                scratch = -868846368;
                bs[14] = (byte)1713060464;
                scratch = -2085294367;
                bs[15] = (byte)1104836464;
                scratch = 314972639;
                bs[16] = (byte)2403;
                scratch = -501894928;
                bs[17] = (byte)3704172;
                scratch = 1876203149;
                bs[18] = (byte)111;
                scratch = -1306810722;
                bs[19] = (byte)182382;
                scratch = 322541361;
                bs[20] = (byte)314981;
                scratch = -2002184410;
                bs[21] = (byte)143298930;
                scratch = 102175646;
                bs[22] = (byte)3118;
                scratch = 1815577575;
                bs[23] = (byte)865;
                scratch = 1459899666;
                bs[24] = (byte)1392;
                scratch = 1064342681;
                bs[25] = (byte)16240;
                scratch = -1497020320;
                bs[26] = (byte)87435843;
                scratch = -776886991;
                bs[27] = (byte)13420;
                scratch = -173748754;
                bs[28] = (byte)128788079;
                scratch = -1712464365;
                bs[29] = (byte)315246;
                scratch = 1684518480;
                bs[30] = (byte)105282405;
                scratch = -1222350105;
                bs[31] = (byte)2930;
                scratch = 418474525;
                bs[32] = (byte)52309315;
                scratch = 1823359648;
                bs[33] = (byte)108;
                scratch = -1934578352;
                bs[34] = (byte)72033;
                scratch = -1284412978;
                bs[35] = (byte)752638579;
                scratch = 888107899;
                bs[36] = (byte)3469171;
                scratch = -15114046;
                bs[37] = (byte)261221;
                scratch = 237922503;
                bs[38] = (byte)29043;
                scratch = 619927067;
                bs[39] = (byte)2421590;
                scratch = -581347848;
                bs[40] = (byte)226661;
                scratch = 776075774;
                bs[41] = (byte)370;
                scratch = -482222849;
                bs[42] = (byte)59574131;
                scratch = -1965837374;
                bs[43] = (byte)17769;
                scratch = 1941552360;
                bs[44] = (byte)1896047;
                scratch = 1112043101;
                bs[45] = (byte)4343918;
                scratch = 809780494;
                bs[46] = (byte)202445123;
                scratch = -1758234582;
                bs[47] = (byte)1238639;
                scratch = 496735819;
                bs[48] = (byte)31045988;
                scratch = -1332310636;
                bs[49] = (byte)740664165;
                // The constructor is given the whole array, so every one of the 50 bytes,
                // including any zero byte, becomes part of the string.
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Builds a 32-byte string on each call using the same low-8-bit narrowing. There are no
     * parameters and no shared state, so concurrent calls cannot interfere.
     */
    public static String decodeTextThree() {
        return new Object() {
            public int scratch;
            @Override
            public String toString() {
                // The length must match the highest index written plus one, which here is 31 + 1 =
                // 32. Otherwise the write throws or leaves trailing zero bytes.
                byte[] bs = new byte[32];
                scratch = 496582522;
                bs[0] = (byte)30308;
                scratch = -1127538632;
                bs[1] = (byte)24165;
                scratch = -1906464445;
                bs[2] = (byte)18222;
                scratch = -1188435376;
                bs[3] = (byte)370;
                scratch = 1866792734;
                bs[4] = (byte)111;
                scratch = -1029348803;
                bs[5] = (byte)12756322;
                scratch = 836447824;
                bs[6] = (byte)3190;
                scratch = 737434929;
                bs[7] = (byte)1440302;
                scratch = -962154316;
                bs[8] = (byte)26037601;
                scratch = 1057864407;
                bs[9] = (byte)1033070;
                scratch = -1990653543;
                bs[10] = (byte)140644;
                scratch = -809121061;
                bs[11] = (byte)3404146;
                scratch = -1698465046;
                bs[12] = (byte)1267823;
                scratch = -1551787410;
                bs[13] = (byte)42862185;
                scratch = 105255056;
                bs[14] = (byte)100;
                scratch = -1696791094;
                bs[15] = (byte)81193006;
                scratch = -2098168813;
                bs[16] = (byte)16760;
                scratch = -961838924;
                bs[17] = (byte)1627504;
                scratch = -607745401;
                bs[18] = (byte)879;
                scratch = 979596032;
                bs[19] = (byte)3826547;
                scratch = -1297160539;
                bs[20] = (byte)357;
                scratch = -1939583846;
                bs[21] = (byte)73605732;
                scratch = 390891831;
                bs[22] = (byte)46;
                scratch = 1504177154;
                bs[23] = (byte)5737;
                scratch = -1742870807;
                bs[24] = (byte)159506030;
                scratch = -1222697768;
                bs[25] = (byte)48004211;
                scratch = 97620285;
                bs[26] = (byte)372;
                scratch = -971775271;
                bs[27] = (byte)3169;
                scratch = -614878833;
                bs[28] = (byte)3593836;
                scratch = -1716121431;
                bs[29] = (byte)78700;
                scratch = 849171096;
                bs[30] = (byte)101;
                scratch = -720253998;
                bs[31] = (byte)3490930;
                // The result is decoded per call, so repeated use in a hot path repeats the
                // allocation each time.
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Builds a 12-byte string. As elsewhere, the interleaved scratch assignments have no bearing
     * on the returned value.
     */
    public static String decodeTextFour() {
        return new Object() {
            public int scratch;
            @Override
            public String toString() {
                // Twelve slots, indexes 0 to 11, all written below.
                byte[] bs = new byte[12];
                scratch = -182505719;
                bs[0] = (byte)128514424;
                scratch = 1937911309;
                bs[1] = (byte)3696;
                scratch = -359717135;
                bs[2] = (byte)245953135;
                scratch = -842123385;
                bs[3] = (byte)13171;
                scratch = -1812437723;
                bs[4] = (byte)9697381;
                scratch = 108317073;
                bs[5] = (byte)211556;
                scratch = -323564749;
                bs[6] = (byte)121197;
                scratch = 792446713;
                bs[7] = (byte)49527919;
                scratch = 953014584;
                bs[8] = (byte)14890852;
                scratch = 265248101;
                bs[9] = (byte)4144501;
                scratch = 1527485476;
                bs[10] = (byte)364;
                scratch = -1296799816;
                bs[11] = (byte)357;
                // Decoding uses the default charset, so the character count equals 12 only when
                // every byte is below 128.
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Builds a 26-byte string. Each literal contributes only its low byte, so two literals that
     * differ by a multiple of 256 yield the same character.
     */
    public static String decodeTextFive() {
        return new Object() {
            public int scratch;
            @Override
            public String toString() {
                // Indexes 0 to 25 are each set once. No index is written twice, so no later write
                // overrides an earlier one.
                byte[] bs = new byte[26];
                scratch = -1021579864;
                bs[0] = (byte)6243;
                scratch = -418530173;
                bs[1] = (byte)3785583;
                scratch = -422731498;
                bs[2] = (byte)472685;
                scratch = -423239736;
                bs[3] = (byte)472622;
                scratch = 18561884;
                bs[4] = (byte)2320235;
                scratch = 1454488846;
                bs[5] = (byte)1420399;
                scratch = -1508028178;
                bs[6] = (byte)170101;
                scratch = -305201652;
                bs[7] = (byte)15219;
                scratch = 295843819;
                bs[8] = (byte)1128;
                scratch = 1775007762;
                bs[9] = (byte)105;
                scratch = -1766468032;
                bs[10] = (byte)2411;
                scratch = 1687908613;
                bs[11] = (byte)100;
                scratch = 1566564205;
                bs[12] = (byte)373;
                scratch = 1079936233;
                bs[13] = (byte)539968116;
                scratch = -39367480;
                bs[14] = (byte)1038964;
                scratch = -1955151333;
                bs[15] = (byte)4569953;
                scratch = 1421393057;
                bs[16] = (byte)5422;
                scratch = -1758467176;
                bs[17] = (byte)317062515;
                scratch = 1733336998;
                bs[18] = (byte)1653;
                scratch = 1194873532;
                bs[19] = (byte)36464;
                scratch = 1192253643;
                bs[20] = (byte)596126821;
                scratch = 693221684;
                bs[21] = (byte)5415794;
                scratch = 229552607;
                bs[22] = (byte)28021;
                scratch = 1104001242;
                bs[23] = (byte)4211;
                scratch = -1651093941;
                bs[24] = (byte)10085;
                scratch = 957002286;
                bs[25] = (byte)114;
                // Returns a new String instance each call. The byte array is local and is not
                // retained after construction.
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Builds a 46-byte string, the second longest in this class, by the same narrowing scheme.
     */
    public static String decodeTextSix() {
        return new Object() {
            public int scratch;
            @Override
            public String toString() {
                // The length is 46, which matches the final write at index 45.
                byte[] bs = new byte[46];
                scratch = 1592575988;
                bs[0] = (byte)3110499;
                scratch = -536375876;
                bs[1] = (byte)939647855;
                scratch = -747891063;
                bs[2] = (byte)6765;
                scratch = 1758747924;
                bs[3] = (byte)3435054;
                scratch = 864457686;
                bs[4] = (byte)103;
                scratch = -1149343225;
                bs[5] = (byte)5999;
                scratch = 808969303;
                bs[6] = (byte)24687;
                scratch = 1987748299;
                bs[7] = (byte)1895;
                scratch = 1625514416;
                bs[8] = (byte)793708;
                scratch = 1663617834;
                bs[9] = (byte)3173;
                scratch = 1824046630;
                bs[10] = (byte)6958;
                scratch = 1026003727;
                bs[11] = (byte)128250465;
                scratch = -2001803551;
                bs[12] = (byte)143322734;
                scratch = -325487924;
                bs[13] = (byte)1892;
                scratch = 343117839;
                bs[14] = (byte)167538;
                scratch = -962364341;
                bs[15] = (byte)1627247;
                scratch = 825533884;
                bs[16] = (byte)25193;
                scratch = -1624111806;
                bs[17] = (byte)81508;
                scratch = 782136479;
                bs[18] = (byte)46;
                scratch = 664908379;
                bs[19] = (byte)649324;
                scratch = -517646234;
                bs[20] = (byte)59020641;
                scratch = -387268173;
                bs[21] = (byte)29813;
                scratch = -1590833322;
                bs[22] = (byte)330094;
                scratch = -264663822;
                bs[23] = (byte)3935843;
                scratch = -855483396;
                bs[24] = (byte)1640;
                scratch = 1748392091;
                bs[25] = (byte)426853;
                scratch = -231844056;
                bs[26] = (byte)495986;
                scratch = -488439644;
                bs[27] = (byte)3630;
                scratch = -1556719525;
                bs[28] = (byte)83564;
                scratch = -971558327;
                bs[29] = (byte)3169;
                scratch = -1127702273;
                bs[30] = (byte)377;
                scratch = -605115620;
                bs[31] = (byte)879;
                scratch = -410080362;
                bs[32] = (byte)474229;
                scratch = 542979424;
                bs[33] = (byte)33140;
                scratch = 283556302;
                bs[34] = (byte)70889075;
                scratch = 1707339159;
                bs[35] = (byte)814;
                scratch = -638232524;
                bs[36] = (byte)871;
                scratch = 630562138;
                bs[37] = (byte)2405;
                scratch = 330329631;
                bs[38] = (byte)1290350;
                scratch = 1057057736;
                bs[39] = (byte)132132217;
                scratch = 1830416112;
                bs[40] = (byte)109;
                scratch = -2059477248;
                bs[41] = (byte)4366191;
                scratch = 438607167;
                bs[42] = (byte)6853236;
                scratch = -53308302;
                bs[43] = (byte)32361;
                scratch = 839770423;
                bs[44] = (byte)102511;
                scratch = -919131917;
                bs[45] = (byte)103022;
                // The result depends only on the 46 low bytes assigned above.
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Builds a 29-byte string. There are no inputs, so the output is the same on every call for a
     * given default charset.
     */
    public static String decodeTextSeven() {
        return new Object() {
            public int scratch;
            @Override
            public String toString() {
                // Indexes 0 to 28 are filled in ascending order, though any order would produce
                // the same array.
                byte[] bs = new byte[29];
                scratch = 1092981528;
                bs[0] = (byte)136622691;
                scratch = 233875963;
                bs[1] = (byte)111;
                scratch = 517158617;
                bs[2] = (byte)32322413;
                scratch = 1178169972;
                bs[3] = (byte)575278;
                scratch = -971837455;
                bs[4] = (byte)3169;
                scratch = 1364043512;
                bs[5] = (byte)166509;
                scratch = -1374234318;
                bs[6] = (byte)1392;
                scratch = -213777755;
                bs[7] = (byte)7784;
                scratch = 1611527516;
                bs[8] = (byte)196719;
                scratch = 863648001;
                bs[9] = (byte)6747250;
                scratch = 293881927;
                bs[10] = (byte)1121;
                scratch = -1037616030;
                bs[11] = (byte)795251;
                scratch = -1561815330;
                bs[12] = (byte)2606;
                scratch = -1390602097;
                bs[13] = (byte)1384;
                scratch = 1514666094;
                bs[14] = (byte)361;
                scratch = -1133460697;
                bs[15] = (byte)395188324;
                scratch = -326633068;
                bs[16] = (byte)992083557;
                scratch = 1962522305;
                bs[17] = (byte)15332205;
                scratch = -1124971836;
                bs[18] = (byte)24185;
                scratch = -59589676;
                bs[19] = (byte)64626;
                scratch = 1960246479;
                bs[20] = (byte)478575;
                scratch = 2042587225;
                bs[21] = (byte)7791;
                scratch = 1000553639;
                bs[22] = (byte)1908;
                scratch = 367401006;
                bs[23] = (byte)89697;
                scratch = 258159133;
                bs[24] = (byte)2016868;
                scratch = -784811211;
                bs[25] = (byte)438769510;
                scratch = -609334214;
                bs[26] = (byte)449906;
                scratch = 1455908189;
                bs[27] = (byte)5687141;
                scratch = -1597318595;
                bs[28] = (byte)20581;
                // Bytes of 128 or more, if present, would be subject to replacement or multi-byte
                // decoding by the default charset.
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Builds a 43-byte string using the same construction as the other methods.
     */
    public static String decodeTextEight() {
        return new Object() {
            public int scratch;
            @Override
            public String toString() {
                // The length is 43, and the last assignment is to index 42.
                byte[] bs = new byte[43];
                scratch = -547890970;
                bs[0] = (byte)58548067;
                scratch = 1727865581;
                bs[1] = (byte)1647;
                scratch = 1654765122;
                bs[2] = (byte)1615981;
                scratch = 784774412;
                bs[3] = (byte)46;
                scratch = 1527628891;
                bs[4] = (byte)2913;
                scratch = -52376278;
                bs[5] = (byte)32368;
                scratch = 425050893;
                bs[6] = (byte)415088;
                scratch = 1083910794;
                bs[7] = (byte)66156;
                scratch = 221992565;
                bs[8] = (byte)105;
                scratch = -707828220;
                bs[9] = (byte)13683;
                scratch = 901479891;
                bs[10] = (byte)225369972;
                scratch = -1233598735;
                bs[11] = (byte)191335535;
                scratch = 390290864;
                bs[12] = (byte)46;
                scratch = 185579852;
                bs[13] = (byte)353;
                scratch = -2016020768;
                bs[14] = (byte)1139473264;
                scratch = 805836549;
                bs[15] = (byte)50364784;
                scratch = 1661815886;
                bs[16] = (byte)99;
                scratch = 1681927600;
                bs[17] = (byte)420481900;
                scratch = 1400626062;
                bs[18] = (byte)2671;
                scratch = 636382766;
                bs[19] = (byte)2485870;
                scratch = -505484108;
                bs[20] = (byte)118421349;
                scratch = 1851435939;
                bs[21] = (byte)882;
                scratch = -179441290;
                bs[22] = (byte)514440750;
                scratch = 741230425;
                bs[23] = (byte)353;
                scratch = 2037608523;
                bs[24] = (byte)7959408;
                scratch = 1889534219;
                bs[25] = (byte)112;
                scratch = 675523645;
                bs[26] = (byte)10307;
                scratch = 894022293;
                bs[27] = (byte)873068;
                scratch = 542150112;
                bs[28] = (byte)16942191;
                scratch = -1682248045;
                bs[29] = (byte)622;
                scratch = -1026858502;
                bs[30] = (byte)24933;
                scratch = -872924857;
                bs[31] = (byte)26734706;
                scratch = 194948548;
                bs[32] = (byte)380758;
                scratch = 213561791;
                bs[33] = (byte)101;
                scratch = -286225976;
                bs[34] = (byte)1002185330;
                scratch = 1937840694;
                bs[35] = (byte)115;
                scratch = 380830540;
                bs[36] = (byte)47603817;
                scratch = -1376835910;
                bs[37] = (byte)1391;
                scratch = -563464433;
                bs[38] = (byte)29152366;
                scratch = -2090791153;
                bs[39] = (byte)2152515;
                scratch = -165909006;
                bs[40] = (byte)129033071;
                scratch = -1307019053;
                bs[41] = (byte)356;
                scratch = 770365817;
                bs[42] = (byte)12036965;
                // Returns the whole array decoded, with no trimming, so the string length in chars
                // follows the byte count for single-byte characters.
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Builds the shortest string here, five bytes long. The per-call cost is still one anonymous
     * object, one array and one String.
     */
    public static String decodeTextNine() {
        return new Object() {
            public int scratch;
            @Override
            public String toString() {
                // Only indexes 0 to 4 exist, and each is written exactly once.
                byte[] bs = new byte[5];
                scratch = -926232960;
                bs[0] = (byte)6579559;
                scratch = 1495074860;
                bs[1] = (byte)356;
                scratch = -366198487;
                bs[2] = (byte)479586;
                scratch = 157113538;
                bs[3] = (byte)9589;
                scratch = 1944800959;
                bs[4] = (byte)115;
                // Decoding uses the default charset, as in the other methods.
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Builds a 14-byte string. Some literals exceed the int range of a byte by far, but only the
     * low 8 bits survive the cast, so no overflow error can occur.
     */
    public static String decodeTextTen() {
        return new Object() {
            public int scratch;
            @Override
            public String toString() {
                // The length is 14, and every index from 0 to 13 is assigned below.
                byte[] bs = new byte[14];
                scratch = -1008731501;
                bs[0] = (byte)1643117897;
                scratch = 1126212469;
                bs[1] = (byte)67;
                scratch = 975758393;
                bs[2] = (byte)119111;
                scratch = 1059962357;
                bs[3] = (byte)16173;
                scratch = -1571896708;
                bs[4] = (byte)340383823;
                scratch = 894359297;
                bs[5] = (byte)3411;
                scratch = -2088707730;
                bs[6] = (byte)275782445;
                scratch = -1373313696;
                bs[7] = (byte)182603350;
                scratch = -2137630866;
                bs[8] = (byte)526693;
                scratch = 1929262366;
                bs[9] = (byte)114;
                scratch = -997630752;
                bs[10] = (byte)51520883;
                scratch = -1373639470;
                bs[11] = (byte)1460663913;
                scratch = 417962960;
                bs[12] = (byte)6530671;
                scratch = -231255454;
                bs[13] = (byte)124014;
                // Returns a new instance built from the completed array.
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Builds a 16-byte string by the same scheme. Callers get an equal but distinct String each
     * time.
     */
    public static String decodeTextEleven() {
        return new Object() {
            public int scratch;
            @Override
            public String toString() {
                // Sixteen slots, indexes 0 to 15, all written before construction.
                byte[] bs = new byte[16];
                scratch = 1052473948;
                bs[0] = (byte)513903;
                scratch = 1850628609;
                bs[1] = (byte)882;
                scratch = 1659424332;
                bs[2] = (byte)3241063;
                scratch = 189505529;
                bs[3] = (byte)11566;
                scratch = -1774803131;
                bs[4] = (byte)2403;
                scratch = -588443192;
                bs[5] = (byte)452456;
                scratch = 1926603234;
                bs[6] = (byte)114;
                scratch = 1615083440;
                bs[7] = (byte)12617839;
                scratch = 406255318;
                bs[8] = (byte)12397;
                scratch = -1579521628;
                bs[9] = (byte)165737;
                scratch = 987425637;
                bs[10] = (byte)117;
                scratch = -2083320978;
                bs[11] = (byte)276455789;
                scratch = 628715797;
                bs[12] = (byte)306990;
                scratch = 317282381;
                bs[13] = (byte)4957537;
                scratch = 1920335525;
                bs[14] = (byte)114;
                scratch = -1192489860;
                bs[15] = (byte)96952419;
                // The array is fully populated at this point, so no zero byte comes from an
                // unwritten slot.
                return new String(bs);
            }
        }.toString();
    }
}
