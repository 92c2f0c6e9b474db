/*
 * Request body holding a plaza id and a transaction time that has no zone.
 */
package com.rentatro.app.timezone.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.time.LocalDateTime;

public class TimeStampVO {

	/**
	 * Jackson parses txTime only in this pattern: date and time separated by a space, with exactly
	 * three millisecond digits.
	 */
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss.SSS")
	private LocalDateTime txTime;
	private Long plazaId;

	public Long getPlazaId() {
		return plazaId;
	}

	public void setPlazaId(Long plazaId) {
		this.plazaId = plazaId;
	}

	public LocalDateTime getTxTime() {
		return txTime;
	}

	public void setTxTime(LocalDateTime txTime) {
		this.txTime = txTime;
	}

}
