/*
 * Holds a fixed, class-wide table that maps upper-case commodity keywords, in Latin and Cyrillic
 * spellings, to immutable reference records. Each record carries an imageId and a stringId taken
 * from ViewIds and StringIds, plus optional infomine, investing and defaultEntity strings. The
 * static initializer fills the table once through add and addSimple, and no shown method changes
 * it afterwards. Callers resolve a name either by exact key with lookup, or with lookupContaining,
 * which keeps the longest key found anywhere in the upper-cased name; short catch-all keys such as
 * "OIL" or "GAS" therefore win only when no longer key matches. Both lookups return null on no
 * match, and addSimple records carry only an imageId, so callers must check the nullable getters
 * and a stringId of -1.
 */
package commodity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.exchange.StringIds;
import app.exchange.ViewIds;

/**
 * Every field is final and set once in the private constructor, so a record never changes after
 * the static initializer creates it.
 */
public class CommReference {

	/**
	 * Keys are the exact words passed to add and addSimple, and values are CommReference records.
	 * Because put replaces an existing value, a second entry with the same key would override the
	 * first. HashMap iteration order is unspecified, which matters only when lookupContaining
	 * finds two matching keys of equal length.
	 */
	private static final Map registry = new HashMap();
	/**
	 * Runs once during class initialization, before either lookup can execute, so every lookup
	 * sees the complete table. Insertion order inside this block has no effect on results, because
	 * lookupContaining chooses by key length and not by position.
	 */
	static
	{
		// Each spelling is its own key. For example, "BRENT CRUDE OIL" contains "BRENT CRUDE" (11
		// letters), "CRUDE" (5) and "OIL" (3), so the 11-letter key wins and the brent record is
		// returned instead of the crude or oil record.
		add("BRCRUDEOIL", ViewIds.brent, StringIds.brent, "110537", "8833/49769", "bbl");
		add("BRENTCRUDE", ViewIds.brent, StringIds.brent, "110537", "8833/49769", "bbl");
		add("BRENT CRUDE", ViewIds.brent, StringIds.brent, "110537", "8833/49769", "bbl");
		add("CRUDE", ViewIds.crude, StringIds.crude, "110537", "8849/49774", "bbl");
		add("НЕФТЬ", ViewIds.crude, StringIds.crude, "110537", "8849/49774", "bbl");
		// "CRUDE PALM OIL" has 14 letters and outranks both "CRUDE" and "OIL", so a palm-oil name
		// gets the oil image with stringId -1 instead of the crude record.
		addSimple("CRUDE PALM OIL", ViewIds.oil);

		// The infomine value here is null but investing is set, so hasInvesting is true. In
		// "HEATING OIL", "HEATING" (7 letters) beats "OIL" (3).
		add("HEATING", ViewIds.heating_oil, StringIds.heating_oil, null, "8988", "bbl");
		// This key shares the brent imageId but is an addSimple record, so stringId is -1 and
		// investing is null, unlike the brent keys above.
		addSimple("FUEL", ViewIds.brent);
		addSimple("ТОПЛИВО", ViewIds.brent);
		addSimple("LSFO", ViewIds.brent);
		add("МАЗУТ", ViewIds.heating_oil, StringIds.heating_oil, null, "8988", "bbl");

		addSimple("COTTON SEED OIL", ViewIds.oil);
		addSimple("SCRDOLMINT", ViewIds.oil);
		addSimple("SEED OIL", ViewIds.oil);
		// Catch-all for the oil image: a name that contains "OIL" and no longer key ends here. A
		// specific oil therefore needs a key longer than its competitors, as "COTTON SEED OIL" (15
		// letters) has against "COTTON SEED" (11).
		addSimple("OIL", ViewIds.oil);
		addSimple("VISCO", ViewIds.oil);
		addSimple("REGRADE", ViewIds.oil);
		addSimple("NAPHTHA", ViewIds.oil);
		addSimple("DALDA", ViewIds.oil);
		// Two-character keys such as "M1", "I-" and "M-" match anywhere in a name, but they lose
		// to any longer key the name also contains.
		addSimple("M1", ViewIds.oil);
		addSimple("I-", ViewIds.oil);
		addSimple("M-", ViewIds.oil);
		addSimple("OLEIN", ViewIds.oil);
		addSimple("RBD", ViewIds.oil);
		addSimple("CPO", ViewIds.oil);
		addSimple("CANOLA", ViewIds.oil);



		// "GASOLINE" also contains the natural-gas key "GAS", but 8 letters beat 3, so it resolves
		// to this gasoline record.
		add("GASOLINE", ViewIds.gasoline, StringIds.gasoline, null, "954867", "");
		add("ASOLINE", ViewIds.gasoline, StringIds.gasoline, null, "954867", "");
		add("BENZIN", ViewIds.gasoline, StringIds.gasoline, null, "954867", "");
		add("BENZENE", ViewIds.gasoline, StringIds.gasoline, null, "954867", "");
		add("БЕНЗИН", ViewIds.gasoline, StringIds.gasoline, null, "954867", "");
		addSimple("KEROSENE", ViewIds.kerosene);
		addSimple("METHANOL", ViewIds.methanol);
		// The diesel spellings reuse the gasoline values, so getStringId returns
		// StringIds.gasoline for them.
		add("DIZEL", ViewIds.gasoline, StringIds.gasoline, null, "954867", "");
		add("DIESEL", ViewIds.gasoline, StringIds.gasoline, null, "954867", "");
		add("ДИЗЕЛЬ", ViewIds.gasoline, StringIds.gasoline, null, "954867", "");
		addSimple("BITUM", ViewIds.bitumen);
		addSimple("БИТУМ", ViewIds.bitumen);


		add("NATURALGAS", ViewIds.natural_gas, StringIds.natural_gas, "110558", "8862/49787", "mmbtu");
		add("NATURAL GAS", ViewIds.natural_gas, StringIds.natural_gas, "110558", "8862/49787", "mmbtu");
		add("NATGAS", ViewIds.natural_gas, StringIds.natural_gas, "110558", "8862/49787", "mmbtu");
		add("NTRLGAS", ViewIds.natural_gas, StringIds.natural_gas, "110558", "8862/49787", "mmbtu");
		add("N GAS", ViewIds.natural_gas, StringIds.natural_gas, "110558", "8862/49787", "mmbtu");


		// Three-letter fallback for gas names. In "GAS OIL", the keys "GAS" and "OIL" are both 3
		// letters long, so the result depends on which key the HashMap yields first.
		add("GAS", ViewIds.natural_gas, StringIds.natural_gas, "110558", "8862/49787", "mmbtu");
		add("GAZ", ViewIds.natural_gas, StringIds.natural_gas, "110558", "8862/49787", "mmbtu");
		add("LNG", ViewIds.natural_gas, StringIds.natural_gas, "110558", "8862/49787", "mmbtu");
		add("ГАЗ", ViewIds.natural_gas, StringIds.natural_gas, "110558", "8862/49787", "mmbtu");
		// "PROPAN" and "BUTAN" also match longer spellings such as "PROPANE" and "BUTANE", because
		// lookupContaining uses contains.
		add("PROPAN", ViewIds.natural_gas, StringIds.natural_gas, "110558", "8862/49787", "mmbtu");
		add("ПРОПАН", ViewIds.natural_gas, StringIds.natural_gas, "110558", "8862/49787", "mmbtu");
		add("BUTAN", ViewIds.natural_gas, StringIds.natural_gas, "110558", "8862/49787", "mmbtu");
		add("БУТАН", ViewIds.natural_gas, StringIds.natural_gas, "110558", "8862/49787", "mmbtu");



		addSimple("RUBBER", ViewIds.rubber);
		addSimple("LATEX", ViewIds.rubber);
		addSimple("CUPLUMP", ViewIds.rubber);
		addSimple("CUP LUMP", ViewIds.rubber);
		addSimple("SCRAP CREPE", ViewIds.rubber);
		addSimple("FLAT BARK", ViewIds.rubber);
		addSimple("SKIM CREPE", ViewIds.rubber);
		addSimple("SMOKED", ViewIds.rubber);
		addSimple("DIAMOND", ViewIds.diamond);
		addSimple("POLYVINYL", ViewIds.pvc);
		addSimple("PVC", ViewIds.pvc);

		addSimple("LLDPE", ViewIds.polymer);
		addSimple("PARAXYLENE", ViewIds.polymer);
		addSimple("PX CFR", ViewIds.polymer);
		addSimple("POLYETHYLENE", ViewIds.polymer);
		addSimple("ETHYLENE", ViewIds.polymer);
		addSimple("ETHENYLBENZENE", ViewIds.polymer);
		addSimple("POLIETILEN", ViewIds.polymer);
		addSimple("POLYPROPYLENE", ViewIds.polymer);
		addSimple("POLIPROPILEN", ViewIds.polymer);
		addSimple("MEG CFR", ViewIds.polymer);
		addSimple("SM CFR", ViewIds.polymer);
		addSimple("ACID", ViewIds.polymer);

		// Coal records have an infomine value but a null investing value, so hasInvesting returns
		// false even though a StringIds constant is set.
		add("COAL", ViewIds.coal, StringIds.coal, "145246", null, "t");
		add("COKE", ViewIds.coal, StringIds.coal, "145246", null, "t");
		add("KO`MIR", ViewIds.coal, StringIds.coal, "145246", null, "t");
		add("SUB-BIT", ViewIds.coal, StringIds.coal, "145246", null, "t");
		add("УГОЛЬ", ViewIds.coal, StringIds.coal, "145246", null, "t");

		addSimple("GLASS", ViewIds.building_material);
		addSimple("BOARD", ViewIds.building_material);

		addSimple("CEMENT", ViewIds.building_material);
		addSimple("SEMENT", ViewIds.building_material);
		addSimple("ЦЕМЕНТ", ViewIds.building_material);
		addSimple("RUBBLE", ViewIds.building_material);
		addSimple("ЩЕБЕНЬ", ViewIds.building_material);
		addSimple("SAND", ViewIds.building_material);
		addSimple("ПЕСОК", ViewIds.building_material);
		addSimple("SULFUR", ViewIds.building_material);
		addSimple("СЕРА", ViewIds.building_material);
		addSimple("ROOFING SLATE", ViewIds.building_material);
		addSimple("SHIFER", ViewIds.building_material);
		addSimple("ARMATUR", ViewIds.building_material);
		// Matches only names that contain this literal text, parentheses included. A plain "LIME"
		// falls to the fruit key further down.
		addSimple("LIME (MATERIAL)", ViewIds.building_material);
		addSimple("ИЗВЕСТЬ", ViewIds.building_material);

		addSimple("FOREST", ViewIds.wood);
		addSimple("BAMBOO", ViewIds.wood);
		addSimple("WOOD", ViewIds.wood);
		addSimple("LOG", ViewIds.wood);
		addSimple("LUMBER", ViewIds.wood);
		addSimple("TIMBER", ViewIds.wood);
		addSimple("LOTUS", ViewIds.wood);


		addSimple("AMMONIUM", ViewIds.fertilizer);
		addSimple("AMMONIY", ViewIds.fertilizer);
		addSimple("UREA", ViewIds.fertilizer);
		addSimple("SODA", ViewIds.fertilizer);

		// "COTTON SEED" (11 letters) outranks "COTTON" (6) and sends seed names to the seed
		// record, and "COTTON SEED OIL" outranks both and goes to oil.
		add("COTTON", ViewIds.cotton, StringIds.cotton, null, "8851/49773", "t");
		// Shares the cotton image but has its own stringId and investing string, so imageId and
		// stringId vary independently between records.
		add("KAPAS", ViewIds.cotton, StringIds.kapas, null, "/49782", "t");
		addSimple("PAXTA", ViewIds.cotton);
		addSimple("JUTE", ViewIds.cotton);
		addSimple("SACK", ViewIds.cotton);
		addSimple("HESSIAN", ViewIds.cotton);
		addSimple("CARPET", ViewIds.cotton);
		addSimple("TEXTILE", ViewIds.cotton);
		addSimple("VYCOME", ViewIds.cotton);
		addSimple("YARN", ViewIds.cotton);
		addSimple("FIBER", ViewIds.cotton);

		add("CORN", ViewIds.corn, StringIds.corn, null, "8918", "t");
		add("MISIR", ViewIds.corn, StringIds.corn, null, "8918", "t");
		add("MAIZE", ViewIds.corn, StringIds.corn, null, "8918", "t");


		add("COFFEE", ViewIds.coffee, StringIds.coffee, null, "8832", "t");
		add("COFEE", ViewIds.coffee, StringIds.coffee, null, "8832", "t");

		add("COCOA", ViewIds.cocoa, StringIds.cocoa, null, "8894", "t");
		add("CACAO", ViewIds.cocoa, StringIds.cocoa, null, "8894", "t");

		add("SOY", ViewIds.soy, StringIds.soy, null, "8916", "t");
		add("SOY BEAN", ViewIds.soy, StringIds.soy, null, "8916", "t");
		add("SOYBEAN", ViewIds.soy, StringIds.soy, null, "8916", "t");

		add("SUGAR", ViewIds.sugar, StringIds.sugar, null, "8869", "t");
		add("САХАР", ViewIds.sugar, StringIds.sugar, null, "8869", "t");
		add("SHAKAR", ViewIds.sugar, StringIds.sugar, null, "8869", "t");
		add("GUR", ViewIds.sugar, StringIds.sugar, null, "8869", "t");
		add("JAGGERY", ViewIds.sugar, StringIds.sugar, null, "8869", "t");

		// Uses the grain image with the wheat stringId. "BUCKWHEAT" (9 letters) outranks "WHEAT"
		// (5), so buckwheat names get the grain image with stringId -1.
		add("WHEAT", ViewIds.grain, StringIds.wheat, null, "8917", "t");
		add("ПШЕНИЦА", ViewIds.grain, StringIds.wheat, null, "8917", "t");
		add("ПЩЕНИЦА", ViewIds.grain, StringIds.wheat, null, "8917", "t");
		add("BUĞDAY", ViewIds.grain, StringIds.wheat, null, "8917", "t");

		add("OATS", ViewIds.grain, StringIds.oats, null, "959199", "");

		addSimple("YULAF", ViewIds.grain);
		addSimple("GRAIN", ViewIds.grain);
		addSimple("BARLEY", ViewIds.grain);
		addSimple("ЯЧМЕНЬ", ViewIds.grain);
		addSimple("ARPA", ViewIds.grain);
		addSimple("BAJRA", ViewIds.grain);
		addSimple("SEMOLINA", ViewIds.grain);
		addSimple("SOJI", ViewIds.grain);
		addSimple("BUCKWHEAT", ViewIds.grain);
		addSimple("ГРЕЧИХА", ViewIds.grain);

		// All rice keys carry identical values. "BASMATI RICE" matches "BASMATI" (7 letters) over
		// "RICE" (4), and the result is the same either way.
		add("RICE", ViewIds.grain, StringIds.rice, null, "13916", "t");
		add("BASMATI", ViewIds.grain, StringIds.rice, null, "13916", "t");
		add("KOMACHI", ViewIds.grain, StringIds.rice, null, "13916", "t");
		add("KOSHI", ViewIds.grain, StringIds.rice, null, "13916", "t");
		add("HITOME", ViewIds.grain, StringIds.rice, null, "13916", "t");
		add("PADDY", ViewIds.grain, StringIds.rice, null, "13916", "t");
		add("KAINAT", ViewIds.grain, StringIds.rice, null, "13916", "t");
		add("SAMBA", ViewIds.grain, StringIds.rice, null, "13916", "t");
		add("NADU", ViewIds.grain, StringIds.rice, null, "13916", "t");
		add("KEKULU", ViewIds.grain, StringIds.rice, null, "13916", "t");
		add("AMAN", ViewIds.grain, StringIds.rice, null, "13916", "t");
		add("BORO", ViewIds.grain, StringIds.rice, null, "13916", "t");


		addSimple("RYE", ViewIds.grain);

		addSimple("ÇAVDAR", ViewIds.grain);
		addSimple("ATTA", ViewIds.grain);
		addSimple("ATA", ViewIds.grain);
		addSimple("FLOUR", ViewIds.grain);
		addSimple("МУКА", ViewIds.grain);
		addSimple("BUG'DOY", ViewIds.grain);
		addSimple("MILLET", ViewIds.grain);
		addSimple("AMARANT", ViewIds.grain);
		addSimple("SAJJE", ViewIds.grain);

		addSimple("BEAN OIL", ViewIds.oil);
		addSimple("SOYOIL", ViewIds.oil);

		addSimple("TARAMIRA", ViewIds.oil);
		addSimple("KACHI GHANI", ViewIds.oil);

		addSimple("SALT", ViewIds.salt);

		addSimple("COTTON SEED", ViewIds.seed);
		addSimple("BANOLA", ViewIds.seed);
		addSimple("SHELUXA", ViewIds.seed);
		addSimple("SHROT", ViewIds.seed);
		// Catch-all for seeds. "MUSTARD SEED" (12 letters) outranks both "MUSTARD" (7, spice) and
		// "SEED" (4), so that name resolves to seed and not spice.
		addSimple("SEED", ViewIds.seed);
		addSimple("CASTOR", ViewIds.seed);
		addSimple("MUSTARD SEED", ViewIds.seed);
		addSimple("FLOWER", ViewIds.seed);
		addSimple("SUNFLOWER", ViewIds.seed);
		addSimple("ПОДСОЛНЕЧНИК", ViewIds.seed);
		addSimple("FENUGREEK", ViewIds.seed);


		addSimple("AJWAN", ViewIds.spice);
		addSimple("PEPPER", ViewIds.spice);
		addSimple("ALMOND", ViewIds.spice);
		addSimple("CHILLI", ViewIds.spice);
		addSimple("CHILI", ViewIds.spice);
		addSimple("CASHEW", ViewIds.spice);
		// A prefix key, so any longer spelling that contains "CARDAM" resolves to this record.
		add("CARDAM", ViewIds.spice, StringIds.cardamom, null, "49770", "t");
		addSimple("CHANA", ViewIds.spice);
		addSimple("COPRA", ViewIds.spice);
		addSimple("CORIANDER", ViewIds.spice);
		addSimple("GINGER", ViewIds.spice);
		addSimple("GINGELLY", ViewIds.spice);
		addSimple("GARLIC", ViewIds.spice);
		add("GUARGUM", ViewIds.spice, StringIds.guar, null, "49781", "t");
		add("GUAR GUM", ViewIds.spice, StringIds.guar, null, "49781", "t");
		add("GUARSEED", ViewIds.spice, StringIds.guar, null, "49781", "t");
		add("GUAR", ViewIds.spice, StringIds.guar, null, "49781", "t");
		addSimple("JEERA", ViewIds.spice);
		addSimple("KACHURA", ViewIds.spice);
		addSimple("KAPURKATCHLI", ViewIds.spice);
		addSimple("KOLINJAN", ViewIds.spice);
		add("MENTHOL", ViewIds.spice, StringIds.menthol, null, "49785", "t");
		addSimple("METHI", ViewIds.spice);
		addSimple("ONION", ViewIds.spice);
		// "TUR" is contained in both "TURMERIC" and "TUR DESI" (8 letters each). Those longer keys
		// win, sending turmeric to spice and "TUR DESI" to pulse.
		addSimple("TUR", ViewIds.spice);
		addSimple("TURMERIC", ViewIds.spice);
		addSimple("MUSTARD", ViewIds.spice);
		addSimple("ISABG", ViewIds.spice);
		addSimple("RAPES", ViewIds.spice);
		addSimple("TORIA", ViewIds.spice);
		addSimple("TAPIOCA", ViewIds.spice);
		addSimple("TEA", ViewIds.spice);
		addSimple("SESAM", ViewIds.spice);

		addSimple("SPICES", ViewIds.spice);
		addSimple("MINT", ViewIds.spice);
		addSimple("LEAVES", ViewIds.spice);
		addSimple("AMPHOPHALUS", ViewIds.spice);
		addSimple("SOANF", ViewIds.spice);
		addSimple("DARCHINI", ViewIds.spice);
		addSimple("GHEE", ViewIds.spice);
		addSimple("DHANIYA", ViewIds.spice);



		addSimple("SHRIMP", ViewIds.shrimp);

		addSimple("FODDER", ViewIds.grain);
		addSimple("OMUXTA YEM", ViewIds.grain);

		addSimple("CEREAL", ViewIds.grain);
		addSimple("SORGHUM", ViewIds.grain);
		addSimple("SAVI", ViewIds.grain);
		addSimple("CUMBU", ViewIds.grain);
		addSimple("CAKE", ViewIds.grain);

		addSimple("EGG", ViewIds.egg);

		add("JUICE", ViewIds.juice, StringIds.orange_juice, null, "959199", "");

		addSimple("FRUIT", ViewIds.fruit);
		addSimple("BANAN", ViewIds.fruit);
		addSimple("APPLE", ViewIds.fruit);
		addSimple("COCONUT", ViewIds.fruit);
		addSimple("COCUNUT", ViewIds.fruit);
		addSimple("GROUNDNUT", ViewIds.fruit);
		addSimple("SOAPNUT", ViewIds.fruit);
		addSimple("WALNUT", ViewIds.fruit);
		addSimple("BETTLENUT", ViewIds.fruit);
		addSimple("GRANAT", ViewIds.fruit);
		addSimple("PAPAYA", ViewIds.fruit);
		addSimple("PAPAW", ViewIds.fruit);

		// Shares the orange_juice stringId with "JUICE" but uses the fruit image. In "ORANGE
		// JUICE", "ORANGE" (6 letters) beats "JUICE" (5), so that name gets the fruit image.
		add("ORANGE", ViewIds.fruit, StringIds.orange_juice, null, "959199", "");
		addSimple("MANGO", ViewIds.fruit);
		addSimple("LIME", ViewIds.fruit);
		addSimple("LEMON", ViewIds.fruit);
		addSimple("FEUTRAL", ViewIds.fruit);
		addSimple("GUAVA", ViewIds.fruit);
		addSimple("GRAPE", ViewIds.fruit);
		addSimple("PERSIMON", ViewIds.fruit);
		addSimple("PERSIMMON", ViewIds.fruit);
		addSimple("SEETAPAL", ViewIds.fruit);
		addSimple("BEER", ViewIds.fruit);
		addSimple("BERRY", ViewIds.fruit);
		addSimple("JUJUBE", ViewIds.fruit);
		addSimple("AMLA", ViewIds.fruit);
		addSimple("NELLI KAI", ViewIds.fruit);
		addSimple("BOREHANNU", ViewIds.fruit);
		addSimple("KINNOW", ViewIds.fruit);
		addSimple("APRICOT", ViewIds.fruit);
		addSimple("PLUM", ViewIds.fruit);
		addSimple("LITCHI", ViewIds.fruit);
		addSimple("LYCHEE", ViewIds.fruit);
		addSimple("JAMUN", ViewIds.fruit);
		addSimple("JAMAN", ViewIds.fruit);
		addSimple("DATE", ViewIds.fruit);
		addSimple("MUSAMBI", ViewIds.fruit);
		addSimple("SEETAFAL", ViewIds.fruit);
		addSimple("SITAPHAL", ViewIds.fruit);
		addSimple("SOGI", ViewIds.fruit);

		addSimple("PINEAPPLE", ViewIds.fruit);

		addSimple("CASSAVA", ViewIds.vegetable);
		addSimple("VEGETABLE", ViewIds.vegetable);
		addSimple("BATHO", ViewIds.vegetable);
		addSimple("YAM", ViewIds.vegetable);
		addSimple("TOMATO", ViewIds.vegetable);
		addSimple("CHERRY", ViewIds.vegetable);
		addSimple("BEETROOT", ViewIds.vegetable);
		addSimple("BEET", ViewIds.vegetable);
		addSimple("OKRA", ViewIds.vegetable);
		addSimple("BHINDI", ViewIds.vegetable);
		addSimple("GOURD", ViewIds.vegetable);
		addSimple("MELON", ViewIds.vegetable);
		addSimple("BRINJAL", ViewIds.vegetable);
		addSimple("CABBAGE", ViewIds.vegetable);
		addSimple("CAPSICUM", ViewIds.vegetable);
		addSimple("CARROT", ViewIds.vegetable);
		addSimple("PUMPKIN", ViewIds.vegetable);
		addSimple("SPINACH", ViewIds.vegetable);
		addSimple("RADDISH", ViewIds.vegetable);
		addSimple("CUCUMB", ViewIds.vegetable);
		addSimple("TINDA", ViewIds.vegetable);
		addSimple("COLOCASIA", ViewIds.vegetable);
		addSimple("COLACASIA", ViewIds.vegetable);
		addSimple("KNOL", ViewIds.vegetable);
		addSimple("KNOOL", ViewIds.vegetable);
		addSimple("CAULIFLOWER", ViewIds.vegetable);

		addSimple("CHAPPARAD", ViewIds.vegetable);

		addSimple("CHOW", ViewIds.vegetable);
		addSimple("THONDEKAI", ViewIds.vegetable);
		addSimple("SQUASH", ViewIds.vegetable);
		addSimple("DRUMSTICK", ViewIds.vegetable);
		addSimple("MASHROOM", ViewIds.vegetable);
		addSimple("MUSHROOM", ViewIds.vegetable);
		addSimple("SUVARN", ViewIds.vegetable);
		addSimple("KARTALI", ViewIds.vegetable);
		addSimple("KANTOLA", ViewIds.vegetable);
		addSimple("CHIKOOS", ViewIds.vegetable);
		addSimple("SAPOTA", ViewIds.vegetable);

		addSimple("SEEMEBADNEKAI", ViewIds.vegetable);
		addSimple("ALSANDIKAI", ViewIds.vegetable);




		add("POTATO", ViewIds.vegetable, StringIds.potato, null, "49790", "t");
		add("КАРТОФЕЛЬ", ViewIds.vegetable, StringIds.potato, null, "49790", "t");

		addSimple("TURNIP", ViewIds.vegetable);
		addSimple("RADISH", ViewIds.vegetable);
		addSimple("SARSON", ViewIds.vegetable);
		addSimple("ZUCCHINI", ViewIds.vegetable);
		addSimple("MONGRAY", ViewIds.vegetable);
		addSimple("THOGRIKAI", ViewIds.vegetable);
		addSimple("CHESTNUT", ViewIds.vegetable);
		addSimple("SUNHEMP", ViewIds.vegetable);

		addSimple("ARHAR", ViewIds.pulse);
		// "SOY BEAN" (8 letters) outranks "BEAN" (4). "SOY BEAN OIL" contains both "SOY BEAN" and
		// "BEAN OIL" at 8 letters each, so it resolves to soy or oil depending on HashMap order.
		addSimple("BEAN", ViewIds.pulse);
		addSimple("URAD", ViewIds.pulse);
		addSimple("TUR DESI", ViewIds.pulse);
		addSimple("GRAM", ViewIds.pulse);
		addSimple("LENTIL", ViewIds.pulse);
		addSimple("MASUR DAL", ViewIds.pulse);
		addSimple("PULSE", ViewIds.pulse);
		addSimple("MASOOR", ViewIds.pulse);
		addSimple("PEA", ViewIds.pulse);
		addSimple("DAL", ViewIds.pulse);
		addSimple("AVARE", ViewIds.pulse);
		addSimple("MATAKI", ViewIds.pulse);
		addSimple("TEORA", ViewIds.pulse);
		addSimple("MOONG", ViewIds.pulse);
		addSimple("MUNG", ViewIds.pulse);
		addSimple("MASH", ViewIds.pulse);
		addSimple("MONG", ViewIds.pulse);

		// Only "MEAT" and "CATTLE" carry a stringId and investing value; the other meat keys are
		// image-only.
		add("MEAT", ViewIds.meat, StringIds.meat, null, "961618", "");
		addSimple("BEEF", ViewIds.meat);
		addSimple("HEN", ViewIds.meat);
		addSimple("MUTTON", ViewIds.meat);
		addSimple("HOG", ViewIds.meat);
		addSimple("LEAN HOG", ViewIds.meat);
		add("CATTLE", ViewIds.meat, StringIds.meat, null, "961618", "");
		addSimple("LIVE STOCK", ViewIds.meat);

		addSimple("DRUG", ViewIds.drug);
		addSimple("NUX VOMICA", ViewIds.drug);
		addSimple("AMBALHALDHAR", ViewIds.drug);



		// Prefix keys: "ALUMIN" is contained in both "ALUMINIUM" and "ALUMINUM". The same holds
		// for "PLATIN" and "PALLAD".
		add("ALUMIN", ViewIds.aluminium, StringIds.aluminium, "110569", "49768", "t");
		add("АЛЮМИН", ViewIds.aluminium, StringIds.aluminium, "110569", "49768", "t");

		add("COPPER", ViewIds.copper, StringIds.copper, "110563", "8831/49771", "t");
		add("МЕДЬ", ViewIds.copper, StringIds.copper, "110563", "8831/49771", "t");
		addSimple("BRASS", ViewIds.copper);
		addSimple("ЛАТУНЬ", ViewIds.copper);

		add("LEAD", ViewIds.lead, StringIds.lead, "110567", "49784", "t");
		addSimple("LITHIUM", ViewIds.metal);
		add("СВИНЕЦ", ViewIds.lead, StringIds.lead, "110567", "49784", "t");

		add("NICKEL", ViewIds.nickel, StringIds.nickel, "110564", "49788", "t");
		add("НИКЕЛЬ", ViewIds.nickel, StringIds.nickel, "110564", "49788", "t");

		add("TIN", ViewIds.tin, StringIds.tin, "110568", null, "t");
		add("ОЛОВО", ViewIds.tin, StringIds.tin, "110568", null, "t");

		add("ZINC", ViewIds.zinc, StringIds.zinc, "110565", "49794", "t");
		add("ЦИНК", ViewIds.zinc, StringIds.zinc, "110565", "49794", "t");

		// defaultEntity belongs to each key, not to the image: "PAMP" stores "kg" while the other
		// gold keys store "g".
		add("GOLD", ViewIds.gold, StringIds.gold, "110575", "8830/49776", "g");
		add("ЗОЛОТО", ViewIds.gold, StringIds.gold, "110575", "8830/49776", "g");
		add("UBSG", ViewIds.gold, StringIds.gold, "110575", "8830/49776", "g");
		add("PAMP", ViewIds.gold, StringIds.gold, "110575", "8830/49776", "kg");


		add("SILVER", ViewIds.silver, StringIds.silver, "110576", "8836/49791", "kg");
		add("СЕРЕБРО", ViewIds.silver, StringIds.silver, "110576", "8836/49791", "kg");

		add("PLATIN", ViewIds.platinum, StringIds.platinum, "110577", "8910", "g");
		add("ПЛАТИН", ViewIds.platinum, StringIds.platinum, "110577", "8910", "g");

		add("PALLAD", ViewIds.palladium, StringIds.palladium, "110578", "8883", "g");
		add("ПАЛЛАД", ViewIds.palladium, StringIds.palladium, "110578", "8883", "g");

		add("COBALT", ViewIds.cobalt, StringIds.cobalt, "110572", null, "t");
		add("STEEL", ViewIds.steel, StringIds.steel, null, "49786", "t");
		add("SUFIBLT", ViewIds.steel, StringIds.steel, null, "49786", "t");
		add("СТАЛЬ", ViewIds.steel, StringIds.steel, null, "49786", "t");
		add("REBAR", ViewIds.steel, StringIds.steel, null, "49786", "t");
		add("IRON", ViewIds.iron, StringIds.iron, "140262", "49786", "t");
		add("ЧУГУН", ViewIds.iron, StringIds.iron, "140262", "49786", "t");
		addSimple("FERRO", ViewIds.iron);

		// Image-only metal keys: stringId is -1 and all three strings are null.
		addSimple("SILICON", ViewIds.metal);
		addSimple("ANTIMONY", ViewIds.metal);
		addSimple("ARSENIC", ViewIds.metal);
		addSimple("BERYLL", ViewIds.metal);
		addSimple("BISMUTH", ViewIds.metal);
		addSimple("CADMIUM", ViewIds.metal);
		addSimple("CALCIUM", ViewIds.metal);
		addSimple("CHROMIUM", ViewIds.metal);
		addSimple("GALLIUM", ViewIds.metal);
		addSimple("GERMANIUM", ViewIds.metal);
		addSimple("INDIUM", ViewIds.metal);
		addSimple("IRIDIUM", ViewIds.metal);
		addSimple("MAGNESIUM", ViewIds.metal);
		addSimple("MANGAN", ViewIds.metal);
		addSimple("MOLYBDENUM", ViewIds.metal);
		addSimple("NIOBIUM", ViewIds.metal);
		addSimple("POTASSIUM", ViewIds.metal);
		addSimple("RHENIUM", ViewIds.metal);
		addSimple("RHODIUM", ViewIds.metal);
		addSimple("РОДИЙ", ViewIds.metal);
		addSimple("RUTHENIUM", ViewIds.metal);
		addSimple("SELENIUM", ViewIds.metal);
		addSimple("SODIUM", ViewIds.metal);
		addSimple("TELLURIUM", ViewIds.metal);
		addSimple("TITAN", ViewIds.metal);
		addSimple("TUNGSTEN", ViewIds.metal);
		addSimple("VANADIUM", ViewIds.metal);
		addSimple("ZIRCONIUM", ViewIds.metal);


	}


	/**
	 * The key this record was registered under. In the shown code, only toString reads it.
	 */
	private final String word;
	/**
	 * Stored exactly as passed to add. Either field can be null, and hasInvesting tests only
	 * investing.
	 */
	private final String infomine;
	private final String investing;

	/**
	 * Null for every addSimple record.
	 */
	private final String defaultEntity;

	/**
	 * -1 for addSimple records; every add call passes a StringIds constant.
	 */
	private final int stringId;

	/**
	 * Set for every record, whichever factory created it.
	 */
	private final int imageId;


	/**
	 * Private, so records are created only by add and addSimple during static initialization, and
	 * they exist only as registry values.
	 */
	private CommReference(final String word, final int imageId, final int stringId,
			final String infomine, final String investing, final String defaultEntity) {
		super();
		this.word = word;
		this.infomine = infomine;
		this.investing = investing;
		this.defaultEntity = defaultEntity;
		this.stringId = stringId;
		this.imageId = imageId;
	}

	/**
	 * Fills stringId with -1 and leaves the three strings null, so hasInvesting is false for these
	 * records.
	 */
	private static void addSimple(final String word, final int imageId)
	{
		registry.put(word, new CommReference(word, imageId, -1, null, null, null));
	}

	/**
	 * Any of the three strings may be null, as with the null infomine for "HEATING" and the null
	 * investing for "COAL".
	 */
	private static void add(final String word, final int imageId, final int stringId, final String infomine, final String investing, final String defaultEntity)
	{
		registry.put(word, new CommReference(word, imageId, stringId, infomine, investing, defaultEntity));
	}

	// Returns the entry whose key is the longest one contained in the upper-cased name.
	public static CommReference lookupContaining(String name)
	{
		// Locale.ENGLISH makes upper-casing independent of the default locale; under a Turkish
		// default, "silver" would become "SİLVER" and miss "SILVER". Cyrillic letters and letters
		// such as ğ and ç still upper-case to match keys like "НЕФТЬ" and "BUĞDAY". A null name
		// throws NullPointerException here.
		name = name.toUpperCase(Locale.ENGLISH);

		// Stays null when no key occurs in the name, for example when the name is empty.
		CommReference res = null;

		// Starts with length zero, so the first contained key always replaces it.
		String maxword = "";

		// Each call scans every key, so the cost grows with the size of the table.
		for (final Object obj : registry.keySet())
		{
		    final String word = (String)obj;

		    // Because the test is strictly greater, the first equal-length match in iteration
		    // order is kept. In "GOLD LEAD", both "GOLD" and "LEAD" have 4 letters, and whichever
		    // the HashMap yields first wins.
		    if (name.contains(word) && word.length() > maxword.length())
				{
		    	maxword = word;
		    	res = (CommReference) registry.get(word);
				}
		}

		// For example, "Natural gas futures" becomes "NATURAL GAS FUTURES". It contains "NATURAL
		// GAS" (11 letters) and "GAS" (3), so the 11-letter key's record is returned.
		return res;
	}

	/**
	 * Exact and case-sensitive, with no upper-casing: "GOLD" returns the gold record, while "gold"
	 * or "GOLD BAR" returns null.
	 */
	public static CommReference lookup(final String name)
	{
		return (CommReference) registry.get(name);
	}

	public String getDefaultEntity() {
		return defaultEntity;
	}

	public int getImageId() {
		return imageId;
	}

	public String getInfomine() {
		return infomine;
	}

	public String getInvesting() {
		return investing;
	}

	/**
	 * Returns -1 for records created by addSimple, so check for -1 before resolving it through
	 * StringIds.
	 */
	public int getStringId() {
		return stringId;
	}

	/**
	 * False for every addSimple record and for add records with a null investing value, such as
	 * "COAL", "TIN" and "COBALT".
	 */
	public boolean hasInvesting()
	{
		return investing != null;
	}

	@Override
	public String toString() {
		return "CommReference [word=" + word + ", infomine=" + infomine + 
			", investing=" + investing + ", defaultEntity=" + defaultEntity + 
			", imageid=" + imageId + ", stringid=" + stringId + "]";
	}


}
