package com.rentatro.app.timezone.model;

/**
 * A plaza row of master.T_PLAZA: the zone id held in its timezone column.
 */
public class PlazaVO {

	/**
	 * Filled from the timezone column by name; it stays null if the query leaves that column out.
	 */
	private String timezone;

	public String getTimezone() {
		return timezone;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

}
