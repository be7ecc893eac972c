package app.resources;

public abstract class StyleableIds 
{
	public static int[] styleableIdsA = new int[] {2130903250, 2130903262};
	public static int[] styleableIdsB = new int[] {16843173, 16843551, 16844359, 2130903084, 2130903204};
	/**
	 * Positions 0 to 4 match the five entries of styleableIdsB, so reordering that array changes
	 * which entry each index reads.
	 */
	public static int attrIndexC = 0;
	public static int attrIndexD = 1;
	public static int attrIndexE = 2;
	public static int attrIndexF = 3;
	public static int attrIndexG = 4;
	public static int[] styleableIdsH = new int[] {2130903177, 2130903178, 2130903179, 2130903180, 2130903181, 2130903182, 2130903183};
	public static int attrIndexI = 0;
	public static int attrIndexJ = 1;
	public static int attrIndexK = 2;
	public static int attrIndexL = 3;
	public static int attrIndexM = 4;
	public static int attrIndexN = 5;
	public static int attrIndexO = 6;
	public static int[] styleableIdsP = new int[] {16844082, 16844083, 16844095, 16844143, 16844144, 2130903175, 2130903184, 2130903185, 2130903186, 2130903325};
	/**
	 * Q to Z cover positions 0 to 9 of the ten-entry styleableIdsP.
	 */
	public static int attrIndexQ = 0;
	public static int attrIndexR = 1;
	public static int attrIndexS = 2;
	public static int attrIndexT = 3;
	public static int attrIndexU = 4;
	public static int attrIndexV = 5;
	public static int attrIndexW = 6;
	public static int attrIndexX = 7;
	public static int attrIndexY = 8;
	public static int attrIndexZ = 9;

	/**
	 * No index constants are declared for this array or for styleableIdsUpperB.
	 */
	public static int[] styleableIdsUpperA = new int[] {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 
													    16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
	public static int[] styleableIdsUpperB = new int[] {16843173, 16844052};

}
