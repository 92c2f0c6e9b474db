/*
 * Checks how BaseMapSqlParameterSource hands values to SQL: booleans become the strings Y and N,
 * other values including null pass through unchanged, and a name never registered throws.
 */
package com.rentatro.app.timezone.dao.mapper;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class BaseMapSqlParameterSourceTest {

	@Test
	void booleansAreSentAsYOrNAndOtherValuesUnchanged() {
		Map<String, Object> values = new HashMap<>();
		values.put("yes", true);
		values.put("no", Boolean.FALSE);
		values.put("id", 7L);
		// A key mapped to null still counts as registered, so getValue returns null here instead
		// of throwing as it does for an unknown name.
		values.put("none", null);
		BaseMapSqlParameterSource source = new BaseMapSqlParameterSource(values);
		assertThat(source.getValue("yes")).isEqualTo("Y");
		assertThat(source.getValue("no")).isEqualTo("N");
		assertThat(source.getValue("id")).isEqualTo(7L);
		assertThat(source.getValue("none")).isNull();
	}

	@Test
	void unregisteredNameIsRefused() {
		assertThrows(IllegalArgumentException.class, () -> new BaseMapSqlParameterSource("zone", "UTC").getValue("plazaId"));
	}

}
