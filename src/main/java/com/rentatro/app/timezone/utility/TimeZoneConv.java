package com.rentatro.app.timezone.utility;

import com.rentatro.app.timezone.dao.PlazaDao;
import com.rentatro.app.timezone.dao.ProcessParamDao;
import com.rentatro.app.timezone.model.PlazaVO;
import com.rentatro.app.timezone.model.ZoneIdVO;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TimeZoneConv {

	@Autowired
	ProcessParamDao processParamDao;

	@Autowired
	PlazaDao plazaDao;

	/**
	 * Current time in the time zone configured in the process parameters.
	 * 
	 * @return LocalDateTime
	 */

	public LocalDateTime currentTime() {

		ZoneIdVO zoneIdVO = processParamDao.getTimeZoneFromProcParam();

		// ZoneId.of throws DateTimeException when the stored value is not a valid zone id.
		ZoneId zoneId = ZoneId.of(zoneIdVO.getParamValue());

		LocalDateTime currentTime = LocalDateTime.now(zoneId);

		return currentTime;
	}

	/**
	 * Current date in the time zone configured in the process parameters.
	 * 
	 * @return LocalDate
	 */

	public LocalDate currentDate() {

		ZoneIdVO zoneIdVO = processParamDao.getTimeZoneFromProcParam();

		ZoneId zoneId = ZoneId.of(zoneIdVO.getParamValue());

		System.out.println("Zone Id from DB : " + zoneIdVO.getParamValue());

		// The date is taken in the configured zone, so near midnight it can differ from the
		// server's local date.
		LocalDate currentDate = LocalDate.from(ZonedDateTime.now(zoneId).toLocalDateTime());

		return currentDate;
	}

	/**
	 * Tx time placed in the plaza's time zone, as local date-time.
	 * 
	 * @param txTime
	 * @param plazaId
	 */

	public LocalDateTime txTime(LocalDateTime txTime, Long plazaId) {

		System.out.println("txTimeStamp : " + txTime);
		System.out.println("Plaza Id : " + plazaId);

		PlazaVO plaza = plazaDao.getTimeZonePlaza(txTime, plazaId);

		// A null or invalid timezone column makes ZoneId.of throw.
		ZoneId zoneId_plaza = ZoneId.of(plaza.getTimezone());

		System.out.println("Zone Id from DB : " + plaza.getTimezone());

		// For a local time skipped by a DST gap, ZonedDateTime.of moves it forward by the gap
		// length; in an overlap it keeps the earlier offset.
		ZonedDateTime zonedTxTime = ZonedDateTime.of(txTime, zoneId_plaza);

		// Returns the same local time that was passed in, apart from any shift made for a DST gap.
		return zonedTxTime.toLocalDateTime();
	}

	/**
	 * Tx time placed in the plaza's time zone.
	 * 
	 * @param txTime
	 * @param plazaId
	 */

	public ZonedDateTime zonedTxTime(LocalDateTime txTime, Long plazaId) {

		PlazaVO plaza = plazaDao.getTimeZonePlaza(txTime, plazaId);

		ZoneId zoneId_plaza = ZoneId.of(plaza.getTimezone());

		ZonedDateTime zonedTxTime = ZonedDateTime.of(txTime, zoneId_plaza);

		return zonedTxTime;
	}

	/**
	 * Current time in the time zone configured in the process parameters.
	 */

	public ZonedDateTime zonedCurrentTime() {

		ZoneIdVO zoneIdVO = processParamDao.getTimeZoneFromProcParam();

		ZoneId zoneId = ZoneId.of(zoneIdVO.getParamValue());

		System.out.println("zoned time : " + ZonedDateTime.now(zoneId));

		return ZonedDateTime.now(zoneId);
	}
	
	public ZonedDateTime zonedCurrentTimeTemp() {

		ZoneIdVO zoneIdVO = processParamDao.getTimeZoneFromProcParam();

		ZoneId zoneId = ZoneId.of(zoneIdVO.getParamValue());

		System.out.println("zoned time : " + ZonedDateTime.now(zoneId));

		return ZonedDateTime.now(zoneId);
	}

	/**
	 * Tx time placed in the plaza's time zone, with its UTC offset.
	 * 
	 * @param txTime
	 * @param plazaId
	 */
	public OffsetDateTime zonedTxTimeOffset(LocalDateTime txTime, Long plazaId) {

		PlazaVO plaza = plazaDao.getTimeZonePlaza(txTime, plazaId);

		ZoneId zoneId_plaza = ZoneId.of(plaza.getTimezone());

		// Same DST rules as in txTime: a time in a gap is moved forward, and in an overlap the
		// earlier offset is used.
		ZonedDateTime zonedTxTime = ZonedDateTime.of(txTime, zoneId_plaza);

		// Rebuilding the zone from its string gives the same zone, so the instant and the offset
		// do not change.
		OffsetDateTime offsetTxTime = zonedTxTime.withZoneSameInstant(ZoneId.of(zoneId_plaza.toString())).toOffsetDateTime();

		return offsetTxTime;
	}

}
