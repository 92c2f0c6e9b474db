package com.rentatro.app.timezone.exception;

/**
 * Unchecked failure of a time zone lookup; the DAOs pass the class and method where it arose.
 */
public class TimeZoneGobalException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public TimeZoneGobalException(String message, String className, String methodName) {
		// This exception is unchecked, so lookups can throw it through callers without throws
		// clauses.
		super(message);
	}

}
