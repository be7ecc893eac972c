package com.lanrevo.android.commodity.activity;

/**
 * Chart timescale keys, as ChartRequest maps them to its URL parameter.
 */
public abstract class Chart {
	public static String[] INTERVALS = {"1d", "1m", "2m", "1y", "2y", "5y"};
}
