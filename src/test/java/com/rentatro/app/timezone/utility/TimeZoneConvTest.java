/*
 * Runs the wired TimeZoneConv against a TIMEZONE process parameter and a plaza 1 row that are set
 * up before each test and rolled back after it. The current-time calls must follow the stored
 * zone, a missing parameter row must end in TimeZoneGobalException, and a plaza-local time inside
 * a daylight-saving gap must be moved forward.
 */
package com.rentatro.app.timezone.utility;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.within;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.rentatro.app.timezone.exception.TimeZoneGobalException;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * TimeZoneConv as the application wires it, on rows each test writes and rolls back.
 */
@SpringBootTest
@Transactional
class TimeZoneConvTest {

	/**
	 * Kiritimati's +14:00 offset is unlikely to equal the default zone of the JVM running the
	 * tests, so a result computed in the default zone would fail.
	 */
	static final ZoneId STORED = ZoneId.of("Pacific/Kiritimati");

	@Autowired
	TimeZoneConv timeZoneConv;

	@Autowired
	JdbcTemplate jdbcTemplate;

	@BeforeEach
	void rows() {
		jdbcTemplate.update("delete from master.T_PROCESS_PARAMETERS where param_name = ?", "TIMEZONE");
		jdbcTemplate.update("insert into master.T_PROCESS_PARAMETERS (param_name, param_value) values (?, ?)",
				"TIMEZONE", STORED.getId());
		jdbcTemplate.update("delete from master.T_PLAZA where plaza_id = ?", 1);
		jdbcTemplate.update("insert into master.T_PLAZA (plaza_id, timezone) values (?, ?)", 1, "America/New_York");
	}

	@Test
	void currentTimeCallsUseTheStoredZone() {
		// The clock moves between the two now() calls, hence the 5-second tolerance instead of
		// equality.
		assertThat(timeZoneConv.currentTime()).isCloseTo(LocalDateTime.now(STORED), within(5, ChronoUnit.SECONDS));
		assertThat(timeZoneConv.currentDate()).isEqualTo(LocalDate.now(STORED));
		assertThat(timeZoneConv.zonedCurrentTime().getZone()).isEqualTo(STORED);
		assertThat(timeZoneConv.zonedCurrentTimeTemp().getZone()).isEqualTo(STORED);
	}

	@Test
	void missingTimezoneRowEndsInTimeZoneGobalException() {
		jdbcTemplate.update("delete from master.T_PROCESS_PARAMETERS where param_name = ?", "TIMEZONE");
		assertThrows(TimeZoneGobalException.class, timeZoneConv::currentTime);
	}

	@Test
	void txTimeInADstGapMovesForward() {
		// New York clocks jumped from 02:00 to 03:00 that morning, so 02:30 does not exist; it is
		// moved forward by the one-hour gap to 03:30 at offset -04:00.
		LocalDateTime inGap = LocalDateTime.of(2021, 3, 14, 2, 30);
		assertThat(timeZoneConv.txTime(inGap, 1L)).isEqualTo(LocalDateTime.of(2021, 3, 14, 3, 30));
		assertThat(timeZoneConv.zonedTxTime(inGap, 1L).toOffsetDateTime())
				.hasToString("2021-03-14T03:30-04:00");
	}

}
