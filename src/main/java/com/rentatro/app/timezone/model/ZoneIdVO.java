package com.rentatro.app.timezone.model;

/**
 * The zone id held in param_value of master.T_PROCESS_PARAMETERS.
 */
public class ZoneIdVO {

	/**
	 * Filled from the param_value column by name; it stays null if the query leaves that column
	 * out.
	 */
	private String paramValue;

	public String getParamValue() {
		return paramValue;
	}

	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}

}
