/*
 * Builds a fixed table of 239 countries and territories, each a Topic holding a number and a name,
 * and attaches time-zone choices to some of them. The constructor does all the work: it fills the
 * countries array in alphabetical order of name. For entries that have zones, it passes a
 * TimeZoneEntry array to setTopicItems. Those arrays come from static ZoneCatalog methods, from
 * inline TimeZoneEntry literals, or from several groups joined by flatten. getCountries then hands
 * out the finished array, and no other method here writes to it.
 */
package unnamed;

public final class CountryTable {
    /**
     * Indexed by position in the alphabetical list, not by the Topic number; filled once in the
     * constructor and returned as-is by getCountries.
     */
    private Topic[] countries;

    /**
     * Runs the whole build eagerly, so each new CountryTable repeats every ZoneCatalog call and
     * allocates its own countries array and flattened lists.
     */
    public CountryTable() {
        new ZoneCatalog();
        // Must equal the number of entries assigned below, which run from index 0 to 238 without
        // gaps. A smaller value makes an assignment throw ArrayIndexOutOfBoundsException, and a
        // larger one leaves null slots at the end that callers of getCountries would receive.
        final int countryCount = 239;
        countries = new Topic[countryCount];

        // The first Topic argument does not track the array index in every case. Afghanistan at
        // index 0 gets 4 (index plus 4), Canada at index 39 gets 2, and Uruguay at index 223 gets
        // 226 (index plus 3). Code that looks countries up by number must search the array rather
        // than compute an index from the number.
        countries[0] = new Topic(4, "Afghanistan");
        // A country with one zone can take an inline one-element array instead of a catalog group.
        // Each TimeZoneEntry takes a zone ID, a label in the form "(GMT hh:mm)" and a third string
        // that repeats the ID with underscores turned into spaces, as "Australia/Broken_Hill"
        // becomes "Australia/Broken Hill" further down.
        TimeZoneEntry[] afghanistan = {
                new TimeZoneEntry("Asia/Kabul", "(GMT 04:30)", "Asia/Kabul")
        };
        // setTopicItems is called right after the Topic is created, before the next index is
        // filled; it is the only way this class attaches zones to a country.
        countries[0].setTopicItems(afghanistan);
        countries[1] = new Topic(5, "Albania");
        // Countries that share a zone list call the same ZoneCatalog method, and the result goes
        // straight to setTopicItems without any change here.
        TimeZoneEntry[] albania = ZoneCatalog.zonesGmtPlus01();
        countries[1].setTopicItems(albania);
        countries[2] = new Topic(6, "Algeria");
        TimeZoneEntry[] algeria = ZoneCatalog.zonesGmtPlus01();
        countries[2].setTopicItems(algeria);
        countries[3] = new Topic(7, "Andorra");
        TimeZoneEntry[] andorra = ZoneCatalog.zonesGmtPlus01();
        countries[3].setTopicItems(andorra);
        countries[4] = new Topic(8, "Angola");
        TimeZoneEntry[] angola = ZoneCatalog.zonesGmtPlus01();
        countries[4].setTopicItems(angola);
        countries[5] = new Topic(9, "Anguilla");
        TimeZoneEntry[] anguilla = ZoneCatalog.zonesGmtMinus04();
        countries[5].setTopicItems(anguilla);
        // Antarctica gets no setTopicItems call, like Bophuthatswana, Bouvet Island, Channel
        // Islands and most entries from Christmas Island on. Its items stay at whatever a new
        // Topic starts with, so callers must handle a country with no zone list.
        countries[6] = new Topic(10, "Antarctica");
        countries[7] = new Topic(11, "Antigua and Barbuda");
        TimeZoneEntry[] antiguaAndBarbuda = ZoneCatalog.zonesGmtMinus04();
        countries[7].setTopicItems(antiguaAndBarbuda);
        countries[8] = new Topic(12, "Argentina");
        TimeZoneEntry[] argentina = ZoneCatalog.zonesGmtMinus03();
        countries[8].setTopicItems(argentina);
        countries[9] = new Topic(13, "Armenia");
        TimeZoneEntry[] armenia = ZoneCatalog.zonesGmtPlus04();
        countries[9].setTopicItems(armenia);
        countries[10] = new Topic(14, "Aruba");
        TimeZoneEntry[] aruba = ZoneCatalog.zonesGmtMinus04();
        countries[10].setTopicItems(aruba);
        countries[11] = new Topic(15, "Ascension Island");
        TimeZoneEntry[] ascension = ZoneCatalog.zonesGmtZero();
        countries[11].setTopicItems(ascension);
        countries[12] = new Topic(16, "Australia");
        // Countries with several offsets are built as an array of groups, one per offset. The
        // inline groups marked with + comments sit between catalog groups named for neighbouring
        // offsets; for example, the "(GMT 06:30)" group sits between zonesGmtPlus05 and
        // zonesGmtPlus07. That written sequence is the order the country's items end up in.
        TimeZoneEntry[][] australia = {
                ZoneCatalog.zonesGmtPlus05(),
                // + GMTPlus0630
                new TimeZoneEntry[]{
                        new TimeZoneEntry("Asia/Rangoon", "(GMT 06:30)", "Asia/Rangoon")
                },
                ZoneCatalog.zonesGmtPlus07(),
                ZoneCatalog.zonesGmtPlus08(),
                // + GMTPlus0930
                new TimeZoneEntry[]{
                        new TimeZoneEntry("Asia/Jayapura", "(GMT 09:30)", "Asia/Jayapura"),
                        new TimeZoneEntry("Australia/Adelaide", "(GMT 09:30)", "Australia/Adelaide"),
                        new TimeZoneEntry("Australia/Broken_Hill", "(GMT 09:30)", "Australia/Broken Hill"),
                        new TimeZoneEntry("Australia/Darwin", "(GMT 09:30)", "Australia/Darwin"),
                        new TimeZoneEntry("Australia/North", "(GMT 09:30)", "Australia/North"),
                        new TimeZoneEntry("Australia/South", "(GMT 09:30)", "Australia/South"),
                        new TimeZoneEntry("Australia/Yancowinna", "(GMT 09:30)", "Australia/Yancowinna")
                },
                ZoneCatalog.zonesGmtPlus10(),
                // + GMTPlus1030
                new TimeZoneEntry[]{
                        new TimeZoneEntry("Australia/LHI", "(GMT 10:30)", "Australia/LHI"),
                        new TimeZoneEntry("Australia/Lord_Howe", "(GMT 10:30)", "Australia/Lord Howe")
                },
                ZoneCatalog.zonesGmtPlus11()
        };
        // flatten copies the groups end to end into one new array, keeping the group order written
        // above. With the inline groups holding 1, 7 and 2 entries, the result has those 10
        // entries plus the lengths of the five catalog groups.
        TimeZoneEntry[] flatAustralia = flatten(australia);
        countries[12].setTopicItems(flatAustralia);
        countries[13] = new Topic(17, "Austria");
        TimeZoneEntry[] austria = ZoneCatalog.zonesGmtPlus01();
        countries[13].setTopicItems(austria);
        countries[14] = new Topic(18, "Azerbaijan");
        TimeZoneEntry[] azerbaijan = ZoneCatalog.zonesGmtPlus04();
        countries[14].setTopicItems(azerbaijan);
        countries[15] = new Topic(19, "Bahamas");
        TimeZoneEntry[] bahamas = ZoneCatalog.zonesGmtMinus05();
        countries[15].setTopicItems(bahamas);
        countries[16] = new Topic(20, "Bahrain");
        TimeZoneEntry[] bahrain = ZoneCatalog.zonesGmtPlus03();
        countries[16].setTopicItems(bahrain);
        countries[17] = new Topic(21, "Bangladesh");
        TimeZoneEntry[] bangladesh = ZoneCatalog.zonesGmtPlus06();
        countries[17].setTopicItems(bangladesh);
        countries[18] = new Topic(22, "Barbados");
        TimeZoneEntry[] barbados = ZoneCatalog.zonesGmtMinus04();
        countries[18].setTopicItems(barbados);
        countries[19] = new Topic(23, "Belarus");
        TimeZoneEntry[] belarus = ZoneCatalog.zonesGmtPlus02();
        countries[19].setTopicItems(belarus);
        countries[20] = new Topic(24, "Belgium");
        TimeZoneEntry[] belgium = ZoneCatalog.zonesGmtPlus01();
        countries[20].setTopicItems(belgium);
        countries[21] = new Topic(25, "Belize");
        TimeZoneEntry[] belize = ZoneCatalog.zonesGmtMinus06();
        countries[21].setTopicItems(belize);
        countries[22] = new Topic(26, "Benin");
        TimeZoneEntry[] benin = ZoneCatalog.zonesGmtPlus01();
        countries[22].setTopicItems(benin);
        countries[23] = new Topic(27, "Bermuda");
        TimeZoneEntry[] bermuda = ZoneCatalog.zonesGmtMinus04();
        countries[23].setTopicItems(bermuda);
        countries[24] = new Topic(28, "Bhutan");
        TimeZoneEntry[] bhutan = ZoneCatalog.zonesGmtPlus06();
        countries[24].setTopicItems(bhutan);
        countries[25] = new Topic(29, "Bolivia");
        TimeZoneEntry[] bolivia = ZoneCatalog.zonesGmtMinus04();
        countries[25].setTopicItems(bolivia);
        countries[26] = new Topic(30, "Bophuthatswana");
        countries[27] = new Topic(31, "Bosnia-Herzegovina");
        TimeZoneEntry[] bosniaHerzegovina = ZoneCatalog.zonesGmtPlus01();
        countries[27].setTopicItems(bosniaHerzegovina);
        countries[28] = new Topic(32, "Botswana");
        TimeZoneEntry[] botswana = ZoneCatalog.zonesGmtPlus02();
        countries[28].setTopicItems(botswana);
        countries[29] = new Topic(33, "Bouvet Island");
        countries[30] = new Topic(34, "Brazil");
        // Brazil joins three catalog groups. flatten reads each group's length, so a null group
        // would throw NullPointerException; each ZoneCatalog call used in a group list must return
        // an array, which may be empty.
        TimeZoneEntry[][] brazil = {
                ZoneCatalog.zonesGmtMinus04(),
                ZoneCatalog.zonesGmtMinus03(),
                ZoneCatalog.zonesGmtMinus02()
        };
        TimeZoneEntry[] flatBrazil = flatten(brazil);
        countries[30].setTopicItems(flatBrazil);
        countries[31] = new Topic(35, "British Indian Ocean");
        TimeZoneEntry[] britishIndianOcean = ZoneCatalog.zonesGmtPlus06();
        countries[31].setTopicItems(britishIndianOcean);
        countries[32] = new Topic(36, "British Virgin Islands");
        TimeZoneEntry[] britishVirginIslands = ZoneCatalog.zonesGmtMinus04();
        countries[32].setTopicItems(britishVirginIslands);
        countries[33] = new Topic(37, "Brunei Darussalam");
        TimeZoneEntry[] bruneiDarussalam = ZoneCatalog.zonesGmtPlus08();
        countries[33].setTopicItems(bruneiDarussalam);
        countries[34] = new Topic(38, "Bulgaria");
        TimeZoneEntry[] bulgaria = ZoneCatalog.zonesGmtPlus02();
        countries[34].setTopicItems(bulgaria);
        countries[35] = new Topic(39, "Burkina Faso");
        TimeZoneEntry[] burkinaFaso = ZoneCatalog.zonesGmtZero();
        countries[35].setTopicItems(burkinaFaso);
        countries[36] = new Topic(40, "Burundi");
        TimeZoneEntry[] burundi = ZoneCatalog.zonesGmtPlus02();
        countries[36].setTopicItems(burundi);
        countries[37] = new Topic(41, "Cambodia");
        TimeZoneEntry[] cambodia = ZoneCatalog.zonesGmtPlus07();
        countries[37].setTopicItems(cambodia);
        countries[38] = new Topic(42, "Cameroon");
        TimeZoneEntry[] cameroon = ZoneCatalog.zonesGmtPlus01();
        countries[38].setTopicItems(cameroon);
        // Canada takes number 2. Cameroon before it has 42 and Cape Verde Island after it has 44,
        // so the sequence jumps over 43 around it.
        countries[39] = new Topic(2, "Canada");
        // Five catalog groups, joined below into the canada array, which is the one passed to
        // setTopicItems.
        TimeZoneEntry[][] canadaa = {
                ZoneCatalog.zonesGmtMinus08(),
                ZoneCatalog.zonesGmtMinus07(),
                ZoneCatalog.zonesGmtMinus06(),
                ZoneCatalog.zonesGmtMinus05(),
                ZoneCatalog.zonesGmtMinus04()
        };
        TimeZoneEntry[] canada = flatten(canadaa);
        countries[39].setTopicItems(canada);
        countries[40] = new Topic(44, "Cape Verde Island");
        TimeZoneEntry[] capeVerdeIsland = ZoneCatalog.zonesGmtMinus01();
        countries[40].setTopicItems(capeVerdeIsland);
        countries[41] = new Topic(45, "Cayman Islands");
        TimeZoneEntry[] cayManIslands = ZoneCatalog.zonesGmtMinus05();
        countries[41].setTopicItems(cayManIslands);
        countries[42] = new Topic(46, "Central Africa");
        TimeZoneEntry[] centralAfrica = ZoneCatalog.zonesGmtPlus01();
        countries[42].setTopicItems(centralAfrica);
        countries[43] = new Topic(47, "Chad");
        TimeZoneEntry[] chad = ZoneCatalog.zonesGmtPlus01();
        countries[43].setTopicItems(chad);
        countries[44] = new Topic(48, "Channel Islands");
        countries[45] = new Topic(49, "Chile");
        TimeZoneEntry[][] chile = {
                ZoneCatalog.zonesGmtMinus06(),
                ZoneCatalog.zonesGmtMinus04()
        };
        TimeZoneEntry[] flatChile = flatten(chile);
        countries[45].setTopicItems(flatChile);
        countries[46] = new Topic(50, "China, Peoples Republic");
        TimeZoneEntry[] chinaPeoples = ZoneCatalog.zonesGmtPlus08();
        countries[46].setTopicItems(chinaPeoples);
        countries[47] = new Topic(51, "Christmas Island");
        countries[48] = new Topic(52, "Cocos (Keeling) Islands");
        countries[49] = new Topic(53, "Colombia");
        countries[50] = new Topic(54, "Comoros Islands");
        countries[51] = new Topic(55, "Congo");
        TimeZoneEntry[][] congo = {
                ZoneCatalog.zonesGmtPlus01(),
                ZoneCatalog.zonesGmtPlus02()
        };
        TimeZoneEntry[] flatCongo = flatten(congo);
        countries[51].setTopicItems(flatCongo);
        countries[52] = new Topic(56, "Cook Islands");
        countries[53] = new Topic(57, "Costa Rica");
        countries[54] = new Topic(58, "Croatia");
        countries[55] = new Topic(59, "Cuba");
        countries[56] = new Topic(60, "Cyprus");
        countries[57] = new Topic(61, "Czech Republic");
        countries[58] = new Topic(62, "Denmark");
        countries[59] = new Topic(63, "Djibouti");
        countries[60] = new Topic(64, "Dominica");
        countries[61] = new Topic(65, "Dominican Republic");
        countries[62] = new Topic(66, "Easter Island");
        countries[63] = new Topic(67, "Ecuador");
        countries[64] = new Topic(68, "Egypt");
        countries[65] = new Topic(69, "El Salvador");
        countries[66] = new Topic(70, "England");
        // Eight catalog groups, from zonesGmtMinus08 to zonesGmtPlus06. The flattened array is new
        // for this country, but its TimeZoneEntry objects are the same references that the groups
        // hold.
        TimeZoneEntry[][] england = {
                ZoneCatalog.zonesGmtMinus08(),
                ZoneCatalog.zonesGmtMinus05(),
                ZoneCatalog.zonesGmtMinus04(),
                ZoneCatalog.zonesGmtMinus02(),
                ZoneCatalog.zonesGmtZero(),
                ZoneCatalog.zonesGmtPlus01(),
                ZoneCatalog.zonesGmtPlus02(),
                ZoneCatalog.zonesGmtPlus06()
        };
        TimeZoneEntry[] flatEngland = flatten(england);
        countries[66].setTopicItems(flatEngland);
        countries[67] = new Topic(71, "Equatorial Guinea");
        countries[68] = new Topic(72, "Estonia");
        countries[69] = new Topic(73, "Ethiopia");
        // Faeroe Islands carries 75 and Falkland Islands carries 74, so the array follows name
        // order and position wins where numbers are swapped. The same happens for Guinea and
        // Guinea Bissau, Netherlands and Netherlands Antilles, and San Marino and Sao Tome.
        countries[70] = new Topic(75, "Faeroe Islands");
        countries[71] = new Topic(74, "Falkland Islands");
        countries[72] = new Topic(76, "Fiji");
        countries[73] = new Topic(77, "Finland");
        countries[74] = new Topic(78, "France");
        // Eleven groups, from zonesGmtMinus10 to zonesGmtPlus12, make this the longest group list
        // here. Its flattened length is the sum of their lengths, computed in flatten's first
        // loop.
        TimeZoneEntry[][] france = {
                ZoneCatalog.zonesGmtMinus10(),
                ZoneCatalog.zonesGmtMinus09(),
                ZoneCatalog.zonesGmtMinus08(),
                ZoneCatalog.zonesGmtMinus04(),
                ZoneCatalog.zonesGmtMinus03(),
                ZoneCatalog.zonesGmtPlus01(),
                ZoneCatalog.zonesGmtPlus03(),
                ZoneCatalog.zonesGmtPlus04(),
                ZoneCatalog.zonesGmtPlus05(),
                ZoneCatalog.zonesGmtPlus11(),
                ZoneCatalog.zonesGmtPlus12()
        };
        TimeZoneEntry[] flatFrance = flatten(france);
        countries[74].setTopicItems(flatFrance);
        countries[75] = new Topic(79, "French Guyana");
        countries[76] = new Topic(80, "French Polynesia");
        countries[77] = new Topic(81, "Gabon");
        countries[78] = new Topic(82, "Gambia");
        countries[79] = new Topic(83, "Georgia Republic");
        countries[80] = new Topic(84, "Germany");
        countries[81] = new Topic(85, "Gibraltar");
        countries[82] = new Topic(86, "Greece");
        countries[83] = new Topic(87, "Greenland");
        countries[84] = new Topic(88, "Grenada");
        countries[85] = new Topic(89, "Guadeloupe (French)");
        countries[86] = new Topic(90, "Guatemala");
        countries[87] = new Topic(91, "Guernsey Island");
        countries[88] = new Topic(93, "Guinea");
        countries[89] = new Topic(92, "Guinea Bissau");
        countries[90] = new Topic(94, "Guyana");
        countries[91] = new Topic(95, "Haiti");
        countries[92] = new Topic(96, "Heard and McDonald Isls");
        countries[93] = new Topic(97, "Honduras");
        countries[94] = new Topic(98, "Hong Kong");
        countries[95] = new Topic(99, "Hungary");
        countries[96] = new Topic(100, "Iceland");
        countries[97] = new Topic(101, "India");
        // India's one zone, at "(GMT 05:30)". The third argument matches the first because the ID
        // contains no underscore.
        TimeZoneEntry[] indian = {
                new TimeZoneEntry("Asia/Calcutta", "(GMT 05:30)", "Asia/Calcutta")
        };
        countries[97].setTopicItems(indian);
        countries[98] = new Topic(102, "Iran");
        countries[99] = new Topic(103, "Iraq");
        countries[100] = new Topic(104, "Ireland");
        countries[101] = new Topic(105, "Isle of Man");
        countries[102] = new Topic(106, "Israel");
        countries[103] = new Topic(107, "Italy");
        countries[104] = new Topic(108, "Ivory Coast");
        countries[105] = new Topic(109, "Jamaica");
        countries[106] = new Topic(110, "Japan");
        countries[107] = new Topic(111, "Jersey Island");
        countries[108] = new Topic(112, "Jordan");
        countries[109] = new Topic(113, "Kazakhstan");
        countries[110] = new Topic(114, "Kenya");
        countries[111] = new Topic(115, "Kiribati");
        countries[112] = new Topic(116, "Kuwait");
        countries[113] = new Topic(117, "Laos");
        countries[114] = new Topic(118, "Latvia");
        countries[115] = new Topic(119, "Lebanon");
        countries[116] = new Topic(120, "Lesotho");
        countries[117] = new Topic(121, "Liberia");
        countries[118] = new Topic(122, "Libya");
        countries[119] = new Topic(123, "Liechtenstein");
        countries[120] = new Topic(124, "Lithuania");
        countries[121] = new Topic(125, "Luxembourg");
        countries[122] = new Topic(126, "Macao");
        countries[123] = new Topic(127, "Macedonia");
        countries[124] = new Topic(128, "Madagascar");
        countries[125] = new Topic(129, "Malawi");
        countries[126] = new Topic(130, "Malaysia");
        countries[127] = new Topic(131, "Maldives");
        countries[128] = new Topic(132, "Mali");
        countries[129] = new Topic(133, "Malta");
        countries[130] = new Topic(134, "Martinique (French)");
        countries[131] = new Topic(135, "Mauritania");
        countries[132] = new Topic(136, "Mauritius");
        // Mauritius and later Reunion Island are the only entries between India and United States
        // that get zones, and both use zonesGmtPlus04.
        TimeZoneEntry[] mauritius = ZoneCatalog.zonesGmtPlus04();
        countries[132].setTopicItems(mauritius);
        countries[133] = new Topic(137, "Mayotte");
        // Mexico takes number 3. Mayotte before it has 137 and Micronesia after it has 139, so 138
        // is jumped over; Mexico gets no zone list here.
        countries[134] = new Topic(3, "Mexico");
        countries[135] = new Topic(139, "Micronesia");
        countries[136] = new Topic(140, "Moldavia");
        countries[137] = new Topic(141, "Monaco");
        countries[138] = new Topic(142, "Mongolia");
        countries[139] = new Topic(143, "Montenegro");
        countries[140] = new Topic(144, "Montserrat");
        countries[141] = new Topic(145, "Morocco");
        countries[142] = new Topic(146, "Mozambique");
        countries[143] = new Topic(147, "Myanmar");
        countries[144] = new Topic(148, "Namibia");
        countries[145] = new Topic(149, "Nauru");
        countries[146] = new Topic(150, "Nepal");
        countries[147] = new Topic(152, "Netherlands");
        countries[148] = new Topic(151, "Netherlands Antilles");
        countries[149] = new Topic(153, "New Caledonia (French)");
        countries[150] = new Topic(154, "New Zealand");
        countries[151] = new Topic(155, "Nicaragua");
        countries[152] = new Topic(156, "Niger");
        countries[153] = new Topic(157, "Niue");
        countries[154] = new Topic(158, "Norfolk Island");
        countries[155] = new Topic(159, "North Korea");
        countries[156] = new Topic(160, "Northern Ireland");
        countries[157] = new Topic(161, "Norway");
        countries[158] = new Topic(162, "Oman");
        countries[159] = new Topic(163, "Pakistan");
        countries[160] = new Topic(164, "Panama");
        countries[161] = new Topic(165, "Papua New Guinea");
        countries[162] = new Topic(166, "Paraguay");
        countries[163] = new Topic(167, "Peru");
        countries[164] = new Topic(168, "Philippines");
        countries[165] = new Topic(169, "Pitcairn Island");
        countries[166] = new Topic(170, "Poland");
        countries[167] = new Topic(171, "Polynesia (French)");
        countries[168] = new Topic(172, "Portugal");
        countries[169] = new Topic(173, "Qatar");
        countries[170] = new Topic(174, "Reunion Island");
        TimeZoneEntry[] reunion = ZoneCatalog.zonesGmtPlus04();
        countries[170].setTopicItems(reunion);
        countries[171] = new Topic(175, "Romania");
        countries[172] = new Topic(176, "Russia");
        countries[173] = new Topic(177, "Rwanda");
        countries[174] = new Topic(178, "S.Georgia Sandwich Isls");
        countries[175] = new Topic(180, "San Marino");
        countries[176] = new Topic(179, "Sao Tome, Principe");
        countries[177] = new Topic(181, "Saudi Arabia");
        countries[178] = new Topic(182, "Scotland");
        countries[179] = new Topic(183, "Senegal");
        countries[180] = new Topic(184, "Serbia");
        countries[181] = new Topic(185, "Seychelles");
        countries[182] = new Topic(186, "Shetland");
        countries[183] = new Topic(187, "Sierra Leone");
        countries[184] = new Topic(188, "Singapore");
        countries[185] = new Topic(189, "Slovak Republic");
        countries[186] = new Topic(190, "Slovenia");
        countries[187] = new Topic(191, "Solomon Islands");
        countries[188] = new Topic(192, "Somalia");
        countries[189] = new Topic(193, "South Africa");
        countries[190] = new Topic(194, "South Korea");
        countries[191] = new Topic(195, "Spain");
        countries[192] = new Topic(196, "Sri Lanka");
        countries[193] = new Topic(197, "St. Helena");
        // St. Kitts Nevis Anguilla has 201 though it comes before St. Lucia (198), St. Martins
        // (200) and St. Pierre Miquelon (199). Lookups by number cannot assume the numbers ascend
        // along the array.
        countries[194] = new Topic(201, "St. Kitts Nevis Anguilla");
        countries[195] = new Topic(198, "St. Lucia");
        countries[196] = new Topic(200, "St. Martins");
        countries[197] = new Topic(199, "St. Pierre Miquelon");
        countries[198] = new Topic(202, "St. Vincent Grenadines");
        countries[199] = new Topic(203, "Sudan");
        countries[200] = new Topic(204, "Suriname");
        countries[201] = new Topic(205, "Svalbard Jan Mayen");
        countries[202] = new Topic(206, "Swaziland");
        countries[203] = new Topic(207, "Sweden");
        countries[204] = new Topic(208, "Switzerland");
        countries[205] = new Topic(209, "Syria");
        // Tahiti, Taiwan and Tajikistan carry 212, 211 and 210, descending, while the array keeps
        // them in name order.
        countries[206] = new Topic(212, "Tahiti");
        countries[207] = new Topic(211, "Taiwan");
        countries[208] = new Topic(210, "Tajikistan");
        countries[209] = new Topic(213, "Tanzania");
        countries[210] = new Topic(214, "Thailand");
        countries[211] = new Topic(215, "Togo");
        countries[212] = new Topic(216, "Tokelau");
        countries[213] = new Topic(217, "Tonga");
        countries[214] = new Topic(218, "Trinidad and Tobago");
        countries[215] = new Topic(219, "Tunisia");
        countries[216] = new Topic(220, "Turkmenistan");
        countries[217] = new Topic(221, "Turks and Caicos Isls");
        countries[218] = new Topic(222, "Tuvalu");
        countries[219] = new Topic(223, "Uganda");
        countries[220] = new Topic(224, "Ukraine");
        countries[221] = new Topic(225, "United Arab Emirates");
        // United States takes number 1. From the next entry on, numbers run at index plus 3
        // instead of plus 4: Uruguay at index 223 has 226, and Zimbabwe at 238 has 241.
        countries[222] = new Topic(1, "United States");
        // The first two groups are inline, for the "(GMT -12:00)" and "(GMT -11:00)" labels, and
        // come ahead of the catalog groups. zonesGmtPlus10 and zonesGmtPlus12 are placed last,
        // after the negative-offset groups, and flatten keeps exactly this written order.
        TimeZoneEntry[][] us = {
                new TimeZoneEntry[]{
                        new TimeZoneEntry("Pacific/Kwajalein", "(GMT -12:00)", "Pacific/Kwajalein")
                },
                // + GMT-11:00
                new TimeZoneEntry[]{
                        new TimeZoneEntry("Pacific/Apia", "(GMT -11:00)", "Pacific/Apia"),
                        new TimeZoneEntry("Pacific/Enderbury", "(GMT -11:00)", "Pacific/Enderbury"),
                        new TimeZoneEntry("Pacific/Midway", "(GMT -11:00)", "Pacific/Midway"),
                        new TimeZoneEntry("Pacific/Niue", "(GMT -11:00)", "Pacific/Niue"),
                        new TimeZoneEntry("Pacific/Pago_Pago", "(GMT -11:00)", "Pacific/Pago Pago"),
                        new TimeZoneEntry("Pacific/Samoa", "(GMT -11:00)", "Pacific/Samoa")
                },
                ZoneCatalog.zonesGmtMinus10(),
                ZoneCatalog.zonesGmtMinus09(),
                ZoneCatalog.zonesGmtMinus08(),
                ZoneCatalog.zonesGmtMinus07(),
                ZoneCatalog.zonesGmtMinus06(),
                ZoneCatalog.zonesGmtMinus05(),
                ZoneCatalog.zonesGmtMinus04(),
                ZoneCatalog.zonesGmtPlus10(),
                ZoneCatalog.zonesGmtPlus12()
        };
        // With inline groups of 1 and 6 entries, flatUS holds 7 entries plus the total length of
        // the nine catalog groups.
        TimeZoneEntry[] flatUS = flatten(us);
        countries[222].setTopicItems(flatUS);
        countries[223] = new Topic(226, "Uruguay");
        countries[224] = new Topic(227, "Uzbekistan");
        countries[225] = new Topic(228, "Vanuatu");
        countries[226] = new Topic(229, "Vatican City State");
        countries[227] = new Topic(230, "Venezuela");
        countries[228] = new Topic(231, "Vietnam");
        countries[229] = new Topic(232, "Virgin Islands (Brit)");
        countries[230] = new Topic(233, "Wales");
        countries[231] = new Topic(234, "Wallis Futuna Islands");
        countries[232] = new Topic(235, "Western Sahara");
        countries[233] = new Topic(236, "Western Samoa");
        countries[234] = new Topic(237, "Yemen");
        countries[235] = new Topic(238, "Yugoslavia");
        countries[236] = new Topic(239, "Zaire");
        countries[237] = new Topic(240, "Zambia");
        // The last assignment uses index 238, which is countryCount minus 1, so every slot of the
        // array is filled.
        countries[238] = new Topic(241, "Zimbabwe");
    }

    /**
     * Returns the field itself, not a copy, so a caller that replaces a slot changes the table for
     * every later caller. No slot is null once the constructor finishes, but a Topic may have no
     * zone items.
     */
    public final Topic[] getCountries() {
        return countries;
    }

    // Concatenates the zone groups into one array, in order.
    private static TimeZoneEntry[] flatten(TimeZoneEntry[][] array) {
        // The first pass sums the group lengths so the result can be allocated once at its exact
        // size; groups of 1, 6 and 2 entries give n = 9. An empty outer array gives n = 0 and a
        // zero-length result, and a null group throws NullPointerException here.
        int n = 0;
        for (int i = 0; i < array.length; i++) {
            n += array[i].length;
        }
        TimeZoneEntry[] target = new TimeZoneEntry[n];
        // q is the next free slot in target and advances once per copied entry. With groups of 1,
        // 6 and 2, the entries land in slot 0, slots 1 to 6 and slots 7 to 8, and q ends at n = 9,
        // so no slot is left null.
        int q = 0;
        for (int i = 0; i < array.length; i++) {
            for (int j = 0; j < array[i].length; j++) {
                // Only references are copied, so the same TimeZoneEntry objects stay reachable
                // from the source groups.
                target[q] = array[i][j];
                q++;
            }
        }
        return target;
    }
}
