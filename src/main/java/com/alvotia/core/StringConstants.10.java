package com.alvotia.core;

// Each string is assembled byte by byte at call time instead of being stored as a literal.
public class StringConstants {

    /**
     * Nothing is cached, so each call decodes the 8-byte buffer again. Repeated calls return equal
     * but distinct String objects, so compare results with equals rather than ==.
     */
    public static String readString8() {
        // The anonymous subclass of Object exists only so its toString can run once. The instance
        // is dropped as soon as the call returns, and a fresh one is built on every call.
        return new Object() {
            public int r;

            @Override
            public String toString() {
                // The buffer length must equal the highest index written plus one. A smaller array
                // throws ArrayIndexOutOfBoundsException at the first out-of-range slot. A larger
                // one keeps trailing zero bytes that decode into the returned text.
                byte[] buf = new byte[8];
                this.r = 811424246;
                // The cast to byte keeps only the low 8 bits of the int, so only the value modulo
                // 256 matters. For example, (byte) 0x1FF and (byte) 0xFF both store -1, and (byte)
                // 0x100 stores 0.
                buf[0] = (byte) 12678503;
                this.r = -91329045;
                buf[1] = (byte) 131363695;
                this.r = 1528488557;
                buf[2] = (byte) 364;
                this.r = -1727517437;
                buf[3] = (byte) 612;
                this.r = -642478866;
                buf[4] = (byte) 870;
                this.r = 1740266104;
                buf[5] = (byte) 27191657;
                this.r = -1475275034;
                buf[6] = (byte) 1409846131;
                this.r = 1093929323;
                buf[7] = (byte) 33384;
                // new String(byte[]) decodes with the platform default charset. Bytes at or above
                // 0x80 can give different text on platforms with different defaults. Under a
                // multi-byte charset the string can also be shorter than the buffer.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * This method decodes 13 bytes. Each slot is written exactly once, so the order of the
     * assignments does not affect the result.
     */
    public static String readString13() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                // The length of 13 matches the last index written, 12.
                byte[] buf = new byte[13];
                this.r = 1306152667;
                buf[0] = (byte) 79721;
                this.r = 546955662;
                buf[1] = (byte) 136738915;
                this.r = 95811998;
                buf[2] = (byte) 23952999;
                this.r = 341486320;
                buf[3] = (byte) 2605;
                this.r = 1264735884;
                buf[4] = (byte) 19298;
                this.r = -1249794337;
                buf[5] = (byte) 190323309;
                this.r = -540827243;
                buf[6] = (byte) 1833076;
                this.r = -450014919;
                buf[7] = (byte) 58669;
                this.r = -642668807;
                buf[8] = (byte) 111459;
                this.r = 1204336263;
                buf[9] = (byte) 75271016;
                this.r = 2069844682;
                buf[10] = (byte) 1034922341;
                this.r = 1673987624;
                buf[11] = (byte) 99;
                this.r = -1576511821;
                buf[12] = (byte) 169903467;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * This method decodes 14 bytes, indices 0 through 13, on every call.
     */
    public static String readString14() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                byte[] buf = new byte[14];
                this.r = 1905073933;
                buf[0] = (byte) 7267;
                this.r = 597237180;
                buf[1] = (byte) 149309295;
                this.r = 2104327650;
                buf[2] = (byte) 32109;
                this.r = 1837488625;
                buf[3] = (byte) 224302;
                this.r = -214865880;
                buf[4] = (byte) 124514;
                this.r = -1390775811;
                buf[5] = (byte) 177257;
                this.r = -1272450353;
                buf[6] = (byte) 1511258471;
                this.r = -852707568;
                buf[7] = (byte) 26892654;
                this.r = 1759481898;
                buf[8] = (byte) 13423;
                this.r = 1495737073;
                buf[9] = (byte) 747868536;
                this.r = -1702121549;
                buf[10] = (byte) 158254;
                this.r = -429517342;
                buf[11] = (byte) 943713;
                this.r = 596030319;
                buf[12] = (byte) 1136;
                this.r = 499875911;
                buf[13] = (byte) 244080;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Each call builds a new 16-byte array slot by slot and wraps it in a new ByteBlob.
     */
    public static ByteBlob createFilledBlock() {
        // Every index from 0 to 15 is assigned below, so no slot is left at its default zero.
        byte[] output = new byte[16];
        output[0] = (byte) 21014593;
        output[1] = (byte) 99905;
        output[2] = (byte) 39745;
        // The chained assignment stores the truncated byte in output[3] and also keeps it in
        // shared, which is written again at index 11. Editing the value here changes both
        // positions, so the two slots always stay equal.
        byte shared = output[3] = (byte) 321;
        output[4] = (byte) 52289;
        output[5] = (byte) 21825;
        output[6] = (byte) 577;
        output[7] = (byte) 29272385;
        output[8] = (byte) 373652289;
        output[9] = (byte) 65;
        output[10] = (byte) 833;
        // This slot reuses shared instead of its own literal. To make index 11 differ from index
        // 3, replace shared with a separate value.
        output[11] = shared;
        output[12] = (byte) 8513;
        output[13] = (byte) 4057921;
        output[14] = (byte) 440897;
        output[15] = (byte) 561473;
        // The ByteBlob receives the array built in this call, so separate calls never pass the
        // same array.
        return new ByteBlob(output);
    }

    /**
     * This method decodes 17 bytes. The buffer length and the last index, 16, must change
     * together.
     */
    public static String readString17() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                byte[] buf = new byte[17];
                this.r = 1308776782;
                buf[0] = (byte) 20449637;
                this.r = -1058403986;
                buf[1] = (byte) 24693;
                this.r = -2046045468;
                buf[2] = (byte) 140557614;
                this.r = -657703083;
                buf[3] = (byte) 867;
                this.r = 1825648295;
                buf[4] = (byte) 13928;
                this.r = 818146505;
                buf[5] = (byte) 97;
                this.r = -882363993;
                buf[6] = (byte) 853150825;
                this.r = -1380289213;
                buf[7] = (byte) 11118;
                this.r = -1288384374;
                buf[8] = (byte) 358;
                this.r = -648387096;
                buf[9] = (byte) 222569;
                this.r = 688389579;
                buf[10] = (byte) 172097394;
                this.r = 801059541;
                buf[11] = (byte) 6258277;
                this.r = 87126847;
                buf[12] = (byte) 42542;
                this.r = 1980513695;
                buf[13] = (byte) 241761;
                this.r = 210708166;
                buf[14] = (byte) 100;
                this.r = -210209399;
                buf[15] = (byte) 1021189474;
                this.r = 1556725234;
                buf[16] = (byte) 11876;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * This method decodes 10 bytes, indices 0 through 9, each written once.
     */
    public static String readString10() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                byte[] buf = new byte[10];
                this.r = -441561901;
                buf[0] = (byte) 120418918;
                this.r = 1939719472;
                buf[1] = (byte) 3699;
                this.r = -145934858;
                buf[2] = (byte) 3956;
                this.r = -368915704;
                buf[3] = (byte) 490756449;
                this.r = -510984526;
                buf[4] = (byte) 14434;
                this.r = -1760097938;
                buf[5] = (byte) 77358;
                this.r = 681348158;
                buf[6] = (byte) 21292129;
                this.r = 1857797844;
                buf[7] = (byte) 110;
                this.r = -895801569;
                buf[8] = (byte) 1659748;
                this.r = -138254448;
                buf[9] = (byte) 259794553;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * This method decodes 36 bytes. With this many slots, skipping an index would leave a zero
     * byte in the middle of the text without any error.
     */
    public static String readString36() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                byte[] buf = new byte[36];
                this.r = -229069718;
                buf[0] = (byte) 127059299;
                this.r = -1653607236;
                buf[1] = (byte) 40303;
                this.r = -781362963;
                buf[2] = (byte) 53613;
                this.r = 2063964023;
                buf[3] = (byte) 16124718;
                this.r = 1822751939;
                buf[4] = (byte) 911375969;
                this.r = -1512308156;
                buf[5] = (byte) 169840;
                this.r = -23273244;
                buf[6] = (byte) 8343152;
                this.r = -1822010354;
                buf[7] = (byte) 4716;
                this.r = 1044947790;
                buf[8] = (byte) 130618473;
                this.r = -1247356003;
                buf[9] = (byte) 380951411;
                this.r = 1260599898;
                buf[10] = (byte) 9848436;
                this.r = 1572629637;
                buf[11] = (byte) 5999;
                this.r = -1262606888;
                buf[12] = (byte) 94761262;
                this.r = -1814779121;
                buf[13] = (byte) 310023521;
                this.r = -1606911341;
                buf[14] = (byte) 82032;
                this.r = 1460094583;
                buf[15] = (byte) 1392;
                this.r = 1931433290;
                buf[16] = (byte) 3683;
                this.r = 9361783;
                buf[17] = (byte) 18284;
                this.r = 1190309210;
                buf[18] = (byte) 1135;
                this.r = 1995310882;
                buf[19] = (byte) 1902;
                this.r = 1389779911;
                buf[20] = (byte) 339301;
                this.r = -804397949;
                buf[21] = (byte) 54540146;
                this.r = 1196109435;
                buf[22] = (byte) 4672302;
                this.r = -1633636760;
                buf[23] = (byte) 83166579;
                this.r = 1894924429;
                buf[24] = (byte) 112;
                this.r = -555753790;
                buf[25] = (byte) 28527;
                this.r = -520149793;
                buf[26] = (byte) 1887408751;
                this.r = -761219473;
                buf[27] = (byte) 220859238;
                this.r = -1892509598;
                buf[28] = (byte) 4692300;
                this.r = -54928390;
                buf[29] = (byte) 66250607;
                this.r = 1547557075;
                buf[30] = (byte) 24180579;
                this.r = -242805375;
                buf[31] = (byte) 15457;
                this.r = -944998582;
                buf[32] = (byte) 209373044;
                this.r = -1802448168;
                buf[33] = (byte) 4868201;
                this.r = 802086840;
                buf[34] = (byte) 1566575;
                this.r = -216134435;
                buf[35] = (byte) 2039416430;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * This method decodes 27 bytes with contents that differ from readString27. The two methods
     * are not interchangeable despite the equal length.
     */
    public static String readString27Alt() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                byte[] buf = new byte[27];
                this.r = -441347505;
                buf[0] = (byte) 117603;
                this.r = 1031668604;
                buf[1] = (byte) 128958575;
                this.r = 917951338;
                buf[2] = (byte) 224109;
                this.r = 1091508077;
                buf[3] = (byte) 8527406;
                this.r = -642890705;
                buf[4] = (byte) 13931;
                this.r = 993503309;
                buf[5] = (byte) 30319;
                this.r = 1565472098;
                buf[6] = (byte) 373;
                this.r = -1626640776;
                buf[7] = (byte) 83385203;
                this.r = 1754503138;
                buf[8] = (byte) 104;
                this.r = -154757977;
                buf[9] = (byte) 1010793;
                this.r = 1498250729;
                buf[10] = (byte) 182891;
                this.r = -652408345;
                buf[11] = (byte) 868;
                this.r = 1628351633;
                buf[12] = (byte) 198773;
                this.r = 1940324289;
                buf[13] = (byte) 3700;
                this.r = -1092025959;
                buf[14] = (byte) 24436;
                this.r = -1876550374;
                buf[15] = (byte) 590433;
                this.r = -88510103;
                buf[16] = (byte) 2053934;
                this.r = -1812274083;
                buf[17] = (byte) 4849010;
                this.r = 143974227;
                buf[18] = (byte) 281199;
                this.r = 1382918998;
                buf[19] = (byte) 168813;
                this.r = 783737371;
                buf[20] = (byte) 23917;
                this.r = -1508536479;
                buf[21] = (byte) 2657;
                this.r = 1853066936;
                buf[22] = (byte) 110;
                this.r = -1942118461;
                buf[23] = (byte) 1121;
                this.r = -1484337316;
                buf[24] = (byte) 5489511;
                this.r = -1047126953;
                buf[25] = (byte) 12389;
                this.r = 259901618;
                buf[26] = (byte) 253810;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * This method decodes 90 bytes, indices 0 through 89. This is the longest buffer in the class,
     * so a mismatch between its length and the last index is easiest to miss here.
     */
    public static String readString90() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                byte[] buf = new byte[90];
                this.r = -678389686;
                buf[0] = (byte) 862;
                this.r = 1384799056;
                buf[1] = (byte) 1320;
                this.r = -256311464;
                buf[2] = (byte) 3943999;
                this.r = -1890613127;
                buf[3] = (byte) 37568033;
                this.r = 1555133487;
                buf[4] = (byte) 97195842;
                this.r = -2051716871;
                buf[5] = (byte) 70101575;
                this.r = -877625180;
                buf[6] = (byte) 854335529;
                this.r = -1303322243;
                buf[7] = (byte) 22824;
                this.r = -1501588443;
                buf[8] = (byte) 21311;
                this.r = 1413942405;
                buf[9] = (byte) 353485601;
                this.r = -948090891;
                buf[10] = (byte) 13073735;
                this.r = 822626193;
                buf[11] = (byte) 100418;
                this.r = -722783068;
                buf[12] = (byte) 893046057;
                this.r = 674407058;
                buf[13] = (byte) 40;
                this.r = 1620047986;
                buf[14] = (byte) 98879;
                this.r = -863693375;
                buf[15] = (byte) 13089;
                this.r = -2073439578;
                buf[16] = (byte) 271182;
                this.r = 1421529085;
                buf[17] = (byte) 1355;
                this.r = 1970640011;
                buf[18] = (byte) 15395625;
                this.r = -1651235070;
                buf[19] = (byte) 80680;
                this.r = -1883439429;
                buf[20] = (byte) 2355007;
                this.r = 742570838;
                buf[21] = (byte) 5665;
                this.r = -106017889;
                buf[22] = (byte) 16363083;
                this.r = 1539286887;
                buf[23] = (byte) 12025678;
                this.r = 395663693;
                buf[24] = (byte) 49457961;
                this.r = 684672757;
                buf[25] = (byte) 40;
                this.r = 1916787732;
                buf[26] = (byte) 29247;
                this.r = 697268493;
                buf[27] = (byte) 87158561;
                this.r = -1794318419;
                buf[28] = (byte) 596;
                this.r = 815977366;
                buf[29] = (byte) 12749646;
                this.r = 1496180306;
                buf[30] = (byte) 748090153;
                this.r = 1653335312;
                buf[31] = (byte) 51666728;
                this.r = 538812412;
                buf[32] = (byte) 4209471;
                this.r = -724664054;
                buf[33] = (byte) 446287905;
                this.r = 660528072;
                buf[34] = (byte) 78;
                this.r = 1410409716;
                buf[35] = (byte) 84;
                this.r = 571232835;
                buf[36] = (byte) 1115689;
                this.r = -2137772732;
                buf[37] = (byte) 65832;
                this.r = -956209178;
                buf[38] = (byte) 104336191;
                this.r = -996079587;
                buf[39] = (byte) 1610785;
                this.r = -696932509;
                buf[40] = (byte) 878426;
                this.r = 379128509;
                buf[41] = (byte) 90;
                this.r = -113769182;
                buf[42] = (byte) 130662441;
                this.r = -237941897;
                buf[43] = (byte) 126782043;
                this.r = 677913478;
                buf[44] = (byte) 82753;
                this.r = -356772683;
                buf[45] = (byte) 984548653;
                this.r = 285972147;
                buf[46] = (byte) 4468314;
                this.r = -1634514833;
                buf[47] = (byte) 81190;
                this.r = 879113368;
                buf[48] = (byte) 219778342;
                this.r = -343938832;
                buf[49] = (byte) 1883;
                this.r = -338531111;
                buf[50] = (byte) 1886;
                this.r = 574633495;
                buf[51] = (byte) 68;
                this.r = -502740801;
                buf[52] = (byte) 462918;
                this.r = 1150718573;
                buf[53] = (byte) 17979977;
                this.r = 153653587;
                buf[54] = (byte) 4689;
                this.r = 1959647914;
                buf[55] = (byte) 979823957;
                this.r = 1108716024;
                buf[56] = (byte) 67670;
                this.r = -991798014;
                buf[57] = (byte) 12903005;
                this.r = -983730201;
                buf[58] = (byte) 3233629;
                this.r = 1939262454;
                buf[59] = (byte) 118363;
                this.r = -248194545;
                buf[60] = (byte) 505846593;
                this.r = 1848475019;
                buf[61] = (byte) 28205;
                this.r = 942847390;
                buf[62] = (byte) 1841498;
                this.r = 399085317;
                buf[63] = (byte) 24358;
                this.r = -1312253513;
                buf[64] = (byte) 2912806;
                this.r = -1920239546;
                buf[65] = (byte) 289883;
                this.r = -1356463228;
                buf[66] = (byte) 350;
                this.r = 1148166772;
                buf[67] = (byte) 8970052;
                this.r = -1383650761;
                buf[68] = (byte) 363914566;
                this.r = 1256344025;
                buf[69] = (byte) 4907593;
                this.r = -1051570388;
                buf[70] = (byte) 12669519;
                this.r = 1584499243;
                buf[71] = (byte) 49515601;
                this.r = 1426811962;
                buf[72] = (byte) 85;
                this.r = -1846366132;
                buf[73] = (byte) 1195606;
                this.r = 1647034155;
                buf[74] = (byte) 201053;
                this.r = -1296322509;
                buf[75] = (byte) 22877;
                this.r = -1956485944;
                buf[76] = (byte) 1115;
                this.r = -45833461;
                buf[77] = (byte) 265570864;
                this.r = -1425325159;
                buf[78] = (byte) 175149;
                this.r = 378029882;
                buf[79] = (byte) 11813433;
                this.r = 539656567;
                buf[80] = (byte) 134914141;
                this.r = 2063699173;
                buf[81] = (byte) 123;
                this.r = 1419467411;
                buf[82] = (byte) 43318;
                this.r = -1109928429;
                buf[83] = (byte) 777597;
                this.r = -1846389005;
                buf[84] = (byte) 38259035;
                this.r = 151382416;
                buf[85] = (byte) 577;
                this.r = 174892475;
                buf[86] = (byte) 5465389;
                this.r = -804096957;
                buf[87] = (byte) 218179396;
                this.r = 60485234;
                buf[88] = (byte) 29533;
                this.r = -249525982;
                buf[89] = (byte) 7716;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * This method decodes 5 bytes, indices 0 through 4.
     */
    public static String readString5() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                byte[] buf = new byte[5];
                this.r = 1677409086;
                buf[0] = (byte) 819047;
                this.r = 162965118;
                buf[1] = (byte) 621;
                this.r = -1332400792;
                buf[2] = (byte) 353;
                this.r = -749859756;
                buf[3] = (byte) 6761;
                this.r = 116176766;
                buf[4] = (byte) 907630;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * This method decodes 27 bytes with contents that differ from readString27Alt.
     */
    public static String readString27() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                byte[] buf = new byte[27];
                this.r = 468130159;
                buf[0] = (byte) 7314533;
                this.r = -706788906;
                buf[1] = (byte) 897044597;
                this.r = -627636887;
                buf[2] = (byte) 111918;
                this.r = -1027120184;
                buf[3] = (byte) 12765027;
                this.r = -19633342;
                buf[4] = (byte) 534416744;
                this.r = 1126288140;
                buf[5] = (byte) 140786017;
                this.r = -764835834;
                buf[6] = (byte) 53865;
                this.r = 1434545895;
                buf[7] = (byte) 5603694;
                this.r = -2146666910;
                buf[8] = (byte) 134268774;
                this.r = 976963817;
                buf[9] = (byte) 477033;
                this.r = -1899686101;
                buf[10] = (byte) 149705074;
                this.r = 1435852611;
                buf[11] = (byte) 5477;
                this.r = 1085977094;
                buf[12] = (byte) 4142;
                this.r = -1175738064;
                buf[13] = (byte) 371;
                this.r = 309608912;
                buf[14] = (byte) 77402228;
                this.r = 363232886;
                buf[15] = (byte) 1385;
                this.r = -590967065;
                buf[16] = (byte) 28259;
                this.r = 1840156375;
                buf[17] = (byte) 920078187;
                this.r = 1059810641;
                buf[18] = (byte) 517485;
                this.r = -56283676;
                buf[19] = (byte) 132458863;
                this.r = -2018559332;
                buf[20] = (byte) 17784437;
                this.r = 367227746;
                buf[21] = (byte) 179310;
                this.r = -556734018;
                buf[22] = (byte) 7301236;
                this.r = -503746320;
                buf[23] = (byte) 1851182;
                this.r = 600837662;
                buf[24] = (byte) 18776176;
                this.r = 2037522104;
                buf[25] = (byte) 31090;
                this.r = -344188549;
                buf[26] = (byte) 7535;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * This method decodes 25 bytes, indices 0 through 24, each written once.
     */
    public static String readString25() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                byte[] buf = new byte[25];
                this.r = 30175092;
                buf[0] = (byte) 3683;
                this.r = 770609021;
                buf[1] = (byte) 367;
                this.r = 1399580852;
                buf[2] = (byte) 2669;
                this.r = -30640548;
                buf[3] = (byte) 2132163374;
                this.r = -1986931896;
                buf[4] = (byte) 8804;
                this.r = 1186601287;
                buf[5] = (byte) 18540645;
                this.r = -491856581;
                buf[6] = (byte) 464246;
                this.r = 1630754585;
                buf[7] = (byte) 97;
                this.r = -863577814;
                buf[8] = (byte) 53615460;
                this.r = 785035072;
                buf[9] = (byte) 374;
                this.r = -281195129;
                buf[10] = (byte) 1003443041;
                this.r = 1537780619;
                buf[11] = (byte) 366;
                this.r = 1868779185;
                buf[12] = (byte) 28515;
                this.r = 1707699490;
                buf[13] = (byte) 101;
                this.r = 1928232653;
                buf[14] = (byte) 1838;
                this.r = -1288217436;
                buf[15] = (byte) 46980466;
                this.r = 1307171127;
                buf[16] = (byte) 623;
                this.r = -489817073;
                buf[17] = (byte) 464495;
                this.r = -1475823058;
                buf[18] = (byte) 22024564;
                this.r = -1935991451;
                buf[19] = (byte) 1151843;
                this.r = 765121117;
                buf[20] = (byte) 364;
                this.r = 216916363;
                buf[21] = (byte) 26479;
                this.r = 1789966943;
                buf[22] = (byte) 54625;
                this.r = 289998515;
                buf[23] = (byte) 18124907;
                this.r = 769698197;
                buf[24] = (byte) 96212274;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * This method decodes 3 bytes, the shortest buffer in the class.
     */
    public static String readString3() {
        return new Object() {
            public int r;

            @Override
            public String toString() {
                // Three slots are written, at indices 0, 1 and 2. Any added assignment needs a
                // larger array.
                byte[] buf = new byte[3];
                this.r = 1156064155;
                buf[0] = (byte) 9031751;
                this.r = 1399856976;
                buf[1] = (byte) 333;
                this.r = -1792209602;
                buf[2] = (byte) 596;
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Each call builds a new 16-byte array from literals, so no two calls share the same array.
     */
    public static ByteBlob createLiteralBlock() {
        // The array initializer fixes the block length at 16 by the number of entries. Adding or
        // removing an entry changes the length of the resulting ByteBlob.
        byte[] output = {(byte) 819, (byte) 3942, (byte) 149049139, (byte) 969014, (byte) 49, (byte) 115361589,
                (byte) 475491, (byte) 4965, (byte) 55247718, (byte) 30897508, (byte) 430178, (byte) 97,
                (byte) 370311729, (byte) 2170726, (byte) 55, (byte) 18019};
        // Like createFilledBlock, this returns a new ByteBlob over an array allocated in this
        // call.
        return new ByteBlob(output);
    }
}
