package com.rentatro.app.timezone.dao;

import com.rentatro.app.timezone.model.PlazaVO;

import java.time.LocalDateTime;

/**
 * Looks up a plaza's zone id; txTime is passed in but the query uses only plazaId.
 */
public interface PlazaDao {
	
	/**
	 * This method is used to get the plaza time zone from plaza table
	 */
	PlazaVO getTimeZonePlaza(LocalDateTime txTime, Long plazaId);
}
