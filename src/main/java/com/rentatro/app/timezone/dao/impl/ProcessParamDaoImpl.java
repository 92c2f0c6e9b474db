/*
 * Reads the system-wide time zone as the param_value of the row whose param_name is TIMEZONE in
 * master.T_PROCESS_PARAMETERS, mapping it into a ZoneIdVO; any data-access failure becomes a
 * TimeZoneGobalException.
 */
package com.rentatro.app.timezone.dao.impl;

import com.rentatro.app.timezone.dao.ProcessParamDao;
import com.rentatro.app.timezone.dao.mapper.BaseBeanPropertyRowMapper;
import com.rentatro.app.timezone.dao.mapper.BaseMapSqlParameterSource;
import com.rentatro.app.timezone.exception.TimeZoneGobalException;
import com.rentatro.app.timezone.model.ZoneIdVO;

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
public class ProcessParamDaoImpl extends JdbcDaoSupport implements ProcessParamDao {

	private static final Logger logger = LoggerFactory.getLogger(ProcessParamDaoImpl.class);

	@Autowired
	DataSource dataSource;

	@Autowired
	private NamedParameterJdbcTemplate namedParameterJdbcTemplate;

	@PostConstruct
	private void initialize() {
		// Hands the injected DataSource to JdbcDaoSupport before its afterPropertiesSet check,
		// which would otherwise fail bean creation because no template is set.
		setDataSource(dataSource);
	}

	/**
	 * This method is used to get the time zone from process parameter table
	 */
	@Override
	public ZoneIdVO getTimeZoneFromProcParam() {

		String zone = "TIMEZONE";
		ZoneIdVO zoneId = null;

		try {

			String sql = "select param_value from master.T_PROCESS_PARAMETERS where param_name = :zone";

			// BaseMapSqlParameterSource only rewrites values reading true or false to Y or N, so
			// the name TIMEZONE is bound unchanged.
			BaseMapSqlParameterSource param = new BaseMapSqlParameterSource("zone", zone);

			// A missing TIMEZONE row or duplicate rows make queryForObject throw, and the second
			// catch turns either case into the no-zoneId message.
			zoneId = namedParameterJdbcTemplate.queryForObject(sql, param,
					BaseBeanPropertyRowMapper.newInstance(ZoneIdVO.class));

		}
		catch (InvalidResultSetAccessException e) {

			// This catch comes first since its exception subclasses DataAccessException.
			throw new TimeZoneGobalException("The zoneId data type is not matching with the return type",
					"ProcessParamDaoImpl", "getTimeZoneFromProcParam");

		} catch (DataAccessException e) {

			throw new TimeZoneGobalException("There is no zoneId avaliable in T_PROCESS_PARAMETER for TIMEZONE Param_name",
					"ProcessParamDaoImpl", "getTimeZoneFromProcParam");
		}
		return zoneId;
	}
}
