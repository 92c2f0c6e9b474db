package com.rentatro.app.timezone.dao.mapper;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.lang.Nullable;

/**
 * Parameter source that sends boolean values as Y or N instead of true or false.
 */
public class BaseMapSqlParameterSource extends MapSqlParameterSource {

	@SuppressWarnings("unused")
	private final Map<String, Object> map = new LinkedHashMap<String, Object>();
	/**
	 * Create an empty SqlParameterSource, with values to be added via
	 * <code>addValue</code>.
	 * 
	 * @see #addValue(String, Object)
	 */
	public BaseMapSqlParameterSource() {
		super();
	}

	/**
	 * Create a SqlParameterSource with one given name/value pair.
	 * 
	 * @param paramName parameter name
	 * @param value     parameter value
	 * @see #addValue(String, Object)
	 */
	public BaseMapSqlParameterSource(String paramName, @Nullable Object value) {
		super(paramName, value);
		// Adds the pair again after super already stored it; the second put only overwrites the
		// same key.
		addValue(paramName, value);
	}

	/**
	 * Create a SqlParameterSource based on a Map.
	 * 
	 * @param values a Map holding existing parameter values (can be {@code null})
	 * @see #addValues(java.util.Map)
	 */
	public BaseMapSqlParameterSource(@Nullable Map<String, ?> values) {
		super(values);
		addValues(values);
	}

	/**
	 * Return the parameter value for the requested named parameter.
	 * 
	 * @param paramName the name of the parameter
	 * @return the value of the specified parameter
	 * @throws IllegalArgumentException if there is no value registered for the key
	 */
	@Nullable
	public Object getValue(String paramName) {

		// An unknown name fails here instead of binding null.
		if (!hasValue(paramName)) {
			throw new IllegalArgumentException("No value registered for key '" + paramName + "'");
		}
		// String.valueOf turns a null value into "null", so null passes through unchanged in the
		// else branch.
		String strValue = String.valueOf(getValues().get(paramName));
		// To convert true or false into Y or N
		if (strValue.equalsIgnoreCase("true") || strValue.equalsIgnoreCase("false")) {
			if (Boolean.valueOf(strValue)) {
				return "Y";
			} else {
				return "N";
			}
		} else {

			return getValues().get(paramName);
		}

	}

}
