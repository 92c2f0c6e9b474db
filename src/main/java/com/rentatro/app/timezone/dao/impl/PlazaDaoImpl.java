/*
 * Reads a plaza's time zone name from master.T_PLAZA by plaza id through a named-parameter JDBC
 * template, and wraps any data-access failure in a TimeZoneGobalException whose message names the
 * cause.
 */
package com.rentatro.app.timezone.dao.impl;

import com.rentatro.app.timezone.dao.PlazaDao;
import com.rentatro.app.timezone.dao.mapper.BaseBeanPropertyRowMapper;
import com.rentatro.app.timezone.dao.mapper.BaseMapSqlParameterSource;
import com.rentatro.app.timezone.exception.TimeZoneGobalException;
import com.rentatro.app.timezone.model.PlazaVO;

import java.time.LocalDateTime;

import javax.annotation.PostConstruct;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.InvalidResultSetAccessException;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.stereotype.Repository;

@Repository
public class PlazaDaoImpl extends JdbcDaoSupport implements PlazaDao {

	private static final Logger logger = LoggerFactory.getLogger(PlazaDaoImpl.class);

	@Autowired
	DataSource dataSource;

	@Autowired
	private NamedParameterJdbcTemplate namedParameterJdbcTemplate;

	/**
	 * Runs before afterPropertiesSet, where JdbcDaoSupport requires a DataSource or template;
	 * without it the bean fails at startup.
	 */
	@PostConstruct
	private void initialize() {
		setDataSource(dataSource);
	}

	/**
	 * This method is used to get the time zone of the plaza from plaza table
	 */
	@Override
	public PlazaVO getTimeZonePlaza(LocalDateTime txTime, Long plazaId) {

		PlazaVO plaza = null;

		try {

			String sql = "select timezone from master.T_PLAZA where plaza_id = :plazaId";

			BaseMapSqlParameterSource param = new BaseMapSqlParameterSource("plazaId", plazaId);

			// queryForObject expects exactly one row, so zero or several rows raise a
			// DataAccessException subtype, which the second catch reports as no zoneId available.
			plaza = namedParameterJdbcTemplate.queryForObject(sql, param,
					BaseBeanPropertyRowMapper.newInstance(PlazaVO.class));

		}
		catch (InvalidResultSetAccessException e) {

			// This catch sits before the DataAccessException one because it is a subclass of it;
			// in the other order this clause would be unreachable and would not compile.
			throw new TimeZoneGobalException("The zoneId of Plaza data type is not matching with the return type",
					"PlazaDaoImpl", "getTimeZonePlaza");

		} catch (DataAccessException e) {

			throw new TimeZoneGobalException("There is no zoneId avaliable in T_PLAZA for this Plaza Id", "PlazaDaoImpl",
					"getTimeZonePlaza");
		}
		return plaza;
	}
}
