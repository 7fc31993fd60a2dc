/*
 * Builds an in-memory list of time-zone choices, each a TimeZoneEntry made from three string
 * literals: an identifier such as "America/New_York", a bracketed GMT label such as "(GMT
 * -04:00)", and a display form with underscores turned into spaces. Constructing a ZoneCatalog
 * fills one private 421-slot array, grouped by label from "(GMT -12:00)" up to "(GMT 14:00)", and
 * getZones hands that array out. The static zonesGmt... methods need no instance and touch no
 * field. Each builds a fresh array holding just the entries of one label, in the same order as
 * that label's run in the catalog.
 */
package unnamed;

/**
 * Final, so the catalog contents can change only by editing initZones and the static builders.
 * Nothing here reads or writes outside state: an instance owns one array, and the static methods
 * share nothing with it except that they repeat some of its literals. The two copies are kept in
 * step by hand, so an edit to one run in initZones needs the same edit in the matching static
 * method, or the two views disagree.
 */
public final class ZoneCatalog {

	/**
	 * Holds the whole catalog once the constructor has run: 421 slots, all assigned, indices 0 to
	 * 420, grouped by label. It is assigned only in initZones and is never reassigned afterwards
	 * by anything in this class. It is not final, but getZones returns this reference directly
	 * rather than a copy, so whoever receives it shares the same array object with this instance.
	 */
	private TimeZoneEntry[] zones;

	/**
	 * Builds a complete catalog eagerly, so getZones never sees a null field on an instance made
	 * through this constructor. Every construction creates 421 new TimeZoneEntry objects; two
	 * ZoneCatalog instances therefore hold different arrays and different entry objects, and
	 * comparing entries across instances with == gives false even when all three strings match.
	 */
	public ZoneCatalog() {
		// Runs before the constructor returns, so the catalog is fully populated before any other
		// method can be called on the new object. If any slot assignment in initZones threw, for
		// example because an index ran past the array length, construction would fail and no
		// ZoneCatalog would be returned.
		initZones();
	}

	/**
	 * Allocates the array and assigns each slot by a literal index, one new TimeZoneEntry per
	 * slot. The order of the slots, not the sorting of names, is the only ordering the catalog
	 * has: labels rise from "(GMT -12:00)" at index 0 to "(GMT 14:00)" at index 420, and within
	 * one label the entries stay in the order written. Inserting an entry means raising the length
	 * below and shifting every later index by one by hand.
	 */
	private void initZones() {
		// The length must equal the number of assignments that follow. With 421 slots the last
		// valid index is 420, which is the last one assigned; adding zones[421] without raising
		// this number throws ArrayIndexOutOfBoundsException during construction, while raising it
		// without filling the new slot leaves a null at the end of the array returned by getZones.
		zones = new TimeZoneEntry[421];
		// Argument order for every entry in this class is identifier, then label, then display
		// text. The identifier keeps underscores and slashes ("Pacific/Pago_Pago"), and the
		// display text is the same string with each underscore replaced by a space ("Pacific/Pago
		// Pago"). Hyphens and capital letters are kept as they are, as in "America/Port-au-Prince"
		// and "Antarctica/DumontDUrville".
		zones[0] = new TimeZoneEntry("Pacific/Kwajalein", "(GMT -12:00)",
			"Pacific/Kwajalein");
		// Indices 1 to 6 form the "(GMT -11:00)" run. No static method in this class returns this
		// run or the single "(GMT -12:00)" entry at index 0, so callers wanting these entries must
		// read them from getZones.
		zones[1] = new TimeZoneEntry("Pacific/Apia", "(GMT -11:00)",
			"Pacific/Apia");
		zones[2] = new TimeZoneEntry("Pacific/Enderbury", "(GMT -11:00)",
			"Pacific/Enderbury");
		zones[3] = new TimeZoneEntry("Pacific/Midway", "(GMT -11:00)",
			"Pacific/Midway");
		zones[4] = new TimeZoneEntry("Pacific/Niue", "(GMT -11:00)",
			"Pacific/Niue");
		zones[5] = new TimeZoneEntry("Pacific/Pago_Pago", "(GMT -11:00)",
			"Pacific/Pago Pago");
		zones[6] = new TimeZoneEntry("Pacific/Samoa", "(GMT -11:00)",
			"Pacific/Samoa");
		// Indices 7 to 10 form the "(GMT -10:00)" run. zonesGmtMinus10 builds these same four
		// entries in this same order. America/Adak and America/Atka are separate entries with
		// distinct identifiers, so a search by label returns both.
		zones[7] = new TimeZoneEntry("America/Adak", "(GMT -10:00)",
			"America/Adak");
		zones[8] = new TimeZoneEntry("America/Atka", "(GMT -10:00)",
			"America/Atka");
		zones[9] = new TimeZoneEntry("Pacific/Kiritimati", "(GMT -10:00)",
			"Pacific/Kiritimati");
		zones[10] = new TimeZoneEntry("Pacific/Tahiti", "(GMT -10:00)",
			"Pacific/Tahiti");
		// Indices 11 to 15 are the "(GMT -09:00)" run. Pacific/Honolulu and Pacific/Rarotonga sit
		// ahead of America/Anchorage here, showing that runs are not alphabetical by identifier;
		// code that needs sorted names must sort them itself rather than binary-search this array.
		zones[11] = new TimeZoneEntry("Pacific/Honolulu", "(GMT -09:00)",
			"Pacific/Honolulu");
		zones[12] = new TimeZoneEntry("Pacific/Marquesas", "(GMT -09:00)",
			"Pacific/Marquesas");
		zones[13] = new TimeZoneEntry("Pacific/Rarotonga", "(GMT -09:00)",
			"Pacific/Rarotonga");
		zones[14] = new TimeZoneEntry("America/Anchorage", "(GMT -09:00)",
			"America/Anchorage");
		zones[15] = new TimeZoneEntry("Pacific/Gambier", "(GMT -09:00)",
			"Pacific/Gambier");
		// Indices 16 to 19 form the "(GMT -08:00)" run, copied in the same order by
		// zonesGmtMinus08.
		zones[16] = new TimeZoneEntry("America/Juneau", "(GMT -08:00)",
			"America/Juneau");
		zones[17] = new TimeZoneEntry("America/Nome", "(GMT -08:00)",
			"America/Nome");
		zones[18] = new TimeZoneEntry("America/Yakutat", "(GMT -08:00)",
			"America/Yakutat");
		zones[19] = new TimeZoneEntry("Pacific/Pitcairn", "(GMT -08:00)",
			"Pacific/Pitcairn");
		// Indices 20 to 26 are the "(GMT -07:00)" run, seven entries mirrored by zonesGmtMinus07.
		zones[20] = new TimeZoneEntry("America/Dawson", "(GMT -07:00)",
			"America/Dawson");
		zones[21] = new TimeZoneEntry("America/Dawson_Creek", "(GMT -07:00)",
			"America/Dawson Creek");
		zones[22] = new TimeZoneEntry("America/Ensenada", "(GMT -07:00)",
			"America/Ensenada");
		zones[23] = new TimeZoneEntry("America/Los_Angeles", "(GMT -07:00)",
			"America/Los Angeles");
		zones[24] = new TimeZoneEntry("America/Tijuana", "(GMT -07:00)",
			"America/Tijuana");
		zones[25] = new TimeZoneEntry("America/Vancouver", "(GMT -07:00)",
			"America/Vancouver");
		zones[26] = new TimeZoneEntry("America/Whitehorse", "(GMT -07:00)",
			"America/Whitehorse");
		// Indices 27 to 37 are the "(GMT -06:00)" run, eleven entries. zonesGmtMinus06 rebuilds
		// exactly these, so editing one of them here means editing its twin there as well.
		zones[27] = new TimeZoneEntry("America/Boise", "(GMT -06:00)",
			"America/Boise");
		zones[28] = new TimeZoneEntry("America/Denver", "(GMT -06:00)",
			"America/Denver");
		zones[29] = new TimeZoneEntry("America/Detroit", "(GMT -06:00)",
			"America/Detroit");
		zones[30] = new TimeZoneEntry("America/Edmonton", "(GMT -06:00)",
			"America/Edmonton");
		zones[31] = new TimeZoneEntry("America/Hermosillo", "(GMT -06:00)",
			"America/Hermosillo");
		zones[32] = new TimeZoneEntry("America/Inuvik", "(GMT -06:00)",
			"America/Inuvik");
		zones[33] = new TimeZoneEntry("America/Mazatlan", "(GMT -06:00)",
			"America/Mazatlan");
		zones[34] = new TimeZoneEntry("America/Phoenix", "(GMT -06:00)",
			"America/Phoenix");
		zones[35] = new TimeZoneEntry("America/Regina", "(GMT -06:00)",
			"America/Regina");
		zones[36] = new TimeZoneEntry("America/Shiprock", "(GMT -06:00)",
			"America/Shiprock");
		zones[37] = new TimeZoneEntry("America/Swift_Current", "(GMT -06:00)",
			"America/Swift Current");
		// Indices 38 to 77 form the "(GMT -05:00)" run, forty entries, the second largest in the
		// catalog. zonesGmtMinus05 allocates forty slots and fills indices 0 to 39 with these in
		// this order, so catalog index i in this run matches static index i minus 38; for example
		// catalog 51, Indiana/Indianapolis, is static index 13.
		zones[38] = new TimeZoneEntry("America/Atikokan", "(GMT -05:00)",
			"America/Atikokan");
		zones[39] = new TimeZoneEntry("America/Belize", "(GMT -05:00)",
			"America/Belize");
		zones[40] = new TimeZoneEntry("America/Cambridge_Bay", "(GMT -05:00)",
			"America/Cambridge Bay");
		zones[41] = new TimeZoneEntry("America/Cancun", "(GMT -05:00)",
			"America/Cancun");
		zones[42] = new TimeZoneEntry("America/Cayman", "(GMT -05:00)",
			"America/Cayman");
		zones[43] = new TimeZoneEntry("America/Chicago", "(GMT -05:00)",
			"America/Chicago");
		zones[44] = new TimeZoneEntry("America/Chihuahua", "(GMT -05:00)",
			"America/Chihuahua");
		zones[45] = new TimeZoneEntry("America/Coral_Harbour", "(GMT -05:00)",
			"America/Coral Harbour");
		zones[46] = new TimeZoneEntry("America/Costa_Rica", "(GMT -05:00)",
			"America/Costa Rica");
		zones[47] = new TimeZoneEntry("America/El_Salvador", "(GMT -05:00)",
			"America/El Salvador");
		zones[48] = new TimeZoneEntry("America/Fort_Wayne", "(GMT -05:00)",
			"America/Fort Wayne");
		zones[49] = new TimeZoneEntry("America/Guatemala", "(GMT -05:00)",
			"America/Guatemala");
		zones[50] = new TimeZoneEntry("America/Guayaquil", "(GMT -05:00)",
			"America/Guayaquil");
		// Long identifiers carry the label and display text onto the next source line; the
		// constructor call is the same three-argument form. Nested paths such as
		// "America/Indiana/Indianapolis" keep their inner slashes in both the identifier and the
		// display text, and only underscores change.
		zones[51] = new TimeZoneEntry("America/Indiana/Indianapolis",
			"(GMT -05:00)", "America/Indiana/Indianapolis");
		zones[52] = new TimeZoneEntry("America/Indiana/Knox", "(GMT -05:00)",
			"America/Indiana/Knox");
		zones[53] = new TimeZoneEntry("America/Indiana/Marengo", "(GMT -05:00)",
			"America/Indiana/Marengo");
		zones[54] = new TimeZoneEntry("America/Indiana/Petersburg",
			"(GMT -05:00)", "America/Indiana/Petersburg");
		zones[55] = new TimeZoneEntry("America/Indiana/Vevay", "(GMT -05:00)",
			"America/Indiana/Vevay");
		zones[56] = new TimeZoneEntry("America/Indiana/Vincennes",
			"(GMT -05:00)", "America/Indiana/Vincennes");
		zones[57] = new TimeZoneEntry("America/Indiana/Winamac", "(GMT -05:00)",
			"America/Indiana/Winamac");
		zones[58] = new TimeZoneEntry("America/Indianapolis", "(GMT -05:00)",
			"America/Indianapolis");
		zones[59] = new TimeZoneEntry("America/Iqaluit", "(GMT -05:00)",
			"America/Iqaluit");
		zones[60] = new TimeZoneEntry("America/Kentucky/Louisville",
			"(GMT -05:00)", "America/Kentucky/Louisville");
		zones[61] = new TimeZoneEntry("America/Kentucky/Monticello",
			"(GMT -05:00)", "America/Kentucky/Monticello");
		zones[62] = new TimeZoneEntry("America/Knox_IN", "(GMT -05:00)",
			"America/Knox IN");
		zones[63] = new TimeZoneEntry("America/Louisville", "(GMT -05:00)",
			"America/Louisville");
		zones[64] = new TimeZoneEntry("America/Managua", "(GMT -05:00)",
			"America/Managua");
		zones[65] = new TimeZoneEntry("America/Menominee", "(GMT -05:00)",
			"America/Menominee");
		zones[66] = new TimeZoneEntry("America/Merida", "(GMT -05:00)",
			"America/Merida");
		zones[67] = new TimeZoneEntry("America/Mexico_City", "(GMT -05:00)",
			"America/Mexico City");
		zones[68] = new TimeZoneEntry("America/Monterrey", "(GMT -05:00)",
			"America/Monterrey");
		zones[69] = new TimeZoneEntry("America/North_Dakota/Center",
			"(GMT -05:00)", "America/North Dakota/Center");
		zones[70] = new TimeZoneEntry("America/North_Dakota/New_Salem",
			"(GMT -05:00)", "America/North Dakota/New Salem");
		zones[71] = new TimeZoneEntry("America/Panama", "(GMT -05:00)",
			"America/Panama");
		zones[72] = new TimeZoneEntry("America/Rainy_River", "(GMT -05:00)",
			"America/Rainy River");
		zones[73] = new TimeZoneEntry("America/Tegucigalpa", "(GMT -05:00)",
			"America/Tegucigalpa");
		zones[74] = new TimeZoneEntry("America/Winnipeg", "(GMT -05:00)",
			"America/Winnipeg");
		zones[75] = new TimeZoneEntry("America/Yellowknife", "(GMT -05:00)",
			"America/Yellowknife");
		// Pacific/Easter and Pacific/Galapagos close the "(GMT -05:00)" run after the America
		// entries. Index 77 is its last slot; index 78 starts a new label.
		zones[76] = new TimeZoneEntry("Pacific/Easter", "(GMT -05:00)",
			"Pacific/Easter");
		zones[77] = new TimeZoneEntry("Pacific/Galapagos", "(GMT -05:00)",
			"Pacific/Galapagos");
		// Indices 78 to 111 are the "(GMT -04:00)" run, thirty-four entries. America/Aruba and
		// America/Curacao come before America/Anguilla, another place where the written order is
		// not alphabetical; zonesGmtMinus04 keeps that same order.
		zones[78] = new TimeZoneEntry("America/Aruba", "(GMT -04:00)",
			"America/Aruba");
		zones[79] = new TimeZoneEntry("America/Curacao", "(GMT -04:00)",
			"America/Curacao");
		zones[80] = new TimeZoneEntry("America/Anguilla", "(GMT -04:00)",
			"America/Anguilla");
		zones[81] = new TimeZoneEntry("America/Antigua", "(GMT -04:00)",
			"America/Antigua");
		zones[82] = new TimeZoneEntry("America/Bogota", "(GMT -04:00)",
			"America/Bogota");
		zones[83] = new TimeZoneEntry("America/Caracas", "(GMT -04:00)",
			"America/Caracas");
		zones[84] = new TimeZoneEntry("America/Dominica", "(GMT -04:00)",
			"America/Dominica");
		zones[85] = new TimeZoneEntry("America/Eirunepe", "(GMT -04:00)",
			"America/Eirunepe");
		zones[86] = new TimeZoneEntry("America/Grand_Turk", "(GMT -04:00)",
			"America/Grand Turk");
		zones[87] = new TimeZoneEntry("America/Grenada", "(GMT -04:00)",
			"America/Grenada");
		zones[88] = new TimeZoneEntry("America/Guadeloupe", "(GMT -04:00)",
			"America/Guadeloupe");
		zones[89] = new TimeZoneEntry("America/Havana", "(GMT -04:00)",
			"America/Havana");
		zones[90] = new TimeZoneEntry("America/Jamaica", "(GMT -04:00)",
			"America/Jamaica");
		zones[91] = new TimeZoneEntry("America/Lima", "(GMT -04:00)",
			"America/Lima");
		zones[92] = new TimeZoneEntry("America/Miquelon", "(GMT -04:00)",
			"America/Miquelon");
		zones[93] = new TimeZoneEntry("America/Montreal", "(GMT -04:00)",
			"America/Montreal");
		zones[94] = new TimeZoneEntry("America/Montserrat", "(GMT -04:00)",
			"America/Montserrat");
		zones[95] = new TimeZoneEntry("America/Nassau", "(GMT -04:00)",
			"America/Nassau");
		zones[96] = new TimeZoneEntry("America/New_York", "(GMT -04:00)",
			"America/New York");
		zones[97] = new TimeZoneEntry("America/Nipigon", "(GMT -04:00)",
			"America/Nipigon");
		zones[98] = new TimeZoneEntry("America/Port-au-Prince", "(GMT -04:00)",
			"America/Port-au-Prince");
		// Only underscores are rewritten: "America/Port_of_Spain" becomes "America/Port of Spain",
		// while the hyphens in "America/Port-au-Prince" just above stay in both strings.
		zones[99] = new TimeZoneEntry("America/Port_of_Spain", "(GMT -04:00)",
			"America/Port of Spain");
		zones[100] = new TimeZoneEntry("America/Porto_Acre", "(GMT -04:00)",
			"America/Porto Acre");
		zones[101] = new TimeZoneEntry("America/Rankin_Inlet", "(GMT -04:00)",
			"America/Rankin Inlet");
		zones[102] = new TimeZoneEntry("America/Rio_Branco", "(GMT -04:00)",
			"America/Rio Branco");
		zones[103] = new TimeZoneEntry("America/Santo_Domingo", "(GMT -04:00)",
			"America/Santo Domingo");
		zones[104] = new TimeZoneEntry("America/St_Kitts", "(GMT -04:00)",
			"America/St Kitts");
		zones[105] = new TimeZoneEntry("America/St_Lucia", "(GMT -04:00)",
			"America/St Lucia");
		zones[106] = new TimeZoneEntry("America/St_Thomas", "(GMT -04:00)",
			"America/St Thomas");
		zones[107] = new TimeZoneEntry("America/St_Vincent", "(GMT -04:00)",
			"America/St Vincent");
		zones[108] = new TimeZoneEntry("America/Thunder_Bay", "(GMT -04:00)",
			"America/Thunder Bay");
		zones[109] = new TimeZoneEntry("America/Toronto", "(GMT -04:00)",
			"America/Toronto");
		zones[110] = new TimeZoneEntry("America/Tortola", "(GMT -04:00)",
			"America/Tortola");
		zones[111] = new TimeZoneEntry("America/Virgin", "(GMT -04:00)",
			"America/Virgin");
		// Indices 112 to 152 form the "(GMT -03:00)" run, forty-one entries and the largest
		// negative-offset run. zonesGmtMinus03 allocates forty-one slots and fills them in this
		// order.
		zones[112] = new TimeZoneEntry("America/Guyana", "(GMT -03:00)",
			"America/Guyana");
		zones[113] = new TimeZoneEntry("America/La_Paz", "(GMT -03:00)",
			"America/La Paz");
		zones[114] = new TimeZoneEntry("America/Paramaribo", "(GMT -03:00)",
			"America/Paramaribo");
		// The "America/Argentina/..." identifiers and the shorter ones further down, such as
		// "America/Buenos_Aires" at index 130, are separate entries with different strings, so the
		// catalog lists both forms and a lookup by identifier distinguishes them.
		zones[115] = new TimeZoneEntry("America/Argentina/Buenos_Aires",
			"(GMT -03:00)", "America/Argentina/Buenos Aires");
		zones[116] = new TimeZoneEntry("America/Argentina/Catamarca",
			"(GMT -03:00)", "America/Argentina/Catamarca");
		zones[117] = new TimeZoneEntry("America/Argentina/ComodRivadavia",
			"(GMT -03:00)", "America/Argentina/ComodRivadavia");
		zones[118] = new TimeZoneEntry("America/Argentina/Cordoba",
			"(GMT -03:00)", "America/Argentina/Cordoba");
		zones[119] = new TimeZoneEntry("America/Argentina/Jujuy", "(GMT -03:00)",
			"America/Argentina/Jujuy");
		zones[120] = new TimeZoneEntry("America/Argentina/La_Rioja",
			"(GMT -03:00)", "America/Argentina/La Rioja");
		zones[121] = new TimeZoneEntry("America/Argentina/Mendoza",
			"(GMT -03:00)", "America/Argentina/Mendoza");
		zones[122] = new TimeZoneEntry("America/Argentina/Rio_Gallegos",
			"(GMT -03:00)", "America/Argentina/Rio Gallegos");
		zones[123] = new TimeZoneEntry("America/Argentina/San_Juan",
			"(GMT -03:00)", "America/Argentina/San Juan");
		zones[124] = new TimeZoneEntry("America/Argentina/Tucuman",
			"(GMT -03:00)", "America/Argentina/Tucuman");
		zones[125] = new TimeZoneEntry("America/Argentina/Ushuaia",
			"(GMT -03:00)", "America/Argentina/Ushuaia");
		zones[126] = new TimeZoneEntry("America/Asuncion", "(GMT -03:00)",
			"America/Asuncion");
		zones[127] = new TimeZoneEntry("America/Barbados", "(GMT -03:00)",
			"America/Barbados");
		zones[128] = new TimeZoneEntry("America/Blanc-Sablon", "(GMT -03:00)",
			"America/Blanc-Sablon");
		zones[129] = new TimeZoneEntry("America/Boa_Vista", "(GMT -03:00)",
			"America/Boa Vista");
		zones[130] = new TimeZoneEntry("America/Buenos_Aires", "(GMT -03:00)",
			"America/Buenos Aires");
		zones[131] = new TimeZoneEntry("America/Campo_Grande", "(GMT -03:00)",
			"America/Campo Grande");
		zones[132] = new TimeZoneEntry("America/Catamarca", "(GMT -03:00)",
			"America/Catamarca");
		zones[133] = new TimeZoneEntry("America/Cayenne", "(GMT -03:00)",
			"America/Cayenne");
		zones[134] = new TimeZoneEntry("America/Cordoba", "(GMT -03:00)",
			"America/Cordoba");
		zones[135] = new TimeZoneEntry("America/Cuiaba", "(GMT -03:00)",
			"America/Cuiaba");
		zones[136] = new TimeZoneEntry("America/Glace_Bay", "(GMT -03:00)",
			"America/Glace Bay");
		zones[137] = new TimeZoneEntry("America/Halifax", "(GMT -03:00)",
			"America/Halifax");
		zones[138] = new TimeZoneEntry("America/Jujuy", "(GMT -03:00)",
			"America/Jujuy");
		zones[139] = new TimeZoneEntry("America/Manaus", "(GMT -03:00)",
			"America/Manaus");
		zones[140] = new TimeZoneEntry("America/Martinique", "(GMT -03:00)",
			"America/Martinique");
		zones[141] = new TimeZoneEntry("America/Mendoza", "(GMT -03:00)",
			"America/Mendoza");
		zones[142] = new TimeZoneEntry("America/Moncton", "(GMT -03:00)",
			"America/Moncton");
		zones[143] = new TimeZoneEntry("America/Montevideo", "(GMT -03:00)",
			"America/Montevideo");
		zones[144] = new TimeZoneEntry("America/Porto_Velho", "(GMT -03:00)",
			"America/Porto Velho");
		zones[145] = new TimeZoneEntry("America/Puerto_Rico", "(GMT -03:00)",
			"America/Puerto Rico");
		zones[146] = new TimeZoneEntry("America/Rosario", "(GMT -03:00)",
			"America/Rosario");
		zones[147] = new TimeZoneEntry("America/Santiago", "(GMT -03:00)",
			"America/Santiago");
		zones[148] = new TimeZoneEntry("America/Thule", "(GMT -03:00)",
			"America/Thule");
		zones[149] = new TimeZoneEntry("Antarctica/Palmer", "(GMT -03:00)",
			"Antarctica/Palmer");
		zones[150] = new TimeZoneEntry("Antarctica/Rothera", "(GMT -03:00)",
			"Antarctica/Rothera");
		zones[151] = new TimeZoneEntry("Atlantic/Bermuda", "(GMT -03:00)",
			"Atlantic/Bermuda");
		zones[152] = new TimeZoneEntry("Atlantic/Stanley", "(GMT -03:00)",
			"Atlantic/Stanley");
		// Indices 153 to 162 form the "(GMT -02:00)" run, ten entries, matched by zonesGmtMinus02.
		zones[153] = new TimeZoneEntry("America/Araguaina", "(GMT -02:00)",
			"America/Araguaina");
		zones[154] = new TimeZoneEntry("America/Bahia", "(GMT -02:00)",
			"America/Bahia");
		zones[155] = new TimeZoneEntry("America/Belem", "(GMT -02:00)",
			"America/Belem");
		zones[156] = new TimeZoneEntry("America/Fortaleza", "(GMT -02:00)",
			"America/Fortaleza");
		zones[157] = new TimeZoneEntry("America/Godthab", "(GMT -02:00)",
			"America/Godthab");
		zones[158] = new TimeZoneEntry("America/Goose_Bay", "(GMT -02:00)",
			"America/Goose Bay");
		zones[159] = new TimeZoneEntry("America/Maceio", "(GMT -02:00)",
			"America/Maceio");
		zones[160] = new TimeZoneEntry("America/Pangnirtung", "(GMT -02:00)",
			"America/Pangnirtung");
		zones[161] = new TimeZoneEntry("America/Recife", "(GMT -02:00)",
			"America/Recife");
		zones[162] = new TimeZoneEntry("America/Sao_Paulo", "(GMT -02:00)",
			"America/Sao Paulo");
		// Indices 163 to 169 form the "(GMT -01:00)" run, seven entries, including
		// America/St_Johns and the Atlantic entries at its end; zonesGmtMinus01 holds the same
		// seven.
		zones[163] = new TimeZoneEntry("America/St_Johns", "(GMT -01:00)",
			"America/St Johns");
		zones[164] = new TimeZoneEntry("Africa/Banjul", "(GMT -01:00)",
			"Africa/Banjul");
		zones[165] = new TimeZoneEntry("Africa/El_Aaiun", "(GMT -01:00)",
			"Africa/El Aaiun");
		zones[166] = new TimeZoneEntry("America/Noronha", "(GMT -01:00)",
			"America/Noronha");
		zones[167] = new TimeZoneEntry("America/Scoresbysund", "(GMT -01:00)",
			"America/Scoresbysund");
		zones[168] = new TimeZoneEntry("Atlantic/Canary", "(GMT -01:00)",
			"Atlantic/Canary");
		zones[169] = new TimeZoneEntry("Atlantic/Cape_Verde", "(GMT -01:00)",
			"Atlantic/Cape Verde");
		// Indices 170 to 187 carry "(GMT 0:00)", written with a single zero hour and no sign,
		// unlike the two-digit negative labels. Comparing labels as plain strings therefore does
		// not give the catalog's order: '-' sorts before '0', and "(GMT -01:00)" sorts before
		// "(GMT -12:00)", reversing the west-to-east sequence used here.
		zones[170] = new TimeZoneEntry("Africa/Abidjan", "(GMT 0:00)",
			"Africa/Abidjan");
		zones[171] = new TimeZoneEntry("Africa/Bamako", "(GMT 0:00)",
			"Africa/Bamako");
		zones[172] = new TimeZoneEntry("Africa/Bissau", "(GMT 0:00)",
			"Africa/Bissau");
		zones[173] = new TimeZoneEntry("Africa/Conakry", "(GMT 0:00)",
			"Africa/Conakry");
		zones[174] = new TimeZoneEntry("Africa/Dakar", "(GMT 0:00)",
			"Africa/Dakar");
		zones[175] = new TimeZoneEntry("Africa/Freetown", "(GMT 0:00)",
			"Africa/Freetown");
		zones[176] = new TimeZoneEntry("Africa/Malabo", "(GMT 0:00)",
			"Africa/Malabo");
		zones[177] = new TimeZoneEntry("Africa/Monrovia", "(GMT 0:00)",
			"Africa/Monrovia");
		zones[178] = new TimeZoneEntry("Africa/Niamey", "(GMT 0:00)",
			"Africa/Niamey");
		zones[179] = new TimeZoneEntry("Africa/Nouakchott", "(GMT 0:00)",
			"Africa/Nouakchott");
		zones[180] = new TimeZoneEntry("Africa/Ouagadougou", "(GMT 0:00)",
			"Africa/Ouagadougou");
		zones[181] = new TimeZoneEntry("Africa/Porto-Novo", "(GMT 0:00)",
			"Africa/Porto-Novo");
		zones[182] = new TimeZoneEntry("Africa/Sao_Tome", "(GMT 0:00)",
			"Africa/Sao Tome");
		zones[183] = new TimeZoneEntry("Africa/Timbuktu", "(GMT 0:00)",
			"Africa/Timbuktu");
		zones[184] = new TimeZoneEntry("America/Danmarkshavn", "(GMT 0:00)",
			"America/Danmarkshavn");
		zones[185] = new TimeZoneEntry("Atlantic/Azores", "(GMT 0:00)",
			"Atlantic/Azores");
		zones[186] = new TimeZoneEntry("Atlantic/Reykjavik", "(GMT 0:00)",
			"Atlantic/Reykjavik");
		zones[187] = new TimeZoneEntry("Atlantic/St_Helena", "(GMT 0:00)",
			"Atlantic/St Helena");
		// Indices 188 and 189 each carry a label of their own, "(GMT 0:19)" and "(GMT 0:20)", and
		// appear only in this catalog, not in any static array below. As strings, "(GMT 0:19)"
		// sorts after "(GMT 09:30)" because ':' follows every digit, so ordering by label text
		// would misplace them too.
		zones[188] = new TimeZoneEntry("Europe/Amsterdam", "(GMT 0:19)",
			"Europe/Amsterdam");
		zones[189] = new TimeZoneEntry("Africa/Accra", "(GMT 0:20)",
			"Africa/Accra");
		// Indices 190 to 200 form the "(GMT 01:00)" run, eleven entries. Positive labels carry no
		// plus sign, so the sign of a label can only be told by the presence of '-' after "GMT ".
		// zonesGmtPlus01 builds the same eleven.
		zones[190] = new TimeZoneEntry("Africa/Bangui", "(GMT 01:00)",
			"Africa/Bangui");
		zones[191] = new TimeZoneEntry("Africa/Brazzaville", "(GMT 01:00)",
			"Africa/Brazzaville");
		zones[192] = new TimeZoneEntry("Africa/Casablanca", "(GMT 01:00)",
			"Africa/Casablanca");
		zones[193] = new TimeZoneEntry("Africa/Douala", "(GMT 01:00)",
			"Africa/Douala");
		zones[194] = new TimeZoneEntry("Africa/Lagos", "(GMT 01:00)",
			"Africa/Lagos");
		zones[195] = new TimeZoneEntry("Africa/Libreville", "(GMT 01:00)",
			"Africa/Libreville");
		zones[196] = new TimeZoneEntry("Africa/Luanda", "(GMT 01:00)",
			"Africa/Luanda");
		zones[197] = new TimeZoneEntry("Atlantic/Faeroe", "(GMT 01:00)",
			"Atlantic/Faeroe");
		zones[198] = new TimeZoneEntry("Atlantic/Faroe", "(GMT 01:00)",
			"Atlantic/Faroe");
		zones[199] = new TimeZoneEntry("Atlantic/Madeira", "(GMT 01:00)",
			"Atlantic/Madeira");
		zones[200] = new TimeZoneEntry("Europe/Dublin", "(GMT 01:00)",
			"Europe/Dublin");
		// Indices 201 and 202 share "(GMT 01:44)" and, like 188 and 189, are held only in this
		// catalog, not in the static arrays.
		zones[201] = new TimeZoneEntry("Europe/Chisinau", "(GMT 01:44)",
			"Europe/Chisinau");
		zones[202] = new TimeZoneEntry("Europe/Tiraspol", "(GMT 01:44)",
			"Europe/Tiraspol");
		// Indices 203 to 260 form the "(GMT 02:00)" run, fifty-eight entries and the largest in
		// the catalog. zonesGmtPlus02 allocates fifty-eight slots, so its index i matches catalog
		// index i plus 203; for example static 29, Europe/London, is catalog 232.
		zones[203] = new TimeZoneEntry("Africa/Algiers", "(GMT 02:00)",
			"Africa/Algiers");
		zones[204] = new TimeZoneEntry("Africa/Blantyre", "(GMT 02:00)",
			"Africa/Blantyre");
		zones[205] = new TimeZoneEntry("Africa/Ceuta", "(GMT 02:00)",
			"Africa/Ceuta");
		zones[206] = new TimeZoneEntry("Africa/Harare", "(GMT 02:00)",
			"Africa/Harare");
		zones[207] = new TimeZoneEntry("Africa/Kigali", "(GMT 02:00)",
			"Africa/Kigali");
		zones[208] = new TimeZoneEntry("Africa/Lusaka", "(GMT 02:00)",
			"Africa/Lusaka");
		zones[209] = new TimeZoneEntry("Africa/Maputo", "(GMT 02:00)",
			"Africa/Maputo");
		zones[210] = new TimeZoneEntry("Africa/Mbabane", "(GMT 02:00)",
			"Africa/Mbabane");
		zones[211] = new TimeZoneEntry("Africa/Ndjamena", "(GMT 02:00)",
			"Africa/Ndjamena");
		zones[212] = new TimeZoneEntry("Africa/Tripoli", "(GMT 02:00)",
			"Africa/Tripoli");
		zones[213] = new TimeZoneEntry("Africa/Tunis", "(GMT 02:00)",
			"Africa/Tunis");
		zones[214] = new TimeZoneEntry("Africa/Windhoek", "(GMT 02:00)",
			"Africa/Windhoek");
		zones[215] = new TimeZoneEntry("Arctic/Longyearbyen", "(GMT 02:00)",
			"Arctic/Longyearbyen");
		zones[216] = new TimeZoneEntry("Atlantic/Jan_Mayen", "(GMT 02:00)",
			"Atlantic/Jan Mayen");
		zones[217] = new TimeZoneEntry("Europe/Andorra", "(GMT 02:00)",
			"Europe/Andorra");
		zones[218] = new TimeZoneEntry("Europe/Athens", "(GMT 02:00)",
			"Europe/Athens");
		zones[219] = new TimeZoneEntry("Europe/Belfast", "(GMT 02:00)",
			"Europe/Belfast");
		zones[220] = new TimeZoneEntry("Europe/Belgrade", "(GMT 02:00)",
			"Europe/Belgrade");
		zones[221] = new TimeZoneEntry("Europe/Bratislava", "(GMT 02:00)",
			"Europe/Bratislava");
		zones[222] = new TimeZoneEntry("Europe/Brussels", "(GMT 02:00)",
			"Europe/Brussels");
		zones[223] = new TimeZoneEntry("Europe/Budapest", "(GMT 02:00)",
			"Europe/Budapest");
		zones[224] = new TimeZoneEntry("Europe/Copenhagen", "(GMT 02:00)",
			"Europe/Copenhagen");
		zones[225] = new TimeZoneEntry("Europe/Gibraltar", "(GMT 02:00)",
			"Europe/Gibraltar");
		zones[226] = new TimeZoneEntry("Europe/Guernsey", "(GMT 02:00)",
			"Europe/Guernsey");
		zones[227] = new TimeZoneEntry("Europe/Isle_of_Man", "(GMT 02:00)",
			"Europe/Isle of Man");
		zones[228] = new TimeZoneEntry("Europe/Jersey", "(GMT 02:00)",
			"Europe/Jersey");
		zones[229] = new TimeZoneEntry("Europe/Kiev", "(GMT 02:00)",
			"Europe/Kiev");
		zones[230] = new TimeZoneEntry("Europe/Lisbon", "(GMT 02:00)",
			"Europe/Lisbon");
		zones[231] = new TimeZoneEntry("Europe/Ljubljana", "(GMT 02:00)",
			"Europe/Ljubljana");
		zones[232] = new TimeZoneEntry("Europe/London", "(GMT 02:00)",
			"Europe/London");
		zones[233] = new TimeZoneEntry("Europe/Luxembourg", "(GMT 02:00)",
			"Europe/Luxembourg");
		zones[234] = new TimeZoneEntry("Europe/Madrid", "(GMT 02:00)",
			"Europe/Madrid");
		zones[235] = new TimeZoneEntry("Europe/Malta", "(GMT 02:00)",
			"Europe/Malta");
		zones[236] = new TimeZoneEntry("Europe/Minsk", "(GMT 02:00)",
			"Europe/Minsk");
		zones[237] = new TimeZoneEntry("Europe/Monaco", "(GMT 02:00)",
			"Europe/Monaco");
		zones[238] = new TimeZoneEntry("Europe/Oslo", "(GMT 02:00)",
			"Europe/Oslo");
		zones[239] = new TimeZoneEntry("Europe/Paris", "(GMT 02:00)",
			"Europe/Paris");
		zones[240] = new TimeZoneEntry("Europe/Podgorica", "(GMT 02:00)",
			"Europe/Podgorica");
		zones[241] = new TimeZoneEntry("Europe/Prague", "(GMT 02:00)",
			"Europe/Prague");
		zones[242] = new TimeZoneEntry("Europe/Riga", "(GMT 02:00)",
			"Europe/Riga");
		zones[243] = new TimeZoneEntry("Europe/Rome", "(GMT 02:00)",
			"Europe/Rome");
		zones[244] = new TimeZoneEntry("Europe/San_Marino", "(GMT 02:00)",
			"Europe/San Marino");
		zones[245] = new TimeZoneEntry("Europe/Sarajevo", "(GMT 02:00)",
			"Europe/Sarajevo");
		zones[246] = new TimeZoneEntry("Europe/Simferopol", "(GMT 02:00)",
			"Europe/Simferopol");
		zones[247] = new TimeZoneEntry("Europe/Skopje", "(GMT 02:00)",
			"Europe/Skopje");
		zones[248] = new TimeZoneEntry("Europe/Sofia", "(GMT 02:00)",
			"Europe/Sofia");
		zones[249] = new TimeZoneEntry("Europe/Stockholm", "(GMT 02:00)",
			"Europe/Stockholm");
		zones[250] = new TimeZoneEntry("Europe/Tallinn", "(GMT 02:00)",
			"Europe/Tallinn");
		zones[251] = new TimeZoneEntry("Europe/Tirane", "(GMT 02:00)",
			"Europe/Tirane");
		zones[252] = new TimeZoneEntry("Europe/Uzhgorod", "(GMT 02:00)",
			"Europe/Uzhgorod");
		zones[253] = new TimeZoneEntry("Europe/Vaduz", "(GMT 02:00)",
			"Europe/Vaduz");
		zones[254] = new TimeZoneEntry("Europe/Vatican", "(GMT 02:00)",
			"Europe/Vatican");
		zones[255] = new TimeZoneEntry("Europe/Vienna", "(GMT 02:00)",
			"Europe/Vienna");
		zones[256] = new TimeZoneEntry("Europe/Vilnius", "(GMT 02:00)",
			"Europe/Vilnius");
		zones[257] = new TimeZoneEntry("Europe/Warsaw", "(GMT 02:00)",
			"Europe/Warsaw");
		zones[258] = new TimeZoneEntry("Europe/Zagreb", "(GMT 02:00)",
			"Europe/Zagreb");
		zones[259] = new TimeZoneEntry("Europe/Zaporozhye", "(GMT 02:00)",
			"Europe/Zaporozhye");
		zones[260] = new TimeZoneEntry("Europe/Zurich", "(GMT 02:00)",
			"Europe/Zurich");
		// Indices 261 to 263 share "(GMT 02:30)" and index 264 has "(GMT 02:44)"; these four
		// entries live only in the catalog and have no static builder here.
		zones[261] = new TimeZoneEntry("Africa/Kampala", "(GMT 02:30)",
			"Africa/Kampala");
		zones[262] = new TimeZoneEntry("Africa/Mogadishu", "(GMT 02:30)",
			"Africa/Mogadishu");
		zones[263] = new TimeZoneEntry("Africa/Nairobi", "(GMT 02:30)",
			"Africa/Nairobi");
		zones[264] = new TimeZoneEntry("Africa/Dar_es_Salaam", "(GMT 02:44)",
			"Africa/Dar es Salaam");
		// Indices 265 to 297 form the "(GMT 03:00)" run, thirty-three entries mixing Africa,
		// Antarctica, Asia, Europe and Indian identifiers. zonesGmtPlus03 repeats them in this
		// order.
		zones[265] = new TimeZoneEntry("Africa/Addis_Ababa", "(GMT 03:00)",
			"Africa/Addis Ababa");
		zones[266] = new TimeZoneEntry("Africa/Asmara", "(GMT 03:00)",
			"Africa/Asmara");
		zones[267] = new TimeZoneEntry("Africa/Asmera", "(GMT 03:00)",
			"Africa/Asmera");
		zones[268] = new TimeZoneEntry("Africa/Cairo", "(GMT 03:00)",
			"Africa/Cairo");
		zones[269] = new TimeZoneEntry("Africa/Djibouti", "(GMT 03:00)",
			"Africa/Djibouti");
		zones[270] = new TimeZoneEntry("Africa/Gaborone", "(GMT 03:00)",
			"Africa/Gaborone");
		zones[271] = new TimeZoneEntry("Africa/Johannesburg", "(GMT 03:00)",
			"Africa/Johannesburg");
		zones[272] = new TimeZoneEntry("Africa/Khartoum", "(GMT 03:00)",
			"Africa/Khartoum");
		zones[273] = new TimeZoneEntry("Africa/Maseru", "(GMT 03:00)",
			"Africa/Maseru");
		zones[274] = new TimeZoneEntry("Antarctica/Syowa", "(GMT 03:00)",
			"Antarctica/Syowa");
		// Short entries fit on one source line; the form and argument order are unchanged, so line
		// layout carries no meaning.
		zones[275] = new TimeZoneEntry("Asia/Aden", "(GMT 03:00)", "Asia/Aden");
		zones[276] = new TimeZoneEntry("Asia/Amman", "(GMT 03:00)", "Asia/Amman");
		zones[277] = new TimeZoneEntry("Asia/Bahrain", "(GMT 03:00)",
			"Asia/Bahrain");
		zones[278] = new TimeZoneEntry("Asia/Beirut", "(GMT 03:00)",
			"Asia/Beirut");
		zones[279] = new TimeZoneEntry("Asia/Damascus", "(GMT 03:00)",
			"Asia/Damascus");
		zones[280] = new TimeZoneEntry("Asia/Gaza", "(GMT 03:00)", "Asia/Gaza");
		zones[281] = new TimeZoneEntry("Asia/Istanbul", "(GMT 03:00)",
			"Asia/Istanbul");
		zones[282] = new TimeZoneEntry("Asia/Kuwait", "(GMT 03:00)",
			"Asia/Kuwait");
		zones[283] = new TimeZoneEntry("Asia/Nicosia", "(GMT 03:00)",
			"Asia/Nicosia");
		zones[284] = new TimeZoneEntry("Asia/Qatar", "(GMT 03:00)",
			"Asia/Qatar");
		zones[285] = new TimeZoneEntry("Asia/Riyadh", "(GMT 03:00)",
			"Asia/Riyadh");
		zones[286] = new TimeZoneEntry("Europe/Berlin", "(GMT 03:00)",
			"Europe/Berlin");
		zones[287] = new TimeZoneEntry("Europe/Bucharest", "(GMT 03:00)",
			"Europe/Bucharest");
		zones[288] = new TimeZoneEntry("Europe/Helsinki", "(GMT 03:00)",
			"Europe/Helsinki");
		zones[289] = new TimeZoneEntry("Europe/Istanbul", "(GMT 03:00)",
			"Europe/Istanbul");
		zones[290] = new TimeZoneEntry("Europe/Kaliningrad", "(GMT 03:00)",
			"Europe/Kaliningrad");
		zones[291] = new TimeZoneEntry("Europe/Mariehamn", "(GMT 03:00)",
			"Europe/Mariehamn");
		zones[292] = new TimeZoneEntry("Europe/Moscow", "(GMT 03:00)",
			"Europe/Moscow");
		zones[293] = new TimeZoneEntry("Europe/Nicosia", "(GMT 03:00)",
			"Europe/Nicosia");
		zones[294] = new TimeZoneEntry("Europe/Samara", "(GMT 03:00)",
			"Europe/Samara");
		zones[295] = new TimeZoneEntry("Europe/Volgograd", "(GMT 03:00)",
			"Europe/Volgograd");
		zones[296] = new TimeZoneEntry("Indian/Comoro", "(GMT 03:00)",
			"Indian/Comoro");
		zones[297] = new TimeZoneEntry("Indian/Mayotte", "(GMT 03:00)",
			"Indian/Mayotte");
		// Indices 298 to 309 form the "(GMT 04:00)" run, twelve entries, matched by
		// zonesGmtPlus04.
		zones[298] = new TimeZoneEntry("Asia/Baghdad", "(GMT 04:00)",
			"Asia/Baghdad");
		zones[299] = new TimeZoneEntry("Asia/Baku", "(GMT 04:00)", "Asia/Baku");
		zones[300] = new TimeZoneEntry("Asia/Dubai", "(GMT 04:00)", "Asia/Dubai");
		zones[301] = new TimeZoneEntry("Asia/Jerusalem", "(GMT 04:00)",
			"Asia/Jerusalem");
		zones[302] = new TimeZoneEntry("Asia/Muscat", "(GMT 04:00)",
			"Asia/Muscat");
		zones[303] = new TimeZoneEntry("Asia/Tbilisi", "(GMT 04:00)",
			"Asia/Tbilisi");
		zones[304] = new TimeZoneEntry("Asia/Tel_Aviv", "(GMT 04:00)",
			"Asia/Tel Aviv");
		zones[305] = new TimeZoneEntry("Asia/Yerevan", "(GMT 04:00)",
			"Asia/Yerevan");
		zones[306] = new TimeZoneEntry("Indian/Antananarivo", "(GMT 04:00)",
			"Indian/Antananarivo");
		zones[307] = new TimeZoneEntry("Indian/Mahe", "(GMT 04:00)",
			"Indian/Mahe");
		zones[308] = new TimeZoneEntry("Indian/Mauritius", "(GMT 04:00)",
			"Indian/Mauritius");
		zones[309] = new TimeZoneEntry("Indian/Reunion", "(GMT 04:00)",
			"Indian/Reunion");
		// Indices 310 and 311 share "(GMT 04:30)" and have no static builder; they are reachable
		// only through getZones.
		zones[310] = new TimeZoneEntry("Asia/Kabul", "(GMT 04:30)", "Asia/Kabul");
		zones[311] = new TimeZoneEntry("Asia/Tehran", "(GMT 04:30)",
			"Asia/Tehran");
		// Indices 312 to 319 form the "(GMT 05:00)" run, eight entries, rebuilt by zonesGmtPlus05.
		zones[312] = new TimeZoneEntry("Asia/Aqtau", "(GMT 05:00)", "Asia/Aqtau");
		zones[313] = new TimeZoneEntry("Asia/Ashgabat", "(GMT 05:00)",
			"Asia/Ashgabat");
		zones[314] = new TimeZoneEntry("Asia/Ashkhabad", "(GMT 05:00)",
			"Asia/Ashkhabad");
		zones[315] = new TimeZoneEntry("Asia/Oral", "(GMT 05:00)", "Asia/Oral");
		zones[316] = new TimeZoneEntry("Asia/Yekaterinburg", "(GMT 05:00)",
			"Asia/Yekaterinburg");
		zones[317] = new TimeZoneEntry("Indian/Chagos", "(GMT 05:00)",
			"Indian/Chagos");
		zones[318] = new TimeZoneEntry("Indian/Kerguelen", "(GMT 05:00)",
			"Indian/Kerguelen");
		zones[319] = new TimeZoneEntry("Indian/Maldives", "(GMT 05:00)",
			"Indian/Maldives");
		// Indices 320 and 321 share "(GMT 05:30)" and exist only in the catalog.
		zones[320] = new TimeZoneEntry("Asia/Karachi", "(GMT 05:30)",
			"Asia/Karachi");
		zones[321] = new TimeZoneEntry("Asia/Katmandu", "(GMT 05:30)",
			"Asia/Katmandu");
		// Indices 322 to 335 form the "(GMT 06:00)" run, fourteen entries, matched by
		// zonesGmtPlus06. Pairs such as Asia/Dacca and Asia/Dhaka, or Asia/Thimbu and
		// Asia/Thimphu, are distinct entries sharing a label, so a list built from this run shows
		// both.
		zones[322] = new TimeZoneEntry("Antarctica/Mawson", "(GMT 06:00)",
			"Antarctica/Mawson");
		zones[323] = new TimeZoneEntry("Antarctica/Vostok", "(GMT 06:00)",
			"Antarctica/Vostok");
		zones[324] = new TimeZoneEntry("Asia/Aqtobe", "(GMT 06:00)",
			"Asia/Aqtobe");
		zones[325] = new TimeZoneEntry("Asia/Bishkek", "(GMT 06:00)",
			"Asia/Bishkek");
		zones[326] = new TimeZoneEntry("Asia/Colombo", "(GMT 06:00)",
			"Asia/Colombo");
		zones[327] = new TimeZoneEntry("Asia/Dacca", "(GMT 06:00)", "Asia/Dacca");
		zones[328] = new TimeZoneEntry("Asia/Dhaka", "(GMT 06:00)", "Asia/Dhaka");
		zones[329] = new TimeZoneEntry("Asia/Dushanbe", "(GMT 06:00)",
			"Asia/Dushanbe");
		zones[330] = new TimeZoneEntry("Asia/Omsk", "(GMT 06:00)", "Asia/Omsk");
		zones[331] = new TimeZoneEntry("Asia/Qyzylorda", "(GMT 06:00)",
			"Asia/Qyzylorda");
		zones[332] = new TimeZoneEntry("Asia/Samarkand", "(GMT 06:00)",
			"Asia/Samarkand");
		zones[333] = new TimeZoneEntry("Asia/Tashkent", "(GMT 06:00)",
			"Asia/Tashkent");
		zones[334] = new TimeZoneEntry("Asia/Thimbu", "(GMT 06:00)",
			"Asia/Thimbu");
		zones[335] = new TimeZoneEntry("Asia/Thimphu", "(GMT 06:00)",
			"Asia/Thimphu");
		// Indices 336 and 337 share "(GMT 06:30)" and exist only in the catalog.
		zones[336] = new TimeZoneEntry("Asia/Calcutta", "(GMT 06:30)",
			"Asia/Calcutta");
		zones[337] = new TimeZoneEntry("Asia/Rangoon", "(GMT 06:30)",
			"Asia/Rangoon");
		// Indices 338 to 345 form the "(GMT 07:00)" run, eight entries, matched by zonesGmtPlus07.
		zones[338] = new TimeZoneEntry("Antarctica/Davis", "(GMT 07:00)",
			"Antarctica/Davis");
		zones[339] = new TimeZoneEntry("Asia/Almaty", "(GMT 07:00)",
			"Asia/Almaty");
		zones[340] = new TimeZoneEntry("Asia/Bangkok", "(GMT 07:00)",
			"Asia/Bangkok");
		zones[341] = new TimeZoneEntry("Asia/Krasnoyarsk", "(GMT 07:00)",
			"Asia/Krasnoyarsk");
		zones[342] = new TimeZoneEntry("Asia/Novosibirsk", "(GMT 07:00)",
			"Asia/Novosibirsk");
		zones[343] = new TimeZoneEntry("Asia/Phnom_Penh", "(GMT 07:00)",
			"Asia/Phnom Penh");
		zones[344] = new TimeZoneEntry("Asia/Saigon", "(GMT 07:00)",
			"Asia/Saigon");
		zones[345] = new TimeZoneEntry("Asia/Vientiane", "(GMT 07:00)",
			"Asia/Vientiane");
		// Index 346 carries "(GMT 07:20)" and index 347 "(GMT 07:30)"; each is a single-entry
		// group held only here.
		zones[346] = new TimeZoneEntry("Asia/Jakarta", "(GMT 07:20)",
			"Asia/Jakarta");
		zones[347] = new TimeZoneEntry("Asia/Brunei", "(GMT 07:30)",
			"Asia/Brunei");
		// Indices 348 to 359 form the "(GMT 08:00)" run, twelve entries, matched by
		// zonesGmtPlus08.
		zones[348] = new TimeZoneEntry("Antarctica/Casey", "(GMT 08:00)",
			"Antarctica/Casey");
		zones[349] = new TimeZoneEntry("Asia/Dili", "(GMT 08:00)", "Asia/Dili");
		zones[350] = new TimeZoneEntry("Asia/Hovd", "(GMT 08:00)", "Asia/Hovd");
		zones[351] = new TimeZoneEntry("Asia/Irkutsk", "(GMT 08:00)",
			"Asia/Irkutsk");
		zones[352] = new TimeZoneEntry("Asia/Macao", "(GMT 08:00)", "Asia/Macao");
		zones[353] = new TimeZoneEntry("Asia/Macau", "(GMT 08:00)", "Asia/Macau");
		zones[354] = new TimeZoneEntry("Asia/Makassar", "(GMT 08:00)",
			"Asia/Makassar");
		zones[355] = new TimeZoneEntry("Asia/Pontianak", "(GMT 08:00)",
			"Asia/Pontianak");
		zones[356] = new TimeZoneEntry("Asia/Pyongyang", "(GMT 08:00)",
			"Asia/Pyongyang");
		zones[357] = new TimeZoneEntry("Asia/Ujung_Pandang", "(GMT 08:00)",
			"Asia/Ujung Pandang");
		zones[358] = new TimeZoneEntry("Australia/Perth", "(GMT 08:00)",
			"Australia/Perth");
		zones[359] = new TimeZoneEntry("Australia/West", "(GMT 08:00)",
			"Australia/West");
		// Index 360 carries "(GMT 08:20)" and index 361 "(GMT 08:45)", both single-entry groups
		// reachable only through getZones.
		zones[360] = new TimeZoneEntry("Asia/Kuching", "(GMT 08:20)",
			"Asia/Kuching");
		zones[361] = new TimeZoneEntry("Australia/Eucla", "(GMT 08:45)",
			"Australia/Eucla");
		// Indices 362 to 378 form the "(GMT 09:00)" run, seventeen entries. No static method in
		// this class builds this run, so the catalog array is the only place these entries appear.
		zones[362] = new TimeZoneEntry("Asia/Chongqing", "(GMT 09:00)",
			"Asia/Chongqing");
		zones[363] = new TimeZoneEntry("Asia/Chungking", "(GMT 09:00)",
			"Asia/Chungking");
		zones[364] = new TimeZoneEntry("Asia/Harbin", "(GMT 09:00)",
			"Asia/Harbin");
		zones[365] = new TimeZoneEntry("Asia/Hong_Kong", "(GMT 09:00)",
			"Asia/Hong Kong");
		zones[366] = new TimeZoneEntry("Asia/Kashgar", "(GMT 09:00)",
			"Asia/Kashgar");
		zones[367] = new TimeZoneEntry("Asia/Kuala_Lumpur", "(GMT 09:00)",
			"Asia/Kuala Lumpur");
		zones[368] = new TimeZoneEntry("Asia/Manila", "(GMT 09:00)",
			"Asia/Manila");
		zones[369] = new TimeZoneEntry("Asia/Sakhalin", "(GMT 09:00)",
			"Asia/Sakhalin");
		zones[370] = new TimeZoneEntry("Asia/Seoul", "(GMT 09:00)",
			"Asia/Seoul");
		zones[371] = new TimeZoneEntry("Asia/Shanghai", "(GMT 09:00)",
			"Asia/Shanghai");
		zones[372] = new TimeZoneEntry("Asia/Singapore", "(GMT 09:00)",
			"Asia/Singapore");
		zones[373] = new TimeZoneEntry("Asia/Taipei", "(GMT 09:00)",
			"Asia/Taipei");
		zones[374] = new TimeZoneEntry("Asia/Ulaanbaatar", "(GMT 09:00)",
			"Asia/Ulaanbaatar");
		zones[375] = new TimeZoneEntry("Asia/Ulan_Bator", "(GMT 09:00)",
			"Asia/Ulan Bator");
		zones[376] = new TimeZoneEntry("Asia/Urumqi", "(GMT 09:00)",
			"Asia/Urumqi");
		zones[377] = new TimeZoneEntry("Asia/Yakutsk", "(GMT 09:00)",
			"Asia/Yakutsk");
		zones[378] = new TimeZoneEntry("Pacific/Nauru", "(GMT 09:00)",
			"Pacific/Nauru");
		// Indices 379 to 385 share "(GMT 09:30)" and are held only in the catalog.
		zones[379] = new TimeZoneEntry("Asia/Jayapura", "(GMT 09:30)",
			"Asia/Jayapura");
		zones[380] = new TimeZoneEntry("Australia/Adelaide", "(GMT 09:30)",
			"Australia/Adelaide");
		zones[381] = new TimeZoneEntry("Australia/Broken_Hill", "(GMT 09:30)",
			"Australia/Broken Hill");
		zones[382] = new TimeZoneEntry("Australia/Darwin", "(GMT 09:30)",
			"Australia/Darwin");
		zones[383] = new TimeZoneEntry("Australia/North", "(GMT 09:30)",
			"Australia/North");
		zones[384] = new TimeZoneEntry("Australia/South", "(GMT 09:30)",
			"Australia/South");
		zones[385] = new TimeZoneEntry("Australia/Yancowinna", "(GMT 09:30)",
			"Australia/Yancowinna");
		// Indices 386 to 403 form the "(GMT 10:00)" run, eighteen entries, matched by
		// zonesGmtPlus10 in the same order.
		zones[386] = new TimeZoneEntry("Antarctica/DumontDUrville",
			"(GMT 10:00)", "Antarctica/DumontDUrville");
		zones[387] = new TimeZoneEntry("Asia/Choibalsan", "(GMT 10:00)",
			"Asia/Choibalsan");
		zones[388] = new TimeZoneEntry("Asia/Tokyo", "(GMT 10:00)",
			"Asia/Tokyo");
		zones[389] = new TimeZoneEntry("Asia/Vladivostok", "(GMT 10:00)",
			"Asia/Vladivostok");
		zones[390] = new TimeZoneEntry("Australia/ACT", "(GMT 10:00)",
			"Australia/ACT");
		zones[391] = new TimeZoneEntry("Australia/Brisbane", "(GMT 10:00)",
			"Australia/Brisbane");
		zones[392] = new TimeZoneEntry("Australia/Canberra", "(GMT 10:00)",
			"Australia/Canberra");
		zones[393] = new TimeZoneEntry("Australia/Currie", "(GMT 10:00)",
			"Australia/Currie");
		zones[394] = new TimeZoneEntry("Australia/Hobart", "(GMT 10:00)",
			"Australia/Hobart");
		zones[395] = new TimeZoneEntry("Australia/Lindeman", "(GMT 10:00)",
			"Australia/Lindeman");
		zones[396] = new TimeZoneEntry("Australia/Melbourne", "(GMT 10:00)",
			"Australia/Melbourne");
		zones[397] = new TimeZoneEntry("Australia/NSW", "(GMT 10:00)",
			"Australia/NSW");
		zones[398] = new TimeZoneEntry("Australia/Queensland", "(GMT 10:00)",
			"Australia/Queensland");
		zones[399] = new TimeZoneEntry("Australia/Sydney", "(GMT 10:00)",
			"Australia/Sydney");
		zones[400] = new TimeZoneEntry("Australia/Tasmania", "(GMT 10:00)",
			"Australia/Tasmania");
		zones[401] = new TimeZoneEntry("Australia/Victoria", "(GMT 10:00)",
			"Australia/Victoria");
		zones[402] = new TimeZoneEntry("Pacific/Guam", "(GMT 10:00)",
			"Pacific/Guam");
		zones[403] = new TimeZoneEntry("Pacific/Saipan", "(GMT 10:00)",
			"Pacific/Saipan");
		// Indices 404 and 405 share "(GMT 10:30)"; Australia/LHI and Australia/Lord_Howe are
		// separate entries and appear only here.
		zones[404] = new TimeZoneEntry("Australia/LHI", "(GMT 10:30)",
			"Australia/LHI");
		zones[405] = new TimeZoneEntry("Australia/Lord_Howe", "(GMT 10:30)",
			"Australia/Lord Howe");
		// Indices 406 to 408 form the "(GMT 11:00)" run, three entries, matched by zonesGmtPlus11.
		zones[406] = new TimeZoneEntry("Asia/Magadan", "(GMT 11:00)",
			"Asia/Magadan");
		zones[407] = new TimeZoneEntry("Pacific/Guadalcanal", "(GMT 11:00)",
			"Pacific/Guadalcanal");
		zones[408] = new TimeZoneEntry("Pacific/Kosrae", "(GMT 11:00)",
			"Pacific/Kosrae");
		// Index 409 alone carries "(GMT 11:30)" and is held only in the catalog.
		zones[409] = new TimeZoneEntry("Pacific/Norfolk", "(GMT 11:30)",
			"Pacific/Norfolk");
		// Indices 410 to 414 form the "(GMT 12:00)" run, five entries, matched by zonesGmtPlus12.
		zones[410] = new TimeZoneEntry("Asia/Anadyr", "(GMT 12:00)",
			"Asia/Anadyr");
		zones[411] = new TimeZoneEntry("Asia/Kamchatka", "(GMT 12:00)",
			"Asia/Kamchatka");
		zones[412] = new TimeZoneEntry("Pacific/Efate", "(GMT 12:00)",
			"Pacific/Efate");
		zones[413] = new TimeZoneEntry("Pacific/Majuro", "(GMT 12:00)",
			"Pacific/Majuro");
		zones[414] = new TimeZoneEntry("Pacific/Noumea", "(GMT 12:00)",
			"Pacific/Noumea");
		// Indices 415 to 418 share "(GMT 13:00)" and are held only in the catalog.
		zones[415] = new TimeZoneEntry("Antarctica/McMurdo", "(GMT 13:00)",
			"Antarctica/McMurdo");
		zones[416] = new TimeZoneEntry("Antarctica/South_Pole", "(GMT 13:00)",
			"Antarctica/South Pole");
		zones[417] = new TimeZoneEntry("Pacific/Auckland", "(GMT 13:00)",
			"Pacific/Auckland");
		zones[418] = new TimeZoneEntry("Pacific/Fiji", "(GMT 13:00)",
			"Pacific/Fiji");
		// Index 419 alone carries "(GMT 13:45)".
		zones[419] = new TimeZoneEntry("Pacific/Chatham", "(GMT 13:45)",
			"Pacific/Chatham");
		// Index 420 is the last slot of the 421-element array and the highest label, "(GMT
		// 14:00)". Any entry added after it needs the length raised in the allocation at the top
		// of this method first.
		zones[420] = new TimeZoneEntry("Pacific/Tongatapu", "(GMT 14:00)",
			"Pacific/Tongatapu");
	}

	/**
	 * Builds and returns a new four-element array with the "(GMT -10:00)" entries found at catalog
	 * indices 7 to 10. Being static, it needs no ZoneCatalog and reads no field: the local named
	 * zones hides the instance field, so the assignments here never touch the catalog. Each call
	 * makes new array and entry objects, so a caller may change the result freely without
	 * affecting other callers or any catalog.
	 */
	public static TimeZoneEntry[] zonesGmtMinus10() {
		// The length must match the number of assignments below; here 4 slots take indices 0 to 3,
		// and the same rule holds in every builder that follows.
		TimeZoneEntry[] zones = new TimeZoneEntry[4];
		zones[0] = new TimeZoneEntry("America/Adak", "(GMT -10:00)",
			"America/Adak");
		zones[1] = new TimeZoneEntry("America/Atka", "(GMT -10:00)",
			"America/Atka");
		zones[2] = new TimeZoneEntry("Pacific/Kiritimati", "(GMT -10:00)",
			"Pacific/Kiritimati");
		zones[3] = new TimeZoneEntry("Pacific/Tahiti", "(GMT -10:00)",
			"Pacific/Tahiti");
		// The caller receives sole ownership of this array; nothing here keeps a reference to it.
		return zones;
	}

	/**
	 * Returns a new array of the five "(GMT -09:00)" entries from catalog indices 11 to 15, in the
	 * same order, with Pacific/Honolulu first and Pacific/Gambier last.
	 */
	public static TimeZoneEntry[] zonesGmtMinus09() {
		TimeZoneEntry[] zones = new TimeZoneEntry[5];
		zones[0] = new TimeZoneEntry("Pacific/Honolulu", "(GMT -09:00)",
			"Pacific/Honolulu");
		zones[1] = new TimeZoneEntry("Pacific/Marquesas", "(GMT -09:00)",
			"Pacific/Marquesas");
		zones[2] = new TimeZoneEntry("Pacific/Rarotonga", "(GMT -09:00)",
			"Pacific/Rarotonga");
		zones[3] = new TimeZoneEntry("America/Anchorage", "(GMT -09:00)",
			"America/Anchorage");
		zones[4] = new TimeZoneEntry("Pacific/Gambier", "(GMT -09:00)",
			"Pacific/Gambier");
		return zones;
	}

	/**
	 * Returns a new array of the four "(GMT -08:00)" entries from catalog indices 16 to 19.
	 */
	public static TimeZoneEntry[] zonesGmtMinus08() {
		TimeZoneEntry[] zones = new TimeZoneEntry[4];
		zones[0] = new TimeZoneEntry("America/Juneau", "(GMT -08:00)",
			"America/Juneau");
		zones[1] = new TimeZoneEntry("America/Nome", "(GMT -08:00)",
			"America/Nome");
		zones[2] = new TimeZoneEntry("America/Yakutat", "(GMT -08:00)",
			"America/Yakutat");
		zones[3] = new TimeZoneEntry("Pacific/Pitcairn", "(GMT -08:00)",
			"Pacific/Pitcairn");
		return zones;
	}

	/**
	 * Returns a new array of the seven "(GMT -07:00)" entries from catalog indices 20 to 26,
	 * starting with America/Dawson and ending with America/Whitehorse.
	 */
	public static TimeZoneEntry[] zonesGmtMinus07() {
		TimeZoneEntry[] zones = new TimeZoneEntry[7];
		zones[0] = new TimeZoneEntry("America/Dawson", "(GMT -07:00)",
			"America/Dawson");
		zones[1] = new TimeZoneEntry("America/Dawson_Creek", "(GMT -07:00)",
			"America/Dawson Creek");
		zones[2] = new TimeZoneEntry("America/Ensenada", "(GMT -07:00)",
			"America/Ensenada");
		zones[3] = new TimeZoneEntry("America/Los_Angeles", "(GMT -07:00)",
			"America/Los Angeles");
		zones[4] = new TimeZoneEntry("America/Tijuana", "(GMT -07:00)",
			"America/Tijuana");
		zones[5] = new TimeZoneEntry("America/Vancouver", "(GMT -07:00)",
			"America/Vancouver");
		zones[6] = new TimeZoneEntry("America/Whitehorse", "(GMT -07:00)",
			"America/Whitehorse");
		return zones;
	}

	/**
	 * Returns a new array of the eleven "(GMT -06:00)" entries from catalog indices 27 to 37;
	 * index 10 here, America/Swift_Current, matches catalog index 37.
	 */
	public static TimeZoneEntry[] zonesGmtMinus06() {
		TimeZoneEntry[] zones = new TimeZoneEntry[11];
		zones[0] = new TimeZoneEntry("America/Boise", "(GMT -06:00)",
			"America/Boise");
		zones[1] = new TimeZoneEntry("America/Denver", "(GMT -06:00)",
			"America/Denver");
		zones[2] = new TimeZoneEntry("America/Detroit", "(GMT -06:00)",
			"America/Detroit");
		zones[3] = new TimeZoneEntry("America/Edmonton", "(GMT -06:00)",
			"America/Edmonton");
		zones[4] = new TimeZoneEntry("America/Hermosillo", "(GMT -06:00)",
			"America/Hermosillo");
		zones[5] = new TimeZoneEntry("America/Inuvik", "(GMT -06:00)",
			"America/Inuvik");
		zones[6] = new TimeZoneEntry("America/Mazatlan", "(GMT -06:00)",
			"America/Mazatlan");
		zones[7] = new TimeZoneEntry("America/Phoenix", "(GMT -06:00)",
			"America/Phoenix");
		zones[8] = new TimeZoneEntry("America/Regina", "(GMT -06:00)",
			"America/Regina");
		zones[9] = new TimeZoneEntry("America/Shiprock", "(GMT -06:00)",
			"America/Shiprock");
		zones[10] = new TimeZoneEntry("America/Swift_Current", "(GMT -06:00)",
			"America/Swift Current");
		return zones;
	}

	/**
	 * Returns a new forty-element array of the "(GMT -05:00)" entries from catalog indices 38 to
	 * 77. Adding a zone to this run means raising 40 here, raising 421 in initZones, and shifting
	 * the later catalog indices as well.
	 */
	public static TimeZoneEntry[] zonesGmtMinus05() {
		TimeZoneEntry[] zones = new TimeZoneEntry[40];
		zones[0] = new TimeZoneEntry("America/Atikokan", "(GMT -05:00)",
			"America/Atikokan");
		zones[1] = new TimeZoneEntry("America/Belize", "(GMT -05:00)",
			"America/Belize");
		zones[2] = new TimeZoneEntry("America/Cambridge_Bay", "(GMT -05:00)",
			"America/Cambridge Bay");
		zones[3] = new TimeZoneEntry("America/Cancun", "(GMT -05:00)",
			"America/Cancun");
		zones[4] = new TimeZoneEntry("America/Cayman", "(GMT -05:00)",
			"America/Cayman");
		zones[5] = new TimeZoneEntry("America/Chicago", "(GMT -05:00)",
			"America/Chicago");
		zones[6] = new TimeZoneEntry("America/Chihuahua", "(GMT -05:00)",
			"America/Chihuahua");
		zones[7] = new TimeZoneEntry("America/Coral_Harbour", "(GMT -05:00)",
			"America/Coral Harbour");
		zones[8] = new TimeZoneEntry("America/Costa_Rica", "(GMT -05:00)",
			"America/Costa Rica");
		zones[9] = new TimeZoneEntry("America/El_Salvador", "(GMT -05:00)",
			"America/El Salvador");
		zones[10] = new TimeZoneEntry("America/Fort_Wayne", "(GMT -05:00)",
			"America/Fort Wayne");
		zones[11] = new TimeZoneEntry("America/Guatemala", "(GMT -05:00)",
			"America/Guatemala");
		zones[12] = new TimeZoneEntry("America/Guayaquil", "(GMT -05:00)",
			"America/Guayaquil");
		zones[13] = new TimeZoneEntry("America/Indiana/Indianapolis",
			"(GMT -05:00)", "America/Indiana/Indianapolis");
		zones[14] = new TimeZoneEntry("America/Indiana/Knox", "(GMT -05:00)",
			"America/Indiana/Knox");
		zones[15] = new TimeZoneEntry("America/Indiana/Marengo", "(GMT -05:00)",
			"America/Indiana/Marengo");
		zones[16] = new TimeZoneEntry("America/Indiana/Petersburg",
			"(GMT -05:00)", "America/Indiana/Petersburg");
		zones[17] = new TimeZoneEntry("America/Indiana/Vevay", "(GMT -05:00)",
			"America/Indiana/Vevay");
		zones[18] = new TimeZoneEntry("America/Indiana/Vincennes",
			"(GMT -05:00)", "America/Indiana/Vincennes");
		zones[19] = new TimeZoneEntry("America/Indiana/Winamac", "(GMT -05:00)",
			"America/Indiana/Winamac");
		zones[20] = new TimeZoneEntry("America/Indianapolis", "(GMT -05:00)",
			"America/Indianapolis");
		zones[21] = new TimeZoneEntry("America/Iqaluit", "(GMT -05:00)",
			"America/Iqaluit");
		zones[22] = new TimeZoneEntry("America/Kentucky/Louisville",
			"(GMT -05:00)", "America/Kentucky/Louisville");
		zones[23] = new TimeZoneEntry("America/Kentucky/Monticello",
			"(GMT -05:00)", "America/Kentucky/Monticello");
		zones[24] = new TimeZoneEntry("America/Knox_IN", "(GMT -05:00)",
			"America/Knox IN");
		zones[25] = new TimeZoneEntry("America/Louisville", "(GMT -05:00)",
			"America/Louisville");
		zones[26] = new TimeZoneEntry("America/Managua", "(GMT -05:00)",
			"America/Managua");
		zones[27] = new TimeZoneEntry("America/Menominee", "(GMT -05:00)",
			"America/Menominee");
		zones[28] = new TimeZoneEntry("America/Merida", "(GMT -05:00)",
			"America/Merida");
		zones[29] = new TimeZoneEntry("America/Mexico_City", "(GMT -05:00)",
			"America/Mexico City");
		zones[30] = new TimeZoneEntry("America/Monterrey", "(GMT -05:00)",
			"America/Monterrey");
		zones[31] = new TimeZoneEntry("America/North_Dakota/Center",
			"(GMT -05:00)", "America/North Dakota/Center");
		zones[32] = new TimeZoneEntry("America/North_Dakota/New_Salem",
			"(GMT -05:00)", "America/North Dakota/New Salem");
		zones[33] = new TimeZoneEntry("America/Panama", "(GMT -05:00)",
			"America/Panama");
		zones[34] = new TimeZoneEntry("America/Rainy_River", "(GMT -05:00)",
			"America/Rainy River");
		zones[35] = new TimeZoneEntry("America/Tegucigalpa", "(GMT -05:00)",
			"America/Tegucigalpa");
		zones[36] = new TimeZoneEntry("America/Winnipeg", "(GMT -05:00)",
			"America/Winnipeg");
		zones[37] = new TimeZoneEntry("America/Yellowknife", "(GMT -05:00)",
			"America/Yellowknife");
		zones[38] = new TimeZoneEntry("Pacific/Easter", "(GMT -05:00)",
			"Pacific/Easter");
		zones[39] = new TimeZoneEntry("Pacific/Galapagos", "(GMT -05:00)",
			"Pacific/Galapagos");
		return zones;
	}

	/**
	 * Returns a new array of the thirty-four "(GMT -04:00)" entries from catalog indices 78 to
	 * 111, keeping the written order in which Aruba and Curacao precede Anguilla.
	 */
	public static TimeZoneEntry[] zonesGmtMinus04() {
		TimeZoneEntry[] zones = new TimeZoneEntry[34];
		zones[0] = new TimeZoneEntry("America/Aruba", "(GMT -04:00)",
			"America/Aruba");
		zones[1] = new TimeZoneEntry("America/Curacao", "(GMT -04:00)",
			"America/Curacao");
		zones[2] = new TimeZoneEntry("America/Anguilla", "(GMT -04:00)",
			"America/Anguilla");
		zones[3] = new TimeZoneEntry("America/Antigua", "(GMT -04:00)",
			"America/Antigua");
		zones[4] = new TimeZoneEntry("America/Bogota", "(GMT -04:00)",
			"America/Bogota");
		zones[5] = new TimeZoneEntry("America/Caracas", "(GMT -04:00)",
			"America/Caracas");
		zones[6] = new TimeZoneEntry("America/Dominica", "(GMT -04:00)",
			"America/Dominica");
		zones[7] = new TimeZoneEntry("America/Eirunepe", "(GMT -04:00)",
			"America/Eirunepe");
		zones[8] = new TimeZoneEntry("America/Grand_Turk", "(GMT -04:00)",
			"America/Grand Turk");
		zones[9] = new TimeZoneEntry("America/Grenada", "(GMT -04:00)",
			"America/Grenada");
		zones[10] = new TimeZoneEntry("America/Guadeloupe", "(GMT -04:00)",
			"America/Guadeloupe");
		zones[11] = new TimeZoneEntry("America/Havana", "(GMT -04:00)",
			"America/Havana");
		zones[12] = new TimeZoneEntry("America/Jamaica", "(GMT -04:00)",
			"America/Jamaica");
		zones[13] = new TimeZoneEntry("America/Lima", "(GMT -04:00)",
			"America/Lima");
		zones[14] = new TimeZoneEntry("America/Miquelon", "(GMT -04:00)",
			"America/Miquelon");
		zones[15] = new TimeZoneEntry("America/Montreal", "(GMT -04:00)",
			"America/Montreal");
		zones[16] = new TimeZoneEntry("America/Montserrat", "(GMT -04:00)",
			"America/Montserrat");
		zones[17] = new TimeZoneEntry("America/Nassau", "(GMT -04:00)",
			"America/Nassau");
		zones[18] = new TimeZoneEntry("America/New_York", "(GMT -04:00)",
			"America/New York");
		zones[19] = new TimeZoneEntry("America/Nipigon", "(GMT -04:00)",
			"America/Nipigon");
		zones[20] = new TimeZoneEntry("America/Port-au-Prince", "(GMT -04:00)",
			"America/Port-au-Prince");
		zones[21] = new TimeZoneEntry("America/Port_of_Spain", "(GMT -04:00)",
			"America/Port of Spain");
		zones[22] = new TimeZoneEntry("America/Porto_Acre", "(GMT -04:00)",
			"America/Porto Acre");
		zones[23] = new TimeZoneEntry("America/Rankin_Inlet", "(GMT -04:00)",
			"America/Rankin Inlet");
		zones[24] = new TimeZoneEntry("America/Rio_Branco", "(GMT -04:00)",
			"America/Rio Branco");
		zones[25] = new TimeZoneEntry("America/Santo_Domingo", "(GMT -04:00)",
			"America/Santo Domingo");
		zones[26] = new TimeZoneEntry("America/St_Kitts", "(GMT -04:00)",
			"America/St Kitts");
		zones[27] = new TimeZoneEntry("America/St_Lucia", "(GMT -04:00)",
			"America/St Lucia");
		zones[28] = new TimeZoneEntry("America/St_Thomas", "(GMT -04:00)",
			"America/St Thomas");
		zones[29] = new TimeZoneEntry("America/St_Vincent", "(GMT -04:00)",
			"America/St Vincent");
		zones[30] = new TimeZoneEntry("America/Thunder_Bay", "(GMT -04:00)",
			"America/Thunder Bay");
		zones[31] = new TimeZoneEntry("America/Toronto", "(GMT -04:00)",
			"America/Toronto");
		zones[32] = new TimeZoneEntry("America/Tortola", "(GMT -04:00)",
			"America/Tortola");
		zones[33] = new TimeZoneEntry("America/Virgin", "(GMT -04:00)",
			"America/Virgin");
		return zones;
	}

	/**
	 * Returns a new forty-one-element array of the "(GMT -03:00)" entries from catalog indices 112
	 * to 152, with the Argentina subpath entries at indices 3 to 13 and Atlantic/Stanley last.
	 */
	public static TimeZoneEntry[] zonesGmtMinus03() {
		TimeZoneEntry[] zones = new TimeZoneEntry[41];
		zones[0] = new TimeZoneEntry("America/Guyana", "(GMT -03:00)",
			"America/Guyana");
		zones[1] = new TimeZoneEntry("America/La_Paz", "(GMT -03:00)",
			"America/La Paz");
		zones[2] = new TimeZoneEntry("America/Paramaribo", "(GMT -03:00)",
			"America/Paramaribo");
		zones[3] = new TimeZoneEntry("America/Argentina/Buenos_Aires",
			"(GMT -03:00)", "America/Argentina/Buenos Aires");
		zones[4] = new TimeZoneEntry("America/Argentina/Catamarca",
			"(GMT -03:00)", "America/Argentina/Catamarca");
		zones[5] = new TimeZoneEntry("America/Argentina/ComodRivadavia",
			"(GMT -03:00)", "America/Argentina/ComodRivadavia");
		zones[6] = new TimeZoneEntry("America/Argentina/Cordoba",
			"(GMT -03:00)", "America/Argentina/Cordoba");
		zones[7] = new TimeZoneEntry("America/Argentina/Jujuy", "(GMT -03:00)",
			"America/Argentina/Jujuy");
		zones[8] = new TimeZoneEntry("America/Argentina/La_Rioja",
			"(GMT -03:00)", "America/Argentina/La Rioja");
		zones[9] = new TimeZoneEntry("America/Argentina/Mendoza",
			"(GMT -03:00)", "America/Argentina/Mendoza");
		zones[10] = new TimeZoneEntry("America/Argentina/Rio_Gallegos",
			"(GMT -03:00)", "America/Argentina/Rio Gallegos");
		zones[11] = new TimeZoneEntry("America/Argentina/San_Juan",
			"(GMT -03:00)", "America/Argentina/San Juan");
		zones[12] = new TimeZoneEntry("America/Argentina/Tucuman",
			"(GMT -03:00)", "America/Argentina/Tucuman");
		zones[13] = new TimeZoneEntry("America/Argentina/Ushuaia",
			"(GMT -03:00)", "America/Argentina/Ushuaia");
		zones[14] = new TimeZoneEntry("America/Asuncion", "(GMT -03:00)",
			"America/Asuncion");
		zones[15] = new TimeZoneEntry("America/Barbados", "(GMT -03:00)",
			"America/Barbados");
		zones[16] = new TimeZoneEntry("America/Blanc-Sablon", "(GMT -03:00)",
			"America/Blanc-Sablon");
		zones[17] = new TimeZoneEntry("America/Boa_Vista", "(GMT -03:00)",
			"America/Boa Vista");
		zones[18] = new TimeZoneEntry("America/Buenos_Aires", "(GMT -03:00)",
			"America/Buenos Aires");
		zones[19] = new TimeZoneEntry("America/Campo_Grande", "(GMT -03:00)",
			"America/Campo Grande");
		zones[20] = new TimeZoneEntry("America/Catamarca", "(GMT -03:00)",
			"America/Catamarca");
		zones[21] = new TimeZoneEntry("America/Cayenne", "(GMT -03:00)",
			"America/Cayenne");
		zones[22] = new TimeZoneEntry("America/Cordoba", "(GMT -03:00)",
			"America/Cordoba");
		zones[23] = new TimeZoneEntry("America/Cuiaba", "(GMT -03:00)",
			"America/Cuiaba");
		zones[24] = new TimeZoneEntry("America/Glace_Bay", "(GMT -03:00)",
			"America/Glace Bay");
		zones[25] = new TimeZoneEntry("America/Halifax", "(GMT -03:00)",
			"America/Halifax");
		zones[26] = new TimeZoneEntry("America/Jujuy", "(GMT -03:00)",
			"America/Jujuy");
		zones[27] = new TimeZoneEntry("America/Manaus", "(GMT -03:00)",
			"America/Manaus");
		zones[28] = new TimeZoneEntry("America/Martinique", "(GMT -03:00)",
			"America/Martinique");
		zones[29] = new TimeZoneEntry("America/Mendoza", "(GMT -03:00)",
			"America/Mendoza");
		zones[30] = new TimeZoneEntry("America/Moncton", "(GMT -03:00)",
			"America/Moncton");
		zones[31] = new TimeZoneEntry("America/Montevideo", "(GMT -03:00)",
			"America/Montevideo");
		zones[32] = new TimeZoneEntry("America/Porto_Velho", "(GMT -03:00)",
			"America/Porto Velho");
		zones[33] = new TimeZoneEntry("America/Puerto_Rico", "(GMT -03:00)",
			"America/Puerto Rico");
		zones[34] = new TimeZoneEntry("America/Rosario", "(GMT -03:00)",
			"America/Rosario");
		zones[35] = new TimeZoneEntry("America/Santiago", "(GMT -03:00)",
			"America/Santiago");
		zones[36] = new TimeZoneEntry("America/Thule", "(GMT -03:00)",
			"America/Thule");
		zones[37] = new TimeZoneEntry("Antarctica/Palmer", "(GMT -03:00)",
			"Antarctica/Palmer");
		zones[38] = new TimeZoneEntry("Antarctica/Rothera", "(GMT -03:00)",
			"Antarctica/Rothera");
		zones[39] = new TimeZoneEntry("Atlantic/Bermuda", "(GMT -03:00)",
			"Atlantic/Bermuda");
		zones[40] = new TimeZoneEntry("Atlantic/Stanley", "(GMT -03:00)",
			"Atlantic/Stanley");
		return zones;
	}

	/**
	 * Returns a new array of the ten "(GMT -02:00)" entries from catalog indices 153 to 162.
	 */
	public static TimeZoneEntry[] zonesGmtMinus02() {
		TimeZoneEntry[] zones = new TimeZoneEntry[10];
		zones[0] = new TimeZoneEntry("America/Araguaina", "(GMT -02:00)",
			"America/Araguaina");
		zones[1] = new TimeZoneEntry("America/Bahia", "(GMT -02:00)",
			"America/Bahia");
		zones[2] = new TimeZoneEntry("America/Belem", "(GMT -02:00)",
			"America/Belem");
		zones[3] = new TimeZoneEntry("America/Fortaleza", "(GMT -02:00)",
			"America/Fortaleza");
		zones[4] = new TimeZoneEntry("America/Godthab", "(GMT -02:00)",
			"America/Godthab");
		zones[5] = new TimeZoneEntry("America/Goose_Bay", "(GMT -02:00)",
			"America/Goose Bay");
		zones[6] = new TimeZoneEntry("America/Maceio", "(GMT -02:00)",
			"America/Maceio");
		zones[7] = new TimeZoneEntry("America/Pangnirtung", "(GMT -02:00)",
			"America/Pangnirtung");
		zones[8] = new TimeZoneEntry("America/Recife", "(GMT -02:00)",
			"America/Recife");
		zones[9] = new TimeZoneEntry("America/Sao_Paulo", "(GMT -02:00)",
			"America/Sao Paulo");
		return zones;
	}

	/**
	 * Returns a new array of the seven "(GMT -01:00)" entries from catalog indices 163 to 169.
	 */
	public static TimeZoneEntry[] zonesGmtMinus01() {
		TimeZoneEntry[] zones = new TimeZoneEntry[7];
		zones[0] = new TimeZoneEntry("America/St_Johns", "(GMT -01:00)",
			"America/St Johns");
		zones[1] = new TimeZoneEntry("Africa/Banjul", "(GMT -01:00)",
			"Africa/Banjul");
		zones[2] = new TimeZoneEntry("Africa/El_Aaiun", "(GMT -01:00)",
			"Africa/El Aaiun");
		zones[3] = new TimeZoneEntry("America/Noronha", "(GMT -01:00)",
			"America/Noronha");
		zones[4] = new TimeZoneEntry("America/Scoresbysund", "(GMT -01:00)",
			"America/Scoresbysund");
		// The assignment is split before the constructor call here only for line length; the three
		// strings follow the same identifier, label, display order.
		zones[5] =
			new TimeZoneEntry("Atlantic/Canary", "(GMT -01:00)", "Atlantic/Canary");
		zones[6] =
			new TimeZoneEntry("Atlantic/Cape_Verde", "(GMT -01:00)", "Atlantic/Cape Verde");
		return zones;
	}

	/**
	 * Returns a new array of the eighteen "(GMT 0:00)" entries from catalog indices 170 to 187.
	 * The entries labelled "(GMT 0:19)" and "(GMT 0:20)" that follow them in the catalog are not
	 * included, since their labels differ.
	 */
	public static TimeZoneEntry[] zonesGmtZero() {
		TimeZoneEntry[] zones = new TimeZoneEntry[18];
		zones[0] =
			new TimeZoneEntry("Africa/Abidjan", "(GMT 0:00)", "Africa/Abidjan");
		zones[1] = new TimeZoneEntry("Africa/Bamako", "(GMT 0:00)", "Africa/Bamako");
		zones[2] = new TimeZoneEntry("Africa/Bissau", "(GMT 0:00)", "Africa/Bissau");
		zones[3] =
			new TimeZoneEntry("Africa/Conakry", "(GMT 0:00)", "Africa/Conakry");
		zones[4] = new TimeZoneEntry("Africa/Dakar", "(GMT 0:00)", "Africa/Dakar");
		zones[5] =
			new TimeZoneEntry("Africa/Freetown", "(GMT 0:00)", "Africa/Freetown");
		zones[6] = new TimeZoneEntry("Africa/Malabo", "(GMT 0:00)", "Africa/Malabo");
		zones[7] =
			new TimeZoneEntry("Africa/Monrovia", "(GMT 0:00)", "Africa/Monrovia");
		zones[8] = new TimeZoneEntry("Africa/Niamey", "(GMT 0:00)", "Africa/Niamey");
		zones[9] = new TimeZoneEntry("Africa/Nouakchott", "(GMT 0:00)", "Africa/Nouakchott");
		zones[10] =
			new TimeZoneEntry("Africa/Ouagadougou", "(GMT 0:00)", "Africa/Ouagadougou");
		zones[11] =
			new TimeZoneEntry("Africa/Porto-Novo", "(GMT 0:00)", "Africa/Porto-Novo");
		zones[12] =
			new TimeZoneEntry("Africa/Sao_Tome", "(GMT 0:00)", "Africa/Sao Tome");
		zones[13] = new TimeZoneEntry("Africa/Timbuktu", "(GMT 0:00)", "Africa/Timbuktu");
		zones[14] =
			new TimeZoneEntry("America/Danmarkshavn", "(GMT 0:00)", "America/Danmarkshavn");
		zones[15] = new TimeZoneEntry("Atlantic/Azores", "(GMT 0:00)", "Atlantic/Azores");
		zones[16] =
			new TimeZoneEntry("Atlantic/Reykjavik", "(GMT 0:00)", "Atlantic/Reykjavik");
		zones[17] =
			new TimeZoneEntry("Atlantic/St_Helena", "(GMT 0:00)", "Atlantic/St Helena");
		return zones;
	}

	/**
	 * Returns a new array of the eleven "(GMT 01:00)" entries from catalog indices 190 to 200,
	 * with Europe/Dublin last.
	 */
	public static TimeZoneEntry[] zonesGmtPlus01() {
		TimeZoneEntry[] zones = new TimeZoneEntry[11];
		zones[0] =
			new TimeZoneEntry("Africa/Bangui", "(GMT 01:00)", "Africa/Bangui");
		zones[1] = new TimeZoneEntry("Africa/Brazzaville", "(GMT 01:00)",
			"Africa/Brazzaville");
		zones[2] = new TimeZoneEntry("Africa/Casablanca", "(GMT 01:00)",
			"Africa/Casablanca");
		zones[3] =
			new TimeZoneEntry("Africa/Douala", "(GMT 01:00)", "Africa/Douala");
		zones[4] = new TimeZoneEntry("Africa/Lagos", "(GMT 01:00)", "Africa/Lagos");
		zones[5] = new TimeZoneEntry("Africa/Libreville", "(GMT 01:00)",
			"Africa/Libreville");
		zones[6] =
			new TimeZoneEntry("Africa/Luanda", "(GMT 01:00)", "Africa/Luanda");
		zones[7] =
			new TimeZoneEntry("Atlantic/Faeroe", "(GMT 01:00)", "Atlantic/Faeroe");
		zones[8] = new TimeZoneEntry("Atlantic/Faroe", "(GMT 01:00)", "Atlantic/Faroe");
		zones[9] =
			new TimeZoneEntry("Atlantic/Madeira", "(GMT 01:00)", "Atlantic/Madeira");
		zones[10] = new TimeZoneEntry("Europe/Dublin", "(GMT 01:00)", "Europe/Dublin");
		return zones;
	}

	/**
	 * Returns a new fifty-eight-element array of the "(GMT 02:00)" entries from catalog indices
	 * 203 to 260, the largest array built anywhere in this class.
	 */
	public static TimeZoneEntry[] zonesGmtPlus02() {
		TimeZoneEntry[] zones = new TimeZoneEntry[58];
		zones[0] =
			new TimeZoneEntry("Africa/Algiers", "(GMT 02:00)", "Africa/Algiers");
		zones[1] =
			new TimeZoneEntry("Africa/Blantyre", "(GMT 02:00)", "Africa/Blantyre");
		zones[2] = new TimeZoneEntry("Africa/Ceuta", "(GMT 02:00)", "Africa/Ceuta");
		zones[3] = new TimeZoneEntry("Africa/Harare", "(GMT 02:00)", "Africa/Harare");
		zones[4] = new TimeZoneEntry("Africa/Kigali", "(GMT 02:00)", "Africa/Kigali");
		zones[5] = new TimeZoneEntry("Africa/Lusaka", "(GMT 02:00)", "Africa/Lusaka");
		zones[6] = new TimeZoneEntry("Africa/Maputo", "(GMT 02:00)", "Africa/Maputo");
		zones[7] =
			new TimeZoneEntry("Africa/Mbabane", "(GMT 02:00)", "Africa/Mbabane");
		zones[8] =
			new TimeZoneEntry("Africa/Ndjamena", "(GMT 02:00)", "Africa/Ndjamena");
		zones[9] =
			new TimeZoneEntry("Africa/Tripoli", "(GMT 02:00)", "Africa/Tripoli");
		zones[10] = new TimeZoneEntry("Africa/Tunis", "(GMT 02:00)", "Africa/Tunis");
		zones[11] =
			new TimeZoneEntry("Africa/Windhoek", "(GMT 02:00)", "Africa/Windhoek");
		zones[12] = new TimeZoneEntry("Arctic/Longyearbyen", "(GMT 02:00)",
			"Arctic/Longyearbyen");
		zones[13] = new TimeZoneEntry("Atlantic/Jan_Mayen", "(GMT 02:00)",
			"Atlantic/Jan Mayen");
		zones[14] = new TimeZoneEntry("Europe/Andorra", "(GMT 02:00)",
			"Europe/Andorra");
		zones[15] = new TimeZoneEntry("Europe/Athens", "(GMT 02:00)",
			"Europe/Athens");
		zones[16] = new TimeZoneEntry("Europe/Belfast", "(GMT 02:00)",
			"Europe/Belfast");
		zones[17] = new TimeZoneEntry("Europe/Belgrade", "(GMT 02:00)",
			"Europe/Belgrade");
		zones[18] = new TimeZoneEntry("Europe/Bratislava", "(GMT 02:00)",
			"Europe/Bratislava");
		zones[19] = new TimeZoneEntry("Europe/Brussels", "(GMT 02:00)",
			"Europe/Brussels");
		zones[20] = new TimeZoneEntry("Europe/Budapest", "(GMT 02:00)",
			"Europe/Budapest");
		zones[21] = new TimeZoneEntry("Europe/Copenhagen", "(GMT 02:00)",
			"Europe/Copenhagen");
		zones[22] = new TimeZoneEntry("Europe/Gibraltar", "(GMT 02:00)",
			"Europe/Gibraltar");
		zones[23] = new TimeZoneEntry("Europe/Guernsey", "(GMT 02:00)",
			"Europe/Guernsey");
		zones[24] = new TimeZoneEntry("Europe/Isle_of_Man", "(GMT 02:00)",
			"Europe/Isle of Man");
		zones[25] =
			new TimeZoneEntry("Europe/Jersey", "(GMT 02:00)", "Europe/Jersey");
		zones[26] = new TimeZoneEntry("Europe/Kiev", "(GMT 02:00)", "Europe/Kiev");
		zones[27] = new TimeZoneEntry("Europe/Lisbon", "(GMT 02:00)",
			"Europe/Lisbon");
		zones[28] = new TimeZoneEntry("Europe/Ljubljana", "(GMT 02:00)",
			"Europe/Ljubljana");
		zones[29] =
			new TimeZoneEntry("Europe/London", "(GMT 02:00)", "Europe/London");
		zones[30] = new TimeZoneEntry("Europe/Luxembourg", "(GMT 02:00)",
			"Europe/Luxembourg");
		zones[31] =
			new TimeZoneEntry("Europe/Madrid", "(GMT 02:00)", "Europe/Madrid");
		zones[32] = new TimeZoneEntry("Europe/Malta", "(GMT 02:00)",
			"Europe/Malta");
		zones[33] =
			new TimeZoneEntry("Europe/Minsk", "(GMT 02:00)", "Europe/Minsk");
		zones[34] = new TimeZoneEntry("Europe/Monaco", "(GMT 02:00)",
			"Europe/Monaco");
		zones[35] = new TimeZoneEntry("Europe/Oslo", "(GMT 02:00)", "Europe/Oslo");
		zones[36] =
			new TimeZoneEntry("Europe/Paris", "(GMT 02:00)", "Europe/Paris");
		zones[37] = new TimeZoneEntry("Europe/Podgorica", "(GMT 02:00)",
			"Europe/Podgorica");
		zones[38] =
			new TimeZoneEntry("Europe/Prague", "(GMT 02:00)", "Europe/Prague");
		zones[39] = new TimeZoneEntry("Europe/Riga", "(GMT 02:00)", "Europe/Riga");
		zones[40] = new TimeZoneEntry("Europe/Rome", "(GMT 02:00)", "Europe/Rome");
		zones[41] = new TimeZoneEntry("Europe/San_Marino", "(GMT 02:00)",
			"Europe/San Marino");
		zones[42] = new TimeZoneEntry("Europe/Sarajevo", "(GMT 02:00)",
			"Europe/Sarajevo");
		zones[43] = new TimeZoneEntry("Europe/Simferopol", "(GMT 02:00)",
			"Europe/Simferopol");
		zones[44] =
			new TimeZoneEntry("Europe/Skopje", "(GMT 02:00)", "Europe/Skopje");
		zones[45] = new TimeZoneEntry("Europe/Sofia", "(GMT 02:00)", "Europe/Sofia");
		zones[46] = new TimeZoneEntry("Europe/Stockholm", "(GMT 02:00)",
			"Europe/Stockholm");
		zones[47] =
			new TimeZoneEntry("Europe/Tallinn", "(GMT 02:00)", "Europe/Tallinn");
		zones[48] =
			new TimeZoneEntry("Europe/Tirane", "(GMT 02:00)", "Europe/Tirane");
		zones[49] = new TimeZoneEntry("Europe/Uzhgorod", "(GMT 02:00)",
			"Europe/Uzhgorod");
		zones[50] =
			new TimeZoneEntry("Europe/Vaduz", "(GMT 02:00)", "Europe/Vaduz");
		zones[51] = new TimeZoneEntry("Europe/Vatican", "(GMT 02:00)",
			"Europe/Vatican");
		zones[52] =
			new TimeZoneEntry("Europe/Vienna", "(GMT 02:00)", "Europe/Vienna");
		zones[53] =
			new TimeZoneEntry("Europe/Vilnius", "(GMT 02:00)", "Europe/Vilnius");
		zones[54] =
			new TimeZoneEntry("Europe/Warsaw", "(GMT 02:00)", "Europe/Warsaw");
		zones[55] =
			new TimeZoneEntry("Europe/Zagreb", "(GMT 02:00)", "Europe/Zagreb");
		zones[56] = new TimeZoneEntry("Europe/Zaporozhye", "(GMT 02:00)",
			"Europe/Zaporozhye");
		zones[57] =
			new TimeZoneEntry("Europe/Zurich", "(GMT 02:00)", "Europe/Zurich");
		return zones;
	}

	/**
	 * Returns a new array of the thirty-three "(GMT 03:00)" entries from catalog indices 265 to
	 * 297, ending with the two Indian entries.
	 */
	public static TimeZoneEntry[] zonesGmtPlus03() {
		TimeZoneEntry[] zones = new TimeZoneEntry[33];
		zones[0] = new TimeZoneEntry("Africa/Addis_Ababa", "(GMT 03:00)",
			"Africa/Addis Ababa");
		zones[1] = new TimeZoneEntry("Africa/Asmara", "(GMT 03:00)",
			"Africa/Asmara");
		zones[2] = new TimeZoneEntry("Africa/Asmera", "(GMT 03:00)",
			"Africa/Asmera");
		zones[3] =
			new TimeZoneEntry("Africa/Cairo", "(GMT 03:00)", "Africa/Cairo");
		zones[4] = new TimeZoneEntry("Africa/Djibouti", "(GMT 03:00)",
			"Africa/Djibouti");
		zones[5] = new TimeZoneEntry("Africa/Gaborone", "(GMT 03:00)",
			"Africa/Gaborone");
		zones[6] = new TimeZoneEntry("Africa/Johannesburg", "(GMT 03:00)",
			"Africa/Johannesburg");
		zones[7] = new TimeZoneEntry("Africa/Khartoum", "(GMT 03:00)",
			"Africa/Khartoum");
		zones[8] =
			new TimeZoneEntry("Africa/Maseru", "(GMT 03:00)", "Africa/Maseru");
		zones[9] = new TimeZoneEntry("Antarctica/Syowa", "(GMT 03:00)",
			"Antarctica/Syowa");
		zones[10] =
			new TimeZoneEntry("Asia/Aden", "(GMT 03:00)", "Asia/Aden");
		zones[11] =
			new TimeZoneEntry("Asia/Amman", "(GMT 03:00)", "Asia/Amman");
		zones[12] =
			new TimeZoneEntry("Asia/Bahrain", "(GMT 03:00)", "Asia/Bahrain");
		zones[13] =
			new TimeZoneEntry("Asia/Beirut", "(GMT 03:00)", "Asia/Beirut");
		zones[14] = new TimeZoneEntry("Asia/Damascus", "(GMT 03:00)",
			"Asia/Damascus");
		zones[15] = new TimeZoneEntry("Asia/Gaza", "(GMT 03:00)", "Asia/Gaza");
		zones[16] =
			new TimeZoneEntry("Asia/Istanbul", "(GMT 03:00)", "Asia/Istanbul");
		zones[17] =
			new TimeZoneEntry("Asia/Kuwait", "(GMT 03:00)", "Asia/Kuwait");
		zones[18] =
			new TimeZoneEntry("Asia/Nicosia", "(GMT 03:00)", "Asia/Nicosia");
		zones[19] = new TimeZoneEntry("Asia/Qatar", "(GMT 03:00)",
			"Asia/Qatar");
		zones[20] = new TimeZoneEntry("Asia/Riyadh", "(GMT 03:00)",
			"Asia/Riyadh");
		zones[21] =
			new TimeZoneEntry("Europe/Berlin", "(GMT 03:00)", "Europe/Berlin");
		zones[22] = new TimeZoneEntry("Europe/Bucharest", "(GMT 03:00)",
			"Europe/Bucharest");
		zones[23] = new TimeZoneEntry("Europe/Helsinki", "(GMT 03:00)",
			"Europe/Helsinki");
		zones[24] = new TimeZoneEntry("Europe/Istanbul", "(GMT 03:00)",
			"Europe/Istanbul");
		zones[25] = new TimeZoneEntry("Europe/Kaliningrad", "(GMT 03:00)",
			"Europe/Kaliningrad");
		zones[26] = new TimeZoneEntry("Europe/Mariehamn", "(GMT 03:00)",
			"Europe/Mariehamn");
		zones[27] =
			new TimeZoneEntry("Europe/Moscow", "(GMT 03:00)", "Europe/Moscow");
		zones[28] =
			new TimeZoneEntry("Europe/Nicosia", "(GMT 03:00)", "Europe/Nicosia");
		zones[29] =
			new TimeZoneEntry("Europe/Samara", "(GMT 03:00)", "Europe/Samara");
		zones[30] = new TimeZoneEntry("Europe/Volgograd", "(GMT 03:00)",
			"Europe/Volgograd");
		zones[31] =
			new TimeZoneEntry("Indian/Comoro", "(GMT 03:00)", "Indian/Comoro");
		zones[32] =
			new TimeZoneEntry("Indian/Mayotte", "(GMT 03:00)", "Indian/Mayotte");
		return zones;
	}

	/**
	 * Returns a new array of the twelve "(GMT 04:00)" entries from catalog indices 298 to 309; the
	 * "(GMT 04:30)" entries that follow in the catalog are left out.
	 */
	public static TimeZoneEntry[] zonesGmtPlus04() {
		TimeZoneEntry[] zones = new TimeZoneEntry[12];
		zones[0] = new TimeZoneEntry("Asia/Baghdad", "(GMT 04:00)",
			"Asia/Baghdad");
		zones[1] =
			new TimeZoneEntry("Asia/Baku", "(GMT 04:00)", "Asia/Baku");
		zones[2] =
			new TimeZoneEntry("Asia/Dubai", "(GMT 04:00)", "Asia/Dubai");
		zones[3] =
			new TimeZoneEntry("Asia/Jerusalem", "(GMT 04:00)", "Asia/Jerusalem");
		zones[4] =
			new TimeZoneEntry("Asia/Muscat", "(GMT 04:00)", "Asia/Muscat");
		zones[5] =
			new TimeZoneEntry("Asia/Tbilisi", "(GMT 04:00)", "Asia/Tbilisi");
		zones[6] =
			new TimeZoneEntry("Asia/Tel_Aviv", "(GMT 04:00)", "Asia/Tel Aviv");
		zones[7] =
			new TimeZoneEntry("Asia/Yerevan", "(GMT 04:00)", "Asia/Yerevan");
		zones[8] = new TimeZoneEntry("Indian/Antananarivo", "(GMT 04:00)",
			"Indian/Antananarivo");
		zones[9] =
			new TimeZoneEntry("Indian/Mahe", "(GMT 04:00)", "Indian/Mahe");
		zones[10] = new TimeZoneEntry("Indian/Mauritius", "(GMT 04:00)",
			"Indian/Mauritius");
		zones[11] = new TimeZoneEntry("Indian/Reunion", "(GMT 04:00)",
			"Indian/Reunion");
		return zones;
	}

	/**
	 * Returns a new array of the eight "(GMT 05:00)" entries from catalog indices 312 to 319.
	 */
	public static TimeZoneEntry[] zonesGmtPlus05() {
		TimeZoneEntry[] zones = new TimeZoneEntry[8];
		zones[0] =
			new TimeZoneEntry("Asia/Aqtau", "(GMT 05:00)", "Asia/Aqtau");
		zones[1] = new TimeZoneEntry("Asia/Ashgabat", "(GMT 05:00)",
			"Asia/Ashgabat");
		zones[2] = new TimeZoneEntry("Asia/Ashkhabad", "(GMT 05:00)",
			"Asia/Ashkhabad");
		zones[3] =
			new TimeZoneEntry("Asia/Oral", "(GMT 05:00)", "Asia/Oral");
		zones[4] = new TimeZoneEntry("Asia/Yekaterinburg", "(GMT 05:00)",
			"Asia/Yekaterinburg");
		zones[5] = new TimeZoneEntry("Indian/Chagos", "(GMT 05:00)",
			"Indian/Chagos");
		zones[6] = new TimeZoneEntry("Indian/Kerguelen", "(GMT 05:00)",
			"Indian/Kerguelen");
		zones[7] = new TimeZoneEntry("Indian/Maldives", "(GMT 05:00)",
			"Indian/Maldives");
		return zones;
	}

	/**
	 * Returns a new array of the fourteen "(GMT 06:00)" entries from catalog indices 322 to 335,
	 * including both spellings of paired names such as Asia/Dacca and Asia/Dhaka.
	 */
	public static TimeZoneEntry[] zonesGmtPlus06() {
		TimeZoneEntry[] zones = new TimeZoneEntry[14];
		zones[0] = new TimeZoneEntry("Antarctica/Mawson", "(GMT 06:00)",
			"Antarctica/Mawson");
		zones[1] = new TimeZoneEntry("Antarctica/Vostok", "(GMT 06:00)",
			"Antarctica/Vostok");
		zones[2] =
			new TimeZoneEntry("Asia/Aqtobe", "(GMT 06:00)", "Asia/Aqtobe");
		zones[3] =
			new TimeZoneEntry("Asia/Bishkek", "(GMT 06:00)", "Asia/Bishkek");
		zones[4] =
			new TimeZoneEntry("Asia/Colombo", "(GMT 06:00)", "Asia/Colombo");
		zones[5] =
			new TimeZoneEntry("Asia/Dacca", "(GMT 06:00)", "Asia/Dacca");
		zones[6] =
			new TimeZoneEntry("Asia/Dhaka", "(GMT 06:00)", "Asia/Dhaka");
		zones[7] =
			new TimeZoneEntry("Asia/Dushanbe", "(GMT 06:00)", "Asia/Dushanbe");
		zones[8] =
			new TimeZoneEntry("Asia/Omsk", "(GMT 06:00)", "Asia/Omsk");
		zones[9] =
			new TimeZoneEntry("Asia/Qyzylorda", "(GMT 06:00)", "Asia/Qyzylorda");
		zones[10] =
			new TimeZoneEntry("Asia/Samarkand", "(GMT 06:00)", "Asia/Samarkand");
		zones[11] =
			new TimeZoneEntry("Asia/Tashkent", "(GMT 06:00)", "Asia/Tashkent");
		zones[12] =
			new TimeZoneEntry("Asia/Thimbu", "(GMT 06:00)", "Asia/Thimbu");
		zones[13] =
			new TimeZoneEntry("Asia/Thimphu", "(GMT 06:00)", "Asia/Thimphu");
		return zones;
	}

	/**
	 * Returns a new array of the eight "(GMT 07:00)" entries from catalog indices 338 to 345.
	 */
	public static TimeZoneEntry[] zonesGmtPlus07() {
		TimeZoneEntry[] zones = new TimeZoneEntry[8];
		zones[0] = new TimeZoneEntry("Antarctica/Davis", "(GMT 07:00)",
			"Antarctica/Davis");
		zones[1] =
			new TimeZoneEntry("Asia/Almaty", "(GMT 07:00)", "Asia/Almaty");
		zones[2] =
			new TimeZoneEntry("Asia/Bangkok", "(GMT 07:00)", "Asia/Bangkok");
		zones[3] = new TimeZoneEntry("Asia/Krasnoyarsk", "(GMT 07:00)",
			"Asia/Krasnoyarsk");
		zones[4] = new TimeZoneEntry("Asia/Novosibirsk", "(GMT 07:00)",
			"Asia/Novosibirsk");
		zones[5] = new TimeZoneEntry("Asia/Phnom_Penh", "(GMT 07:00)",
			"Asia/Phnom Penh");
		zones[6] =
			new TimeZoneEntry("Asia/Saigon", "(GMT 07:00)", "Asia/Saigon");
		zones[7] = new TimeZoneEntry("Asia/Vientiane", "(GMT 07:00)",
			"Asia/Vientiane");
		return zones;
	}

	/**
	 * Returns a new array of the twelve "(GMT 08:00)" entries from catalog indices 348 to 359,
	 * ending with Australia/Perth and Australia/West.
	 */
	public static TimeZoneEntry[] zonesGmtPlus08() {
		TimeZoneEntry[] zones = new TimeZoneEntry[12];
		zones[0] = new TimeZoneEntry("Antarctica/Casey", "(GMT 08:00)",
			"Antarctica/Casey");
		zones[1] =
			new TimeZoneEntry("Asia/Dili", "(GMT 08:00)", "Asia/Dili");
		zones[2] =
			new TimeZoneEntry("Asia/Hovd", "(GMT 08:00)", "Asia/Hovd");
		zones[3] =
			new TimeZoneEntry("Asia/Irkutsk", "(GMT 08:00)", "Asia/Irkutsk");
		zones[4] =
			new TimeZoneEntry("Asia/Macao", "(GMT 08:00)", "Asia/Macao");
		zones[5] =
			new TimeZoneEntry("Asia/Macau", "(GMT 08:00)", "Asia/Macau");
		zones[6] =
			new TimeZoneEntry("Asia/Makassar", "(GMT 08:00)", "Asia/Makassar");
		zones[7] =
			new TimeZoneEntry("Asia/Pontianak", "(GMT 08:00)", "Asia/Pontianak");
		zones[8] = new TimeZoneEntry("Asia/Pyongyang", "(GMT 08:00)",
			"Asia/Pyongyang");
		zones[9] = new TimeZoneEntry("Asia/Ujung_Pandang", "(GMT 08:00)",
			"Asia/Ujung Pandang");
		zones[10] = new TimeZoneEntry("Australia/Perth", "(GMT 08:00)",
			"Australia/Perth");
		zones[11] =
			new TimeZoneEntry("Australia/West", "(GMT 08:00)", "Australia/West");
		return zones;
	}

	/**
	 * Returns a new array of the eighteen "(GMT 10:00)" entries from catalog indices 386 to 403.
	 * It follows zonesGmtPlus08 directly, so a caller stepping through offsets by method name has
	 * no builder for the "(GMT 09:00)" run and must take those entries from getZones.
	 */
	public static TimeZoneEntry[] zonesGmtPlus10() {
		TimeZoneEntry[] zones = new TimeZoneEntry[18];
		zones[0] = new TimeZoneEntry("Antarctica/DumontDUrville",
			"(GMT 10:00)", "Antarctica/DumontDUrville");
		zones[1] = new TimeZoneEntry("Asia/Choibalsan", "(GMT 10:00)",
			"Asia/Choibalsan");
		zones[2] =
			new TimeZoneEntry("Asia/Tokyo", "(GMT 10:00)", "Asia/Tokyo");
		zones[3] = new TimeZoneEntry("Asia/Vladivostok", "(GMT 10:00)",
			"Asia/Vladivostok");
		zones[4] =
			new TimeZoneEntry("Australia/ACT", "(GMT 10:00)", "Australia/ACT");
		zones[5] = new TimeZoneEntry("Australia/Brisbane", "(GMT 10:00)",
			"Australia/Brisbane");
		zones[6] = new TimeZoneEntry("Australia/Canberra", "(GMT 10:00)",
			"Australia/Canberra");
		zones[7] = new TimeZoneEntry("Australia/Currie", "(GMT 10:00)",
			"Australia/Currie");
		zones[8] = new TimeZoneEntry("Australia/Hobart", "(GMT 10:00)",
			"Australia/Hobart");
		zones[9] = new TimeZoneEntry("Australia/Lindeman", "(GMT 10:00)",
			"Australia/Lindeman");
		zones[10] = new TimeZoneEntry("Australia/Melbourne", "(GMT 10:00)",
			"Australia/Melbourne");
		zones[11] =
			new TimeZoneEntry("Australia/NSW", "(GMT 10:00)", "Australia/NSW");
		zones[12] = new TimeZoneEntry("Australia/Queensland", "(GMT 10:00)",
			"Australia/Queensland");
		zones[13] = new TimeZoneEntry("Australia/Sydney", "(GMT 10:00)",
			"Australia/Sydney");
		zones[14] = new TimeZoneEntry("Australia/Tasmania", "(GMT 10:00)",
			"Australia/Tasmania");
		zones[15] = new TimeZoneEntry("Australia/Victoria", "(GMT 10:00)",
			"Australia/Victoria");
		zones[16] =
			new TimeZoneEntry("Pacific/Guam", "(GMT 10:00)", "Pacific/Guam");
		zones[17] =
			new TimeZoneEntry("Pacific/Saipan", "(GMT 10:00)", "Pacific/Saipan");
		return zones;
	}

	/**
	 * Returns a new array of the three "(GMT 11:00)" entries from catalog indices 406 to 408.
	 */
	public static TimeZoneEntry[] zonesGmtPlus11() {
		TimeZoneEntry[] zones = new TimeZoneEntry[3];
		zones[0] =
			new TimeZoneEntry("Asia/Magadan", "(GMT 11:00)", "Asia/Magadan");
		zones[1] = new TimeZoneEntry("Pacific/Guadalcanal", "(GMT 11:00)",
			"Pacific/Guadalcanal");
		zones[2] = new TimeZoneEntry("Pacific/Kosrae", "(GMT 11:00)",
			"Pacific/Kosrae");
		return zones;
	}

	/**
	 * Returns a new array of the five "(GMT 12:00)" entries from catalog indices 410 to 414; the
	 * later catalog labels from "(GMT 13:00)" up have no static builder.
	 */
	public static TimeZoneEntry[] zonesGmtPlus12() {
		TimeZoneEntry[] zones = new TimeZoneEntry[5];
		zones[0] =
			new TimeZoneEntry("Asia/Anadyr", "(GMT 12:00)", "Asia/Anadyr");
		zones[1] = new TimeZoneEntry("Asia/Kamchatka", "(GMT 12:00)",
			"Asia/Kamchatka");
		zones[2] =
			new TimeZoneEntry("Pacific/Efate", "(GMT 12:00)", "Pacific/Efate");
		zones[3] =
			new TimeZoneEntry("Pacific/Majuro", "(GMT 12:00)", "Pacific/Majuro");
		zones[4] =
			new TimeZoneEntry("Pacific/Noumea", "(GMT 12:00)", "Pacific/Noumea");
		return zones;
	}

	/**
	 * Returns the catalog built by the constructor, 421 entries long and free of nulls as long as
	 * initZones fills every slot. Repeated calls on one instance return the same array object, not
	 * a copy, so replacing a slot through one result is visible through every later call on that
	 * instance; callers that need a private list should copy it first.
	 */
	public final TimeZoneEntry[] getZones() {
		return zones;
	}
}
