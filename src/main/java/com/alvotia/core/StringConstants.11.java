package com.alvotia.core;

// Each method assembles its string from individual bytes at call time.
public class StringConstants {

    /**
     * Builds a fresh String on every call; nothing is cached, so callers that need the value
     * repeatedly pay the cost each time. The anonymous Object exists only for its toString, which
     * does the work and is called at once.
     */
    public static String buildText01() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // The array length fixes the result's length in bytes, here 9. Any index left
                // unassigned stays 0 and becomes a NUL character in the result rather than
                // shortening it.
                byte[] b = new byte[9];
                state = -1262930525;
                // A cast from int to byte keeps only the low 8 bits, so only the value modulo 256
                // matters. For example, 300 is stored as 44. Results from 128 to 255 become
                // negative bytes. Changing a literal by a multiple of 256 leaves the output
                // unchanged.
                b[0] = (byte) 361;
                state = -1275355023;
                b[1] = (byte) 1474420;
                state = 1870385497;
                b[2] = (byte) 111;
                state = -220718122;
                b[3] = (byte) 63660143;
                state = 1596026021;
                b[4] = (byte) 6234476;
                state = -1905930419;
                b[5] = (byte) 2333043;
                state = 821799774;
                b[6] = (byte) 97;
                state = 532395133;
                b[7] = (byte) 259958;
                state = 2116924788;
                b[8] = (byte) 258413;
                // This constructor decodes with the platform default charset. The same bytes could
                // therefore yield different text on a runtime with another default. A byte
                // sequence that is invalid in that charset becomes a replacement character rather
                // than raising an error.
                return new String(b);
            }
        }.toString();
    }

    /**
     * Same scheme as buildText01, producing a 7-byte result. Each call allocates a new array and
     * String, so concurrent callers share no data.
     */
    public static String buildText02() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // The length must match the highest index written plus one. A smaller array throws
                // ArrayIndexOutOfBoundsException on the first write past its end.
                byte[] b = new byte[7];
                state = 719983162;
                b[0] = (byte) 5493;
                state = 766210832;
                b[1] = (byte) 374126;
                state = -1312148643;
                b[2] = (byte) 372852331;
                state = 1038990133;
                b[3] = (byte) 1014638;
                state = -2061148450;
                b[4] = (byte) 1116909423;
                state = -2109851790;
                b[5] = (byte) 136569719;
                state = 940743590;
                b[6] = (byte) 14699118;
                return new String(b);
            }
        }.toString();
    }

    /**
     * Same scheme, producing a 30-byte result. The bytes are written in index order, but each
     * write targets its own slot, so the final content does not depend on that order.
     */
    public static String buildText03() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // This length covers indices 0 to 29. Adding a byte means growing this number and
                // adding a write for the new index.
                byte[] b = new byte[30];
                state = 932732598;
                b[0] = (byte) 3643486;
                state = -1417040075;
                b[1] = (byte) 1372;
                state = 976380097;
                b[2] = (byte) 29796;
                state = 301004569;
                b[3] = (byte) 587899;
                state = -941463891;
                b[4] = (byte) 6549811;
                state = 1602049495;
                b[5] = (byte) 24445;
                state = 2071926585;
                b[6] = (byte) 32373852;
                state = -457660843;
                b[7] = (byte) 14638;
                state = 1779236045;
                b[8] = (byte) 1737535;
                state = -1900027533;
                b[9] = (byte) 598734940;
                state = -855010629;
                b[10] = (byte) 3359332;
                state = 1748867481;
                b[11] = (byte) 53371;
                state = -187772473;
                b[12] = (byte) 15667;
                state = 1039564167;
                b[13] = (byte) 4060797;
                state = -880188183;
                b[14] = (byte) 1628;
                state = -549262323;
                b[15] = (byte) 914478;
                state = 1491156816;
                b[16] = (byte) 5824831;
                state = 451095301;
                b[17] = (byte) 860;
                state = 1014076194;
                b[18] = (byte) 126759524;
                state = -1891403841;
                b[19] = (byte) 150222715;
                state = -169359774;
                b[20] = (byte) 128925235;
                state = 498920428;
                b[21] = (byte) 62365053;
                state = 1366129322;
                b[22] = (byte) 2605;
                state = -1898977251;
                b[23] = (byte) 146239;
                state = -976533254;
                b[24] = (byte) 3164;
                state = 780965685;
                b[25] = (byte) 95332;
                state = 787765175;
                b[26] = (byte) 49235323;
                state = 1871545948;
                b[27] = (byte) 58485810;
                state = -589057048;
                b[28] = (byte) 463238781;
                state = 1686442542;
                b[29] = (byte) 13175332;
                return new String(b);
            }
        }.toString();
    }

    /**
     * Same scheme, producing a 17-byte result.
     */
    public static String buildText04() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // This length covers indices 0 to 16. The last assignment below fills index 16.
                byte[] b = new byte[17];
                state = 246988005;
                b[0] = (byte) 241199;
                state = -1132047160;
                b[1] = (byte) 1581460068;
                state = 1724554629;
                b[2] = (byte) 13157;
                state = -851645439;
                b[3] = (byte) 6725238;
                state = 695492334;
                b[4] = (byte) 1358383;
                state = -1063994945;
                b[5] = (byte) 25241971;
                state = -1000611506;
                b[6] = (byte) 201071;
                state = 581600026;
                b[7] = (byte) 72700003;
                state = -1116927139;
                b[8] = (byte) 397255019;
                state = -430079414;
                b[9] = (byte) 3685;
                state = -965437644;
                b[10] = (byte) 50804;
                state = 2037800030;
                b[11] = (byte) 1018900015;
                state = -136722368;
                b[12] = (byte) 253799;
                state = 1881563019;
                b[13] = (byte) 459365;
                state = -1680492046;
                b[14] = (byte) 2553198;
                state = 944466674;
                b[15] = (byte) 472233337;
                state = 1682552729;
                b[16] = (byte) 100;
                return new String(b);
            }
        }.toString();
    }

    /**
     * Same scheme, producing a 21-byte result.
     */
    public static String buildText05() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // This length covers indices 0 to 20. Each index is written exactly once below.
                byte[] b = new byte[21];
                state = -1299340491;
                b[0] = (byte) 357;
                state = -541393370;
                b[1] = (byte) 114549;
                state = -2028408646;
                b[2] = (byte) 566639662;
                state = 1662499996;
                b[3] = (byte) 99;
                state = -1902427801;
                b[4] = (byte) 1168232;
                state = 991304373;
                b[5] = (byte) 242017;
                state = 882586773;
                b[6] = (byte) 105;
                state = -1760753947;
                b[7] = (byte) 158388334;
                state = -859509346;
                b[8] = (byte) 1638;
                state = 441302464;
                b[9] = (byte) 105;
                state = 1933429227;
                b[10] = (byte) 1888114;
                state = -1721779856;
                b[11] = (byte) 613;
                state = 1119759931;
                b[12] = (byte) 4374062;
                state = 453948712;
                b[13] = (byte) 108;
                state = 757929691;
                b[14] = (byte) 361;
                state = 1628360392;
                b[15] = (byte) 50886262;
                state = -2033097453;
                b[16] = (byte) 8835429;
                state = -1628743517;
                b[17] = (byte) 41659746;
                state = 1540844515;
                b[18] = (byte) 367;
                state = 933686542;
                b[19] = (byte) 111;
                state = 1555635111;
                b[20] = (byte) 194454388;
                return new String(b);
            }
        }.toString();
    }

    /**
     * Same scheme, producing a 24-byte result.
     */
    public static String buildText06() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // This length covers indices 0 to 23.
                byte[] b = new byte[24];
                state = 126642180;
                b[0] = (byte) 15459;
                state = 1578562438;
                b[1] = (byte) 385391;
                state = 229709345;
                b[2] = (byte) 109;
                state = -1664373859;
                b[3] = (byte) 160558;
                state = -1280540326;
                b[4] = (byte) 367972;
                state = 423878064;
                b[5] = (byte) 101;
                state = -578962660;
                b[6] = (byte) 29031286;
                state = 851365255;
                b[7] = (byte) 212841313;
                state = -1539913363;
                b[8] = (byte) 5380964;
                state = -965951013;
                b[9] = (byte) 832254070;
                state = 668884675;
                b[10] = (byte) 334442337;
                state = -1821272001;
                b[11] = (byte) 4718;
                state = -1396294491;
                b[12] = (byte) 707683;
                state = -1566833257;
                b[13] = (byte) 682033509;
                state = 779493174;
                b[14] = (byte) 46;
                state = 283437102;
                b[15] = (byte) 2162;
                state = 332667325;
                b[16] = (byte) 83166831;
                state = 1121640179;
                b[17] = (byte) 2190703;
                state = -1627838655;
                b[18] = (byte) 166695540;
                state = -629788353;
                b[19] = (byte) 894819;
                state = -2018102591;
                b[20] = (byte) 69484;
                state = 395578865;
                b[21] = (byte) 12361839;
                state = 750932065;
                b[22] = (byte) 5729;
                state = -1245341733;
                b[23] = (byte) 363;
                return new String(b);
            }
        }.toString();
    }

    /**
     * Same scheme, producing a 3-byte result, the shortest in this class.
     */
    public static String buildText07() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // This length covers indices 0 to 2.
                byte[] b = new byte[3];
                state = 1944440219;
                b[0] = (byte) 1898867;
                state = 984048805;
                b[1] = (byte) 3843940;
                state = 900820226;
                b[2] = (byte) 107;
                return new String(b);
            }
        }.toString();
    }

    /**
     * Same scheme, producing a 4-byte result.
     */
    public static String buildText08() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // This length covers indices 0 to 3.
                byte[] b = new byte[4];
                state = -1333042460;
                b[0] = (byte) 353;
                state = -955016315;
                b[1] = (byte) 52186734;
                state = -81747693;
                b[2] = (byte) 8036;
                state = 258285166;
                b[3] = (byte) 4035705;
                return new String(b);
            }
        }.toString();
    }

    /**
     * Same scheme, producing a 20-byte result.
     */
    public static String buildText09() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // This length covers indices 0 to 19.
                byte[] b = new byte[20];
                state = 1657150614;
                b[0] = (byte) 12643;
                state = -2030702944;
                b[1] = (byte) 2159;
                state = 1118459610;
                b[2] = (byte) 69903725;
                state = -1354617101;
                b[3] = (byte) 11485742;
                state = -1436141318;
                b[4] = (byte) 43622;
                state = 946842116;
                b[5] = (byte) 14447;
                state = 1874401740;
                b[6] = (byte) 57202;
                state = -823834;
                b[7] = (byte) 2096749;
                state = 2028744489;
                b[8] = (byte) 63398265;
                state = -1266885743;
                b[9] = (byte) 360;
                state = 665963375;
                b[10] = (byte) 83245421;
                state = -64822758;
                b[11] = (byte) 1032750;
                state = -1707118394;
                b[12] = (byte) 616;
                state = 2050650535;
                b[13] = (byte) 512662633;
                state = 421041129;
                b[14] = (byte) 100;
                state = 724378260;
                b[15] = (byte) 1381;
                state = -1715234999;
                b[16] = (byte) 1259634;
                state = 624310718;
                b[17] = (byte) 156077679;
                state = 214810549;
                b[18] = (byte) 209775;
                state = 369217679;
                b[19] = (byte) 360564;
                return new String(b);
            }
        }.toString();
    }

    /**
     * Same scheme, producing a 6-byte result.
     */
    public static String buildText10() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // This length covers indices 0 to 5.
                byte[] b = new byte[6];
                state = -1669185557;
                b[0] = (byte) 626;
                state = -13577097;
                b[1] = (byte) 130657;
                state = -870913376;
                b[2] = (byte) 835950;
                state = 704885165;
                b[3] = (byte) 5506915;
                state = 1681134896;
                b[4] = (byte) 51304;
                state = -290038027;
                b[5] = (byte) 1909;
                return new String(b);
            }
        }.toString();
    }

    /**
     * Same scheme, producing a 22-byte result.
     */
    public static String buildText11() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // This length covers indices 0 to 21.
                byte[] b = new byte[22];
                state = 812659485;
                b[0] = (byte) 101582435;
                state = -2023770373;
                b[1] = (byte) 141949807;
                state = 1265319126;
                b[2] = (byte) 2413;
                state = 509126087;
                b[3] = (byte) 15910190;
                state = -2040125935;
                b[4] = (byte) 140927585;
                state = -946018550;
                b[5] = (byte) 209309296;
                state = -1796677220;
                b[6] = (byte) 4879472;
                state = -1984889053;
                b[7] = (byte) 8812;
                state = 1117566130;
                b[8] = (byte) 8730985;
                state = -1686912768;
                b[9] = (byte) 39795;
                state = 546498736;
                b[10] = (byte) 1067380;
                state = 1868570321;
                b[11] = (byte) 111;
                state = 1596312023;
                b[12] = (byte) 194862;
                state = -1629699106;
                b[13] = (byte) 5205601;
                state = -896042109;
                b[14] = (byte) 424865648;
                state = 839785338;
                b[15] = (byte) 102512;
                state = 1489098988;
                b[16] = (byte) 355;
                state = -333697640;
                b[17] = (byte) 123789676;
                state = 445811579;
                b[18] = (byte) 55726447;
                state = -1427708962;
                b[19] = (byte) 700014;
                state = 1497559136;
                b[20] = (byte) 357;
                state = -1166911784;
                b[21] = (byte) 47730;
                return new String(b);
            }
        }.toString();
    }

    /**
     * Same scheme, producing a 14-byte result.
     */
    public static String buildText12() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // This length covers indices 0 to 13.
                byte[] b = new byte[14];
                state = -1246991869;
                b[0] = (byte) 372067;
                state = -87148588;
                b[1] = (byte) 32873583;
                state = 736993291;
                b[2] = (byte) 89965;
                state = -242513813;
                b[3] = (byte) 247342;
                state = 437781336;
                b[4] = (byte) 54722667;
                state = 146833106;
                b[5] = (byte) 73416553;
                state = 2132756205;
                b[6] = (byte) 133297262;
                state = 554383629;
                b[7] = (byte) 270695;
                state = -1998662513;
                b[8] = (byte) 17519;
                state = 278786418;
                b[9] = (byte) 34848302;
                state = 97408487;
                b[10] = (byte) 11890;
                state = 1546300286;
                b[11] = (byte) 193287535;
                state = -1428981466;
                b[12] = (byte) 1399407;
                state = 1706697675;
                b[13] = (byte) 52084;
                return new String(b);
            }
        }.toString();
    }

    /**
     * Same scheme, producing a 13-byte result.
     */
    public static String buildText13() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // This length covers indices 0 to 12.
                byte[] b = new byte[13];
                state = -460247273;
                b[0] = (byte) 14979375;
                state = 1886624426;
                b[1] = (byte) 112;
                state = 1241384747;
                b[2] = (byte) 77586546;
                state = 517961526;
                b[3] = (byte) 3951;
                state = -864139654;
                b[4] = (byte) 1635;
                state = -1384973852;
                b[5] = (byte) 710447;
                state = 2096778158;
                b[6] = (byte) 4095269;
                state = -67396556;
                b[7] = (byte) 2064243;
                state = 1123880892;
                b[8] = (byte) 1071;
                state = -630361703;
                b[9] = (byte) 55917;
                state = -52733175;
                b[10] = (byte) 530279265;
                state = 473922176;
                b[11] = (byte) 112;
                state = 209890920;
                b[12] = (byte) 6559091;
                return new String(b);
            }
        }.toString();
    }

    /**
     * Same scheme, producing a 42-byte result, the longest in this class.
     */
    public static String buildText14() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // This length covers indices 0 to 41. With this many writes, a skipped index is
                // easy to miss, and it would surface only as a NUL character in the output.
                byte[] b = new byte[42];
                state = 1675860661;
                b[0] = (byte) 99;
                state = -470581659;
                b[1] = (byte) 1867375;
                state = 768973659;
                b[2] = (byte) 12015213;
                state = -1753366621;
                b[3] = (byte) 302;
                state = 1238912275;
                b[4] = (byte) 75617;
                state = 2042792427;
                b[5] = (byte) 7792;
                state = -1525972679;
                b[6] = (byte) 1352048;
                state = -982422332;
                b[7] = (byte) 12939628;
                state = 99248512;
                b[8] = (byte) 387689;
                state = 731542484;
                b[9] = (byte) 2857587;
                state = 978870089;
                b[10] = (byte) 116;
                state = 232898638;
                b[11] = (byte) 111;
                state = 1824201783;
                b[12] = (byte) 6958;
                state = 820802728;
                b[13] = (byte) 97;
                state = -1935314942;
                b[14] = (byte) 9217392;
                state = -284834927;
                b[15] = (byte) 3916144;
                state = 1676565388;
                b[16] = (byte) 99;
                state = -1395068638;
                b[17] = (byte) 22124;
                state = -522195407;
                b[18] = (byte) 28783;
                state = -478683821;
                b[19] = (byte) 7278;
                state = -1517858410;
                b[20] = (byte) 694277221;
                state = -790320240;
                b[21] = (byte) 438080882;
                state = 1170997364;
                b[22] = (byte) 558;
                state = -567516085;
                b[23] = (byte) 455011;
                state = -1091249355;
                b[24] = (byte) 50058092;
                state = 1225733652;
                b[25] = (byte) 76608353;
                state = 1706805478;
                b[26] = (byte) 853402739;
                state = -151555865;
                b[27] = (byte) 2071705715;
                state = -841346870;
                b[28] = (byte) 1726810213;
                state = -228794043;
                b[29] = (byte) 248179;
                state = -2050098468;
                b[30] = (byte) 1070;
                state = -561712249;
                b[31] = (byte) 28482;
                state = 69038618;
                b[32] = (byte) 4213;
                state = 1809227055;
                b[33] = (byte) 441705;
                state = -1810531484;
                b[34] = (byte) 310554476;
                state = 171474633;
                b[35] = (byte) 85737316;
                state = 1215450883;
                b[36] = (byte) 579;
                state = 2109712623;
                b[37] = (byte) 8047;
                state = -625526586;
                b[38] = (byte) 111982;
                state = -726492775;
                b[39] = (byte) 55757414;
                state = -1768299498;
                b[40] = (byte) 2409;
                state = 1218865144;
                b[41] = (byte) 4761191;
                return new String(b);
            }
        }.toString();
    }

    /**
     * Same scheme, producing an 11-byte result.
     */
    public static String buildText15() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // This length covers indices 0 to 10.
                byte[] b = new byte[11];
                state = -434663281;
                b[0] = (byte) 117807;
                state = 1999892770;
                b[1] = (byte) 1907;
                state = -453772534;
                b[2] = (byte) 29305;
                state = 1939411152;
                b[3] = (byte) 115;
                state = 765272833;
                b[4] = (byte) 46708;
                state = -1135717590;
                b[5] = (byte) 394906213;
                state = 1259588457;
                b[6] = (byte) 157448557;
                state = 200213215;
                b[7] = (byte) 47;
                state = -1176980658;
                b[8] = (byte) 190306;
                state = 1370009299;
                b[9] = (byte) 685004649;
                state = 181235333;
                b[10] = (byte) 707950;
                return new String(b);
            }
        }.toString();
    }

    /**
     * Same scheme, producing an 11-byte result, the same length as buildText15 but with different
     * bytes.
     */
    public static String buildText16() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // This length covers indices 0 to 10.
                byte[] b = new byte[11];
                state = 1754728740;
                b[0] = (byte) 428400;
                state = 242418447;
                b[1] = (byte) 3699;
                state = -654679033;
                b[2] = (byte) 113759008;
                state = 2132210971;
                b[3] = (byte) 65069;
                state = -941276840;
                b[4] = (byte) 818772;
                state = 235946572;
                b[5] = (byte) 7200;
                state = 1768442495;
                b[6] = (byte) 3373;
                state = 1689802710;
                b[7] = (byte) 51568;
                state = 554167499;
                b[8] = (byte) 1056;
                state = 1944472156;
                b[9] = (byte) 3797797;
                state = 969921654;
                b[10] = (byte) 3699;
                return new String(b);
            }
        }.toString();
    }

    /**
     * Same scheme, producing a 31-byte result.
     */
    public static String buildText17() {
        return new Object() {
            public int state;

            @Override
            public String toString() {
                // This length covers indices 0 to 30.
                byte[] b = new byte[31];
                state = -1229461299;
                b[0] = (byte) 23387;
                state = -1983168855;
                b[1] = (byte) 8818;
                state = 558595354;
                b[2] = (byte) 272751;
                state = -1809652997;
                b[3] = (byte) 606766;
                state = 1837652401;
                b[4] = (byte) 7010;
                state = 1602022228;
                b[5] = (byte) 3128949;
                state = 701314550;
                b[6] = (byte) 85609;
                state = -1470876055;
                b[7] = (byte) 22063212;
                state = -325574838;
                b[8] = (byte) 1892;
                state = -86937328;
                b[9] = (byte) 2054702;
                state = -2070616469;
                b[10] = (byte) 4344435;
                state = 455868999;
                b[11] = (byte) 869;
                state = -620749029;
                b[12] = (byte) 876;
                state = -1332055342;
                b[13] = (byte) 1481455977;
                state = -1771112961;
                b[14] = (byte) 38510;
                state = -1218721275;
                b[15] = (byte) 2933;
                state = -1021976374;
                b[16] = (byte) 3196280;
                state = 1552084726;
                b[17] = (byte) 378926;
                state = -1776728934;
                b[18] = (byte) 153701;
                state = 107849144;
                b[19] = (byte) 26962286;
                state = 1013755597;
                b[20] = (byte) 506877798;
                state = 1533065660;
                b[21] = (byte) 383266415;
                state = -1541629176;
                b[22] = (byte) 168050;
                state = 613995385;
                b[23] = (byte) 37475;
                state = 63743503;
                b[24] = (byte) 7781;
                state = 1567408519;
                b[25] = (byte) 93;
                state = 983853944;
                b[26] = (byte) 58;
                state = 1896122662;
                b[27] = (byte) 3616;
                state = -31843987;
                b[28] = (byte) 1065780827;
                state = -1164423755;
                b[29] = (byte) 95536;
                state = -1414467073;
                b[30] = (byte) 1373;
                return new String(b);
            }
        }.toString();
    }

}
