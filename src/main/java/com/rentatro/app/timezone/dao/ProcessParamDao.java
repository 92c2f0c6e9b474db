package com.rentatro.app.timezone.dao;

import com.rentatro.app.timezone.model.ZoneIdVO;

/**
 * Reads the one zone id held under the TIMEZONE process parameter.
 */
public interface ProcessParamDao {
	
	/**
	 * This method is used to get the time zone from process parameter table
	 */
	ZoneIdVO getTimeZoneFromProcParam();
}
