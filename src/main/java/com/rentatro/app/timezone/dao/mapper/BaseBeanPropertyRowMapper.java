package com.rentatro.app.timezone.dao.mapper;

import org.springframework.jdbc.core.BeanPropertyRowMapper;

/**
 * Row mapper that fills the properties of the mapped class from the columns of the same name,
 * e.g. param_value into paramValue.
 */
public class BaseBeanPropertyRowMapper<T> extends BeanPropertyRowMapper<T> {

	/**
	 * mappedClass needs a public no-argument constructor, because each row is filled into a new
	 * instance of it.
	 */
	public BaseBeanPropertyRowMapper(Class<T> mappedClass) {
		super(mappedClass);
	}

	/**
	 * Static factory method to create a new BaseBeanPropertyRowMapper.
	 * 
	 * @param mappedClass the class that each row should be mapped to
	 */
	public static <T> BaseBeanPropertyRowMapper<T> newInstance(Class<T> mappedClass) {
		return new BaseBeanPropertyRowMapper<T>(mappedClass);
	}

}
