/*
 * Slots recognised from a local-radio voice request: band, frequency, channel name, programme
 * category and location.
 */
package com.jallatec.sdk.vrcontrol.localradio;

import com.jallatec.sdk.radio.Band;

public interface ILocalRadioIntent {

	/**
	 * 获取到的频段
	 */
	public Band getBand();
	
	/**
	 * 获取到的频率
	 */
	public int getFrequency();
	
	/**
	 * 获取到的频道名称
	 */
	public String getName();

	/**
	 * 获取到的节目类型
	 */
	public String getCategory();
	
	/**
	 * 获取到的地区名
	 */
	public String getLocation();

	
}
