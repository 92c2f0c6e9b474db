/*
 * Drives POST /api/programTimeStamp through MockMvc against plaza rows written before each test. A
 * known plaza's txTime comes back as an ISO timestamp with that plaza's offset. An unknown plaza
 * surfaces as TimeZoneGobalException, and a txTime in another shape gets a 400.
 */
package com.rentatro.app.timezone.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.rentatro.app.timezone.exception.TimeZoneGobalException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.util.NestedServletException;

/**
 * POST /api/programTimeStamp through the application's context; each test's rows are rolled back.
 */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class TimeZoneControllerTest {

	@Autowired
	MockMvc mockMvc;

	@Autowired
	JdbcTemplate jdbcTemplate;

	@BeforeEach
	void plazas() {
		// Deleting both ids first keeps the insert from colliding with an existing plaza 1 and
		// makes sure plaza 2 has no row for the unknown-plaza test.
		jdbcTemplate.update("delete from master.T_PLAZA where plaza_id in (?, ?)", 1, 2);
		jdbcTemplate.update("insert into master.T_PLAZA (plaza_id, timezone) values (?, ?)", 1, "America/New_York");
	}

	ResultActions post(String body) throws Exception {
		return mockMvc.perform(MockMvcRequestBuilders.post("/api/programTimeStamp")
				.contentType(MediaType.APPLICATION_JSON).content(body));
	}

	@Test
	void txTimeGetsThePlazaZoneOffset() throws Exception {
		// 1 July falls in New York daylight time, so 10:00 local gets offset -04:00; the true flag
		// makes the JSON comparison strict, so an extra or missing field fails.
		post("{\"txTime\":\"2021-07-01 10:00:00.000\",\"plazaId\":1}").andExpect(status().isOk())
				.andExpect(content().json("{\"txTime\":\"2021-07-01T10:00:00-04:00\",\"plazaId\":1}", true));
	}

	@Test
	void unknownPlazaEndsInTimeZoneGobalException() {
		// MockMvc rethrows an unhandled handler exception wrapped in NestedServletException
		// instead of returning an error status, so the lookup failure is checked as its cause.
		NestedServletException e = assertThrows(NestedServletException.class,
				() -> post("{\"txTime\":\"2021-07-01 10:00:00.000\",\"plazaId\":2}"));
		assertThat(e.getCause()).isInstanceOf(TimeZoneGobalException.class);
	}

	@Test
	void txTimeInAnotherPatternIsRefused() throws Exception {
		// Same plaza as the passing case, so the 400 comes only from the txTime shape: a T
		// separator and no milliseconds.
		post("{\"txTime\":\"2021-07-01T10:00:00\",\"plazaId\":1}").andExpect(status().isBadRequest());
	}

}
